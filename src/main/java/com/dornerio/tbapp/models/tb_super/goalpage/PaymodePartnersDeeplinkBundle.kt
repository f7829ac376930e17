/*
 * Pairs a pay mode string with a partners string, both empty by default.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class PaymodePartnersDeeplinkBundle(
        val payMode: String = "",
        val partners: String = ""
)
