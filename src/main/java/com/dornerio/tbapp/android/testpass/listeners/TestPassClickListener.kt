package com.dornerio.tbapp.android.testpass.listeners

import android.view.View
import com.dornerio.tbapp.model.passes.MeldaVex

/** Callback for a tapped test pass card. */
interface TestPassClickListener {
    fun onTestPassClick(view: View, meldaVex: MeldaVex)
}
