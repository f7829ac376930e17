package com.dornerio.tbapp.models.tb_super.goalSelection

import com.dornerio.tbapp.models.courses.allcourses.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.Target
import com.dornerio.tbapp.models.tb_super.goalpage.SuperPack
import app.json.annotations.AlternateNames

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
    @AlternateNames("target")
    val targets: ArrayList<Target>?= null,
    val recommendedFaculty: FacultyDetail? = null,
    val faculties: List<Instructor>?,
    @AlternateNames("isSiblingLead")
    var isSiblingLead: Boolean = false,
    @AlternateNames("hasPreferences")
    var hasPreferences: Boolean = false,
    @AlternateNames("siblingInfo")
    var siblingInfo: ArrayList<SiblingInfoIds>? = null,
    @AlternateNames("preferences")
    var preferences: GoalPreferences? = null,
    @AlternateNames("consumedFrom")
    var consumedFrom: ArrayList<String>? = null,
    @AlternateNames("pointers")
    var pointerData: ArrayList<ElitePointer>? = null
)
