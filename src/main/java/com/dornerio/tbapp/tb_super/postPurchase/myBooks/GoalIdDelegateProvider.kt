/*
 * Reads a String from the hosting Activity's intent extras on first access, keyed by the given key
 * or, when that key is empty, by the delegated property's own name.
 */
package com.dornerio.tbapp.tb_super.postPurchase.myBooks

import android.app.Activity
import kotlin.reflect.KProperty

class GoalIdDelegateProvider(private val key: String) {

    operator fun provideDelegate(
        thisRef: Any,
        property: KProperty<*>
    ): Lazy<String> = lazy {
        // Deferred by lazy until first read, when the intent exists; an owner that is not an
        // Activity fails this cast.
        val arguments = (thisRef as Activity).intent?.extras ?: throw RuntimeException("No arguments passed")
        // An empty key falls back to the property's own name.
        val argumentName = key.ifEmpty { property.name }
        if (arguments.containsKey(argumentName)) {
            arguments.get(argumentName) as String
        } else {
            throw RuntimeException("No argument with key $argumentName")
        }
    }
}
