/*
 * Shows a mixed list of items in a RecyclerView, but only AppBanner entries get a view of their
 * own, drawn through BannerViewHolder. ListAdapter compares each submitted list with
 * ObreDexLandingAdapterDiffCallBack. getItemViewType gives each position a type,
 * onCreateViewHolder builds a holder for that type, and onBindViewHolder passes the banner and the
 * shared view model to that holder.
 */
package app.landing.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.android.carousel.AppBanner
import obredex.banners.adapter.BannerViewHolder

class SyriLinAdapter(private val viewModel: ObreDexLandingSharedViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        ObreDexLandingAdapterDiffCallBack()
    ) {

    /**
     * The result of the super call is thrown away. An AppBanner maps to the banner view type and
     * any other item maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when {
            getItem(position) is AppBanner -> BannerViewHolder.Factory.viewType()
            else -> 0
        }
    }

    /**
     * Binding happens only when the holder is a BannerViewHolder, so items of any other type are
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (holder is BannerViewHolder) {
            holder.bind(currentItem as AppBanner, viewModel)
        }
    }

    /**
     * Only the banner view type yields a holder. For any other type, including the 0 returned
     * above, the when gives null and the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BannerViewHolder.Factory.viewType() -> BannerViewHolder.Factory.create(
                inflater,
                parent
            )
            else -> null
        }!!
    }

    /**
     * Made public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
