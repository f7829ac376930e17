package com.dornerio.tbapp.norreren.ixvoTorDetails

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Reads a String from the fragment's arguments under key, or under the property's name when key is empty. */
class StringArgument(private val key: String) : ReadOnlyProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
        thisRef.arguments?.getString(key.ifEmpty { property.name }) ?: ""
}

/** Reads a Boolean from the fragment's arguments under key, or under the property's name when key is empty. */
class BooleanArgument(private val key: String) : ReadOnlyProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
        thisRef.arguments?.getBoolean(key.ifEmpty { property.name }) ?: false
}
