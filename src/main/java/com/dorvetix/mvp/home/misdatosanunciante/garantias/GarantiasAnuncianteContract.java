/*
 * Declares the three roles of the advertiser's guarantees step and the calls between them. The
 * view shows the model and the create label. The presenter reacts to the checkbox, the button and
 * back navigation. The navigator reads the screen's inputs and leaves the screen.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import android.widget.CompoundButton;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface GarantiasAnuncianteContract {
    String POST_ANUNCIANTE = "GarantiasAnuncianteContract.POST_ANUNCIANTE";
    String PUT_ANUNCIANTE = "GarantiasAnuncianteContract.PUT_ANUNCIANTE";

    /**
     * Extending ActivityResultListener lets the same navigator object also be bound as the
     * fragment's activity-result listener.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        AnuncianteResponse getAnunciante();
        void navigateBack();

        void navigateBackWithSuccess(AnuncianteResponse response);

        void navigateToPublicar(String nombreEditText);

        boolean getEditMode();

        void navigateToEditMode();

    }

    interface View extends BaseViewContract {

        void bindData(AnuncianteResponse anunciante);

        void setBtnCrear();
    }

    interface Presenter extends BasePresenter {

        void onCheckedChange(CompoundButton buttonView, boolean isChecked);

        void onButtonClicked();

        boolean isDataChanged();

        void close();

        boolean isEditMode();

        void goBackWithSuccess();
    }
}
