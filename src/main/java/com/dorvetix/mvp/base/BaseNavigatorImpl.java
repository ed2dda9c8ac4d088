package com.dorvetix.mvp.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base for navigators that keep no state and handle no results; subclasses override only the hooks
 * they need.
 */
public abstract class BaseNavigatorImpl<T extends BaseView> implements BaseNavigator<T>, ActivityResultListener {
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // default implementation does nothing.
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // default implementation does nothing.
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // default implementation does nothing.
    }
}
