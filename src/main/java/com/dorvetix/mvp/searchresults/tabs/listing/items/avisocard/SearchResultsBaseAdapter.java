/*
 * Feeds a paged RecyclerView with search result cards and places up to three header rows before
 * them: a chip row when a chip view with chips is attached and not hidden, a promo row when the
 * subclass asks for one, and a results-count row. When there are no results and nothing more is
 * loading, a single empty-results row takes the cards' place. Row counts, view types and data
 * indexes all come from the same visibility checks, so getPagedItemCount, getPagedViewType and
 * virtualNormalPosition must stay in step. Subclasses supply the promo decision, the card view
 * types, holders and binding, and the listener. Chip deletions and the clear-filters button in the
 * empty row edit the adapter's search model and hand it to the listener.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.dorvetix.R;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.front.auxviews.common.ChipLayout.Chip;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipInterface;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;
import com.dorvetix.front.auxviews.common.ChipLayout.OnChipClickListener;
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterChipAdapter;
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ResultsCountViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SearchResultsBaseAdapter<T extends ItemBaseViewHolder> extends PagedRecyclerViewAdapter<T, LoadingViewHolder> implements ResultsCountViewHolder.ClickHeaderListener {
    /**
     * Header view types are the small values 0 to 3, while card view types are a subclass subtype
     * plus TYPE_NORMAL, so onCreateNormalViewHolder can tell cards from headers with one
     * greater-or-equal check.
     */
    protected final static int TYPE_PROMO = 0x00000003;
    protected final Context context;
    private final static int TYPE_CHIP = 0x00000000;
    private final static int TYPE_COUNT = 0x00000001;
    private final static int TYPE_EMPTY = 0x00000002;

    private ChipInterface chipView;
    private final static int TYPE_NORMAL = 0x20000000;
    private boolean mustUpdateLoading;
    /**
     * Copy-on-write list, so loops such as the one in updateAviso iterate over a snapshot and
     * cannot throw ConcurrentModificationException while updateResults replaces the contents.
     */
    protected final List<CardAvisoWrapper> data = new CopyOnWriteArrayList<>();
    protected SearchModel searchModel;

    protected int totalCount;
    protected AvisoDataProvider avisoDataProvider;
    /**
     * True when the latest list from the constructor or updateResults had no results; it hides the
     * loading row's progress bar.
     */
    boolean originalDataEmpty;
    private boolean chipViewHidden;


    /**
     * Wraps each Aviso in a CardAvisoWrapper. totalCount stays 0 until updateResults runs, so
     * until then binding takes the empty-results path instead of filling the count row.
     */
    SearchResultsBaseAdapter(List<Aviso> data, final Context context, AvisoDataProvider dataProvider, SearchModel aSearchModel) {
        super();
        this.searchModel = new SearchModel(aSearchModel);
        for (Aviso a : data) {
            this.data.add(new CardAvisoWrapper(a));
        }

        mustUpdateLoading = false;
        this.avisoDataProvider = dataProvider;
        originalDataEmpty = data.isEmpty();
        chipViewHidden = false;
        this.context = context;

    }

    @Override
    public void setPaginator(Paginator paginator) {
        // Rebinds every row because isLoading, and through it the empty row and the row count,
        // depends on the paginator's hasMoreData.
        super.setPaginator(paginator);
        notifyItemRangeChanged(0, getItemCount());
    }


    public void updateResults(AvisosSearchResult result, SearchModel filters) {
        // Builds the new wrappers before touching data, so the list is cleared only once they are
        // ready. notifyDataSetChanged then redraws all rows, since header rows may appear or
        // vanish.
        List<CardAvisoWrapper> finalResponse = new ArrayList<>();
        for (Aviso a : result.getResults()) {
            finalResponse.add(new CardAvisoWrapper(a));
        }
        data.clear();
        data.addAll(finalResponse);
        originalDataEmpty = data.isEmpty();
        totalCount = result.getTotalCount();
        this.searchModel = new SearchModel(filters);
        notifyDataSetChanged();
    }

    public AvisoDataProvider getAvisoDataProvider() {
        return avisoDataProvider;
    }

    public boolean isLast(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * Returns the live list itself, and nothing here sends a notify call for changes made through
     * it.
     */
    public List<CardAvisoWrapper> getData() {
        return data;
    }


    public void setChipView(ChipInterface chipView) {
        this.chipView = chipView;
    }

    /**
     * Needs three things: a chip view was set, hideChipView has not been called, and its adapter
     * holds at least one chip. It is re-checked on every count, type and index computation.
     */
    public boolean chipViewVisible() {
        return chipView != null && !chipViewHidden && (chipView.getAdapter() != null && chipView.getAdapter().count() > 0);
    }

    @Override
    protected int getPagedItemCount() {
        // Example: five results with the chip row and promo shown gives 5 + 1 chip + 1 count + 1
        // promo = 8. With no results and no more loading, the empty row counts as 1 and the count
        // row is dropped.
        int itemsCount = mustShowEmptyWarning() ? 1 : data.size();
        if (chipViewVisible()) itemsCount++;
        if (mustShowCount()) itemsCount++;
        if (mustShowPromo()) itemsCount++;

        return itemsCount;
    }

    private boolean mustShowCount() {
        return !mustShowEmptyWarning();
    }


    private boolean mustShowEmptyWarning() {
        // Loading here includes a paginator that still has more data, so an empty list awaiting
        // its first page shows the loading row instead of the empty message.
        return data.isEmpty() && !this.isLoading();
    }

    @Override
    public boolean isLoading() {
        // Reports loading while the paginator has more pages, even when no request is running.
        if (!super.isLoading()) {
            if (getPaginator().hasMoreData()) return true;
        }
        return super.isLoading();
    }

    public boolean isShowingEmptyMessage() {
        return mustShowEmptyWarning();
    }

    @Override
    protected int getPagedViewType(int position) {
        // First check  if it is loading type

        if (position >= getPagedItemCount()) return 0;

        // Below the chip row the order is promo, then count. For example, with chip, promo and
        // count shown: 0 is chip, 1 promo, 2 count, and position 3 onward are cards at data index
        // position minus 3.
        if (chipViewVisible()) { // position 0 of PageType==TYPE_NORMAL is replaced by chipView.
            if (position == 0) return TYPE_CHIP;
            if (position == 1) {
                if (mustShowPromo()) return TYPE_PROMO;
                if (mustShowCount()) return TYPE_COUNT;
            }
            if (position == 2 && mustShowCount() && mustShowPromo()) return TYPE_COUNT;
            // Reached only past the header rows; the empty state has a single row, so this row is
            // the empty one.
            if (mustShowEmptyWarning()) return TYPE_EMPTY;
            int subviewtype = getSubViewType(virtualNormalPosition(position));

            // Capping subtypes below 0x50000000 keeps subtype plus TYPE_NORMAL (0x20000000) at
            // most 0x6FFFFFFF, which is below Integer.MAX_VALUE, so the sum never overflows into
            // the header range.
            if (subviewtype >= 0x50000000) {
                throw new IllegalArgumentException("SubViewTypes can exceed value 0x50000000");
            }
            return subviewtype + TYPE_NORMAL;
        } else {
            // Without the chip row every header moves up one place: promo at 0 and count at 1 when
            // both show.
            if (position == 0) {
                if (mustShowPromo()) return TYPE_PROMO;
                if (mustShowCount()) return TYPE_COUNT;
            }
            if (position == 1 && mustShowCount() && mustShowPromo()) return TYPE_COUNT;
            if (mustShowEmptyWarning()) return TYPE_EMPTY;


            int subviewtype = getSubViewType(virtualNormalPosition(position));

            if (subviewtype >= 0x50000000) {
                throw new IllegalArgumentException("SubViewTypes can exceed value 0x50000000");
            }
            return subviewtype + TYPE_NORMAL;
        }

    }


    /**
     * Decides whether one promo row is counted and placed first below the chip row. It is read on
     * every count, type and index computation, so a change in its answer shifts every card
     * position.
     */
    public abstract boolean mustShowPromo();


    @Override
    protected T onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Header types get their own holders. For card types the subtype is recovered by
        // subtracting TYPE_NORMAL and passed as createAvisoViewHolder's second argument.
        if (viewType == TYPE_CHIP) {
            return (T) new ChipViewHolder(chipView);

        } else if (viewType == TYPE_COUNT) {
            return (T) getCountViewHolder(parent);
        } else if (viewType == TYPE_EMPTY) {
            return (T) getEmptyViewHolder(parent);
        } else if (viewType >= TYPE_NORMAL) {
            return createAvisoViewHolder(parent, viewType - TYPE_NORMAL);
        } else {
            throw new IllegalArgumentException("Unknwon View PlaceType " + Integer.toString(viewType));
        }

    }


    private ItemBaseViewHolder getEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_results_empty_layout, parent, false);
        return new EmptyResultsViewHolder(view);
    }

    private ResultsCountViewHolder getCountViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.results_count_layout, parent, false);
        // The count holder gets this adapter as its header-click listener, which forwards to
        // onCreateAlert.
        return new ResultsCountViewHolder(view, this);
    }


    /**
     * The second argument receives the card subtype from getSubViewType with TYPE_NORMAL already
     * removed, not a position.
     */
    protected abstract T createAvisoViewHolder(ViewGroup parent, int position);

    @Override
    protected LoadingViewHolder onCreateLoadingViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.paged_loading_row_layout, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    protected void onBindLoadingViewHolder(LoadingViewHolder vh) {
        // mustUpdateLoading is a one-shot flag set by updateLoadingState. The next loading-row
        // bind shows or hides the no-connection and retrying labels from the current connection
        // state, then clears the flag, so later binds leave the labels as they are.
        if (mustUpdateLoading) {
            if (ConnectionManager.sharedManager().isInternetConnected()) {
                vh.tv_no_connection.setVisibility(View.GONE);
                vh.tv_retrying.setVisibility(View.GONE);
            } else {
                vh.tv_no_connection.setVisibility(View.VISIBLE);
                vh.tv_retrying.setVisibility(View.VISIBLE);
            }
            mustUpdateLoading = false;
        }

        // INVISIBLE rather than GONE keeps the row's height when the last results came back empty.
        if (originalDataEmpty) vh.progressBar.setVisibility(View.INVISIBLE);
        else vh.progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onBindNormalViewHolder(final T vh, int position) {
        if (position < 0 || position >= this.getItemCount()) return;
        if (getItemViewType(position) >= TYPE_NORMAL)
            bindAvisoViewHolder(vh, virtualNormalPosition(position));
        // With totalCount 0 the empty row rebuilds its filter chips on every bind; otherwise the
        // count row is filled with the total and the current search model. Other header rows get
        // no binding here.
        if (totalCount == 0) {
            if (vh instanceof SearchResultsBaseAdapter.EmptyResultsViewHolder) {
                EmptyResultsViewHolder emptyViewHolder = (EmptyResultsViewHolder) vh;
                emptyViewHolder.setupChips(context);
            }
        } else {
            if (getItemViewType(position) == TYPE_COUNT) {
                ((ResultsCountViewHolder) vh).setup(totalCount, searchModel);
            }
        }

    }

    /**
     * Maps an adapter position to an index in data by skipping the chip, count and promo rows,
     * e.g. position 2 with count and promo shown gives 0, and position 3 with the chip row too.
     */
    protected int virtualNormalPosition(int realPosition) {
        int virtualPosition = realPosition;
        if (chipViewVisible()) virtualPosition--;
        if (mustShowCount()) virtualPosition--;
        if (mustShowPromo()) virtualPosition--;
        return virtualPosition;
    }

    public void updateLoadingState() {
        mustUpdateLoading = true;
    }

    public void hideChipView() {
        // Nothing in this class clears the flag again, and no notify call follows, so the chip row
        // only drops out on the next rebind.
        chipViewHidden = true;
    }

    @Override
    public void onClickHeaderListener() {
        // Clicking the count header asks the listener to create an alert.
        getListener().onCreateAlert();
    }

    protected abstract void bindAvisoViewHolder(final T vh, int position);

    protected abstract int getSubViewType(int position);


    /**
     * Matches by id and copies only the visita value onto the stored Aviso, then refreshes that
     * card's row. Every wrapper with a matching id is updated.
     */
    public void updateAviso(Aviso updated) {
        for (CardAvisoWrapper item : data)
            if (item.getAviso().getId() == updated.getId()) {
                item.getAviso().setVisita(updated.getVisita());
                // virtualNormalPosition(0) is minus the rows above the first card, so this is the
                // card's adapter position.
                notifyItemChanged(data.indexOf(item) - virtualNormalPosition(0));
            }
    }


    static class ChipViewHolder extends ItemBaseViewHolder {


        ChipViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner, not static, because it edits the adapter's searchModel and reports through
     * getListener.
     */
    class EmptyResultsViewHolder extends ItemBaseViewHolder implements View.OnClickListener {

        ChipView chipview;
        Button b_go_to_filters;


        EmptyResultsViewHolder(View itemView) {
            super(itemView);

            b_go_to_filters = itemView.findViewById(R.id.b_go_to_filters);
            chipview = itemView.findViewById(R.id.chipview);

            b_go_to_filters.setOnClickListener(this);

        }

        /**
         * Rebuilds the chips on each bind with a fresh adapter and click listener. It adds one
         * ValueChip per selected value of each filter from
         * getFiltersWithValuesAndWithRawPlaceData, plus one area chip when an area filter is set.
         */
        void setupChips(Context context){

            chipview.refresh();

            chipview.setAdapter(new SearchFilterChipAdapter(context));
            chipview.setOnChipClickListener(new OnChipClickListener() {
                @Override
                public boolean onChipClick(Chip chip) {
                    // Plain chip taps are left unhandled.
                    return false;
                }

                @Override
                public boolean onDeleteChipClick(Chip chip) {
                    // Deleting a chip removes its filter. Except for the aceptapermuta value, the
                    // filter is put back with that one value unselected; for aceptapermuta the
                    // special filter's values are all cleared and the filter is not put back. An
                    // unknown filter id changes nothing and returns false.
                    ValueChip vc = (ValueChip) chip;
                    SearchFilter filter = searchModel.getFilter(vc.getFilter().getId());

                    if (filter != null) {
                        searchModel.removeFilter(filter);
                        if(vc.getValue().getId().equals("aceptapermuta")){
                            searchModel.getAceptaPermutaSearchFilter().removeAllSelectedValues();

                        } else {
                            filter.removeSelectedValue(vc.getValue());
                            searchModel.putFilter(filter);
                        }

                        chipview.remove(chip);
                        // The listener receives the same model instance the adapter keeps, so
                        // later chip edits continue from it.
                        getListener().onSearchModelUpdated(searchModel);
                        return true;
                    }
                    return false;
                }
            });

            List<Chip> chips = new ArrayList<>();

            // For each filter, add the selected values
            for (SearchFilter filter : searchModel.getFiltersWithValuesAndWithRawPlaceData()) {
                for (SearchFilter.Value value : filter.getSelectedValues()) {
                    chips.add(new ValueChip(filter, value));
                }
            }

            // Add Area Chip
            if (searchModel.areaFiltered()) {
                chips.add(new ValueChip(searchModel.getAreaFilter()));
            }

            chipview.setChipList(chips);

            ViewTreeObserver vto = chipview.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    chipview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            });
        }

        @Override
        public void onClick(View v) {
            // Removes all filters
            searchModel.clearAllFilters();
            getListener().onSearchModelUpdated(searchModel);
        }
    }

    /**
     * Supplies the callbacks used for header clicks, chip deletions and the clear-filters button.
     */
    protected abstract Listener getListener();


    /**
     * Callbacks from rows to the owning screen; within this class only onCreateAlert and
     * onSearchModelUpdated are called.
     */
    public interface Listener {
        void onCreateAlert();

        void onSearchModelUpdated(SearchModel updated);

        void onSaveMotivo(int position, String motivo);

        void onGoToDetails(CardAvisoWrapper cardAvisoWrapper);


        void onGoToAdvancedFilters();

        void onShare(Aviso aviso);

        void onWhatsapp(Aviso aviso);

        void onIgnore(Aviso aviso);


        void onVisitedClicked(View v, Aviso aviso);

        void onItemMenuClicked(View v, Aviso aviso);

        void onConsultar(Aviso aviso);

        void onFavorite(Aviso favoritedAviso);
    }

}
