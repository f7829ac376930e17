package com.dornerio.tbapp.android.downloads

import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The downloaded videos of the saved-items library, opened from VaultFragment.
 */
class DownloadCourseActivity : BaseActivity()
