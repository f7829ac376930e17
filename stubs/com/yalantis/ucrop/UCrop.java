// Stands for uCrop's UCrop (com.yalantis:ucrop, not served by Maven Central): the crop request the
// doubt screens build for a picked or shot image. There is no crop screen here: start() copies the
// source image to the destination as it is and hands that result to the fragment, as the crop
// screen's result would arrive.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    /**
     * The aspect ratio, maximum size and options are only stored here: start() never reads them,
     * so the result keeps the source image's size and format, whereas uCrop's crop screen applies
     * them.
     */
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private Options options;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop useSourceImageAspectRatio() {
        aspectX = 0;
        aspectY = 0;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment) {
        Intent result = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failed copy reports RESULT_CANCELED with a null intent, whereas uCrop reports a
            // failed crop with its own error result code and puts the error in the intent.
            fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_CANCELED, null);
            return;
        }
        fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, result);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop screen's look and output settings. */
    public static class Options {
        private boolean freeStyleCropEnabled;
        private int compressionQuality = 90;
        private Bitmap.CompressFormat compressionFormat = Bitmap.CompressFormat.JPEG;
        private int imageToCropBoundsAnimDuration;
        private int activeControlsWidgetColor;
        private int cropFrameColor;
        private int cropGridColor;
        private int toolbarColor;
        private boolean useSourceImageAspectRatio;
        private boolean hideBottomControls;
        private int statusBarColor;
        private int toolbarWidgetColor;
        private int maxBitmapSize;

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setCompressionQuality(int quality) {
            compressionQuality = quality;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressionFormat = format;
        }

        public void setImageToCropBoundsAnimDuration(int duration) {
            imageToCropBoundsAnimDuration = duration;
        }

        public void setActiveControlsWidgetColor(int color) {
            activeControlsWidgetColor = color;
        }

        public void setCropFrameColor(int color) {
            cropFrameColor = color;
        }

        public void setCropGridColor(int color) {
            cropGridColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void useSourceImageAspectRatio() {
            useSourceImageAspectRatio = true;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }

        public void setMaxBitmapSize(int size) {
            maxBitmapSize = size;
        }
    }
}
