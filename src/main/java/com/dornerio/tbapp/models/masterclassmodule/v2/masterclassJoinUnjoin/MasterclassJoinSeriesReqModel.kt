package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of a join or leave request for a masterclass series; exactly one of join and unjoin is
 * set. sendWhatsAppNotification asks for WhatsApp reminders.
 */
@Keep
data class MasterclassJoinSeriesReqModel(
    @SerializedName("join")
    val join: Boolean,
    @SerializedName("unjoin")
    val unjoin: Boolean,
    @SerializedName("sendWhatsAppNotification")
    val sendWhatsAppNotification: Boolean
)
