/*
 * Returns one String from the fragment's arguments. It throws RuntimeException when arguments are
 * null or lack the key, and a null or non-String stored value fails the cast.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class GoalTitleArgReader(
    private val key: String,
    private val property: KProperty<*>,
    private val fragment: Fragment
) : () -> String {
    override fun invoke(): String {
        val args = fragment.arguments ?: throw RuntimeException("No arguments passed")
        // An empty key falls back to the property name
        val key = if (key.isEmpty()) property.name else key
        if (!args.containsKey(key)) throw RuntimeException("No argument with key $key")
        return args.get(key) as String
    }
}
