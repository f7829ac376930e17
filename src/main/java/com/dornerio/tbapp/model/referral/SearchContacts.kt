/*
 * Holds a single count, unregistredContacts, which starts at zero.
 */
package com.dornerio.tbapp.model.referral

class SearchContacts {
    var unregistredContacts: Int = 0
}
