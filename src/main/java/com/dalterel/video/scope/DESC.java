/*
 * Documented method annotation, kept at runtime, that carries a single text value, which is empty
 * by default.
 */
package com.dalterel.video.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD) @Documented @Retention(RetentionPolicy.RUNTIME) public @interface DESC {

    String value() default "";
}
