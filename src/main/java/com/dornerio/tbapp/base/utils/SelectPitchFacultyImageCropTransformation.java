/*
 * Crops images to a fixed region as a bitmap transformation, with one disk cache key built once
 * from cacheKeyString in the static block. On failure the exception goes to g_2.a().d and the
 * input bitmap is returned.
 */
package com.dornerio.tbapp.base.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import nd.d_2;

import org.jetbrains.annotations.NotNull;

import ul.g_2;

public final class SelectPitchFacultyImageCropTransformation extends BitmapTransformation {
    @NotNull
    public static final String cacheKeyString = "com.dornerio.tbapp.SelectPitchFacultyImageCropTransformation";
    @NotNull
    public static final byte[] cacheKeyBytes;

    @Override
    public Bitmap transform(@NotNull d_2 pool, @NotNull Bitmap toCrop, int outWidth, int outHeight) {
        try {
            int width = toCrop.getWidth();
            int height = toCrop.getHeight();
            // The region starts a third of the way across and down, reaches the right edge, and is
            // half the bitmap's height. Example: 900x600 gives x 300, y 200 and a size of 600x300.
            // Since height/3 never exceeds height/2, the region always fits inside the bitmap.
            Bitmap output = Bitmap.createBitmap(toCrop, width / 3, height / 3, width - width / 3, height - height / 2);
            return output;
        } catch (Exception e) {
            g_2.a().d(e);
            return toCrop;
        }
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Every instance writes the same bytes, so all instances share one cache key.
        messageDigest.update(cacheKeyBytes);
    }

    public static final Companion Companion = new Companion();

    static {
        String cacheKey = cacheKeyString;
        Charset charset = Charset.forName("UTF-8");
        byte[] bytes = cacheKey.getBytes(charset);
        cacheKeyBytes = bytes;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
