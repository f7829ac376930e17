package com.dornerio.tbapp.model.course;

import com.google.gson.annotations.SerializedName;

/** A promoted media item of a goal course's overview: a faculty's intro video (a lesson) or image. */
public class PromotedMedia {

    @SerializedName("type")
    private String type;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("facultyId")
    private String facultyId;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getType() {
        return type;
    }

    public String getItemId() {
        return itemId;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
