/*
 * Runs the given lambda on each call and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException on mismatch.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val initializer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.initializer() as ViewModelStoreOwner
    }
}
