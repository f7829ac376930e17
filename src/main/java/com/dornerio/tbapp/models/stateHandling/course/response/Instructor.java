package com.dornerio.tbapp.models.stateHandling.course.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course video's instructor: the course entity's instructor with the company logo and the
 * LinkedIn profile the instructor card links to.
 */
public class Instructor extends com.dornerio.tbapp.model.ixbeVex.model.Instructor {

    @Expose
    @SerializedName("companyLogo")
    private String companyLogo;

    @Expose
    @SerializedName("linkedInProfile")
    private String linkedInProfile;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getLinkedInProfile() {
        return linkedInProfile;
    }
}
