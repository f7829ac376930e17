package com.dornerio.tbapp.models.postPaymentSelectScreen;

import android.text.Spanned;

import androidx.annotation.Keep;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;

import mz0.r_2;

@Keep
public final class PostPaymentReferralSelectTitle {
    private CourseResponse courseResponse;
    private Spanned description;
    private ReferralCardResponse referralCardResponse;

    public final CourseResponse getCourseResponse() {
        return this.courseResponse;
    }

    public final void setCourseResponse(CourseResponse courseResponse) {
        r_2.j(courseResponse, "<set-?>");
        this.courseResponse = courseResponse;
    }

    public final Spanned getDescription() {
        return this.description;
    }

    public final void setDescription(Spanned description) {
        r_2.j(description, "<set-?>");
        this.description = description;
    }

    public final ReferralCardResponse getReferralCardResponse() {
        return this.referralCardResponse;
    }

    public final void setReferralCardResponse(ReferralCardResponse referralCardResponse) {
        r_2.j(referralCardResponse, "<set-?>");
        this.referralCardResponse = referralCardResponse;
    }

    /**
     * All three values are handed to r_2.j with their parameter names before any field is
     * assigned, so no field is set until every one has been passed in.
     */
    public PostPaymentReferralSelectTitle(CourseResponse courseResponse, Spanned description, ReferralCardResponse referralCardResponse) {
        r_2.j(courseResponse, "courseResponse");
        r_2.j(description, "description");
        r_2.j(referralCardResponse, "referralCardResponse");
        this.courseResponse = courseResponse;
        this.description = description;
        this.referralCardResponse = referralCardResponse;
    }
}
