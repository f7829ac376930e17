/*
 * Assorted helpers. They find a goal sub by id, toggle view visibility, and configure a loading
 * shimmer. They also build JSON for masterclass and test result requests, and toRequestBody turns
 * such an object into a JSON request body for OkHttp. All are reached through the single Companion
 * instance.
 */
package com.dornerio.tbapp.base.utils;

import android.view.View;

import com.facebook.shimmer.Shimmer;
import com.google.gson.JsonObject;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Utils {
    public static final class Companion {
        @Nullable
        public final GoalSubData findGoalSub(@NotNull String selectedGoalId, @NotNull ArrayList<GoalSubData> goalSubs) {

            // A linear search that returns the first sub whose goal id equals selectedGoalId. It
            // returns null for an empty list or when nothing matches, and with duplicate ids the
            // earliest one wins.
            Iterator<GoalSubData> iterator = goalSubs.iterator();

            // The outer loop never repeats: the inner loop either finds a match or runs out, and
            // the return follows at once.
            while(true) {
                GoalSubData element;
                while(true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    // Objects.equals lets a sub with a null goal id be compared without throwing.
                    if (Objects.equals(element.getGoalId(), selectedGoalId)) {
                        break;
                    }
                }
                return element;
            }
        }

        public final void setVisible(@NotNull View view, boolean shouldVisible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
            view.setVisibility(shouldVisible ? 0 : 8);
        }

        @NotNull
        public final RequestBody toRequestBody(@NotNull JsonObject jsonObject) {


            RequestBody.Companion companion = RequestBody.Companion;
            MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
            // toString gives compact JSON, which is sent as UTF-8 per the media type.
            String body = jsonObject.toString();
            return companion.create(mediaType, body);
        }

        @NotNull
        public final JsonObject buildMasterclassReminderJson(@NotNull String childId, @NotNull String masterclassSeriesId, @NotNull String reminderFlag) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("childId", "" + childId);
            jsonObject.addProperty("childType", "Lesson");
            jsonObject.addProperty("parentId", "" + masterclassSeriesId);
            jsonObject.addProperty("parentType", "MasterclassSeries");
            // The flag goes under the key practiceFlag, whereas the other builders use
            // reminderFlag.
            jsonObject.addProperty("practiceFlag", reminderFlag);
            return jsonObject;
        }

        public static JsonObject buildMasterclassDeepLinkJson$default(Companion companion, String childId, String masterclasseriesId, String reminderFlag, int mask, Object handler) {
            // Only bit 4 of mask matters: when it is set, reminderFlag becomes null and is left
            // out of the JSON.
            if ((mask & 4) != 0) {
                reminderFlag = (String)null;
            }

            return companion.buildMasterclassDeepLinkJson(childId, masterclasseriesId, reminderFlag);
        }

        @NotNull
        public final JsonObject buildMasterclassDeepLinkJson(@Nullable String childId, @NotNull String masterclasseriesId, @Nullable String reminderFlag) {
            JsonObject jsonObject = new JsonObject();
            // The deep link is the fixed prefix followed by the series id, so series "s9" ends
            // with "/masterseries/s9".
            String deepLink = "testbook://tbapp/masterseries/" + masterclasseriesId;
            // A null or empty childId leaves out both child fields, and a null or empty
            // reminderFlag leaves out its key; parentId, parentType and deepLink are always set.
            if (childId != null && childId.length() != 0) {
                jsonObject.addProperty("childId", "" + childId);
                jsonObject.addProperty("childType", "Lesson");
            }
            jsonObject.addProperty("parentId", "" + masterclasseriesId);
            jsonObject.addProperty("parentType", "MasterclassSeries");
            if (reminderFlag != null && reminderFlag.length() != 0) {
                jsonObject.addProperty("reminderFlag", reminderFlag);
            }
            jsonObject.addProperty("deepLink", deepLink);
            return jsonObject;
        }

        @NotNull
        public final JsonObject buildTestResultJson(@NotNull String testId, @NotNull String reminderFlag) {
            JsonObject jsonObject = new JsonObject();
            // The test id is the only id sent; there is no parentId, and both type fields are
            // "TestResult".
            jsonObject.addProperty("childId", testId);
            jsonObject.addProperty("childType", "TestResult");
            jsonObject.addProperty("parentType", "TestResult");
            jsonObject.addProperty("reminderFlag", reminderFlag);
            return jsonObject;
        }

        @NotNull
        public final Shimmer createShimmer() {
            // The alpha highlight sweeps over content kept at base alpha 0.7 rather than tinting
            // it; one sweep lasts 3000 ms and is tilted 20 degrees.
            Shimmer.Builder<Shimmer.AlphaHighlightBuilder> builder = new Shimmer.AlphaHighlightBuilder();
            builder.setBaseAlpha(0.7F)
                    .setDropoff(0.2F)
                    .setIntensity(0.34F)
                    .setDuration(3000L)
                    .setTilt(20F);
            return builder.build();
        }
    }

    public static final Companion Companion = new Companion();
}
