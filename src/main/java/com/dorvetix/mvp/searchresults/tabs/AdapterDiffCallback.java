/*
 * Tells DiffUtil how two snapshots of raw row lists differ. Sizes come straight from the lists.
 * Rows match by equals, and a matched row counts as unchanged only when both positions hold the
 * very same object.
 */
package com.dorvetix.mvp.searchresults.tabs;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the rows of a results adapter before and after an update, so only changed rows are
 * dispatched.
 */
public class AdapterDiffCallback extends DiffUtil.Callback {

    private final List oldData;
    private final List newData;

    public AdapterDiffCallback(List oldData, List newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // ObjectsCompat.equals treats two nulls as equal and one null as different, so null rows
        // do not throw here.
        return ObjectsCompat.equals(oldData.get(oldItemPosition), newData.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reference comparison: an equal but newly built row object is reported as changed and
        // gets rebound.
        return oldData.get(oldItemPosition) == newData.get(newItemPosition);
    }
}
