/*
 * Holds a presenter's view and navigator and gates presenter work through a four-state switch.
 * Unused runs work at once, Delayed defers it by 50 ms, Enabled runs it directly and Disabled
 * drops it. disable() and reset() move the switch from outside, and instance-state calls pass
 * straight to the navigator.
 */
package com.dorvetix.mvp.base;

import android.os.Bundle;
import android.os.Handler;

public abstract class BasePresenterImpl<V extends BaseViewContract, N extends BaseNavigator>
        implements BasePresenter {

    private V view;
    private N navigator;
    private enum EnableStatus{
        Unused,
        Delayed,
        Enabled,
        Disabled
    }
    private EnableStatus enabledStatus;
    protected BasePresenterImpl(V view, N navigator) {
        this.view = view;
        this.navigator = navigator;
        enabledStatus = EnableStatus.Unused;
    }

    public V getView() {
        return view;
    }



    public N getNavigator() {
        return navigator;
    }


 @Override
 public void disable(){
        this.enabledStatus = EnableStatus.Disabled;
 }

    // First call runs immediately, the second is deferred; later calls run directly until disabled.
    protected void runIfEnabled(final Runnable runnable){
    switch (enabledStatus){
        case Unused:
            runnable.run();
            this.enabledStatus = EnableStatus.Delayed;
            break;
        case Delayed:
            // Each call made while still Delayed posts its own runnable, so two calls within 50 ms
            // both run. The Disabled check happens when the post fires, so disable() during the
            // wait cancels it. new Handler() binds to the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(enabledStatus != EnableStatus.Disabled){
                            runnable.run();
                            enabledStatus = EnableStatus.Enabled;
                        }
                    }
                },
            50);
                  break;
        case Enabled:
            runnable.run();
            break;
        case Disabled:
            break;
    }
    }

 @Override
 public void reset() {
     this.enabledStatus = EnableStatus.Unused;
 }


    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        this.getNavigator().restoreInstanceState(savedInstanceState);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
    this.getNavigator().saveInstanceState(outState);
    }

}
