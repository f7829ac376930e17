/*
 * Hands out Realtime Database handles for two separate database URLs, one for general app data and
 * one for live polls.
 */
package com.dornerio.tbapp.utils;

import com.google.firebase.database.DatabaseReference;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FireBaseUtil {
   public static final FireBaseUtil.Companion companion = new FireBaseUtil.Companion(null);

   public static final class Companion {
      public final String getBaseUrl() {
         // This string matches the URL that getDatabaseReference passes, so the two must be kept
         // in step.
         return "https://app-db.example/";
      }

      public final FirebaseDatabase getDatabaseReference() {
         // Returns the database object for this URL rather than a reference, so callers choose
         // their own path.
         FirebaseDatabase database = FirebaseDatabase.getInstance("https://app-db.example/");
         Intrinsics.checkNotNullExpressionValue(database, "{\n                    Fi\u2026SE_REF)\n                }");
         return database;
      }

      public final DatabaseReference getLivePollReference() {
         // Uses a separate database from getDatabaseReference and returns its root reference.
         DatabaseReference reference = FirebaseDatabase.getInstance("https://live-poll-db.example/").getReference();
         Intrinsics.checkNotNullExpressionValue(reference, "{\n                    Fi\u2026ference\n                }");
         return reference;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
