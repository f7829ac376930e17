/*
 * Wraps PhoneContactsInfo with a success flag and a message; both lateinit fields throw if read
 * unset.
 */
package com.dornerio.tbapp.model.referral

class PhoneContactsInfoResponse {
    var success : Boolean = false
    lateinit var message: String
    lateinit var data: PhoneContactsInfo
}
