/*
 * Holds the state that the test screens share: it loads section instructions, records which
 * optional subsection the user picks, and posts those picks back. Network calls run in
 * viewModelScope and publish Loading, then Success or Error, through LiveData. A subsection pick
 * updates two lists: the request body that is posted later, and the repository's optional-section
 * list, which is then republished to observers. Both updates match entries on sectionSerialNumber,
 * so it must hold the current section before a pick arrives.
 */
package com.dornerio.tbapp.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zenlelor.ZenleLorListener
import com.dornerio.tbapp.models.tests.asm.QuestionResponseDetails
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.OptionalSection
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody
import com.dornerio.tbapp.models.tests.instructions.OptionalSections
import com.dornerio.tbapp.models.tests.instructions.Subsection
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository
import com.dornerio.tbapp.repo.repositories.TestAttemptRepo
import com.dornerio.tbapp.repo.repositories.TestRepo
import kotlinx.coroutines.launch

/**
 * Receives subsection picks through the ZenleLorListener callback onSubsectionSelected.
 */
class TestSharedViewModel : ViewModel(), ZenleLorListener {
    var testRepo: TestRepo = TestRepo()

    var instructionsResult = MutableLiveData<RequestResult<Any>>()

    val progressLiveData = MutableLiveData<Boolean>()

    var pendingText = ""

    private val ixbeVexModulesRepository = IxbeVexModulesRepository()
    private val liveResult = MutableLiveData<RequestResult<Any>>()
    val subsectionSelected = MutableLiveData<Boolean>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var optionalSections = MutableLiveData<MutableList<OptionalSection>>()
    var selectedTitle: String = ""

    /**
     * The section that picks are applied to; both lists in onSubsectionSelected are matched
     * against it.
     */
    var sectionSerialNumber: Int = 0
    /**
     * Collects one entry per section as subsections are chosen, and is sent whole by
     * postOptionalSectionResponse.
     */
    var optionalSectionBody: OptionalSectionResponseBody = OptionalSectionResponseBody()
    val postResponseResult = MutableLiveData<RequestResult<Any>>()
    var submitResult = MutableLiveData<RequestResult<Any>>()
    var forceAndroidUpdate = MutableLiveData<Boolean>()

    val loadingLiveDataValue: MutableLiveData<Boolean>
        get() = loadingLiveData

    val currentTime: String
        get() = testRepo.curTime

    val forceAndroidUpdateValue: MutableLiveData<Boolean>
        get() = forceAndroidUpdate

    /**
     * Both values are read from testRepo again on each access.
     */
    val timeRange: Pair<Boolean, String>
        get() = Pair(testRepo.isScholarship, testRepo.scholarshipId)

    val testId: String
        get() = testRepo.startTime

    /**
     * Loading is published before the suspending call so observers can show progress; any
     * exception becomes Error and leaves forceAndroidUpdate unchanged.
     */
    fun getTestInstructions(testId: String, sectionNumber: Int) {
        viewModelScope.launch {
            try {
                instructionsResult.value = RequestResult.Loading("")
                val responseBody = testRepo.getTestInstructions(testId, sectionNumber)
                instructionsResult.value = RequestResult.Success(responseBody.list)
                forceAndroidUpdate.value = responseBody.forceAndroidUpdate
            } catch (e: Exception) {
                e.printStackTrace()
                instructionsResult.value = RequestResult.Error(e)
            }
        }
    }

    override fun onSubsectionSelected(subsection: Subsection) {
        subsectionSelected.value = true
        val optionalSectionBody = optionalSectionBody
        var sectionExists = false
        // A missing SSSNo is stored as subsection 0 in the request body.
        var subSecNum: Int = subsection.SSSNo?.toInt() ?: 0
        // Every entry for the current section is updated, so a second pick in the same section
        // overwrites the first; for example, with section 2 and SSSNo 3, the section 2 entry now
        // holds subsection 3.
        optionalSectionBody.optionalSections.forEach {
            if (it.sectionSerialNumber == sectionSerialNumber) {
                it.subSectionSerialNumber = subSecNum
                sectionExists = true
            }
        }
        // A new entry is added only when no entry matched, which keeps one entry per section.
        if (!sectionExists) {
            val list = optionalSectionBody.optionalSections
            val section = OptionalSections().apply {
                this.sectionSerialNumber = this@TestSharedViewModel.sectionSerialNumber
                this.subSectionSerialNumber = subSecNum
            }
            list.add(section)
        }

        // A null sectionSerialNumber in the repository never matches. When SSSNo or title is null,
        // the previous selected values are kept here, unlike the request body, which gets 0.
        testRepo.getOptionalSections().forEach {
            if (it.sectionSerialNumber?.toInt() == sectionSerialNumber) {
                it.isSelected = true
                subsection.SSSNo?.let { sssNo -> it.selectedSubsectionSSSNo = sssNo.toInt() }
                subsection.title?.let { title -> it.selectedOptionalSectionTitle = title }
            }
        }

        // Republishing the same list lets observers redraw the selection state.
        optionalSections.value = testRepo.getOptionalSections()
    }

    /**
     * Posts the body built up by onSubsectionSelected, so picks must happen before this call.
     */
    fun postOptionalSectionResponse(testId: String, sectionNumber: Int) {
        viewModelScope.launch {
            try {
                    postResponseResult.value = RequestResult.Loading("")
                    val body = optionalSectionBody
                    val result = testRepo.postOptionalSectionResponse(testId, body, 1, sectionNumber)
                    postResponseResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                postResponseResult.value = RequestResult.Error(e)
            }
        }
    }


    var attemptResult = MutableLiveData<RequestResult<Any>>()
    var attemptFlag = MutableLiveData<Boolean>()
    val sectionResult = MutableLiveData<RequestResult<Any>>()
    /**
     * A plain HashMap rather than LiveData, so changes to it notify no observer.
     */
    val questionResponses = HashMap<String,QuestionResponseDetails>()
    private val testAttemptRepo = TestAttemptRepo()

    private val attemptDetailsResult = MutableLiveData<RequestResult<Any>>()
    var testAttemptDetails = TestAttemptDetails()


}
