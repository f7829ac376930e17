package com.dornerio.video_module.videoPlayer

import android.content.Context
import app.ui.dimens.AppViewUtils

/**
 * Sizes the player screens share.
 */
object VideoCommon {

    fun getScreenWidth(context: Context): Int = AppViewUtils.getScreenWidth(context)

    /**
     * Height over width of a video, so a container of width w shows it at height w * ratio.
     */
    fun computeRatio(width: Int, height: Int): Double = height.toDouble() / width
}
