/*
 * Holds the EMI values of a CRM deal; the explicit JSON keys keep property renames from changing
 * the mapping.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.google.gson.annotations.SerializedName

data class CRMBDDealEMIDetailsModel(
        @SerializedName("dp")
        val dp: Int,
        @SerializedName("planId")
        val planId: String,
        @SerializedName("tdAmount")
        val tdAmount: Int
)
