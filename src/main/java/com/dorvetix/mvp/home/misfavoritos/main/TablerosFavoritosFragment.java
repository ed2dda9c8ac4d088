/*
 * Hosts the favorites boards screen as a TabLayout over a ViewPager whose pages come from
 * TablerosFavoritosAdapter. onCreateView builds the adapter and wires the tabs and the pager
 * together. The injected presenter then drives the view through showTab, updateResumen and
 * openOnboarding, and the help action in the options menu calls back into the presenter. showTab
 * and updateResumen use the pager and adapter fields set in onCreateView, so the view must be
 * created before they are called.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TablerosFavoritosFragment
        extends BaseViewFragmentImpl<HomeViewActivity>
        implements TablerosFavoritosContract.View, ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    @Inject TablerosFavoritosContract.Presenter presenter;
    ViewPager  fragment_tablero_main_container_viewPager;
    TabLayout fragment_tablero_main_container_tab;
    TablerosFavoritosAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tablero_main_container, container,false);

        bindViews(view);

        getBaseViewActivity().updateToolbarState(getContext().getString(R.string.favorites), true, false);

        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle rather than the activity's.
        adapter = new TablerosFavoritosAdapter(getChildFragmentManager(), getContext());

        fragment_tablero_main_container_viewPager.setAdapter(adapter);

        fragment_tablero_main_container_viewPager.addOnPageChangeListener(this);

        // setupWithViewPager creates the tabs from the adapter's page titles and rebuilds them
        // when the adapter reports a change. This is how updated Pending counts reach the tabs.
        fragment_tablero_main_container_tab.setupWithViewPager(fragment_tablero_main_container_viewPager);
        fragment_tablero_main_container_tab.addOnTabSelectedListener(this);

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    private void bindViews(View view){
        fragment_tablero_main_container_tab =  (TabLayout) view.findViewById(R.id.fragment_tablero_main_container_tab);
        fragment_tablero_main_container_viewPager = (ViewPager) view.findViewById(R.id.fragment_tablero_main_container_viewPager);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Only the injected presenter is handed to the base class.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already in the menu before this screen's menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_tablero_listing, menu);
        MenuItem imageItem = menu.findItem(R.id.menu_tableros_listing_help);
        View actionView = imageItem.getActionView();
        // The help item uses an action view, whose clicks do not reach onOptionsItemSelected, so
        // the listener is attached to the view itself.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHelpClicked();
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs and pager are kept in step in both directions: a tab tap moves the pager here, and
        // a swipe selects the tab in onPageSelected.
        fragment_tablero_main_container_viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment_tablero_main_container_tab.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showTab(TablerosFavoritosAdapter.TablerosTabs tab) {
        // The enum ordinal equals the page index because the adapter maps positions through
        // TablerosTabs.values().
        fragment_tablero_main_container_viewPager.setCurrentItem(tab.ordinal());
    }

    @Override
    public void updateResumen(ResumenTablero resumen) {
        adapter.updateResumen(resumen);
    }

    @Override
    public void refreshResumen() {
        presenter.refresh();
    }

    @Override
    public void openOnboarding() {
        getOnBoardingDialogController().showOnboardingTableros();
    }

}
