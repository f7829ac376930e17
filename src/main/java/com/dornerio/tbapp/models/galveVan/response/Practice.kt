package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import app.json.annotations.c_2

/**
 * JSON key names come from each c_2 value, not the property name, so renaming a property is safe
 * but changing a c_2 string breaks parsing. Non-null fields without defaults, such as id, type,
 * speed and studentImages, are expected in every payload. preventStartPopupData reads the
 * "onClickPopup" key, and preventStartTestPopupDataForReattempt reads "onClickPopupForReattempt".
 */
@Keep
data class Practice(
        @c_2("accessObject")
        val accessObject: AccessObject?,
        @c_2("accuracy")
        val accuracy: Float?,
        @c_2("chapterId")
        val chapterId: String?,
        @c_2("completedQuestionsCount")
        val completedQuestionsCount: Int,
        @c_2("containMAMCQ")
        val containMAMCQ: Boolean?,
        @c_2("createdOn")
        val createdOn: String?,
        @c_2("description")
        val description: String?,
        @c_2("displayQCount")
        val displayQCount: Int?,
        @c_2("_id")
        val id: String,
        @c_2("metaData")
        val metaData: MetaData?,
        @c_2("ques")
        val ques: List<String>?,
        @c_2("quesCount")
        val quesCount: Int,
        @c_2("sectionId")
        val sectionId: String?,
        @c_2("speed")
        val speed: Float,
        @c_2("stage")
        val stage: String?,
        @c_2("subjectId")
        val subjectId: String?,
        @c_2("title")
        val title: String?,
        @c_2("updatedOn")
        val updatedOn: String?,
        @c_2("studentImages")
        val studentImages: List<String>,
        @c_2("speedStage")
        val speedStage: Int,
        @c_2("accuracyStage")
        val accuracyStage: Int,
        @c_2("iconUrl")
        val iconUrl: String?,
        @c_2("chapterTitle")
        val chapterTitle: String?,
        @c_2("languages")
        val languages: List<String>?,
        @c_2("type")
        val type: String,
        @c_2("completedStudentCount")
        val completedStudentCount: Int?,
        @c_2("groupTitle")
        val groupTitle: String?,
        @c_2("sectionTitle")
        val sectionTitle: String?,
        @c_2("onClickPopup")
        val preventStartPopupData: PreventStartTestPopupData? = null,
        @c_2("onClickPopupForReattempt")
        var preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null,
        @c_2("purchaseInfo")
        var purchaseInfo: ArrayList<PurchaseInfo>? = null,
        @c_2("consumedFrom")
        var consumedFrom: ArrayList<String>? = null
                    ) {
    // Declares no fields, so any content under "metaData" is dropped and only presence versus null
    // is kept.
    @Keep
    class MetaData

    // Every part is nullable, so callers must treat a missing access block or missing id lists as
    // absent.
    @Keep
    data class AccessObject(
            @c_2("access")
            val access: Access?,
            @c_2("classIds")
            val classIds: List<ClassId>?,
            @c_2("galveVanSectionIds")
            val galveVanSectionIds: List<GalveVanSectionId>?
                           ) {
        @Keep
        data class Access(
                @c_2("isInPass")
                val isInPass: Boolean?
                         )

        /**
         * access is a raw string per class id rather than a Boolean like Access.isInPass.
         */
        @Keep
        data class ClassId(
                @c_2("access")
                val access: String?,
                @c_2("id")
                val id: String?
                          )

        @Keep
        data class GalveVanSectionId(
                @c_2("id")
                val id: String?
                                    )
    }
}
