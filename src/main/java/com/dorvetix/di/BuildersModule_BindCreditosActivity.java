/*
 * Registers CreditosActivity with dagger.android. It declares a subcomponent, scoped to
 * ActivityScope and built from CreditosActivityModule. It also binds that subcomponent's factory
 * into the injector-factory map under the activity's class, so that injecting a CreditosActivity
 * resolves to this subcomponent.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.home.creditos.CreditosActivity;
import com.dorvetix.mvp.home.creditos.CreditosActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BuildersModule_BindCreditosActivity.CreditosActivitySubcomponent.class
)
public abstract class BuildersModule_BindCreditosActivity {
    /**
     * The module has only abstract bindings and a nested interface, so it is never instantiated.
     */
    private BuildersModule_BindCreditosActivity() {}

    /**
     * Adds one map entry whose key is CreditosActivity.class and whose value is the subcomponent
     * factory, seen as a generic AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CreditosActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CreditosActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {  // <-- specifies which objects get injected into instances of this class
            CreditosActivityModule.class
    })
    public interface CreditosActivitySubcomponent extends AndroidInjector<CreditosActivity> {
        // Dagger generates the implementation that creates the subcomponent for one
        // CreditosActivity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditosActivity> {}
    }

}
