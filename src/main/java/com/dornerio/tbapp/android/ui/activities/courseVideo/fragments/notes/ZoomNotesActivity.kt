package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.notes

import android.os.Bundle
import com.bumptech.glide.Glide
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.customviews.TouchImageView

/**
 * One notes image shown full screen and zoomable; its link comes in the "img_path" extra (the
 * select channel opens it for a course page's support image).
 */
class ZoomNotesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = TouchImageView(this)
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("img_path")).into(image)
    }
}
