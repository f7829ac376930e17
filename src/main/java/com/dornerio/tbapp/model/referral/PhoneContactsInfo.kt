/*
 * Holds one person's details, their email and mobile sets, and a list of phone contacts.
 */
package com.dornerio.tbapp.model.referral

import java.util.ArrayList
import java.util.HashSet

class PhoneContactsInfo{
    lateinit var image: String
    internal lateinit var name: String
    var emails = HashSet<String>()
    var mobiles = HashSet<String>()
    var contacts = ArrayList<PhoneContact>()
    /**
     * These two sets are transient, so serializers that honor that leave them out, unlike emails
     * and mobiles.
     */
    @Transient
    var emailList = HashSet<String>()
    @Transient
    var mobileList = HashSet<String>()
}
