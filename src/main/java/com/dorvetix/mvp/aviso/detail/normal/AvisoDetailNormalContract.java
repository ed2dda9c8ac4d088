/*
 * Groups the View, Presenter and Navigator interfaces of the normal detail screen. Each one
 * extends its base counterpart and adds showing or opening the listing's project.
 */
package com.dorvetix.mvp.aviso.detail.normal;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseContract;

public class AvisoDetailNormalContract {
    interface View extends AvisoDetailBaseContract.View {
        void showConEmp(Aviso p);
    }

    interface Presenter extends AvisoDetailBaseContract.Presenter {

        void goToEmprendimiento();
    }

    interface Navigator extends AvisoDetailBaseContract.Navigator {

        void navigateToEmprendimiento(int idAviso);
    }
}
