/*
 * Refresh callback for CourseVideoFragment. It flags the refresh state on courseVideoViewModel,
 * calls TBLegacyApplication.markInitialized, and then asks the shared view model to refresh.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import com.dornerio.tbapp.TBLegacyApplication

class FragmentRefreshAction(private val fragment: CourseVideoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.courseVideoViewModel.setRefreshState(true)
        TBLegacyApplication.markInitialized()
        fragment.courseVideoSharedViewModel.refresh()
    }
}
