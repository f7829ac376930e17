/*
 * Suspends four seconds, then makes the view invisible while keeping its layout space.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import android.view.View
import kotlinx.coroutines.delay

suspend fun showHideCoroutine(view: View) {
    delay(4000)
    view.visibility = View.INVISIBLE
}
