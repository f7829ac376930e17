/*
 * Shows a bottom sheet with a fixed layout and reads an isSkillCourse flag from its arguments. On
 * view creation it asks its fragment-scoped view model to run getKeyOfflineOffsetId. The Intercom
 * launcher is hidden while the sheet is in front and shown again whenever the sheet pauses.
 */
package com.dornerio.tbapp.select.velviRa.viewHolders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.select.R
import factory.ViewModelFactory
import app.coursecategories.viewmodel.RequestACallDialogFragmentViewModel
import app.ui.dimens.AppViewUtils

class SkillBookNowFragment : BaseBottomSheetDialogFragment() {

    private var isSkillCourse = false
    private var title = ""
    private var subtitle = ""
    private var description = ""

    /**
     * viewModels scopes this instance to the fragment. A new TestBookSelectRepo is built from
     * resources only when the view model is first created.
     */
    private val viewModel: RequestACallDialogFragmentViewModel by viewModels {
        ViewModelFactory(RequestACallDialogFragmentViewModel::class) {
            val repo = TestBookSelectRepo(resources)
            RequestACallDialogFragmentViewModel(repo)
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.skill_book_now_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Let the sheet's rounded layout show through the dialog container
        val view = requireView().parent as View
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun init() {
        readArguments()
        loadData()
        // Hidden here and again in onResume, because onPause shows the launcher and every later
        // resume must hide it again.
        IntercomHelper.hideLauncher()
    }

    /**
     * The style must be set in onCreate, before the dialog is built, for the
     * DialogStyleWithEditText theme to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText)
    }

    private fun readArguments() {
        arguments?.apply {
            // Missing arguments or a missing key leave the flag false.
            isSkillCourse = getBoolean("isSkillCourse", false)
        }
    }

    private fun loadData() {
        viewModel.getKeyOfflineOffsetId()
    }

    override fun onResume() {
        super.onResume()
        IntercomHelper.hideLauncher()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including dismissal, so the launcher returns with 130 passed
        // through AppViewUtils.systemDpToPx as its offset.
        IntercomHelper.showLauncher(AppViewUtils.systemDpToPx(130))
    }
}
