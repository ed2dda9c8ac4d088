/*
 * Builds the fixed table of chip ids and the vector drawables they display.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.dorvetix.R

/**
 * This must run inside composition because vectorResource reads resources through the current
 * composition, and it builds a new list on every call. All ids are distinct. Some drawables are
 * shared: country-club and departamento both use depto, and barrio-cerrado and casa both use casa.
 */
@Composable
fun getIconChipItems(): List<IconChipItem> = listOf(
    IconChipItem("country-club", ImageVector.vectorResource(R.drawable.depto)),
    IconChipItem("barrio-cerrado", ImageVector.vectorResource(R.drawable.casa)),
    IconChipItem("barrio-de-chacras", ImageVector.vectorResource(R.drawable.campo)),
    IconChipItem("departamento", ImageVector.vectorResource(R.drawable.depto)),
    IconChipItem("casa", ImageVector.vectorResource(R.drawable.casa)),
    IconChipItem("ph", ImageVector.vectorResource(R.drawable.ph)),
    IconChipItem("terreno", ImageVector.vectorResource(R.drawable.terreno)),
    IconChipItem("local-comercial", ImageVector.vectorResource(R.drawable.local)),
    IconChipItem("oficina", ImageVector.vectorResource(R.drawable.oficina)),
    IconChipItem("cochera", ImageVector.vectorResource(R.drawable.cochera)),
    IconChipItem("quinta", ImageVector.vectorResource(R.drawable.quinta)),
)
