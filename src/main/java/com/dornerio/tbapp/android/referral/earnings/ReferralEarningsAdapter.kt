/*
 * Shows a referral earnings screen as a RecyclerView list built from a mixed list of model
 * objects: a total earning, referred users, an empty-state card and an invite card.
 * getItemViewType maps each item's class to an int constant, and onCreateViewHolder inflates the
 * matching layout into a holder. onBindViewHolder then picks a bind method by the holder's class
 * and casts the item back to its model. Remind taps go out through ReferralListener, while copying
 * and sharing are handled here with the clipboard and one InviteShare built from the same context.
 * The Facebook share path casts that context to Activity, so the adapter must be given an
 * Activity.
 */
package com.dornerio.tbapp.android.referral.earnings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.referral.Conversion
import com.dornerio.tbapp.model.referral.InviteMoreFriends
import com.dornerio.tbapp.model.referral.NoReferredUser
import com.dornerio.tbapp.models.referral.TotalEarning
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.android.register.NetworkCircularImageView

import java.util.ArrayList

/**
 * Items are read straight from this list by position, so a caller that changes it must notify the
 * adapter before the next layout pass.
 */
class ReferralEarningsAdapter(val context: Context, val items: ArrayList<Any>, val listener: ReferralListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants act as the when branches in onCreateViewHolder, so they must stay distinct;
     * two equal values would send both models to the first matching layout.
     */
    var earningViewType = 0
    val conversionViewType = 1
    val noReferredViewType = 2
    val inviteViewType = 3

    /**
     * Created once with the adapter and shared by the share listeners of every holder.
     */
    val inviteShare = InviteShare(context)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's class is checked in this order: TotalEarning, Conversion, NoReferredUser,
     * InviteMoreFriends. Any other item also reports the earning type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is TotalEarning) {
            return earningViewType

        } else if (item is Conversion) {
            return conversionViewType

        } else if (item is NoReferredUser) {
            return noReferredViewType

        } else if (item is InviteMoreFriends) {
            return inviteViewType
        }

        return earningViewType
    }

    /**
     * This dispatches on the holder's class rather than the view type. The cast to each model
     * holds only because getItemViewType and onCreateViewHolder pair each model class with its
     * holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is EarningViewHolder) {
            bindTotalEarning(holder, item as TotalEarning, position)

        } else if (holder is ReferredUserViewHolder) {
            bindReferredUser(holder, item as Conversion, position)

        } else if (holder is NoReferredUserViewHolder){
            bindNoReferredUser(holder, item as NoReferredUser, position)

        } else if (holder is InviteMoreFriendsViewHolder){
            bindInviteMoreFriends(holder, item as InviteMoreFriends, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so rows take the parent's theme. Passing
        // false for attachToRoot leaves adding the view to the RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {

            earningViewType -> {
                val view = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_referral_earning, parent, false)
                return EarningViewHolder(view)
            }

            conversionViewType -> {
                val view = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_referred_user, parent, false)
                return ReferredUserViewHolder(view)
            }

            noReferredViewType -> {
                val view = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_no_referred_user, parent, false)
                return NoReferredUserViewHolder(view)
            }

            inviteViewType -> {
                val view = inflater.inflate(com.dornerio.tbapp.R.layout.list_item_invite_more_friends, parent, false)
                return InviteMoreFriendsViewHolder(view)
            }

            else -> throw NullPointerException()
        }

    }

    /**
     * The earning value is shown as given; no formatting is done here.
     */
    fun bindTotalEarning(holder: EarningViewHolder, earning: TotalEarning, position: Int) {
        holder.earningText.text = earning.earning
    }

    /**
     * Every visibility is set in both branches because holders are recycled. Without that, a row
     * first bound as a success could keep its earned text when it is later reused for a pending
     * user.
     */
    fun bindReferredUser(holder: ReferredUserViewHolder, conversion: Conversion, position: Int) {
        holder.referredUserName.text = conversion.name
        ImageUtils.loadImage(context, holder.referredUserImage, conversion.image.orEmpty())

        // The stage is compared ignoring case, so "SUCCESS" and "Success" both match. Any other
        // stage, including null, takes the pending branch.
        if (conversion.stage.equals("success", true)){
            holder.referredStatus.text = context.getString(R.string.payment_success)
            holder.referredStatus.setTextColor(Color.parseColor("#42A458"))

            //showing you earned text and hiding remind
            holder.youEarnedText.text = context.getString(R.string.you_earned_rs_space) + conversion.paytmAmount
            holder.youEarnedText.visibility = View.VISIBLE
            holder.remindButton.visibility = View.GONE
            holder.greenTick.visibility = View.GONE
            holder.remindedText.visibility = View.GONE

        } else {
            holder.referredStatus.text = context.getString(R.string.signed_up_didnt_purchase)
            // Unlike the fixed hex color used for success, the pending color is resolved from the
            // current theme.
            val color = ThemeAttributeUtils.resolveThemeData(context, R.attr.color_textSecondary)
            holder.referredStatus.setTextColor(color)

            // Once a conversion is marked reminded, a tick and a label replace the remind button.
            // This adapter never sets that flag itself.
            if (conversion.reminded){
                holder.remindButton.visibility = View.GONE
                holder.greenTick.visibility = View.VISIBLE
                holder.remindedText.visibility = View.VISIBLE

            } else {
                holder.remindButton.visibility = View.VISIBLE
                holder.greenTick.visibility = View.GONE
                holder.remindedText.visibility = View.GONE
            }

            holder.youEarnedText.visibility = View.GONE
        }

        // The listener is set again on every bind so the lambda captures this row's conversion and
        // not one from an earlier binding of the recycled holder.
        holder.remindButton.setOnClickListener {
            listener.onRemindConversion(conversion)
        }

    }

    fun bindNoReferredUser(holder: NoReferredUserViewHolder, user: NoReferredUser, position: Int) {

        // The heading comes from the remote config singleton rather than from a string resource.
        holder.shareTextView.text = RemoteConfigManager2.getInstance().shareYourReferralCodeText

        // The placeholder shows while the image loads. DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk.
        Glide.with(context)
                .load(user.referrerCashbackImage)
                .apply(RequestOptions().placeholder(R.drawable.paytm_cashback_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH))
                .into(holder.paytmOfferImage)


        holder.referralCodeTextView.text = user.referralCode

        //Action share listener
        holder.referralCodeContainer.setOnClickListener {
            // Tapping the code row copies the code rather than sharing it.
            copyReferralCode(user.referralCode)
        }

        holder.whatsappShare.setOnClickListener {
            // The cashback amount is converted to Int before it is passed. The message uses the
            // uppercased code from buildShareMessage.
            inviteShare.shareToWhatsApp(buildShareMessage(user.referralCode, user.cashbackAmount.toInt()), user.cashbackAmount.toInt(), "")
        }

        holder.facebookShare.setOnClickListener {
            // The store link is chosen by checking the package name. The referral code is then
            // appended right after the URL-encoded '=', so it becomes the value of the referrer
            // parameter.
            val playStorePackageUrl = if (LibsCommon.isThisCalveDexApp(context.applicationContext.packageName)) {
                "https://play.google.com/store/apps/details?id=org.calvedex.app&referrer=testbook_id%3D"
            } else {
                "https://play.google.com/store/apps/details?id=com.dornerio.tbapp&referrer=testbook_id%3D"
            }
            // This cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            inviteShare.shareToFacebook(context as Activity, buildShareMessage(user.referralCode, user.cashbackAmount.toInt()),
                    playStorePackageUrl + user.referralCode)

        }

        holder.messengerShare.setOnClickListener {
            inviteShare.shareToMessenger(buildShareMessage(user.referralCode, user.cashbackAmount.toInt()))
        }

        holder.moreShare.setOnClickListener {
            inviteShare.shareViaChooser(buildShareMessage(user.referralCode, user.cashbackAmount.toInt()))
        }
    }

    /**
     * Offers the same copy and share actions as the empty-state card, but without the remote
     * config heading or the image. Here cashbackAmount is passed without conversion.
     */
    fun bindInviteMoreFriends(holder: InviteMoreFriendsViewHolder, friends: InviteMoreFriends, position: Int) {
        holder.referralCodeTV.text = friends.referralCode

        holder.referralCodeContainer.setOnClickListener {
            copyReferralCode(friends.referralCode)
        }

        holder.whatsappShare.setOnClickListener {
            inviteShare.shareToWhatsApp(buildShareMessage(friends.referralCode, friends.cashbackAmount), friends.cashbackAmount, "")
        }

        holder.facebookShare.setOnClickListener {
            val playStorePackageUrl = if (LibsCommon.isThisCalveDexApp(context.applicationContext.packageName)) {
                "https://play.google.com/store/apps/details?id=org.calvedex.app&referrer=testbook_id%3D"
            } else {
                "https://play.google.com/store/apps/details?id=com.dornerio.tbapp&referrer=testbook_id%3D"
            }
            inviteShare.shareToFacebook(context as Activity, buildShareMessage(friends.referralCode, friends.cashbackAmount),
                    playStorePackageUrl + friends.referralCode)
        }

        holder.messengerShare.setOnClickListener {
            inviteShare.shareToMessenger(buildShareMessage(friends.referralCode, friends.cashbackAmount ))
        }

        holder.moreShare.setOnClickListener {
            inviteShare.shareViaChooser(buildShareMessage(friends.referralCode, friends.cashbackAmount ))
        }

    }

    /**
     * "referral_code" is only the clip's label; the code itself is the clip text. The toast
     * confirms the copy.
     */
    fun copyReferralCode(referralCode: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("referral_code", referralCode)
        clipboard.setPrimaryClip(clipData)
        Common.showLongToast(context, context.getString(R.string.referral_code_copied))
    }

    /**
     * The code is uppercased before it goes into the message text from Common.getReferralMessage,
     * so "ab12" is sent as "AB12".
     */
    fun buildShareMessage(referralCode: String, cashbackAmount: Int): String {
        return Common.getReferralMessage(referralCode.uppercase(), context)
    }

    /**
     * Each holder looks up its views once, when it is created. The !! makes creation fail at once
     * if a layout lacks one of these ids.
     */
    class EarningViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var earningText: TextView = view.findViewById(AppIds.earningTV)!!
    }

    class ReferredUserViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var referredUserImage: NetworkCircularImageView = view.findViewById(AppIds.referredUserIV)!!
        var referredUserName: TextView = view.findViewById(AppIds.referredUserNameTV)!!
        var referredStatus: TextView = view.findViewById(AppIds.referredStatusTV)!!
        var remindButton: Button = view.findViewById(AppIds.remindBTN)!!
        var greenTick: ImageView = view.findViewById(AppIds.greenTickIV)!!
        var youEarnedText: TextView = view.findViewById(AppIds.youEarnedTV)!!
        var remindedText: TextView = view.findViewById(AppIds.remindedTV)!!
    }

    /**
     * This holder and InviteMoreFriendsViewHolder look up the same ids for the code and share
     * rows, so both layouts must define all of them.
     */
    class NoReferredUserViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var shareTextView: TextView = view.findViewById(AppIds.shareTV)!!
        var paytmOfferImage: ImageView = view.findViewById(AppIds.paytmOffer)!!
        var referralCodeTextView: TextView = view.findViewById(AppIds.referral_code)!!
        var referralCodeContainer: LinearLayout = view.findViewById(AppIds.referralCode)!!
        var whatsappShare: LinearLayout = view.findViewById(AppIds.whatsapp_share)!!
        var facebookShare: LinearLayout = view.findViewById(AppIds.fb_share)!!
        var messengerShare: LinearLayout = view.findViewById(AppIds.messenger_share)!!
        var moreShare: LinearLayout = view.findViewById(AppIds.more_share)!!
    }

    class InviteMoreFriendsViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var referralCodeTV: TextView = view.findViewById(AppIds.referral_code)!!
        var referralCodeContainer: LinearLayout = view.findViewById(AppIds.referralCode)!!
        var whatsappShare: LinearLayout = view.findViewById(AppIds.whatsapp_share)!!
        var facebookShare: LinearLayout = view.findViewById(AppIds.fb_share)!!
        var messengerShare: LinearLayout = view.findViewById(AppIds.messenger_share)!!
        var moreShare: LinearLayout = view.findViewById(AppIds.more_share)!!
    }

    /**
     * The host implements this listener. Because the adapter does not update the conversion
     * itself, the host must change the item and rebind it for the row to show as reminded.
     */
    interface ReferralListener {
        fun onRemindConversion(conversion: Conversion)
    }

}
