/*
 * Builds the chat screen for one conversation in Compose, driven entirely by the view model's
 * `uiState` flow and its two sound-event flows. `MessagesScreen` collects state and wires effects
 * for snackbars, auto-scrolling, sounds and a five-second connection poll. It lays out a toolbar,
 * a background image, and either a spinner or the message list, with an input row at the bottom.
 * The toolbar text and avatar come from `getConversacionTitle` and `getAnnouncerLogo`, which pick
 * between the announcer, the other participant and the listing address depending on who the
 * current user is. Sounds go through short-lived `MediaPlayer` instances, each released when its
 * playback completes.
 */
package com.dorvetix.front.screens.messages.presentation

import android.content.Context
import android.media.MediaPlayer
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.toolbar.ArgenToolbar

/**
 * Recomposes on each new `uiState` value and reacts to changes through keyed `LaunchedEffect`s;
 * the three callbacks default to no-ops, so a caller may leave any of them out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagesScreen(
    viewModel: MessagesViewModel,
    onBackClicked: () -> Unit = {},
    onAvisoClicked: () -> Unit = {},
    onAnnouncerClick: () -> Unit = {},
) {
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Get context for playing sound
    val context = LocalContext.current
    
    // Play sounds when messages are received or sent
    LaunchedEffect(viewModel) {
        // Each emission plays one sound; the effect is keyed on `viewModel`, so collection
        // restarts only if a different view model instance is passed in.
        viewModel.playMessageSound.collect {
            playReceivedMessageSound(context)
        }
    }
    
    LaunchedEffect(viewModel) {
        viewModel.playSentMessageSound.collect {
            playSentMessageSound(context)
        }
    }

    // Manejar errores
    LaunchedEffect(uiState.showError) {
        uiState.showError?.let { error ->
            snackbarHostState.showSnackbar(error)
        }
    }

    // Auto-scroll al último mensaje cuando se agregan mensajes
    LaunchedEffect(uiState.mensajes.size, uiState.isLoading) {
        // Reruns whenever the item count or the loading flag changes, scrolling to the last index,
        // e.g. 12 items scroll to index 11; the emptiness check keeps the index from becoming -1.
        if (!uiState.isLoading && uiState.mensajes.isNotEmpty()) {
            listState.animateScrollToItem(uiState.mensajes.size - 1)
        }
    }

    // Auto-scroll inmediato cuando se carga una nueva conversación
    LaunchedEffect(uiState.isLoading, uiState.conversacion?.id) {
        // Keyed on the conversation id, so opening another conversation jumps straight to its last
        // item without animation once loading ends.
        if (!uiState.isLoading && uiState.mensajes.isNotEmpty() && uiState.conversacion != null) {
            // Scroll instantáneo sin animación al último mensaje
            listState.scrollToItem(uiState.mensajes.size - 1)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.checkConnectionState()
    }

    // Polls the connection state every 5000 ms for as long as the screen is composed; leaving
    // composition cancels the coroutine at `delay`, which ends the otherwise endless loop.
    LaunchedEffect(Unit) {
        while (true) {
            viewModel.checkConnectionState()
            kotlinx.coroutines.delay(5000L)
        }
    }


    // The title and avatar helpers are called during composition, so they run again on every
    // recomposition of the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ArgenToolbar(
                title = getConversacionTitle(uiState, viewModel),
                subtitle = stringResource(id = R.string.message_subtitle),
                avatar = getAnnouncerLogo(uiState, viewModel),
                onToolbarClick = { onAnnouncerClick() },
                onBackClick = { onBackClicked() }
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding(),
                color = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ) {
                // The surrounding `imePadding` and `navigationBarsPadding` keep the input row
                // above the soft keyboard and the system navigation bar.
                MessagesScreenBottomBar(
                    uiState = uiState,
                    viewModel = viewModel
                )
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(snackbarData = data) }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first inside the Box so everything after it is layered on top; unlike the
            // content, it ignores the Scaffold padding and fills the whole area.
            Image(
                painter = painterResource(id = R.drawable.back_chat),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // While loading, the list is not composed at all, which is why both scroll effects
            // check `isLoading` before using `listState`.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (uiState.isOffline) {
                        OfflineBanner()
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The listing mini card appears only when a conversation is loaded, and it
                    // uses the full width.
                    uiState.conversacion?.let { conversacion ->
                        AvisoMiniCardItem(conversacion = conversacion, modifier = Modifier.fillMaxWidth(), onClick = onAvisoClicked)
                    }

                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                    ) {
                        // Keys come from each subtype's `id`, so ids must be unique across all
                        // item kinds, since a lazy list rejects duplicate keys; `AvisoCard` items
                        // draw nothing but still count toward the size used as the scroll target.
                        items(
                            items = uiState.mensajes,
                            key = { item ->
                                when (item) {
                                    is MessageListItem.MyMessage -> item.id
                                    is MessageListItem.TheirsMessage -> item.id
                                    is MessageListItem.DateSeparator -> item.id
                                    is MessageListItem.AvisoCard -> item.id
                                }
                            }
                        ) { item ->
                            when (item) {
                                is MessageListItem.DateSeparator -> DateSeparatorItem(item.date)
                                is MessageListItem.MyMessage -> MyMessageItem(item.text, item.timestamp, item.status)
                                is MessageListItem.TheirsMessage -> TheirsMessageItem(item.text, item.senderName, item.timestamp)
                                is MessageListItem.AvisoCard -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders only the empty theme wrapper, with no screen content inside it.
 */
@PreviewLightDark
@Composable
fun MessagesScreenPreview() {
    DorvetixTheme {
    }
}

/**
 * Plays a sound when a message is received
 */
private fun playReceivedMessageSound(context: Context) {
    // A null return from `MediaPlayer.create` just skips playback; the system sound is tried only
    // when an exception is thrown, not when creation returns null.
    try {
        // Usar el sonido de mensaje recibido personalizado
        MediaPlayer.create(context, R.raw.message_received_sound)?.apply {
            start()
            // Frees the player after one playback, since the instance is not kept anywhere else.
            setOnCompletionListener { 
                release()
            }
        }
    } catch (e: Exception) {
        // Si el sonido personalizado falla, usar el sonido predeterminado del sistema como respaldo
        try {
            // Falls back to the device's default notification sound, and any failure there is
            // swallowed so a sound problem never reaches the UI.
            MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI)?.apply {
                start()
                setOnCompletionListener { 
                    release()
                }
            }
        } catch (fallbackException: Exception) {
            // Ignore if even fallback fails
        }
    }
}

/**
 * Plays a sound when a message is sent
 */
private fun playSentMessageSound(context: Context) {
    // Same pattern as the received sound, but with its own resource and a quieter fallback.
    try {
        // Usar el sonido de mensaje enviado personalizado
        MediaPlayer.create(context, R.raw.message_sent_sound)?.apply {
            start()
            setOnCompletionListener { 
                release()
            }
        }
    } catch (e: Exception) {
        // Si el sonido personalizado falla, usar el sonido predeterminado del sistema como respaldo
        try {
            MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI)?.apply {
                // Sets the fallback notification sound to 30% volume on both channels before
                // starting it.
                setVolume(0.3f, 0.3f) // Reducir volumen para enviado
                start()
                setOnCompletionListener { 
                    release()
                }
            }
        } catch (fallbackException: Exception) {
            // Ignore if even fallback fails
        }
    }
}

/**
 * When the current user's `idVendedor` matches the announcer id, the avatar becomes the other
 * participant's title string; otherwise it is the announcer's logo. Any missing user, conversation
 * or announcer gives null.
 */
@Composable
fun getAnnouncerLogo(uiState: MessagesUiState, viewModel: MessagesViewModel): String? {
    val conversacion = uiState.conversacion
    val usuario = uiState.usuario
    val anunciante = conversacion?.announcer
    return if (usuario != null && conversacion != null) {
        if (anunciante != null) {
            if (usuario.idVendedor == anunciante.id) {
                // The first participant other than the current user gives the title
                conversacion.participantes?.forEach { participante ->
                    if (participante.email != usuario.userName) {
                        // Returns from the whole function at the first participant whose email
                        // differs from the user's `userName`; this works because `forEach` is
                        // inline. If every participant matches, or the list is null, the result is
                        // null.
                        return getConversacionTitle(uiState, viewModel)
                    }
                }
                null
            } else {
                anunciante.logo
            }
        } else null
    } else null
}

/**
 * Picks a title by priority. With no announcer, the title is the listing's rounded address or the
 * conversation subject. If the user is the seller, it is the interested user's name. Otherwise it
 * is the announcer's formatted name. The listing comes from the state first, then from the
 * conversation.
 */
@Composable
private fun getConversacionTitle(state: MessagesUiState, viewModel: MessagesViewModel): String {
    val conversacion = state.conversacion
    val usuario = state.usuario
    val anunciante = conversacion?.announcer
    val aviso = state.aviso ?: conversacion?.aviso

    return if (usuario != null && conversacion != null) {
        if (anunciante == null && aviso != null) {
            // Runs on every title computation while the announcer is missing; meanwhile the
            // rounded address is shown, or an empty string.
            viewModel.getAnnouncerFromAviso(aviso)
            aviso.addressRounded ?: ""
        } else if (anunciante == null) {
            // With no announcer and no listing, the subject is used, and a null subject yields an
            // empty string.
            if (conversacion.asunto != null) conversacion.asunto ?: ""
            else if (aviso != null)
                aviso.addressRounded ?: ""
            else ""
        } else {
            // Seller view: the title names the interested user rather than the announcer, who is
            // the current user.
            if (usuario.idVendedor == anunciante.id) {
                conversacion.participantes?.forEach { participante ->
                    if (participante.email != usuario.userName) {
                        var resultado = ""
                        val usuarioInteresado = viewModel.getUsuarioInteresado()
                        val userNameInteresado = usuarioInteresado?.userName
                        val posicion = if (usuarioInteresado != null && userNameInteresado != null) userNameInteresado.indexOf('@') else -1
                        if (posicion != -1 && usuarioInteresado != null) {
                            usuarioInteresado.userName?.substring(0, posicion)?.let { resultado = it }
                        }

                        if (usuarioInteresado != null) {
                            // A non-null display name overrides the email prefix, so the prefix is
                            // only used when `name` is null.
                            usuarioInteresado.name?.let { resultado = it }
                        }
                        // Non-local return from the first non-matching participant;
                        // `getUsuarioInteresado` decides whose name is shown, not the participant
                        // being iterated.
                        return resultado
                    }
                }
                ""
            } else {
                anunciante.formattedName ?: ""
            }
        }
    } else if (aviso != null) {
        aviso.addressRounded ?: ""
    } else if (conversacion?.asunto != null) {
        conversacion.asunto ?: ""
    } else {
        ""
    }
}

/**
 * Prefers the agency name, but an empty string there falls through to `nombreAnunciante`, and a
 * null value there yields an empty string.
 */
@Composable
private fun getAnnouncerName(state: MessagesUiState): String {
    val conversacion = state.conversacion
    val anunciante = conversacion?.announcer

    return if (anunciante != null) {
        anunciante.nombreInmobiliaria?.takeIf { it.isNotEmpty() }
            ?: anunciante.nombreAnunciante
            ?: ""
    } else {
        ""
    }
}

/**
 * Full-width black strip with a white icon and short text, shown above the list while `isOffline`
 * is true.
 */
@Composable
private fun OfflineBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black, shape = RoundedCornerShape(0.dp))
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_wifi_off_24),
                contentDescription = stringResource(id = R.string.no_connection_short),
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.no_connection_message_short),
                color = Color.White,
                fontSize = 14.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The text field is controlled: each keystroke goes to `updateInputText`, and the field shows only
 * what comes back in `uiState.inputText`, so the text is lost if the view model ignores the
 * update.
 */
@Composable
private fun MessagesScreenBottomBar(uiState: MessagesUiState, viewModel: MessagesViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Grows up to four lines and then scrolls internally, taking all width left over by the
        // send button.
        OutlinedTextField(
            value = uiState.inputText,
            onValueChange = { viewModel.updateInputText(it) },
            modifier = Modifier.weight(1f),
            placeholder = { Text(text = stringResource(R.string.escriba_mensaje)) },
            shape = RoundedCornerShape(24.dp),
            maxLines = 4
        )
        // Whether the send button is enabled comes entirely from state, so `sendMessage` is
        // reachable only when the view model sets `sendButtonEnabled`.
        IconButton(
            onClick = { viewModel.sendMessage() },
            enabled = uiState.sendButtonEnabled
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = stringResource(R.string.escriba_mensaje)
            )
        }
    }
}
