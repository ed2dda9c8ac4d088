package com.dorvetix.front.auxviews.viewpager2new.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Implemented by adapters that can save their state and later restore it from that saved
 * Parcelable.
 */
public interface StatefulAdapter {
    /**
     * Saves the adapter state.
     *
     * @return A parcelable holding the adapter state.
     */
    Parcelable saveState();

    /**
     * Restores the adapter's state from a {@link Parcelable}
     * which should have been previously obtained from a call to {@link #saveState()}.
     */
    void restoreState(@NonNull Parcelable savedState);
}
