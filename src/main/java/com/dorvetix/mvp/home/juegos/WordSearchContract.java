/*
 * Contract for the word search screen, tying view, presenter and navigator together. The presenter
 * tells the view to load the game or report an unvalidated account; the navigator can open login
 * or close the screen.
 */
package com.dorvetix.mvp.home.juegos;

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

public interface WordSearchContract {

    interface  View extends BasicUIContract
    {
        void loadGame();
        void onNotValidatedAccountEvent();
    }



    interface Presenter extends BasePresenterContract
    {

    }



    /**
     * Also an ActivityResultListener, so the navigator receives results of activities it starts,
     * such as login.
     */
    @SuppressWarnings("unused")
    interface Navigator extends BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
            ActivityResultListener
    {
        void navigateToLogin();
        void close();
    }
}
