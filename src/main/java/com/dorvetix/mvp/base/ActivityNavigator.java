/*
 * Routes screen changes from an activity-backed view. The injected view supplies the context, the
 * starting intent and the start calls, and the helpers wrap these so subclasses can build explicit
 * intents and launch them. navigateToAvisoDetail picks the detail screen from the aviso's type.
 */
package com.dorvetix.mvp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;

import javax.inject.Inject;

public class ActivityNavigator <T extends BaseViewActivity> extends BaseNavigatorImpl<T> implements BaseNavigator<T>{
    private T baseViewActivity;


    @Inject
    public ActivityNavigator(T baseViewActivity) {
        this.baseViewActivity = baseViewActivity;
    }

    @Override
    public T getBaseView(){
        return  this.baseViewActivity;
    }

    /**
     * Reads the extras of the intent that opened this activity. Android returns null when that
     * intent carried no extras, so callers must check.
     */
    protected Bundle getInputArguments(){
        return baseViewActivity.getIntent().getExtras();
    }

    protected Intent getExplicitIntent(Class activityClass) {
        return new Intent( getBaseView().getContext(), activityClass);
    }

    protected void startActivity( Intent intent){
        getBaseView().startActivity(intent);
    }

    protected void startActivityForResult( Intent intent, int requestCode){
        getBaseView().startActivityForResult(intent, requestCode);
    }

    @Override
        public void navigateToAvisoDetail(Aviso aviso) {
            Intent intent;
            // Only EMPRENDIMIENTO opens the emprendimiento screen; every other type, including a
            // null type, falls to the normal detail screen.
            if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO) {
                intent = getExplicitIntent(AvisoDetailEmprendimientoActivity.class);
            } else {
                intent = getExplicitIntent(AvisoDetailNormalActivity.class);
            }
            intent.putExtra("AVISO_ID", aviso.getId());
            getBaseView().startActivity(intent);
            // The transition is set right after startActivity so that it animates this launch.
            Activity activity = (Activity) getBaseView().getContext();
            if (activity != null) {
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
                activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            }
    }

}
