/*
 * Feeds the home navigation drawer's RecyclerView. The constructor builds each menu entry once and
 * groups them into five fixed lists, and refresh picks one of them from the login, connectivity
 * and beta state and shows it. Rows report taps back through this adapter's onClick, which looks
 * the entry up in the shown list and forwards its action to the HomeNavigationListener when the
 * entry is of type ITEM. Entries are shared objects that appear in several lists.
 */
package com.dorvetix.mvp.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.home.menuitems.DividerNavigationItem;
import com.dorvetix.mvp.home.menuitems.HomeNavigationItem;
import com.dorvetix.mvp.home.menuitems.HomeNavigationItemHolder;
import com.dorvetix.mvp.home.menuitems.IgnoredNavigationItem;
import com.dorvetix.mvp.home.menuitems.MensajesNavigationsItem;
import com.dorvetix.mvp.home.menuitems.SavedSearchsNavigationItem;
import com.dorvetix.mvp.home.menuitems.TablerosNavigationsItem;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.view.common.ConditionalViewsManager;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The adapter acts as click listener both for the action items it builds and for the holders it
 * creates, so taps arrive here as a position.
 */
public class HomeNavigactionViewAdapter extends RecyclerView.Adapter<HomeNavigationItemHolder> implements RecyclerViewClickListener {

    private final LayoutInflater layoutInflater;
    private final HomeNavigationListener listener;
    /**
     * These five lists are immutable and are built only in the constructor; refresh just points
     * currentItems at one of them.
     */
    private final List<HomeNavigationItem> noLoggedItems;
    private final List<HomeNavigationItem> loggedItems;
    private final List<HomeNavigationItem> betaItems;
    private final List<HomeNavigationItem> noConnectionLogguedItems;
    private final List<HomeNavigationItem> noConnectionItems;
    /**
     * Always set by the refresh call at the end of the constructor, so getItemCount and
     * onBindViewHolder never read it as null after construction.
     */
    private List<HomeNavigationItem> currentItems;

    /**
     * The context supplies the inflater, the item labels and the items themselves; connection and
     * login state are read once at the end through refresh.
     */
    public HomeNavigactionViewAdapter(Context context, HomeNavigationListener listener) {
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        // Creating items
        HomeNavigationItem homeAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Home,context.getString(R.string.menu_str_home),R.drawable.ic_outline_home_24,this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem homeMapAction = new HomeNavigationItem(context,HomeContract.NavigationAction.MapSearch,context.getString(R.string.menu_str_search_map),R.drawable.ic_outline_map_24,this, HomeNavigationItem.ItemType.ITEM);
        TablerosNavigationsItem tablerosAction = new TablerosNavigationsItem(context,HomeContract.NavigationAction.Favoritos, context.getString(R.string.menu_str_tableros), R.drawable.ic_outline_favorite_border_24, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem accountAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Account, context.getString(R.string.menu_str_account), R.drawable.ic_outline_account_box_24, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem dorvetixTvAction = new HomeNavigationItem(context,HomeContract.NavigationAction.ContDorvetixTv,context.getString(R.string.menu_str_cont_argenproptv),R.drawable.home_navigation_icon_argenproptv, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem arqAndDecoAction = new HomeNavigationItem(context,HomeContract.NavigationAction.ContArqAndDeco,context.getString(R.string.menu_str_cont_arqydeco),R.drawable.home_navigation_icon_arq_and_deco, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem actualidadAction = new HomeNavigationItem(context,HomeContract.NavigationAction.ContActualidad,context.getString(R.string.menu_str_cont_actualidad),R.drawable.home_navigation_icon_actualidad, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem prensaAction = new HomeNavigationItem(context,HomeContract.NavigationAction.ContPrensa,context.getString(R.string.menu_str_cont_prensa),R.drawable.home_navigation_icon_prensa, this, HomeNavigationItem.ItemType.ITEM);
        SavedSearchsNavigationItem alertsAction = new SavedSearchsNavigationItem(context,HomeContract.NavigationAction.Alerts,context.getString(R.string.menu_str_saved_searchs),R.drawable.ic_outline_notifications_none_24, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem soCloseSearchAction = new HomeNavigationItem(context,HomeContract.NavigationAction.CodeSearch,context.getString(R.string.menu_str_code_search),R.drawable.home_navigation_icon_code_search, this, HomeNavigationItem.ItemType.ITEM);
        // The BETA entry's label is a literal rather than a string resource, so it is not
        // translated.
        HomeNavigationItem betaAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Beta_GcmPopup,"BETA",R.drawable.ic_outline_star_outline_24, this, HomeNavigationItem.ItemType.ITEM);
        IgnoredNavigationItem ignoredAction = new IgnoredNavigationItem(context,HomeContract.NavigationAction.Ignored,context.getString(R.string.menu_str_ignored), R.drawable.ic_trash_off, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem announcerSearchAction = new HomeNavigationItem(context,HomeContract.NavigationAction.AnnouncerSearch,context.getString(R.string.menu_str_announcers),R.drawable.home_navigation_icon_announcer_search, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem classicSearchAction = new HomeNavigationItem(context,HomeContract.NavigationAction.ClassicSearch,context.getString(R.string.menu_str_search_list),R.drawable.home_navigation_icon_classic_search, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem ncSearchAction = new HomeNavigationItem(context,HomeContract.NavigationAction.NewConstructionsSearch,context.getString(R.string.menu_str_entrepreneurship),R.drawable.home_navigation_icon_emprendimiento_search, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem warrantyAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Warranty,context.getString(R.string.menu_str_garantias), R.drawable.home_navigtion_icon_mortgage, this, HomeNavigationItem.ItemType.ITEM);
        MensajesNavigationsItem msgsAction = new MensajesNavigationsItem(context,HomeContract.NavigationAction.Messages, context.getString(R.string.menu_str_messages), R.drawable.ic_outline_mail_outline_24, this, HomeNavigationItem.ItemType.ITEM);
        // This entry and the misPropiedades, miAnunciante and publicar entries use the longer
        // constructor with true and menu_str_new_message; the other entries use the shorter one.
        HomeNavigationItem countriesAction = new HomeNavigationItem(context,HomeContract.NavigationAction.WebViewCountries, context.getString(R.string.menu_str_countries), R.drawable.countries, this, HomeNavigationItem.ItemType.ITEM,true, R.string.menu_str_new_message);
        HomeNavigationItem soporteAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Soporte,context.getString(R.string.menu_str_soporte), R.drawable.ic_outline_contact_support_24, this, HomeNavigationItem.ItemType.ITEM);
        HomeNavigationItem misPropiedadesAction = new HomeNavigationItem(context,HomeContract.NavigationAction.MisPropiedades, context.getString(R.string.menu_str_mispropiedades), R.drawable.ic_outline_home_work_black_24, this, HomeNavigationItem.ItemType.ITEM,true, R.string.menu_str_new_message);
        HomeNavigationItem miAnuncianteAction = new HomeNavigationItem(context,HomeContract.NavigationAction.MiAnunciante, context.getString(R.string.menu_str_miAnunciante), R.drawable.ic_driver_license, this, HomeNavigationItem.ItemType.ITEM,true, R.string.menu_str_new_message);
        HomeNavigationItem publicarAction = new HomeNavigationItem(context,HomeContract.NavigationAction.Publicar, context.getString(R.string.menu_str_publicar), R.drawable.ic_outlines_sell_bolf_white_24, this, HomeNavigationItem.ItemType.ITEM, true,R.string.menu_str_new_message);
        // One divider instance serves every list, appearing twice in the logged and beta lists.
        DividerNavigationItem divideItem = new DividerNavigationItem();
        
        // Creating noLoggedItems
        ImmutableList.Builder<HomeNavigationItem> builder1 = new ImmutableList.Builder<>();
        // Logged-out, online menu: 15 entries, nine search and publish entries, a divider, then
        // five content and support entries.
        builder1.add(homeAction);
        builder1.add(classicSearchAction);
        builder1.add(homeMapAction);
        builder1.add(ncSearchAction);
        builder1.add(countriesAction);
        builder1.add(soCloseSearchAction);
        builder1.add(announcerSearchAction);
        builder1.add(publicarAction);
        builder1.add(warrantyAction);
        builder1.add(divideItem);
        builder1.add(dorvetixTvAction);
        builder1.add(arqAndDecoAction);
        builder1.add(actualidadAction);
        builder1.add(prensaAction);
        builder1.add(soporteAction);
        this.noLoggedItems = builder1.build();

        // Creating loggedItems
        ImmutableList.Builder<HomeNavigationItem> builder2 = new ImmutableList.Builder<>();
        // Logged-in, online menu: 23 entries, the same first nine, a divider, seven account
        // entries from messages to account, another divider and the same five content entries.
        builder2.add(homeAction);
        builder2.add(classicSearchAction);
        builder2.add(homeMapAction);
        builder2.add(ncSearchAction);
        builder2.add(countriesAction);
        builder2.add(soCloseSearchAction);
        builder2.add(announcerSearchAction);
        builder2.add(publicarAction);
        builder2.add(warrantyAction);
        builder2.add(divideItem);
        builder2.add(msgsAction);
        builder2.add(tablerosAction);
        builder2.add(ignoredAction);
        builder2.add(alertsAction);
        builder2.add(misPropiedadesAction);
        builder2.add(miAnuncianteAction);
        builder2.add(accountAction);
        builder2.add(divideItem);
        builder2.add(dorvetixTvAction);
        builder2.add(arqAndDecoAction);
        builder2.add(actualidadAction);
        builder2.add(prensaAction);
        builder2.add(soporteAction);
        this.loggedItems = builder2.build();

        // Creating betaItems
        ImmutableList.Builder<HomeNavigationItem> builder5 = new ImmutableList.Builder<>();
        // Beta menu: 24 entries, the logged-in list with alerts placed before ignored and the BETA
        // entry added after account.
        builder5.add(homeAction);
        builder5.add(classicSearchAction);
        builder5.add(homeMapAction);
        builder5.add(ncSearchAction);
        builder5.add(countriesAction);
        builder5.add(soCloseSearchAction);
        builder5.add(announcerSearchAction);
        builder5.add(publicarAction);
        builder5.add(warrantyAction);
        builder5.add(divideItem);
        builder5.add(msgsAction);
        builder5.add(tablerosAction);
        builder5.add(alertsAction);
        builder5.add(ignoredAction);
        builder5.add(misPropiedadesAction);
        builder5.add(miAnuncianteAction);
        builder5.add(accountAction);
        builder5.add(betaAction);
        builder5.add(divideItem);
        builder5.add(dorvetixTvAction);
        builder5.add(arqAndDecoAction);
        builder5.add(actualidadAction);
        builder5.add(prensaAction);
        builder5.add(soporteAction);
        this.betaItems = builder5.build();

        // Creating noConnectionLogguedItems
        ImmutableList.Builder<HomeNavigationItem> builder3 = new ImmutableList.Builder<>();
        // Logged-in, offline menu: 7 entries, only home and the account entries, with no search,
        // publish or content entries.
        builder3.add(homeAction);
        builder3.add(divideItem);
        builder3.add(msgsAction);
        builder3.add(tablerosAction);
        builder3.add(alertsAction);
        builder3.add(ignoredAction);
        builder3.add(accountAction);
        this.noConnectionLogguedItems = builder3.build();

        // Creating noConnectionItems
        ImmutableList.Builder<HomeNavigationItem> builder4 = new ImmutableList.Builder<>();
        // Logged-out, offline menu holds only the home entry.
        builder4.add(homeAction);
        this.noConnectionItems = builder4.build();

        // Must run after all five lists are assigned, because refresh reads them to set
        // currentItems.
        refresh();
    }

    /**
     * Decides the list from live state: login first, then connectivity, and beta status only when
     * logged in and online. For example, a logged-in beta user with no connection gets
     * noConnectionLogguedItems (7 entries), not betaItems.
     */
    public void refresh() {
        if(AuthManager.getInstance().isLogged()) {
            if(ConnectionManager.sharedManager().isInternetConnected()) {
                if(ConditionalViewsManager.isBetaUser()) {
                    this.currentItems = betaItems;
                } else {
                    this.currentItems = loggedItems;
                }
            } else {
                this.currentItems = noConnectionLogguedItems;
            }
        } else {
            if(ConnectionManager.sharedManager().isInternetConnected()) {
                this.currentItems = noLoggedItems;
            } else {
                this.currentItems = noConnectionItems;
            }
        }
        // The whole list is rebound because the swapped list can differ in length and order, such
        // as going from 23 to 7 entries.
        notifyDataSetChanged();
    }

    /**
     * Skips the login check and always chooses among the logged-in lists, taking beta status from
     * the argument instead of ConditionalViewsManager. For example, refresh(false) while online
     * shows loggedItems even if AuthManager reports no login, and offline always shows
     * noConnectionLogguedItems whatever the argument.
     */
    public void refresh(boolean isBeta) {
        if(ConnectionManager.sharedManager().isInternetConnected()) {
            if(isBeta) {
                this.currentItems = betaItems;
            } else {
                this.currentItems = loggedItems;
            }
        } else {
            this.currentItems = noConnectionLogguedItems;
        }
        notifyDataSetChanged();
    }

    @Override
    public HomeNavigationItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params are resolved.
        View row = layoutInflater.inflate(R.layout.navigation_item_layout, viewGroup, false);
        // Passing this adapter lets the holder route taps back to onClick with its position.
        return new HomeNavigationItemHolder(row,this);
    }

    @Override
    public void onBindViewHolder(HomeNavigationItemHolder holder, int position) {
        // Position indexes currentItems, the same list that getItemCount measures, so both must
        // keep reading the same field.
        holder.setup(currentItems.get(position));
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    @Override
    public void onClick(View view, int position) {
        // The entry is looked up in the list shown at tap time, so after refresh swaps lists the
        // same position can mean a different action.
        HomeNavigationItem item = currentItems.get(position);
        // Only entries of type ITEM trigger navigation; a tap on an entry of any other type does
        // nothing.
        if(item.type == HomeNavigationItem.ItemType.ITEM) {
            listener.onNavigationAction(item.action);
        }
    }

    /**
     * Implemented by the host screen, which receives the chosen NavigationAction and performs the
     * navigation.
     */
    public interface HomeNavigationListener {
        void onNavigationAction(HomeContract.NavigationAction action);
    }
}
