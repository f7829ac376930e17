package com.dornerio.tbapp.base.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops a banner image to the shape of the view it is loaded into, keeping the full width and the
 * top of the image; an image no taller than that shape is returned as it is.
 */
class BannerImageCropTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (outWidth <= 0 || outHeight <= 0) return toTransform
        val width = toTransform.width
        val height = (width.toLong() * outHeight / outWidth).toInt()
        if (height <= 0 || height >= toTransform.height) return toTransform
        return Bitmap.createBitmap(toTransform, 0, 0, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is BannerImageCropTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.dornerio.tbapp.base.utils.BannerImageCropTransformation"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
