/*
 * Fragment-scoped bindings for group creation. The contract roles map to the fragment,
 * CreateGroupNavigator and CreateGroupPresenter. The fragment is also bound as the
 * BaseViewFragment that the navigator's constructor takes. The navigator is also bound as the
 * ActivityResultListener that the fragment injector passes to the base class.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateGroupFragmentModule {

    @Binds
    @FragmentScope
    abstract CreateGroupContract.View providesCreateGroupView(CreateGroupFragment fragment);

    @Binds
    @FragmentScope
    abstract CreateGroupContract.Navigator providesCreateGroupNavigator(CreateGroupNavigator navigator);

    @Binds
    @FragmentScope
    abstract CreateGroupContract.Presenter providesCreateGroupPresenter(CreateGroupPresenter presenter);

    @Binds
    @FragmentScope
    abstract BaseViewFragment<CreateGroupActivityView> providesBaseViewFragment(CreateGroupFragment fragment);

    @Binds
    @FragmentScope
    abstract ActivityResultListener providesActivityResultListener(CreateGroupContract.Navigator navigator);
}
