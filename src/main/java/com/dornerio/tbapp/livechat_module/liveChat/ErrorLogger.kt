package com.dornerio.tbapp.livechat_module.liveChat

import android.util.Log

/**
 * Error callback that logs the throwable.
 */
internal class ErrorLogger(private val fragment: LiveChatFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e(fragment.TAG, "Live chat error", p1)
    }
}
