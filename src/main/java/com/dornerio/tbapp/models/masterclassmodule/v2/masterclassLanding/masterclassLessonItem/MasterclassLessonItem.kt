/*
 * Holds one masterclass lesson or class entry and moves it between Android components as a
 * Parcelable. The entry carries enrollment flags, instructors, schedule, tags, modules and
 * search-tracking fields. Most lookup helpers scan the modules list for the first entry whose type
 * is exactly "Live Class" and return one of its values. The Parcel constructor reads fields in the
 * same order that writeToParcel writes them, so the two must change together. isEnrolled,
 * searchId, searchPage and stats are vars and can change after construction.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.dornerio.tbapp.models.masterclassmodule.v2.common.ActivityTagColorTheme
import com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassInstructorItem
import com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassSeriesActivityTag
import com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassSeriesSchedule
import com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo.TagInfoResponseData

/**
 * Default values apply only when a caller omits an argument. The Parcel constructor passes every
 * field explicitly, so an isAutoEnrolled written as null comes back null, not false.
 */
@Keep
data class MasterclassLessonItem(

    val _id: String?,
    val mcSeriesId: String?,
    val mcSeriesName: String?,
    var isEnrolled: Boolean?,
    val isAutoEnrolled: Boolean? = false,
    val isForYou: Boolean? = null,
    val reminderFlag: Boolean? = null,
    val instructors: List<MasterclassInstructorItem>?,
    val properties: MasterclassLessonItemProperties?,
    val schedule: MasterclassSeriesSchedule?,
    val activityTags: List<MasterclassSeriesActivityTag>?,
    val colorTheme: ActivityTagColorTheme?,
    val pitchCids: List<String>? = emptyList(),
    val modules: List<MasterclassLessonItemModule>? = null,
    val groupingTags: List<TagInfoResponseData>? = null,
    val type: String? = null,
    val classId: String? = null,
    val className: String? = null,
    var searchId: String? = null,
    var searchPage: String? = null,
    var stats: Stats? = null
) : Parcelable {
    /**
     * Returns the name of the first "Live Class" module, matched case-sensitively. It returns null
     * when modules is null, empty or has no such entry. getVideoID and getVideoStreamStatus use
     * the same first-match scan, so all three describe the same module.
     */
    fun getModuleLiveClassName(): String? {
        modules?.let {
            for (m in it) {
                if (m.type.equals("Live Class")) {
                    return m.name
                }
            }
        }
        return null
    }

    fun getVideoID(): String? {
        modules?.let {
            for (m in it) {
                if (m.type.equals("Live Class")) {
                    return m.id
                }
            }
        }
        return null;
    }

    fun getVideoStreamStatus(): String? {
        modules?.let {
            for (m in it) {
                if (m.type.equals("Live Class")) {
                    return m.streamStatus
                }
            }
        }
        return null;
    }

    /**
     * Returns the first element of pitchCids, since the loop returns on its first pass. It returns
     * null when the list is null or empty.
     */
    fun getPitchCID(): String? {
        pitchCids?.let {
            for(cid in it){
                return cid
            }
        }
        return null
    }
    /**
     * Unlike the getters, this checks every "Live Class" module and is true if any of them has
     * isLive true. A null isLive counts as not live.
     */
    fun isVideoModuleLive(): Boolean {
        modules?.forEach {
            if (it.type.equals("Live Class") && it.isLive == true) {
                return true
            }
        }
        return false
    }

    /**
     * The type match is case-sensitive, but the hosting medium is compared ignoring case, so
     * "youtube" and "YOUTUBE" both match. It returns the videoUrl of the first module meeting both
     * conditions, which can differ from the module getVideoID picks.
     */
    fun getYoutubeVideoLinkIfExists(): String? {
        modules?.let {
            for (m in it) {
                if (m.type.equals("Live Class") && m.hostingMedium.equals("Youtube",true)) {
                    return m.videoUrl
                }
            }
        }
        return null;
    }

    // Class items count as enrolled by the flag alone; series also need to be not auto-enrolled
    fun isSeriesEnrolledByUser(): Boolean =
        if (isTypeClass()) isEnrolled == true else isEnrolled == true && isAutoEnrolled == false

    /**
     * Each nullable Boolean or object arrives as a presence int, where 0 means null, followed by
     * its value. Lists add a size int, so a two-instructor list reads 1, 2, then two instructor
     * records. pitchCids instead uses the platform string-list encoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MasterclassInstructorItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcelableCreator<MasterclassLessonItemProperties>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MasterclassSeriesSchedule.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MasterclassSeriesActivityTag.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else ActivityTagColorTheme.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<MasterclassLessonItemModule>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TagInfoResponseData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Stats>().createFromParcel(parcel)
    )

    /**
     * Matches "class" ignoring case. A null type gives false, because the nullable String equals
     * extension is true for a null receiver only when the argument is also null.
     */
    fun isTypeClass() = type.equals("class", true)

    /**
     * The field order here must mirror the Parcel constructor exactly. Adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(mcSeriesId)
        parcel.writeString(mcSeriesName)
        // Writes 1 and then 0 or 1 for a present value, or a lone 0 for null. For example, false
        // gives 1,0 and null gives 0.
        isEnrolled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isAutoEnrolled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isForYou?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        reminderFlag?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        instructors?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { item -> item.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        properties?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        schedule?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        activityTags?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { tag -> tag.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        colorTheme?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // writeStringList encodes null by itself, which is why pitchCids has no separate presence
        // marker here.
        parcel.writeStringList(pitchCids)
        modules?.let {parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { module -> module.writeToParcel(parcel, flags) }} ?: parcel.writeInt(0)
        groupingTags?.let {parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { data -> data.writeToParcel(parcel, flags) }} ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeString(searchId)
        parcel.writeString(searchPage)
        stats?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel. newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MasterclassLessonItem> {
        override fun createFromParcel(parcel: Parcel): MasterclassLessonItem {
            return MasterclassLessonItem(parcel)
        }

        override fun newArray(size: Int): Array<MasterclassLessonItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
