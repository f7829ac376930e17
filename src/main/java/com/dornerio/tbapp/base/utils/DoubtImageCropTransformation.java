/*
 * Crops images to a height derived from the screen as a bitmap transformation, with one fixed disk
 * cache key built once in the static block. transform returns either a new top crop or the input
 * bitmap itself.
 */
package com.dornerio.tbapp.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import nd.d_2;

import org.jetbrains.annotations.NotNull;

import ul.g_2;

public final class DoubtImageCropTransformation extends BitmapTransformation {
    @NotNull
    public static final byte[] cacheKeyBytes;

    // Keeps only the top part of the image, as tall as a 16:9 frame of the screen width.
    @Override
    public Bitmap transform(@NotNull d_2 pool, @NotNull Bitmap toCrop, int outWidth, int outHeight) {
        try {
            int width = toCrop.getWidth();
            int height = toCrop.getHeight();
            // The height comes from the screen width, not the bitmap: a 1080-pixel-wide screen
            // gives (int)(1080 / 1.7778) = 607, so an 800x1200 bitmap becomes 800x607.
            int newHeight = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 1.7778);
            if (height <= newHeight) {
                return toCrop;
            }
            Bitmap output = Bitmap.createBitmap(toCrop, 0, 0, width, newHeight);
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
        String cacheKey = "com.dornerio.tbapp.base.utils.DoubtImageCropTransformation";
        Charset charset = Charset.forName("UTF-8");
        byte[] bytes = cacheKey.getBytes(charset);
        cacheKeyBytes = bytes;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
