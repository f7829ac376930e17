/*
 * Property delegate provider that reads the goal id through GoalIdArgReader on first access, after
 * which Kotlin's lazy caches the value for later reads.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import androidx.fragment.app.Fragment
import delegates.ArgumentDelegateProvider
import kotlin.reflect.KProperty

class GoalIdArgDelegate(
    private val key: String,
    private val fragment: Fragment
) : ArgumentDelegateProvider<String> {
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
        GoalIdArgReader(key, property, fragment).invoke()
    }
}
