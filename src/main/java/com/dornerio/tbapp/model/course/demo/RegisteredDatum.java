/*
 * Represents one registration record of the user: its own id from the JSON key _id, an sid string
 * and the nested ModuleRegistration holding the ids it refers to. It is parcelled as an element of
 * Data's registeredData list, with _id, moduleRegistration and sid written and read in that order.
 */
package com.dornerio.tbapp.model.course.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisteredDatum implements Parcelable
{

    @SerializedName("moduleRegistration")
    @Expose
    private ModuleRegistration moduleRegistration;

    @SerializedName("sid")
    @Expose
    private String sid;

    @SerializedName("_id")
    @Expose
    private String _id;

    public final static Parcelable.Creator<RegisteredDatum> CREATOR = new Creator<RegisteredDatum>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RegisteredDatum createFromParcel(Parcel in) {
            return new RegisteredDatum(in);
        }

        public RegisteredDatum[] newArray(int size) {
            return (new RegisteredDatum[size]);
        }

    };

    protected RegisteredDatum(Parcel in) {
        this._id = in.readString();
        // The nested object is read with ModuleRegistration's class loader so its CREATOR can be
        // found; a null written by writeParcelable reads back as null.
        this.moduleRegistration = ((ModuleRegistration) in.readParcelable(ModuleRegistration.class.getClassLoader()));
        this.sid = in.readString();
    }

    /**
     * Returns the value of the _id key; the getter and setter drop the underscore.
     */
    public String getId() {
        return _id;
    }

    public ModuleRegistration getModuleRegistration() {
        return moduleRegistration;
    }

    public String getSid() {
        return sid;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setModuleRegistration(ModuleRegistration moduleRegistration) {
        this.moduleRegistration = moduleRegistration;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeParcelable(moduleRegistration, flags);
        dest.writeString(sid);
    }

}
