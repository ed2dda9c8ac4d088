/*
 * Registers TemplateFragment with Dagger's Android injection. A fragment-scoped subcomponent built
 * on TemplateFragmentModule injects the fragment, and its factory goes into the injector-factory
 * map under TemplateFragment.class, where a DispatchingAndroidInjector looks it up by class.
 */
package com.dorvetix.mvp.templates.withactivity;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TemplateActivityModule_BindTemplateFragment.TemplateFragmentSubcomponent.class)
public abstract class TemplateActivityModule_BindTemplateFragment {
    /**
     * The module is abstract and only declares bindings, so this private constructor keeps it from
     * ever being instantiated.
     */
    private TemplateActivityModule_BindTemplateFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TemplateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TemplateFragmentModule.class)
    public interface TemplateFragmentSubcomponent extends AndroidInjector<TemplateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TemplateFragment> {}
    }
}
