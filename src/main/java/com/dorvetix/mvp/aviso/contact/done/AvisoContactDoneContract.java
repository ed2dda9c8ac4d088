/*
 * Splits the contact-done screen into three roles. The presenter reacts to the result link and
 * hands out the listener for taps on similar listings. The view shows or hides the similar
 * listings. The navigator opens results, searches or a listing's detail, and exposes the contact
 * data that opened the screen.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.view.aviso.details.AvisoSimilarAdapter;

public interface AvisoContactDoneContract {

    interface Presenter extends BasePresenter {
        void onLinkResultClicked();

        /**
         * The fragment passes this listener to its adapter, so taps on similar listings reach the
         * presenter.
         */
        AvisoSimilarAdapter.OnSimilarClickListener getSimilarClickListener();
    }

    interface View extends BaseViewContract{

        void initUI();

        void setDataToSimilarView(AvisoSimilarResult similares);

        void hideSimilarView();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<AvisoContactDoneActivityView>>, ActivityResultListener {
        void navigateBackToResults();

        void navigateToSearchResult(SearchModel searchModel);

        void navigateToAvisoDetail(Aviso aviso);

        /**
         * The presenter reads idAviso from this value on every resume.
         */
        ContactoModel getContactData();
    }


}
