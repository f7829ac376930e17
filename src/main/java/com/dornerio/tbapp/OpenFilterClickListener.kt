package com.dornerio.tbapp

import android.view.View
import com.dornerio.tbapp.subjectFilter.SubjectFilterEvent
import de.greenrobot.event.EventBus

/**
 * Shared click listener that asks for the subject filter by posting an "open_filter" event on
 * EventBus.
 */
val OpenFilterClickListener = object : View.OnClickListener {
    override fun onClick(view : View) {
        EventBus.getDefault().post(SubjectFilterEvent("open_filter", ""))
    }
}
