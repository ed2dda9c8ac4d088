/*
 * Extends the base detail contracts. The view gains showConEmp, the presenter goToEmprendimiento,
 * and the navigator navigateToEmprendimiento, which takes an int code and also receives activity
 * results.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.base.ActivityResultListener;

public interface AvisoDetailNormalContract {
    interface View extends AvisoDetailBaseContract.View {
        void showConEmp(Aviso conemp);
    }

    interface Presenter  extends AvisoDetailBaseContract.Presenter{
        void goToEmprendimiento();
    }

    interface Navigator extends AvisoDetailBaseContract.Navigator, ActivityResultListener {
        void navigateToEmprendimiento(int codEmprendimiento);
    }
}
