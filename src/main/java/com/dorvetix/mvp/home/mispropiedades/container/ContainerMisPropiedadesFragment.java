/*
 * Hosts the tab strip, the ViewPager and the add button of the listing container, and acts as the
 * View the presenter drives. onCreateView binds the widgets, then wires an adapter built on the
 * child fragment manager into both the pager and the tab strip. Tab and page listeners keep the
 * two selections in step. Calls from the presenter arrive here and are passed on to the adapter,
 * which holds the pages and the count summary.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.model.aviso.publicacion.ResumenEstadoCuenta;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ContainerMisPropiedadesFragment extends BaseViewFragmentImpl<BaseViewActivity> implements ContainerMisPropiedadesContract.View, ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    ContainerMisPropiedadesContract.Presenter presenter;
    private TabLayout container_tab;
    private ViewPager viewPager;
    private FloatingActionButton btn_agregar_propiedades;

    private ContainerMisPropiedadesAdapter adapter;

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The base class receives this screen's single presenter.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab selection moves the pager. Reselecting the current tab goes to onTabReselected
        // instead, so this method and onPageSelected do not keep calling each other.
        viewPager.setCurrentItem(tab.getPosition());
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
        // A page swipe selects the matching tab, the other half of the two-way sync.
        container_tab.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mis_propiedades_container_fragment, container, false);

        // The widgets must be bound first, because every later step uses them.
        binds(view);
        getBaseViewActivity().updateToolbarState(getContext().getString(R.string.mis_propiedades), true, false);

        // The child fragment manager nests the pages inside this fragment. The adapter is rebuilt
        // each time the view is created and takes its cached pages from instantiateItem, so pages
        // the child manager restores are found again.
        adapter = new ContainerMisPropiedadesAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps all of them alive whichever page is shown. That is
        // what lets refreshTabs reach every cached page.
        viewPager.setOffscreenPageLimit(2);

        // Tab labels come from the adapter's getPageTitle, and the strip repopulates whenever the
        // adapter reports a change.
        container_tab.setupWithViewPager(viewPager);
        container_tab.addOnTabSelectedListener(this);

        btn_agregar_propiedades.setOnClickListener(v->{
            presenter.onAgregarPropiedadesClicked();
        });

        setHasOptionsMenu(true);
        return view;
    }

    private void binds(View view){
        container_tab = view.findViewById(R.id.container_tab);
        viewPager = view.findViewById(R.id.viewPager);
        btn_agregar_propiedades = view.findViewById(R.id.btn_agregar_propiedades);
    }


    @Override
    public void showTab(ContainerMisPropiedadesAdapter.PropiedadesTabs tab) {
        // Relies on the enum ordinal matching the page position; for example, Eliminados scrolls
        // to page 2.
        viewPager.setCurrentItem(tab.ordinal());
    }

    @Override
    public void updateResumen(ResumenEstadoCuenta resumen) {
        this.adapter.updateResumen(resumen);
    }

    @Override
    public void refreshResumen() {
        // The view hands the request back to the presenter, which asks the repository for a new
        // summary.
        presenter.refresh();
    }

    @Override
    public void openOnboarding() {
        getOnBoardingDialogController().showOnboardingTableros();
    }

    @Override
    public void refreshTabs() {
        // Each call reaches a page cached in the adapter, so all three pages must already be
        // instantiated.
        refreshEliminados();
        refreshNoPublicados();
        refreshPublicados();
    }

    public void setTotal(ContainerMisPropiedadesAdapter.PropiedadesTabs tab, Integer total){
        // Updates one tab's count in the adapter and redraws the titles without needing a full
        // summary.
        adapter.setTotal(tab, total);
    }

    public void refreshEliminados(){
        adapter.refreshEliminados();
    }

    public void refreshNoPublicados(){
        adapter.refreshNoPublicados();
    }

    public void refreshPublicados(){
        adapter.refreshPublicados();
    }
}
