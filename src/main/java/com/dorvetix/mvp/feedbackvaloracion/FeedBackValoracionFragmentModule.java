/*
 * Maps the feedback classes to the types the screen's collaborators ask for, all within one
 * fragment scope. Each feedback contract type is bound to its feedback implementation, then each
 * general contact contract type is bound to the feedback contract type, so code that injects
 * ContactoGeneralContract.Presenter, View or Navigator receives the feedback object. The navigator
 * also serves as ActivityResultListener, and the fragment as ContactoGeneralFragment and
 * BaseViewFragment.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralContract;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Modulo de Dagger2 para crear el Fragment y realizar la inyección de dependencias
 */
@Module
public abstract class FeedBackValoracionFragmentModule {


    //===========
    // COMMANDS & STATE
    //===========

    @FragmentScope
    @Binds
    abstract FeedBackValoracionContract.View providesFeedBackValoracionView(FeedBackValoracionFragment feedBackValoracionFragment);

    @FragmentScope
    @Binds
    abstract FeedBackValoracionContract.Presenter providesFeedBackValoracionPresenter(FeedBackValoracionPresenter feedBackValoracionPresenter);

    @FragmentScope
    @Binds
    abstract FeedBackValoracionContract.Navigator providesFeedBackValoracionNavigator(FeedBackValoracionNavigator feedBackValoracionNavigator);

    @FragmentScope
    @Binds
    abstract ContactoGeneralFragment providesContactoGeneralFragment(FeedBackValoracionFragment feedBackValoracionFragment);

    /**
     * Binds to the contract type, not the fragment class, so it chains through the View binding
     * above and ends at the fragment.
     */
    @FragmentScope
    @Binds
    abstract ContactoGeneralContract.View providesFeedBackValoracionSuperView(FeedBackValoracionContract.View view);

    @FragmentScope
    @Binds
    abstract ContactoGeneralContract.Presenter providesFeedBackValoracionSuperPresenter(FeedBackValoracionContract.Presenter sugerenciasPresenter);

    /**
     * The navigator chained here is the same object bound below as ActivityResultListener.
     */
    @FragmentScope
    @Binds
    abstract ContactoGeneralContract.Navigator providesFeedBackValoracionSuperNavigator(FeedBackValoracionContract.Navigator sugerenciasNavigator);

    // ActivityResultListener
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(FeedBackValoracionContract.Navigator navigator);

    // BaseViewFragment
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(FeedBackValoracionFragment feedBackValoracionFragment);

}
