/*
 * Delegate provider that hands the lookup to FragmentStringArgResolver, so the argument is read
 * when the property is first accessed and the lazy caches it from then on.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import delegates.ArgumentDelegateProvider

/**
 * Provides a lazily read String argument of the given fragment.
 */
private class FragmentStringArgDelegate(
    private val key: String,
    private val owner: Fragment
) : ArgumentDelegateProvider<String> {
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): Lazy<String> {
        return lazy(FragmentStringArgResolver(thisRef, key, property, owner))
    }
}
