/*
 * Drives the normal detail screen. After the base presenter delivers the listing, onGetAviso reads
 * its project id, and when that id is neither null nor zero, setConEmp requests the project
 * listing from avisoRepository. A one-shot listener matches the reply by its request tag, hands it
 * to the view's showConEmp and then unregisters itself. onPause drops any pending listener, and
 * goToEmprendimiento later uses the stored id to open the project screen.
 */
package com.dorvetix.mvp.aviso.detail.normal;

import android.os.Bundle;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.repository.SegmentosRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;

public class AvisoDetailNormalPresenter extends AvisoDetailBasePresenter implements AvisoDetailNormalContract.Presenter {

    /**
     * Stays null until a listing arrives; a value of null or 0 means the listing has no project.
     */
    private Integer idAvisoEmprendimiento = null;

    /**
     * Holds the pending listener so it can be unregistered on pause or before a new request.
     */
    private ActionListener.Get<Aviso> conEmpListener = null;

    public AvisoDetailNormalPresenter(AvisoDetailNormalContract.View v, Bundle b) {
        view = v;
        navigator = new AvisoDetailNormalNavigator((BaseFragment) view, b);
    }

    @Override
    public AvisoDetailNormalContract.View getView() {
        return (AvisoDetailNormalContract.View) view;
    }

    @Override
    public AvisoDetailNormalContract.Navigator getNavigator() {
        return (AvisoDetailNormalContract.Navigator) navigator;
    }

    @Override
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {
        SegmentosRepository.sharedRepository().startTracking(aviso, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The emprendimiento request is sent again from onGetAviso when onResume reloads the
        // listing.
        if (conEmpListener != null) avisoRepository.getActionHandler().unregisterAll(conEmpListener);
    }

    @Override
    protected void onGetAviso(Aviso av) {
        super.onGetAviso(av);
        idAvisoEmprendimiento = av.getIdAvisoEmprendimiento();
        if (this.idAvisoEmprendimiento == null) return;
        if (this.idAvisoEmprendimiento != 0) this.setConEmp();
    }

    private void setConEmp() {
        if (idAvisoEmprendimiento == null || idAvisoEmprendimiento == 0)
            return;

        // Removing the previous listener first stops two listeners from both calling showConEmp
        // for one reply.
        if (conEmpListener != null) avisoRepository.getActionHandler().unregisterAll(conEmpListener);
        conEmpListener = new ActionListener.Get<Aviso>() {
            @Override
            public void onGet(Aviso av, Parent p, UserData ud) {
                // Only a reply carrying this request's tag is shown; any other get result is
                // ignored, and the listener stays registered.
                if (ud != null && ud.getId().equals("PERTENECE_EMPRENDIMIENTO_REQUEST")) {
                    AvisoDetailNormalPresenter.this.getView().showConEmp(av);
                    avisoRepository.getActionHandler().unregisterAll(this);
                }
            }
        };
        // Registering before the request puts the listener in place however soon the repository
        // answers.
        avisoRepository.getActionHandler().registerGet(conEmpListener);

        avisoRepository.get(this.idAvisoEmprendimiento, new UserData("PERTENECE_EMPRENDIMIENTO_REQUEST"));
    }

    @Override
    public void goToEmprendimiento() {
        getNavigator().navigateToEmprendimiento(idAvisoEmprendimiento);
    }
}
