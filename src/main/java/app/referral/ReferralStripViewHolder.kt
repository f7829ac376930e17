/*
 * Strip row that shows one referral item's name and code. The two text views are looked up once in
 * the holder, and bind only copies the item's strings into them. create inflates the strip layout
 * without attaching it to the parent, as RecyclerView requires.
 */
package app.referral

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.models.referral.ReferInformationItem

/**
 * Strip with the referral the user came with: who referred them and the referral code.
 */
class ReferralStripViewHolder(
    view: View,
    private val context: Context,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes construction fail with a NullPointerException if the layout lacks either view,
     * instead of failing later at bind.
     */
    private val nameTv: TextView = view.findViewById<TextView>(R.id.referral_name_tv)!!
    private val codeTv: TextView = view.findViewById<TextView>(R.id.referral_code_tv)!!

    fun bind(item: ReferInformationItem) {
        nameTv.text = item.name
        codeTv.text = item.referralCode
    }

    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager
        ): ReferralStripViewHolder = ReferralStripViewHolder(
            inflater.inflate(R.layout.item_referral_strip_component, viewGroup, false),
            context,
            fragmentManager
        )
    }
}
