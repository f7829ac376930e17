package com.dornerio.tbapp.android.models.settings

import java.util.Date

/** The student's pass as the settings screen's passes tab shows it; a null expiry date means never bought. */
data class PassScreen(val expiryDate: Date?, val isActive: Boolean, val isExpiringSoon: Boolean)
