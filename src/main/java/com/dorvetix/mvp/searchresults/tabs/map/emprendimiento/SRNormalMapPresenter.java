/*
 * Presenter for the normal map tab that builds on SRBaseMapPresenter and narrows getView and
 * getNavigator to this tab's contract types. Its lifecycle and collapsible-button callbacks are
 * empty, and onBackPressed returns false. The ignore, recover and save-motivo callbacks log a map
 * analytics event only while the view is visible, and then always defer to the base handling.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapPresenter;

import java.util.List;

import javax.inject.Inject;

public class SRNormalMapPresenter extends SRBaseMapPresenter implements SRNormalMapContract.Presenter {

    @Inject
    public SRNormalMapPresenter(SRNormalMapContract.View view, SRNormalMapContract.Navigator mNavigator) {
        super(view, mNavigator);
    }

    @Override
    protected SRNormalMapContract.View getView() {
        // The cast succeeds for the view passed to the constructor, which is typed as
        // SRNormalMapContract.View.
        return (SRNormalMapContract.View) super.getView();
    }

    @Override
    protected SRNormalMapContract.Navigator getNavigator() {
        return (SRNormalMapContract.Navigator) super.getNavigator();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCollapsableButtonClicked(List<String> res) {

    }

    @Override
    public void onCollapsableOpened() {

    }

    @Override
    public void avisoIgnored(Aviso avisoIgnored) {
        // The visibility check keeps events from a tab that is not shown out of the map analytics;
        // the base handling below runs either way.
        if (getView().isVisible()) {
            gtmSearchResults.map().ignore();
        }
        super.avisoIgnored(avisoIgnored);
    }

    @Override
    public void avisoRecovered(Aviso avisoRecovered) {
        if (getView().isVisible()) {
            // Recovering an aviso sends the same ignore event that avisoIgnored sends.
            gtmSearchResults.map().ignore();
        }
        super.avisoRecovered(avisoRecovered);
    }

    @Override
    public void onSavedMotivoSuccess(Aviso aviso) {
        if (getView().isVisible()) {
            // Logs the save-motivo event before the base class processes the saved aviso, and only
            // while the map view is visible.
            gtmSearchResults.map().saveMotivo();
        }
        super.onSavedMotivoSuccess(aviso);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
