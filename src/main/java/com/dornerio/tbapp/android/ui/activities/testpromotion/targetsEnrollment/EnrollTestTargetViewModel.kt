/*
 * Holds the state behind a sheet of suggested targets for a test and turns each yes or no answer
 * into a repository call. getTargets fills targetsResult with the targets the student has not
 * enrolled in. onTargetAnswered then routes to enrollTarget or notInterestedInTarget, and posts
 * analytics attributes to analyticsEvent for the view to track. Each of those two calls posts
 * Loading and then Success or Error to enrollResult, and removes the answered target from the list
 * in targetsResult.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.targetsEnrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.targets.TargetClickListener
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuggestedTargetSelectedEventAttributes
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestRepo
import kotlinx.coroutines.launch

class EnrollTestTargetViewModel : ViewModel(), TargetClickListener {
    /**
     * Holds Loading, Error, or Success wrapping the target list. The two answer methods read it
     * back as a Success with a MutableList, so they rely on getTargets having succeeded first.
     */
    val targetsResult = MutableLiveData<RequestResult<Any>>()

    var testName: String = ""
    var categoryId: String = ""
    var testSlug: String = ""
    var sourceScreen: String = ""
    var goalId: String = ""

    val testRepo: TestRepo = TestRepo()
    val analyticsEvent: MutableLiveData<SuggestedTargetSelectedEventAttributes> = MutableLiveData()
    val enrollResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val dismissEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The event is posted at once, before the launched repository call finishes. It carries
     * interested 1 for a yes and 0 for a no.
     */
    override fun onTargetAnswered(answered: Boolean, targetId: String, targetName: String) {
        // If positive
        if (answered) {
            enrollTarget(targetId)
        }
        // negative
        else {
            notInterestedInTarget(targetId)
        }

        SuggestedTargetSelectedEventAttributes().apply {
            setCategory(categoryId)
            setTestTitle(testName)
            setSlug(testSlug)
            setTargetName(targetName)
            setPromotionSource("LiveTestPromotions")
            setInterested(if (answered) 1 else 0)
            setScreenName(sourceScreen)
        }.also {
            analyticsEvent.value = it
        }
    }

    fun enrollTarget(targetId: String) {
        viewModelScope.launch {
            try {
                enrollResult.value = RequestResult.Loading("")
                val res = testRepo.addTarget(targetId)
                // The list is updated before enrollResult turns Success, so an observer of
                // enrollResult already sees the shortened list. For example, one target left
                // before the answer gives size 0 afterwards.
                targetsResult.value = RequestResult.Success(
                    testRepo.excludeSelectedTarget((targetsResult.value as RequestResult.Success<Any>).data as MutableList<Any>, targetId)
                )
                enrollResult.value = RequestResult.Success(res)
                // Set only by a successful enroll, never by a not-interested answer, so isEnrolled
                // reports whether any yes answer went through.
                targetsEnrolled.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                // Also reached when targetsResult does not hold a Success list, because the cast
                // above then throws.
                enrollResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getTargets(testId: String) {
        viewModelScope.launch {
            try {
                targetsResult.value = RequestResult.Loading("")
                targetsResult.value = RequestResult.Success(testRepo.getUnenolledTargetDetails(testId))
            } catch (e: Exception) {
                e.printStackTrace()
                targetsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun notInterestedInTarget(targetId: String) {
        viewModelScope.launch {
            try {
                enrollResult.value = RequestResult.Loading("")
                val res = testRepo.notInterestedInTarget(targetId)
                targetsResult.value = RequestResult.Success(
                    testRepo.excludeSelectedTarget((targetsResult.value as RequestResult.Success<Any>).data as MutableList<Any>, targetId)
                )
                enrollResult.value = RequestResult.Success(res)
            } catch (e: Exception) {
                e.printStackTrace()
                enrollResult.value = RequestResult.Error(e)
            }
        }
    }

    fun setMeldaVexMetaInSharedPrefs(meldaVexMeta: Student.MeldaVexMeta) {
        viewModelScope.launch {
            testRepo.setMeldaVexMetaInSharedPrefs(meldaVexMeta)
        }
    }

    fun isFeatureEnabled() = testRepo.isGlobalPassUnderValidity()

    fun triggerDismiss() {
        dismissEvent.value = true
    }

    /** true once the student enrolled in one of the suggested targets. */
    private val targetsEnrolled = MutableLiveData<Boolean>()

    fun getTargetsEnrolled(): LiveData<Boolean> = targetsEnrolled

    fun isEnrolled(): Boolean = targetsEnrolled.value == true
}
