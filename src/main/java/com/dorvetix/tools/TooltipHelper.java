/*
 * Shows one-time tooltips anchored to views, remembering which ones have already been shown. The
 * lazily created singleton subscribes to PrefTooltipRepository when constructed and asks it for
 * the stored ids, which arrive in onGet and replace shownTooltips. init must be called with a
 * Context before showTooltips, or showTooltips throws. showTooltips looks up each view id in
 * tooltipMap inside the given container, skips ids already shown, and records and persists each
 * new one before showing it. Only one tooltip stays visible at a time.
 */
package com.dorvetix.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.repository.PrefTooltipRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TooltipHelper implements ActionListener.Get<List<Integer>> {

    private static TooltipHelper _instance;

    private static final float MARGIN = 0f;

    private static final float ARROW_HEIGHT = 8f;
    private static final float ARROW_WIDTH = 16f;

    private static final int ANIMATION_DURATION = 1000;
    private static final int ANIMATION_PADDING = 5;

    private SimpleTooltip currentTooltip;
    private Context context;


    /**
     * Starts empty and is replaced wholesale when the repository answers, so tooltips shown before
     * that answer arrives are not yet filtered.
     */
    private List<Integer> shownTooltips = new ArrayList<>();


    // region ============================================ Tooltip Map ===========================================

    private static Map<Integer, TooltipData> tooltipMap = new HashMap<>();

    // endregion


    public static TooltipHelper sharedHelper() {
        if (_instance == null) {
            _instance = new TooltipHelper();
        }
        return _instance;
    }

    private TooltipHelper() {
        // Registering before calling get matters because a cache hit makes the repository notify
        // synchronously inside get.
        PrefTooltipRepository.sharedRepository().getActionHandler().registerGet(this);
        PrefTooltipRepository.sharedRepository().get();
    }

    public void init(Context context) {
        // Used here only as the initialized flag; showOnView takes its context from the anchor
        // view.
        this.context = context.getApplicationContext();
    }


    public void showTooltips(View container) {

        if (context == null) {
            throw new IllegalStateException("Not initialized");
        }

        // Keys are view ids. When several anchors match in one call, each showOnView dismisses the
        // previous tooltip, so only the last stays visible, though all are marked shown.
        for (Integer id : tooltipMap.keySet()) {
            TooltipData tooltipData = tooltipMap.get(id);

            View anchor = container.findViewById(id);

            // The id is recorded and saved before showing, so a tooltip counts as shown even if it
            // is dismissed at once; every new id triggers a save of the whole list.
            if (anchor != null && tooltipData != null && !shownTooltips.contains(id)) {
                shownTooltips.add(id);
                PrefTooltipRepository.sharedRepository().save(shownTooltips);
                showOnView(anchor, tooltipData);
            }
        }
    }


    private void showOnView(View anchor, TooltipData tooltipData) {

        // Enforces the single-visible-tooltip rule before building the next one.
        dismissCurrent();

        Context context = anchor.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the tooltip supplies its own window.
        View customView = inflater.inflate(R.layout.tooltip_layout, null);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        TextView tvDescription = customView.findViewById(R.id.tv_description);

        // The arrow is 16 by 8 dp, converted to pixels; the tooltip is modal and closes on any
        // touch inside or outside it.
        currentTooltip = new SimpleTooltip.Builder(context)
                .anchorView(anchor)
                .arrowColor(ContextCompat.getColor(context, R.color.tooltip_color))
                .gravity(tooltipData.gravity)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .margin(MARGIN)
                .modal(true)
                .animated(true)
                .arrowWidth(SimpleTooltipUtils.pxFromDp(ARROW_WIDTH))
                .arrowHeight(SimpleTooltipUtils.pxFromDp(ARROW_HEIGHT))
                .text(tooltipData.titleId)
                .animationDuration(ANIMATION_DURATION)
                .animationPadding(SimpleTooltipUtils.pxFromDp(ANIMATION_PADDING))
                .contentView(customView, R.id.tv_title)
                .build();

        currentTooltip.show();
        // Both texts are set explicitly after show, the title again even though the builder's text
        // targets tv_title.
        tvTitle.setText(tooltipData.titleId);
        tvDescription.setText(tooltipData.descriptionId);
    }

    public void dismissCurrent() {
        // Skips tooltips that were never built or are already closed by a touch.
        if (currentTooltip != null && currentTooltip.isShowing()) {
            currentTooltip.dismiss();
        }
    }


    // region =============================================== TooltipData ============================================

    private static class TooltipData {
        /**
         * Android string resource ids for title and description; gravity is passed straight to the
         * builder's placement.
         */
        int titleId;
        int descriptionId;
        int gravity;

        public TooltipData(int titleId, int descriptionId, int gravity) {

            this.titleId = titleId;
            this.descriptionId = descriptionId;
            this.gravity = gravity;
        }
    }
    // endregion


    // region ============================================ ActionListeners ===========================================

    @Override
    public void onGet(List<Integer> result, Parent source, UserData data) {
        // Keeps the repository's list object itself: a copy of the cache on a hit, or the list
        // built from Realm on a miss.
        shownTooltips = result;
    }

    // endregion
}
