/*
 * Drives the splash screen. When the view is ready, it starts the logo animation, schedules the
 * move to the next screen after a fixed delay, and triggers repository loads and a filter
 * pre-cache. On each resume it also requests the user, but only for a logged-in and validated
 * account. The timer alone decides when the splash ends, and it does not wait for these calls.
 */
package com.dorvetix.mvp.splash;

import android.os.Handler;

import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.SistemaRepository;
import com.dorvetix.repository.UsuarioRepository;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View, SplashContract.Navigator> implements SplashContract.Presenter {

    /**
     * Delay in milliseconds, so the splash shows for half a second.
     */
    private static long SPLASH_HARD_TIME_OUT = 500;
    private UsuarioRepository usuarioRepository;
    private AuthManager authManager;
    private SistemaRepository sistemaRepository;
    private NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider;
    private IgnoredRepository ignoredRepository;

    @Inject
    public SplashPresenter(
            SplashContract.View view,
            SplashContract.Navigator splashNavigator,
            UsuarioRepository usuarioRepository,
            AuthManager authManager,
            SistemaRepository sistemaRepository,
            NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
            IgnoredRepository ignoredRepository) {
        super(view, splashNavigator);

        this.usuarioRepository = usuarioRepository;
        this.authManager = authManager;
        this.sistemaRepository = sistemaRepository;
        this.newConstructionAvailableFilterProvider = newConstructionAvailableFilterProvider;
        this.ignoredRepository = ignoredRepository;
    }

    @Override
    public void onViewIsReady() {
        getView().animateLogo();
        initHardTimeout();

        //Background initialization
        sistemaRepository.get();
        ignoredRepository.getAllIdAviso();
        newConstructionAvailableFilterProvider.preCacheFilters();
    }

    @Override
    public void onResume() {
        if (authManager.isLoggedAndValidated())
            usuarioRepository.get();
    }

    @Override
    public void onPause() {

    }

    private void initHardTimeout() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The callback can fire after the view is gone, which goToNextActivity guards
        // against.
        new Handler().postDelayed(() -> getNavigator().goToNextActivity(), SPLASH_HARD_TIME_OUT);
    }

}
