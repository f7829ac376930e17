/*
 * Row data with image, heading, call-to-action, chip text and listener. Every field has a default,
 * and only freeTagVisible can change later.
 */
package com.dornerio.tbapp.models.exam.examScreen

import android.view.View

import androidx.annotation.Keep

@Keep
data class ImgTitleViewAllModel(
        val img: Int = 0,
        val heading: String? = null,
        val cta: String? = null,
        val listener: View.OnClickListener? = null,
        var freeTagVisible: Boolean = false,
        val chipCta: String? = null,
        val applyNewLookToImgTitleViewAllModel: Boolean = false
)
