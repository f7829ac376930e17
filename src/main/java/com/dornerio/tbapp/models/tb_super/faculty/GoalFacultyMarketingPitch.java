package com.dornerio.tbapp.models.tb_super.faculty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One marketing pitch of an educator, such as a count of selections with its heading; the primary
 * pitch is shown first.
 */
@Keep
public class GoalFacultyMarketingPitch {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("count")
    @Expose
    private String count;

    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getHeading() {
        return heading;
    }

    public Boolean isPrimary() {
        return isPrimary;
    }
}
