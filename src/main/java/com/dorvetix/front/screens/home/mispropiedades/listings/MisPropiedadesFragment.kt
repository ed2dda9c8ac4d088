/*
 * Shows the signed-in user's property listings in a Compose screen. The list and UI flags live in
 * Compose mutable state that the presenter drives through the View contract methods. Every change
 * assigns a new list to avisos.value so that Compose recomposes. The first load starts in
 * onResume, further pages come from onLoadMore, and addResults appends each page. Tab totals and
 * refresh requests go to the parent fragment only when that parent is a
 * ContainerMisPropiedadesFragment.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.mispropiedades.listings.compose.MisPropiedadesComposeContent
import com.dorvetix.front.screens.home.mispropiedades.listings.compose.OptionsMenuBottomSheet
import com.dorvetix.front.screens.home.mispropiedades.listings.compose.createMenuOptions
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.realm.RealmList
import javax.inject.Inject

/**
 * The presenter field is lateinit and injected, so it must be set before any callback, onResume or
 * contract method uses it.
 */
class MisPropiedadesFragment : BaseViewFragment<BaseViewActivityContract>(), MisPropiedadesContract.View {

	@Inject
	lateinit var presenter: MisPropiedadesPresenter

	// Compose states
	private val avisos = mutableStateOf<List<AvisoPublicacion>>(emptyList())
	/**
	 * updateResults reads this flag to decide whether an empty result counts as an empty state.
	 */
	private var isLoading by mutableStateOf(false)
	private var isRefreshing by mutableStateOf(false)
	private var showEmptyState by mutableStateOf(false)
	private var hasMoreData by mutableStateOf(false)

	// Options menu state
	private var showOptionsMenu by mutableStateOf(false)
	/**
	 * The options sheet is composed only while this is non-null, and onDismiss clears it together
	 * with showOptionsMenu.
	 */
	private var selectedAvisoForMenu by mutableStateOf<AvisoPublicacion?>(null)

	// Flag to prevent multiple initializations
	private var hasInitialized = false

	/**
	 * When the user is not logged in and validated, an EmptyContent view is returned, and onResume
	 * returns early for the same check, so no search starts.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Configure activity
		requireBaseViewActivity()?.showActionBar(false)

		// Check authentication
		if (!AuthManager.getInstance().isLoggedAndValidated()) {
			return ComposeView(requireContext()).apply {
				setContent {
					com.dorvetix.front.uicompose.base.EmptyContent()
				}
			}
		}

		// Create main compose content
		return ComposeView(requireContext()).apply {
			setContent {
				DorvetixTheme {
					MisPropiedadesComposeContent()
				}
			}
		}
	}

	@Composable
	private fun MisPropiedadesComposeContent() {
		// Main compose UI with callbacks
		com.dorvetix.front.screens.home.mispropiedades.listings.compose.MisPropiedadesComposeContent(
			avisos = avisos.value,
			isLoading = isLoading,
			showEmptyState = showEmptyState,
			hasMore = hasMoreData,
			onItemClick = { aviso -> presenter.onItemClick(aviso) },
			onMenuClick = { aviso ->
				showOptionsMenu = true
				selectedAvisoForMenu = aviso
			},
			onLoadMore = {
				isLoading = true
				presenter.loadNewPage()
			},
			onInitialize = {
				// Setup views only once
				if (!hasInitialized) {
					setupComposeViews()
					hasInitialized = true
				}
			}
		)

		// Options menu at this level
		if (selectedAvisoForMenu != null) {
			// The lambdas below use this captured value, so they still hold the listing after
			// onDismiss sets the state to null.
			val aviso = selectedAvisoForMenu // Capture to local val
			OptionsMenuBottomSheet(
				isVisible = showOptionsMenu,
				onDismiss = {
					showOptionsMenu = false
					selectedAvisoForMenu = null
				},
				options = createMenuOptions(aviso!!) { idMenu ->
					presenter.handleMenuAction(aviso!!, idMenu)
				}
			)
		}
	}

	/**
	 * Exposes the single injected presenter as the list the base fragment works with.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun requirePresenters(): MutableList<out BasePresenterContract> =
		listOf(presenter) as MutableList<out BasePresenterContract>

	override fun hasCollapsibleToolbar(): Boolean = false

	override fun hasToolbarElevation(): Boolean = false

	override fun stopRefreshing() {
		isRefreshing = false
	}

	/**
	 * Replaces the whole list and drops null entries. For example, an empty result that arrives
	 * while isLoading is true leaves showEmptyState false, and stopLoading sets it later.
	 */
	override fun updateResults(results: RealmList<AvisoPublicacion>?) {
		val list = results?.filterNotNull() ?: emptyList()
		avisos.value = list
		showEmptyState = list.isEmpty() && !isLoading
		hasMoreData = presenter.hasMoreData()
	}

	/**
	 * Appends the page after the current items without checking for duplicate idAviso values.
	 */
	override fun addResults(results: RealmList<AvisoPublicacion>?) {
		val list = results?.filterNotNull() ?: emptyList()
		avisos.value = avisos.value + list
		hasMoreData = presenter.hasMoreData()
	}

	override fun showEmptyState() {
		showEmptyState = true
		isLoading = false
	}

	override fun hideEmptyState() {
		showEmptyState = false
	}

	/**
	 * A null item does nothing; otherwise every entry with the same idAviso is removed.
	 */
	override fun remove(item: AvisoPublicacion?) {
		item?.let {
			val currentSize = avisos.value.size
			avisos.value = avisos.value.filter { it.idAviso != item.idAviso }
		}
	}

	/**
	 * New items are placed at the top of the list.
	 */
	override fun addItem(item: AvisoPublicacion) {
		avisos.value = listOf(item) + avisos.value
	}

	/**
	 * Passes the total along with the presenter's tab type. Nothing happens when the parent is not
	 * the container fragment.
	 */
	override fun mSetTotal(total: Int?) {
		// Update parent container
		(parentFragment as? com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment)?.let {
			it.setTotal(presenter.requireTabType(), total)
		}
	}

	override fun refreshEliminados() {
		(parentFragment as? com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment)?.refreshEliminados()
	}

	override fun refreshNoPublicados() {
		(parentFragment as? com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment)?.refreshNoPublicados()
	}

	override fun refreshPublicados() {
		(parentFragment as? com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment)?.refreshPublicados()
	}

	/**
	 * Clears hasInitialized so that the next onResume repeats the setup and calls startSearching
	 * again.
	 */
	override fun resetAdapter() {
		avisos.value = emptyList()
		hasMoreData = false
		isLoading = false
		showEmptyState = false
		hasInitialized = false
		presenter.clearData()
	}

	/**
	 * Replaces every entry whose idAviso matches. If no entry matches, the contents stay the same,
	 * but the list is still reassigned.
	 */
	override fun updateItem(item: AvisoPublicacion) {
		avisos.value = avisos.value.map {
			if (it.idAviso == item.idAviso) item else it
		}
	}

	/**
	 * A position outside 0 until size is ignored. For example, position 3 in a list of 3 items
	 * changes nothing.
	 */
	override fun updateItemAtPosition(position: Int, item: AvisoPublicacion) {
		if (position in 0 until avisos.value.size) {
			val mutableList = avisos.value.toMutableList()
			mutableList[position] = item
			avisos.value = mutableList
		}
	}

	/**
	 * Each new item replaces the first entry with its id, and ids that are not in the list are
	 * skipped. The list is assigned once at the end, so the state changes only once.
	 */
	override fun updateItems(items: List<AvisoPublicacion>) {
		val mutableList = avisos.value.toMutableList()
		items.forEach { newItem ->
			val index = mutableList.indexOfFirst { it.idAviso == newItem.idAviso }
			if (index >= 0) {
				mutableList[index] = newItem
			}
		}
		avisos.value = mutableList
	}

	override fun getItemById(id: Int): AvisoPublicacion? {
		return avisos.value.find { it.idAviso == id }
	}

	/**
	 * Returns -1 when no listing has this id.
	 */
	override fun getPositionById(id: Int): Int {
		val index = avisos.value.indexOfFirst { it.idAviso == id }
		if(index != -1 ) {
			return index
		} else {
			return -1
		}
	}

	override fun showOptionsMenu(aviso: AvisoPublicacion) {
		showOptionsMenu = true
		selectedAvisoForMenu = aviso
	}

	override fun showConfirmationDialog(
		title: String,
		message: String,
		onConfirm: () -> Unit,
		isDestructive: Boolean
	) {
		val dialog = AlertBottomSheetDialogFragment.newInstance(
			title,
			message,
			null,
			null,
			true,
			true,
			isDestructive,
			onConfirm,
			{},
			{}
		)

		// The dialog is shown only while the activity is neither finishing nor destroyed, and an
		// exception from show is logged, not rethrown.
		if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
			try {
				dialog.show(childFragmentManager)
			} catch (e: Exception) {
				LogInstrumentation.e("MisPropiedadesFragment", "Error showing confirmation dialog", e)
			}
		}
	}


	fun refresh() {
		presenter.onRefresh()
	}

	/**
	 * With an empty list, loading hides the empty state, and stopLoading shows it again if the
	 * list is still empty afterwards.
	 */
	override fun startLoading() {
		isLoading = true
		if (avisos.value.isEmpty()) {
			showEmptyState = false
		}
	}

	override fun stopLoading() {
		isLoading = false
		if (avisos.value.isEmpty()) {
			showEmptyState = true
		}
	}

	override fun reqContext(): Context = requireContext()

	override fun onResume() {
		super.onResume()
		requireBaseViewActivity()?.showActionBar(false)

		if (!AuthManager.getInstance().isLoggedAndValidated()) {
			return
		}

		// Start initial load
		if (!hasInitialized || avisos.value.isEmpty()) {
			if (!hasInitialized) {
				setupComposeViews()
				hasInitialized = true
			}
			presenter.startSearching()
		}
	}

	private fun setupComposeViews() {
	}

}
