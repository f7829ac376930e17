/*
 * Holds one upcoming learning activity. Gson maps it from JSON through the @SerializedName keys,
 * or the app builds it through the fourteen-argument constructor, and it moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one fixed sequence of
 * 29 fields, so a field added to one method must be added at the same position in the other. The
 * nullable Booleans embedChat and availableForDownload are packed into one byte each. languages,
 * resourceUrls, instructorsInfo, entity, dashboardBlockModule and progressModule are outside that
 * sequence, so they come back null after a parcel round trip.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.android.selvoLia.dashboard.DashboardBlockModule;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;

import java.util.List;

public class NextActivity implements Parcelable {

    /**
     * Android uses this creator to rebuild parcelled objects: createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<NextActivity> CREATOR = new Creator<NextActivity>() {
        @Override
        public NextActivity createFromParcel(Parcel parcel) {
            return new NextActivity(parcel);
        }

        @Override
        public NextActivity[] newArray(int size) {
            return new NextActivity[size];
        }
    };

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name = null;

    @SerializedName("description")
    @Expose
    private String description = null;

    @SerializedName("courses")
    @Expose
    private List<Course> courses = null;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("hostingMedium")
    @Expose
    private String hostingMedium;

    @SerializedName("languages")
    @Expose
    private List<Object> languages = null;

    @SerializedName("embedChat")
    @Expose
    private Boolean embedChat;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;

    /**
     * Primitive long, so a payload without "duration" leaves it at 0; it travels through the
     * parcel with writeLong and readLong.
     */
    @SerializedName("duration")
    @Expose
    private long duration;

    @SerializedName("instructors")
    @Expose
    private List<Instructor_> instructors = null;

    @SerializedName("learningType")
    @Expose
    private LearningType_ learningType;

    /**
     * A list of lists of ResourceUrl that lives only in memory; writeToParcel does not write it.
     */
    @SerializedName("resourceUrls")
    @Expose
    private List<List<ResourceUrl>> resourceUrls = null;

    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;

    @SerializedName("servesOn")
    @Expose
    private String servesOn;

    @SerializedName("completeBy")
    @Expose
    private String completeBy;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("availableForDownload")
    @Expose
    private Boolean availableForDownload;

    /**
     * Typed as Object, so its JSON shape is not fixed here; like resourceUrls, it is not
     * parcelled.
     */
    @SerializedName("instructorsInfo")
    @Expose
    private Object instructorsInfo;

    @SerializedName("moduleSummary")
    @Expose
    private ModuleSummary moduleSummary;

    @SerializedName("qCount")
    @Expose
    private int qCount;

    @SerializedName(value = "maxM")
    @Expose
    private int maxM;

    @SerializedName(value = "stage")
    @Expose
    private String stage;

    /**
     * Public and without a JSON key annotation; it is set through setClassId or directly, and it
     * is parcelled right after stage.
     */
    public String classId;

    /**
     * entity, dashboardBlockModule and progressModule have no JSON key annotation and are set only
     * through their setters; none of the three is parcelled, so a copy received from a parcel has
     * them null.
     */
    private com.dornerio.tbapp.android.selvoLia.dashboard.Entity entity;

    private DashboardBlockModule dashboardBlockModule;

    private ProgressModule progressModule;

    /**
     * Starts as an empty string for objects made by the fourteen-argument constructor. The Parcel
     * constructor replaces it with the string that was written, which is null if setCourseId(null)
     * was called.
     */
    private String courseId = "";

    @SerializedName("curTime")
    @Expose
    private String curTime;

    @SerializedName("deadline")
    @Expose
    private String deadline;

    /**
     * Boxed, so a missing value stays null; writeValue and readValue keep that null distinct from
     * 0.
     */
    @SerializedName("extraDays")
    @Expose
    private Integer extraDays;

    /** Set when the next activity is the lesson the student is already in. */
    private boolean isSameLesson;

    /**
     * Must equal the literal returned by getSerialVersionUID; change both together.
     */
    private static final long serialVersionUID = 2716153610333386056L;


    /**
     * A next activity built on the app from a module's next-activity data (type, name, id, the
     * time it is available from and the server's current time); the other values are the callers'
     * placeholders.
     */
    public NextActivity(boolean isSameLesson, Boolean embedChat, List<Object> languages,
                        Boolean availableForDownload, String type, String description,
                        String availableFrom, String name, Boolean isFromDemo, String servesOn,
                        String id, String url, int qCount, String curTime) {
        // Fields not passed here keep their declared defaults: null references, 0 for duration and
        // maxM, and an empty string for courseId.
        this.isSameLesson = isSameLesson;
        this.embedChat = embedChat;
        this.languages = languages;
        this.availableForDownload = availableForDownload;
        this.type = type;
        this.description = description;
        this.availableFrom = availableFrom;
        this.name = name;
        this.servesOn = servesOn;
        this.id = id;
        this.url = url;
        this.qCount = qCount;
        this.curTime = curTime;
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. A parcel carries no field
     * names, so one out-of-place read shifts every later value.
     */
    protected NextActivity(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null courses
        // list stays null.
        courses = in.createTypedArrayList(Course.CREATOR);
        type = in.readString();
        hostingMedium = in.readString();
        // Decodes the one-byte tri-state: 0 gives null, 1 gives true, and any other value gives
        // false. For example, false is written as 2; 2 is neither 0 nor 1, so it reads back as
        // false.
        byte tmpEmbedChat = in.readByte();
        embedChat = tmpEmbedChat == 0 ? null : tmpEmbedChat == 1;
        url = in.readString();
        createdOn = in.readString();
        updatedOn = in.readString();
        duration = in.readLong();
        instructors = in.createTypedArrayList(Instructor_.CREATOR);
        // The class loader of LearningType_ lets the parcel find that class's creator; the result
        // is null if null was written.
        learningType = in.readParcelable(LearningType_.class.getClassLoader());
        availableFrom = in.readString();
        servesOn = in.readString();
        completeBy = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        byte tmpAvailableForDownload = in.readByte();
        availableForDownload = tmpAvailableForDownload == 0 ? null : tmpAvailableForDownload == 1;
        moduleSummary = in.readParcelable(ModuleSummary.class.getClassLoader());
        qCount = in.readInt();
        maxM = in.readInt();
        stage = in.readString();
        classId = in.readString();
        courseId = in.readString();
        curTime = in.readString();
        deadline = in.readString();
        // readValue returns the boxed Integer, or null, to match writeValue in writeToParcel; the
        // cast fails only if a value of another type sits at this position.
        extraDays = (Integer) in.readValue(Integer.class.getClassLoader());
        // isSameLesson is written as 1 or 0, so only 1 reads back as true.
        isSameLesson = in.readByte() == 1;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public Integer getExtraDays() {
        return extraDays;
    }

    public void setExtraDays(Integer extraDays) {
        this.extraDays = extraDays;
    }

    public boolean isSameLesson() {
        return isSameLesson;
    }

    public void setSameLesson(boolean sameLesson) {
        this.isSameLesson = sameLesson;
    }

    public String getClassId() {
        return classId;
    }

    public Object getInstructorsInfo() {
        return instructorsInfo;
    }

    public void setInstructorsInfo(Object instructorsInfo) {
        this.instructorsInfo = instructorsInfo;
    }

    public ModuleSummary getModuleSummary() {
        return this.moduleSummary;
    }

    public void setModuleSummary(ModuleSummary moduleSummary) {
        this.moduleSummary = moduleSummary;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Course> getCourses() {
        return this.courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHostingMedium() {
        return this.hostingMedium;
    }

    public void setHostingMedium(String hostingMedium) {
        this.hostingMedium = hostingMedium;
    }

    public List<Object> getLanguages() {
        return this.languages;
    }

    public void setLanguages(List<Object> languages) {
        this.languages = languages;
    }

    public Boolean getEmbedChat() {
        return this.embedChat;
    }

    public void setEmbedChat(Boolean embedChat) {
        this.embedChat = embedChat;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return this.updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<Instructor_> getInstructors() {
        return this.instructors;
    }

    public void setInstructors(List<Instructor_> instructors) {
        this.instructors = instructors;
    }

    public LearningType_ getLearningType() {
        return this.learningType;
    }

    public void setLearningType(LearningType_ learningType) {
        this.learningType = learningType;
    }

    public List<List<ResourceUrl>> getResourceUrls() {
        return this.resourceUrls;
    }

    public void setResourceUrls(List<List<ResourceUrl>> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public String getAvailableFrom() {
        return this.availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getServesOn() {
        return this.servesOn;
    }

    public void setServesOn(String servesOn) {
        this.servesOn = servesOn;
    }

    public String getCompleteBy() {
        return this.completeBy;
    }

    public void setCompleteBy(String completeBy) {
        this.completeBy = completeBy;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean getAvailableForDownload() {
        return this.availableForDownload;
    }

    public void setAvailableForDownload(Boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }

    public int getqCount() {
        return this.qCount;
    }

    public void setqCount(int qCount) {
        this.qCount = qCount;
    }

    public ProgressModule getProgressModule() {
        return progressModule;
    }

    public void setProgressModule(ProgressModule progressModule) {
        this.progressModule = progressModule;
    }


    public com.dornerio.tbapp.android.selvoLia.dashboard.Entity getEntity() {
        return entity;
    }

    public void setEntity(com.dornerio.tbapp.android.selvoLia.dashboard.Entity entity) {
        this.entity = entity;
    }

    public DashboardBlockModule getDashboardBlockModule() {
        return dashboardBlockModule;
    }

    public void setDashboardBlockModule(DashboardBlockModule dashboardBlockModule) {
        this.dashboardBlockModule = dashboardBlockModule;
    }

    public int getMaxM() {
        return maxM;
    }

    public void setMaxM(int maxM) {
        this.maxM = maxM;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; the flags argument i is
     * passed on only to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        // writeTypedList accepts a null list and marks it so that the reading side gets null back.
        parcel.writeTypedList(courses);
        parcel.writeString(type);
        parcel.writeString(hostingMedium);
        // Tri-state byte: null becomes 0, true becomes 1 and false becomes 2, so a null survives
        // the trip.
        parcel.writeByte((byte) (embedChat == null ? 0 : embedChat ? 1 : 2));
        parcel.writeString(url);
        parcel.writeString(createdOn);
        parcel.writeString(updatedOn);
        parcel.writeLong(duration);
        parcel.writeTypedList(instructors);
        parcel.writeParcelable(learningType, i);
        parcel.writeString(availableFrom);
        parcel.writeString(servesOn);
        parcel.writeString(completeBy);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeByte((byte) (availableForDownload == null ? 0 : availableForDownload ? 1 : 2));
        parcel.writeParcelable(moduleSummary, i);
        parcel.writeInt(qCount);
        parcel.writeInt(maxM);
        parcel.writeString(stage);
        parcel.writeString(classId);
        parcel.writeString(courseId);
        parcel.writeString(curTime);
        parcel.writeString(deadline);
        // writeValue records the value's type with it, so a null extraDays is written as a null
        // marker rather than as 0.
        parcel.writeValue(extraDays);
        parcel.writeByte((byte) (isSameLesson ? 1 : 0));
    }

    /**
     * Returns the same literal as the serialVersionUID field instead of reading that field.
     */
    public static long getSerialVersionUID() {
        return 2716153610333386056L;
    }
}
