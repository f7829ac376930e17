package app.referral.mvp

import com.dornerio.tbapp.base.BaseMVPContract
import com.dornerio.tbapp.models.referral.Conversion

/**
 * The referral earnings presenter as its screen sees it: started and stopped with the screen, and
 * asked to act on a conversion the student taps remind on.
 */
interface ReferralConversionView : BaseMVPContract.Presenter {
    fun showConversion(conversion: Conversion)
}
