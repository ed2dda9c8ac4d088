/*
 * Declares a Dagger map key so that ViewModel bindings can be collected into a map keyed by their
 * ViewModel class.
 */
package com.dorvetix.front.screens.home.misdatos.container.mvvm

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
