/*
 * Dagger module that binds AvisoContactMessageBottomSheet as the fragment-scoped implementation of
 * AvisoContactMessageContract.View.
 */
package com.dorvetix.front.screens.aviso.contact.message

import com.dorvetix.di.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class AvisoContactMessageBottomSheetModule {

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactMessageView(fragment: AvisoContactMessageBottomSheet): AvisoContactMessageContract.View
}
