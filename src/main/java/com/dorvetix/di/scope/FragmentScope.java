/*
 * Runtime-retained javax.inject scope that caches bindings once per marked component.
 */
package com.dorvetix.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
