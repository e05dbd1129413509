/*
 * Declares a marker annotation with no members for methods and types, retained at runtime for
 * reflection.
 */
package com.melletor.mgp.bpt.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE}) @Retention(RetentionPolicy.RUNTIME)
public @interface OptionalAuth {
}
