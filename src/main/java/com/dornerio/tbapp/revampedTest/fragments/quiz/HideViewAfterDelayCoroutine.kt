package com.dornerio.tbapp.revampedTest.fragments.quiz

import android.view.View
import kotlinx.coroutines.delay

// Hides the given view once five seconds have passed.
suspend fun hideViewAfterDelay(view: View) {
    // Suspends without blocking; cancelling the calling coroutine before five seconds leaves the
    // view visible.
    delay(5000L)
    view.visibility = View.GONE
}
