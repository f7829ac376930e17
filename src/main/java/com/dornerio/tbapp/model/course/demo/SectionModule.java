/*
 * Describes one module of a course section as delivered by Gson: ids, order, type, time strings,
 * resource links, feature switches and instructors. It also holds two fields that carry no
 * annotations, dateToConsider and isRegistered. The object is parcelled as an element of Data's
 * sectionModule list. writeToParcel and the Parcel constructor walk the same sequence: two
 * strings, an optional int, four strings, five three-state Boolean bytes, then availableFrom and
 * dateToConsider. resourceUrls is not written, so it is null after unparcelling.
 */
package com.dornerio.tbapp.model.course.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects;

import java.util.List;

public class SectionModule implements Parcelable
{

    @SerializedName("sectionId")
    @Expose
    private String sectionId;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed so that a missing order stays null; the parcel format adds a presence byte before it.
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("completeBy")
    @Expose
    private String completeBy;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * A list of lists, so the JSON value is expected as an array of arrays of resource objects.
     */
    @SerializedName("resourceUrls")
    @Expose
    private List<List<ResourceObjects>> resourceUrls;
    @SerializedName("customChat")
    @Expose
    private Boolean customChat;
    @SerializedName("embedDisqus")
    @Expose
    private Boolean embedDisqus;
    @SerializedName("availableForDownload")
    @Expose
    private Boolean availableForDownload;
    @SerializedName("isDemoClass")
    @Expose
    private Boolean isDemoClass;
    /**
     * Unlike the fields above, dateToConsider and isRegistered carry no SerializedName or Expose
     * annotation; they have setters and are written to the parcel. The Parcel constructor
     * overwrites these initial values.
     */
    private String dateToConsider = "";
    private Boolean isRegistered = false;
    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;
    /** Start time before the last reschedule, the module's name, its card background image and its instructors; not parcelled. */
    @SerializedName("oldStartTime")
    private String oldStartTime;
    @SerializedName("name")
    private String name;
    @SerializedName("cardBGImage")
    private String cardBGImage;
    @SerializedName("instructorDetails")
    private List<com.dornerio.tbapp.models.ixbeVex.modulesList.Instructor> instructorDetails;

    public String getOldStartTime() {
        return oldStartTime;
    }

    public String getName() {
        return name;
    }

    public String getCardBGImage() {
        return cardBGImage;
    }

    public List<com.dornerio.tbapp.models.ixbeVex.modulesList.Instructor> getInstructorDetails() {
        return instructorDetails;
    }

    public final static Parcelable.Creator<SectionModule> CREATOR = new Creator<SectionModule>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SectionModule createFromParcel(Parcel in) {
            return new SectionModule(in);
        }

        public SectionModule[] newArray(int size) {
            return (new SectionModule[size]);
        }

    };

    protected SectionModule(Parcel in) {
        this.sectionId = in.readString();
        this.id = in.readString();
        // order is prefixed by a presence byte: 0 = null, otherwise an int follows
        byte orderFlag = in.readByte();
        // The int is consumed only when the flag is nonzero, that is, only when writeToParcel
        // wrote one. Reading it unconditionally would shift every later field by four bytes.
        if (orderFlag == 0) {
            this.order = null;
        } else {
            this.order = in.readInt();
        }
        this.type = in.readString();
        this.completeBy = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // Nullable Booleans are stored as a byte: 0 = null, 1 = true, 2 = false
        byte customChatFlag = in.readByte();
        this.customChat = customChatFlag == 0 ? null : Boolean.valueOf(customChatFlag == 1);
        byte embedDisqusFlag = in.readByte();
        this.embedDisqus = embedDisqusFlag == 0 ? null : Boolean.valueOf(embedDisqusFlag == 1);
        byte availableForDownloadFlag = in.readByte();
        this.availableForDownload = availableForDownloadFlag == 0 ? null : Boolean.valueOf(availableForDownloadFlag == 1);
        byte isDemoClassFlag = in.readByte();
        this.isDemoClass = isDemoClassFlag == 0 ? null : Boolean.valueOf(isDemoClassFlag == 1);
        byte isRegisteredFlag = in.readByte();
        // Decoded like the other Booleans, so an isRegistered written as null comes back null
        // rather than its initial false.
        this.isRegistered = isRegisteredFlag == 0 ? null : Boolean.valueOf(isRegisteredFlag == 1);
        this.availableFrom = in.readString();
        // A dateToConsider written as null reads back null here, replacing the empty-string
        // default.
        this.dateToConsider = in.readString();
    }

    public Boolean getAvailableForDownload() {
        return availableForDownload;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getCompleteBy() {
        return completeBy;
    }

    public Boolean getCustomChat() {
        return customChat;
    }

    public String getDateToConsider() {
        return dateToConsider;
    }

    public Boolean getEmbedDisqus() {
        return embedDisqus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsDemoClass() {
        return isDemoClass;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the isRegistered field; this getter and its setter drop the "is" prefix, unlike
     * getIsDemoClass.
     */
    public Boolean getRegistered() {
        return isRegistered;
    }

    public List<List<ResourceObjects>> getResourceUrls() {
        return resourceUrls;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public void setAvailableForDownload(Boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setCompleteBy(String completeBy) {
        this.completeBy = completeBy;
    }

    public void setCustomChat(Boolean customChat) {
        this.customChat = customChat;
    }

    public void setDateToConsider(String dateToConsider) {
        this.dateToConsider = dateToConsider;
    }

    public void setEmbedDisqus(Boolean embedDisqus) {
        this.embedDisqus = embedDisqus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDemoClass(Boolean isDemoClass) {
        this.isDemoClass = isDemoClass;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setRegistered(Boolean registered) {
        isRegistered = registered;
    }

    public void setResourceUrls(List<List<ResourceObjects>> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionId);
        dest.writeString(id);
        // Writes 0 for a null order, or 1 followed by the value; for example, order 3 becomes the
        // byte 1 and then the int 3.
        if (order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(order);
        }
        dest.writeString(type);
        dest.writeString(completeBy);
        dest.writeString(startTime);
        dest.writeString(endTime);
        // The five Boolean bytes go out as customChat, embedDisqus, availableForDownload,
        // isDemoClass, isRegistered, the exact order in which the constructor decodes them. For
        // example, embedDisqus false writes 2 and reads back as Boolean.FALSE.
        dest.writeByte((byte) (customChat == null ? 0 : customChat ? 1 : 2));
        dest.writeByte((byte) (embedDisqus == null ? 0 : embedDisqus ? 1 : 2));
        dest.writeByte((byte) (availableForDownload == null ? 0 : availableForDownload ? 1 : 2));
        dest.writeByte((byte) (isDemoClass == null ? 0 : isDemoClass ? 1 : 2));
        dest.writeByte((byte) (isRegistered == null ? 0 : isRegistered ? 1 : 2));
        // These two strings must stay last and in this order to line up with the constructor.
        dest.writeString(availableFrom);
        dest.writeString(dateToConsider);
    }

}
