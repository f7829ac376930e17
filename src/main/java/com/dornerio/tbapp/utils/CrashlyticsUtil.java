/*
 * Copies a student's id, mobile number and verification flag into the crash reporter, and records
 * the API release version as a custom key.
 */
package com.dornerio.tbapp.utils;

import android.text.TextUtils;

import com.dornerio.tbapp.models.misc.Student;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import crash.CrashReporter;

public final class CrashlyticsUtil {
   public static final CrashlyticsUtil.Companion companion = new CrashlyticsUtil.Companion(null);

   public final void setUserInfo(Student student) {
      // A null student makes no calls at all.
      if (student != null) {
         // Each field is sent only when non-empty; an empty or null field makes no call for that
         // key.
         if (!TextUtils.isEmpty(student._id)) {
            CrashReporter.getInstance().setUserId(student._id);
         }

         if (!TextUtils.isEmpty(student.mobile)) {
            CrashReporter.getInstance().setCustomKey("mobile", student.mobile);
         }

         if (!TextUtils.isEmpty(student.mobileVerified)) {
            CrashReporter.getInstance().setCustomKey("mobileVerified", student.mobileVerified);
         }
      }

   }

   public static final class Companion {
      public final void setApiReleaseVersion(String apiReleaseVersion) {
         Intrinsics.checkNotNullParameter(apiReleaseVersion, "apiReleaseVersion");
         // Callers must pass a non-null version, since null fails the parameter check before the
         // reporter is reached.
         CrashReporter.getInstance().setCustomKey("api-release-version", apiReleaseVersion);
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
