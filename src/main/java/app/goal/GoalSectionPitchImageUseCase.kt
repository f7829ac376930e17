/*
 * Builds a map of dark and light pitch image URLs for each goal section, using the goal's product
 * pitches. Ten keys are first set to empty strings. Then each pitch of a known type overwrites its
 * section's dark or light entry, chosen by the image's theme. A null goal id or any thrown
 * exception returns null, so callers never get a partly filled map.
 */
package app.goal

import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.misc.ProductPitchImages
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.common.model.GoalSectionPitchImagesModel

class GoalSectionPitchImageUseCase(private val alnoLiaPageRepo: AlnoLiaPageRepo) {

    /**
     * The goal id is forced non-null inside the try. A null id therefore throws a
     * NullPointerException, which the catch below turns into a null result.
     */
    suspend fun fetchPitchImages(goalId: String?): GoalSectionPitchImagesModel? {
        try {
            val goalResponse: GoalResponse = alnoLiaPageRepo.getGoalSectionPitchImages(goalId!!)
            val result = GoalSectionPitchImagesModel()

            // Every key is set before the loop. A section with no matching pitch therefore reads
            // as an empty string rather than a missing key. For example, if the goal has no
            // pitches, all ten values stay empty.
            result.sectionPitchImages["test_series_dark"] = ""
            result.sectionPitchImages["test_series_light"] = ""

            result.sectionPitchImages["live_series_dark"] = ""
            result.sectionPitchImages["live_series_light"] = ""

            result.sectionPitchImages["study_notes_dark"] = ""
            result.sectionPitchImages["study_notes_light"] = ""

            result.sectionPitchImages["courses_dark"] = ""
            result.sectionPitchImages["courses_light"] = ""

            result.sectionPitchImages["practice_dark"] = ""
            result.sectionPitchImages["practice_light"] = ""

            // If the goal properties or the pitch list are null, the loop is skipped and the map
            // is returned with only the empty values set above.
            val pitches: List<ProductPitch>? = goalResponse.data.goal.goalProperties?.pitches
            if (pitches != null) {
                for (pitch in pitches) {
                    // Pitch types other than these five are ignored, and so are image themes other
                    // than dark or light. The "study" pitch type fills the study_notes keys. If
                    // several images share a type and theme, the last one in the list wins.
                    when (pitch.type) {
                        "test_series" -> pitch.images?.forEach { productPitchImages: ProductPitchImages ->
                            when (productPitchImages.theme) {
                                "dark" -> result.sectionPitchImages["test_series_dark"] = productPitchImages.url
                                "light" -> result.sectionPitchImages["test_series_light"] = productPitchImages.url
                            }
                        }
                        "live_series" -> pitch.images?.forEach { productPitchImages: ProductPitchImages ->
                            when (productPitchImages.theme) {
                                "dark" -> result.sectionPitchImages["live_series_dark"] = productPitchImages.url
                                "light" -> result.sectionPitchImages["live_series_light"] = productPitchImages.url
                            }
                        }
                        // Study and practice images are only taken when they carry a URL
                        "study" -> pitch.images?.forEach { productPitchImages: ProductPitchImages ->
                            if (productPitchImages.url != null) {
                                // Because of the URL check, a study image without a URL leaves the
                                // earlier value in place instead of replacing it.
                                when (productPitchImages.theme) {
                                    "dark" -> result.sectionPitchImages["study_notes_dark"] = productPitchImages.url
                                    "light" -> result.sectionPitchImages["study_notes_light"] = productPitchImages.url
                                }
                            }
                        }
                        "courses" -> pitch.images?.forEach { productPitchImages: ProductPitchImages ->
                            when (productPitchImages.theme) {
                                "dark" -> result.sectionPitchImages["courses_dark"] = productPitchImages.url
                                "light" -> result.sectionPitchImages["courses_light"] = productPitchImages.url
                            }
                        }
                        "practice" -> pitch.images?.forEach { productPitchImages: ProductPitchImages ->
                            if (productPitchImages.url != null) {
                                // As with study, a practice image without a URL keeps whatever
                                // value was already stored for that theme.
                                when (productPitchImages.theme) {
                                    "dark" -> result.sectionPitchImages["practice_dark"] = productPitchImages.url
                                    "light" -> result.sectionPitchImages["practice_light"] = productPitchImages.url
                                }
                            }
                        }
                    }
                }
            }
            return result;
        } catch (e: Exception) {
            // Any Exception, from the repository or from the forced id, is discarded, and the
            // caller only sees null.
            return null
        }
    }

    companion object

}
