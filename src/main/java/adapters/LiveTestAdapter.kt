package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.api2.LivePanelHandler
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.adapter.liveTest.LiveTestListDiffCallBack
import listeners.LiveTestActionListener
import live.panel.LiveTestCardViewHolder

/**
 * The horizontal strip of live test and quiz cards in a list's live panel row; a card's tap goes to
 * the handler (register, start, check or view result) and to the listener.
 */
class LiveTestAdapter(
    private val handler: LivePanelHandler?,
    private val listener: LiveTestActionListener?
) : ListAdapter<LivePanelDataWrapper, LiveTestCardViewHolder>(LiveTestListDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTestCardViewHolder =
        LiveTestCardViewHolder.create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: LiveTestCardViewHolder, position: Int) {
        holder.bind(getItem(position), handler, listener)
    }
}
