/*
 * Draws one favourites-board card showing its title, listing count, last-update text and a row of
 * member avatars. TableroFavoritoItem lays out the card and hands the board to IntegrantesRow.
 * IntegrantesRow asks getIntegrantesForDisplay for the members to show: the loaded iterator is
 * read first, integrantesList is the fallback, and REJECTED entries are dropped. It then draws
 * overlapping initial circles plus an overflow counter, or a plain member-count text when no list
 * is available. The small text helpers choose string resources by count, and the previews feed
 * boards built by createSampleTablero.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * The whole card is one click target that passes the same tablero back to onClick, so callers
 * identify the board from the argument rather than from captured state.
 */
@Composable
fun TableroFavoritoItem(
    tablero: TableroFavorito,
    onClick: (TableroFavorito) -> Unit = {},
    @Suppress("UNUSED_PARAMETER") onAction: (TableroFavorito) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    
    // Determinar padding según el tamaño de la pantalla
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Screens narrower than 700dp get more inner padding than wide ones. For example, a 411dp
    // phone gets 20dp and an 800dp tablet gets 16dp.
    val cardPadding = if (screenWidth < 700.dp) 20.dp else 16.dp
    
    // Shape, container colour and elevation are fixed here, and the background comes from the
    // custom palette so light and dark themes both apply.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(tablero) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // The padding sits inside the clickable Card, so the touch area still covers the full
        // card. A null name renders as an empty title, and long names are cut to two lines with an
        // ellipsis.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardPadding)
        ) {
            // Título del tablero
            H5Bold(
                text = tablero.name ?: "",
                modifier = Modifier.fillMaxWidth(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            
            Spacer(modifier = Modifier.height(10.dp))
            
            // Cantidad de propiedades
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so a null contentDescription keeps screen readers from
                // announcing it. The count text beside it carries the meaning.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_depto),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = LocalCustomColorsPalette.current.darkGrey
                )
                
                Spacer(modifier = Modifier.width(4.dp))
                
                // avisosCount() is converted by getPropertyCountText, which chooses between the
                // zero, one and formatted resources.
                P2Regular(
                    text = getPropertyCountText(tablero.avisosCount()),
                    modifier = Modifier.padding(0.dp)
                )
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // Última actualización
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.baseline_access_time_24),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = LocalCustomColorsPalette.current.darkGrey
                )
                
                Spacer(modifier = Modifier.width(4.dp))
                
                // lastUpdate is inserted into the resource exactly as the model supplies it, and
                // no date parsing or formatting happens here.
                P2Regular(
                    text = getTableroLastUpdateText(tablero.lastUpdate),
                    modifier = Modifier.padding(0.dp)
                )
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // Integrantes con círculos de inicial
            IntegrantesRow(tablero = tablero)
            
            // This trailing spacer adds 14dp below the member row before the card's own padding.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}

/**
 * Chooses between avatar circles and a text count for the board's members, based on what
 * getIntegrantesForDisplay returns.
 */
@Composable
private fun IntegrantesRow(tablero: TableroFavorito) {
    val integrantes = getIntegrantesForDisplay(tablero)
    
    // With a non-empty display list the total is that list's size, and otherwise it falls back to
    // integrantesCount(). For example, six visible members give 6, while an empty list with
    // integrantesCount() of 3 gives 3 and the text branch.
    val totalIntegrantes = if (integrantes.isNotEmpty()) {
        integrantes.size
    } else {
        tablero.integrantesCount()
    }
    
    // Log de debug
    LogInstrumentation.d("IntegrantesRow", "Tablero: ${tablero.name}")
    // These debug logs sit in the composable body, so they are written again on every
    // recomposition of the row.
    LogInstrumentation.d("IntegrantesRow", "integrantesLoaded: ${tablero.integrantesLoaded()}")
    LogInstrumentation.d("IntegrantesRow", "integrantesList size: ${tablero.integrantesList?.size ?: 0}")
    LogInstrumentation.d("IntegrantesRow", "integrantes size: ${integrantes.size}")
    LogInstrumentation.d("IntegrantesRow", "totalIntegrantes: $totalIntegrantes")
    
    // The negative spacing makes each circle overlap the previous one by 5dp, giving a
    // stacked-avatar look.
    Row(
        horizontalArrangement = Arrangement.spacedBy((-5).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When members are available, at most four circles are drawn. The text count appears only
        // when there is no list but the total is above zero, so a total of 0 leaves the row empty.
        if (integrantes.isNotEmpty()) {
            // Mostrar integrantes reales
            integrantes.take(4).forEach { integrante ->
                LogInstrumentation.d("IntegrantesRow", "Mostrando integrante: ${integrante.email}")
                IntegranteCircle(integrante = integrante)
            }
            
            // Si hay más de 4 integrantes, mostrar contador
            if (totalIntegrantes > 4) {
                // In this branch totalIntegrantes equals the list size. With six members, for
                // example, four circles are drawn followed by "+2".
                val contador = totalIntegrantes - 4
                LogInstrumentation.d("IntegrantesRow", "Mostrando contador con +$contador")
                // The counter circle is 32dp, slightly larger than the 28dp avatars, so it stands
                // out at the end of the stack.
                OverflowCounterCircle(count = contador)
            }
        } else if (totalIntegrantes > 0) {
            // Usar getMemberCountText únicamente si totalIntegrantes > 0
            P2Regular(
                text = getMemberCountText(totalIntegrantes),
                modifier = Modifier.padding(0.dp)
            )
        }
    }
}

/**
 * Draws a 28dp circle filled with the member's profile colour, or dark grey, and shows the single
 * initial from getInitials in bold white text.
 */
@Composable
private fun IntegranteCircle(integrante: IntegranteFavorito) {
    val initials = getInitials(integrante)
    
    val color = getIntegranteColor(integrante)
    
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws the "+N" badge on a dark-grey 32dp circle. The caller passes only positive counts because
 * it calls this only when there are more than four members.
 */
@Composable
private fun OverflowCounterCircle(count: Int) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(LocalCustomColorsPalette.current.darkGrey),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "+$count",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Builds the display list from one source only: the loaded iterator wins, and integrantesList is
 * used only if the iterator produced nothing. Both sources are then filtered the same way.
 */
private fun getIntegrantesForDisplay(tablero: TableroFavorito): List<IntegranteFavorito> {
    val integrantes = mutableListOf<IntegranteFavorito>()
    
    LogInstrumentation.d("getIntegrantesForDisplay", "integrantesLoaded: ${tablero.integrantesLoaded()}")
    LogInstrumentation.d("getIntegrantesForDisplay", "IntegrantesList: ${tablero.integrantesList?.size ?: 0}")
    
    // Usar los integrantes cargados si están disponibles
    if (tablero.integrantesLoaded()) {
        // tablero.integrantes is an Iterator, so it is drained element by element into the local
        // mutable list.
        val integrantesIterator = tablero.integrantes
        while (integrantesIterator.hasNext()) {
            integrantes.add(integrantesIterator.next())
        }
        LogInstrumentation.d("getIntegrantesForDisplay", "Agregados ${integrantes.size} integrantes desde integrantes cargados")
    }
    
    // Si no hay integrantes cargados y existe la lista base, usarla
    if (integrantes.isEmpty() && tablero.integrantesList != null) {
        // This runs only when the iterator path added nothing, so entries from the two sources are
        // never mixed or duplicated.
        integrantes.addAll(tablero.integrantesList)
        LogInstrumentation.d("getIntegrantesForDisplay", "Agregados ${integrantes.size} integrantes desde IntegrantesList")
    }
    
    // Log si no hay integrantes en la lista base ni cargados
    if (integrantes.isEmpty()) {
        LogInstrumentation.d("getIntegrantesForDisplay", "Sin integrantes cargados para mostrar")
    }
    
    // Filtrar integrantes con estado rechazado
    val integrantesFiltrados = integrantes.filter { integrante ->
        integrante.invitationStatus != InvitationStatus.REJECTED
    }
    
    // Logging both sizes shows how many members the REJECTED filter removed.
    LogInstrumentation.d("getIntegrantesForDisplay", "Total integrantes antes de filtrar: ${integrantes.size}")
    LogInstrumentation.d("getIntegrantesForDisplay", "Total integrantes para mostrar (después de filtrar rechazados): ${integrantesFiltrados.size}")
    
    // Only REJECTED members are excluded. Any other status, including a null invitationStatus,
    // stays in the list.
    return integrantesFiltrados
}

/**
 * Returns one uppercase character from the first non-blank field, checked in the order nombre,
 * apellido, email, or "??" when all three are blank. Trimming first means whitespace-only values
 * count as missing. For example, nombre " tomás " gives "T", and a member with only "usuario1@…"
 * gives "U".
 */
private fun getInitials(integrante: IntegranteFavorito): String {
    // Priority 1: Use name if available
    val nombre = integrante.nombre?.trim()
    val apellido = integrante.apellido?.trim()
    val email = integrante.email?.trim()
    
    return when {
        !nombre.isNullOrEmpty() -> nombre.take(1).uppercase()
        !apellido.isNullOrEmpty() -> apellido.take(1).uppercase()
        !email.isNullOrEmpty() -> email.take(1).uppercase()
        else -> "??"
    }
}

/**
 * Obtiene el color para un integrante según su profileColor
 * Si no tiene color, usa el color gris por defecto
 */
@Composable
private fun getIntegranteColor(integrante: IntegranteFavorito): Color {
    // Si el integrante tiene un profileColor con colorHex válido, usarlo
    val profileColor = integrante.profileColor
    // A null profileColor or an empty colorHex skips parsing and goes straight to the palette
    // grey.
    if (profileColor != null && profileColor.colorHex.isNotEmpty()) {
        return try {
            // parseColor returns an ARGB int, which Compose's Color wraps. An unreadable string
            // makes parseColor throw IllegalArgumentException, and the catch below turns that into
            // the palette grey.
            Color(android.graphics.Color.parseColor(profileColor.colorHex))
        } catch (e: IllegalArgumentException) {
            // Si el color es inválido, usar el color por defecto
            LocalCustomColorsPalette.current.darkGrey
        }
    }
    
    // Por defecto, usar el color gris oscuro de la paleta
    return LocalCustomColorsPalette.current.darkGrey
}

/**
 * Zero and one have dedicated resources, and every other value, including negatives, goes through
 * the formatted resource. For example, 5 yields the formatted string with 5.
 */
@Composable
private fun getPropertyCountText(count: Int): String {
    return when {
        count == 0 -> stringResource(R.string.tableros_item_avisos_count_zero)
        count == 1 -> stringResource(R.string.tableros_item_avisos_count_one)
        else -> stringResource(R.string.tableros_item_avisos_count, count)
    }
}

@Composable
private fun getTableroLastUpdateText(lastUpdateStr: String): String {
    // The lastUpdate string is substituted as the single format argument of the resource.
    return stringResource(R.string.tableros_item_last_update, lastUpdateStr)
}

/**
 * The formatted branches receive count - 1, the members other than one. For example, 2 uses the
 * singular resource with 1, 4 uses the plural one with 3, and 1 or less uses the fixed resource
 * with no argument.
 */
@Composable
private fun getMemberCountText(count: Int): String {
    return when {
        count <= 1 -> stringResource(R.string.tableros_item_members_count_1)
        count == 2 -> stringResource(R.string.tableros_item_members_count_singular, count - 1)
        else -> stringResource(R.string.tableros_item_members_count_plural, count - 1)
    }
}

@Composable
private fun shouldShowInviteButton(favorito: TableroFavorito): Boolean {
    val integrantesCount = favorito.integrantesCount()
    return integrantesCount > 1
}

/**
 * Light-theme preview showing three sample boards stacked with 12dp gaps on the palette's
 * lightGrey1 background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFAFAFA)
@Composable
private fun TableroFavoritoItemPreview() {
    DorvetixTheme {
        // The member counts 2, 3 and 4 exercise different paths. Because 4 falls into the else
        // branch of createSampleTablero, the third card gets five members and renders four circles
        // plus "+1".
        val tablero1 = createSampleTablero("Ejemplo, Ana", 5, 2)
        val tablero2 = createSampleTablero("Prueba, Luis", 10, 3)
        val tablero3 = createSampleTablero("Marta Demo", 11, 4)
        
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.lightGrey1)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TableroFavoritoItem(tablero1)
            TableroFavoritoItem(tablero2)
            TableroFavoritoItem(tablero3)
        }
    }
}

/**
 * Same three boards as the light preview, rendered under the dark theme on a darker preview
 * background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF656370)
@Composable
private fun TableroFavoritoItemDarkPreview() {
    DorvetixTheme(darkTheme = true) {
        val tablero1 = createSampleTablero("Ejemplo, Ana", 5, 2)
        val tablero2 = createSampleTablero("Prueba, Luis", 10, 3)
        val tablero3 = createSampleTablero("Marta Demo", 11, 4)
        
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.lightGrey1)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TableroFavoritoItem(tablero1)
            TableroFavoritoItem(tablero2)
            TableroFavoritoItem(tablero3)
        }
    }
}

/**
 * Builds a preview board with fixed creation and modification timestamps and a list of ACCEPTED
 * members. Counts 1, 2 and 3 produce that many members, and any other value, including 0 or 4,
 * produces five.
 */
private fun createSampleTablero(name: String, avisosCount: Int, integrantesCount: Int): TableroFavorito {
    return TableroFavorito().apply {
        this.name = name
        setFechaCreacion("2023-03-06T19:33:00")
        setFechaModificacion("2023-07-04T16:18:00")
        
        // Create sample integrantes
        val integrantesList = mutableListOf<IntegranteFavorito>()
        
        // The first sample member has only an email, so its avatar initial comes from the email.
        // Later members carry nombre and apellido.
        when (integrantesCount) {
            1 -> {
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario1@mail.example")
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
            }
            2 -> {
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario1@mail.example")
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario2@mail.example")
                    nombre = "Tomás"
                    apellido = "Ramírez"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
            }
            3 -> {
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario1@mail.example")
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario2@mail.example")
                    nombre = "Tomás"
                    apellido = "Ramírez"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario3@mail.example")
                    nombre = "Esteban Andrés"
                    apellido = "Molina"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
            }
            else -> {
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario1@mail.example")
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario2@mail.example")
                    nombre = "Tomás"
                    apellido = "Ramírez"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario3@mail.example")
                    nombre = "Esteban Andrés"
                    apellido = "Molina"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario4@mail.example")
                    nombre = "Lucía"
                    apellido = "Herrera"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
                integrantesList.add(IntegranteFavorito().apply {
                    setEmail("usuario5@mail.example")
                    nombre = "Diego"
                    apellido = "Castro"
                    setInvitationStatus(InvitationStatus.ACCEPTED)
                })
            }
        }
        
        // The members are assigned to integrantesList, the fallback source that
        // getIntegrantesForDisplay reads when the iterator yields nothing.
        this.integrantesList = integrantesList
    }
}
