/*
 * Wraps a ChipView in a panel that the user can pull upward to collapse, and reopen with a short
 * tap on the arrow or a pull that is too short to close it. The constructor builds an inner
 * ChipView from this view's own attributes, inflates the collapsable layout, puts the ChipView
 * into its container and adds a touch listener to the outer container. On release, the touch
 * handling either toggles the panel or snaps it open or closed by how far it was pulled, then
 * tells the optional CollapseListener. Every ChipInterface method is passed straight to the inner
 * ChipView.
 */
package com.dorvetix.front.auxviews.common.ChipLayout;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorvetix.R;

import java.util.List;
import java.util.Observable;

public class CollapsableChipView extends ChipInterface {

    public interface CollapseListener {
        void onCollapsableOpened();
        void onCollapsableClosed();
    }

    private CollapseListener listener;
    int deviceWidth;

    LinearLayout mainContainer;
    FrameLayout arrowContainer;
    FrameLayout chipView;
    ChipView chipComp;
    ImageView collapse_arrow;
    float max_y;
    /**
     * Gap between the view's y and the raw touch y on ACTION_DOWN, so during a drag the panel
     * keeps its distance from the finger instead of jumping to it.
     */
    float dy;
    /**
     * Set to the view's y on ACTION_DOWN and to the finger-following y on each ACTION_MOVE;
     * readjustPosition compares its negation with half of max_y.
     */
    float relativeTouchPosition;
    float newY;
    boolean isOpened;
    boolean arrowTouched;
    long touchDown;

    public CollapsableChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner ChipView is given this view's attributes; it is only attached to the view tree
        // in initUI.
        this.chipComp = new ChipView(context, attrs);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth = size.x;
        initUI();

    }

    public void setCollapseListener(CollapseListener listen){
        listener = listen;
    }

    private void initUI(){
        // Starts open, so refreshButton(false) below shows the arrow at 180 degrees with no
        // animation.
        this.isOpened = true;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the child views can be bound before the container is added
        // explicitly with addView.
        mainContainer = (LinearLayout) inflater.inflate(R.layout.chip_view_collapsable, this, false);
        bindViews(mainContainer);
        // Index 0 puts the chip list ahead of any children the container already has in the
        // layout.
        chipView.addView(this.chipComp, 0);
        addView(mainContainer);
        refreshButton(false);
        initDrag();
    }

    private void bindViews(View source){
        chipView = source.findViewById(R.id.chip_view_collapsable_container);
        collapse_arrow = source.findViewById(R.id.chip_view_collapse_openbutton);
        arrowContainer = source.findViewById(R.id.chip_view_collapse_open);
    }

    private void initDrag(){
        mainContainer.setOnTouchListener((v, event) -> {

            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    // Gesture start time; ACTION_UP treats a gesture shorter than 200 ms as a tap.
                    touchDown = System.currentTimeMillis();

                    // Read at each touch so the close threshold follows the chip container's
                    // current height.
                    max_y = chipView.getMeasuredHeight();
                    dy = v.getY() - event.getRawY();
                    relativeTouchPosition = v.getY();
                    arrowTouched = hasViewBeenTouched(arrowContainer, event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    relativeTouchPosition = event.getRawY() + dy;
                    // Clamped to 0 so the panel can only move up from its rest position; e.g. raw
                    // y 500 with dy -400 gives 100, which is clamped to 0.
                    newY =  (relativeTouchPosition < 0) ? relativeTouchPosition : 0;
                    v.setY(newY);
                    break;

                case MotionEvent.ACTION_UP:
                    // A tap under 200 ms on the arrow toggles the panel; a longer press, or a tap
                    // elsewhere, snaps it by the drag distance instead.
                    long touchDuration = System.currentTimeMillis() - touchDown;
                    if(touchDuration < 200){
                        if(arrowTouched){
                            showOrHide();
                        }else{
                            readjustPosition();
                        }
                    }else{
                        readjustPosition();
                    }
                    // Cleared so the next gesture does not inherit an arrow hit.
                    arrowTouched = false;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture still snaps, so the panel is not left at a partial
                    // offset.
                    readjustPosition();
                    arrowTouched = false;
                    break;

                // Other actions, such as extra pointers, are not consumed.
                default: return false;
            }
            return true;
        });
    }

    private void showOrHide(){
        if(isOpened){
            closeChipView();
        }else{
            openChipView();
        }
    }

    private void readjustPosition(){
        // Example: with max_y 300, a drag up to -160 closes (160 > 150) and a drag up to -140
        // reopens. The value starts at the panel's position on ACTION_DOWN, so a release without
        // movement keeps the current state.
        if(-relativeTouchPosition > max_y/2){
            closeChipView();
        }else{
            openChipView();
        }
    }

    private void refreshButton(boolean animate){
        int rotation = isOpened ? 180 : 0;
        // Animated when opening or closing, set at once during setup.
        if(animate){
            collapse_arrow.animate().rotation(rotation).start();
        }else{
            collapse_arrow.setRotation(rotation);
        }
    }

    private void openChipView(){
        isOpened = true;
        // translationY 0 is the rest position; closing shifts the panel up by the chip container's
        // measured height. The listener is called as soon as the animation starts, not when it
        // ends.
        mainContainer.animate().translationY(0);
        refreshButton(true);
        if(listener != null){
            listener.onCollapsableOpened();
        }
    }

    private void closeChipView(){
        isOpened = false;
        mainContainer.animate().translationY(-chipView.getMeasuredHeight());
        refreshButton(true);
        if(listener != null){
            listener.onCollapsableClosed();
        }
    }

    /**
     * Every child is laid out over the whole group at 0,0, so children overlap rather than stack.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.layout(0, 0, r - l, b - t);
        }
    }

    /**
     * Adds up the widths and heights of the children that are not GONE and lets resolveSize fit
     * the total to the parent's spec; with the single inflated child this is that child's size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                width += view.getMeasuredWidth();
                height += view.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Like every ChipInterface method below, this only calls the same method on the inner
     * ChipView.
     */
    @Override
    public void init(Context context, @Nullable AttributeSet attrs) {
        this.chipComp.init(context,attrs);
    }

    @Override
    public void refresh() {
        this.chipComp.refresh();
    }

    @Override
    public void add(Chip chip) {
        this.chipComp.add(chip);
    }

    @Override
    public void remove(Chip chip) {
        this.chipComp.remove(chip);
    }

    @Override
    public List<Chip> getChipList() {
        return this.chipComp.getChipList();
    }

    @Override
    public void setChipList(List<Chip> chipList) {
        this.chipComp.setChipList(chipList);
    }

    @Override
    public ChipViewAdapter getAdapter() {
        return this.chipComp.getAdapter();
    }

    @Override
    public void setAdapter(ChipViewAdapter adapter) {
        this.chipComp.setAdapter(adapter);
    }

    @Override
    public void setChipLayoutRes(int chipLayoutRes) {
        this.chipComp.setChipLayoutRes(chipLayoutRes);
    }

    @Override
    public void setOnChipClickListener(OnChipClickListener listener) {
        this.chipComp.setOnChipClickListener(listener);
    }

    @Override
    public void update(Observable filterProvider, Object filter) {
        this.chipComp.update(filterProvider, filter);
    }

    /**
     * The event's coordinates are local to the view that has the listener, while getLeft and the
     * other bounds are relative to the arrow container's parent. The strict comparisons leave out
     * the edge pixels.
     */
    private boolean hasViewBeenTouched(View view, MotionEvent ev) {
        int xCoordinateOfTouch = Math.round(ev.getX());
        int yCoordinateOfTouch = Math.round(ev.getY());
        return xCoordinateOfTouch > view.getLeft() && xCoordinateOfTouch < view.getRight()
                && yCoordinateOfTouch > view.getTop() && yCoordinateOfTouch < view.getBottom();
    }
}
