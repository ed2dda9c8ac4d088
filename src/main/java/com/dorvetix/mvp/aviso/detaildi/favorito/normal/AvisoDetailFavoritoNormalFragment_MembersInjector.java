/*
 * Injects the favorite-detail fragment's dependencies through Dagger's members-injection contract.
 * The four providers are fixed at construction, and each injectMembers call draws one fresh value
 * from every provider. The values are set in order from the broadest base type down: the Android
 * injector, the activity result listener, the base detail presenter, and finally the
 * favorite-specific presenter. Keeping the fragment's own presenter last means the inherited
 * setters never overwrite it.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment_MembersInjector;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider for each injected member of the fragment hierarchy, so every injection pass
 * can resolve its values again.
 */
public final class AvisoDetailFavoritoNormalFragment_MembersInjector implements MembersInjector<AvisoDetailFavoritoNormalFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ActivityResultListener> activityResultListenerProvider;
    private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;
    private final Provider<AvisoDetailFavoritoNormalContract.Presenter> favoritoNormalPresenterProvider;

    public AvisoDetailFavoritoNormalFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<AvisoDetailBaseContract.Presenter> presenterProvider, Provider<AvisoDetailFavoritoNormalContract.Presenter> favoritoNormalPresenterProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
        this.favoritoNormalPresenterProvider = favoritoNormalPresenterProvider;
    }

    /**
     * Static factory that matches the constructor, used by Dagger components to build this
     * injector from their provider graph.
     */
    public static MembersInjector<AvisoDetailFavoritoNormalFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<AvisoDetailBaseContract.Presenter> presenterProvider, Provider<AvisoDetailFavoritoNormalContract.Presenter> favoritoNormalPresenterProvider) {

        return new AvisoDetailFavoritoNormalFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider, favoritoNormalPresenterProvider);
    }

    @Override
    public void injectMembers(AvisoDetailFavoritoNormalFragment instance) {

        // Inherited members come first, reusing each superclass's own injector, so the order
        // follows the class hierarchy.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
        AvisoDetailBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // The favorite-typed presenter is injected last, after the base detail presenter has
        // already been set.
        injectPresenter(instance, favoritoNormalPresenterProvider.get());
    }

    /**
     * Writes straight to the fragment's presenter field, so that field must be visible within this
     * package.
     */
    public static void injectPresenter(AvisoDetailFavoritoNormalFragment instance, AvisoDetailFavoritoNormalContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
