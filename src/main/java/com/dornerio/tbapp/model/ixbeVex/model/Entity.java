/*
 * Models one course item as Gson fills it from JSON, plus state the app derives on the device.
 * Once curTime holds a parseable value, setDurationToShow computes state through setState. It then
 * fills durationToShow with the formatted duration when the item is live, or with startTime minus
 * curTime when it is waiting. setYoutubeUrl separately fills youtubeUrl from url. Equality and
 * hashing also cover these derived fields, so the same item compares unequal before and after
 * those calls.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl;
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio;
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType;
import com.dornerio.tbapp.models.ixbeVex.model.Tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.utils.DateUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Entity implements Serializable {

    @SerializedName("aspectRatio")
    @Expose
    private AspectRatio aspectRatio;

    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a String, a Map, a List, a
     * Double or a Boolean. Callers must check the runtime type before using it.
     */
    @SerializedName("className")
    @Expose
    private Object className;

    /**
     * Elements are untyped for the same reason, so JSON objects inside arrive as maps.
     */
    @SerializedName("courses")
    @Expose
    private List<Object> courses = null;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    public String curTime;

    @SerializedName("duration")
    @Expose
    private Long duration;

    /**
     * Filled only by setDurationToShow and null until that method runs.
     */
    public String durationToShow;

    @SerializedName("embedChat")
    @Expose
    private boolean embedChat;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("hostingMedium")
    @Expose
    private String hostingMedium;

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * index is left out of equals and hashCode, unlike isLastItem below.
     */
    public Integer index;

    public Boolean isLastItem;

    @SerializedName("instructors")
    @Expose
    private List<Instructor> instructors = null;

    @SerializedName("languages")
    @Expose
    private List<Object> languages = null;

    @SerializedName("learningType")
    @Expose
    private LearningType learningType;

    @SerializedName("m3u8")
    @Expose
    private String m3u8;

    @SerializedName("name")
    @Expose
    private String name = null;

    @SerializedName("note")
    @Expose
    private String note = null;

    @SerializedName("resourceUrls")
    @Expose
    private List<List<ResourceUrl>> resourceUrls = null;

    /**
     * No method here reads or writes searchId or searchPage, but both take part in equals and
     * hashCode.
     */
    public String searchId;

    public String searchPage;

    @SerializedName("servesOn")
    @Expose
    private String servesOn;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    /**
     * Holds LIVE or WAITING once setState has run, and null before that.
     */
    public String state;

    @SerializedName("statistics")
    public Statistics statistics;

    @SerializedName("tags")
    @Expose
    private List<Tags> tags;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("videoId")
    @Expose
    private String videoId;

    /**
     * Filled by setYoutubeUrl with the value extractVideoId returns for url, and null until then.
     */
    public String youtubeUrl;

    @SerializedName("description")
    @Expose
    private String description = null;

    @SerializedName("availableForDownload")
    @Expose
    private boolean availableForDownload;

    @SerializedName("hasChatReplay")
    @Expose
    private boolean hasChatReplay;

    /**
     * liveNow comes from the JSON key isLiveNow. It is independent of state, which setState
     * computes on the device.
     */
    @SerializedName("isLiveNow")
    @Expose
    private boolean liveNow;

    @SerializedName("resourceMode")
    @Expose
    private String resourceMode;

    /**
     * Stored exactly as setWatchProgress receives it, while getWatchProgress scales it by 1000. It
     * carries no Gson annotation and starts at 0.
     */
    private Long watchProgress = 0L;
    private static final long serialVersionUID = 5817688245565386523L;
    /**
     * These are the only two values setState assigns to state.
     */
    public static final String WAITING = "waiting";
    public static final String LIVE = "live";

    public boolean getAvailableForDownload() {
        return availableForDownload;
    }

    public boolean isHasChatReplay() {
        return hasChatReplay;
    }

    public boolean isLiveNow() {
        return liveNow;
    }

    public String getResourceMode() {
        return resourceMode;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public Object getClassName() {
        return className;
    }

    public List<Object> getCourses() {
        return courses;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurTime() {
        return curTime;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHostingMedium() {
        return hostingMedium;
    }

    public String getId() {
        return id;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }

    public List<Object> getLanguages() {
        return languages;
    }

    public LearningType getLearningType() {
        return learningType;
    }

    public String getM3u8() {
        return m3u8;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public List<List<ResourceUrl>> getResourceUrls() {
        return resourceUrls;
    }

    public String getServesOn() {
        return servesOn;
    }

    public String getStartTime() {
        return startTime;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Returns the stored value times 1000, so a stored 90 gives 90000. Passing this result back
     * into setWatchProgress would multiply it again. Unboxing throws NullPointerException if null
     * was set.
     */
    public Long getWatchProgress() {
        return this.watchProgress * 1000;
    }

    public boolean isEmbedChat() {
        return this.embedChat;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public void setCourses(List<Object> courses) {
        this.courses = courses;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Calls setState first so that state is non-null for the equals check. When live,
     * durationToShow is Common.formatDuration(duration). Otherwise it is the decimal string of
     * startTime's getTime() minus curTime's getTime(), so 5000 - 2000 gives "3000", and a start
     * already past gives a negative number. Both strings must parse, because getTime() is called
     * directly on LibsCommon.parseDate's results.
     */
    public void setDurationToShow() {
        setState();
        if (state.equals(LIVE)) {
            durationToShow = Common.formatDuration(duration);
        } else {
            durationToShow =
                    String.valueOf(
                            LibsCommon.parseDate(startTime).getTime() - LibsCommon.parseDate(curTime).getTime());
        }
    }

    public void setEmbedChat(boolean embedChat) {
        this.embedChat = embedChat;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHostingMedium(String hostingMedium) {
        this.hostingMedium = hostingMedium;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructors(List<Instructor> instructors) {
        this.instructors = instructors;
    }

    public void setLanguages(List<Object> languages) {
        this.languages = languages;
    }

    public void setLearningType(LearningType learningType) {
        this.learningType = learningType;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResourceUrls(List<List<ResourceUrl>> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public void setServesOn(String servesOn) {
        this.servesOn = servesOn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * A null duration short-circuits to WAITING, so isLive is never called with a null duration.
     * Otherwise state is LIVE exactly when DateUtils.TimeUtils.isLive(curTime, startTime,
     * duration) returns true.
     */
    public void setState() {
        if (duration != null && DateUtils.TimeUtils.isLive(curTime, startTime, duration)) {
            this.state = LIVE;
        } else {
            this.state = WAITING;
        }
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setWatchProgress(Long watchProgress) {
        this.watchProgress = watchProgress;
    }

    /**
     * Creates a new YoutubeHelper on each call and stores its extractVideoId result for url in
     * youtubeUrl.
     */
    public void setYoutubeUrl() {
        this.youtubeUrl = new com.dornerio.tbapp.libs.YoutubeHelper().extractVideoId(url);
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal an Entity. Compares every field
     * except index, availableForDownload, hasChatReplay, liveNow and resourceMode. The derived
     * curTime, state, durationToShow, youtubeUrl and watchProgress are included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entity)) return false;
        Entity entity = (Entity) o;
        return embedChat == entity.embedChat &&
                Objects.equals(id, entity.id) &&
                Objects.equals(aspectRatio, entity.aspectRatio) &&
                Objects.equals(name, entity.name) &&
                Objects.equals(description, entity.description) &&
                Objects.equals(courses, entity.courses) &&
                Objects.equals(type, entity.type) &&
                Objects.equals(url, entity.url) &&
                Objects.equals(videoId, entity.videoId) &&
                Objects.equals(m3u8, entity.m3u8) &&
                Objects.equals(createdOn, entity.createdOn) &&
                Objects.equals(updatedOn, entity.updatedOn) &&
                Objects.equals(learningType, entity.learningType) &&
                Objects.equals(note, entity.note) &&
                Objects.equals(languages, entity.languages) &&
                Objects.equals(availableFrom, entity.availableFrom) &&
                Objects.equals(servesOn, entity.servesOn) &&
                Objects.equals(className, entity.className) &&
                Objects.equals(resourceUrls, entity.resourceUrls) &&
                Objects.equals(instructors, entity.instructors) &&
                Objects.equals(startTime, entity.startTime) &&
                Objects.equals(endTime, entity.endTime) &&
                Objects.equals(duration, entity.duration) &&
                Objects.equals(hostingMedium, entity.hostingMedium) &&
                Objects.equals(tags, entity.tags) &&
                Objects.equals(statistics, entity.statistics) &&
                Objects.equals(curTime, entity.curTime) &&
                Objects.equals(searchPage, entity.searchPage) &&
                Objects.equals(searchId, entity.searchId) &&
                Objects.equals(isLastItem, entity.isLastItem) &&
                Objects.equals(durationToShow, entity.durationToShow) &&
                Objects.equals(state, entity.state) &&
                Objects.equals(youtubeUrl, entity.youtubeUrl) &&
                Objects.equals(watchProgress, entity.watchProgress);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entities hash alike. Changing a
        // derived field such as state while an Entity sits in a HashSet or is a HashMap key
        // changes its hash and makes it unfindable there.
        return Objects.hash(id, aspectRatio, name, description, courses, type, embedChat, url, videoId, m3u8, createdOn,
                updatedOn, learningType, note, languages, availableFrom, servesOn, className, resourceUrls, instructors,
                startTime, endTime, duration, hostingMedium, tags, statistics, curTime, searchPage,
                searchId, isLastItem, durationToShow, state, youtubeUrl, watchProgress);
    }
}
