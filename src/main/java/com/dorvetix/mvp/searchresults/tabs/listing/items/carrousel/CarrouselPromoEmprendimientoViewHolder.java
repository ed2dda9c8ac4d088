/*
 * List row that hosts the promo carousel: a ViewPager2 backed by
 * CarrouselPromoEmprendimientoAdapter, back and forward arrows, and a loading placeholder.
 * updateEmprendimientos puts in a fresh adapter holding the given items and restores the row size.
 * It then starts a Timer whose AutoScrollTask moves one page every two seconds, and only killTimer
 * stops it. showError collapses the row to zero height and margins; restoreRowSize brings back the
 * height and margin captured at construction. startLoading and stopLoading switch between the
 * pager and the placeholder.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;

import java.util.List;
import java.util.Timer;

public class CarrouselPromoEmprendimientoViewHolder extends ItemBaseViewHolder {

    public ViewPager2 viewPager;
    private ImageView back_promo, forward_promo;
    public ConstraintLayout promo_container;
    private final View loader_placeholder;
    public ProgressBarDorvetix promo_loader;
    private final CarrouselPromoEmprendimientoAdapter.PromoItemListener listener;
    public static final String PROMO_CARROUSEL = "SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL";
    /**
     * The timer and its task are created together in updateEmprendimientos and released together
     * in killTimer; both stay null when no auto-scroll is running.
     */
    private Timer timer;

    private AutoScrollTask currentAutoScrollTask;
    private final int originalMargin;
    private final int originalHeight;
    private CarrouselPromoEmprendimientoAdapter adapter;

    public CarrouselPromoEmprendimientoViewHolder(
            View itemView,
            CarrouselPromoEmprendimientoAdapter.PromoItemListener listener
    ) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.vp_promo_empr);
        promo_container = itemView.findViewById(R.id.promo_container);
        promo_loader = itemView.findViewById(R.id.promo_loader);
        loader_placeholder = itemView.findViewById(R.id.loader_placeholder);
        back_promo = itemView.findViewById(R.id.back_promo);
        forward_promo = itemView.findViewById(R.id.forward_promo);

        // Height and top margin are captured at construction so they can be restored after
        // showError collapses the row.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) promo_container.getLayoutParams();
        this.originalHeight = layoutParams.height;
        this.originalMargin = layoutParams.topMargin;

        this.listener = listener;
        // Runs once per holder and installs an empty adapter, so the pager and arrows work before
        // any data arrives.
        this.setup();
    }

    public void showError() {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) promo_container.getLayoutParams();
        // Zero height and margins hide the row while keeping its slot in the list.
        layoutParams.height = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        promo_container.setLayoutParams(layoutParams);
        viewPager.setVisibility(View.GONE);
        promo_loader.setVisibility(View.GONE);
    }

    /** Gives the row back the height and margins captured at construction. */
    private void restoreRowSize() {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) promo_container.getLayoutParams();
        layoutParams.height = this.originalHeight;
        layoutParams.topMargin = this.originalMargin;
        // The bottom margin gets the captured top margin value, since only the top margin was
        // recorded.
        layoutParams.bottomMargin = this.originalMargin;
        promo_container.setLayoutParams(layoutParams);
    }

    private void setup() {

        restoreRowSize();
        viewPager.setVisibility(View.VISIBLE);
        promo_loader.setVisibility(View.GONE);
        adapter = new CarrouselPromoEmprendimientoAdapter();
        adapter.setListener(listener);
        viewPager.setAdapter(adapter);
        back_promo.setOnClickListener(view -> {
            // On the first page the target is -1 and is ignored, and the forward arrow does the
            // same on the last page; unlike auto-scroll, the arrows never wrap.
            int pos = viewPager.getCurrentItem() - 1;
            if (pos >= 0 && pos < adapter.getItemCount()) {
                viewPager.setCurrentItem(pos, true);
            }
        });
        forward_promo.setOnClickListener(view -> {
            int pos = viewPager.getCurrentItem() + 1;
            if (pos >= 0 && pos < adapter.getItemCount()) {
                viewPager.setCurrentItem(pos, true);
            }
        });

        // Every override only calls super, so this callback changes no behavior.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    public void updateEmprendimientos(List<Aviso> emprs) {
        // a trailing null item is shown as the "see more" card
        if (emprs.size() == 20) {
            emprs.add(null);
        }
        restoreRowSize();
        adapter = null;
        // The adapter is replaced rather than updated, and the field now points to the new one, so
        // the arrows' bounds checks follow the new item count.
        adapter = new CarrouselPromoEmprendimientoAdapter();
        adapter.setListener(listener);
        viewPager.setAdapter(adapter);
        adapter.updateData(emprs);

        // create timer
        killTimer();
        currentAutoScrollTask = new AutoScrollTask(viewPager);
        timer = new Timer();
        timer.schedule(currentAutoScrollTask, 2000, 2000);
    }

    public void killTimer() {
        if (currentAutoScrollTask != null) {
            // Cancelling and clearing the task makes any run already posted find no pager.
            // timer.cancel ends the timer thread, and purge drops the cancelled tasks.
            currentAutoScrollTask.cancel();
            currentAutoScrollTask.clear();
            currentAutoScrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void startLoading() {
        viewPager.setVisibility(View.GONE);
        loader_placeholder.setVisibility(View.VISIBLE);
    }

    /**
     * Muestra nuevamente el PromoCarrousel y oculta el Shimmer
     */
    public void stopLoading() {
        viewPager.setVisibility(View.VISIBLE);
        // Showing the pager again also moves it back to the first page.
        viewPager.setCurrentItem(0);
        loader_placeholder.setVisibility(View.GONE);
    }
}
