package com.dorvetix.front.auxviews.common.ChipLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Holds the chips of a {@link ChipView} and builds one view per chip. The chip's text goes to the
 * view with id android.R.id.text1 (or to the root when it is a TextView); a view with id
 * android.R.id.closeButton is the delete button. Observers (the ChipView) are told of each change.
 */
public class ChipViewAdapter extends Observable {

    private final Context context;
    private List<Chip> chipList = new ArrayList<>();
    private int chipLayoutRes;

    public ChipViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<Chip> getChipList() {
        return chipList;
    }

    public void setChipList(List<Chip> chipList) {
        this.chipList = chipList == null ? new ArrayList<>() : new ArrayList<>(chipList);
        notifyUpdate();
    }

    public Chip getChip(int position) {
        return chipList.get(position);
    }

    public int count() {
        return chipList.size();
    }

    public void add(Chip chip) {
        if (!chipList.contains(chip)) {
            chipList.add(chip);
            notifyUpdate();
        }
    }

    public void remove(Chip chip) {
        if (chipList.remove(chip)) {
            notifyUpdate();
        }
    }

    public void clear() {
        chipList.clear();
        notifyUpdate();
    }

    public void setChipLayoutRes(int chipLayoutRes) {
        this.chipLayoutRes = chipLayoutRes;
    }

    /** Layout of the chip at this position; 0 gives a plain TextView. */
    public int getLayoutRes(int position) {
        return chipLayoutRes;
    }

    /** Background drawable of the chip, 0 for none (the layout's own). */
    public int getBackgroundRes(int position) {
        return 0;
    }

    /** Background colour of the chip, 0 for none. */
    public int getBackgroundColor(int position) {
        return 0;
    }

    /** Background colour of the chip while pressed, 0 for none. */
    public int getBackgroundColorSelected(int position) {
        return 0;
    }

    /** Called once the chip's view is built, to adjust it. */
    public void onLayout(View view, int position) {
    }

    /** Builds the view of the chip at this position. */
    public View getView(ViewGroup parent, int position) {
        Chip chip = getChip(position);
        int layoutRes = getLayoutRes(position);
        View view;
        if (layoutRes != 0) {
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        } else {
            view = new TextView(context);
        }
        TextView text = view.findViewById(android.R.id.text1);
        if (text == null && view instanceof TextView) {
            text = (TextView) view;
        }
        if (text != null) {
            text.setText(chip.getText());
        }
        if (getBackgroundRes(position) != 0) {
            view.setBackgroundResource(getBackgroundRes(position));
        } else if (getBackgroundColor(position) != 0) {
            view.setBackgroundColor(getBackgroundColor(position));
        }
        onLayout(view, position);
        return view;
    }

    private void notifyUpdate() {
        setChanged();
        notifyObservers();
    }
}
