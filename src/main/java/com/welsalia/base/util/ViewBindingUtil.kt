/*
 * Finds a class's ViewBinding type by reflection and inflates it without attaching it to the
 * parent.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding named by the first ViewBinding type argument of [owner]'s class or
     * one of its superclasses, through its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        var type: Class<*>? = owner.javaClass
        // Checks each level's generic superclass, nearest first. The first ViewBinding argument
        // found wins: for a class declared as Screen : BaseVMFragment<ScreenBinding, ScreenVM>,
        // that is ScreenBinding.
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { argument ->
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    // Passing false for attachToParent leaves adding the root view to the caller.
                    return argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false) as VB
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument on ${owner.javaClass}")
    }
}
