package com.dorvetix.core.tools.keyboardevents

import android.app.Activity
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import java.lang.ref.WeakReference

/**
 * Implementation of an Unregistrar that store the references of the used objects
 * to be removed when we call our custom [unregister] method
 */
internal class SimpleUnregistrar(
    activity: Activity,
    globalLayoutListener: OnGlobalLayoutListener,
) : Unregistrar {

    /**
     * Weak references keep this unregistrar from holding the activity or listener in memory after
     * the activity is gone.
     */
    private val activityWeakReference: WeakReference<Activity> = WeakReference(activity)

    private val onGlobalLayoutListenerWeakReference: WeakReference<OnGlobalLayoutListener> =
        WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity = activityWeakReference.get()
        val globalLayoutListener = onGlobalLayoutListenerWeakReference.get()
        // If either object was already collected, nothing is removed.
        if (activity != null && globalLayoutListener != null) {
            val root = KeyboardVisibilityEvent.getActivityRoot(activity)
            root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }

        // Clearing both references makes any later call a no-op.
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
