/*
 * Binds a HomeNavigationItem to one menu row and forwards clicks on that row to a
 * RecyclerViewClickListener by position. Views are looked up once, when the holder is built. setup
 * then switches the row between the divider and regular layouts and fills in the icon, name,
 * notification bubble and alert tag. It should be called on every bind because it resets the
 * visibility of every child view.
 */
package com.dorvetix.front.screens.home.menuitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import androidx.recyclerview.widget.RecyclerView

class HomeNavigationItemHolder(itemView: View, private val listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private lateinit var llRoot: View
    private lateinit var ivNavigationIcon: ImageView
    lateinit var tvNavigationName: TextView
    private lateinit var tvNavigationNew: TextView
    private lateinit var navigationItemLayoutDivider: View
    private lateinit var tvNavigationAlertTag: TextView

    private val context: android.content.Context

    init {
        bindViews(itemView)
        context = itemView.context
        itemView.setOnClickListener(this)
    }

    private fun bindViews(itemView: View) {
        llRoot = itemView.findViewById(R.id.ll_root)
        ivNavigationIcon = itemView.findViewById(R.id.iv_navigation_icon)
        tvNavigationName = itemView.findViewById(R.id.tv_navigation_name)
        tvNavigationNew = itemView.findViewById(R.id.tv_navigation_new)
        navigationItemLayoutDivider = itemView.findViewById(R.id.navigation_item_layout_divider)
        tvNavigationAlertTag = itemView.findViewById(R.id.tv_navigation_alert_tag)
    }

    fun setup(navigationItem: HomeNavigationItem) {
        // Setear nombre e icono
        val isDivider = navigationItem.type == HomeNavigationItem.ItemType.DIVIDER

        // Every visibility is reassigned on each bind, since a recycled holder may last have shown
        // the other kind of item.
        ivNavigationIcon.visibility = if (isDivider) View.GONE else View.VISIBLE
        tvNavigationName.visibility = if (isDivider) View.GONE else View.VISIBLE
        tvNavigationNew.visibility = if (isDivider) View.GONE else View.VISIBLE
        tvNavigationAlertTag.visibility = if (isDivider) View.GONE else View.VISIBLE
        navigationItemLayoutDivider.visibility = if (isDivider) View.VISIBLE else View.GONE

        if (!isDivider) {
            ivNavigationIcon.setImageDrawable(navigationItem.drawableIcon)
            tvNavigationName.text = navigationItem.name

            // The result of hasNotification decides the bubble's final visibility, overriding the
            // value set above.
            if (navigationItem.hasNotification()) {
                tvNavigationNew.visibility = View.VISIBLE
                tvNavigationNew.text = navigationItem.getNotificationString(context)
                val background = when (navigationItem.getNotificationType()) {
                    HomeNavigationItem.NotificationType.GREEN -> R.drawable.notification_background_green
                    HomeNavigationItem.NotificationType.RED -> R.drawable.notification_background_red
                    // A null type returns from setup at once, so the bubble background and the
                    // alert tag keep whatever state the recycled row last had.
                    null -> return
                }
                tvNavigationNew.setBackgroundResource(background)
            } else {
                tvNavigationNew.visibility = View.GONE
            }

            // The if expression yields the visibility, and the alert text is only set when the tag
            // is shown.
            tvNavigationAlertTag.visibility = if (navigationItem.hasAlert()) {
                tvNavigationAlertTag.text = navigationItem.getAlertString(context)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The position is read at click time, not at bind time, so the listener gets the item's
     * current place in the adapter.
     */
    override fun onClick(v: View) {
        val position = bindingAdapterPosition
        // -1: the holder has no adapter position
        if (position != -1) {
            listener.onClick(v, position)
        }
    }
}
