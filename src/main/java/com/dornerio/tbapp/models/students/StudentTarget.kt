/*
 * Holds one course target as parsed from JSON with Gson, plus display strings derived from its
 * counts, and passes it between Android components as a Parcelable. setCustomProperties fills the
 * derived strings from studentCount and entityCount. writeToParcel and the private Parcel
 * constructor must handle fields in the same order. Each nullable list or entityCount is preceded
 * by a 0/1 presence flag, and each list also by its size.
 */
package com.dornerio.tbapp.models.students

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.model.common.SuperGroupInfo
import com.dornerio.tbapp.models.onboarding.GroupInfo

@Keep
data class StudentTarget(
    val courseId: String,
    val courseName: String,
    val entityCount: EntityCount? = null,
    val id: String,
    val logo: String,
    val passText: String,
    @SerializedName("superGroupInfo")
    val superGroupInfo: List<SuperGroupInfo>?,
    @SerializedName("groupInfo")
    val groupInfo: List<GroupInfo>?,
    @SerializedName("stateInfo")
    val stateInfo: List<SuperGroupInfo>?,
    val studentCount: Int,
    val title: String? = "",
    val colorHex: String,
    var studentImages: List<String>? = emptyList(),

    //Custom properties
    var studentPreparing: String?,
    var fullTestCount: String?,
    var courseQuizCount: String?,
    var moduleCount: String?,
    var isEnrolled: Boolean = true,
    var isSelectedTarget: Boolean = false
) : Parcelable {
    /**
     * Nothing in the constructor calls this, so callers must call it before reading the four
     * derived strings. When entityCount is null, only studentPreparing is set and the other three
     * keep whatever they held before.
     */
    fun setCustomProperties(){
        setStudentPreparing()
        setFullTestCount()
        setCourseQuizCount()
        setModuleCount()
    }
    /**
     * Formats the quiz count with NumberUtils.formatCount; it does nothing when entityCount is
     * null.
     */
    fun setCourseQuizCount(){
        entityCount?.let{
            courseQuizCount = NumberUtils.Companion().formatCount(it.quiz)
        }
    }
    fun setFullTestCount(){
        entityCount?.let {
            fullTestCount = NumberUtils.Companion().formatCount(it.test)
        }
    }

    fun setModuleCount(){
        entityCount?.let {
            moduleCount = NumberUtils.Companion().formatCount(it.moduleCount)
        }
    }

    /**
     * Always overwrites its field, because studentCount is a non-null Int, unlike the
     * entityCount-based setters.
     */
    fun setStudentPreparing(){
        studentPreparing = NumberUtils.Companion().formatCount(studentCount)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both. The !! reads throw if the parcel held null where a non-null String is
     * expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else EntityCount.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // A presence flag of 1 is followed by the element count, then that many elements. For
            // example, a two-item list is read as 1, 2, then two SuperGroupInfo records.
            val superGroupInfoSize = parcel.readInt()
            superGroupInfoSize.let {
                MutableList(it) { SuperGroupInfo.createFromParcel(parcel) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val groupInfoSize = parcel.readInt()
            groupInfoSize.let {
                MutableList(it) { GroupInfo.createFromParcel(parcel) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val stateInfoSize = parcel.readInt()
            stateInfoSize.let {
                MutableList(it) { SuperGroupInfo.createFromParcel(parcel) }
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseName)
        // The 0/1 flag tells the reader whether an EntityCount record follows.
        if (entityCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            entityCount.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(passText)
        if (superGroupInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many to read back.
            parcel.writeInt(superGroupInfo.size)
            superGroupInfo.forEach { it.writeToParcel(parcel, flags) }
        }
        if (groupInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupInfo.size)
            groupInfo.forEach { it.writeToParcel(parcel, flags) }
        }
        if (stateInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateInfo.size)
            stateInfo.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(studentCount)
        parcel.writeString(title)
        parcel.writeString(colorHex)
        // Read back with createStringArrayList, which gives null if null was written here.
        parcel.writeStringList(studentImages)
        parcel.writeString(studentPreparing)
        parcel.writeString(fullTestCount)
        parcel.writeString(courseQuizCount)
        parcel.writeString(moduleCount)
        // Booleans are stored as 1/0 ints and read back as != 0.
        parcel.writeInt(if (isEnrolled) 1 else 0)
        parcel.writeInt(if (isSelectedTarget) 1 else 0)
    }


    /**
     * Android rebuilds StudentTarget instances from a Parcel through this CREATOR object; newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<StudentTarget> {
        override fun createFromParcel(parcel: Parcel): StudentTarget {
            return StudentTarget(parcel)
        }

        override fun newArray(size: Int): Array<StudentTarget?> {
            return arrayOfNulls(size)
        }
    }
}
