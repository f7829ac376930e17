/*
 * Keeps one pending deep link in static state shared across the process. saveDeepLink or
 * redirectToLanguageSelection stores the URL and raises the pending flag. openUrlInActivity later
 * clears the flag and opens the stored URL as a VIEW intent in a chosen activity. Both launching
 * methods finish the calling activity, so the context passed in must be an Activity.
 */
package com.dornerio.tbapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dornerio.tbapp.android.localisation.SelectLanguageActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationUtils {
   public static final NavigationUtils.Companion companion = new NavigationUtils.Companion(null);
   /**
    * Starts empty, so opening before any link is saved parses an empty URI.
    */
   public static String targetUrl = "";
   public static boolean deepLinkPending;

   /**
    * Static accessors through which the companion reads and writes the shared fields.
    */
   public static final String access$getTargetUrl$cp() {
      return targetUrl;
   }

   public static final boolean access$isDeepLinkPending$cp() {
      return deepLinkPending;
   }

   public static final void access$setTargetUrl$cp(String url) {
      targetUrl = url;
   }

   public static final void access$setDeepLinkPending$cp(boolean pending) {
      deepLinkPending = pending;
   }

   public static final class Companion {
      public final void setTargetUrl(String url) {
         Intrinsics.checkNotNullParameter(url, "<set-?>");
         NavigationUtils.access$setTargetUrl$cp(url);
      }

      public final String getTargetUrl() {
         return NavigationUtils.access$getTargetUrl$cp();
      }

      public final void saveDeepLink(String link, Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // A null link leaves the stored URL and the flag untouched; the context is not used here.
         if (link != null) {
            this.setTargetUrl(link);
            this.setDeepLinkPending(true);
         }

      }

      public final void openUrlInActivity(Context context, Class<?> activity) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(activity, "activity");
         // The flag is cleared before launching, so the stored link is reported as pending only
         // once.
         this.setDeepLinkPending(false);
         Intent intent = new Intent(context, activity);
         intent.setAction("android.intent.action.VIEW");
         intent.setData(Uri.parse(this.getTargetUrl()));
         // After launching, the context is cast to Activity to finish it, which throws
         // ClassCastException for a non-Activity context once the new activity has already been
         // started.
         context.startActivity(intent);
         ((Activity)context).finish();
      }

      public final boolean isDeepLinkPending() {
         return NavigationUtils.access$isDeepLinkPending$cp();
      }

      public final void setDeepLinkPending(boolean pending) {
         NavigationUtils.access$setDeepLinkPending$cp(pending);
      }

      public final void redirectToLanguageSelection(String link, Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // The link is saved first, so a later openUrlInActivity call can open it after language
         // selection.
         this.saveDeepLink(link, context);
         Intent intent = new Intent(context, SelectLanguageActivity.class);
         context.startActivity(intent);
         ((Activity)context).finish();
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
