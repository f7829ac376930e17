/*
 * A property delegate that lazily reads a String from a Fragment's arguments, keyed by the given
 * key or, when that is empty, by the property name.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class SubjectIdArgumentProperty<F : Fragment>(
    private val key: String,
    private val fragment: F
) {
    operator fun<T> provideDelegate(thisRef: T?, property: KProperty<*>): Lazy<String> = lazy {
        val arguments = fragment.arguments ?: throw RuntimeException("No arguments passed")
        val argumentKey = if (key.isEmpty()) property.name else key

        // Null arguments or a missing key throw RuntimeException, and a non-String value fails the
        // cast.
        if (!arguments.containsKey(argumentKey))
            throw RuntimeException("No argument with key $argumentKey")

        arguments.get(argumentKey) as String
    }
}
