package com.dorvetix.core.tools.keyboardevents

/**
 * Constant used to know the ratio to be used whether if the keyboard is open or not.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

/**
 * Tells whether the soft keyboard is open, from the height of the activity's visible frame.
 */
object KeyboardVisibilityEvent {

    /**
     * Calls the listener each time the keyboard opens or closes, until the activity is destroyed.
     */
    @JvmStatic
    fun setEventListener(activity: android.app.Activity, listener: KeyboardVisibilityEventListener) {
        val root = getActivityRoot(activity)
        val layoutListener = object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = isKeyboardVisible(activity)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) {
                    return
                }
                wasOpened = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val unregistrar = SimpleUnregistrar(activity, layoutListener)
        if (activity is androidx.lifecycle.LifecycleOwner) {
            activity.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
                override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                    unregistrar.unregister()
                }
            })
        }
    }

    /**
     * Open when the part of the window hidden below the visible frame is more than
     * KEYBOARD_MIN_HEIGHT_RATIO of the root view's height.
     */
    @JvmStatic
    fun isKeyboardVisible(activity: android.app.Activity): Boolean {
        val r = android.graphics.Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(r)
        val location = IntArray(2)
        getContentRoot(activity).getLocationOnScreen(location)
        val screenHeight = activityRoot.rootView.height
        val heightDiff = screenHeight - r.height() - location[1]
        return heightDiff > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    @JvmStatic
    fun getActivityRoot(activity: android.app.Activity): android.view.View =
        getContentRoot(activity).rootView

    private fun getContentRoot(activity: android.app.Activity): android.view.ViewGroup =
        activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
}
