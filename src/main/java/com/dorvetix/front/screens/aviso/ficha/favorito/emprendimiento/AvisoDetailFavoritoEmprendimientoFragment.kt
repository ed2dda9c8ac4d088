/*
 * Shows a rating and comments module for a favorited listing inside the inherited emprendimiento
 * detail screen, built with Compose and hosted in a LinearLayout. bindViews creates one
 * ComposeView, and setNotas and showLoaderEdit later replace its whole content with the current
 * AvisoFavorito and a loading flag. Compose-backed fields hold the comment dialog's state across
 * those replacements. The dialog's save, delete and dismiss callbacks forward to the injected
 * presenter and then reset that state, while like and dislike taps read the user's current rating
 * and send a new value, or 0 to toggle it off.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoFragment
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoRatingComentariosModule
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

class AvisoDetailFavoritoEmprendimientoFragment : AvisoDetailEmprendimientoFragment(),
    AvisoDetailFavoritoEmprendimientoContract.View {

    /**
     * Used by every composable callback and returned from requirePresenters; it must be injected
     * before the ComposeView composes, because getMyUserId is read during composition.
     */
    @Inject
    lateinit var presenterFavoritoEmp: AvisoDetailFavoritoEmprendimientoContract.Presenter

    /**
     * Overrides a parent property and is assigned in bindViews; reading it before then throws for
     * an uninitialized lateinit.
     */
    override lateinit var llModuleRating: LinearLayout
    /**
     * Null until setupComposeModule runs; later content updates use safe calls, so they do nothing
     * before that.
     */
    private var composeView: ComposeView? = null
    /**
     * Last listing passed to setNotas; showLoaderEdit and the like and dislike handlers read it
     * here instead of taking it as a parameter.
     */
    private var currentAvisoFavorito: AvisoFavorito? = null
    /**
     * These dialog fields live in Compose state on the fragment rather than being remembered
     * inside a composition, so writes from callbacks recompose the dialog and the values survive
     * each setContent replacement.
     */
    private var showEditComentarioDialog by mutableStateOf(false)
    private var comentarioText by mutableStateOf("")
    private var isEditingNota by mutableStateOf(false)
    /**
     * -1 marks that there is no existing comment: saving with -1 adds a new comment, and deleting
     * with -1 sends nothing.
     */
    private var comentarioId by mutableStateOf(-1)
    private var isEditLoading by mutableStateOf(false)

    override fun bindViews(view: View) {
        // Parent views are bound first; the module lookup and setup follow, and setup needs
        // llModuleRating already assigned.
        super.bindViews(view)
        llModuleRating = view.findViewById(R.id.ll_module_rating)
        llModuleRating.visibility = View.VISIBLE
        setupComposeModule()
    }

    private fun setupComposeModule() {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed rather
            // than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The first composition has no listing and loading is off, so the module
                    // renders empty until setNotas supplies data.
                    AvisoRatingComentariosModule(
                        null,
                        presenterFavoritoEmp.getMyUserId(),
                        null,
                        false,
                        true,
                        {
                            // Add-comment path: clears any previous edit target so the dialog's
                            // save goes to addComment.
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                            showEditComentarioDialog = true
                        },
                        { like() },
                        { dontLike() },
                        { text, id ->
                            comentarioText = text
                            // Edit path: storing the comment id switches the dialog's save to
                            // editComment and lets delete reach the presenter.
                            isEditingNota = true
                            comentarioId = id
                            showEditComentarioDialog = true
                        },
                        { presenterFavoritoEmp.goToComentarios() }
                    )
                    EditNotaDialog(
                        showEditComentarioDialog,
                        comentarioText,
                        isEditingNota,
                        { text ->
                            if (isEditingNota && comentarioId != -1) {
                                // Editing comment 42 calls editComment(42, text); a new note,
                                // whose id is -1, takes the addComment branch instead.
                                presenterFavoritoEmp.editComment(comentarioId, text)
                            } else {
                                presenterFavoritoEmp.addComment(text)
                            }
                            // State is reset after every action so the next opening of the dialog
                            // starts as a new note.
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        {
                            if (comentarioId != -1) {
                                presenterFavoritoEmp.deleteComment(comentarioId)
                            }
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        {
                            showEditComentarioDialog = false
                            comentarioText = ""
                            isEditingNota = false
                            comentarioId = -1
                        }
                    )
                }
            }
        }
        this.composeView = composeView
        // The container is cleared first so that binding again leaves only one module view.
        llModuleRating.removeAllViews()
        llModuleRating.addView(composeView)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
    }

    override fun requirePresenters() = mutableListOf<BasePresenterContract>(presenterFavoritoEmp)

    override fun setNotas(favoritoWrapper: CardFavoritoWrapper?, myUserId: Int) {
        // A null wrapper clears the stored listing and renders the module empty; otherwise the
        // listing is stored and the module is rendered with loading off.
        if (favoritoWrapper == null) {
            currentAvisoFavorito = null
            updateComposeModule(null, false)
            return
        }
        
        // Stored before rendering so that later loading refreshes and the like and dislike
        // handlers work on this same listing.
        currentAvisoFavorito = favoritoWrapper.avisoFavorito
        
        if (favoritoWrapper.avisoFavorito.comentariosLoaded()) {
            updateComposeModule(favoritoWrapper.avisoFavorito, false)
        } else {
            updateComposeModule(favoritoWrapper.avisoFavorito, false)
        }
    }

    /**
     * Replaces the ComposeView's entire content with a module for the given listing and loading
     * flag; the dialog state carries over because it lives in fragment fields.
     */
    private fun updateComposeModule(avisoFavorito: AvisoFavorito?, isLoading: Boolean) {
        composeView?.setContent {
            DorvetixTheme {
                AvisoRatingComentariosModule(
                    avisoFavorito,
                    presenterFavoritoEmp.getMyUserId(),
                    null,
                    isLoading,
                    true,
                    {
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                        showEditComentarioDialog = true
                    },
                    { like() },
                    { dontLike() },
                    { text, id ->
                        comentarioText = text
                        isEditingNota = true
                        comentarioId = id
                        showEditComentarioDialog = true
                    },
                    { presenterFavoritoEmp.goToComentarios() }
                )
                EditNotaDialog(
                    showEditComentarioDialog,
                    comentarioText,
                    isEditingNota,
                    { text ->
                        if (isEditingNota && comentarioId != -1) {
                            presenterFavoritoEmp.editComment(comentarioId, text)
                        } else {
                            presenterFavoritoEmp.addComment(text)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    {
                        if (comentarioId != -1) {
                            presenterFavoritoEmp.deleteComment(comentarioId)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    {
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    }
                )
            }
        }
    }

    /**
     * The presenter's edit loader is shown by re-rendering the module with the stored listing and
     * the loading flag.
     */
    override fun showLoaderEdit(show: Boolean) {
        updateComposeModuleLoading(show)
    }

    /**
     * Builds the same content as updateComposeModule but takes the listing from
     * currentAvisoFavorito, so it shows no data if setNotas has not run yet.
     */
    private fun updateComposeModuleLoading(isLoading: Boolean) {
        composeView?.setContent {
            DorvetixTheme {
                AvisoRatingComentariosModule(
                    currentAvisoFavorito,
                    presenterFavoritoEmp.getMyUserId(),
                    null,
                    isLoading,
                    true,
                    {
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                        showEditComentarioDialog = true
                    },
                    { like() },
                    { dontLike() },
                    { text, id ->
                        comentarioText = text
                        isEditingNota = true
                        comentarioId = id
                        showEditComentarioDialog = true
                    },
                    { presenterFavoritoEmp.goToComentarios() }
                )
                EditNotaDialog(
                    showEditComentarioDialog,
                    comentarioText,
                    isEditingNota,
                    { text ->
                        if (isEditingNota && comentarioId != -1) {
                            presenterFavoritoEmp.editComment(comentarioId, text)
                        } else {
                            presenterFavoritoEmp.addComment(text)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    {
                        if (comentarioId != -1) {
                            presenterFavoritoEmp.deleteComment(comentarioId)
                        }
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    },
                    {
                        showEditComentarioDialog = false
                        comentarioText = ""
                        isEditingNota = false
                        comentarioId = -1
                    }
                )
            }
        }
    }

    override fun showError(message: String?) {
        // Errors are shown through the inherited showMessage.
        showMessage(message)
    }

    override fun loadMyRating(likeStatus: Nota.LikeStatus?) {}

    override fun hideModuleRating() {
        // Hides the whole container, including the Compose module; in this class only bindViews
        // sets it visible again.
        llModuleRating.visibility = View.GONE
    }

    private fun like() {
        // With no stored listing, the current rating defaults to 0f.
        val rating = currentAvisoFavorito?.getRating(presenterFavoritoEmp.getMyUserId()) ?: 0f
        // Acts as a toggle: if the status is already LIKED, 0 is sent to clear it; any other
        // status sends 5.
        val newRating = if (Nota.getLikeStatusFromRating(rating) == Nota.LikeStatus.LIKED) 0 else 5
        presenterFavoritoEmp.addRating(newRating)
    }

    private fun dontLike() {
        val rating = currentAvisoFavorito?.getRating(presenterFavoritoEmp.getMyUserId()) ?: 0f
        // Same toggle for dislike: a DONT_LIKED status sends 0, and any other status sends 1.
        val newRating = if (Nota.getLikeStatusFromRating(rating) == Nota.LikeStatus.DONT_LIKED) 0 else 1
        presenterFavoritoEmp.addRating(newRating)
    }

    /**
     * Fixed toolbar settings for this screen: not collapsible, with elevation.
     */
    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true
}
