/*
 * Gson-mapped model of an exam group with a subtitle built on the client. The JSON fields are
 * read-only; subTitle, isSelected and isCheckBox are mutable. setSubTitle must run before subTitle
 * holds text.
 */
package com.dornerio.tbapp.models.onboarding.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuperGroup(
    @SerializedName("id")
    val id: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("targetCount")
    val targetCount: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("topTargets")
    val topTargets: List<TopTarget>,
    @SerializedName("isPrivate")
    val isPrivate: Boolean,
  var subTitle: String,
    var isSelected: Boolean,
    var isCheckBox: Boolean = true
){
    // Lists up to three top target titles, then how many exams remain.
    fun setSubTitle(){
        var str = ""
        for (i in topTargets.indices) {
            // With targetCount 2 and titles A, B the result is "A, B "; with 5 targets and titles
            // A, B, C it is "A, B, C and 2 more exams".
            if(i < 2 && i != targetCount - 1) {
                str += topTargets[i].title + ", "
            }else{
                str += topTargets[i].title + " "
                break
            }
        }
        // Always subtracts three, whatever the number of titles listed.
        if(targetCount >3){
                str += "and ${targetCount-3} more exams"
        }
        subTitle = str
    }
}
