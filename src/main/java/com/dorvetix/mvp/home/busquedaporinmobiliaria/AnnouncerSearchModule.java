/*
 * Binds the search screen's contract types to concrete classes in fragment scope, so one fragment
 * shares a single presenter, view and navigator.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AnnouncerSearchModule {

    @FragmentScope
    @Binds
    abstract AnnouncerSearchContract.Presenter providesAnnouncerSearchPresenter(AnnouncerSearchPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AnnouncerSearchFragment fragment);

    /**
     * The fragment serves as both its BaseViewFragment and its contract View.
     */
    @FragmentScope
    @Binds
    abstract AnnouncerSearchContract.View providesAnnouncerSearchView(AnnouncerSearchFragment fragment);

    @FragmentScope
    @Binds
    abstract AnnouncerSearchContract.Navigator providesAnnouncerSearchNavigator(AnnouncerSearchNavigator navigator);

    /**
     * Points ActivityResultListener at the Navigator binding, so activity results reach the same
     * navigator instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AnnouncerSearchContract.Navigator navigator);

}
