package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads the argument under [key], or under the property name when [key] is empty.
 */
internal class FragmentStringArgResolver(
    private val thisRef: Any?,
    private val key: String,
    private val property: KProperty<*>,
    private val owner: Fragment
) : () -> String {
    override fun invoke(): String {
        // The delegate may only be used on a Fragment
        thisRef as Fragment
        // Throws if the fragment has no arguments bundle, and also if the key is missing or its
        // value is not a String.
        val args = owner.arguments ?: throw RuntimeException("No arguments passed")
        // An empty key falls back to the property name, e.g. a property named goalId reads the
        // "goalId" argument.
        val key = if (key.isEmpty()) property.name else key
        if (!args.containsKey(key)) throw RuntimeException("No argument with key $key")
        return args[key] as String
    }
}
