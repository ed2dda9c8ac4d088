/*
 * Wraps either user kind in its ContactUser case; JvmName names the Java class ContactUserKt.
 */
@file:JvmName("ContactUserKt")

package com.dorvetix.core.contactflow.domain

import com.dorvetix.core.model.Usuario

fun Usuario.toContactUser(): ContactUser = ContactUser.LoggedUser(this)

fun NotLoggedUser.toContactUser(): ContactUser = ContactUser.NotLoggedUserWrapper(this)
