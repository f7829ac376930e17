package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.unEnrollTestSeries.view.adapter.UnEnrolledTestSeriesDiffCallback

/**
 * Rows of the un-enrolled test series list (UnEnrolledTestSeriesFragment), diffed by
 * UnEnrolledTestSeriesDiffCallback. An item (TestSeriesProperties) carries no fields, so a row has
 * nothing to bind.
 */
class AccessInfoUseCase(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(UnEnrolledTestSeriesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
