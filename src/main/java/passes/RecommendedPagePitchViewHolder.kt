/*
 * Renders the benefits pitch row with Compose inside a RecyclerView holder. create wraps a new
 * ComposeView built on the parent's context. bind replaces that view's content with a heading,
 * then one icon-and-text row for each benefit of the item, in list order.
 */
package passes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.passes.RecommendedPagePitchData

/**
 * The "why the pass is a must-have" row of the recommended plans list: each benefit with its icon,
 * title and subtitle.
 */
class RecommendedPagePitchViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(item: RecommendedPagePitchData) {
        // setContent replaces the previous composition, so a recycled holder shows only the latest
        // item's benefits.
        composeView.setContent {
            TbAppTheme {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.pass_pro_why_must_have), style = MaterialTheme.typography.h6)
                    // An empty superBenefits list leaves only the heading showing.
                    item.superBenefits.forEach { benefit ->
                        Row(modifier = Modifier.padding(top = 12.dp)) {
                            // The icon has no content description, so the benefit's title and
                            // subtitle beside it carry its meaning.
                            Image(
                                painter = painterResource(benefit.iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp)
                            )
                            Column(modifier = Modifier.padding(start = 12.dp)) {
                                // A null title or subtitle shows as empty text.
                                Text(text = benefit.title.orEmpty(), style = MaterialTheme.typography.subtitle2)
                                Text(text = benefit.subtitle.orEmpty(), style = MaterialTheme.typography.body2)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The item view is a bare ComposeView on the parent's context, and no layout resource is
         * inflated for it.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): RecommendedPagePitchViewHolder =
            RecommendedPagePitchViewHolder(ComposeView(parent.context))
    }
}
