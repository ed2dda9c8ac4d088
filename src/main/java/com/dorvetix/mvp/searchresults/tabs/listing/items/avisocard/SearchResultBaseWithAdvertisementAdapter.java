/*
 * Interleaves Google Ad Manager banner rows into a paged list of search results and builds the ad
 * targeting from the active search filters. updateResults wraps each result, inserts empty
 * placeholder entries at fixed indices through prepareDataCardToShowAds, replaces the adapter data
 * and rebuilds dfpMap from the search model's filters. getPagedViewType and
 * onCreateNormalViewHolder turn the positions accepted by isPositionForAds into
 * AdsResultViewHolder rows. Binding one of these rows shows one of its four ad views and remembers
 * the holder and position. loadAds then requests an ad for that remembered slot, with targeting
 * from getAdManagerAdRequest, and skips any slot loaded in the last ten seconds, so it depends on
 * an earlier ad bind.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvetix.R;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.notifications.DorvetixNotificationController;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DeviceUtils;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public abstract class SearchResultBaseWithAdvertisementAdapter<T extends ItemBaseViewHolder> extends SearchResultsBaseAdapter<T> {
    /**
     * Each key is both a filter id matched in populateDFPMap and the key under which that filter's
     * selected value ids are stored in dfpMap.
     */
    private static final String DFP_PARAM_PAIS = "pais";
    private static final String DFP_PARAM_PROVINCIA = "provincia";
    private static final String DFP_PARAM_PARTIDO = "partido";
    private static final String DFP_PARAM_LOCALIDAD = "localidad";
    private static final String DFP_PARAM_BARRIO = "barrio";
    private static final String DFP_PARAM_SUB_BARRIO = "subbarrio";
    private static final String DFP_PARAM_TIPO_PROPIEDAD = "tipopropiedad";
    private static final String DFP_PARAM_TIPO_OPERACION = "tipooperacion";

    /**
     * Sized for BANNER_CANT views and filled on the first ad bind with the four ad views of that
     * first holder.
     */
    protected List<AdManagerAdView> publisherAdViewList;

    /**
     * Cleared by the first ad bind; setting it back to true makes the next ad bind append four
     * more views to publisherAdViewList.
     */
    public boolean firstTime;

    /**
     * Holder and position of the most recent ad bind; loadAds reads both, so it acts only on the
     * last bound ad row.
     */
    private AdsResultViewHolder globalHolder;
    private int position;

    /**
     * Wrappers for the latest results before placeholders are inserted; reassigned to an empty
     * list on every updateResults call, even when results are null.
     */
    protected List<CardAvisoWrapper> newData;

    protected Context context;

    /**
     * Selected value ids per DFP_PARAM key, used for ad targeting; previousDfpMap keeps the map as
     * it was before the last rebuild, for dfpMapHasChanged.
     */
    private HashMap<String, List<String>> dfpMap;
    private HashMap<String, List<String>> previousDfpMap;

    public boolean isScrolling;
    private final boolean isTablet;

    /**
     * View type returned by getPagedViewType for ad positions and matched in
     * onCreateNormalViewHolder to inflate an ad row.
     */
    private static final int TYPE_ADVERTISING = 4098;
    /**
     * Minimum gap, in milliseconds as compared with Calendar time, between two loads of the same
     * banner slot: ten seconds.
     */
    private final long validTimeForAdReload = 10000;
    /**
     * Time of the last load per slot; starting at 0 lets the first loadAds for each slot pass the
     * ten second check. Repeating banners share timeAd_D with banner D.
     */
    private long timeAd_A = 0;
    private long timeAd_B = 0;
    private long timeAd_C = 0;
    private long timeAd_D = 0;

    public SearchResultBaseWithAdvertisementAdapter(List<Aviso> data, Context context, AvisoDataProvider dataProvider, SearchModel searchModel) {
        super(data, context, dataProvider, searchModel);
        this.context = context;
        this.searchModel = new SearchModel(searchModel);

        // populateDFPMap runs here, so dfpMap is fully built before any ad can bind. searchModel
        // is copied above, so it reads the adapter's own copy.
        populateDFPMap();
        publisherAdViewList = new ArrayList<>(AdsResultViewHolder.BANNER_CANT);
        firstTime = true;
        // Device type is read once; every position, placeholder index and ad unit choice below
        // branches on it.
        isTablet = DeviceUtils.isTablet(context);
        // Created after populateDFPMap has already run; that first call leaves previousDfpMap
        // alone only because dfpMap is still null then, so the null guard in populateDFPMap must
        // stay.
        previousDfpMap = new HashMap<>();
    }

    private int calculatePositionsWithChip(int numberPosition) {
        // Turns a banner index into an adapter position: plus 2 when the chip view is shown, plus
        // 1 otherwise. Phone banner A (1) lands at 2 without the chip and 3 with it.
        return chipViewVisible() ? numberPosition + 2 : numberPosition + 1;
    }

    // region Position

    /**
     * @return the position of the dummy place holder A
     */
    private int getDummyPlaceHolderPositionA() {
        // Placeholder indices refer to the plain result list passed to prepareDataCardToShowAds,
        // so unlike banner positions they get no chip or promo offset.
        return isTablet ? AdsResultViewHolder.DUMMY_PLACEHOLDER_TABLET_POSITION_A : AdsResultViewHolder.DUMMY_PLACEHOLDER_PHONE_POSITION_A;
    }

    /**
     * @return the position of the dummy place holder B
     */
    private int getDummyPlaceHolderPositionB() {
        return isTablet ? AdsResultViewHolder.DUMMY_PLACEHOLDER_TABLET_POSITION_B : AdsResultViewHolder.DUMMY_PLACEHOLDER_PHONE_POSITION_B;
    }

    /**
     * @return the position of the dummy place holder C
     */
    private int getDummyPlaceHolderPositionC() {
        return isTablet ? AdsResultViewHolder.DUMMY_PLACEHOLDER_TABLET_POSITION_C : AdsResultViewHolder.DUMMY_PLACEHOLDER_PHONE_POSITION_C;
    }

    /**
     * @return the position of the dummy place holder D
     */
    private int getDummyPlaceHolderPositionD() {
        return isTablet ? AdsResultViewHolder.DUMMY_PLACEHOLDER_TABLET_POSITION_D : AdsResultViewHolder.DUMMY_PLACEHOLDER_PHONE_POSITION_D;
    }

    /**
     * @return the position of the dummy place holder with emmit every X products
     */
    private int getDummyPlaceHolderPositionRepeat() {
        // Interval for placeholders from D + interval onward; on a phone that gives indices 25,
        // 35, 45 and so on.
        return isTablet ? AdsResultViewHolder.DUMMY_PLACEHOLDER_TABLET_POSITION_REP_EVERY : AdsResultViewHolder.DUMMY_PLACEHOLDER_PHONE_POSITION_REP_EVERY;
    }

    /**
     * @return the position of the banner A
     */
    private int getBannerPositionA() {
        // Adds 1 when mustShowPromo is true and then the chip offset. Phone with promo and chip: 1
        // + 1 + 2 = 4; tablet with neither: 2 + 1 = 3.
        return calculatePositionsWithChip(isTablet ? mustShowPromo() ? AdsResultViewHolder.BANNER_TABLET_POSITION_A + 1 : AdsResultViewHolder.BANNER_TABLET_POSITION_A : mustShowPromo() ? AdsResultViewHolder.BANNER_PHONE_POSITION_A + 1 : AdsResultViewHolder.BANNER_PHONE_POSITION_A);
    }

    /**
     * @return the position of the banner B
     */
    private int getBannerPositionB() {
        return calculatePositionsWithChip(isTablet ? mustShowPromo() ? AdsResultViewHolder.BANNER_TABLET_POSITION_B + 1 : AdsResultViewHolder.BANNER_TABLET_POSITION_B : mustShowPromo() ? AdsResultViewHolder.BANNER_PHONE_POSITION_B + 1 : AdsResultViewHolder.BANNER_PHONE_POSITION_B);
    }

    /**
     * @return the position of the banner C
     */
    private int getBannerPositionC() {
        return calculatePositionsWithChip(isTablet ? mustShowPromo() ? AdsResultViewHolder.BANNER_TABLET_POSITION_C + 1 : AdsResultViewHolder.BANNER_TABLET_POSITION_C : mustShowPromo() ? AdsResultViewHolder.BANNER_PHONE_POSITION_C + 1 : AdsResultViewHolder.BANNER_PHONE_POSITION_C);
    }

    /**
     * @return the position of the banner D
     */
    private int getBannerPositionD() {
        // On a phone with no promo and no chip D is 18 + 1 = 19, so the repeating banners in
        // isPositionForAds start at 19 + 11 = 30.
        return calculatePositionsWithChip(isTablet ? mustShowPromo() ? AdsResultViewHolder.BANNER_TABLET_POSITION_D + 1 : AdsResultViewHolder.BANNER_TABLET_POSITION_D : mustShowPromo() ? AdsResultViewHolder.BANNER_PHONE_POSITION_D + 1 : AdsResultViewHolder.BANNER_PHONE_POSITION_D);
    }

    /**
     * @return the position of the banner with emmit every X products
     */
    private int getBannerPositionRepeat() {
        // Used raw, with no promo or chip offset; only the starting point D carries those offsets.
        return isTablet ? AdsResultViewHolder.BANNER_TABLET_POSITION_REP_EVERY : AdsResultViewHolder.BANNER_PHONE_POSITION_REP_EVERY;
    }
    // endregion

    // region Ad Unit Id
    /**
     * @return the unit id for the banner A
     */
    private int getAdUnitIdA() {
        // Resource ids of the ad unit strings, picked by device type.
        return isTablet ? R.string.ad_id_listing_tablet_a : R.string.ad_id_listing_a;
    }

    /**
     * @return the unit id for the banner B
     */
    private int getAdUnitIdB() {
        return isTablet ? R.string.ad_id_listing_tablet_b : R.string.ad_id_listing_b;
    }

    /**
     * @return the unit id for the banner C
     */
    private int getAdUnitIdC() {
        return isTablet ? R.string.ad_id_listing_tablet_c : R.string.ad_id_listing_c;
    }

    /**
     * @return the unit id for the banner D
     */
    private int getAdUnitIdD() {
        return isTablet ? R.string.ad_id_listing_tablet_d : R.string.ad_id_listing_d;
    }

    // endregion

    public ItemBaseViewHolder onCreateAdsViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, as RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.card_advertising_search_results_item, parent, false);
        return new AdsResultViewHolder(view);
    }

    private List<CardAvisoWrapper> prepareDataCardToShowAds(List<CardAvisoWrapper> data) {
        // Copies the list, inserting an empty Aviso wrapper before each element whose index
        // isPositionForDummyPlaceHolder accepts. Four phone results [a, b, c, d] become [a,
        // placeholder, b, c, placeholder, d], for indices 1 and 3. The index comes from indexOf,
        // which returns the first element equal to the current one.
        List<CardAvisoWrapper> updateData = new Vector<>();
        for (CardAvisoWrapper aviso :
                data) {
            if (isPositionForDummyPlaceHolder(data.indexOf(aviso))) {
                updateData.add(new CardAvisoWrapper(new Aviso()));
            }
            updateData.add(aviso);
        }
        return updateData;
    }

    /**
     * When results or its list is null only newData is reset; data, totalCount and the search
     * model stay as they were. Otherwise the data list is cleared and refilled in place, the
     * search model copied and dfpMap rebuilt, so later ad requests follow the new filters. Nothing
     * here notifies the adapter; refreshIgnored calls notifyDataSetChanged.
     */
    @Override
    public void updateResults(AvisosSearchResult results, SearchModel pSearchModel) {
        newData = new ArrayList<>();
        if (results != null && results.getResults() != null) {
            for(Aviso aviso : results.getResults()){
                newData.add(new CardAvisoWrapper(aviso));
            }
            List<CardAvisoWrapper> updateData = new Vector<>();
            updateData.addAll(prepareDataCardToShowAds(newData));
            data.clear();
            data.addAll(updateData);

            // Measured after placeholders are inserted; placeholders only go before existing
            // elements, so an empty result still gives an empty list.
            originalDataEmpty = data.isEmpty();
            totalCount = results.getTotalCount();
            searchModel = new SearchModel(pSearchModel);
            populateDFPMap();
        }
    }

    /**
     * Invalidates every row so visible ones rebind, ad rows included, which also refreshes the
     * remembered holder and position.
     */
    public void refreshIgnored(){
        notifyDataSetChanged();
    }

    /**
     * Ad positions are checked before the base logic, so on a phone with no chip or promo position
     * 2 is always TYPE_ADVERTISING.
     */
    @Override
    protected int getPagedViewType(int position) {
        if(isPositionForAds(position)){
            return TYPE_ADVERTISING;
        }else{
            return super.getPagedViewType(position);
        }
    }

    /**
     * At ad positions a LoadingViewHolder is still bound as a loading row; any other holder type
     * is reported to New Relic as a handled exception instead of throwing.
     */
    @Override
    protected void onBindNormalViewHolder(final T holder, final int position) {
        if (isPositionForAds(position)) {
            if (holder instanceof AdsResultViewHolder) {
                bindAdsViewHolder((AdsResultViewHolder) holder, position);
            } else if (holder instanceof LoadingViewHolder) {
                super.onBindLoadingViewHolder((LoadingViewHolder) holder);
            } else {
                NewRelicHelper.recordHandledException(new IllegalStateException("Expected AdsResultViewHolder at position: " + position));
            }
        }else {
            if (holder instanceof ItemBaseViewHolder) {
                super.onBindNormalViewHolder(holder, position);
            } else if (holder instanceof LoadingViewHolder) {
                super.onBindLoadingViewHolder((LoadingViewHolder) holder);
            } else {
                NewRelicHelper.recordHandledException(new IllegalStateException("Expected ItemBaseViewHolder at position: " + position));
            }
        }
    }

    /**
     * The cast to T is unchecked; the ad holder only has to be an ItemBaseViewHolder.
     */
    @Override
    protected T onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_ADVERTISING) return (T) onCreateAdsViewHolder(parent);
        return super.onCreateNormalViewHolder(parent, viewType);
    }
    /**
     * @param position position of the list
     * @return returns true if this position is to show ads
     */
    public boolean isPositionForAds(int position) {
        // Matches the four fixed banner positions, then every interval step from D + interval
        // onward. Phone with no chip or promo: 2, 5, 8, 19, then 30, 41, 52; for 41, (41 - 30) %
        // 11 = 0 gives true, while 42 leaves 1 and gives false.
        if (position == getBannerPositionA()) {
            return true;
        }
        if (position == getBannerPositionB()) {
            return true;
        }
        if (position == getBannerPositionC()) {
            return true;
        }
        if (position == getBannerPositionD()) {
            return true;
        }
        if (position >= (getBannerPositionD() + getBannerPositionRepeat())) {
            return ((position - (getBannerPositionD() + getBannerPositionRepeat())) % getBannerPositionRepeat()) == 0;
        }

        return false;
    }

    /**
     * @param position position of the list
     * @return returns true if this position is to hold a dummy place holder
     */
    public boolean isPositionForDummyPlaceHolder(int position) {
        // Uses raw indices: phone 1, 3, 5, 15, then 25, 35 and on; tablet 2, 6, 10, 30, then 50,
        // 70 and on.
        if (position == getDummyPlaceHolderPositionA()) {
            return true;
        }
        if (position == getDummyPlaceHolderPositionB()) {
            return true;
        }
        if (position == getDummyPlaceHolderPositionC()) {
            return true;
        }
        if (position == getDummyPlaceHolderPositionD()) {
            return true;
        }
        if (position >= (getDummyPlaceHolderPositionD() + getDummyPlaceHolderPositionRepeat())) {
            return ((position - (getDummyPlaceHolderPositionD() + getDummyPlaceHolderPositionRepeat())) % getDummyPlaceHolderPositionRepeat()) == 0;
        }

        return false;
    }

    /**
     * Targets operation type and property type plus only the most specific location key present,
     * checked in the order subbarrio, barrio, localidad, partido, provincia, pais. A key counts as
     * present once setDFPValues created its list, even with no value selected, because an empty
     * list is not null.
     */
    private AdManagerAdRequest getAdManagerAdRequest(){
        if(dfpMap.get(DFP_PARAM_SUB_BARRIO) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_subbarrio_nombre), dfpMap.get(DFP_PARAM_SUB_BARRIO))
                    .build();
        }else if(dfpMap.get(DFP_PARAM_BARRIO) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_barrio_nombre), dfpMap.get(DFP_PARAM_BARRIO))
                    .build();
        }else if(dfpMap.get(DFP_PARAM_LOCALIDAD) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_localidad_nombre), dfpMap.get(DFP_PARAM_LOCALIDAD))
                    .build();
        }else if(dfpMap.get(DFP_PARAM_PARTIDO) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_partido_nombre), dfpMap.get(DFP_PARAM_PARTIDO))
                    .build();
        }else if(dfpMap.get(DFP_PARAM_PROVINCIA) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_provincia_nombre), dfpMap.get(DFP_PARAM_PROVINCIA))
                    .build();
        }else if(dfpMap.get(DFP_PARAM_PAIS) != null){
            return new AdManagerAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                    .addCustomTargeting(context.getString(R.string.ads_dfp_pais_nombre), dfpMap.get(DFP_PARAM_PAIS))
                    .build();
        }
        // Reached only when none of the six location keys is in dfpMap; this request then adds
        // every key at once.
        return new AdManagerAdRequest.Builder()
                .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_operacion), dfpMap.get(DFP_PARAM_TIPO_OPERACION))
                .addCustomTargeting(context.getString(R.string.ads_dfp_tipo_inmueble), dfpMap.get(DFP_PARAM_TIPO_PROPIEDAD))
                .addCustomTargeting(context.getString(R.string.ads_dfp_provincia_nombre), dfpMap.get(DFP_PARAM_PROVINCIA))
                .addCustomTargeting(context.getString(R.string.ads_dfp_partido_nombre), dfpMap.get(DFP_PARAM_PARTIDO))
                .addCustomTargeting(context.getString(R.string.ads_dfp_localidad_nombre), dfpMap.get(DFP_PARAM_LOCALIDAD))
                .addCustomTargeting(context.getString(R.string.ads_dfp_barrio_nombre), dfpMap.get(DFP_PARAM_BARRIO))
                .addCustomTargeting(context.getString(R.string.ads_dfp_subbarrio_nombre), dfpMap.get(DFP_PARAM_SUB_BARRIO))
                .addCustomTargeting(context.getString(R.string.ads_dfp_pais_nombre), dfpMap.get(DFP_PARAM_PAIS))
                .build();
    }

    /**
     * Binds the views for the banners
     *
     * @param holder
     * @param position
     */
    protected void bindAdsViewHolder(final AdsResultViewHolder holder, final int position) {
        // Runs on the first ad bind of any slot: that holder's four views go into
        // publisherAdViewList. An ad load starts here only if this first bind is banner A,
        // stamping timeAd_A so a loadAds within ten seconds skips it.
        if(firstTime){
           firstTime = false;

           publisherAdViewList.add(holder.publisherAdViewA);
           publisherAdViewList.add(holder.publisherAdViewB);
           publisherAdViewList.add(holder.publisherAdViewC);
           publisherAdViewList.add(holder.publisherAdViewD);

           if(position==getBannerPositionA()){
               holder.publisherAdViewA.setVisibility(View.VISIBLE);
               holder.publisherAdViewB.setVisibility(View.GONE);
               holder.publisherAdViewC.setVisibility(View.GONE);
               holder.publisherAdViewD.setVisibility(View.GONE);
               // The new thread only hands the load to
               // DorvetixNotificationController.runOnUiThread, so the ad view and timestamp are
               // touched there rather than on the new thread.
               new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                   holder.publisherAdViewA.loadAd(getAdManagerAdRequest());
                   timeAd_A = getCurrentTimeInMillis();
               })).start();
           }
        }

        // A recycled holder can move between slots, so every bind sets all four visibilities again
        // for its position.
        if(position==getBannerPositionA()){
            holder.publisherAdViewA.setVisibility(View.VISIBLE);
            holder.publisherAdViewB.setVisibility(View.GONE);
            holder.publisherAdViewC.setVisibility(View.GONE);
            holder.publisherAdViewD.setVisibility(View.GONE);
        }
        if(position==getBannerPositionB()){
            holder.publisherAdViewA.setVisibility(View.GONE);
            holder.publisherAdViewB.setVisibility(View.VISIBLE);
            holder.publisherAdViewC.setVisibility(View.GONE);
            holder.publisherAdViewD.setVisibility(View.GONE);
        }
        if(position==getBannerPositionC()){
            holder.publisherAdViewA.setVisibility(View.GONE);
            holder.publisherAdViewB.setVisibility(View.GONE);
            holder.publisherAdViewC.setVisibility(View.VISIBLE);
            holder.publisherAdViewD.setVisibility(View.GONE);
        }
        if(position==getBannerPositionD()){
            holder.publisherAdViewA.setVisibility(View.GONE);
            holder.publisherAdViewB.setVisibility(View.GONE);
            holder.publisherAdViewC.setVisibility(View.GONE);
            holder.publisherAdViewD.setVisibility(View.VISIBLE);
        }
        // Repeating banners reuse ad view D, so they share its view and the timeAd_D throttle.
        if(position>=(getBannerPositionD() + getBannerPositionRepeat())){
            if (((position - (getBannerPositionD() + getBannerPositionRepeat())) % getBannerPositionRepeat()) == 0){
                holder.publisherAdViewA.setVisibility(View.GONE);
                holder.publisherAdViewB.setVisibility(View.GONE);
                holder.publisherAdViewC.setVisibility(View.GONE);
                holder.publisherAdViewD.setVisibility(View.VISIBLE);
            }
        }

        // Remembered for loadAds; each ad bind overwrites both, so only the latest bound ad row
        // can be loaded.
        this.position = position;
        globalHolder = holder;
    }

    private long getCurrentTimeInMillis() {
        // Wall-clock time in milliseconds, compared against the timeAd fields.
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * At most one branch below matches, since A to D are distinct and repeats begin after D.
     * Before any ad bind position is 0, below every banner position, so only the log runs. A
     * throttled slot returns early and skips the log too.
     */
    public void loadAds() {
        long currentTimeInMillis;

        if(position == getBannerPositionA()){
            // A load at t followed by a call at t + 4000 ms gives 4000 < 10000 and returns; a call
            // at t + 12000 reloads.
            currentTimeInMillis = getCurrentTimeInMillis();
            if((currentTimeInMillis - timeAd_A) < validTimeForAdReload){
                return;
            }
            new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                globalHolder.publisherAdViewA.loadAd(getAdManagerAdRequest());
                timeAd_A = getCurrentTimeInMillis();
            })).start();
        }

        if(position == getBannerPositionB()){
            currentTimeInMillis = getCurrentTimeInMillis();
            if((currentTimeInMillis - timeAd_B) < validTimeForAdReload){
                return;
            }
            new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                globalHolder.publisherAdViewB.loadAd(getAdManagerAdRequest());
                timeAd_B = getCurrentTimeInMillis();
            })).start();
        }

        if(position == getBannerPositionC()){
            currentTimeInMillis = getCurrentTimeInMillis();
            if((currentTimeInMillis - timeAd_C) < validTimeForAdReload){
                return;
            }
            new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                globalHolder.publisherAdViewC.loadAd(getAdManagerAdRequest());
                timeAd_C = getCurrentTimeInMillis();
            })).start();
        }

        if(position == getBannerPositionD()){
            currentTimeInMillis = getCurrentTimeInMillis();
            if((currentTimeInMillis - timeAd_D) < validTimeForAdReload){
                return;
            }
            new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                globalHolder.publisherAdViewD.loadAd(getAdManagerAdRequest());
                timeAd_D = getCurrentTimeInMillis();
            })).start();
        }

        // Repeat positions load into view D and check timeAd_D, so reaching the first repeat
        // within ten seconds of a banner D load skips that load.
        if(position>=(getBannerPositionD() + getBannerPositionRepeat())){
            if (((position - (getBannerPositionD() + getBannerPositionRepeat())) % getBannerPositionRepeat()) == 0){
                currentTimeInMillis = getCurrentTimeInMillis();
                if((currentTimeInMillis - timeAd_D) < validTimeForAdReload){
                    return;
                }
                new Thread(() -> DorvetixNotificationController.runOnUiThread(() -> {
                    globalHolder.publisherAdViewD.loadAd(getAdManagerAdRequest());
                    timeAd_D = getCurrentTimeInMillis();
                })).start();
            }
        }

        LogInstrumentation.d("DORVETIX_TAG", "loadAds: " + position);
    }

    /**
     * Snapshots the current map into previousDfpMap, then builds a new map from the search model's
     * filters with values; filter ids outside the eight DFP_PARAM keys are only logged.
     */
    private void populateDFPMap() {
        List<SearchFilter> searchFilters = searchModel.getFiltersWithValues();
        if(dfpMap != null){
            // The snapshot holds the old lists, which stay unchanged afterwards because the
            // rebuild below creates a new map with new lists.
            previousDfpMap.clear();
            previousDfpMap.putAll(dfpMap);
        }
        dfpMap = new HashMap<>();
        for (SearchFilter filter :
                searchFilters) {
            switch (filter.getId()) {
                case DFP_PARAM_BARRIO:
                    setDFPValues(DFP_PARAM_BARRIO, filter.getSelectedValues());
                    break;
                case DFP_PARAM_TIPO_OPERACION:
                    setDFPValues(DFP_PARAM_TIPO_OPERACION, filter.getSelectedValues());
                    break;
                case DFP_PARAM_LOCALIDAD:
                    setDFPValues(DFP_PARAM_LOCALIDAD, filter.getSelectedValues());
                    break;
                case DFP_PARAM_PARTIDO:
                    setDFPValues(DFP_PARAM_PARTIDO, filter.getSelectedValues());
                    break;
                case DFP_PARAM_PROVINCIA:
                    setDFPValues(DFP_PARAM_PROVINCIA, filter.getSelectedValues());
                    break;
                case DFP_PARAM_PAIS:
                    setDFPValues(DFP_PARAM_PAIS, filter.getSelectedValues());
                    break;
                case DFP_PARAM_SUB_BARRIO:
                    setDFPValues(DFP_PARAM_SUB_BARRIO, filter.getSelectedValues());
                    break;
                case DFP_PARAM_TIPO_PROPIEDAD:
                    setDFPValues(DFP_PARAM_TIPO_PROPIEDAD, filter.getSelectedValues());
                    break;
                default:
                    LogInstrumentation.d("DORVETIX_TAG", "Filtros disponibles: " + filter.getId());
                    break;
            }
        }
    }

    private boolean dfpMapHasChanged(){
        // Map equality compares each key's value list in order, so the same ids selected in a
        // different order count as a change.
        return !previousDfpMap.equals(dfpMap);
    }

    private void setDFPValues(final String paramName, final List<? extends SearchFilter.Value> values) {
        // Creates the key's list on first use even when values is empty, then appends each value
        // id not yet present: ids x, y, x give [x, y]. Two filters with the same id merge into one
        // list.
        if(dfpMap.get(paramName) == null){
            dfpMap.put(paramName, new Vector<>());
        }
        for (SearchFilter.Value value :
                values) {
            if(!dfpMap.get(paramName).contains(value.getId())){
                dfpMap.get(paramName).add(value.getId());
            }
        }
    }

    /**
     * ViewHolder for the advertising cards.
     */
    public static class AdsResultViewHolder extends ItemBaseViewHolder {

        /**
         * Each row carries all four ad views; bindAdsViewHolder shows the one for its position and
         * hides the rest.
         */
        public AdManagerAdView publisherAdViewA;
        public AdManagerAdView publisherAdViewB;
        public AdManagerAdView publisherAdViewC;
        public AdManagerAdView publisherAdViewD;
        public ImageView ivPlaceHolderLogo;

        // Positions and constants
        static final int DUMMY_PLACEHOLDER_PHONE_POSITION_A = 1;
        /**
         * Dummy values are indices in the raw result list; banner values become adapter positions
         * only after the promo and chip offsets in the getBannerPosition methods.
         */
        static final int DUMMY_PLACEHOLDER_PHONE_POSITION_B = 3;
        static final int DUMMY_PLACEHOLDER_PHONE_POSITION_C = 5;
        static final int DUMMY_PLACEHOLDER_PHONE_POSITION_D = 15;
        static final int DUMMY_PLACEHOLDER_PHONE_POSITION_REP_EVERY = 10;
        static final int DUMMY_PLACEHOLDER_TABLET_POSITION_A = 2;
        static final int DUMMY_PLACEHOLDER_TABLET_POSITION_B = 6;
        static final int DUMMY_PLACEHOLDER_TABLET_POSITION_C = 10;
        static final int DUMMY_PLACEHOLDER_TABLET_POSITION_D = 30;
        static final int DUMMY_PLACEHOLDER_TABLET_POSITION_REP_EVERY = 20;
        /**
         * Sizes publisherAdViewList, matching the four ad views each holder carries.
         */
        static final int BANNER_CANT = 4;
        static final int BANNER_PHONE_POSITION_A = 1;
        static final int BANNER_PHONE_POSITION_B = 4;
        static final int BANNER_PHONE_POSITION_C = 7;
        static final int BANNER_PHONE_POSITION_D = 18;
        static final int BANNER_PHONE_POSITION_REP_EVERY = 11;
        static final int BANNER_TABLET_POSITION_A = 2;
        static final int BANNER_TABLET_POSITION_B = 7;
        static final int BANNER_TABLET_POSITION_C = 12;
        static final int BANNER_TABLET_POSITION_D = 33;
        static final int BANNER_TABLET_POSITION_REP_EVERY = 21;

        public AdsResultViewHolder(final View itemView) {
            super(itemView);
            ivPlaceHolderLogo = (ImageView) itemView.findViewById(R.id.card_advertising_search_results_item_placeholder_logo);
            publisherAdViewA = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_a);
            publisherAdViewB = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_b);
            publisherAdViewC = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_c);
            publisherAdViewD = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_d);
        }
    }

    /**
     * Declares pause, resume and destroy with no arguments or results; this adapter neither
     * implements nor calls it.
     */
    public interface AdsLifeCycleListener{
        void pause();
        void resume();
        void destroy();
    }
}
