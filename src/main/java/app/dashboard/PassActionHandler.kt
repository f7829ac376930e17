package app.dashboard

import android.view.View
import com.dornerio.tbapp.model.passes.MeldaVex

/** Selection of a test pass on a pass card. */
interface PassActionHandler {
    fun onTestPassSelected(view: View, meldaVex: MeldaVex)
}
