/*
 * Reads T from the anonymous subclass's generic superclass, so it must be subclassed with a
 * concrete type argument.
 */
package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures a generic type for Moshi: `object : TypeToken<Map<String, String>>() {}.type`. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
