/*
 * Lets SRNormalCardsFragment be injected through Dagger Android. A FragmentScope subcomponent
 * built from SRNormalCardsModule is declared here. Its Factory is contributed to the injector map
 * under the fragment's class, which a dispatching injector later uses to create the subcomponent
 * and inject the fragment.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SRNormalCardsFragment} injector factory into the Android injector map.
 */
@Module(subcomponents = {SearchResultsActivityModule_BindSRNormalCardsFragment.SRNormalCardsFragmentSubcomponent.class})
public abstract class SearchResultsActivityModule_BindSRNormalCardsFragment {

    // Private so the class cannot be instantiated; only its annotations matter.
    private SearchResultsActivityModule_BindSRNormalCardsFragment() { }

    // A new subcomponent is created per injected fragment, scoping SRNormalCardsModule's
    // FragmentScope bindings to that one fragment.
    @FragmentScope
    @Subcomponent(modules = {SRNormalCardsModule.class})
    public interface SRNormalCardsFragmentSubcomponent extends AndroidInjector<SRNormalCardsFragment> {
        // The factory receives the fragment and binds it as an instance inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SRNormalCardsFragment> { }
    }

    // Dagger fulfils this abstract method; it maps SRNormalCardsFragment.class to the factory, and
    // a missing entry makes injecting that fragment fail at runtime.
    @Binds
    @IntoMap
    @ClassKey(SRNormalCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRNormalCardsFragmentSubcomponent.Factory builder);

}
