/*
 * Hosts one tab of the user's listings. It builds a grid RecyclerView around
 * MisPropiedadesAdapter, wires pull-to-refresh and paging to the injected presenter, and carries
 * out the presenter's View calls. Results flow from the presenter through updateResults into
 * adapter.updateResult. Scrolling reaches presenter.loadNewPage through the Paginator set in
 * setupViews. Totals and cross-tab refreshes go to the parent ContainerMisPropiedadesFragment, so
 * this fragment must be a child of that container.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesFragment;
import com.dorvetix.mvp.searchresults.tabs.SpacesItemDecoration;
import com.dorvetix.view.common.GridLayoutManagerWrapper;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;

import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MisPropiedadesFragment extends BaseViewFragmentImpl<BaseViewActivity> implements MisPropiedadesContract.View {

    /**
     * Package-private so that MisPropiedadesFragment_MembersInjector, in the same package, can
     * assign it directly.
     */
    @Inject MisPropiedadesContract.Presenter presenter;

    private RecyclerView recycler_view_mis_propiedades;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout ll_empty_state;

    /**
     * Created in setupViews. Every contract method that touches it therefore depends on
     * onCreateView having run.
     */
    private MisPropiedadesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mis_propiedades_fragment, container, false);
        binds(v);

        // setupViews uses the bound views, so binds must run first.
        setupViews();

        return v;
    }

    private void setupViews(){
        // Empties the adapter first because updateResult appends; the presenter then reloads the
        // tab.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            presenter.onRefresh();
        });
        // The column count comes from the gallery_columns resource. The span lookup lets the
        // loading row and the empty row take the full width.
        GridLayoutManagerWrapper gridLayoutManager = new GridLayoutManagerWrapper(getContext(), getResources().getInteger((R.integer.gallery_columns)));
        GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        recycler_view_mis_propiedades.setHasFixedSize(true);
        recycler_view_mis_propiedades.setLayoutManager(gridLayoutManager);
        recycler_view_mis_propiedades.setItemAnimator(null);
        recycler_view_mis_propiedades.addItemDecoration(new SpacesItemDecoration(getContext(), spanSizeLookup));
        adapter = new MisPropiedadesAdapter(
                presenter.getResults(),
                getContext(),
                presenter.getAdapterListener());
        // Bridges the adapter's paging to the presenter. It is set before the adapter is attached
        // because the adapter's isLoading reads the paginator.
        adapter.setPaginator(new PagedRecyclerViewAdapter.Paginator() {

            @Override
            public void loadNewPage() {
                presenter.loadNewPage();
            }

            @Override
            public boolean hasMoreData() {
                return presenter.hasMoreData();
            }
        });
        recycler_view_mis_propiedades.setAdapter(adapter);
        recycler_view_mis_propiedades.setHasFixedSize(true);
    }

    private void binds(View view){
        recycler_view_mis_propiedades = view.findViewById(R.id.recycler_view_mis_propiedades);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        ll_empty_state = view.findViewById(R.id.ll_empty_state);
    }

    /**
     * ANDROID
     **/

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    /**
     * CONTRACT
     **/

    @Override
    public void stopRefreshing(){
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateResults(RealmList<AvisoPublicacion> results) {
        // Drops cached holders before appending, so the next rows are inflated fresh instead of
        // reused from the pool.
        recycler_view_mis_propiedades.getRecycledViewPool().clear();
        adapter.updateResult(results);
    }

    @Override
    public void showEmptyState(){
        recycler_view_mis_propiedades.setVisibility(View.GONE);
        ll_empty_state.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState(){
        recycler_view_mis_propiedades.setVisibility(View.VISIBLE);
        ll_empty_state.setVisibility(View.GONE);
    }

    @Override
    public void remove(AvisoPublicacion aviso) {
        adapter.remove(aviso);
    }

    @Override
    public void setTotal(Integer total) {
        // The cast only succeeds when the parent fragment is a ContainerMisPropiedadesFragment.
        // The tab type tells the container which tab's total to update.
        ContainerMisPropiedadesFragment containerMisPropiedadesFragment = (ContainerMisPropiedadesFragment) getParentFragment();
        containerMisPropiedadesFragment.setTotal(presenter.getTabType(), total);
    }

    @Override
    public void refreshEliminados() {
        ContainerMisPropiedadesFragment containerMisPropiedadesFragment = (ContainerMisPropiedadesFragment) getParentFragment();
        containerMisPropiedadesFragment.refreshEliminados();
    }

    @Override
    public void refreshNoPublicados() {
        ContainerMisPropiedadesFragment containerMisPropiedadesFragment = (ContainerMisPropiedadesFragment) getParentFragment();
        containerMisPropiedadesFragment.refreshNoPublicados();
    }

    @Override
    public void refreshPublicados() {
        ContainerMisPropiedadesFragment containerMisPropiedadesFragment = (ContainerMisPropiedadesFragment) getParentFragment();
        containerMisPropiedadesFragment.refreshPublicados();
    }

    @Override
    public void resetAdapter() {
        // Empties the adapter's list, so the next updateResults starts from nothing.
        adapter.clear();
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() { return false; }

    /**
     * Gets the span size lookup to use for every cell layout.
     * @return the spanSizeLookup to use.
     */
    protected GridLayoutManager.SpanSizeLookup getSpanSizeLookup(){
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with 2 columns: the final row returns 2 while loading, every row returns
                // 2 while the empty message shows, and listing cards return 1.
                if(adapter.isLast(position) && adapter.isLoading()){
                    return getResources().getInteger(R.integer.gallery_columns);
                }
                if(adapter.isShowingEmptyMessage()){
                    return getResources().getInteger(R.integer.gallery_columns);
                }

                return 1;
            }
        };
    }

    /**
     * Reloads through the presenter without clearing the adapter, unlike the swipe handler.
     */
    public void refresh() { presenter.onRefresh(); }

    @Override
    public void startLoading() { super.createLoadingDialog(false); }

    @Override
    public void stopLoading() { super.dismissLoadingDialog(); }
}
