/*
 * Ends the scanner screen and returns the scanned id to the activity that started it. It sets
 * RESULT_OK with the id under the "id" extra, then finishes the host activity.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class SimpleScannerNavigator extends FragmentNavigator<BaseViewFragment<SimpleScannerActivityView>> implements SimpleScannerContract.Navigator {

    @Inject
    public SimpleScannerNavigator(BaseViewFragment<SimpleScannerActivityView> baseView) {
        super(baseView);
    }

    @Override
    public void goBackWithResult(String id) {
        Intent resultIntent = new Intent();
        // The extra is added even when id is null, so the caller still gets RESULT_OK but reads a
        // null "id".
        resultIntent.putExtra("id", id);
        // setResult has to run before finish for the result to be delivered to the starting
        // activity.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, resultIntent);
        getBaseView().getBaseViewActivity().finish();
    }
}
