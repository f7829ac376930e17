/*
 * Holds a referral code, a text cashback amount and three optional image values.
 */
package com.dornerio.tbapp.model.referral

class NoReferredUser {
    lateinit var referralCode: String
    var cashbackImage: String? = null
    var cashbackAmount: String = ""
    var refereeCashbackImage: String? = null
    var referrerCashbackImage: String? = null
}
