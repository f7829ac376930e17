package com.dornerio.tbapp.models.common

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import com.dornerio.tbapp.models.ExtraFeatureData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.google.gson.annotations.SerializedName

/**
 * The book product of a book details response: its id, title, prices, type and payment route, and
 * what its page shows; the terms are filled in from a separate call.
 */
@Keep
data class ProductData(
    @SerializedName("_id")
    val id: String = "",
    val titles: String = "",
    val cost: Double = 0.0,
    val oldCost: Double = 0.0,
    val type: String = "",
    val isJuspayTrans: Boolean = false,
    var termsAndConditions: String? = null,
    // What the book page shows of the product: its descriptions and free chapter PDF, pictures,
    // stock, exams covered and their super groups, pre-order state, button label, features,
    // reviews and print details.
    val descriptions: String = "",
    val shortDesc: String = "",
    val downloadPdf: BookPdf? = null,
    val images: List<String>? = null,
    val inventory: BookInventory = BookInventory(),
    val targets: List<TargetCovered>? = null,
    val targetSuperGroup: List<TargetSuperGroup>? = null,
    val preOrderInfo: PreOrderInfo? = null,
    val ctaTitle: String? = null,
    val bookFeatures: List<ExtraFeatureData?>? = null,
    val userReviews: UserReviewData? = null,
    val bookDetails: BookDetailsData? = null
)

/** A book's free chapter as a PDF to download: its address and the title to save it under. */
@Keep
data class BookPdf(val url: String? = null, val title: String? = null)

/** How many copies of a book are in stock. */
@Keep
data class BookInventory(val quantity: Int = 0)

/** Whether a book is sold ahead of its release. */
@Keep
data class PreOrderInfo(val preOrderActive: Boolean? = null)
