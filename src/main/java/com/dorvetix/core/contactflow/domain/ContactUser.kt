/*
 * Gives one view of who is making contact, whether a logged-in Usuario or a NotLoggedUser, so the
 * message factory can read email, phone and id without knowing which kind it has.
 */
package com.dorvetix.core.contactflow.domain

import com.dorvetix.core.model.Usuario

sealed class ContactUser {
    abstract val email: String
    abstract val phone: String?
    abstract val id: Int?

    data class LoggedUser(val usuario: Usuario) : ContactUser() {
        override val email: String get() = usuario.userName
        override val phone: String? get() = usuario.phone
        override val id: Int? get() = usuario.id
    }

    data class NotLoggedUserWrapper(val user: NotLoggedUser) : ContactUser() {
        override val email: String get() = user.email
        override val phone: String get() = user.phone
        /**
         * A user who is not logged in never carries an id.
         */
        override val id: Int? get() = null
    }
}
