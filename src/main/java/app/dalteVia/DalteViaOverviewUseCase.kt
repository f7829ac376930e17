/*
 * Turns the course overview response for a course, goal and source into a CourseDetailsModel for
 * the course details screen. The repository call runs on the IO dispatcher, and a failed fetch or
 * a failed mapping step is printed and ends in null. Only the first class in the response is read:
 * its features, language tags and material language fill an ordered info map, its FAQ groups
 * become an optional FaqModel, and its promoted media become either one video banner or a list of
 * image banners.
 */
package app.dalteVia

import app.selectcourse.CourseDetailsModel
import app.selectcourse.FacultyBannerList
import app.selectcourse.FacultyPromotedMedia
import app.garrirex.FaqModel
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DalteViaOverviewUseCase(
    val productsRepo: ProductsRepo
) {
    /**
     * Null ids and source are sent to the repository as empty strings; any exception from the
     * fetch leaves the response null, which the data check below turns into a null result.
     */
    suspend operator fun invoke(courseId: String?, goalId: String?, source: String?): CourseDetailsModel? {
        val response = try {
            withContext(Dispatchers.IO) {
                productsRepo.fetchDalteViaOverview(courseId ?: "", goalId ?: "", source ?: "")
            }

        }catch (ex : Exception){
            ex.printStackTrace()
            null
        }

        try {
            val data = response?.data ?: return null

            val filteredClasses = data.classes
            // A null or empty class list yields null; otherwise only the first class is used.
            if (filteredClasses.isNullOrEmpty()) return null

            val courseDetail = filteredClasses.firstOrNull()

            val promoEntityLessonId = courseDetail?.promoEntityLessonId
            // Takes the id of the first purchase entry whose type is exactly "goalSubs", with case
            // counting; with no such entry the id is null.
            val purchaseInfoId = courseDetail?.purchaseInfo?.firstOrNull {
                it.type == "goalSubs"
            }?.id

            // mutableMapOf keeps insertion order, so keys appear as Videos, Course Language,
            // Material Language for whichever are present.
            val infoList = mutableMapOf<String, String>()
            // Each Video feature writes the same "Videos" key, so with two Video features the
            // count of the later one is kept.
            courseDetail?.classInfo?.classFeature?.features?.forEach {
                if (it != null && it.type == "Video") {
                    infoList["Videos"] = it.count.toString()
                }
            }

            val faqList = mutableListOf<FaqItem>()
            // Only the first question and answer of each inner FAQ list are used; null or empty
            // lists are skipped.
            courseDetail?.classInfo?.faqs?.forEach { faq ->
                val first = faq?.firstOrNull() ?: return@forEach

                val faqItem = FaqItem(
                    first.question,
                    first.answer,
                    false
                )
                faqList.add(faqItem)
            }

            var courseTitle = ""
            courseDetail?.classProperties?.languagesTags?.let {
                if (it.isNotEmpty()) {
                    // A null title leaves the language out of infoList, while courseTitle falls
                    // back to an empty string.
                    it.first()?.title?.let { title -> infoList["Course Language"] = title }
                    courseTitle = it.first()?.title ?: ""
                }
            }

            courseDetail?.classProperties?.materialLangInfo?.let {
                // A blank material language stays out of infoList, yet the blank value still
                // reaches the model through materialLangInfo below.
                if (it.isNotBlank()) {
                    infoList["Material Language"] = it
                }
            }
            val materialLangInfo = courseDetail?.classProperties?.materialLangInfo ?: ""

            val coachingName = courseDetail?.coachingName
            val materialSampleUrl = courseDetail?.classProperties?.curriculum?.url
            val promotedMedia = courseDetail?.classInfo?.promotedMedia
            // A video promo with an item id wins; otherwise all image promos are shown
            val videoMedia = promotedMedia?.firstOrNull {
                it.type?.equals("Video", ignoreCase = true) == true &&
                        !it.itemId.isNullOrEmpty()
            }
            // The video banner carries courseId, itemId and the promo lesson id but no image URL.
            val facultyPromotedMedia = if (videoMedia != null) {
                mutableListOf(
                    FacultyPromotedMedia(
                        videoMedia.facultyId, null, videoMedia.type, null, courseId, videoMedia.itemId,
                        promoEntityLessonId
                    )
                )
            }else{
                val ftList: MutableList<FacultyPromotedMedia>? = promotedMedia?.filter {
                    // This match is case-sensitive, unlike the video match, so a type of
                    // "image/png" is kept and "Image" is dropped. If promotedMedia is null, the
                    // banner list receives null.
                    it.type.contains("image")
                }?.map { ftItem ->
                    FacultyPromotedMedia(
                        ftItem.facultyId, ftItem.imageUrl, ftItem.type, null, null, null, null
                    )
                }?.toMutableList()
                ftList
            }
            val facultyBannerList = FacultyBannerList(
                facultyPromotedMedia
            )

            var faqModel: FaqModel? = null
            // With no usable FAQ entries the model gets a null FaqModel rather than an empty one.
            if (faqList.isNotEmpty()) {
                faqModel = FaqModel(
                    faqList
                )
            }

            val instructorNames = courseDetail?.classProperties?.instructors
            val isDeListed = courseDetail?.isDelisted ?: false
            val redirectCourseId = courseDetail?.classProperties?.redirect?.courseId
            val redirectReason = courseDetail?.classProperties?.redirect?.reason ?: ""
            val classType = courseDetail?.classProperties?.classType?.type
            // A null class type compares unequal here, so the class is then not treated as live.
            val isLiveClass = classType.equals("Live Class", true)
            var pitchPoints: String? = null
            // Pitch points are passed on only for live classes; other classes get null.
            if(isLiveClass && courseDetail != null){
                pitchPoints = courseDetail.pitchPoints
            }
            return CourseDetailsModel(
                courseId ?: "",
                courseDetail?.titles ?: "",
                courseTitle,
                materialLangInfo,
                infoList,
                materialSampleUrl,
                coachingName,
                facultyBannerList,
                purchaseInfoId,
                faqModel,
                promoEntityLessonId,
                coachingName,
                instructorNames,
                isDeListed,
                redirectCourseId,
                redirectReason,
                pitchPoints,
                isLiveClass
            )

        }
        catch (ex : Exception){
            // Any exception while mapping is printed, and the method falls through to the final
            // null.
            ex.printStackTrace()
        }

        return null
    }

}
