package centers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.models.center.CentersBannerUiModel
import com.dornerio.tbapp.select.R

/**
 * The center banner row of a custom group list (CustomGroupAdapter, spaced by CustomGroupItemDecorator):
 * shows the banner image of a CentersBannerUiModel. The layout id is also the row's view type.
 */
class CentersBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val bannerImage: ImageView = view.findViewById<ImageView>(R.id.banner_iv)!!

    fun bindBanner(item: CentersBannerUiModel) {
        AppViewUtils.loadBannerImage(itemView.context, item.bannerUrl, bannerImage)
    }

    companion object {
        val layoutId: Int = R.layout.center_banner_item

        val viewType: Int
            get() = layoutId

        fun create(inflater: LayoutInflater, parent: ViewGroup): CentersBannerViewHolder {
            return CentersBannerViewHolder(inflater.inflate(layoutId, parent, false))
        }
    }
}
