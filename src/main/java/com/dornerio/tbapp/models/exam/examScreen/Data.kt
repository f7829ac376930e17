package com.dornerio.tbapp.models.exam.examScreen

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dornerio.tbapp.models.common.pyp.SuperGroupInfo
import com.dornerio.tbapp.models.galveVan.response.GroupID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The exam page's "data" object: its details, with the fields ExamScreenRepo's projection asks for
 * and the exam screen reads.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class Data(val details: Details? = null) : Parcelable {

    /**
     * One exam (target) page: its tabs ("Select", "Learn", "Tests", "Live Classes", ...), header
     * images and counts, the alerts still to show, which header entries it offers, and the study
     * tab's group.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Details(
        val id: String = "",
        val title: String? = null,
        val logo: String? = null,
        val bgImage: String? = null,
        val tabs: List<String>? = null,
        val slug: String? = null,
        val studentCount: Long = 0,
        val superGroupInfo: List<@RawValue SuperGroupInfo>? = null,
        val studyTabGroupTitle: String? = null,
        val studyTabGroupId: String? = null,
        val notifications: ArrayList<Notification> = arrayListOf(),
        var isEnrolled: Boolean = false,
        val studentImages: List<String>? = null,
        val infoAndUpadatesNewCount: Int = 0,
        val showInfoAndUpdates: Boolean = false,
        val showPrepStrategies: Boolean = false,
        val showDoubts: Boolean = false,
        val showPyp: Boolean = false,
        val isPrivate: Boolean = false,
        val isSkillCourse: Boolean = false
    ) : Parcelable {
        /** The study tab's group, handed to the Learn tab. */
        val group: GroupID
            get() = GroupID(studyTabGroupId, studyTabGroupTitle)
    }

    /** An alert on the exam page, as html text, under its event id. */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Notification(val id: String? = null, val text: String? = null) : Parcelable
}
