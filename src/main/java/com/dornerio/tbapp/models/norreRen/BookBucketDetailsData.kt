package com.dornerio.tbapp.models.norreRen

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.google.gson.annotations.SerializedName

/** The goal subscription whose book buckets are asked for. */
@Keep
data class BookBucketDetailsData(
    @SerializedName("product")
    val product: AlnoLia?
)
