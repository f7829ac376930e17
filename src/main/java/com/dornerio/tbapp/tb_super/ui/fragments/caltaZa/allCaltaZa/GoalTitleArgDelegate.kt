/*
 * Property delegate provider that reads the goal title through GoalTitleArgReader on first access,
 * after which lazy keeps the value for later reads.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import androidx.fragment.app.Fragment
import delegates.ArgumentDelegateProvider
import kotlin.reflect.KProperty

class GoalTitleArgDelegate(private val key: String, private val fragment: Fragment) :
    ArgumentDelegateProvider<String> {
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
        GoalTitleArgReader(key, property, fragment).invoke()
    }
}
