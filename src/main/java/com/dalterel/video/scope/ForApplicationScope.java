/*
 * Dagger qualifier, not a scope, used to tell apart bindings of the same type.
 */
package com.dalterel.video.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ForApplicationScope {


}
