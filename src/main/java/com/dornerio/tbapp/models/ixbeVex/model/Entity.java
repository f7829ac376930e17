/*
 * Describes one content item mapped from JSON by Gson, together with fields computed on the
 * device. setState decides from curTime, startTime and duration whether the item is live or
 * waiting. setDurationToShow calls setState first, then fills durationToShow with either the
 * formatted duration or the milliseconds left before the start. setYoutubeUrl derives youtubeUrl
 * from url. equals and hashCode cover most mapped fields plus the computed ones, so two copies
 * that differ only in computed state are not equal.
 */
package com.dornerio.tbapp.models.ixbeVex.model;

import com.dornerio.tbapp.model.ixbeVex.model.Instructor;
import com.dornerio.tbapp.model.ixbeVex.model.Statistics;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType;
import com.dornerio.tbapp.models.stateHandling.course.response.AspectRatio;
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl;
import com.dornerio.tbapp.utils.DateUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.YoutubeHelper;
import com.dornerio.tbapp.models.stateHandling.course.response.Target;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entity implements Serializable {

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("aspectRatio")
    private AspectRatio aspectRatio;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("description")
    private String description = null;
    /**
     * Defaults to true. The field is a primitive boolean but its accessors use Boolean, so
     * setAvailableForDownload(null) throws NullPointerException on unboxing.
     */
    private boolean availableForDownload = true;
    @Expose
    @SerializedName("courses")
    private List<Object> courses = null;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("embedChat")
    private boolean embedChat;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("m3u8")
    private String m3u8;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;
    @Expose
    @SerializedName("learningType")
    private LearningType learningType;
    @Expose
    @SerializedName("note")
    private String note = null;
    @Expose
    @SerializedName("languages")
    private List<Object> languages = null;
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("servesOn")
    private String servesOn;
    @Expose
    @SerializedName("className")
    private Object className;
    /**
     * A list of lists, kept nested as the JSON gives it.
     */
    @Expose
    @SerializedName("resourceUrls")
    private List<List<ResourceUrl>> resourceUrls = null;
    @Expose
    @SerializedName("instructors")
    private List<Instructor> instructors = null;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("endTime")
    private String endTime;
    /**
     * Boxed; when it is null, setState chooses WAITING without calling isLive.
     */
    @Expose
    @SerializedName("duration")
    private Long duration;
    @Expose
    @SerializedName("resourceMode")
    private String resourceMode;
    @Expose
    @SerializedName("hostingMedium")
    private String hostingMedium;
    @Expose
    @SerializedName("tags")
    private List<Tags> tags;

    @SerializedName("statistics")
    public Statistics statistics;

    /**
     * isLiveNow, hasChatReplay, targets, resourceMode, groupID and index are left out of equals
     * and hashCode, so entities that differ only in those fields compare equal.
     */
    @Expose
    @SerializedName("isLiveNow")
    private boolean isLiveNow;
    @Expose
    @SerializedName("hasChatReplay")
    private boolean hasChatReplay;
    @Expose
    @SerializedName("target")
    private List<Target> targets;

    /**
     * These fields carry no Gson annotations.
     */
    private String groupID;
    /**
     * Defaults to 0, so getWatchProgress returns 0 rather than failing when nothing was set.
     */
    private Long watchProgress = 0L;

    private final static long serialVersionUID = 5817688245565386523L;

    /**
     * setDurationToShow parses this in its waiting branch and setState passes it to isLive, so set
     * it before calling either.
     */
    public String curTime;

    /**
     * Compares reference fields with Objects.equals, so two nulls match, and compares embedChat
     * with ==. Lists are compared element by element. The field set must stay in step with
     * hashCode: a field added to one but not the other breaks the rule that equal objects have
     * equal hashes, which HashMap and HashSet depend on.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entity)) return false;
        Entity data = (Entity) o;
        boolean isEqual;
        isEqual = embedChat == data.embedChat
                && Objects.equals(id, data.id)
                && Objects.equals(aspectRatio, data.aspectRatio)
                && Objects.equals(name, data.name)
                && Objects.equals(description, data.description)
                && Objects.equals(courses, data.courses)
                && Objects.equals(type, data.type)
                && Objects.equals(url, data.url)
                && Objects.equals(videoId, data.videoId)
                && Objects.equals(m3u8, data.m3u8)
                && Objects.equals(createdOn, data.createdOn)
                && Objects.equals(updatedOn, data.updatedOn)
                && Objects.equals(learningType, data.learningType)
                && Objects.equals(note, data.note)
                && Objects.equals(languages, data.languages)
                && Objects.equals(availableFrom, data.availableFrom)
                && Objects.equals(servesOn, data.servesOn)
                && Objects.equals(className, data.className)
                && Objects.equals(resourceUrls, data.resourceUrls)
                && Objects.equals(instructors, data.instructors)
                && Objects.equals(startTime, data.startTime)
                && Objects.equals(endTime, data.endTime)
                && Objects.equals(duration, data.duration)
                && Objects.equals(hostingMedium, data.hostingMedium)
                && Objects.equals(tags, data.tags)
                && Objects.equals(statistics, data.statistics)
                && Objects.equals(curTime, data.curTime)
                && Objects.equals(searchPage, data.searchPage)
                && Objects.equals(searchId, data.searchId)
                && Objects.equals(isLastItem, data.isLastItem)
                && Objects.equals(durationToShow, data.durationToShow)
                && Objects.equals(state, data.state)
                && Objects.equals(youtubeUrl, data.youtubeUrl)
                && Objects.equals(watchProgress, data.watchProgress)
                && Objects.equals(availableForDownload, data.availableForDownload);
        return isEqual;
    }

    /**
     * Hashes the same fields that equals compares. Because they are mutable, changing one after
     * the entity is used as a hash key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, aspectRatio, name, description, courses, type, embedChat, url, videoId, m3u8, createdOn, updatedOn, learningType, note, languages, availableFrom, servesOn, className, resourceUrls, instructors, startTime, endTime, duration, hostingMedium, tags, statistics, curTime, searchPage, searchId, isLastItem, durationToShow, state, youtubeUrl, watchProgress, availableForDownload);
    }

    /**
     * Calls setState first, so state is never null when the equals check runs. In the live case
     * the text comes from Common.formatDuration. Otherwise it is startTime minus curTime in
     * milliseconds as a plain number string. For example, a start at 10:05:00 with the current
     * time 10:00:00 gives "300000", and a start already in the past gives a negative number.
     */
    public void setDurationToShow() {
        setState();
        if (state.equals(LIVE)) {
            durationToShow = Common.formatDuration(duration);
        } else {
            // time remaining until the start, in milliseconds
            durationToShow = String.valueOf(LibsCommon.parseDate(startTime).getTime() - LibsCommon.parseDate(curTime).getTime());
        }
    }

    /**
     * The only two values setState assigns to state; compare them with equals.
     */
    public static final String LIVE = "live";
    public static final String WAITING = "waiting";
    /**
     * Null until setDurationToShow runs. It then holds either a formatted duration or a
     * millisecond count, so readers must check state to know which one it is.
     */
    public String durationToShow;
    public Integer index;
    /**
     * Included in equals and hashCode, unlike index.
     */
    public String searchPage;
    public String searchId;
    public Boolean isLastItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Object> getCourses() {
        return courses;
    }

    public void setCourses(List<Object> courses) {
        this.courses = courses;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEmbedChat() {
        return embedChat;
    }

    public void setEmbedChat(boolean embedChat) {
        this.embedChat = embedChat;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getM3u8() {
        return m3u8;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public LearningType getLearningType() {
        return learningType;
    }

    public void setLearningType(LearningType learningType) {
        this.learningType = learningType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<Object> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Object> languages) {
        this.languages = languages;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getServesOn() {
        return servesOn;
    }

    public void setServesOn(String servesOn) {
        this.servesOn = servesOn;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public List<List<ResourceUrl>> getResourceUrls() {
        return resourceUrls;
    }

    public void setResourceUrls(List<List<ResourceUrl>> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public List<Instructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<Instructor> instructors) {
        this.instructors = instructors;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getResourceMode() {
        return resourceMode;
    }

    public void setResourceMode(String resourceMode) {
        this.resourceMode = resourceMode;
    }

    public String getHostingMedium() {
        return hostingMedium;
    }

    public void setHostingMedium(String hostingMedium) {
        this.hostingMedium = hostingMedium;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Returns the flag exactly as mapped; it is separate from the state that setState computes.
     */
    public boolean isLiveNow() {
        return isLiveNow;
    }

    public void setLiveNow(boolean liveNow) {
        isLiveNow = liveNow;
    }

    public boolean isHasChatReplay() {
        return hasChatReplay;
    }

    public void setHasChatReplay(boolean hasChatReplay) {
        this.hasChatReplay = hasChatReplay;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public List<Target> getTargets() {
        return targets;
    }

    public void setTargets(List<Target> targets) {
        this.targets = targets;
    }

    public Boolean getAvailableForDownload() {
        return availableForDownload;
    }

    public void setAvailableForDownload(Boolean availableForDownload) {
        this.availableForDownload = availableForDownload;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * Chooses LIVE only when duration is non-null and DateUtils.TimeUtils.isLive accepts curTime,
     * startTime and duration. Every other case gives WAITING, and isLiveNow is not consulted.
     */
    public void setState() {
        if (duration != null && DateUtils.TimeUtils.isLive(curTime, startTime, duration)) {
            this.state = LIVE;
        } else {
            this.state = WAITING;
        }
    }

    /**
     * Stores what YoutubeHelper.extractVideoId returns for url, creating a new helper on each
     * call, so url must be set first.
     */
    public void setYoutubeUrl() {
        this.youtubeUrl = new YoutubeHelper().extractVideoId(url);
    }

    public String youtubeUrl;
    /**
     * Null until setState or setDurationToShow runs.
     */
    public String state;

    // stored in seconds, returned in milliseconds
    public Long getWatchProgress() {
        // For example, a stored 90 is returned as 90000. The multiplication unboxes the field, so
        // a null passed to setWatchProgress makes this throw NullPointerException.
        return watchProgress*1000;
    }

    /**
     * Expects seconds; a value given in milliseconds comes back 1000 times too large from the
     * getter.
     */
    public void setWatchProgress(Long watchProgress) {
        this.watchProgress = watchProgress;
    }


}
