package com.dorvetix.front.auxviews.pagedrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a paged list: the items the subclass holds, then, while loading or while the paginator
 * has more data, one loading row.
 * Binding the loading row asks the paginator for the next page when it has more data.
 *
 * @param <T> holder of the normal rows
 * @param <E> holder of the loading row
 */
public abstract class PagedRecyclerViewAdapter<T extends PagedViewHolder, E extends PagedViewHolder>
        extends RecyclerView.Adapter<PagedViewHolder> {

    /** Source of the pages. */
    public interface Paginator {
        void loadNewPage();

        boolean hasMoreData();
    }

    /** View type of the loading row; the subclasses' own types stay below it. */
    protected static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE;

    private Paginator paginator;
    private boolean loading;

    public Paginator getPaginator() {
        return paginator;
    }

    public void setPaginator(Paginator paginator) {
        this.paginator = paginator;
    }

    public boolean isLoading() {
        return loading;
    }

    public void startLoading() {
        loading = true;
    }

    public void stopLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    public boolean hasMoreData() {
        return paginator != null && paginator.hasMoreData();
    }

    /** Number of rows besides the loading row. */
    protected abstract int getPagedItemCount();

    /** View type of a row besides the loading row. */
    protected int getPagedViewType(int position) {
        return 0;
    }

    protected abstract T onCreateNormalViewHolder(ViewGroup parent, int viewType);

    protected abstract E onCreateLoadingViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindNormalViewHolder(T holder, int position);

    protected abstract void onBindLoadingViewHolder(E holder);

    @Override
    public int getItemCount() {
        return getPagedItemCount() + (isLoading() || hasMoreData() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= getPagedItemCount() ? VIEW_TYPE_LOADING : getPagedViewType(position);
    }

    @NonNull
    @Override
    public PagedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return onCreateLoadingViewHolder(parent, viewType);
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull PagedViewHolder holder, int position) {
        if (position >= getPagedItemCount()) {
            if (!loading && hasMoreData()) {
                loading = true;
                paginator.loadNewPage();
            }
            onBindLoadingViewHolder((E) holder);
        } else {
            onBindNormalViewHolder((T) holder, position);
        }
    }
}
