/*
 * Binds each interface the announcer data screen needs to a concrete class within the fragment
 * scope. The fragment serves as both its View and its BaseViewFragment. AnnouncerDataNavigator
 * serves as the Navigator, and that same Navigator binding is also handed out as the
 * ActivityResultListener. Since every binding is scoped, one fragment gets one navigator instance
 * for both roles.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AnnouncerDataFragmentModule {
    @FragmentScope
    @Binds
    abstract BaseViewFragment<AnnouncerDataActivityView> providesBaseViewFragment(
            AnnouncerDataFragment fragment);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(
            AnnouncerDataContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract AnnouncerDataContract.Navigator providesAnnouncerDataNavigator(
            AnnouncerDataNavigator navigator);

    @FragmentScope
    @Binds
    abstract AnnouncerDataContract.View providesAnnouncerDataView(
            AnnouncerDataFragment fragment);

    @FragmentScope
    @Binds
    abstract AnnouncerDataContract.Presenter providesAnnouncerDataPresenter(
            AnnouncerDataPresenter presenter);
}
