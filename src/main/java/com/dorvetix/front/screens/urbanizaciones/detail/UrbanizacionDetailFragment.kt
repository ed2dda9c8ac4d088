/*
 * Shows the detail screen of one urbanizacion as a Compose UI hosted in a fragment, with a
 * favorite toggle, a ratings and comments module, a note editor dialog and bottom action buttons.
 * The presenter drives the screen by calling the view methods here, which write into Compose
 * states held by the fragment, so each call recomposes the screen. User actions go the other way,
 * from the Compose callbacks to presenter methods such as addRating, addComment or goBack. Adding
 * a favorite may pass through login first: a successful result restarts the flow, which shows a
 * boards onboarding on first use and then the add-to-board dialog, keeping the favorite loading
 * flag set until that dialog is dismissed.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.buttons.ButtonContainer
import javax.inject.Inject

class UrbanizacionDetailFragment : BaseViewFragment<BaseViewActivityContract>(),
    UrbanizacionDetailContract.View {

    /**
     * Injected before the view is built, since onCreateView, the Compose callbacks and
     * requirePresenters all use it.
     */
    @Inject
    lateinit var presenter: UrbanizacionDetailContract.Presenter

    /**
     * Assigned in onCreate and returned by requireLoginResultLauncher; because it is lateinit,
     * reading it before onCreate throws.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    /**
     * These states live in the fragment rather than in the composition, so setFavorite and
     * loadingFavorite can change them from presenter calls. backPressed also reads isFavorite to
     * pass the last shown value to the presenter.
     */
    private var isFavorite = mutableStateOf(false)
    private var isLoadingFav = mutableStateOf(false)
    /**
     * Rating module state, set together by bindRatingComentariosModule: the favorite entry whose
     * ratings and comments are shown, a loading flag that showRatingComentariosLoaderEdit also
     * toggles, and whether the module is visible.
     */
    private val ratingModAviso = androidx.compose.runtime.mutableStateOf<AvisoFavorito?>(null)
    private val ratingModLoading = androidx.compose.runtime.mutableStateOf(false)
    private val ratingModVisible = androidx.compose.runtime.mutableStateOf(false)
    /**
     * Note editor dialog state. comentarioId uses -1 to mean no comment is selected, which makes a
     * save add a new comment instead of editing one; the add callback and every dialog exit reset
     * it to -1.
     */
    private val showEditNotaDialog = androidx.compose.runtime.mutableStateOf(false)
    private val notaText = androidx.compose.runtime.mutableStateOf("")
    private val isEditingNota = androidx.compose.runtime.mutableStateOf(false)
    private val comentarioId = androidx.compose.runtime.mutableStateOf(-1)
    
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<out BasePresenterContract>
    
    override fun hasCollapsibleToolbar(): Boolean = false
    
    override fun requireLoginResultLauncher(): ActivityResultLauncher<Intent> = loginLauncher

    /**
     * Override para manejar el botón atrás
     */
    override fun backPressed(): Boolean {
        // Without an attached activity the press is reported as not handled, and the presenter is
        // not called.
        if (activity == null) return false
        
        // Capturar el estado actual de favorito
        val currentIsFavorite = isFavorite.value
        
        // Llamar al goBack del presenter con el estado local
        presenter.goBack(currentIsFavorite)
        return true // Indicar que el evento fue manejado
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Se devuelve directamente un ComposeView, sin llamar a super.onCreateView
        return ComposeView(requireContext()).apply {
            setContent {
                UrbanizationDetailFragmentScreen()
            }
            // The listener is never removed, so presenter.getFavorites runs after every global
            // layout pass of this view tree, not only after the first one.
            viewTreeObserver.addOnGlobalLayoutListener {
                presenter.getFavorites()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment reaches STARTED. On RESULT_OK the add-to-board flow restarts for the
        // presenter's current aviso; if requireAviso returns null, nothing happens.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.requireAviso()?.let { aviso ->
                    openTablerosDialog(aviso)
                    // Set after the dialog flow starts; the dismiss listener in showFavoriteDialog
                    // clears it again.
                    loadingFavorite(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireBaseViewActivity may return null, in which case the toolbar is left unchanged.
        requireBaseViewActivity()?.updateToolbarState(null, false, false)
    }

    @Composable
    fun UrbanizationDetailFragmentScreen() {
        DorvetixTheme {
            // Both states are remembered in the composition and filled by loadUrbanizacionDetails,
            // which receives them together with the fragment. Until loadingState turns false, only
            // the progress indicator is drawn.
            val urbanizacionState = remember { mutableStateOf<com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion?>(null) }
            val loadingState = remember { mutableStateOf(true) }
            // Keyed on Unit, so the load starts once when this screen enters the composition, and
            // recompositions do not restart it.
            LaunchedEffect(Unit) { 
                loadUrbanizacionDetails(urbanizacionState, loadingState, this@UrbanizacionDetailFragment) 
            }
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxSize()
            ) {
                if (loadingState.value) {
                    androidx.compose.foundation.layout.Box(
                        androidx.compose.ui.Modifier.fillMaxSize(),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        androidx.compose.material3.CircularProgressIndicator()
                    }
                } else {
                    // Read from the presenter on each recomposition of the loaded branch, not
                    // cached.
                    val boardPrivilegeForRatingModule = presenter.getBoardPrivilegeForRatingModule()
                    // Adding a note opens the dialog empty in add mode, while editing preloads the
                    // text and the comment id. Like and dislike act as toggles: the user's current
                    // rating, or 0f when there is no favorite entry, is mapped to a like status.
                    // Tapping like when already LIKED sends 0, otherwise 5. Tapping dislike when
                    // already DONT_LIKED sends 0, otherwise 1.
                    UrbanizacionDetailScreen(
                        presenter = presenter,
                        urbanizacion = urbanizacionState.value,
                        isFavorite = isFavorite.value,
                        isLoadingFav = isLoadingFav.value,
                        favorito = ratingModAviso.value,
                        isRatingLoading = ratingModLoading.value,
                        showRatings = ratingModVisible.value,
                        privilege = boardPrivilegeForRatingModule,
                        onRatingAddNote = {
                            notaText.value = ""
                            isEditingNota.value = false
                            comentarioId.value = -1
                            showEditNotaDialog.value = true
                        },
                        onRatingEditNote = { content, id ->
                            notaText.value = content
                            isEditingNota.value = true
                            comentarioId.value = id
                            showEditNotaDialog.value = true
                        },
                        onRatingMoreComments = {
                            presenter.goToComentarios()
                        },
                        onRatingLike = {
                            val currentRating = ratingModAviso.value?.getRating(presenter.getMyUserId()) ?: 0f
                            val likeStatus = if (Nota.getLikeStatusFromRating(currentRating) == Nota.LikeStatus.LIKED) 0 else 5
                            presenter.addRating(likeStatus)
                        },
                        onRatingDislike = {
                            val currentRating = ratingModAviso.value?.getRating(presenter.getMyUserId()) ?: 0f
                            val dislikeStatus = if (Nota.getLikeStatusFromRating(currentRating) == Nota.LikeStatus.DONT_LIKED) 0 else 1
                            presenter.addRating(dislikeStatus)
                        }
                    )
                }
                
                if (!loadingState.value) {
                    // Saving, deleting and closing all reset the same four states, so the next
                    // opening of the dialog starts empty in add mode unless onRatingEditNote fills
                    // it.
                    EditNotaDialog(
                        showDialog = showEditNotaDialog.value,
                        initialText = notaText.value,
                        isEditing = isEditingNota.value,
                        onSave = { texto ->
                            if (isEditingNota.value && comentarioId.value != -1) {
                                // Editing happens only when onRatingEditNote opened the dialog,
                                // since only that callback sets both isEditingNota and a real id.
                                presenter.editComment(comentarioId.value, texto)
                            } else {
                                // In every other case, including edit mode with an id of -1, the
                                // text is saved as a new comment.
                                presenter.addComment(texto)
                            }
                            showEditNotaDialog.value = false
                            notaText.value = ""
                            isEditingNota.value = false
                            comentarioId.value = -1
                        },
                        onDelete = {
                            if (comentarioId.value != -1) {
                                // With an id of -1, delete only closes and resets the dialog.
                                presenter.deleteComment(comentarioId.value)
                            }
                            showEditNotaDialog.value = false
                            notaText.value = ""
                            isEditingNota.value = false
                            comentarioId.value = -1
                        },
                        onDismiss = {
                            showEditNotaDialog.value = false
                            notaText.value = ""
                            isEditingNota.value = false
                            comentarioId.value = -1
                        }
                    )
                }
                
                // Aligned to the bottom of the outer Box and drawn after the screen content, so
                // the buttons sit above it. urbanizacionDetailButtons receives the same
                // urbanizacionState that the loader fills.
                if (!loadingState.value) {
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(0.dp)
                    ) {
                        ButtonContainer {
                            urbanizacionDetailButtons(
                                fragment = this@UrbanizacionDetailFragment,
                                urbanizacionState = urbanizacionState
                            )
                        }
                    }
                }
            }
        }
    }

    override fun reqActivity(): Activity? = requireActivity()

    override fun openTablerosDialog(aviso: Aviso) {
        val activity = requireActivity()
        // The boards onboarding is shown only while the controller reports first use. In that case
        // the favorite dialog opens after the onboarding is dismissed; otherwise it opens
        // directly.
        val controller = OnBoardingDialogController(activity, parentFragmentManager)
            val isFirstTimeUsingOnBoarding =
                controller.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)
            if (isFirstTimeUsingOnBoarding) {
                showOnboardingWithDialog(aviso, controller)
            } else {
                showFavoriteDialog(aviso)
            }
    }

    override fun setFavorite(isFavorite: Boolean) {
        this.isFavorite.value = isFavorite
    }

    override fun loadingFavorite(isLoading: Boolean) {
        this.isLoadingFav.value = isLoading
    }

    /**
     * Lets the presenter resolve string resources through the fragment's context.
     */
    override fun getStringFromRes(stringId: Int): String {
        return this.getString(stringId)
    }

    override fun bindRatingComentariosModule(
        aviso: com.dorvetix.core.model.favorito.AvisoFavorito?,
        isLoading: Boolean,
        shouldBeVisible: Boolean
    ) {
        // All three states are set in one call, so the module recomposes with a matching entry,
        // loading flag and visibility.
        this.ratingModAviso.value = aviso
        this.ratingModLoading.value = isLoading
        this.ratingModVisible.value = shouldBeVisible
    }

    override fun showRatingComentariosLoaderEdit(show: Boolean) {
        // Changes only the loading flag, leaving the entry and visibility as the last bind set
        // them.
        this.ratingModLoading.value = show
    }

    private fun showOnboardingWithDialog(aviso: Aviso, controller: OnBoardingDialogController) {
        // The listener captures the aviso, so the favorite dialog for that same aviso opens once
        // the onboarding closes.
        controller.showOnboardingTableros(object : OnBoardingFragment.OnDismissDialogListener {
            override fun onDismissDialog() = showFavoriteDialog(aviso)
        })
    }

    private fun showFavoriteDialog(aviso: Aviso?) {
        // A null aviso shows nothing and leaves the favorite loading flag as it was.
        aviso?.let {
            val favoriteDialog = AddFavoriteDialog().create(activity as AppCompatActivity?, aviso)
                // If no dialog was created, no dismiss listener is attached and the loading flag
                // is not cleared.
                favoriteDialog.setOnDismissListener { loadingFavorite(false) }
                favoriteDialog.show()
        }
    }

    override fun hasToolbarElevation() = true

    private fun initUI() {
        // The provider is tied to the view lifecycle and is active only while RESUMED. It adds no
        // menu items and reports any selected item as handled.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }
}
