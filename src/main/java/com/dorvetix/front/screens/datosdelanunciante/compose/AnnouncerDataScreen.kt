/*
 * Renders an announcer's profile as one vertically scrolling composable: a header with logo, a
 * fixed label, the name and an optional description, then four contact rows and a button for the
 * announcer's listings. Every value and visibility flag arrives as a parameter, and every tap goes
 * to a caller-supplied lambda, so the screen keeps no state beyond its scroll position. Null
 * strings become empty text rather than removing anything; each row's visibility comes only from
 * its own flag. A preview renders the screen with sample data.
 */
package com.dorvetix.front.screens.datosdelanunciante.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerLogo
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.information.ContactInfoRow

/**
 * Stateless screen whose caller supplies each contact value together with the flag that passes
 * into that row's visible parameter. A null name, phone or address is shown as an empty string.
 * The one modifier parameter is applied to the outer column before this screen's own modifiers.
 */
@Composable
fun AnnouncerDataScreen(
    name: String?,
    logo: String?,
    showLogo: Boolean,
    description: String?,
    showDescription: Boolean,
    mainPhone: String?,
    mainPhoneEnabled: Boolean,
    secondaryPhone: String?,
    secondaryPhoneEnabled: Boolean,
    cellPhone: String?,
    cellPhoneEnabled: Boolean,
    address: String?,
    addressEnabled: Boolean,
    onMainPhoneClick: () -> Unit,
    onSecondaryPhoneClick: () -> Unit,
    onCellPhoneClick: () -> Unit,
    onAddressClick: () -> Unit,
    onViewMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its settings wrap the scrolling area.
    // rememberScrollState keeps the offset across recompositions. Because the padding comes after
    // verticalScroll, the 30dp sits inside the scrolled content and leaves space below the button
    // at the end of the scroll.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Encabezado de la inmobiliaria (Logo + Nombre + Descripción)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Logo de la inmobiliaria
            AnnouncerLogo(
                imageUrl = logo,
                visible = showLogo
            )
            
            // Espacio entre el logo y la información
            Spacer(modifier = Modifier.width(7.dp))
            
            // Información de la inmobiliaria
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Etiqueta de INMOBILIARIA
                P1SemiBold(
                    text = stringResource(R.string.inmobiliaria),
                    color = LocalCustomColorsPalette.current.darkGrey,
                    modifier = Modifier.fillMaxWidth()
                )
                
                // Espacio entre etiqueta y nombre
                Spacer(modifier = Modifier.height(2.dp))
                
                // Nombre de la inmobiliaria
                P1SemiBold(
                    text = name ?: "",
                    color = LocalCustomColorsPalette.current.textColor,
                    modifier = Modifier.fillMaxWidth()
                )
                
                // Descripción de la inmobiliaria
                if (showDescription && !description.isNullOrEmpty()) {
                    // The spacer is inside the condition, so the 2dp gap exists only when a
                    // description is drawn. A description that is null or empty hides the block
                    // even when showDescription is true.
                    Spacer(modifier = Modifier.height(2.dp))
                    // isNullOrEmpty's contract smart-casts description to a non-null String here,
                    // so it can be passed without a fallback.
                    P1Regular(
                        text = description,
                        color = LocalCustomColorsPalette.current.textColor,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        
        // Espacio entre el encabezado y la sección de teléfonos
        Spacer(modifier = Modifier.height(15.dp))
        
        // CONTACT INFO || Teléfonos y dirección
        Spacer(modifier = Modifier.height(10.dp))
        
        // The two spacers before this column add up to 25dp between header and contacts. Rows keep
        // a fixed order: main, secondary and cell phone, then address.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Teléfono principal
            ContactInfoRow(
                icon = Icons.Default.Phone,
                title = stringResource(R.string.main_phone),
                value = mainPhone ?: "",
                onClick = onMainPhoneClick,
                visible = mainPhoneEnabled
            )
            
            // Divisor solamente entre información habilitada
            if (!mainPhone.isNullOrEmpty() && mainPhoneEnabled) {
                // A divider needs both a non-empty value and the enabled flag. For example,
                // mainPhone "" with mainPhoneEnabled true still passes visible = true to the row
                // but draws no divider. The condition looks only at the row above, not at whether
                // the next row is visible.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = LocalCustomColorsPalette.current.lightGrey
                )
            }
            
            // Teléfono secundario
            ContactInfoRow(
                icon = Icons.Default.Phone,
                title = stringResource(R.string.secondary_phone),
                value = secondaryPhone ?: "",
                onClick = onSecondaryPhoneClick,
                visible = secondaryPhoneEnabled
            )
            
            // Divisor solamente entre información habilitada
            if (!secondaryPhone.isNullOrEmpty() && secondaryPhoneEnabled) {
                // Same rule as the divider above, applied to the secondary phone's value and flag.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = LocalCustomColorsPalette.current.lightGrey
                )
            }
            
            // Teléfono celular
            ContactInfoRow(
                icon = Icons.Default.Phone,
                title = stringResource(R.string.cell_phone),
                value = cellPhone ?: "",
                onClick = onCellPhoneClick,
                visible = cellPhoneEnabled
            )
            
            // Divisor solamente entre información habilitada
            if (!cellPhone.isNullOrEmpty() && cellPhoneEnabled) {
                // Same rule for the cell phone. No divider follows the address because it is the
                // last row.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = LocalCustomColorsPalette.current.lightGrey
                )
            }
            
            // Dirección
            ContactInfoRow(
                icon = Icons.Default.LocationOn,
                title = stringResource(R.string.address),
                value = address ?: "",
                onClick = onAddressClick,
                visible = addressEnabled
            )
        }

        // Ver los avisos del anunciante
        Spacer(modifier = Modifier.height(16.dp))
        // The button is always shown, whatever the contact flags are, and sits 16dp below the
        // contact block with 16dp of horizontal padding.
        ButtonSecondary(
            text = stringResource(R.string.ver_avisos),
            onClick = onViewMoreClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Preview only. Each callback is an empty lambda, so taps do nothing here.
 */
@Preview(showBackground = true)
@Composable
fun AnnouncerDataScreenPreview() {
    // The sample data enables every contact with a non-empty value, so all four rows and all three
    // dividers are drawn. The logo is hidden with a null URL.
    DorvetixTheme {
        // Datos simulados para la vista previa
        AnnouncerDataScreen(
            name = "Inmobiliaria ABC",
            logo = null,
            showLogo = false,
            description = "Somos una inmobiliaria con más de 10 años de experiencia en la venta y alquiler de propiedades en la zona sur de Bogotá. Nuestro equipo está formado por profesionales con amplio conocimiento del mercado inmobiliario.",
            showDescription = true,
            mainPhone = "+57 123456789",
            mainPhoneEnabled = true,
            secondaryPhone = "+57 987654321",
            secondaryPhoneEnabled = true,
            cellPhone = "+57 112233445",
            cellPhoneEnabled = true,
            address = "Calle 123 #45-67",
            addressEnabled = true,
            onMainPhoneClick = {},
            onSecondaryPhoneClick = {},
            onCellPhoneClick = {},
            onAddressClick = {},
            onViewMoreClick = {}
        )
    }
}
