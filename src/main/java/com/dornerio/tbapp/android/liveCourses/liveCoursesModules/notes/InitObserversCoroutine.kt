/*
 * Collects the fragment's PDF template state, toggling progress and, on success, caching and
 * rendering the chapter's course module.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import com.dornerio.tbapp.models.common.UIState
import kotlinx.coroutines.flow.collectLatest

suspend fun initObserversCoroutine(ixbeVexNotesFragment: IxbeVexNotesFragment) {
    with(ixbeVexNotesFragment) {
        viewModel.pdfTemplateStateFlow.collectLatest {
            when (it) {
                is UIState.Error -> {
                    hideProgress()
                }
                UIState.Loading -> {
                    showProgress()
                }
                is UIState.Success -> {
                    hideProgress()
                    // If data or courseModule is null, the success state only hides progress and
                    // skips caching and rendering.
                    val data = it.data as PDFTemplateDetailsState?
                    data?.courseModule?.let { courseModuleDetailsData ->
                        if (!getCachedPdfResponse().containsKey(chapterId)) {
                            getCachedPdfResponse()[chapterId] = courseModuleDetailsData
                        }
                        initView(courseModuleDetailsData)
                    }
                }
            }
        }
    }
}
