/*
 * Holds the advertiser model being created and sends it to billing once a type is chosen.
 * onViewIsReady starts a fresh model seeded with the destaque URL from the navigator, and it must
 * run before either click handler. Each handler logs analytics, sets the type id (1 for
 * inmobiliaria, 2 for particular) and navigates. refreshData replaces the model with the one that
 * billing returns.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import android.content.Intent;

import com.dorvetix.analyitics.GTMMyAnnouncer;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class CrearAnunciantePresenter
        extends BasePresenterImpl<CrearAnuncianteContract.View, CrearAnuncianteContract.Navigator>
        implements CrearAnuncianteContract.Presenter {

    private GTMMyAnnouncer gtmMyAnnouncer;
    private AnuncianteResponse anuncianteResponse;

    @Inject
    public CrearAnunciantePresenter(CrearAnuncianteContract.View view,
                                    CrearAnuncianteContract.Navigator navigator,
                                    GTMMyAnnouncer gtmMyAnnouncer) {
        super(view, navigator);
        this.gtmMyAnnouncer = gtmMyAnnouncer;
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onViewIsReady() {
        // Each call discards any model received earlier through refreshData.
        anuncianteResponse = new AnuncianteResponse();
        anuncianteResponse.setDestaqueUrl(getNavigator().getFromSelectDestaque());
    }

    @Override
    public void refreshData(Intent intent) {
        anuncianteResponse = (AnuncianteResponse) intent.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
    }

    @Override
    public void onInmobiliariaClicked() {
        // beginCreation runs on both paths before the type-specific event.
        gtmMyAnnouncer.beginCreation();
        gtmMyAnnouncer.beginInmobiliariaCreation();
        anuncianteResponse.setIdTipoAnunciante(1);
        getNavigator().navigateToFacturacion(anuncianteResponse);
    }

    @Override
    public void onParticularClicked() {
        gtmMyAnnouncer.beginCreation();
        gtmMyAnnouncer.beginParticularCreation();
        anuncianteResponse.setIdTipoAnunciante(2);
        getNavigator().navigateToFacturacion(anuncianteResponse);
    }
}
