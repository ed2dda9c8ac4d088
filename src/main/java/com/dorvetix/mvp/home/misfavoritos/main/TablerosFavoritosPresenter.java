/*
 * Drives the favorites screen. When the view is ready, it opens the tab the navigator picks and
 * requests the boards summary from the repository. Results come back through ResumenListener,
 * which is registered with the repository's action handler only between onResume and onPause. Each
 * summary is passed to the view to refresh the tab titles. The help action records an analytics
 * event and opens the onboarding.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.util.Log;

import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import javax.inject.Inject;

public class TablerosFavoritosPresenter extends BasePresenterImpl<TablerosFavoritosContract.View, TablerosFavoritosContract.Navigator>  implements TablerosFavoritosContract.Presenter {

    private TableroFavoritoRepository tableroFavoritoRepository;
    /**
     * Kept in a field so that the instance registered in onResume is the same one removed in
     * onPause.
     */
    private ResumenListener resumenListener = new ResumenListener();
    private GTMTableros gtmTableros;

    @Inject
    public TablerosFavoritosPresenter(
            TablerosFavoritosContract.View view,
            TablerosFavoritosContract.Navigator navigator,
            TableroFavoritoRepository tableroFavoritoRepository,
            GTMTableros gtmTableros) {

        super(view, navigator);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.gtmTableros =gtmTableros;
    }

    @Override
    public void onViewIsReady() {
        TablerosFavoritosAdapter.TablerosTabs tab = getNavigator().getInitialTab();
        getView().showTab(tab);

        refresh();
    }

    @Override
    public void onResume() {
        tableroFavoritoRepository.resumenTableros().getActionHandler().registerGet(resumenListener);
    }

    @Override
    public void onPause() {
        tableroFavoritoRepository.resumenTableros().getActionHandler().unregisterAll(resumenListener);
    }

    @Override
    public void refresh() {

        // This only starts the request. The summary reaches the view through resumenListener, so a
        // result delivered while the presenter is paused is not received here.
        runIfEnabled(()-> tableroFavoritoRepository.resumenTableros().getResumen(null));

    }

    @Override
    public void onHelpClicked() {
        gtmTableros.listing().openHelp();
        getView().openOnboarding();
    }

    private class ResumenListener implements ActionListener.Get<ResumenTablero>, ActionListener.Error {
        @Override
        public void onGet(ResumenTablero resumen, Parent parent, UserData userData) {
            // This passes the summary on to the adapter, which redraws the tab titles with the new
            // pending count.
            getView().updateResumen(resumen);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {

            // Errors are only logged, so the tab titles keep their last values.
            Log.d("DORVETIX_TAG","onError: ResumenListener");
        }
    }


}
