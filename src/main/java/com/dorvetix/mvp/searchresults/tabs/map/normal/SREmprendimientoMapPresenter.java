/*
 * Presents this map tab by reusing SRBaseMapPresenter and narrowing its view and navigator to this
 * tab's contract types. Its own logic sends events through the inherited gtmSearchResults object
 * when an aviso is ignored or recovered or a motivo is saved. It does so only while the view is
 * visible, and then hands off to the base behaviour.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapPresenter;

import java.util.List;

import javax.inject.Inject;

public class SREmprendimientoMapPresenter extends SRBaseMapPresenter implements SREmprendimientoMapContract.Presenter {

    @Inject
    public SREmprendimientoMapPresenter(SREmprendimientoMapContract.View view, SREmprendimientoMapContract.Navigator emprendimientoMapNavigator){
        super(view,emprendimientoMapNavigator);
    }

    /**
     * The cast expects the base class to return the view given to the constructor, which is typed
     * as this contract's View.
     */
    @Override
    protected SREmprendimientoMapContract.View getView() {
        return (SREmprendimientoMapContract.View) super.getView();
    }

    @Override
    protected SREmprendimientoMapContract.Navigator getNavigator() {
        return (SREmprendimientoMapContract.Navigator) super.getNavigator();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCollapsableButtonClicked(List<String> suscribedIds) {

    }


    @Override
    public void onCollapsableOpened() {

    }

    @Override
    public void avisoIgnored(Aviso aviso) {
        // The event is sent before the base call and is skipped when the view is hidden, while the
        // base handling runs either way.
        if(getView().isVisible()){
            gtmSearchResults.emprendimientoMap().ignore();
        }
        super.avisoIgnored(aviso);
    }

    @Override
    public void avisoRecovered(Aviso aviso) {
        if(getView().isVisible()){
            gtmSearchResults.emprendimientoMap().ignore();
        }
        super.avisoRecovered(aviso);
    }

    @Override
    public void onSavedMotivoSuccess(Aviso aviso){
        if(getView().isVisible()){
            gtmSearchResults.emprendimientoMap().saveMotivo();
        }
        super.onSavedMotivoSuccess(aviso);
    }
}
