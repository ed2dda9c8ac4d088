/*
 * View holder for one side-menu row. setup reads a HomeNavigationItem and shows either the divider
 * line alone, or the icon and name with an optional badge and alert tag. The texts and badge color
 * come from the item at bind time. Taps anywhere on the row go to the listener with the row's
 * adapter position.
 */
package com.dorvetix.mvp.home.menuitems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.view.common.RecyclerViewClickListener;

public class HomeNavigationItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

     RecyclerViewClickListener listener;

    public View ll_root;
    public ImageView iv_navigation_icon;
    public TextView tv_navigation_name;
    public TextView tv_navigation_new;
    /**
     * Taken from the item view so string and resource lookups during setup need no outside
     * context.
     */
    private Context context;

    public TextView tv_navigation_alert_tag;
    public View navigation_item_layout_divider;


    public HomeNavigationItemHolder(View itemView, RecyclerViewClickListener listener) {
        super(itemView);
        bindViews(itemView);

        this.context = itemView.getContext();
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    private void bindViews(View parent) {
        ll_root = parent.findViewById(R.id.ll_root);
        iv_navigation_icon = parent.findViewById(R.id.iv_navigation_icon);
        tv_navigation_name = parent.findViewById(R.id.tv_navigation_name);
        tv_navigation_new = parent.findViewById(R.id.tv_navigation_new);
        navigation_item_layout_divider = parent.findViewById(R.id.navigation_item_layout_divider);
        tv_navigation_alert_tag = parent.findViewById(R.id.tv_navigation_alert_tag);
    }

    public void setup(HomeNavigationItem item) {
        // Each branch sets the visibility of every child view, because a recycled holder may still
        // show a divider or another row's badge.
        if(item.type == HomeNavigationItem.ItemType.DIVIDER) {
            iv_navigation_icon.setVisibility(View.GONE);
            tv_navigation_name.setVisibility(View.GONE);
            tv_navigation_new.setVisibility(View.GONE);
            tv_navigation_alert_tag.setVisibility(View.GONE);
            navigation_item_layout_divider.setVisibility(View.VISIBLE);
        } else {
            iv_navigation_icon.setVisibility(View.VISIBLE);
            tv_navigation_name.setVisibility(View.VISIBLE);
            tv_navigation_new.setVisibility(View.VISIBLE);
            navigation_item_layout_divider.setVisibility(View.GONE);
            iv_navigation_icon.setImageDrawable(item.drawableIcon);
            tv_navigation_name.setText(item.name);
            // Badge text and color are read from the item on each bind, so a refresh after new
            // data updates them; GREEN selects the green background and RED the red one.
            if(item.hasNotification()) {
                tv_navigation_new.setVisibility(View.VISIBLE);
                tv_navigation_new.setText(item.getNotificationString(context));
                switch (item.getNotificationType()) {
                    case GREEN:
                        tv_navigation_new.setBackgroundResource(R.drawable.notification_background_green);
                        break;
                    case RED:
                        tv_navigation_new.setBackgroundResource(R.drawable.notification_background_red);
                        break;
                }
            } else {
                tv_navigation_new.setVisibility(View.GONE);
            }

            // The alert tag is separate from the badge, so a row can show both at once.
            if(item.hasAlert()) {
                tv_navigation_alert_tag.setVisibility(View.VISIBLE);
                tv_navigation_alert_tag.setText(item.getAlertString(context));
            } else {
                tv_navigation_alert_tag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition reflects the current adapter data and is RecyclerView.NO_POSITION
        // while the row is being removed.
        listener.onClick(v, getAdapterPosition());
    }
}
