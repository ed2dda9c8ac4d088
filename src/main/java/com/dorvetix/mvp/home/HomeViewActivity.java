package com.dorvetix.mvp.home;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

/**
 * Expone API para que el {@link HomePresenter} pueda afectar Views externos a su scope
 */
public interface HomeViewActivity extends BaseViewActivity
{
    @Deprecated void navigateToScreen(HomeContract.NavigationAction navigationAction);
    void refreshDrawer();
    void changeCurrentFragment(BaseViewFragment fragment);
    void updateHomeMenuIcon(@DrawableRes int drawable);
    /**
     * Gives presenters the hosting FragmentActivity.
     */
    FragmentActivity getActivity();
}
