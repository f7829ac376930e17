/*
 * Groups sets of emails and mobiles; reading either before assignment throws.
 */
package com.dornerio.tbapp.model.referral

import java.util.HashSet

class EmailMobile {
    lateinit var emails: HashSet<String>
    lateinit var mobiles: HashSet<String>
}
