/*
 * Lets Dagger's Android injection reach ComentariosFavoritosFragment: the module declares a
 * fragment-scoped subcomponent built from ComentariosFavoritosFragmentModule and places that
 * subcomponent's factory in the class-keyed injector map, where a dispatching injector finds it by
 * the fragment's class.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment.ComentariosFavoritosFragmentSubcomponent.class)
public abstract class ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment
{

    private ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment(){}

    /**
     * The key is the fragment class itself, so one component's map can hold only one such entry
     * for this fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ComentariosFavoritosFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComentariosFavoritosFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {ComentariosFavoritosFragmentModule.class})
    public interface ComentariosFavoritosFragmentSubcomponent extends AndroidInjector<ComentariosFavoritosFragment>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComentariosFavoritosFragment> {}
    }

}
