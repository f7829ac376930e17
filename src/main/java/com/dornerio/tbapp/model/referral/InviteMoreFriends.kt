/*
 * Pairs a referral code with an integer cashback amount that defaults to zero.
 */
package com.dornerio.tbapp.model.referral

class InviteMoreFriends {
    lateinit var referralCode: String
    var cashbackAmount : Int = 0
}
