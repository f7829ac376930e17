package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.notes

import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** One notes image shown full screen; its link comes in the "img_path" extra. */
class ZoomNotesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }
}
