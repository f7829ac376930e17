package obredex.banners.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.tb_super.R

/**
 * One sale banner of the goal landing's banner strip (SyriLinAdapter): the banner's image; a tap
 * reports the banner click for the goal and opens the banner's link through RouterActivity, as the
 * home page's banners do.
 */
class BannerViewHolder(private val image: ImageView) : RecyclerView.ViewHolder(image) {

    fun bind(banner: AppBanner, viewModel: ObreDexLandingSharedViewModel) {
        Glide.with(itemView).load(banner.image_url).into(image)
        image.setOnClickListener {
            viewModel.postBannerClicked(
                banner.promotion_type ?: "",
                banner.product_id ?: "",
                banner.goalID ?: viewModel.getGoalId()
            )
            val deeplink = banner.deeplink
            if (!deeplink.isNullOrEmpty()) {
                val context = image.context
                try {
                    context.startActivity(Intent(context, RouterActivity::class.java).putExtra("branch", deeplink))
                } catch (e: ActivityNotFoundException) {
                    // no activity can handle this link
                }
            }
        }
    }

    companion object Factory {
        fun viewType(): Int = R.layout.layout_super_sale_banner_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder =
            BannerViewHolder(inflater.inflate(viewType(), parent, false) as ImageView)
    }
}
