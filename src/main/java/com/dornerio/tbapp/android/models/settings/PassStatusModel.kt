package com.dornerio.tbapp.android.models.settings

/** What a pass card shows: the time left, the expiry date and its button's label (buy, renew or add days). */
data class PassStatusModel(val daysRemaining: String?, val expiryDate: String?, val renewOrBuy: String?)
