/*
 * Kotlin property shorthands intent and packageManager, each delegating to the contract's matching
 * getter method.
 */
@file:JvmName("BaseViewActivityContractKt")

package com.dorvetix.front.screens.base.contract

import android.content.Intent
import android.content.pm.PackageManager

val BaseViewActivityContract.intent: Intent get() = getIntent()

val BaseViewActivityContract.packageManager: PackageManager get() = getPackageManager()
