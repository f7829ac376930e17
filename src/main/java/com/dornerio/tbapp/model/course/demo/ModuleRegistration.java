/*
 * Describes one module registration, identified by product, module and section ids. Gson reads it
 * from JSON, and it is passed through a Parcel nested inside a RegisteredDatum.
 */
package com.dornerio.tbapp.model.course.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleRegistration implements Parcelable
{

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("moduleId")
    @Expose
    private String moduleId;

    @SerializedName("sectionId")
    @Expose
    private String sectionId;

    public final static Parcelable.Creator<ModuleRegistration> CREATOR = new Creator<ModuleRegistration>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ModuleRegistration createFromParcel(Parcel in) {
            return new ModuleRegistration(in);
        }

        public ModuleRegistration[] newArray(int size) {
            return (new ModuleRegistration[size]);
        }

    };

    /**
     * Reads moduleId, productId and sectionId in that order, matching writeToParcel rather than
     * the field declaration order. All three are strings, so a mismatch between the two sides
     * would silently put one id into another field instead of failing.
     */
    protected ModuleRegistration(Parcel in) {
        this.moduleId = in.readString();
        this.productId = in.readString();
        this.sectionId = in.readString();
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleId);
        dest.writeString(productId);
        dest.writeString(sectionId);
    }

}
