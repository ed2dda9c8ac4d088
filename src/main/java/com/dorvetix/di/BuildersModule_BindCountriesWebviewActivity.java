/*
 * Makes CountriesWebviewActivity injectable: the factory below is placed in the map that
 * dagger.android searches by the activity's class, and each lookup creates a fresh subcomponent
 * built from CountriesWebviewActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewActivity;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of Countries Webview Activity will be created
 */
@Module(subcomponents = BuildersModule_BindCountriesWebviewActivity.CountriesWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindCountriesWebviewActivity {
    /**
     * Private because Dagger reads this class only for its declarations and never creates it.
     */
    private BuildersModule_BindCountriesWebviewActivity() {}

    @Binds
    @IntoMap
    @ClassKey(CountriesWebviewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CountriesWebviewActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CountriesWebviewActivityModule.class)
    public interface CountriesWebviewActivitySubcomponent extends AndroidInjector<CountriesWebviewActivity> {

        /**
         * Its create call takes the activity and binds it so the module can inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountriesWebviewActivity> {
        }
    }
}
