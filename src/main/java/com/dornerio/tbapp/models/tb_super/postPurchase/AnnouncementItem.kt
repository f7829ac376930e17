package com.dornerio.tbapp.models.tb_super.postPurchase

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One announcement of a goal dashboard: its id and message.
 */
@Keep
@Parcelize
data class AnnouncementItem(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("msg")
    val msg: String? = null
) : Parcelable
