/*
 * Method-only marker annotation kept at runtime so it can be read reflectively; it has no
 * attributes.
 */
package com.melletor.mgp.service.aop.cluster;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Singleton {
}
