package com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import jsbridge.JsQuestionBridge
import jsbridge.SolutionBridge

/**
 * Pages of the saved-question pager: one question page per saved question, each talking to the
 * pager's fragment through the two JavaScript bridges.
 */
class SavedSubjectQuestionDetailsAdapter(
    fragmentManager: FragmentManager,
    private val count: Int,
    private val questionBridge: JsQuestionBridge,
    private val solutionBridge: SolutionBridge,
    private val questions: List<SavedQuestionListData>,
    private val subjectName: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        SavedSubjectQuestionDescriptionFragment.newInstance(position, questionBridge, solutionBridge, questions, subjectName)

    override fun getCount(): Int = count
}
