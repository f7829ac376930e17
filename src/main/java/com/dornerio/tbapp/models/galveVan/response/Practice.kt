/*
 * Gson response model for one practice item: a top-level Practice holding optional access rules,
 * each a nested class that mirrors one JSON object. Gson fills fields by reflection, and Practice
 * has no no-arg constructor because only its last four properties have defaults. So Kotlin's
 * non-null types and default values are not enforced when a key is missing or null. Every class
 * carries @Keep so that shrinking keeps the names Gson reads reflectively.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.google.gson.annotations.SerializedName

/**
 * JSON key names come from each SerializedName value, not the property name, so renaming a property is safe
 * but changing a SerializedName string breaks parsing. Non-null fields without defaults, such as id, type,
 * speed and studentImages, are expected in every payload. preventStartPopupData reads the
 * "onClickPopup" key, and preventStartTestPopupDataForReattempt reads "onClickPopupForReattempt".
 */
@Keep
data class Practice(
        @SerializedName("accessObject")
        val accessObject: AccessObject?,
        @SerializedName("accuracy")
        val accuracy: Float?,
        @SerializedName("chapterId")
        val chapterId: String?,
        @SerializedName("completedQuestionsCount")
        val completedQuestionsCount: Int,
        @SerializedName("containMAMCQ")
        val containMAMCQ: Boolean?,
        @SerializedName("createdOn")
        val createdOn: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("displayQCount")
        val displayQCount: Int?,
        @SerializedName("_id")
        val id: String,
        @SerializedName("metaData")
        val metaData: MetaData?,
        @SerializedName("ques")
        val ques: List<String>?,
        @SerializedName("quesCount")
        val quesCount: Int,
        @SerializedName("sectionId")
        val sectionId: String?,
        @SerializedName("speed")
        val speed: Float,
        @SerializedName("stage")
        val stage: String?,
        @SerializedName("subjectId")
        val subjectId: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("updatedOn")
        val updatedOn: String?,
        @SerializedName("studentImages")
        val studentImages: List<String>,
        @SerializedName("speedStage")
        val speedStage: Int,
        @SerializedName("accuracyStage")
        val accuracyStage: Int,
        @SerializedName("iconUrl")
        val iconUrl: String?,
        @SerializedName("chapterTitle")
        val chapterTitle: String?,
        @SerializedName("languages")
        val languages: List<String>?,
        @SerializedName("type")
        val type: String,
        @SerializedName("completedStudentCount")
        val completedStudentCount: Int?,
        @SerializedName("groupTitle")
        val groupTitle: String?,
        @SerializedName("sectionTitle")
        val sectionTitle: String?,
        @SerializedName("onClickPopup")
        val preventStartPopupData: PreventStartTestPopupData? = null,
        @SerializedName("onClickPopupForReattempt")
        var preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null,
        @SerializedName("purchaseInfo")
        var purchaseInfo: ArrayList<PurchaseInfo>? = null,
        @SerializedName("consumedFrom")
        var consumedFrom: ArrayList<String>? = null
                    ) {
    // Has no fields, so Gson reads a "metaData" object into an empty instance and drops every key
    // inside it; the property is null only when the key is absent or null.
    @Keep
    class MetaData

    // All three parts are nullable, so reads chain safe calls at each level. For example,
    // accessObject?.access?.isInPass yields Boolean? with three separate ways to be null.
    @Keep
    data class AccessObject(
            @SerializedName("access")
            val access: Access?,
            @SerializedName("classIds")
            val classIds: List<ClassId>?,
            @SerializedName("galveVanSectionIds")
            val galveVanSectionIds: List<GalveVanSectionId>?
                           ) {
        /**
         * Wraps one nullable Boolean, so callers see three distinct states: true, false, and null
         * when the key is missing.
         */
        @Keep
        data class Access(
                @SerializedName("isInPass")
                val isInPass: Boolean?
                         )

        /**
         * Here "access" is a plain string, unlike the Access object held by AccessObject; both
         * keys are optional.
         */
        @Keep
        data class ClassId(
                @SerializedName("access")
                val access: String?,
                @SerializedName("id")
                val id: String?
                          )

        /**
         * Only an optional id, so entries in galveVanSectionIds can exist with a null id.
         */
        @Keep
        data class GalveVanSectionId(
                @SerializedName("id")
                val id: String?
                                    )
    }
}
