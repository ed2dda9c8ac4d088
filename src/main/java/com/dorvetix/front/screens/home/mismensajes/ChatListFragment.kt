/*
 * Shows the user's conversation list as a Compose screen inside a fragment, or a plain login
 * screen when the user is not logged in and validated. The ViewModel comes from an injected
 * Provider through a custom factory. Its uiState flow feeds every parameter of the list screen,
 * and the screen's callbacks call back into the ViewModel. Tapping a conversation opens the chat
 * activity through a result launcher registered in onCreate. When the chat returns RESULT_OK with
 * a conversation id, only that conversation is refreshed. The lifecycle overrides keep the host's
 * action bar and drawer in step and forward resume and pause to the ViewModel.
 */
package com.dorvetix.front.screens.home.mismensajes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity
import com.dorvetix.front.uicompose.DorvetixTheme
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Provider

class ChatListFragment : BaseViewFragment<BaseViewActivityContract>(), ChatListContract.View {

    @Inject
    lateinit var viewModelProvider: Provider<ChatListViewModel>

    /**
     * viewModels keeps the instance in the fragment's ViewModelStore, so the factory and
     * viewModelProvider.get() run only when no instance exists yet. viewModelProvider must
     * therefore be injected before viewModel is first read.
     */
    internal val viewModel: ChatListViewModel by viewModels(
        factoryProducer = { 
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked and holds only because this factory is used solely for
                    // ChatListViewModel.
                    return viewModelProvider.get() as T
                }
            }
        }
    )

    companion object {
        private const val TAG = "ChatListFragment"
    }

    /**
     * This is set in onCreate, so navigateToChat must not run before onCreate or the lateinit
     * access throws.
     */
    private lateinit var chatLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The result launcher is registered here because the Activity Result API requires
        // registration before the fragment is started, not at click time.
        super.onCreate(savedInstanceState)

        // Registrar el launcher para recibir resultados del chat
        chatLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The value is null when the result carries no Intent and -1 when the extra is
                // missing; both cases return below without touching the ViewModel.
                val idConversacion = result.data?.getIntExtra("CONVERSACION_ID_EXTRA", -1)
                LogInstrumentation.d(TAG, "onActivityResult - idConversacion: $idConversacion, viewModel instance: $viewModel")
                // Validar que el ID sea válido
                if (idConversacion == -1 || idConversacion == null) {
                    LogInstrumentation.w(TAG, "onActivityResult - idConversacion es -1 o null")
                    return@registerForActivityResult
                }

                // Llamar al método del ViewModel para actualizar la conversación
                viewModel.refreshConversacion(idConversacion)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireBaseViewActivity() is null-safe-called, and the as? cast below leaves the drawer
        // untouched when the host is not a HomeViewActivity.
        requireBaseViewActivity()?.hideActionBar()
        
        // Configurar el estado del drawer para liberar el swipe
        val homeActivity = requireBaseViewActivity() as? HomeViewActivity
        homeActivity?.unlockDrawer()
        // The login check runs only when the view is created, so a user who logs in meanwhile sees
        // the list only once the view is rebuilt.
        if (!AuthManager.getInstance().isLoggedAndValidated) {
            return ComposeView(requireContext()).apply {
                setContent {
                    ChatListLoginScreen()
                }
            }
        }        
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed even if the fragment itself survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Collection runs only while the view lifecycle is at least STARTED, and each
                    // new uiState recomposes ChatListScreen with fresh values.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                    com.dorvetix.front.screens.home.mismensajes.ChatListScreen(
                        conversaciones = uiState.conversaciones,
                        usuario = uiState.usuario,
                        isLoading = uiState.isLoading,
                        isEmpty = uiState.isEmpty,
                        currentOrder = uiState.currentOrder,
                        days = uiState.currentDays,
                        state = uiState.currentMessageFilter,
                        onConversacionClick = { conversacion ->
                            // Llamar al ViewModel
                            viewModel.onConversacionClick(conversacion)
                            // Abrir el chat directamente
                            navigateToChat(conversacion)
                        },
                        onRefresh = { viewModel.refresh() },
                        onOrderClick = { viewModel.onOrderClick() },
                        onFilterClick = { viewModel.onFilterClick() },
                        onMessageFilterClick = { viewModel.onMessageFilterClick() },
                        onHelpClick = { 
                            viewModel.onHelpClick() 
                            if (uiState.showOnboarding) {
                                // uiState is a delegated State, so showOnboarding is read when the
                                // click happens. With a null controller, nothing is shown.
                                onBoardingDialogController?.showOnBoardingForMessages()
                            }
                        },
                        showOrderDialog = uiState.showOrderDialog,
                        onDismissOrderDialog = { viewModel.dismissOrderDialog() },
                        onOrderSelected = { selectedOrder ->
                            viewModel.setOrder(selectedOrder)
                        },
                        showDaysDialog = uiState.showFilterDialog,
                        onDismissFilterDialog = { viewModel.dismissFilterDialog() },
                        onDaysSelected = { dias ->
                            viewModel.setDias(dias)
                        },
                        showMessageFilterDialog = uiState.showMessageFilterDialog,
                        onDismissMessageFilterDialog = { viewModel.dismissMessageFilterDialog() },
                        onMessageFilterSelected = { selectedFilter ->
                            viewModel.setMessageFilter(selectedFilter)
                        },
                        onLoadMore = {
                            viewModel.loadMoreItems()
                        },
                        onPinMessage = { conversacion ->
                            viewModel.onPinMessage(conversacion)
                        },
                        onMarkAsRead = { conversacion ->
                            viewModel.onMarkAsRead(conversacion)
                        },
                        isOffline = uiState.isOffline,
                        onBackClick = {
                            val homeViewActivity = requireBaseViewActivity() as? HomeViewActivity
                            homeViewActivity?.openDrawer()
                        },
                        listKey = uiState.recomposeTrigger,
                        showFilterButton = uiState.isMessageFilterEnabled
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This repeats the action bar and drawer setup from onCreateView because the view can
        // survive while the fragment resumes again, such as on return from the chat.
        requireBaseViewActivity()?.hideActionBar()
        
        // Configurar el estado del drawer para liberar el swipe
        val homeActivity = requireBaseViewActivity() as? HomeViewActivity
        homeActivity?.unlockDrawer()
        if (!AuthManager.getInstance().isLoggedAndValidated) {
            // A user who is not logged in skips all ViewModel work and the onboarding check.
            return
        }
        
        viewModel.onResume()
        // The filter configuration is reloaded on every resume, not only on first creation.
        viewModel.initMessageFilterConfig(requireContext())

        val currentState = viewModel.uiState.value
        // This reads a snapshot, not a collected value. With 0 conversations and isLoading false a
        // full refresh runs. With 12 conversations it does not, and a returning chat relies on
        // refreshConversacion for its single conversation.
        if (currentState.conversaciones.isEmpty() && !currentState.isLoading) {
            LogInstrumentation.d(TAG, "onResume - No hay datos cargados, ejecutando refresh")
            viewModel.refresh()
        } else {
            LogInstrumentation.d(TAG, "onResume - Ya hay datos cargados (${currentState.conversaciones.size} conversaciones), no ejecutando refresh")
        }
        // Comparing with true treats a null controller or a null result as "not first time".
        if(onBoardingDialogController?.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.MESSAGES) == true){
            onBoardingDialogController?.showOnBoardingForMessages()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving this screen restores the action bar hidden in onResume and onCreateView.
        requireBaseViewActivity()?.showActionBar(false)
        viewModel.onPause()
    }

    /**
     * Navegar al chat de una conversación existente
     */
    internal fun navigateToChat(conversacion: Conversacion) {
        // An id of -1 marks a conversation that cannot be opened, so nothing is launched.
        if (conversacion.id == -1) return

        // Obtener el ID del aviso asociado
        val avisoId = if (conversacion.hasAviso()) conversacion.aviso?.id ?: -1 else -1

        // ej: Consulta Inmobiliaria, no tiene Aviso, por eso se manda -1
        if (avisoId == -1) {
            LogInstrumentation.d(TAG, "navigateToChat - Conversacion ${conversacion.id} sin aviso (ej: Consulta Inmobiliaria)")
        }
        
        // avisoId is -1 both when hasAviso() is false and when the aviso or its id is null.
        val intent = MessagesComposeActivity.createIntent(
            context = requireContext(),
            conversationId = conversacion.id,
            avisoId = avisoId,
            category = "MisMensajes"
        )
        // The chat's result comes back to the callback registered in onCreate, which refreshes
        // just this conversation.
        chatLauncher.launch(intent)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    /**
     * Override con valor false para que el fragmento no aplique la elevación del
     * ToolbarView.
     */
    override fun hasToolbarElevation(): Boolean {
        return false
    }

}
