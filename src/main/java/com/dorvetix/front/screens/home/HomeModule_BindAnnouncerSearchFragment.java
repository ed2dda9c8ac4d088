/*
 * Wires injection of AnnouncerSearchFragment through a FragmentScope subcomponent that installs
 * AnnouncerSearchModule. The subcomponent's Factory is bound into the class-keyed map of
 * AndroidInjector factories. A dispatching injector that receives an AnnouncerSearchFragment finds
 * this factory by class and builds a fresh subcomponent for that instance.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchFragment;
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAnnouncerSearchFragment.AnnouncerSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindAnnouncerSearchFragment {

    private HomeModule_BindAnnouncerSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AnnouncerSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncerSearchFragmentSubcomponent.Factory builder);

    /**
     * Bindings in AnnouncerSearchModule marked FragmentScope get exactly one instance per
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = AnnouncerSearchModule.class)
    public interface AnnouncerSearchFragmentSubcomponent extends AndroidInjector<AnnouncerSearchFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AnnouncerSearchFragment> {}
    }
}
