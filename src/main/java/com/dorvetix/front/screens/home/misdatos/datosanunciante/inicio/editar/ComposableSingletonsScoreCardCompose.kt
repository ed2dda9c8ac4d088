/*
 * Two composables kept as single reusable lambda instances: an info card with a fixed Spanish
 * title and body and two drawables, and a status chip labelled Completo with its icon.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.dorvetix.R

internal val personalizacionInfoCard = composableLambdaInstance(-30703145, false, @Composable {
InfoCardItem("Personalizaci\u00f3n (15)", "A\u00f1ad\u00ed el nombre de tu inmobiliaria, tu logo, y texto comercial descriptivo.", R.drawable.ic_camera_black_20, R.drawable.ic_check_splash)
})
internal val completeStatusChip = composableLambdaInstance(2075314468, false, @Composable {
StatusChip("Completo", R.drawable.ic_complete)
})
