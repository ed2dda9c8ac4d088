/*
 * Groups the view, presenter and navigator interfaces through which the favorites boards screen's
 * fragment, presenter and navigator talk to each other.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

public interface TablerosFavoritosContract {

    /**
     * Arguments key whose int value is the ordinal of the TablerosTabs page to open first; the
     * navigator reads it in getInitialTab.
     */
    String T_INITIAL_FRAGMENT = "T_INITIAL_FRAGMENT";

    interface View extends BaseViewContract {
        void showTab(TablerosFavoritosAdapter.TablerosTabs tab);
        void updateResumen(ResumenTablero resumen);
        void refreshResumen();
        void openOnboarding();
    }

    interface Presenter  extends BasePresenter {
        void refresh();
        void onHelpClicked();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<HomeViewActivity>>, ActivityResultListener {
        TablerosFavoritosAdapter.TablerosTabs getInitialTab();
    }
}
