/*
 * Models one entry of the home navigation menu: its kind, label, action, optional icon and
 * optional alert badge, plus overridable hooks for a notification bubble. Each instance injects
 * its fields from the application component while it is being built. Subclasses override the
 * notification hooks, and HomeNavigationItemHolder reads all of them when it binds a row.
 */
package com.dorvetix.front.screens.home.menuitems

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.repository.ConversacionesRepository
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.home.HomeContract
import javax.inject.Inject

open class HomeNavigationItem {

    @Inject lateinit var authManager: AuthManager
    @Inject lateinit var conversacionRepository: ConversacionesRepository

    /**
     * Set only when a non-null adapter is passed. If no adapter was passed, reading this property
     * throws UninitializedPropertyAccessException, so any code that calls notifyDataSetChanged on
     * it needs an item built with an adapter.
     */
    protected lateinit var adapter: RecyclerView.Adapter<*>

    var type: ItemType
    var name: String
    var action: HomeContract.NavigationAction
    var drawableIcon: Drawable?

    protected var hasAlert: Boolean
    /**
     * String resource id for the alert text; -1 means no text.
     */
    protected var idString: Int

    /**
     * With no primary constructor, this block runs inside every constructor before its body, so
     * the injected fields are ready by the time the body runs.
     */
    init {
        DorvetixApplication.getDorvetixAppComponent().inject(this)
    }

    constructor(context: android.content.Context?,
                action: HomeContract.NavigationAction,
                name: String,
                iconId: Int,
                adapter: RecyclerView.Adapter<*>?,
                itemType: ItemType = ItemType.ITEM) {

        this.type = itemType
        this.name = name
        this.action = action
        this.hasAlert = false
        this.idString = -1
        if (null != adapter) {
            this.adapter = adapter
        }

        // With a null context, as in DividerNavigationItem, the icon stays null.
        drawableIcon = getDrawableFromResources(context, iconId)
    }

    constructor(context: android.content.Context?,
                action: HomeContract.NavigationAction,
                name: String,
                iconId: Int,
                adapter: RecyclerView.Adapter<*>,
                itemType: ItemType = ItemType.ITEM,
                showBadge: Boolean,
                badgeText: Int) : this(context, action, name, iconId, adapter, itemType) {

        // Runs after the delegated constructor has set these to false and -1, so the badge
        // arguments replace those defaults.
        this.hasAlert = showBadge
        this.idString = badgeText
    }

    enum class ItemType {
        ITEM,
        DIVIDER
    }

    enum class NotificationType {
        RED,
        GREEN
    }

    fun setIconTintColor(tintColor: Int) {
        // Throws NullPointerException when the item was built without a context, because
        // drawableIcon is then null.
        DrawableCompat.setTint(drawableIcon!!, tintColor)
    }

    open fun hasNotification(): Boolean {
        return false
    }

    open fun getNotificationString(context: android.content.Context?): String {
        return ""
    }

    open fun hasAlert(): Boolean {
        return hasAlert
    }

    open fun getAlertString(context: android.content.Context): String {
        // An idString of -1 gives an empty string; any other value is looked up as a string
        // resource in the given context.
        return if (idString != -1) context.getString(idString) else ""
    }

    /**
     * The base item returns GREEN, but because hasNotification returns false here, the holder
     * never reads this value for a plain item.
     */
    open fun getNotificationType(): NotificationType? {
        return NotificationType.GREEN
    }

    private fun getDrawableFromResources(context: android.content.Context?, iconId: Int): Drawable? {
        return if (context != null) AppCompatResources.getDrawable(context, iconId) else null
    }
}
