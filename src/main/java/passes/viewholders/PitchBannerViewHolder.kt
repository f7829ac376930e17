/*
 * Shows the recommended global pass as a banner image and turns a tap into a purchase step. bind
 * loads the item's image and sets a click handler. That handler first selects the item's best pass
 * on the bottom-sheet view model, then calls onIxmeVexClicked.
 */
package passes.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass

/**
 * Banner for the recommended pass; a click chooses that pass for purchase.
 */
class PitchBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! throws while the holder is being built if the layout lacks pitch_banner_iv.
     */
    private val bannerIv: ImageView = view.findViewById<ImageView>(R.id.pitch_banner_iv)!!

    fun bindPitch(item: RecommendedGlobalPass, viewModel: MeldaVexBottomSheetViewModel) {
        AppViewUtils.loadImageWithDefaultScheme(itemView.context, bannerIv, item.imageUrl, null)
        // The listener is replaced on every bind, so a recycled banner acts on its current item.
        itemView.setOnClickListener {
            viewModel.selectPass(item.bestPass._id)
            viewModel.onIxmeVexClicked()
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): PitchBannerViewHolder =
            PitchBannerViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_pitch_banner, viewGroup, false)
            )
    }
}
