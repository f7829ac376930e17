/*
 * Binds a RecyclerView row that draws the renew-pass card in Compose. Stored expiry flags and
 * dates decide whether the card and its coupon section show and how many days remain. bind sets
 * the content, and its click handler opens a BrariTixBottomSheet, keeps it in bottomSheet and logs
 * a click event.
 */
package renewpass.offer2

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.RenewPassStickyCardEvent
import app.config.AppPreferences
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenewPassStickyCardEventAttributes
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date
import renewpass.offer.renewPassAndTalneVikUI

class RenewPassOfferViewHolder(
    private val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView) {
    /**
     * Holds the sheet opened most recently; each click replaces it.
     */
    var bottomSheet: BrariTixBottomSheet? = null
    fun bind(
        fragmentManager: FragmentManager,
        from: String,
        referrer: String
    ) {
        val isTalneVikExpired = AppPreferences.isTalneVikExpired()
        val isGlobalExpired = AppPreferences.isGlobalPassExpired()
        // This default applies when neither expiry date is stored: the coupon section shows unless
        // TalneVik has expired.
        var showCouponSection = !isTalneVikExpired
        var daysLeft = 0
        val globalPassExpiry = AppPreferences.getGlobalPassExpiryDate()
        val talneVikExpiry = AppPreferences.getTalneVikExpiryDate()
        // A TalneVik date takes priority over the global date. When both exist, daysLeft counts
        // down to the TalneVik date and the coupon section is hidden.
        if (talneVikExpiry != null) {
            daysLeft = LibsCommon.daysLeftTo(talneVikExpiry, Date())
            showCouponSection = false
        } else if (globalPassExpiry != null) {
            showCouponSection = true
            daysLeft = LibsCommon.daysLeftTo(globalPassExpiry, Date())
        }
        // The card shows when either pass has expired, whichever expiry date was used for
        // daysLeft.
        val showCard = isGlobalExpired || isTalneVikExpired

        composeView.setContent {
            TbAppTheme {
                renewPassAndTalneVikUI(
                    showCard = showCard,
                    showExpiredCoupon = showCouponSection,
                    daysLeft = daysLeft,
                    onClick = {
                        val passType = if(isTalneVikExpired || isGlobalExpired){
                            // The pass type comes from remote config at click time only when a
                            // pass has expired; otherwise the fixed combined value applies.
                            RemoteConfigManager2.getInstance().passPageUIType
                        } else "combined-talnevik-only"
                        bottomSheet = BrariTixBottomSheet.create(from, passType, referrer)
                        bottomSheet?.show(fragmentManager, BrariTixBottomSheet.TAG)
                        trackEvent("Renew Pass")
                    }
                )
            }
        }
    }

    private fun trackEvent(clickedWidget:String) {
        val bundle = RenewPassStickyCardEventAttributes(
            screen = Analytics.getCurrentScreenName(),
            clickedWidget = clickedWidget
        )
        Analytics.trackEvent(RenewPassStickyCardEvent(bundle), itemView.context)
    }


    /**
     * Builds the row around a new ComposeView on the parent's context; bind fills in its content
     * later.
     */
    companion object ViewHolderFactory {
        fun create(parent: ViewGroup): RenewPassOfferViewHolder {
            return RenewPassOfferViewHolder(
                ComposeView(parent.context)
            )
        }
    }
}
