package com.dornerio.tbapp.android.testpass.listeners

import android.view.View
import com.dornerio.tbapp.model.passes.MeldaVex

/** Callback for the buy button of a test pass card. */
interface TestPassBuyListener {
    fun onBuyTestPass(view: View, testPass: MeldaVex)
}
