/*
 * Wraps a ChipView in an inflated container with an arrow, so the user can drag the container up
 * or tap the arrow to slide the chip area shut or open. Every chip operation and Observable update
 * is forwarded to the inner ChipView. The touch listener records the start state on ACTION_DOWN,
 * moves the container on ACTION_MOVE, and on ACTION_UP either toggles (a short tap on the arrow)
 * or snaps open or closed by the halfway rule. Opening and closing animate translationY, rotate
 * the arrow and notify the optional CollapseListener.
 */
package com.dorvetix.view.common.ChipLayout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvetix.R;

import java.util.List;
import java.util.Observable;

public class CollapsableChipView extends ChipInterface {

    /**
     * Called each time openChipView or closeChipView runs, including a snap back into the state
     * already shown, so one callback can repeat.
     */
    public interface CollapseListener{
        void onCollapsableOpened();
        void onCollapsableClosed();
    }

    /**
     * Built with this view's own attributes; all ChipInterface calls below delegate to it.
     */
    ChipView chipComp;
    FrameLayout arrowContainer, chipView;
    LinearLayout mainContainer;
    ImageView collapse_arrow;
    private CollapsableChipView.CollapseListener listener;

    /**
     * Set true in initUI and changed only by openChipView and closeChipView; it picks the toggle
     * direction and the arrow angle.
     */
    boolean isOpened;
    int deviceWidth;

    @Override
    public void update(Observable observable, Object o) {
        chipComp.update(observable, o);
    }

    public CollapsableChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must exist before initUI runs, because initUI inserts it into the chip container.
        chipComp=new ChipView(context, attrs);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth= size.x;

        initUI();
    }

    public void setCollapseListener(CollapsableChipView.CollapseListener listener){
        this.listener=listener;
    }

    private void initUI(){
        isOpened=true;
        // Inflated with attachToRoot false so its views can be bound and the chip view inserted
        // before it is added as this view's child.
        mainContainer = (LinearLayout) ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chip_view_collapsable, this, false);
        bindViews(mainContainer);
        // Index 0 puts the chip view ahead of any children the layout already gives this
        // container.
        chipView.addView(chipComp,0);
        addView(mainContainer);
        // Starts opened, so the arrow is set straight to 180 degrees with no animation.
        refreshButton(false);
        initDrag();
    }

    private void bindViews(View v){
        chipView=v.findViewById(R.id.chip_view_collapsable_container);
        collapse_arrow=v.findViewById(R.id.chip_view_collapse_openbutton);
        arrowContainer=v.findViewById(R.id.chip_view_collapse_open);
    }

    /**
     * dy is the offset between the view's Y and the finger's raw Y at touch-down, so the view
     * keeps its place under the finger; max_y is the chip area's height, used as the snap
     * threshold.
     */
    float dy, max_y;
    long touchDown;
    boolean arrowTouched;

    private void initDrag(){
        mainContainer.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchDown = System.currentTimeMillis();
                    // Captured on every touch-down, so a change in chip height is picked up by the
                    // next gesture.
                    max_y=chipView.getMeasuredHeight();
                    dy = view.getY() - motionEvent.getRawY();
                    relativeTouchPosition = view.getY();
                    // Compares the touch point, in mainContainer coordinates, with
                    // arrowContainer's bounds in its parent.
                    arrowTouched=hasViewBeenTouched(arrowContainer,motionEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    relativeTouchPosition= motionEvent.getRawY() + dy;
                    // Only negative Y values are applied, so the container can be pushed up but
                    // never below 0; e.g. raw Y 300 with dy -350 gives -50, while dy -250 gives
                    // 50, which becomes 0.
                    newY=relativeTouchPosition<0?relativeTouchPosition:0;
                    view.setY(newY);
                    break;
                case MotionEvent.ACTION_UP:
                    // A release within 200 ms counts as a tap: on the arrow it toggles; any other
                    // release snaps by position.
                    if (System.currentTimeMillis() - touchDown < 200) {
                        if (arrowTouched) showOrHide();
                        else readjustPosition();
                    }else
                        readjustPosition();
                    arrowTouched=false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    readjustPosition();
                    arrowTouched=false;
                    break;
                // Returning false for other actions, such as a second pointer, leaves them
                // unconsumed.
                default:
                    return false;
            }
            // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
            return true;
        });
    }

    /**
     * Holds the container's last Y from the drag; at touch-down it is reset to the current Y, so a
     * release without moving snaps by where the view already is.
     */
    float relativeTouchPosition;
    float newY;

    private void showOrHide(){
        if (isOpened) closeChipView();
        else openChipView();
    }

    private void readjustPosition(){
        // Closes once dragged past half the chip height: with height 200, Y -120 gives 120 > 100
        // and closes, while -80 reopens.
        if (-relativeTouchPosition>max_y/2){
            closeChipView();
        }else{
            //open
            openChipView();
        }
    }

    private void refreshButton(boolean animate){
        int angle=isOpened?180:0;
        if (animate)
            collapse_arrow.animate().rotation(angle).start();
        else
            collapse_arrow.setRotation(angle);
    }

    private void openChipView(){
        isOpened=true;
        mainContainer.animate().translationY(0);
        refreshButton(true);
        if (listener!=null) listener.onCollapsableOpened();
    }

    private void closeChipView(){
        isOpened=false;
        // Moves the container up by exactly the chip area's measured height.
        mainContainer.animate().translationY(-chipView.getMeasuredHeight());
        refreshButton(true);
        if (listener!=null) listener.onCollapsableClosed();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child gets this view's full bounds from the origin, so children overlap.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            v.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int measuredWidth = 0;
        int measuredHeight = 0;
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                measuredWidth = measuredWidth+child.getMeasuredWidth();
                measuredHeight = measuredHeight+child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec),
                resolveSize(measuredHeight, heightMeasureSpec));
    }

    /**
     * From here every ChipInterface method only forwards to chipComp.
     */
    @Override
    public void init(Context c, AttributeSet attrs) {
        chipComp.init(c, attrs);
    }

    @Override
    public void refresh() {
        chipComp.refresh();
    }

    @Override
    public void add(Chip chip) {
        chipComp.add(chip);
    }

    @Override
    public void remove(Chip chip) {
        chipComp.remove(chip);
    }

    @Override
    public List<Chip> getChipList() {
        return chipComp.getChipList();
    }

    @Override
    public void setChipList(List<Chip> chipList) {
        chipComp.setChipList(chipList);
    }

    @Override
    public ChipViewAdapter getAdapter() {
        return chipComp.getAdapter();
    }

    @Override
    public void setAdapter(ChipViewAdapter adapter) {
        chipComp.setAdapter(adapter);
    }

    @Override
    public void setChipLayoutRes(int chipLayoutRes) {
        chipComp.setChipLayoutRes(chipLayoutRes);
    }

    @Override
    public void setOnChipClickListener(OnChipClickListener chipClickListener) {
        chipComp.setOnChipClickListener(chipClickListener);
    }

    /**
     * Builds a zero-size rect at the touch point and is true only when it lies strictly inside v's
     * edges, so a touch exactly on a border does not count.
     */
    private boolean hasViewBeenTouched(View v, MotionEvent event){
        Rect hitRect = new Rect();
        hitRect.left = Math.round(event.getX());
        hitRect.top = Math.round(event.getY());
        hitRect.right = Math.round(event.getX());
        hitRect.bottom = Math.round(event.getY());

        if (hitRect.left > v.getLeft() && hitRect.right < v.getRight() &&
                hitRect.top>v.getTop() && hitRect.bottom<v.getBottom())
            return true;
        else return false;
    }
}
