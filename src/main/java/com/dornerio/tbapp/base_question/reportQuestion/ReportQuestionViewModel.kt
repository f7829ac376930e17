/*
 * Holds the state for reporting a problem with a question: the selected report options, the
 * fetched report categories and the upload URL of an optional screenshot. The toggle and category
 * callbacks edit optionsLiveData, which is later joined with "|" into the report. Fetching and
 * posting run in viewModelScope and report Loading, then Success or Error, through LiveData. A
 * screenshot upload through postScreenshot must finish before postReportedQuestion runs for its
 * URL to be sent; otherwise an empty URL is sent.
 */
package com.dornerio.tbapp.base_question.reportQuestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ASMTestRepo
import kotlinx.coroutines.launch
import listeners.ReportQuestionClickListener

class ReportQuestionViewModel : ViewModel(), ReportQuestionClickListener {

    var repo: ASMTestRepo = ASMTestRepo()
    val reportDataLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    /**
     * Overwritten by getReportQuestionData with the module type of the latest fetch, and reused as
     * the language when a category is selected.
     */
    var language: String = ""
    var optionsLiveData = MutableLiveData<MutableList<String>>()
    var postResultLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var uploadedImageUrl = ""

    /**
     * Adds the option if it is absent or removes it if present. The same list is changed and then
     * reassigned so observers are notified; e.g. [a, b] toggled with b gives [a], and toggling c
     * then gives [a, c].
     */
    override fun onOptionToggled(optionValue: String) {
        val currentSelected = optionsLiveData.value
        if (currentSelected?.contains(optionValue) == true){
            currentSelected.remove(optionValue)
            optionsLiveData.value = currentSelected
        } else{
            val updatedSelection = currentSelected ?: mutableListOf()
            updatedSelection.add(optionValue)
            optionsLiveData.value = updatedSelection
        }
    }

    /**
     * Ignores each option's text and repeats s once per selected option, so two selected options
     * and s = "x" give "x|x"; the subSequence step strips the trailing separator.
     */
    private fun joinOptions(s: String) :String {
        var finalString = ""
        optionsLiveData.value?.forEach{
            finalString = finalString + s +"|"
        }
        finalString = finalString.subSequence(0 ,finalString.length - 1).toString()
        return finalString
    }

    /**
     * Joins the selected options in list order, e.g. [a, c] becomes "a|c".
     */
    fun joinSelectedOptions() :String {
        var finalString = ""
        optionsLiveData.value?.forEach{

            val optionString = it
            finalString = finalString + optionString + "|"
        }
        finalString = finalString.subSequence(0 ,finalString.length - 1).toString()
        return finalString
    }

    /**
     * Also starts a fetch for this category. If the category is already first in the list, the
     * list becomes a single empty string; any other category replaces the list with just that
     * category's englishValue, so the list always holds one entry.
     */
    override fun onCategorySelected(data: ReportQuestionData) {
        getReportQuestionData(data, language)
        val currentSelected = optionsLiveData.value
        val selectedItems = mutableListOf<String>()
        var selectedValue = currentSelected?.getOrNull(0) ?: ""

        if (selectedValue == data.englishValue) {
            selectedItems.add("")
        } else
            selectedItems.add(data.englishValue)
        optionsLiveData.value = selectedItems
    }

    fun getReportQuestionData(data: ReportQuestionData? = null, moduleType: String) {
        viewModelScope.launch {
            try {
                reportDataLiveData.value = RequestResult.Loading("")
                language = moduleType
                // Both updates run on viewModelScope's main dispatcher, so setting value directly
                // is allowed.
                val reportData = repo.fetchCalneLin(data, moduleType)
                reportDataLiveData.value = RequestResult.Success(reportData)
            } catch (e: Exception) {
                e.printStackTrace()
                reportDataLiveData.value = RequestResult.Error(e)
            }
        }
    }

    private fun storeUploadedImageUrl(response: UploadImageResponse) {
        uploadedImageUrl = response.imageUrl.url
    }

    fun postReportedQuestion(
        questionId: String, value: String, language: String, testId: String, type: String, code: Int,
    ) {
        viewModelScope.launch {
            try {
                postResultLiveData.value = RequestResult.Loading("")
                val result = repo.postReportedQuestion(
                    joinSelectedOptions(),
                    language,
                    testId,
                    joinOptions(value),
                    type,
                    uploadedImageUrl,
                    questionId,
                    code,
                )

                postResultLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                postResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun postScreenshot(imagePath: String) {
        viewModelScope.launch {
            try {
                // Failures are only printed; uploadedImageUrl then keeps its previous value, and
                // no LiveData reports the error.
                val multipartFile = ImageUtils.createMultipartBodyPart(imagePath)
                val data = repo.postScreenshot(multipartFile)
                storeUploadedImageUrl(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
