package com.dornerio.tbapp.android.common.sms

/**
 * Told by OtpSmsReceiver whether the OTP SMS was read (ForgotPasswordActivity implements it).
 */
interface OtpListener {
    fun onOtpReceived(otp: String)

    fun onOtpDetectionFailed()
}
