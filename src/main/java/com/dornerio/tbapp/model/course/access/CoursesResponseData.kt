/*
 * Holds the course access flags from the reply's data object; each flag stays false when its JSON
 * key is absent.
 */
package com.dornerio.tbapp.model.course.access

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoursesResponseData {

    @SerializedName("purchaseThroughLearningPass")
    @Expose
    var purchaseThroughLearningPass = false

    /**
     * setPaidAccount in CourseAccessResponse copies this flag into paidAccount.
     */
    @SerializedName("access")
    @Expose
    var access = false

    @SerializedName("learningPassAvail")
    @Expose
    var learningPassAvail = false

    /**
     * Whether the student got the course by paying in instalments (EMI).
     */
    @SerializedName("enrolledViaEmi")
    @Expose
    var enrolledViaEmi = false

    @SerializedName("isSkillCourse")
    @Expose
    var isSkillCourse = false

    @SerializedName("isPremium")
    @Expose
    var isPremium = false
}
