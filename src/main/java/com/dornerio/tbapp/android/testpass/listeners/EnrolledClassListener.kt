package com.dornerio.tbapp.android.testpass.listeners

import com.dornerio.tbapp.model.GlobalPassNoticeItem

/** Callbacks for the action and dismiss buttons of a pass notice. */
interface EnrolledClassListener {
    fun onNoticeAction(testPassNoticeItem: GlobalPassNoticeItem)

    fun onNoticeDismiss(testPassNoticeItem: GlobalPassNoticeItem)
}
