/*
 * Documented Dagger scope: annotated bindings are kept once per component that declares the same
 * scope.
 */
package com.dalterel.video.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Documented @Retention(RetentionPolicy.RUNTIME) public @interface FragmentScope {
}
