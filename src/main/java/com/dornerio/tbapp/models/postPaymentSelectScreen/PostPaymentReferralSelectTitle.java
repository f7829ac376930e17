/*
 * Mutable, @Keep-annotated holder of the three values behind a referral selection title: a
 * CourseResponse, styled Spanned description text and a ReferralCardResponse. The constructor and
 * each of the three setters pass their argument through Intrinsics.checkNotNullParameter, so a
 * null argument throws before any field changes. Getters hand back the stored references directly.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import android.text.Spanned;

import androidx.annotation.Keep;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentReferralSelectTitle {
    private CourseResponse courseResponse;
    private Spanned description;
    private ReferralCardResponse referralCardResponse;

    public final CourseResponse getCourseResponse() {
        return this.courseResponse;
    }

    public final void setCourseResponse(CourseResponse courseResponse) {
        // "<set-?>" is only the parameter name used in the thrown message; setCourseResponse(null)
        // throws and keeps the old course.
        Intrinsics.checkNotNullParameter(courseResponse, "<set-?>");
        this.courseResponse = courseResponse;
    }

    public final Spanned getDescription() {
        return this.description;
    }

    public final void setDescription(Spanned description) {
        // Null throws here before assignment, so the earlier description survives a failed call.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final ReferralCardResponse getReferralCardResponse() {
        return this.referralCardResponse;
    }

    public final void setReferralCardResponse(ReferralCardResponse referralCardResponse) {
        // Same guard as the other setters: a null response throws and the field keeps its prior
        // value.
        Intrinsics.checkNotNullParameter(referralCardResponse, "<set-?>");
        this.referralCardResponse = referralCardResponse;
    }

    /**
     * All three values are handed to Intrinsics.checkNotNullParameter with their parameter names before any field is
     * assigned, so no field is set until every one has been passed in.
     */
    public PostPaymentReferralSelectTitle(CourseResponse courseResponse, Spanned description, ReferralCardResponse referralCardResponse) {
        Intrinsics.checkNotNullParameter(courseResponse, "courseResponse");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(referralCardResponse, "referralCardResponse");
        this.courseResponse = courseResponse;
        this.description = description;
        this.referralCardResponse = referralCardResponse;
    }
}
