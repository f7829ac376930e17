/*
 * Helpers for the UI layer: converting dp to pixels, reading the theme preference, and loading
 * images with Glide. loadImageWithHttps first turns a partial address into an absolute https URL
 * with toAbsoluteUrl, then calls loadImage. loadImage applies the placeholder options built by
 * buildGlideOptions.
 */
package com.dornerio.tbapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.ui.R;

import app.config.AppPreferences;

import kotlin.text.StringsKt;

public final class UiUtils {

   public static final Companion Companion = new Companion();

   public static final class Companion {

      public Companion() {
      }

      public final int dpToPx(int dp) {
         // Uses the system display density and truncates. For example, 10 dp at density 2.625
         // gives 26 px.
         return (int)((float)dp * Resources.getSystem().getDisplayMetrics().density);
      }

      public final boolean isFlagEnabled() {
         // True only when the stored theme preference equals 1.
         return AppPreferences.getTheme() == 1;
      }

      public final String toAbsoluteUrl(String url) {
         return StringsKt.startsWith(url, "http", false) ? url : (StringsKt.startsWith(url, "//", false) ? "https:" + url : "https://" + url);
      }

      public final RequestOptions buildGlideOptions(Context context, Integer placeHolderId) {
         RequestOptions options = new RequestOptions();
         // A given placeholder resource wins; otherwise a plain gray color drawable is used.
         if (placeHolderId != null) {
            options.placeholder(placeHolderId.intValue());
         } else {
            Drawable colorDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.placeholder_gray));
            options.placeholder(colorDrawable);
         }

         return options;
      }

      public final void loadImage(Context context, ImageView imageView, String imageUrl, Integer placeHolderId) {
         Glide.with(context).load(imageUrl).apply(this.buildGlideOptions(context, placeHolderId)).into(imageView);
      }

      public final void loadImageWithHttps(Context context, ImageView imageView, String imageUrl, Integer placeholderId) {
         String fullImageUrl = this.toAbsoluteUrl(imageUrl);
         this.loadImage(context, imageView, fullImageUrl, placeholderId);
      }
   }
}
