/*
 * Shows a bottom sheet of one goal's course languages. prepareContent reads the goal id from the
 * arguments and loads the languages in the fragment's lifecycle scope, and the Compose content
 * redraws from a state list when they arrive. Tapping a language hands it, with the goal id, to
 * the view model shared across the activity and closes the sheet.
 */
package com.dornerio.tbapp.base_tb_super.languageDialog

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import factory.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * The course-language picker of a goal's course lists: the languages the goal's courses come in (the
 * goal's tag stats). The one picked goes to the activity's landing view model (selectDalsaTia), whose
 * observers load their courses again in it.
 */
class CourseLanguagesBottomSheetDialogFragment : BaseComposeBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the pick reaches other screens of that activity; the factory
     * is used only when the activity has no such view model yet.
     */
    private val landingViewModel by activityViewModels<ObreDexLandingSharedViewModel> {
        ViewModelFactory(ObreDexLandingSharedViewModel::class) { ObreDexLandingSharedViewModel() }
    }
    /**
     * Compose state, so setting it from the coroutine redraws the list.
     */
    private val languages = mutableStateOf<List<DalteViaLanguage>>(emptyList())
    private var goalId = ""

    override fun prepareContent() {
        goalId = arguments?.getString(GOAL_ID).orEmpty()
        lifecycleScope.launch {
            // Any failure of the load becomes null here, and a null response or list leaves the
            // sheet with no rows instead of an error.
            val tagStats = runCatching { GalraVelCourseRepo(resources).getLanguagesFromTagStats(goalId) }.getOrNull()
            // Each entry's titles serve as both the language shown and the title.
            languages.value = tagStats?.data?.dalteViaLanguages.orEmpty()
                .map { DalteViaLanguage(id = it.id, language = it.titles, title = it.titles) }
        }
    }

    @Composable
    override fun SetupUI() {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            for (language in languages.value) {
                Text(
                    language.language,
                    Modifier.fillMaxWidth().clickable {
                        landingViewModel.selectDalsaTia(language, goalId)
                        // Allowing state loss lets the sheet close even when the tap arrives after
                        // the host has saved its state.
                        dismissAllowingStateLoss()
                    }.padding(vertical = 12.dp)
                )
            }
        }
    }

    companion object {
        private const val GOAL_ID = "goal_id"
        private const val GOAL_TITLE = "goal_title"
        private const val CLASS_TYPE = "class_type"

        /** classType: "2" for live classes, "1" otherwise. */
        fun newInstance(goalId: String, goalTitle: String, classType: String) =
            CourseLanguagesBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(GOAL_ID, goalId)
                    putString(GOAL_TITLE, goalTitle)
                    putString(CLASS_TYPE, classType)
                }
            }
    }
}
