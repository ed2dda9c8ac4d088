package com.dorvetix.front.uicompose.widgets.dialog

//Modelo para contener información de usuario no logueado

data class NotLoggedUserData (
    var email: String? = null,
    var phone: String? = null
)
