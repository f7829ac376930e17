package com.dornerio.tbapp.models.meldavex

import java.util.Date

/** True while the expiry date is not yet past (the expiry instant itself still counts); no date gives false. */
fun isUnderValidity(expiryDate: Date?): Boolean = expiryDate != null && Date().time <= expiryDate.time
