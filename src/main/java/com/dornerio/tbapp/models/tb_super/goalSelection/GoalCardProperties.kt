/*
 * Holds the data a goal card shows, filled from JSON through Gson annotations: titles and icons,
 * combo and sale flags, a super pack, pitch lines, targets, faculties, and sibling and preference
 * details.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

import com.dornerio.tbapp.models.courses.allcourses.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.Target
import com.dornerio.tbapp.models.tb_super.goalpage.SuperPack
import com.google.gson.annotations.SerializedName

/**
 * The JSON key target fills targets and pointers fills pointerData, while the other annotated keys
 * match their property names. Fields from isSiblingLead down are var, so they can be reassigned
 * after the object is built.
 */
data class GoalCardProperties(
    val title: String,
    val primaryTitle: String,
    val icon: String,
    val isComboGoal: Boolean,
    val cardDescription: String?,
    val cardTitle : String?,
    val cardIcon: CardIcon?,
    val wideCardIcon: CardIcon? = null,
    val isSaleOn:Boolean = false,
    val superpack: SuperPack?,
    val customPitch: ArrayList<String>? = null,
    @SerializedName("target")
    val targets: ArrayList<Target>?= null,
    val recommendedFaculty: FacultyDetail? = null,
    val faculties: List<Instructor>?,
    @SerializedName("isSiblingLead")
    var isSiblingLead: Boolean = false,
    @SerializedName("hasPreferences")
    var hasPreferences: Boolean = false,
    @SerializedName("siblingInfo")
    var siblingInfo: ArrayList<SiblingInfoIds>? = null,
    @SerializedName("preferences")
    var preferences: GoalPreferences? = null,
    @SerializedName("consumedFrom")
    var consumedFrom: ArrayList<String>? = null,
    @SerializedName("pointers")
    var pointerData: ArrayList<ElitePointer>? = null
)
