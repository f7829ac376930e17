package com.dornerio.tbapp.tb_super.externalShare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dornerio.tbapp.general.Common

/**
 * Shares a message through the system chooser, with the image at imageUrl attached once it has
 * loaded. Without an image (an empty url or a failed load) only the text is shared.
 */
class ExternalShare(context: Context, imageUrl: String, message: String) {
    init {
        if (imageUrl.isEmpty()) {
            Common.shareText(context, null, message)
        } else {
            Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Common.shareImageWithText(context, resource, message, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Common.shareText(context, null, message)
                }
            })
        }
    }
}
