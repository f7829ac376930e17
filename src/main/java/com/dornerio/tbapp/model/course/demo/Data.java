/*
 * Carries the payload of the demo-course response: the sections' modules, the user's registration
 * records, string-keyed maps of entities and lesson summaries, a list of registered modules and
 * class info, all filled by Gson. Only sectionModule and registeredData travel through the Parcel,
 * written and read in that order as typed lists of SectionModule and RegisteredDatum. The other
 * four fields come back null after unparcelling.
 */
package com.dornerio.tbapp.model.course.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity;
import com.dornerio.tbapp.models.course.demo.LessonSummary;
import com.dornerio.tbapp.models.course.demo.RegisteredModule;

import java.util.List;
import java.util.Map;

public class Data implements Parcelable
{

    @SerializedName("sectionModule")
    @Expose
    private List<SectionModule> sectionModule = null;

    @SerializedName("registeredData")
    @Expose
    private List<RegisteredDatum> registeredData = null;

    @SerializedName("entities")
    @Expose
    private Map<String, Entity> entities;

    @SerializedName("registeredModuleList")
    @Expose
    private List<RegisteredModule> registeredModuleList = null;

    @SerializedName("lessonSummaries")
    @Expose
    private Map<String, LessonSummary> lessonSummaries;

    @SerializedName("classInfo")
    @Expose
    private com.dornerio.tbapp.model.ixbeVex.model.ClassInfo classInfo;

    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };

    /**
     * Reads the two lists in the order writeToParcel wrote them, each through its element's
     * CREATOR; a list written as null comes back null.
     */
    protected Data(Parcel in) {
        this.sectionModule = in.createTypedArrayList(SectionModule.CREATOR);
        this.registeredData = in.createTypedArrayList(RegisteredDatum.CREATOR);
    }

    public Map<String, Entity> getEntities() {
        return entities;
    }

    public List<RegisteredDatum> getRegisteredData() {
        return registeredData;
    }

    public List<SectionModule> getSectionModule() {
        return sectionModule;
    }

    public List<RegisteredModule> getRegisteredModuleList() {
        return registeredModuleList;
    }

    public com.dornerio.tbapp.model.ixbeVex.model.ClassInfo getClassInfo() {
        return classInfo;
    }

    public Map<String, LessonSummary> getLessonSummaries() {
        return lessonSummaries;
    }

    public void setEntities(Map<String, Entity> entities) {
        this.entities = entities;
    }

    public void setRegisteredData(List<RegisteredDatum> registeredData) {
        this.registeredData = registeredData;
    }

    public void setSectionModule(List<SectionModule> sectionModule) {
        this.sectionModule = sectionModule;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element through its own writeToParcel, so
        // each element class must keep its read and write orders matched.
        dest.writeTypedList(sectionModule);
        dest.writeTypedList(registeredData);
    }
}
