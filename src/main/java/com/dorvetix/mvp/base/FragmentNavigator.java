/*
 * Navigation helper bound to one fragment. It builds explicit intents using the fragment's host
 * activity as context and starts them through the fragment itself. The fragment arrives through
 * constructor injection. Apart from the fragment, the only state is a lazily cached copy of its
 * arguments.
 */
package com.dorvetix.mvp.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;

import javax.inject.Inject;

/**
 * Base navigator to navigate from fragment
 */

public class FragmentNavigator<T extends BaseViewFragment<? extends BaseViewActivity>>
        extends BaseNavigatorImpl<T> implements BaseNavigator<T>,
        ActivityResultListener {

    /**
     * Every intent is started from this fragment, and its activity supplies the context.
     */
    private T baseViewFragment;

    //region Private Properties
    private Bundle inputArguments;
    //endregion


    //region Contructors
    @Inject
    public FragmentNavigator(T baseViewFragment) {
        this.baseViewFragment = baseViewFragment;
    }

    @Override
    public T getBaseView() {
        return this.baseViewFragment;
    }
    //endregion

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void navigateToAvisoDetail(Aviso aviso) {
        // The EMPRENDIMIENTO type opens the emprendimiento detail screen; any other type opens the
        // normal one. Both read the id from the "AVISO_ID" extra.
        Intent intent = getExplicitIntent(aviso.getType() == Aviso.Type.EMPRENDIMIENTO ?
                AvisoDetailEmprendimientoActivity.class : AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", aviso.getId());

        // This calls the fragment directly rather than the wrapper below, so an
        // IllegalStateException propagates to the caller.
        getBaseView().startActivity(intent);
        Activity activity = (Activity) getBaseView().getBaseViewActivity().getContext();

        if (activity != null) {
            // Called after starting the activity so that these animations replace the default
            // transition.
            activity.overridePendingTransition(R.anim.transition_h_open_1,
                    R.anim.transition_h_open_2);

            activity.overridePendingTransition(R.anim.transition_h_open_1,
                    R.anim.transition_h_open_2);
        }
    }

    //region Helpers
    protected Bundle getInputArguments() {
        // Caches the fragment's arguments on the first call that finds them. When the fragment has
        // none, an empty Bundle is returned without being cached, so later calls read the
        // arguments again.
        if (this.inputArguments == null) {
            this.inputArguments = baseViewFragment.getArguments();
        }
        return this.inputArguments == null ? new Bundle() : this.inputArguments;
    }

    protected Intent getExplicitIntent(Class activityClass) {
        return new Intent(getBaseView().getBaseViewActivity().getContext(),
                activityClass);
    }

    //region Activities Helpers
    protected void startActivity(Intent intent) {
        try {
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached. Here that exception is reported to New Relic and swallowed.
            getBaseView().startActivity(intent);
        } catch (IllegalStateException ex) {
            NewRelicHelper.recordHandledException(ex);
        }

    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        // Unlike startActivity, this wrapper does not catch anything.
        getBaseView().startActivityForResult(intent,
                requestCode);
    }
    //endregion

    //region Context Helpers
    protected PackageManager getPackageManager() {
        return getBaseView().getBaseViewActivity().getPackageManager();
    }
    //endregion
    //endregion
}
