/*
 * Binds the editing screen's types to their contract interfaces in the fragment scope. The
 * fragment serves both as the view and as the base fragment. The navigator is exposed both as the
 * contract's navigator and as the activity-result listener, so one scoped navigator instance fills
 * both roles.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditarAvisoWebviewFragmentModule {

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.View providesEditarAvisoWebviewView(EditarAvisoWebviewFragment view);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Navigator providesEditarAvisoWebviewNavigator(EditarAvisoWebviewNavigator navigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(EditarAvisoWebviewContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Presenter providesEditarAvisoWebviewPresenter(EditarAvisoWebviewPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(EditarAvisoWebviewFragment fragment);

}
