/*
 * Wires the screen's MVP pieces for Dagger within the fragment scope. The concrete navigator,
 * presenter and fragment are bound to this screen's contract types. Those contract types are then
 * bound to the base detail types, so base classes and screen code get the same scoped instances.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoDetailEmprendimientoFragmentModule{
  /**
   * A request for the base navigator resolves through the screen navigator binding below, so both
   * chains end at AvisoDetailEmprendimientoNavigator.
   */
  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoSuperNavigator(navigator: AvisoDetailEmprendimientoContract.Navigator) : AvisoDetailBaseContract.Navigator
  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoSuperPresenter(presenter: AvisoDetailEmprendimientoContract.Presenter) : AvisoDetailBaseContract.Presenter
  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoSuperView(fragment: AvisoDetailEmprendimientoContract.View) : AvisoDetailBaseContract.View
  /**
   * The fragment is exposed under three types: AvisoDetailBaseFragment, this contract's View and
   * BaseViewFragmentContract.
   */
  @FragmentScope
  @Binds
  abstract fun providesSuperBaseViewFragment(fragment: AvisoDetailEmprendimientoFragment) : AvisoDetailBaseFragment

  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoNavigator(navigator: AvisoDetailEmprendimientoNavigator) : AvisoDetailEmprendimientoContract.Navigator
  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoPresenter(presenter: AvisoDetailEmprendimientoPresenter) : AvisoDetailEmprendimientoContract.Presenter
  @FragmentScope
  @Binds
  abstract fun providesAvisoDetailEmprendimientoView(fragment: AvisoDetailEmprendimientoFragment) : AvisoDetailEmprendimientoContract.View
  /**
   * The navigator object also serves as the ActivityResultListener, so results delivered to that
   * listener reach the navigator.
   */
  @FragmentScope
  @Binds
  abstract fun providesActivityResultListener(listener: AvisoDetailEmprendimientoContract.Navigator): ActivityResultListener
  /**
   * Supplies the constructor argument of AvisoDetailEmprendimientoNavigator.
   */
  @FragmentScope
  @Binds
  abstract fun providesBaseViewFragment(fragment: AvisoDetailEmprendimientoFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
