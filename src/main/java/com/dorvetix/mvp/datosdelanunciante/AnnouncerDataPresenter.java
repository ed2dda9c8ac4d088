/*
 * Fills the announcer detail screen from the announcer held by the navigator's contact model, and
 * turns taps on its fields into navigation. onViewIsReady must run first: it stores the announcer
 * in a field that every click handler later reads. It shows or hides each phone, the address, the
 * branch text and the logo. Missing announcer data shows up as a NullPointerException, which is
 * caught and answered with navigateToClose.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.model.Announcer;
import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class AnnouncerDataPresenter extends BasePresenterImpl<AnnouncerDataContract.View, AnnouncerDataContract.Navigator> implements AnnouncerDataContract.Presenter
{

    /**
     * Set only in onViewIsReady. All five click handlers dereference it, so they depend on that
     * call having happened first.
     */
    private Announcer announcer;

    @Inject
    public AnnouncerDataPresenter(AnnouncerDataContract.View view, AnnouncerDataContract.Navigator navigator) { super(view, navigator); }

    @Override
    public void onPause() { /* do nothing */ }

    @Override
    public void onResume() { /* do nothing */ }

    @Override
    public void onViewIsReady()
    {
        // The announcer comes from the navigator's contact model each time the view becomes ready,
        // so it is reread whenever onViewIsReady runs again.
        announcer = getNavigator().getContactModel().anunciante;
        // Sin anunciante no hay nada que mostrar
        if(announcer == null)
        {
            getNavigator().navigateToClose();
        }

        // Each phone row is shown only when its value is non-null and non-blank after trim, so a
        // number made only of spaces hides its row.
        try
        {
            // Telefono principal
            if(announcer.getTelefono() != null && announcer.getTelefono().trim().length() != 0){ getView().setMainPhone(announcer.getTelefono()); }
            else{ getView().hideMainPhone(); }
            // Telefono secundario
            if(announcer.getTelefonoAlternativo() != null && announcer.getTelefonoAlternativo().trim().length() != 0){ getView().setSecondaryPhone(announcer.getTelefonoAlternativo()); }
            else{ getView().hideSecondaryPhone(); }
            // Celular
            if(announcer.getCelular() != null && announcer.getCelular().trim().length() != 0){ getView().setCellPhone(announcer.getCelular()); }
            else{ getView().hideCellPhone(); }
            // Direccion
            String address = announcer.getFormattedAddress();
            // Unlike the phones, the address is tested without trim, so a whitespace-only
            // formatted address still shows. The setter calls getFormattedAddress a second time
            // instead of reusing the checked value.
            if(address != null && address.length() != 0){ getView().setAddress(announcer.getFormattedAddress()); }
            else{ getView().hideAddress(); }

            // The name is set without any check, so a null from getFormattedName reaches the view
            // as given.
            getView().setAnnouncerName(announcer.getFormattedName());

            // The two-argument getFormattedAddress result drives the branch row; null or empty
            // hides it.
            String sucursal = announcer.getFormattedAddress(1, false);
            if(sucursal != null && !sucursal.isEmpty()){ getView().setSucursal(sucursal); }
            else{ getView().hideSucursal(); }

        }
        catch (NullPointerException e){
            // si faltan datos del anunciante se cierra la pantalla
            if(getNavigator() != null) { getNavigator().navigateToClose(); }
        }

        // The logo has its own try block, so a NullPointerException in the fields above still lets
        // this block run. An IllegalArgumentException here only hides the logo instead of closing
        // the screen.
        try
        {
            // Prefers the multimedia logo's getBest value, falls back to getLogo, and hides the
            // logo when neither is a non-empty string.
            if(announcer.getLogoMultimedia() != null && announcer.getLogoMultimedia().getBest() != null && announcer.getLogoMultimedia().getBest().length() > 0)
            {
                getView().setLogo(announcer.getLogoMultimedia().getBest());
            }
            else if(announcer.getLogo() != null && announcer.getLogo().length() > 0)
            {
                getView().setLogo(announcer.getLogo());
            }
            else { getView().hideLogo(); }
        }
        catch (IllegalArgumentException e){
            // logo no utilizable: se oculta
            if(getView() != null) {
                getView().hideLogo();
            }
        }
        catch (NullPointerException e){
            // si faltan datos del anunciante se cierra la pantalla
            if(getNavigator() != null) { getNavigator().navigateToClose(); }
        }
    }

    /**
     * The click handlers pass the stored raw values straight to the navigator and do not repeat
     * the emptiness checks made in onViewIsReady.
     */
    @Override
    public void onMainPhoneClick() { getNavigator().navigateToPhoneCall(announcer.getTelefono()); }

    @Override
    public void onSecondaryPhoneClick() { getNavigator().navigateToPhoneCall(announcer.getTelefonoAlternativo()); }

    @Override
    public void onCellPhoneClick() { getNavigator().navigateToPhoneCall(announcer.getCelular()); }

    @Override
    public void onAddressClick() { getNavigator().navigateToAddress(announcer.getFormattedAddress()); }

    /**
     * Passes both the announcer id and its formatted name to the navigator.
     */
    @Override
    public void onViewMoreClick() { getNavigator().navigateToAnnouncerSearchResult(announcer.getId(), announcer.getFormattedName()); }
}
