/*
 * Renders a test-series section as Compose content in a data-bound holder. Each bind redraws the
 * whole section from the item, and the holder keeps no state between binds. Each card builds its
 * text from its series' details. On a tap it first reports the tap, then passes the series to the
 * shared view model.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.testSeries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ComposeHostBinding3
import app.ui.theme.TbAppTheme
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.tb_super.R

/**
 * The goal landing's test-series row: the section's icon, name and heading over the goal's test
 * series, drawn into layout_super_landing_test_series's ComposeView. A series is tracked and handed
 * to the shared view model (onTestSeriesClicked), whose observers open it.
 */
class SyriLinTestSeriesViewHolder(val binding: ComposeHostBinding3) : RecyclerView.ViewHolder(binding.root) {

    /**
     * item supplies both the header fields and the series list. clickListener is the shared view
     * model, used for the goal's data and for both calls made on a tap.
     */
    fun bind(item: TestSeriesList, clickListener: ObreDexLandingSharedViewModel) {
        binding.composeView.setContent {
            TbAppTheme {
                Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 16.dp)) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A blank icon drops the image. Because size comes before padding, the
                        // image gets 28dp of the 40dp box.
                        if (item.icon.isNotBlank()) {
                            Image(
                                painter = rememberAsyncImagePainter(item.icon),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp).padding(end = 12.dp)
                            )
                        }
                        Column {
                            Text(text = item.name, style = MaterialTheme.typography.subtitle1)
                            Text(text = item.heading, style = MaterialTheme.typography.body2)
                        }
                    }
                    LazyRow(
                        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A null series list shows the header with an empty row below it.
                        items(item.testSeries.orEmpty()) { testSeries ->
                            Card(
                                shape = RoundedCornerShape(8.dp),
                                modifier = Modifier.width(240.dp).clickable {
                                    // Tracking runs before the series is handed over. It gets the
                                    // goal's id and title, fetched from the view model when the
                                    // card is tapped, plus the series' id and name.
                                    clickListener.trackTestSeriesClicked(
                                        clickListener.getGoalId(),
                                        clickListener.getGoalTitle(),
                                        testSeries.details.id,
                                        testSeries.details.name,
                                        itemView.context
                                    )
                                    clickListener.onTestSeriesClicked(testSeries, false)
                                }
                            ) {
                                Column(modifier = Modifier.padding(16.dp)) {
                                    // The card shows the series name over its counts. For example,
                                    // totalTestCount 20 and freeTestCount 3 read "20 Tests | 3
                                    // Free".
                                    Text(text = testSeries.details.name, style = MaterialTheme.typography.subtitle2)
                                    Text(
                                        text = "${testSeries.details.totalTestCount} Tests | ${testSeries.details.freeTestCount} Free",
                                        style = MaterialTheme.typography.caption
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Layout holding the ComposeView this holder draws into.
         */
        val layoutId: Int = R.layout.layout_super_landing_test_series

        fun create(inflater: LayoutInflater, parent: ViewGroup): SyriLinTestSeriesViewHolder =
            SyriLinTestSeriesViewHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
    }
}
