/*
 * Builds the navigation drawer's item lists once, then shows one of them in a RecyclerView
 * according to login state, connectivity and beta status. The init block creates every menu entry
 * and assembles five fixed lists from them. refresh() or refresh(isBeta) points currentItems at
 * one list and redraws the whole view. Rows are bound from currentItems by position. Taps come
 * back into this adapter through onClick and are forwarded to HomeNavigationListener as a
 * NavigationAction. Callers must call refresh again after a login, logout or connectivity change,
 * because the adapter does not watch for these.
 */
package com.dorvetix.front.screens.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.front.auxviews.common.ConditionalViewsManager
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.home.menuitems.DividerNavigationItem
import com.dorvetix.front.screens.home.menuitems.HomeNavigationItem
import com.dorvetix.front.screens.home.menuitems.HomeNavigationItemHolder
import com.dorvetix.front.screens.home.menuitems.IgnoredNavigationItem
import com.dorvetix.front.screens.home.menuitems.MensajesNavigationsItem
import com.dorvetix.front.screens.home.menuitems.SavedSearchsNavigationItem
import com.dorvetix.front.screens.home.menuitems.TablerosNavigationsItem
import com.google.common.collect.ImmutableList

/**
 * The adapter is its own RecyclerViewClickListener. It passes itself to every menu item and every
 * view holder, so all row taps end up in onClick below.
 */
class HomeNavigactionViewAdapter(context: Context, private val listener: HomeNavigationListener) : RecyclerView.Adapter<HomeNavigationItemHolder>(),
    RecyclerViewClickListener {

    /**
     * Created once from the constructor context and reused by every onCreateViewHolder call.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Receives the NavigationAction of a tapped row, but only for rows whose type is ITEM.
     */
    interface HomeNavigationListener {
        fun onNavigationAction(action: HomeContract.NavigationAction)
    }

    /**
     * Each of the five lists is assigned exactly once in init. The lists share the same item
     * instances, and dividerItem is one instance that may appear at several positions in a single
     * list.
     */
    private val noLoggedItems: List<HomeNavigationItem>
    private val loggedItems: List<HomeNavigationItem>
    private val betaItems: List<HomeNavigationItem>
    private val noConnectionLogguedItems: List<HomeNavigationItem>
    private val noConnectionItems: List<HomeNavigationItem>
    /**
     * This is the only mutable state. Item count, binding and click lookup all read it, so
     * swapping it changes all three at once.
     */
    private var currentItems: List<HomeNavigationItem>? = null

    /**
     * Logged in and online gives betaItems for beta users or loggedItems otherwise. Logged in and
     * offline gives noConnectionLogguedItems. Logged out gives noLoggedItems when online or
     * noConnectionItems when offline. For example, a logged-out user with no connection sees a
     * single Home row.
     */
    fun refresh() {
        currentItems = if (AuthManager.getInstance().isLogged) {
            if (ConnectionManager.sharedManager().isInternetConnected) {
                if (ConditionalViewsManager.isBetaUser()) betaItems else loggedItems
            } else noConnectionLogguedItems
        } else {
            if(ConnectionManager.sharedManager().isInternetConnected) noLoggedItems else noConnectionItems
        }

        if (currentItems == null) {
            currentItems = noLoggedItems
        }
        // The selected list can differ from the previous one in both length and order, so the
        // whole data set is invalidated rather than individual rows.
        notifyDataSetChanged()
    }

    /**
     * This overload never consults AuthManager and treats the user as logged in. The caller
     * supplies the beta flag instead of ConditionalViewsManager. When offline, isBeta is ignored
     * and the logged-in offline list is used.
     */
    fun refresh(isBeta: Boolean) {
        currentItems = if (ConnectionManager.sharedManager().isInternetConnected) {
            if (isBeta) betaItems else loggedItems
        } else noConnectionLogguedItems

        if (currentItems == null) {
            currentItems = noLoggedItems
        }
        notifyDataSetChanged()
    }

    /**
     * Every item receives this adapter as its click listener. All five vals must be assigned
     * before the refresh() call at the end, because refresh reads them.
     */
    init {
        val itemHome = HomeNavigationItem(context, HomeContract.NavigationAction.Home, context.getString(R.string.menu_str_home), R.drawable.ic_home_24, this)
        val tableros_item = TablerosNavigationsItem(context, HomeContract.NavigationAction.Favoritos, context.getString(R.string.menu_str_tableros), R.drawable.ic_favorite_24, this)
        val itemAccount = HomeNavigationItem(context, HomeContract.NavigationAction.Account, context.getString(R.string.menu_str_account), R.drawable.ic_user_usuario_cuenta_24, this)
        val itemContArq = HomeNavigationItem(context, HomeContract.NavigationAction.ContArquitectura, context.getString(R.string.menu_str_cont_arquitectura), R.drawable.ic_arquitectura_24, this)
        val itemContDeco = HomeNavigationItem(context, HomeContract.NavigationAction.ContDeco, context.getString(R.string.menu_str_cont_deco), R.drawable.ic_diseno_24, this)
        val itemContMercado = HomeNavigationItem(context, HomeContract.NavigationAction.ContMercado, context.getString(R.string.menu_str_cont_mercado), R.drawable.ic_news_actualidad_noticias_24, this)
        val itemContProyectos = HomeNavigationItem(context, HomeContract.NavigationAction.ContProyectos, context.getString(R.string.menu_str_cont_proyectos), R.drawable.ic_file_agregar_nota, this)
        val itemBusquedasSave = SavedSearchsNavigationItem(context, HomeContract.NavigationAction.Alerts, context.getString(R.string.menu_str_saved_searchs), R.drawable.ic_alertas_bell_24, this)
        // The title is a literal string rather than a resource. This entry appears only in
        // betaItems.
        val itemBeta = HomeNavigationItem(context, HomeContract.NavigationAction.Beta_GcmPopup, "BETA", R.drawable.ic_beta_star_24, this)
        val itemIgnored = IgnoredNavigationItem(context, HomeContract.NavigationAction.Ignored, context.getString(R.string.menu_str_ignored), R.drawable.ic_no_ver_ojo_eye, this)
        val itemBusqueda = HomeNavigationItem(context, HomeContract.NavigationAction.NewConstructionsSearch, context.getString(R.string.menu_str_entrepreneurship), R.drawable.ic_dato_comun_dormitorios_23, this)
        val itemGarantias = HomeNavigationItem(context, HomeContract.NavigationAction.Warranty, context.getString(R.string.menu_str_garantias), R.drawable.ic_garantias_calculator_24, this)
        val itemGarantiasInquilinos = HomeNavigationItem(context, HomeContract.NavigationAction.WarrantyInquilinos, context.getString(R.string.menu_str_garantias_inquilinos), R.drawable.ic_garantias_inquilinos, this)
        val itemMessages = MensajesNavigationsItem(context, HomeContract.NavigationAction.Messages, context.getString(R.string.menu_str_messages), R.drawable.ic_message_full, this)
        val itemCountries = HomeNavigationItem(context, HomeContract.NavigationAction.WebViewCountries, context.getString(R.string.menu_str_countries), R.drawable.ic_country_24, this)
        val itemSoporte = HomeNavigationItem(context, HomeContract.NavigationAction.Soporte, context.getString(R.string.menu_str_soporte), R.drawable.ic_contact_support_24, this)
        val itemMisPropiedades = HomeNavigationItem(context, HomeContract.NavigationAction.MisPropiedades, context.getString(R.string.menu_str_mispropiedades), R.drawable.ic_dato_comun_dormitorios_23, this)
        val itemPulicar = HomeNavigationItem(context, HomeContract.NavigationAction.Publicar, context.getString(R.string.menu_str_publicar), R.drawable.ic_sell_publicar_24, this)
        val logout = HomeNavigationItem(context, HomeContract.NavigationAction.EndSession, context.getString(R.string.drawerLogout), R.drawable.ic_baseline_logout_20, this)
        // The badge text resource is passed, but showBadge is false, so no badge is requested for
        // this entry.
        val itemAppearance = HomeNavigationItem(context, HomeContract.NavigationAction.Appearance, context.getString(R.string.drawer_appearance), R.drawable.ic_appearance, this, showBadge = false, badgeText = R.string.menu_str_new_message)
        val itemAbout = HomeNavigationItem(context, HomeContract.NavigationAction.About, context.getString(R.string.drawer_about), R.drawable.ic_info, this)
        val dividerItem = DividerNavigationItem()

        // Logged-out online menu: navigation and publishing entries, a divider, then content,
        // support, appearance and about. It has no personal entries and no logout.
        noLoggedItems = ImmutableList.Builder<HomeNavigationItem>()
            .add(itemHome)
            .add(itemBusqueda)
            .add(itemCountries)
            .add(itemGarantias)
            .add(itemPulicar)
            .add(dividerItem)
            .add(itemContArq)
            .add(itemContDeco)
            .add(itemContMercado)
            .add(itemContProyectos)
            .add(itemSoporte)
            .add(itemAppearance)
            .add(itemAbout)
            .build()

        // Adds a personal block (messages, tableros, ignored, saved searches, own properties,
        // tenant warranties, account) between dividers. Logout comes last, after a final divider.
        loggedItems = ImmutableList.Builder<HomeNavigationItem>()
            .add(itemHome)
            .add(itemBusqueda)
            .add(itemCountries)
            .add(itemGarantias)
            .add(itemPulicar)
            .add(dividerItem)
            .add(itemMessages)
            .add(tableros_item)
            .add(itemIgnored)
            .add(itemBusquedasSave)
            .add(itemMisPropiedades)
            .add(itemGarantiasInquilinos)
            .add(itemAccount)
            .add(dividerItem)
            .add(itemContArq)
            .add(itemContDeco)
            .add(itemContMercado)
            .add(itemContProyectos)
            .add(itemSoporte)
            .add(itemAppearance)
            .add(itemAbout)
            .add(dividerItem)
            .add(logout)
            .build()

        // Same as loggedItems, except saved searches come before ignored, the BETA entry follows
        // account, and an extra divider precedes About.
        betaItems = ImmutableList.Builder<HomeNavigationItem>()
            .add(itemHome)
            .add(itemBusqueda)
            .add(itemCountries)
            .add(itemGarantias)
            .add(itemPulicar)
            .add(dividerItem)
            .add(itemMessages)
            .add(tableros_item)
            .add(itemBusquedasSave)
            .add(itemIgnored)
            .add(itemMisPropiedades)
            .add(itemGarantiasInquilinos)
            .add(itemAccount)
            .add(itemBeta)
            .add(dividerItem)
            .add(itemContArq)
            .add(itemContDeco)
            .add(itemContMercado)
            .add(itemContProyectos)
            .add(itemSoporte)
            .add(itemAppearance)
            .add(dividerItem)
            .add(itemAbout)
            .add(dividerItem)
            .add(logout)
            .build()

        // Logged-in offline menu: Home plus the personal entries, account, appearance and about.
        // It omits search, countries, warranties, publishing and the content sections.
        noConnectionLogguedItems = ImmutableList.Builder<HomeNavigationItem>()
            .add(itemHome)
            .add(itemMessages)
            .add(tableros_item)
            .add(itemIgnored)
            .add(itemBusquedasSave)
            .add(itemAccount)
            .add(itemAppearance)
            .add(dividerItem)
            .add(itemAbout)
            .add(dividerItem)
            .add(logout)
            .build()

        // Logged-out offline menu holds only Home.
        noConnectionItems = ImmutableList.Builder<HomeNavigationItem>()
            .add(itemHome)
            .build()

        // refresh() immediately replaces this with the list for the current session and connection
        // state.
        currentItems = noLoggedItems

        refresh()
    }

    /**
     * getItemViewType is not overridden, so every row, including dividers, inflates the same
     * layout. The holder gets this adapter as its click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNavigationItemHolder {
        val view = layoutInflater.inflate(R.layout.navigation_item_layout, parent, false)
        return HomeNavigationItemHolder(view, this)
    }

    override fun onBindViewHolder(holder: HomeNavigationItemHolder, position: Int) {
        // If currentItems is null, nothing is bound.
        val items = this.currentItems ?: return
        // A position outside the current list leaves the holder untouched instead of throwing.
        if (position < 0 || position >= items.size) return
        holder.setup(items[position])
    }

    override fun getItemCount(): Int {
        // Reports zero rows while currentItems is null.
        return currentItems?.size ?: 0
    }

    /**
     * The tapped position is looked up in currentItems, the list currently shown. For example,
     * with loggedItems, position 6 is itemMessages, so its Messages action is forwarded if its
     * type is ITEM. Positions outside the list are ignored.
     */
    override fun onClick(view: View, position: Int) {
        val items = this.currentItems ?: return
        if (position < 0 || position >= items.size) return
        val item = items[position]
        // Rows of any other type are consumed silently, and the listener is not called for them.
        if (item.type == HomeNavigationItem.ItemType.ITEM) {
            listener.onNavigationAction(item.action)
        }
    }
}
