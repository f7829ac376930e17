/*
 * Resolves a ViewModelStoreOwner from an untyped supplier; the cast throws if the result is null
 * or not an owner.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val supplier: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
