package com.dorvetix.front.auxviews.common.ChipLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Observable;

/**
 * Shared contract for chip containers, so a wrapper view can expose the same API and forward every
 * call to an inner chip view.
 */
public abstract class ChipInterface extends ViewGroup {

    public ChipInterface(Context context){
        super(context);
    }

    public ChipInterface(Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
    }

    public ChipInterface(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void init(Context context, @Nullable AttributeSet attrs);

    /**
     * Refresh the chip group.
     */
    public abstract void refresh();

    public abstract void add(Chip chip);

    public abstract void remove(Chip chip);

    /**
     * Retrieve the chips contained in the view.
     * Note that the position in this list may not correspond to their representation in the view.
     * @return The list of chips added in this view
     */
    public abstract List<Chip> getChipList();

    /**
     * Set the new list of chips.
     *
     * @param chipList The new list of chips.
     */
    public abstract void setChipList(List<Chip> chipList);


    public abstract ChipViewAdapter getAdapter();

    public abstract void setAdapter(ChipViewAdapter adapter);

    public abstract void setChipLayoutRes(int chipLayoutRes);

    public abstract void setOnChipClickListener(OnChipClickListener listener);

    /**
     * Has the same parameters as java.util.Observer.update, so a filter provider's change can be
     * handed straight to the chip view.
     */
    public abstract void update(Observable filterProvider, Object filter);


}
