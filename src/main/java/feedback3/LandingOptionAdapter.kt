/*
 * Lists the answer options for one feedback question. Each `Option` becomes a
 * `FeedbackOptionViewHolder` bound with the shared view model and the question id, so the holder
 * knows which question an answer belongs to. Any other item falls back to an empty holder that
 * receives no binding.
 */
package feedback3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.Option
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class LandingOptionAdapter(
    private val sharedViewModel: ObreDexLandingSharedViewModel,
    private val questionId: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    ObreDexLandingAdapterDiffCallBack()
) {

    companion object {
        /**
         * A fixed view type for `Option` items. 0 is left for everything else.
         */
        private const val optionViewType = 1
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Only `Option` items map to `optionViewType`; any other item gets 0.
        return when (getItem(position)) {
            is Option -> optionViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // Holders of other types, such as the empty holder, are left without any binding.
        when (viewHolder) {
            is FeedbackOptionViewHolder -> {
                viewHolder.bind(sharedViewModel, data as Option, questionId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val result: RecyclerView.ViewHolder = when (viewType) {
            // Every view type other than `optionViewType` gets an `EmptyItemViewHolder`, so this
            // method always returns a holder.
            optionViewType -> FeedbackOptionViewHolder.FACTORY.create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
        return result
    }
}
