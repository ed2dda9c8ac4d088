/*
 * Defines the contract between the location-editing screen's navigator, presenter and view. The
 * view offers one picker per level (pais, provincia, partido, localidad, barrio, sub-barrio) plus
 * street, number, floor, apartment and postal code fields. The presenter reacts to each picker
 * click, to the save button and to street results delivered as an Intent. The six string constants
 * name one level each.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import android.content.Intent;
import android.widget.EditText;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.Direccion;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.view.common.AdapterClickViewListener;

import java.util.List;

public interface UbicacionContract {

    /**
     * Each value is the contract name plus the level name. For example, PROVINCIAS is
     * "UbicacionContract.PROVINCIAS".
     */
    String PAISES = "UbicacionContract.PAISES";
    String PROVINCIAS = "UbicacionContract.PROVINCIAS";
    String PARTIDOS = "UbicacionContract.PARTIDOS";
    String LOCALIDADES = "UbicacionContract.LOCALIDADES";
    String BARRIOS = "UbicacionContract.BARRIOS";
    String SUB_BARRIOS = "UbicacionContract.SUB_BARRIOS";

    /**
     * Because it extends ActivityResultListener, the navigator itself receives activity results.
     * getAnunciante and getMode let the presenter read the advertiser record and a boolean mode
     * from the navigator.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        /**
         * The id is a boxed Integer, so null can be passed.
         */
        void navigateToCallesAutocomplete(Integer idDireccion);

        void navigateBack();

        void navigateBackWithSuccess(AnuncianteResponse anuncianteResponse);

        void navigateToGarantias(AnuncianteResponse anuncianteResponseOriginal);

        AnuncianteResponse getAnunciante();

        boolean getMode();
    }

    interface Presenter extends BasePresenter {

        void refreshData(Intent data);

        void goBackWithSuccess();

        boolean isDataChanged();

        void close();

        boolean isEditMode();

        void onCalleClicked();

        void onPaisClicked();

        void onProvinciaClicked();

        void onPartidoClicked();

        void onLocalidadClicked();

        void onBarrioClicked();

        void onSubBarrioClicked();

        /**
         * Receives the Intent with the street result. The view has a method of the same name that
         * also takes the Intent.
         */
        void refreshCalle(Intent data);

        void onButtonClicked();
    }

    interface View extends BaseViewContract {

        void bindData(AnuncianteResponse anuncianteResponse);

        void bindDataPaises();

        /**
         * The chosen ItemUbicacion is reported through the listener instead of being returned.
         */
        void showDialogPicker(List<ItemUbicacion> items,  AdapterClickViewListener<ItemUbicacion> listener);

        EditText getPaisView();

        EditText getProvinciaView();

        EditText getPartidoView();

        EditText getLocalidadView();

        EditText getBarrioView();

        /**
         * Each enable method takes a title along with the flag, so enabling a level can also set
         * its label.
         */
        void enableProvincia(boolean enable, String title);

        void enablePartido(boolean enable, String title);

        void enableLocalidad(boolean enable, String title);

        void enableBarrio(boolean enable, String title);

        void enableSubBarrio(boolean enable, String title);

        String getTextSeleccionar();

        void bindDataPais(String valor);

        void bindDataProvincia(String valor);

        void bindDataPartido(String valor);

        void bindDataLocalidad(String valor);

        void bindDataBarrio(String valor);

        void bindDataSubbarrio(String valor);

        void refreshCalle(Intent intent);

        void bindDataCalle(String valor);

        void dissmissDialog();

        void disableFromPartidoPickers();

        void disableFromLocalidadPickers();

        void disableFromBarrioPickers();

        void disableFromProvinciaPickers();

        void disableFromSubBarrioPickers();

        String getCodigoPostal();

        /**
         * Returns a boxed Integer, so null is a possible value.
         */
        Integer getAltura();

        String getPiso();

        void hideBarrioPickers(boolean hide);

        void hidePartidoPickers(boolean hide);

        void hideProvinciaPickers(boolean hide);

        void hideLocalidadPickers(boolean hide);

        String getDepartamento();

        void hideSubBarrioPickers(boolean hide);

        void setSaveButton();

        /**
         * Error markers come in set/clear pairs for pais, provincia, partido, localidad and
         * barrio, and sub-barrio has none.
         */
        void clearProvinciaError();

        void setProvinciaError();

        void setPartidoError();

        void clearPartidoError();

        void setLocalidadError();

        void clearLocalidadError();

        void setBarrioError();

        void clearBarrioError();

        void clearPaisError();

        void setPaisError();

        /**
         * Fills the view from a whole Direccion, alongside the per-field bindData setters.
         */
        void bindDataAddress(Direccion direccion);
    }
}
