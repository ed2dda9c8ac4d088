/*
 * Draws the detail page for one urbanizacion as a single vertically scrolling column: a toolbar,
 * the main photo gallery, the address, prices, description, an optional ratings block, amenity
 * sections, a map and two ad banners. The composable keeps no data of its own. Everything it shows
 * comes in as parameters. Taps go either to the presenter or to the rating lambdas, which are
 * passed through to the rating module untouched. The only state it creates is the scroll state and
 * a coroutine scope, which the map shortcut in the address widget uses to scroll the column. Each
 * amenity section and the ratings block are drawn only when their list is non-empty or their flag
 * is set.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoRatingComentariosModule
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.ads.AdBannerRectangle
import com.dorvetix.front.uicompose.widgets.information.AmenitiesList
import com.dorvetix.front.uicompose.widgets.information.DatosComunesDisplay
import com.dorvetix.front.uicompose.widgets.information.ExpandableTextLines
import com.dorvetix.front.uicompose.widgets.locations.AddressData
import com.dorvetix.front.uicompose.widgets.locations.AddressWidget
import com.dorvetix.front.uicompose.widgets.locations.LocationData
import com.dorvetix.front.uicompose.widgets.locations.LocationMap
import com.dorvetix.front.uicompose.widgets.multimedia.PhotoGallery
import com.dorvetix.front.uicompose.widgets.multimedia.PhotoGalleryWithStripPreview
import com.dorvetix.front.uicompose.widgets.prices.PropertyPricesList
import com.dorvetix.front.uicompose.widgets.toolbar.ArgenToolbar

import kotlinx.coroutines.launch

/**
 * The favorite flags, the rating data and privilege all come from the caller, so the toolbar icon
 * and rating module change only when the caller recomposes with new values. The screen itself
 * never flips isFavorite or isLoadingFav after a click.
 */
@Composable
fun UrbanizacionDetailScreen(
    presenter: UrbanizacionDetailContract.Presenter,
    urbanizacion: Urbanizacion?,
    isFavorite: Boolean,
    isLoadingFav: Boolean,
    favorito: AvisoFavorito?,
    isRatingLoading: Boolean,
    showRatings: Boolean,
    privilege: BoardPrivilege?,
    onRatingAddNote: () -> Unit,
    onRatingEditNote: (String, Int) -> Unit,
    onRatingMoreComments: () -> Unit,
    onRatingLike: () -> Unit,
    onRatingDislike: () -> Unit
) {
    // A null urbanizacion draws an empty full-size Box and returns early, so no section below ever
    // has to check urbanizacion for null.
    if (urbanizacion == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
        }
        // Returning here means the scroll state and scope below are remembered only on
        // compositions where urbanizacion is non-null.
        return
    }

    // This one scroll state drives the Column's verticalScroll and is also read and animated by
    // the map click handler. Both must use the same instance for the jump to move the visible
    // column.
    val scrollState = rememberScrollState()
    // animateScrollTo is a suspend function, but onMapClick is a plain callback. This
    // composition-bound scope lets the click start the animation, and the animation is cancelled
    // if the screen leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar
        ArgenToolbar(
            title = urbanizacion.nombre,
            onBackClick = { presenter.goBack(isFavorite) },
            actions = {
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                    // Sharing sends descripcionSeo, not the display name, to the presenter.
                    androidx.compose.material3.IconButton(
                        onClick = { presenter.onShareClicked(urbanizacion.descripcionSeo) }
                    ) {
                        // The 28dp size matches the favorite icon and the spinner, so the toolbar
                        // actions keep the same footprint in every state.
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = com.dorvetix.R.drawable.ic_share_green_18_argen
                            ),
                            contentDescription = presenter.getString(R.string.share),
                            modifier = Modifier.size(28.dp),
                            tint = localCustomColorsPalette.current.white
                        )
                    }
                }
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                    // While isLoadingFav is true, the favorite button is replaced by a same-sized
                    // spinner, so it cannot be tapped again until the caller clears the flag.
                    if (isLoadingFav) {
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.size(28.dp),
                            color = localCustomColorsPalette.current.white
                        )
                    } else {
                        // The click passes the ad and advertiser ids, not idUrbanizacion. The
                        // resulting favorite state only shows up once the caller sends back new
                        // isFavorite and isLoadingFav values.
                        androidx.compose.material3.IconButton(
                            onClick = {
                                presenter.onFavoriteClicked(
                                    urbanizacion.idAviso,
                                    urbanizacion.idAnunciante
                                )
                            }
                        ) {
                            // The drawable follows isFavorite alone: ic_fav_on when true,
                            // ic_favorite_24 otherwise.
                            Icon(
                                imageVector = ImageVector.vectorResource(
                                    id = if (isFavorite) com.dorvetix.R.drawable.ic_fav_on
                                    else com.dorvetix.R.drawable.ic_favorite_24
                                ),
                                contentDescription = presenter.getString(R.string.favorite),
                                modifier = Modifier.size(28.dp),
                                tint = localCustomColorsPalette.current.white
                            )
                        }
                    }
                }
            },
            onToolbarClick = {}
        )

        // Photo Gallery
        PhotoGallery(
            imageUrls = urbanizacion.mediumMainPhotosList.filterNotNull(),
            modifier = Modifier.fillMaxWidth(),
            onImageClick = { position ->
                presenter.openFullScreenGallery(
                    idUrbanizacion = urbanizacion.idUrbanizacion,
                    index = position,
                    imageUrls = urbanizacion.mediumMainPhotosList.filterNotNull(),
                    idAviso = urbanizacion.idAviso
                )
            }
        )

        // Address widget
        val neighborhood = stringResource(
            R.string.urbanizacion_neighborhood_format,
            urbanizacion.tipoUrbanizacion ?: "",
            urbanizacion.barrio ?: "",
            (urbanizacion.partido ?: urbanizacion.localidad) ?: ""
        )

        // Nullable fields become "" so the format string always gets its three arguments. Partido
        // is used before localidad. The gallery above filters nulls both for display and inside
        // onImageClick, so the clicked position indexes the same list the full-screen gallery
        // receives.
        AddressWidget(
            addressData = AddressData(
                neighborhood = neighborhood,
                title = urbanizacion.nombre ?: "",
                street = urbanizacion.direccionNombreCalle ?: "",
                onMapClick = {
                    scope.launch {
                        // The target is 1000px above the bottom of the scroll range. With maxValue
                        // 3000 the column animates to 2000. The presenter call below runs right
                        // away, without waiting for the animation.
                        scrollState.animateScrollTo(scrollState.maxValue - 1000)
                    }
                    presenter.onMapClicked()
                }
            ),
            modifier = Modifier
                .padding(start = 16.dp, top = 19.dp, end = 16.dp)
        )

        // The -9dp vertical offset moves the divider up toward the address widget. An offset
        // changes only where the divider is placed, not the space it takes in the column.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .absoluteOffset(0.dp, (-9).dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(localCustomColorsPalette.current.lightGrey)
        )

        // A Spacer with no size and 3dp padding on every side ends up 6dp tall. The same rule
        // applies to the later spacers, so padding(8.dp) gives 16dp.
        Spacer(modifier = Modifier.padding(3.dp))

        // Common data display
        if (urbanizacion.datosComunes.isNotEmpty()) {
            // The spacer sits inside the same branch as the display, so no empty gap is left when
            // datosComunes is empty.
            DatosComunesDisplay(data = urbanizacion.datosComunes)
            Spacer(modifier = Modifier.padding(8.dp))
        }

        // Property prices list
        PropertyPricesList(list = urbanizacion.propertyPricesList)
        // Unlike the common data block, the price list is always drawn, even for an empty list,
        // and is followed by a 22dp gap.
        Spacer(modifier = Modifier.padding(11.dp))

        // Caracteristicas title
        H5SemiBold(
            text = presenter.getString(R.string.caracteristicas) ?: "",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
        )
        // The 5dp padding gives a 10dp gap between the title and its divider.
        Spacer(modifier = Modifier.padding(5.dp))
        // This divider has a zero offset, so it stays in its layout slot, unlike the one under the
        // address.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .absoluteOffset(0.dp, 0.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(localCustomColorsPalette.current.lightGrey)
        )
        // The 7dp padding gives a 14dp gap before the description heading.
        Spacer(modifier = Modifier.padding(7.dp))

        // Descripcion section
        H6SemiBold(
            text = presenter.getString(R.string.descripcion) ?: "",
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        Spacer(modifier = Modifier.padding(5.dp))
        // trimIndent strips the indentation shared by all lines, plus a blank first and last line,
        // before the text is measured against the five-line limit. A null description becomes an
        // empty string, and only this expandable text tells the presenter when it is expanded.
        ExpandableTextLines(
            text = urbanizacion.descripcion?.trimIndent() ?: "",
            maxLines = 5,
            modifier = Modifier.padding(horizontal = 16.dp),
            onExpanded = { presenter.onDescriptionExpanded() }
        )
        // The 4dp padding gives an 8dp gap below the description.
        Spacer(modifier = Modifier.padding(4.dp))

        // Rating module
        if (showRatings) {
            // The module is shared with the favorites detail screen.
            AvisoRatingComentariosModule(
                favorito = favorito,
                privilege = privilege,
                isLoading = isRatingLoading,
                onAddNoteClick = onRatingAddNote,
                onLikeClick = onRatingLike,
                onDislikeClick = onRatingDislike,
                onEditNoteClick = onRatingEditNote,
                onMoreCommentsClick = onRatingMoreComments,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            // This gap lives inside the showRatings branch, so hiding ratings removes it too.
            Spacer(modifier = Modifier.padding(8.dp))
        }

        // Actividades deportivas
        if (urbanizacion.actividades.isNotEmpty()) {
            // Activities with a null nombre become empty strings instead of being dropped, so the
            // item count always matches the activity list. The body text comes from
            // observacionesActividades.
            AmenitiesList(
                title = presenter.getString(R.string.actividades_deportivas) ?: "",
                body = urbanizacion.observacionesActividades ?: "",
                items = urbanizacion.actividades.map { it.nombre ?: "" },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Both photo lists are null-filtered on their own, and the section photos appear only
            // when the activity list itself is non-empty.
            PhotoGalleryWithStripPreview(
                largeImages = urbanizacion.mediumActivitiesPhotosList.filterNotNull(),
                thumbnails = urbanizacion.smallActivitiesPhotosList.filterNotNull(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // The 16dp padding gives a 32dp gap that closes this section.
            Spacer(modifier = Modifier.padding(16.dp))
        }

        // Areas comunes
        if (urbanizacion.areasComunes.isNotEmpty()) {
            // Same layout as the activities section, built from areasComunes,
            // observacionesAreasComunes and the common-area photo lists.
            AmenitiesList(
                title = presenter.getString(R.string.areas_comunes) ?: "",
                body = urbanizacion.observacionesAreasComunes ?: "",
                items = urbanizacion.areasComunes.map { it.nombre ?: "" },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Both photo lists here are null-filtered on their own as well.
            PhotoGalleryWithStripPreview(
                largeImages = urbanizacion.mediumCommonAreasPhotosList.filterNotNull(),
                thumbnails = urbanizacion.smallCommonAreasPhotosList.filterNotNull(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // This gap belongs to the areasComunes branch and is absent when that list is empty.
            Spacer(modifier = Modifier.padding(16.dp))
        }

        // Prestaciones
        if (urbanizacion.prestaciones.isNotEmpty()) {
            // Prestaciones has no observaciones field, so the body is always an empty string.
            AmenitiesList(
                title = presenter.getString(R.string.prestaciones) ?: "",
                body = "",
                items = urbanizacion.prestaciones.map { it.nombre ?: "" },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // These are the medium and small prestations photo lists, shown only when prestaciones
            // is non-empty.
            PhotoGalleryWithStripPreview(
                largeImages = urbanizacion.mediumPrestationsPhotosList.filterNotNull(),
                thumbnails = urbanizacion.smallPrestationsPhotosList.filterNotNull(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // This gap belongs to the prestaciones branch.
            Spacer(modifier = Modifier.padding(16.dp))
        }

        // Map
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // When urbanizacionCoordenadas is null, or either of its fields is null, that field
            // falls back to the fixed literal, so the map always gets numeric coordinates. The
            // marker title and snippet are both the street name.
            LocationMap(
                location = LocationData(
                    latitude = urbanizacion.urbanizacionCoordenadas?.latitud ?: -34.6037,
                    longitude = urbanizacion.urbanizacionCoordenadas?.longitud ?: -58.3816,
                    title = urbanizacion.direccionNombreCalle ?: "",
                    snippet = urbanizacion.direccionNombreCalle ?: ""
                ),
                modifier = Modifier.fillMaxSize()
            )
        }

        // The 16dp padding gives a 32dp gap between the map and its caption.
        Spacer(modifier = Modifier.padding(16.dp))
        // mapCaption is passed as-is with no null fallback, unlike the other text fields, and is
        // centered horizontally within the column.
        P1SemiBold(
            text = urbanizacion.mapCaption,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
        // The 5dp padding gives a 10dp gap before the location details.
        Spacer(modifier = Modifier.padding(5.dp))
        // No onExpanded is passed, so expanding location details is not reported to the
        // presenter.
        ExpandableTextLines(
            text = urbanizacion.detallesUbicacion ?: "",
            maxLines = 5,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The 5dp padding gives a 10dp gap before the first ad.
        Spacer(modifier = Modifier.padding(5.dp))

        // Ads
        AdBannerRectangle(adUnitId = presenter.getString(R.string.ad_id_countries_a) ?: "")
        // Each banner gets its unit id from a separate string resource. A null resource lookup
        // becomes an empty id, not a skipped banner.
        Spacer(modifier = Modifier.padding(5.dp))
        // The second banner uses a different resource than the first.
        AdBannerRectangle(adUnitId = presenter.getString(R.string.ad_id_countries_b) ?: "")
        // The 36dp padding leaves 72dp of empty space at the end of the column.
        Spacer(modifier = Modifier.padding(36.dp))
    }
}
