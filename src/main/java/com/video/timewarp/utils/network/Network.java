/*
 * Marks methods with a NetType, AUTO by default, readable by reflection at runtime; Keep retains
 * it through code shrinking.
 */
package com.video.timewarp.utils.network;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.NetType;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Keep
public @interface Network {
    NetType netType() default NetType.AUTO;
}
