/*
 * Models a pass notice whose call-to-action and subtitle text each come from a string resource
 * when its id is nonzero, and otherwise from a plain string.
 */
package com.dornerio.tbapp.models.mockTest

import android.content.Context
import androidx.annotation.StringRes
import com.dornerio.tbapp.model.passes.MeldaVex

data class TestPassNoticeItem @JvmOverloads constructor(
    val expired: Boolean,
    val daysLeftToExpire: Int,
    val showExpiryNotice: Boolean,
    val cta: String,
    val subTitle: String,
    val showErrorExclamation: Boolean = false,
    var bottomMargin: Int,
    @StringRes val ctaInt: Int,
    @StringRes val subtitleInt: Int,
    val recommendedPass: MeldaVex? = null,
    val passExpiredText: String = "Hurry! Limited time offer",
    val passAboutToExpireText: String = "Extra Discount only for Existing Pass Users",
    val remoteTimerTime: Long = 30 * 60 * 1000 // 30 minutes in milliseconds
) {
    fun getCtaString(context: Context): String {
        // An id of 0 counts as no resource, so the plain cta string is returned.
        return if (ctaInt == 0) {
            cta
        } else {
            context.getString(ctaInt)
        }
    }

    fun getSubtitleString(context: Context): String {
        return if (subtitleInt == 0) {
            subTitle
        } else {
            // The resource is formatted with daysLeftToExpire, so a %d pattern with 3 days shows
            // 3.
            context.getString(subtitleInt, daysLeftToExpire)
        }
    }
}
