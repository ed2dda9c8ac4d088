/*
 * Gives the notification activity its own route for injecting ComentariosFavoritosFragment: a
 * fragment-scoped subcomponent using ComentariosFavoritosFragmentModule, with its factory placed
 * in the class-keyed injector map. It mirrors the non-notification module, but each declares a
 * separate subcomponent under its own host.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment.ComentariosFavoritosFragmentSubcomponent.class)
public abstract class ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment {

    private ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment(){}

    /**
     * Keyed by the fragment class, so the dispatching injector of the notification activity
     * resolves this fragment to the subcomponent declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(ComentariosFavoritosFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComentariosFavoritosFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {ComentariosFavoritosFragmentModule.class})
    public interface ComentariosFavoritosFragmentSubcomponent extends AndroidInjector<ComentariosFavoritosFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComentariosFavoritosFragment> {}
    }
}
