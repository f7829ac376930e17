package com.dornerio.tbapp.models.valbeMexHowToEnable

/**
 * One thing to keep ready before setting up EMI auto-payment.
 */
data class ValbeMexSetupPrerequisiteItem(val item: String)
