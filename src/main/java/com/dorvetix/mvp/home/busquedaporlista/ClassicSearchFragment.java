/*
 * Renders the list-based search form and passes each user action to the injected presenter. The
 * presenter calls back through the View methods to fill the dropdowns, set their texts, add or
 * remove location chips and lock or unlock the search button. The property-type and operation
 * pickers are ListViews that fade in when their header is tapped; they hide on a second header tap
 * or when an item is picked, and the picked item's text goes to the presenter. Tapping the chip
 * area, a chip or the hint opens location search through the presenter. Two optional ad containers
 * are loaded in onCreateView and onResume, hidden and paused in onPause, and destroyed in
 * onDestroy.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.databinding.HomeSearchFragmentBinding;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.mvp.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.ChipLayout.OnChipClickListener;
import com.dorvetix.view.common.ErasableEditText;
import com.dorvetix.view.common.SearchFilter.SearchFilterPickerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ClassicSearchFragment extends BaseViewFragmentImpl<HomeViewActivity> implements ClassicSearchContract.View,
        View.OnClickListener,
        ErasableEditText.Listener,
        SearchFilterPickerView.ValueChangedListener,
        AdapterView.OnItemClickListener,
        OnChipClickListener,
        TextView.OnEditorActionListener {

    /**
     * Package-private so that ClassicSearchFragment_MembersInjector.injectPresenter can assign it;
     * every listener method dereferences it, so injection must happen before any user interaction.
     */
    @Inject
    ClassicSearchContract.Presenter presenter;
    /**
     * Created in onCreateView; every other method reads its views through it, so none of them may
     * run before the view exists.
     */
    private HomeSearchFragmentBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument leaves it to the fragment framework to add the returned root to the
        // container.
        binding = HomeSearchFragmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        initUpdateListeners();

        binding.btSearch.setOnClickListener(this);
        binding.tiInmuebles.setOnClickListener(this);
        binding.tiOperacion.setOnClickListener(this);

        binding.lvInmuebles.setOnItemClickListener(this);
        binding.lvOperacion.setOnItemClickListener(this);

        binding.txtHint.setOnClickListener(this);
        // Chips use a closable layout, and both a tap on a chip and a tap on empty chip space end
        // in onUbicacionClicked.
        binding.chipview.setChipLayoutRes(R.layout.filter_closable_chip_layout_with_padding);
        binding.chipview.setOnChipClickListener(this);
        binding.chipview.setOnClickListener(this);

        initAds();

        return root;
    }


    /**
     * Fades a hidden dropdown in: alpha is set to zero before the view turns visible, so it does
     * not flash at full opacity before the animation starts.
     */
    private void crossfade(View v) {

        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        v.animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(null);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The black menu icon shows while this screen is in front; onPause switches it back to the
        // white one.
        getBaseViewActivity().updateHomeMenuIcon(R.drawable.ic_menu_black_24dp);
        getBaseViewActivity().updateToolbarState(getString(R.string.empty), false, true);

        // Each container is made visible before its new request goes out; the listener set in
        // initAds hides it again if that load fails.
        if (binding.fragmentHomesearchAdViewContainer != null) {
            binding.fragmentHomesearchAdViewContainer.setVisibility(View.VISIBLE);
            binding.fragmentHomesearchAdViewContainer.resume();
        }

        if (binding.fragmentHomesearchAdViewContainerTablet != null) {
            binding.fragmentHomesearchAdViewContainerTablet.setVisibility(View.VISIBLE);
            binding.fragmentHomesearchAdViewContainerTablet.resume();
        }

        // The ad views are paused in onPause, and every resume reattaches the listeners and
        // sends a new request.
        initAds();
        stopLoading();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (binding.fragmentHomesearchAdViewContainer != null) {
            binding.fragmentHomesearchAdViewContainer.setVisibility(View.GONE);
            // Paused on every pause. onDestroy destroys them.
            binding.fragmentHomesearchAdViewContainer.pause();
        }

        if (binding.fragmentHomesearchAdViewContainerTablet != null) {
            binding.fragmentHomesearchAdViewContainerTablet.setVisibility(View.GONE);
            binding.fragmentHomesearchAdViewContainerTablet.pause();
        }

        getBaseViewActivity().updateHomeMenuIcon(R.drawable.ic_menu_white_24dp);
    }


    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The base class gets exactly one presenter, in an immutable list.
        return Collections.singletonList(presenter);
    }


    @Override
    public void onDestroy() {
        // Releases whichever ad views the binding holds, after their last pause in onPause.
        super.onDestroy();

        if (binding.fragmentHomesearchAdViewContainer != null) {
            binding.fragmentHomesearchAdViewContainer.destroy();
        }

        if (binding.fragmentHomesearchAdViewContainerTablet != null) {
            binding.fragmentHomesearchAdViewContainerTablet.destroy();
        }
    }


    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }


    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void unlockSearch() {
        binding.btSearch.setEnabled(true);
    }

    @Override
    public void lockSearch() {
        binding.btSearch.setEnabled(false);
    }

    @Override
    public void onValueChanged(List<? extends SearchFilter.Value> valueList) {

    }

    @Override
    public void refreshPropertyTypeCombo(SearchFilter propertyTypes) {

    }

    @Override
    public void refreshDormitoriosCombo(SearchFilter dormitoriosFilter) {

    }

    @Override
    public void refreshLocationTextView(String location) {

    }

    @Override
    public void refreshOperationTypeCombo(SearchFilter operationTypes) {

    }

    @Override
    public void refreshAptoCreditoCheckBox(SearchFilter aptoCreditoFilter, List<SearchFilter.Value> hiddenPropertyTypes, List<SearchFilter.Value> hiddenOperationTypes) {

    }

    @Override
    public void refreshPublicaPrecioCheckBox(SearchFilter publicaPrecioFilter, List<SearchFilter.Value> hiddenPropertyTypes, List<SearchFilter.Value> hiddenOperationTypes) {

    }

    @Override
    public void setDormitoriosVisible(boolean visible) {

    }

    @Override
    public void setAptoCreditoVisible(boolean visible) {

    }

    @Override
    public void setSpInmueblesValues(ArrayAdapter<String> adpInmuebles) {
        // The adapter is attached first, so the list is filled even when the presenter restores a
        // selection.
        binding.lvInmuebles.setAdapter(adpInmuebles);

        // A false result means the presenter had no property type to restore, so the first item
        // becomes the selection and is reported back; in that case the adapter must hold at least
        // one item.
        if (!presenter.setInmuebles()) {
            binding.txtInmuebles.setText(adpInmuebles.getItem(0));
            presenter.onInmueblesUpdated(adpInmuebles.getItem(0));
        }
    }

    @Override
    public void setSpTipoOperacionValues(ArrayAdapter<String> adpOperacion) {
        binding.lvOperacion.setAdapter(adpOperacion);

        // Without a restored operation, the literal "Venta" is shown and reported, whatever the
        // adapter holds.
        if (!presenter.setOperacion()) {
            binding.txtOperacion.setText("Venta");
            presenter.onOperacionUpdated("Venta");
        }
    }

    @Override
    public void addChip(LocationSearchFilterLayout.PlaceDataChip chip) {
        binding.chipview.add(chip);
    }

    @Override
    public void removeChip(Chip chip) {
        binding.chipview.remove(chip);
    }

    @Override
    public void refreshPriceLayout(PriceSearchFilter priceSearchFilter) {

    }

    @Override
    public void showHint() {
        binding.txtHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHint() {
        binding.txtHint.setVisibility(View.GONE);
    }

    /*********************
     * Implementation
     *********************/

    private void initUpdateListeners() {
    }

    @Override
    public void clearChips() {
        binding.chipview.clear();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action to its default handling.
        return false;
    }


    @Override
    public void setInmuebleSelected(SearchFilter.Value value) {
        // Only the header text changes here; the list and the presenter are not notified.
        binding.txtInmuebles.setText(value.getName());
    }

    @Override
    public void setTipoOperacionSelected(SearchFilter.Value value) {
        binding.txtOperacion.setText(value.getName());
    }

    /*********************
     * Ads
     *********************/
    private void initAds() {
        // Each container gets its own listener that shows it when an ad loads and hides it when
        // loading fails, followed by a fresh request with no extra parameters.
        if (binding.fragmentHomesearchAdViewContainer != null) {
            binding.fragmentHomesearchAdViewContainer.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.fragmentHomesearchAdViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.fragmentHomesearchAdViewContainer.setVisibility(View.VISIBLE);
                }
            });

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            binding.fragmentHomesearchAdViewContainer.loadAd(adRequest);
        }

        if (binding.fragmentHomesearchAdViewContainerTablet != null) {
            // The tablet container may serve either an adaptive banner sized to the screen width
            // or a standard banner.
            binding.fragmentHomesearchAdViewContainerTablet.setAdSizes(getAdSize(), AdSize.BANNER);
            binding.fragmentHomesearchAdViewContainerTablet.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.fragmentHomesearchAdViewContainerTablet.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.fragmentHomesearchAdViewContainerTablet.setVisibility(View.VISIBLE);
                }
            });

            AdManagerAdRequest adRequestTablet = new AdManagerAdRequest.Builder().build();
            binding.fragmentHomesearchAdViewContainerTablet.loadAd(adRequestTablet);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixel width divided by density gives dp, truncated toward zero: 1080 px at density 2.625
        // is 411.43, so the result is 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The banner height is derived from this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }


    /*************************
     * OnClickListener
     *****************************/
    @Override
    public void onClick(View v) {

        // Header taps toggle their dropdown according to the list's current visibility; the chip
        // area and the hint both open location search.
        if (v.getId() == R.id.bt_search) {

            presenter.performSearch();

        } else if (v.getId() == R.id.ti_operacion) {

            if (binding.lvOperacion.getVisibility() == View.VISIBLE) {
                hideropdownOperacion();
            } else {
                showDropdownOperacion();

            }
        } else if (v.getId() == R.id.ti_inmuebles) {

            if (binding.lvInmuebles.getVisibility() == View.VISIBLE) {
                hideDropdownInmuebles();
            } else {
                showDropdownInmuebles();
            }

        } else if (v.getId() == R.id.chipview || v.getId() == R.id.txt_hint) {

            presenter.onUbicacionClicked();
        }
    }

    /*************************
     * ErasableEditText.Listener
     *****************************/
    @Override
    public void onTextCleared() {

        // Forwards the clearing of the location text; the presenter decides which state to reset.
        presenter.onLocationCleared();

    }


    /*************************
     * OnItemClickListener
     *****************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is hidden before the pick is shown and passed on; the presenter receives the
        // item's toString text, not its position or id.
        if (parent.getId() == R.id.lv_operacion) {
            hideropdownOperacion();
            binding.txtOperacion.setText(parent.getItemAtPosition(position).toString());
            presenter.onOperacionUpdated(parent.getItemAtPosition(position).toString());
        } else if (parent.getId() == R.id.lv_inmuebles) {
            hideDropdownInmuebles();
            binding.txtInmuebles.setText(parent.getItemAtPosition(position).toString());
            presenter.onInmueblesUpdated(parent.getItemAtPosition(position).toString());
        }

    }

    private void showDropdownOperacion() {
        crossfade(binding.lvOperacion);
        // The up arrow and the up backgrounds mark an open list; hideropdownOperacion restores the
        // down variants.
        binding.ivOperacion.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
        binding.tiOperacion.setBackgroundResource(R.drawable.bg_spinner_home_up);
    }

    private void showDropdownInmuebles() {
        crossfade(binding.lvInmuebles);
        binding.ivInmuebles.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
        // The property-type header uses the right-hand background variants, while the operation
        // header uses the plain ones.
        binding.tiInmuebles.setBackgroundResource(R.drawable.bg_spinner_home_up_right);
    }

    private void hideropdownOperacion() {
        // Hiding takes effect at once, without the fade used when showing.
        binding.lvOperacion.setVisibility(View.GONE);
        binding.ivOperacion.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
        binding.tiOperacion.setBackgroundResource(R.drawable.bg_spinner_home_down);
    }

    private void hideDropdownInmuebles() {
        binding.lvInmuebles.setVisibility(View.GONE);
        binding.ivInmuebles.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
        binding.tiInmuebles.setBackgroundResource(R.drawable.bg_spinner_home_down_right);
    }

    /*************************
     *OnChipClickListener
     **************************/
    @Override
    public boolean onDeleteChipClick(Chip chip) {
        // Removal is only forwarded; this view takes a chip out only in removeChip or clearChips.
        presenter.onDeleteChip(chip);
        return true;
    }

    @Override
    public boolean onChipClick(Chip chip) {

        // A tap on a chip behaves the same as a tap on the chip area or the hint.
        presenter.onUbicacionClicked();
        return true;
    }
}
