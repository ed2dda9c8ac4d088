/*
 * Creates DatosUsuarioContainerUseCase objects, which need no dependencies. One shared factory
 * serves every request, and each get returns a new use case.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatosUsuarioContainerUseCase_Factory implements Factory<DatosUsuarioContainerUseCase> {
  @Override
  public DatosUsuarioContainerUseCase get() {
    return newInstance();
  }

  public static DatosUsuarioContainerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatosUsuarioContainerUseCase newInstance() {
    return new DatosUsuarioContainerUseCase();
  }

  // The holder class delays building the single factory until create is first called, and the
  // JVM's class initialization builds it exactly once.
  private static final class InstanceHolder {
    private static final DatosUsuarioContainerUseCase_Factory INSTANCE = new DatosUsuarioContainerUseCase_Factory();
  }
}
