/*
 * Keeps the screen's title and classes in two Compose states held as fragment fields, and the
 * ComposeView from onCreateView reads them. onViewCreated fills them in one coroutine: first the
 * series details, then the classes. While lessons is null a spinner shows; once set, each class is
 * a clickable row that opens it through ScheduleHelper.openLesson. The arguments come from
 * newInstance and are read with MasterclassSeriesAllClassesBundle's keys.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase
import app.masterclass.usecase.GetMasterclassLessonsBySeriesIDUseCase
import app.masterclass.usecase.GetMasterclassSeriesDetailsUseCase
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * The all-classes screen of a masterclass series, hosted by MasterclassSeriesAllClassesActivity;
 * its arguments are the activity's extras (MasterclassSeriesAllClassesBundle). It shows the series'
 * title (GetMasterclassSeriesDetailsUseCase) over its past and upcoming classes
 * (GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase, "all"); a class opens as on the landing.
 */
class MasterclassSeriesAllClassesFragment : Fragment() {

    /**
     * These states live on the fragment, not the view. A view rebuilt from the back stack starts
     * with the classes already loaded, so no spinner shows while the reload below runs.
     */
    private val title = mutableStateOf<String?>(null)
    private val lessons = mutableStateOf<List<MasterclassUILessonItem>?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Shows the bundle's series name until a successful details fetch supplies a non-null
        // title.
        title.value = requireArguments().getString(MasterclassSeriesAllClassesBundle.SERIES_NAME)
        return ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = title.value ?: "")
                        val classes = lessons.value
                        // Null means not loaded yet. An empty list, which is also what a failed
                        // fetch gives, shows an empty column with no spinner.
                        if (classes == null) {
                            CircularProgressIndicator()
                        } else {
                            LazyColumn {
                                // indexOf uses data-class equality, so equal lessons map to the
                                // first one's index. Example: equal lessons at positions 0 and 3
                                // both open with position 0.
                                items(classes) { lesson ->
                                    Text(
                                        text = lesson.lessonName ?: "",
                                        modifier = Modifier.fillMaxWidth().clickable { openLesson(lesson, classes.indexOf(lesson)) }
                                            .padding(vertical = 12.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing SERIES_ID becomes "", and both use cases are called with it.
        val seriesId = requireArguments().getString(MasterclassSeriesAllClassesBundle.SERIES_ID) ?: ""
        val repo = MasterclassSeriesRepoImpl()
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed. It is started again on every onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // The classes are only fetched after this call returns. A failed details fetch leaves
            // the title unchanged and does not stop the class fetch.
            val details = GetMasterclassSeriesDetailsUseCase(repo)(seriesId)
            if (details is RequestResult.Success) details.data?.title?.let { title.value = it }
            val classes = GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase(GetMasterclassLessonsBySeriesIDUseCase(repo))
                .fetchAllLessons(seriesId, "all", 0, 10)
            // Past classes come first, then upcoming ones, in one list. Any result other than
            // Success shows as an empty list.
            lessons.value = if (classes is RequestResult.Success) classes.data.pastLessons + classes.data.upcomingLessons else emptyList()
        }
    }

    /**
     * The goal id and name come from the fragment's arguments, and SCREEN fills all three of the
     * call's string slots.
     */
    private fun openLesson(lesson: MasterclassUILessonItem, position: Int) {
        val args = requireArguments()
        ScheduleHelper.openLesson(
            requireContext(),
            lesson,
            MasterclassDashboardGroupWithLesson(
                args.getString(MasterclassSeriesAllClassesBundle.GOAL_ID), null, null,
                args.getString(MasterclassSeriesAllClassesBundle.GOAL_NAME)
            ),
            position,
            null,
            SCREEN,
            SCREEN,
            SCREEN,
        )
    }

    companion object {
        private const val SCREEN = "Masterclass Series"

        /**
         * The fragment relies on having arguments: each requireArguments call throws when they are
         * absent, so it must be created through here or given arguments some other way before use.
         */
        fun newInstance(bundle: Bundle): MasterclassSeriesAllClassesFragment {
            val fragment = MasterclassSeriesAllClassesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
