/*
 * Lets Dagger's Android injection reach TableroDetailFragment by declaring a fragment-scoped
 * subcomponent from TableroDetailFragmentModule and placing its factory in the class-keyed
 * injector map. The dispatching injector looks that factory up by the fragment's class.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TableroDetailActivityModule_BindTableroDetailFragment.TableroDetailFragmentSubcomponent.class)
public abstract class TableroDetailActivityModule_BindTableroDetailFragment
{

    private TableroDetailActivityModule_BindTableroDetailFragment(){}

    /**
     * The key is TableroDetailFragment.class, so only one entry for it can sit in a single
     * component's map.
     */
    @Binds
    @IntoMap
    @ClassKey(TableroDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TableroDetailFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {TableroDetailFragmentModule.class})
    public interface TableroDetailFragmentSubcomponent extends AndroidInjector<TableroDetailFragment>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TableroDetailFragment> {}
    }

}
