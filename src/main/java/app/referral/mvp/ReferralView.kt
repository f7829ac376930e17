package app.referral.mvp

import com.dornerio.tbapp.models.referral.Conversion

/**
 * The referral earnings screen as its presenter drives it.
 */
interface ReferralView {
    fun attachPresenter(presenter: ReferralConversionView)

    fun setReferralList(items: ArrayList<Any>)

    fun setConversionList(items: ArrayList<Any>)

    fun showLoading(show: Boolean)

    fun onConversionSaved(conversion: Conversion)

    fun onConversionFailed(conversion: Conversion)

    fun isActive(): Boolean
}
