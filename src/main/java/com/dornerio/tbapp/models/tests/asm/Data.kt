/*
 * Holds one test's payload as Gson reads it from JSON, plus helpers that flatten its target lists
 * into strings. Each property is bound to a JSON key by its annotation. Most properties are
 * nullable, so any key the response leaves out can come through as null. The companion functions
 * take one of the lists, such as targetSuperGroup, target or targetGroup, and return its titles or
 * ids joined by commas. They return an empty string when the list is null or empty.
 */
package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.analysis2.tests.ExamCutOffs
import com.dornerio.tbapp.models.tests.instructions.ASMInstructions
import com.dornerio.tbapp.models.tests.instructions.AccessObject
import com.dornerio.tbapp.models.tests.instructions.ClassInfo
import com.dornerio.tbapp.models.tests.instructions.Instruction

@Keep
data class Data(
    @SerializedName("asmInstructions")
    val asmInstructions: List<ASMInstructions>?,
    @SerializedName("purchaseInfo")
    val purchaseInfo: List<PurchaseInfo>?,
    @SerializedName("accessObject")
    val accessObject: AccessObject?,
    @SerializedName("analysisAfter")
    val analysisAfter: Int?,
    @SerializedName("categoriseBy")
    val categoriseBy: String?,
    @SerializedName("classInfo")
    val classInfo: ClassInfo?,
    @SerializedName("ContainMAMCQ")
    val containMAMCQ: Boolean?,
    @SerializedName("course")
    val course: String?,
    @SerializedName("courseid")
    val courseid: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("editorNote")
    val editorNote: String?,
    @SerializedName("examCutOffs")
    val examCutOffs: ExamCutOffs?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("isASM")
    val isASM: Boolean?,
    @SerializedName("isFree")
    val isFree: Boolean?,
    @SerializedName("isAnalysisGenerated")
    val isAnalysisGenerated: Boolean?,
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("isScholarship")
    val isScholarship: Boolean?,
    @SerializedName("isSectionalSubmit")
    val isSectionalSubmit: Boolean?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("langFilteredSections")
    val langFilteredSections: List<LangFilteredSection>?,
    @SerializedName("sectionTimeSharedFlag")
    val sectionTimeSharedFlag: Boolean?,
    @SerializedName("sections")
    val sections: List<LangFilteredSection>?,
    @SerializedName("servesOn")
    val servesOn: String?,
    @SerializedName("showCalculator")
    val showCalculator: Boolean?,
    @SerializedName("showNormalCalculator")
    val showNormalCalculator: Boolean?,
    @SerializedName("specificExams")
    val specificExams: List<SpecificExam>?,
    @SerializedName("target")
    val target: List<Target>?,
    @SerializedName("targetGroup")
    val targetGroup: List<TargetGroup>?,
    @SerializedName("targetSuperGroup")
    val targetSuperGroup: List<TargetSuperGroup>?,
    @SerializedName("testInterface")
    val testInterface: String?,
    @SerializedName("tipsTricksPresent")
    val tipsTricksPresent: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("languages")
    val languages: ArrayList<String>?,
    @SerializedName("instructions")
    val instructions: List<Instruction>?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("optionalQuesPresent")
    val hasSectionWithOptionalQuestions: Boolean?,
    @SerializedName("zenleLorSecInTest")
    val zenleLorSecInTest: Boolean = false,
    @SerializedName("hasSkipOptionSupport")
    val hasSkipOptionSupport: Boolean = false,
    @SerializedName("skipOption")
    val skipOption: Int?,
    @SerializedName("skipDuration")
    val skipDuration: Long?,
) {
    // All six helpers follow one pattern. Each reads a single property from each list element and
    // joins the values in list order with a bare comma. There are no spaces and no trailing comma.
    companion object {
        /**
         * Joins the title of each super group. For titles "A", "B" and "C", the loop appends "A",
         * then ",B", then ",C", giving "A,B,C". A null or empty list skips the loop.
         */
        fun getSuperGroupTitlesString(targetSuperGroup: List<TargetSuperGroup>?): String {
            var superGroupTitles = ""
            if (targetSuperGroup != null && !targetSuperGroup.isEmpty()) {
                for (i in 0..(targetSuperGroup.size - 1)) {
                    // The comma is prepended only when i is greater than 0. This puts separators
                    // between items and never before the first one.
                    superGroupTitles += if (i > 0) ",${targetSuperGroup[i].title}" else targetSuperGroup[i].title

                }
            }
            // Returns an empty string, not null, for null or empty input, so callers need no null
            // check.
            return superGroupTitles
        }

        /**
         * Joins the super group ids the same way. The accumulator keeps the superGroupTitles name
         * but collects each id, so ids "1" and "2" give "1,2".
         */
        fun getSuperGroupIDsString(targetSuperGroup: List<TargetSuperGroup>?): String {
            var superGroupTitles = ""
            if (targetSuperGroup != null && !targetSuperGroup.isEmpty()) {
                for (i in 0..(targetSuperGroup.size - 1)) {
                    superGroupTitles += if (i > 0) ",${targetSuperGroup[i].id}" else targetSuperGroup[i].id

                }
            }
            return superGroupTitles
        }

        /**
         * The parameter is called targetGroup but holds Target items. The result joins each Target
         * title, so titles "X" and "Y" give "X,Y".
         */
        fun getTargetTitlesString(targetGroup: List<Target>?): String {
            var exam = ""
            if (targetGroup != null && !targetGroup.isEmpty()) {
                for (i in 0..(targetGroup.size - 1)) {
                    exam += if (i > 0) ",${targetGroup[i].title}" else targetGroup[i].title

                }
            }
            return exam
        }

        /**
         * Joins the id of each Target in list order. It returns an empty string when the list is
         * null or empty.
         */
        fun getTargetIDsString(targetGroup: List<Target>?): String {
            var exam = ""
            if (targetGroup != null && !targetGroup.isEmpty()) {
                for (i in 0..(targetGroup.size - 1)) {
                    exam += if (i > 0) ",${targetGroup[i].id}" else targetGroup[i].id

                }
            }
            return exam
        }

        /**
         * Joins the title of each TargetGroup with commas. A single element gives just its title,
         * with no comma.
         */
        fun getTargetGroupTitlessString(targetGroup: List<TargetGroup>?): String {
            var topic = ""
            if (targetGroup != null && !targetGroup.isEmpty()) {
                for (i in 0..(targetGroup.size - 1)) {
                    topic += if (i > 0) ",${targetGroup[i].title}" else targetGroup[i].title

                }
            }
            return topic
        }

        /**
         * Joins the id of each TargetGroup with commas. It returns an empty string when the list
         * is null or empty.
         */
        fun getTargetGroupIDssString(targetGroup: List<TargetGroup>?): String {
            var topic = ""
            if (targetGroup != null && !targetGroup.isEmpty()) {
                for (i in 0..(targetGroup.size - 1)) {
                    topic += if (i > 0) ",${targetGroup[i].id}" else targetGroup[i].id

                }
            }
            return topic
        }
    }
}
