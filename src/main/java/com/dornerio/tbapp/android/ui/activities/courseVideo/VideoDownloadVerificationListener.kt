/*
 * Handles the mobile verification result: queues a download of the given module item through the
 * fragment's download view model only if verification succeeded.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.testapp.mobileverification.MobileVerificationUtil

class VideoDownloadVerificationListener(
    private val fragment: CourseVideoFragment,
    private val type: ModuleItemViewType
) : MobileVerificationUtil.ResultCallback {
    override fun onResult(isVerified: Boolean) {
        if (isVerified) fragment.videoDownloadViewModel.enqueueDownload(type)
    }
}
