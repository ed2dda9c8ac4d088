/*
 * Presenter for the normal listing detail screen; it extends the base detail presenter with a link
 * to the emprendimiento a listing belongs to. When the base class delivers a loaded Aviso through
 * onGetAviso, the presenter stores that listing's emprendimiento id. If the id is set and
 * non-zero, it requests that Aviso from AvisoRepository and catches the answer with a Get listener
 * that filters on a request tag and passes the result to the view's showConEmp. onPause drops the
 * pending listener, and goToEmprendimiento uses the stored id to open that screen. Position
 * tracking is started on SegmentosRepository.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SegmentosRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import javax.inject.Inject;

public class AvisoDetailNormalPresenter extends AvisoDetailBasePresenter implements AvisoDetailNormalContract.Presenter {

    /**
     * Emprendimiento id of the last loaded Aviso; it is null until onGetAviso runs, and the code
     * treats both null and 0 as no emprendimiento.
     */
    private Integer idAvisoEmprendimiento = null;
    /**
     * Listener currently registered for the emprendimiento request, or null; it is kept so that
     * onPause and the next setConEmp can unregister that exact instance.
     */
    private ActionListener.Get<Aviso> conEmpListener = null;
    /**
     * Kept by this class alone; the base constructor does not receive it.
     */
    private SegmentosRepository segmentosRepository;

    @Inject
    public AvisoDetailNormalPresenter(AvisoDetailNormalContract.View view,
                                      AvisoDetailNormalContract.Navigator navigator,
                                      TableroFavoritoRepository tableroFavoritoRepository,
                                      IgnoredRepository ignoredRepository,
                                      SimilarAvisoRepository similarAvisoRepository,
                                      SearchCodeRepository searchCodeRepository,
                                      AnnouncerRepository announcerRepository,
                                      PrefRatingRepository prefRatingRepository,
                                      LoginRepository loginRepository,
                                      AvisoRepository avisoRepository,
                                      CreditosStatusRepository creditosStatusRepository,
                                      AvailableFilterRepository availableFilterRepository,
                                      VisitasRepository visitasRepository,
                                      AuthManager authManager,
                                      NotValidatedPopupHelper notValidatedPopupHelper,
                                      SegmentosRepository segmentosRepository,
                                      UsuarioRepository usuarioRepository) {
        super(view,
                navigator,
                tableroFavoritoRepository,
                ignoredRepository,
                similarAvisoRepository,
                searchCodeRepository,
                announcerRepository,
                prefRatingRepository,
                loginRepository,
                avisoRepository,
                creditosStatusRepository,
                availableFilterRepository,
                visitasRepository,
                authManager,
                notValidatedPopupHelper,
                usuarioRepository);
        this.segmentosRepository = segmentosRepository;
    }

    @Override
    protected void beginTrackingOfAvisoPosition(final Aviso aviso) {
        segmentosRepository.startTracking(aviso, null);
    }

    @Override
    public void onPause() {
        // Base pause handling runs first; the pending emprendimiento listener is then removed, so
        // an answer arriving after pause does not reach the view.
        super.onPause();
        // The emprendimiento request is sent again from onGetAviso when onResume reloads the
        // listing.
        if (conEmpListener != null) avisoRepository.getActionHandler().unregisterAll(conEmpListener);
    }

    @Override
    protected void onGetAviso(Aviso aviso) {
        // The base class processes the listing first, and the emprendimiento lookup is layered on
        // top.
        super.onGetAviso(aviso);
        // Overwritten on every load, so a listing without an emprendimiento clears an id left from
        // a previous listing.
        idAvisoEmprendimiento = aviso.getIdAvisoEmprendimiento();
        // Example: an id of 57 triggers a request for Aviso 57, while null or 0 stops here and no
        // request is made.
        if (idAvisoEmprendimiento != null && idAvisoEmprendimiento != 0) setConEmp();
    }

    private void setConEmp() {
        // Repeats the guard from onGetAviso, so no request is ever issued for a null or zero id,
        // whoever calls this method.
        if (idAvisoEmprendimiento != null && idAvisoEmprendimiento != 0) {
            // The action handler is shared. The listener is registered before get() so that a
            // result delivered during the call is not missed. Each call replaces the previous
            // listener.
            if (conEmpListener != null) avisoRepository.getActionHandler().unregisterAll(conEmpListener);
            conEmpListener = new ActionListener.Get<Aviso>() {
                @Override
                public void onGet(Aviso aviso, Parent parent, UserData userData) {
                    // Other Get requests on AvisoRepository reach this listener too, so only
                    // answers tagged PERTENECE_EMPRENDIMIENTO_REQUEST are handled; results with
                    // null userData or another tag are ignored, and the listener stays registered.
                    if (userData != null && userData.getId().equals("PERTENECE_EMPRENDIMIENTO_REQUEST")) {
                        ((AvisoDetailNormalContract.View) AvisoDetailNormalPresenter.this.getView()).showConEmp(aviso);
                        // Quitar este listener del ActionHandler
                        avisoRepository.getActionHandler().unregisterAll(this);
                    }
                }
            };
            avisoRepository.getActionHandler().registerGet(conEmpListener);
            // The tag passed here is the string the listener checks, so both must stay identical.
            avisoRepository.get(idAvisoEmprendimiento, new UserData("PERTENECE_EMPRENDIMIENTO_REQUEST"));
        }
    }

    /**
     * Uses the id stored by onGetAviso; it is unboxed into the navigator's int parameter, so this
     * should be called only once a non-null id has been stored.
     */
    @Override
    public void goToEmprendimiento() {
        ((AvisoDetailNormalContract.Navigator) getNavigator()).navigateToEmprendimiento(idAvisoEmprendimiento);
    }
}
