/*
 * Shows a post-payment screen as one list of mixed model objects, each drawn by the holder for its
 * class: screen details, referral select title, referral pass title, or terms and conditions.
 * getItemViewType maps the item's class to that holder's layout resource id. onCreateViewHolder
 * maps the id back to a holder built by its create function, and onBindViewHolder casts the item
 * to the class that holder expects. The fragment manager from the constructor is kept only for the
 * terms holder's bind.
 */
package app.postpayment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralPassTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralSelectTitle
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralTermsAndConditions
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenDetails
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.adapter.PostEnrollmentInfoDiffCallback
import postpayment.ui.adapter.PostPaymentDetailsViewHolder
import postpayment.ui.adapter.PostPaymentReferralPassHolder
import postpayment.ui.adapter.PostPaymentReferralSelectHolder
import postpayment.ui.adapter.PostPaymentReferralTermsViewHolder

internal class PostPaymentAdapter(
    childFragmentManager: FragmentManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(PostEnrollmentInfoDiffCallback()) {

    private val fragmentManager: FragmentManager = childFragmentManager

    /**
     * Layout ids serve as view types, so the four holders need distinct layouts for the dispatch
     * in onCreateViewHolder to tell them apart; an item of any other class maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is PostPaymentScreenDetails -> PostPaymentDetailsViewHolder.layoutRes
            is PostPaymentReferralSelectTitle -> PostPaymentReferralSelectHolder.factory.layoutRes
            is PostPaymentReferralPassTitle -> PostPaymentReferralPassHolder.factory.layoutRes
            is PostPaymentReferralTermsAndConditions -> PostPaymentReferralTermsViewHolder.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts hold because each holder's type was picked from the same item's class in
        // getItemViewType.
        when (holder) {
            is PostPaymentDetailsViewHolder -> holder.bind(item as PostPaymentScreenDetails)
            is PostPaymentReferralPassHolder -> holder.bind(item as PostPaymentReferralPassTitle)
            is PostPaymentReferralSelectHolder -> holder.bind(item as PostPaymentReferralSelectTitle)

            is PostPaymentReferralTermsViewHolder ->
                holder.bind(item as PostPaymentReferralTermsAndConditions, fragmentManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Exactly one branch assigns this for each known layout id; for a view type of 0, or any
        // unlisted id, reading it at the return throws UninitializedPropertyAccessException.
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            PostPaymentDetailsViewHolder.layoutRes ->
                viewHolder = PostPaymentDetailsViewHolder.create(inflater, parent)

            PostPaymentReferralSelectHolder.factory.layoutRes ->
                viewHolder = PostPaymentReferralSelectHolder.create(inflater, parent)

            PostPaymentReferralPassHolder.factory.layoutRes ->
                viewHolder = PostPaymentReferralPassHolder.create(inflater, parent)

            PostPaymentReferralTermsViewHolder.layoutRes ->
                viewHolder = PostPaymentReferralTermsViewHolder.create(inflater, parent)
        }
        return viewHolder
    }
}
