/*
 * Runs the search-by-code screen: it validates and normalizes typed codes, starts searches in
 * SearchCodeRepository, and turns the results into navigation or messages. Results arrive
 * asynchronously through onGetAll and onError, which are registered in onResume and unregistered
 * in onPause. Each search is tagged with a UserData that carries its code, so a failed search can
 * be retried with the same value. A scanned QR code reaches this presenter through the navigator
 * and is searched on the next onResume.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMCodeSearch;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.SearchCodeRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;

import java.util.List;

import javax.inject.Inject;

public class CodeSearchPresenter extends BasePresenterImpl<CodeSearchContract.View, CodeSearchContract.Navigator> implements CodeSearchContract.Presenter, ActionListener.GetAll<Aviso>, ActionListener.Error
{
    private SearchCodeRepository searchCodeRepository;
    private GTMCodeSearch gtmCodeSearch;

    /**
     * Id and key of the UserData tag; onError checks the id before reading the stored code.
     */
    private static final String USER_DATA_CODE = "USER_DATA_CODE";
    private static final String USER_DATA_CODE_KEY = "USER_DATA_CODE_KEY";

    @Inject
    public CodeSearchPresenter(CodeSearchContract.View view, CodeSearchContract.Navigator navigator, GTMCodeSearch gtmCodeSearch, SearchCodeRepository searchCodeRepository)
    {
        super(view, navigator);
        this.searchCodeRepository = searchCodeRepository;
        this.gtmCodeSearch = gtmCodeSearch;
    }

    @Override
    public void onViewIsReady()
    {
        this.gtmCodeSearch.showSearchByCode();
    }

    @Override
    public void onResume()
    {
        this.searchCodeRepository.getActionHandler().registerGetAll(this);
        this.searchCodeRepository.getActionHandler().registerError(this);

        // Reading the code also clears it in the navigator, so this branch runs once per scan.
        final String initialCode = this.getNavigator().getInitialCode();
        if(initialCode != null) {

            this.gtmCodeSearch.qrScanComplete();

            // The search and the UI lock are wrapped in runIfEnabled from BasePresenterImpl, after
            // qrScanComplete has been logged.
            this.runIfEnabled(new Runnable() {
                @Override
                public void run() {
                    CodeSearchPresenter.this.getView().startLoading();
                    CodeSearchPresenter.this.getView().lockSearchButton();
                    CodeSearchPresenter.this.getView().setCode(initialCode);
                    CodeSearchPresenter.this.searchCodeRepository.search(initialCode, CodeSearchPresenter.this.getUserData(initialCode));
                }
            });
        }
        else{
            // With no pending code the screen is reset; this also unlocks the button that stayed
            // locked when a successful search opened the detail screen.
            this.getView().stopLoading();
            this.getView().unlockSearchButton();
        }
    }

    @Override
    public void onPause()
    {
        // Unregisters both listeners, so results arriving while paused are not delivered to this
        // presenter.
        this.searchCodeRepository.getActionHandler().unregisterAll(this);
    }

    @Override
    public void onSearch(String codigo)
    {
        // Null, empty and whitespace-only input, for example "   ", stops here with a message and
        // no search.
        if(codigo == null || codigo.trim().isEmpty() ){
            this.getView().showMessage(R.string.buscar_x_codigo_vacio);
        }
        else {
            this.gtmCodeSearch.search();
            codigo = codigo.trim().toUpperCase(); //Saco los espacios de los extremos y paso a mayúsculas

            this.getView().startLoading();
            this.getView().lockSearchButton();
            // The normalized code is written back into the field, so " ab12 " typed by the user
            // shows as "AB12", the value actually searched.
            this.getView().setCode(codigo);
            this.searchCodeRepository.search(codigo, this.getUserData(codigo));
        }
    }

    @Override
    public void onSearchQR()
    {
        this.gtmCodeSearch.qrScanBegin();
        this.getNavigator().navigateToQRScanner();
    }

    /**
     * Tags the request with its code so that onError can rebuild the same search for a retry.
     */
    private UserData getUserData(String code){
        UserData userData = new UserData(USER_DATA_CODE);
        userData.putVolatile(USER_DATA_CODE_KEY, code);
        return userData;
    }

    @Override
    public void onGetAll(List<Aviso> list, Parent parent, UserData userData)
    {
        this.getView().stopLoading();

        // An empty list shows no results and unlocks the button; otherwise only the first ad is
        // opened, and the button stays locked until the next onResume.
        if(list.isEmpty()){
            this.getView().showNoResults();
            this.getView().unlockSearchButton();
        }
        else{
            Aviso aviso = list.get(0); //Se toma el primer resultado
            this.getNavigator().navigateToAvisoDetails(aviso);
        }
    }

    @Override
    public void onError(RepositoryError error, UserData userData)
    {
        this.getView().stopLoading();
        this.getView().unlockSearchButton();

        // A one-element array lets the retry listener below read the code through an effectively
        // final variable; it stays empty when the tag is missing or has another id.
        final String[] code = {""};
        if(userData != null && userData.getId().equals(USER_DATA_CODE)){
            code[0] = (String) userData.getVolatile(USER_DATA_CODE_KEY);
        }

        //No hay conexión pero tenemos un código
        if(error.getStatusCode() == -1 && !code[0].isEmpty()){
            // A status of -1 with a known code offers a retry dialog; the retry locks the UI again
            // and repeats the search with a fresh tag for the same code.
            this.getView().showNoConnectionDialog(new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {

                    CodeSearchPresenter.this.getView().startLoading();
                    CodeSearchPresenter.this.getView().lockSearchButton();
                    CodeSearchPresenter.this.searchCodeRepository.search(code[0], CodeSearchPresenter.this.getUserData(code[0]));
                }
            });
        }
        else{
            // A 404 is shown as no results, like an empty list; other statuses show the
            // repository's message, and the button is unlocked in both cases.
            if(error.getStatusCode() == 404){
                this.getView().showNoResults();
            }
            else{
                this.getView().showMessage(error.getMessage());
            }

            this.getView().unlockSearchButton();
        }
    }
}
