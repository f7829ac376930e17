package com.dornerio.tbapp.models.testbookSelect.lead

import androidx.annotation.Keep

/** A skill course lead: the mobile number the student left to be called back on. */
@Keep
data class SkillLeadBundle(
    val mobileNumber: String
)
