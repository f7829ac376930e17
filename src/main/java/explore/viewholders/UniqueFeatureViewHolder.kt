/*
 * Binds a unique-feature card. The data binding fills in the text from the feature, then the image
 * and card colour are set directly from the feature's resource ids. The Factory object inflates
 * the card through DataBindingUtil.
 */
package explore.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures
import testseries.databinding.UniqueFeatureBaseBinding

/**
 * One unique-feature card of the Tests tab (`item_test_series_unique_features`): its title and
 * description (set by the binding), its image and its card colour, all resources.
 */
class UniqueFeatureViewHolder(
    private val context: Context,
    private val binding: UniqueFeatureBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feature: TestSeriesUniqueFeatures) {
        binding.setFeatures(feature)
        // Applies the pending bindings now rather than on the next frame, so the card's text is
        // current as soon as bind returns.
        binding.executePendingBindings()
        binding.uniqueFeatureIv.setImageResource(feature.image)
        // backgroundColor is a colour resource id, resolved against the context held by the
        // holder.
        binding.uniqueFeatureCard.setCardBackgroundColor(ContextCompat.getColor(context, feature.backgroundColor))
    }

    object Factory {
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): UniqueFeatureViewHolder {
            val binding: UniqueFeatureBaseBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_test_series_unique_features, parent, false)
            return UniqueFeatureViewHolder(context, binding)
        }
    }
}
