/*
 * Form values for email sign-up; name and phone are optional.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

data class RegistrationData(
    val email: String,
    val password: String,
    val name: String?,
    val phone: String?
)
