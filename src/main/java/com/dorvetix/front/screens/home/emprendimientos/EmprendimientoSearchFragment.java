/*
 * Search screen for emprendimientos that passes each user action to the injected presenter and
 * lets the presenter decide what every filter widget shows. Taps on search or clear go out through
 * onClick, and every filter change or clear goes out through onFilterUpdateListener and
 * onFilterCleared. The presenter answers by calling the set, update, show and hide methods, most
 * of which first make a row visible and then hand the widget its SearchFilter. A keyboard listener
 * set up in initUI hides eight picker rows while the soft keyboard is open and shows them again
 * when it closes, leaving the price and financing controls on screen. All methods share the
 * binding field, which stays null until onCreateView has run.
 */
package com.dorvetix.front.screens.home.emprendimientos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorvetix.R;
import com.dorvetix.databinding.HomeSearchEmprendimientoFragmentBinding;
import com.dorvetix.core.model.PriceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.filterprovider.OfreceFinanciacionFilterProvider;
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent;
import com.dorvetix.front.auxviews.common.SearchFilter.OnFilterUpdateListener;
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterPickerView;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;
import com.dorvetix.front.screens.home.HomeViewActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EmprendimientoSearchFragment extends BaseViewFragment< HomeViewActivity > implements EmprendimientoSearchContract.View, View.OnClickListener, OnFilterUpdateListener, SearchFilterPickerView.OnFilterClearListener {
    /**
     * Assigned in onCreateView; every view method reaches its widgets through it, so any presenter
     * call made before the view exists would throw a NullPointerException.
     */
    private HomeSearchEmprendimientoFragmentBinding binding;
    /**
     * Filled by field injection before the view is created; it is the one presenter returned from
     * requirePresenters.
     */
    @Inject
    EmprendimientoSearchContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached here; the returned view is
        // attached by the fragment machinery.
        binding = HomeSearchEmprendimientoFragmentBinding.inflate( getLayoutInflater() );
        View view = binding.getRoot();
        // ADJUST_RESIZE shrinks the window instead of panning it when the keyboard opens; it is
        // set on the activity's window, so it stays in force after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must come after the binding is assigned, because initUI reads widgets from it.
        initUI();

        return view;
    }

    private void initUI() {
        requireBaseViewActivity().updateToolbarState( getString( R.string.emprendimientos ), true );
        binding.buttons.btSearch.setOnClickListener( this );
        binding.buttons.btClearFilters.setOnClickListener( this );
        // The clear-filters button is forced visible on this screen whatever the layout default
        // is.
        binding.buttons.btClearFilters.setVisibility( View.VISIBLE );

        // All ten filter widgets report changes back to this fragment, which forwards each one
        // unchanged to the presenter.
        binding.spLocation.setFilterUpdateListener( this );
        binding.spBarrio.setFilterUpdateListener( this );
        binding.spStatus.setFilterUpdateListener( this );
        binding.dormitorios.advanceFilterDormitorio.setFilterUpdateListener( this );
        binding.botoneraUnidades.setFilterUpdateListener( this );
        binding.botoneraAmenities.setFilterUpdateListener( this );
        binding.spServices.setFilterUpdateListener( this );
        binding.price.psflPrice.setFilterUpdateListener( this );
        binding.price.cbPublicaPrecio.setFilterUpdateListener( this );
        binding.moduleFinanciacion.cbFinanciacion.setFilterUpdateListener( this );

        // Only these four pickers report clears; the other widgets register no clear listener
        // here.
        binding.spLocation.setFilterClearListener( this );
        binding.spBarrio.setFilterClearListener( this );
        binding.spStatus.setFilterClearListener( this );
        binding.spServices.setFilterClearListener( this );

        // Registered against the activity; the callback gets a single flag that picks one of the
        // two keyboard handlers.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                isOpen -> {
                    if ( isOpen ) {
                        onKeyboardOpenend();
                    } else {
                        onKeyboardClosed();
                    }
                });
    }

    /**
     * Hides the eight picker rows; price, publica-precio and financing controls are not touched
     * and stay visible.
     */
    @Override
    public void onKeyboardOpenend(){
        hideLocation();
        hideBarrio();
        hideDeliverDate();
        hideDormitorios();
        hideTipoUnidad();
        hideStatus();
        hideAmenities();
        hideServices();
    }

    /**
     * Shows all eight rows unconditionally, so a row the presenter hid earlier, for example
     * through hideBarrio, becomes visible again when the keyboard closes.
     */
    @Override
    public void onKeyboardClosed() {
        showLocation();
        showBarrio();
        showDeliverDate();
        showDormitorios();
        showTipoUnidad();
        showStatus();
        showAmenities();
        showServices();
    }

    /**
     * Immutable one-element list; adding a second presenter means returning a different list.
     */
    @Override
    public List<BasePresenterContract> requirePresenters() {
        return Collections.singletonList( presenter );
    }

    /**
     * Dispatches on view id; clicks from any other view fall through and do nothing.
     */
    @Override
    public void onClick( android.view.View v ) {
        int id = v.getId();
        if ( id == R.id.bt_search ) {
            presenter.onSearch();
        } else if ( id == R.id.bt_clear_filters ) {
            presenter.onClearFilters();
        }
    }

    @Override
    public void onFilterUpdateListener(SearchFilter filter) {
        presenter.onFilterUpdated( filter );
    }

    @Override
    public void onFilterCleared(SearchFilter searchFilter) {
        presenter.onFilterCleared( searchFilter );
    }

    /**
     * The row is made visible before the filter is applied, so an update also undoes an earlier
     * hideLocation.
     */
    @Override
    public void updateLocation( SearchFilter searchFilter ) {
        showLocation();
        binding.spLocation.setSearchFilter( searchFilter );
    }

    /**
     * Shows, fills and then enables the barrio picker, so a barrio list pushed by the presenter is
     * always selectable.
     */
    @Override
    public void updateBarrio( SearchFilter searchFilter ) {
        showBarrio();
        binding.spBarrio.setSearchFilter( searchFilter );
        enableBarrio();
    }

    @Override
    public void hideBarrio() {
        binding.txtBarrio.setVisibility( android.view.View.GONE );
        binding.spBarrio.setVisibility( android.view.View.GONE );
    }

    @Override
    public void showBarrio() {
        binding.txtBarrio.setVisibility( android.view.View.VISIBLE );
        binding.spBarrio.setVisibility( android.view.View.VISIBLE );
    }

    /**
     * The picker is enabled even when the fragment is detached; only the label colour change is
     * skipped, because its colour is read through the activity's resources.
     */
    @Override
    public void enableBarrio() {
        binding.spBarrio.setEnabled( true );

        if ( getActivity() == null ) {
            return;
        }

        binding.txtBarrio.setTextColor( getActivity().getResources().getColor( R.color.grey_dark ) );
    }

    /**
     * Mirrors enableBarrio, with the grey2 colour and the picker disabled; the colour step is
     * skipped when there is no activity.
     */
    @Override
    public void disableBarrio() {
        binding.spBarrio.setEnabled( false );

        if ( getActivity() == null ) {
            return;
        }

        binding.txtBarrio.setTextColor( getActivity().getResources().getColor( R.color.grey2 ) );
    }

    /**
     * Shows the barrio progress indicator and also calls enableBarrio.
     */
    @Override
    public void startLoadingBarrio() {
        binding.progressBarrio.setVisibility( android.view.View.VISIBLE );
        enableBarrio();
    }

    /**
     * Hides the progress indicator and also calls disableBarrio.
     */
    @Override
    public void stopLoadingBarrio() {
        binding.progressBarrio.setVisibility( android.view.View.GONE );
        disableBarrio();
    }

    /**
     * Takes a string resource id, not literal text.
     */
    @Override
    public void setTextBarrio( int resourceId ) {
        binding.txtBarrio.setText( resourceId );
    }

    @Override
    public void hideLocation() {
        binding.txtLocation.setVisibility( android.view.View.GONE );
        binding.spLocation.setVisibility( android.view.View.GONE );
    }

    @Override
    public void showLocation() {
        binding.txtLocation.setVisibility( android.view.View.VISIBLE );
        binding.spLocation.setVisibility( android.view.View.VISIBLE );
    }

    @Override
    public void setStatus( SearchFilter searchFilter ) {
        showStatus();
        binding.spStatus.setSearchFilter( searchFilter );
    }

    @Override
    public void hideStatus() {
        binding.txtStatus.setVisibility( android.view.View.GONE );
        binding.spStatus.setVisibility( android.view.View.GONE );
    }

    @Override
    public void showStatus() {
        binding.txtStatus.setVisibility( android.view.View.VISIBLE );
        binding.spStatus.setVisibility( android.view.View.VISIBLE );
    }

    /**
     * The fragment itself is passed along with the filter, as the second argument to the
     * delivery-date widget.
     */
    @Override
    public void setDeliverDate( final SearchFilter searchFilter ) {
        showDeliverDate();
        binding.deliveryDate.setSearchFilter( searchFilter, this );
    }

    @Override
    public void hideDeliverDate() {
        binding.txtDeliver.setVisibility( android.view.View.GONE );
        binding.deliveryDate.setVisibility( android.view.View.GONE ) ;
    }

    @Override
    public void showDeliverDate() {
        binding.txtDeliver.setVisibility( android.view.View.VISIBLE );
        binding.deliveryDate.setVisibility( android.view.View.VISIBLE ) ;
    }

    @Override
    public void setDormitorios( final SearchFilter multiFilter ) {
        showDormitorios();
        binding.dormitorios.advanceFilterDormitorio.setInitialValues( multiFilter );
    }

    /**
     * The dormitorios block has no separate label, so only the picker is hidden or shown.
     */
    @Override
    public void hideDormitorios() {
        binding.dormitorios.advanceFilterDormitorio.setVisibility( android.view.View.GONE ) ;
    }

    @Override
    public void showDormitorios() {
        binding.dormitorios.advanceFilterDormitorio.setVisibility( android.view.View.VISIBLE ) ;
    }

    @Override
    public void setTipoUnidad( final SearchFilter multiFilter ) {
        showTipoUnidad();
        binding.botoneraUnidades.setInitialValues( multiFilter );
    }

    @Override
    public void hideTipoUnidad() {
        binding.txtUnidad.setVisibility( android.view.View.GONE );
        binding.botoneraUnidades.setVisibility( android.view.View.GONE ) ;
    }

    @Override
    public void showTipoUnidad() {
        binding.txtUnidad.setVisibility( android.view.View.VISIBLE );
        binding.botoneraUnidades.setVisibility( android.view.View.VISIBLE ) ;
    }

    @Override
    public void setAmenities( final SearchFilter multiFilter ) {
        showAmenities();
        binding.botoneraAmenities.setInitialValues( multiFilter );
    }

    @Override
    public void hideAmenities() {
        binding.txtAmenities.setVisibility( android.view.View.GONE ) ;
        binding.botoneraAmenities.setVisibility( android.view.View.GONE ) ;
    }

    @Override
    public void showAmenities() {
        binding.txtAmenities.setVisibility( android.view.View.VISIBLE ) ;
        binding.botoneraAmenities.setVisibility( android.view.View.VISIBLE ) ;
    }

    @Override
    public void setServices( SearchFilter searchFilter ) {
        showServices();
        binding.spServices.setSearchFilter( searchFilter );
    }

    @Override
    public void hideServices() {
        binding.txtServices.setVisibility( android.view.View.GONE );
        binding.spServices.setVisibility( android.view.View.GONE );
    }

    @Override
    public void showServices() {
        binding.txtServices.setVisibility( android.view.View.VISIBLE );
        binding.spServices.setVisibility( android.view.View.VISIBLE );
    }

    /**
     * The original-currency checkbox is reset to unchecked and hidden on every call, and the
     * filter is cast, so the caller must pass a PriceSearchFilter or a ClassCastException follows.
     */
    @Override
    public void setPrecio( SearchFilter searchFilter ) {
        binding.price.chkMonedaOrigen.setChecked( false );
        binding.price.chkMonedaOrigen.setVisibility( android.view.View.GONE );
        binding.price.psflPrice.setSearchFilter( ( PriceSearchFilter ) searchFilter );
    }

    /**
     * The provider's on and off value sets tell the checkbox which filter values count as checked
     * and which as unchecked.
     */
    @Override
    public void setPublicaPrecio( SearchFilter searchFilter ) {
        binding.price.cbPublicaPrecio.setSearchFilter( searchFilter, PublicaPrecioFilterProvider.getOnValues(), PublicaPrecioFilterProvider.getOffValues()  );
    }

    @Override
    public void setFinanciacion(SearchFilter searchFilter) {
        binding.moduleFinanciacion.cbFinanciacion.setSearchFilter( searchFilter,OfreceFinanciacionFilterProvider.getOnValues(), OfreceFinanciacionFilterProvider.getOffValues() );
    }

    /**
     * Only the checkbox is hidden; there is no matching show method, so once hidden it stays
     * hidden for this view.
     */
    @Override
    public void hideFinanciacion() {
        binding.moduleFinanciacion.cbFinanciacion.setVisibility( android.view.View.GONE );
    }

    /**
     * Toolbar settings for this screen: a fixed toolbar, not a collapsing one, drawn with
     * elevation.
     */
    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
