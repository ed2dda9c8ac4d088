/*
 * Builds a vertical view with a counter header above a horizontal RecyclerView of aviso cards, and
 * forwards card actions from the adapter to its own Listener. The adapter and the Counter share
 * position state with this view: setAvisos and addAviso keep the counter's range in step with the
 * adapter list. Scroll settling and the counter's forward and backward buttons both move the list
 * and report the aviso now shown through onScrolledToAviso. A fling listener records the last
 * horizontal velocity, which the scroll listener then uses to choose which card to snap to.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;

import java.util.List;

public class MapAvisoView extends LinearLayout
    implements MapAvisoViewAdapter.Listener, Counter.CounterListener
{
  MapAvisoViewAdapter adapter;
  RecyclerView recyclerView;
  Listener listener;
  LinearLayoutManager layoutManager;
  Counter counter;
  RecyclerListener recyclerListener;

  @Override
  public void oncloseClick()
  {
    listener.onCloseMiniFicha();
  }

  /**
   * Bundles the fling and scroll listeners so both read and write the same lastVelocityX; the
   * forward and backward handlers also preset it.
   */
  private class RecyclerListener
  {
    int lastVelocityX;
    ScrollListener scrollListener;
    FlingListener flingListener;

    public RecyclerListener()
    {
      lastVelocityX = 0;
      scrollListener = new ScrollListener();
      flingListener = new FlingListener();
    }

    private class FlingListener extends RecyclerView.OnFlingListener
    {
      /**
       * Only records the velocity; returning false leaves RecyclerView to run its normal fling.
       */
      @Override
      public boolean onFling(int velocityX, int velocityY)
      {
        lastVelocityX = velocityX;
        return false;
      }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener
    {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState)
      {
        super.onScrollStateChanged(recyclerView, newState);
        // The counter is updated on every scroll state change, not only when scrolling stops.
        counter.setPosition(layoutManager.findFirstVisibleItemPosition());
        // SETTLING follows a fling or a smooth scroll, and this is where a snap target is chosen.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING)
        {
          int firstVisible = layoutManager.findFirstVisibleItemPosition();
          View view = layoutManager.getChildAt(0);
          if (view == null)
            return;

          int stopX = view.getLeft();
          // A first card whose left edge is already at zero is aligned, so no snap is started.
          if (stopX == 0)
            return;
          // When the first child sits a full width or more off-screen and the last velocity was
          // negative, the target index steps back by one.
          if ((stopX <= -recyclerView.getWidth()) && (lastVelocityX < 0))
            firstVisible--;

          // Snap to the card that covers most of the view, biased by the last fling direction
          if (stopX + lastVelocityX < -recyclerView.getWidth() / 2)
          {
            // The velocity in pixels per second is added to a pixel offset; with a width of 1000,
            // no fling and stopX of -600, -600 is below -500 so the list goes to firstVisible,
            // while with stopX of -300 it goes to firstVisible + 1.
            recyclerView.smoothScrollToPosition(firstVisible);
            listener.onScrolledToAviso(adapter.avisos.get(firstVisible));
          } else
          {
            recyclerView.smoothScrollToPosition(firstVisible + 1);
            listener.onScrolledToAviso(adapter.avisos.get(firstVisible + 1));
          }
        }
      }
    }
  }

  /**
   * The view passes itself as listener to both the Counter and the adapter, so their callbacks
   * come back into the overrides below.
   */
  public MapAvisoView(Context context, Listener listener)
  {
    super(context);
    this.listener = listener;
    this.setOrientation(VERTICAL);
    View header;
    header = LayoutInflater.from(context).inflate(R.layout.map_aviso_card_counter, this, false);
    this.addView(header);
    counter = new Counter(header, this);

    RelativeLayout layout = new RelativeLayout(context);
    LayoutParams layoutParams = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    layout.setLayoutParams(layoutParams);
    this.addView(layout);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    recyclerView = new RecyclerView(context);
    layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new MapAvisoViewAdapter(context, this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutParams(params);
    layout.addView(recyclerView);

    RelativeLayout.LayoutParams rvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    rvparams.addRule(RelativeLayout.CENTER_IN_PARENT);

    recyclerListener = new RecyclerListener();
    recyclerView.addOnScrollListener(recyclerListener.scrollListener);
    recyclerView.setOnFlingListener(recyclerListener.flingListener);
  }

  public void refresh()
  {
    if (adapter != null)
      adapter.notifyDataSetChanged();
  }

  /**
   * Scrolls to the start before swapping data so the counter's reset to 0 matches the first card;
   * an empty list sets the counter's max position to -1.
   */
  public void setAvisos(List<Aviso> avisos)
  {
    recyclerView.scrollToPosition(0);
    adapter.setAvisos(avisos);
    counter.setPosition(0);
    counter.setMaxPosition(avisos.size() - 1);
  }


  /**
   * The adapter rejects an aviso whose id is already listed, and the counter's range grows only
   * when it accepted one.
   */
  public void addAviso(Aviso aviso)
  {
    if (!adapter.addAviso(aviso))
      return;

    counter.setMaxPosition(counter.getMaxPosition() + 1);
  }

  public void completeAviso(Aviso aviso)
  {
    adapter.completeAviso(aviso);
  }

  @Override
  public void onItemClick(Aviso aviso)
  {
    listener.onAvisoSelected(aviso);
  }

  @Override
  public boolean isFavorite(Aviso aviso)
  {
    return listener.isFavorite(aviso);
  }

  @Override
  public void onFavoriteClick(Aviso aviso)
  {
    listener.onFavoriteSelected(aviso);
  }

  @Override
  public void onIgnoreClick(Aviso aviso)
  {
    listener.onIgnoreSelected(aviso);
  }

  public interface Listener
  {
    void onAvisoSelected(Aviso aviso);

    void onScrolledToAviso(Aviso aviso);

    boolean isFavorite(Aviso aviso);

    void onFavoriteSelected(Aviso aviso);

    void onIgnoreSelected(Aviso aviso);

    void onCloseMiniFicha();
  }

  @Override
  public void onForwardClicked()
  {
    // A positive full-width velocity makes the snap test less likely to pass, biasing a following
    // SETTLING pass toward firstVisible + 1; onBackwardClicked presets the negative width for the
    // opposite bias.
    recyclerListener.lastVelocityX = getWidth();
    recyclerView.smoothScrollToPosition(counter.getNextPosition());
    listener.onScrolledToAviso(adapter.avisos.get(counter.getNextPosition()));
  }

  @Override
  public void onBackwardClicked()
  {
    recyclerListener.lastVelocityX = -getWidth();
    recyclerView.smoothScrollToPosition(counter.getPreviousPosition());
    listener.onScrolledToAviso(adapter.avisos.get(counter.getPreviousPosition()));
  }
}
