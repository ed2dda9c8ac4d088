/*
 * Lifecycle hooks that views drive on presenters. In BasePresenterImpl, disable and reset gate the
 * work run through runIfEnabled.
 */
package com.dorvetix.mvp.base;

import android.os.Bundle;

public interface BasePresenter {
    void disable();

    void reset();
    void onResume();

    void onPause();
    void restoreInstanceState(Bundle savedInstanceState);

    void saveInstanceState(Bundle outState);

    void onViewIsReady();
}
