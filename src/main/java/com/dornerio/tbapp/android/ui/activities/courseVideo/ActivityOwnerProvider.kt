/*
 * Wraps a lambda so each call runs it and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val initializer: Function0<*>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.initializer() as ViewModelStoreOwner
    }
}
