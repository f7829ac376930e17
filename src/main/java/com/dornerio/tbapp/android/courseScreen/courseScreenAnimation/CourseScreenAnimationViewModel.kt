/*
 * Builds the course screen's item list from a name and content counts and publishes its progress
 * as RequestResult values through resultLiveData. getFreeCourseResponse launches in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. The repository call runs
 * between a Loading post and a Success or Error post.
 */
package com.dornerio.tbapp.android.courseScreen.courseScreenAnimation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseScreenAnimationRepo
import kotlinx.coroutines.launch

class CourseScreenAnimationViewModel : ViewModel() {

    private val repo = CourseScreenAnimationRepo()
    /**
     * Written with .value, which needs the main thread; viewModelScope's default dispatcher is the
     * main one, so every post is made there.
     */
    var resultLiveData = MutableLiveData<RequestResult<Any>>()

    fun getFreeCourseResponse(courseName: String,
                       videoCount: Int,
                       pdfCount: Int,
                       quizCount: Int
    ) {
        viewModelScope.launch{

            try{
                val videoCount = videoCount
                val quizCount = quizCount
                val pdfCount = pdfCount

                // Loading is posted before the build. An empty result is posted as Success
                // with an empty list. A thrown exception posts Error.
                resultLiveData.value = RequestResult.Loading("")

                val list = repo.buildCourseItems(courseName,
                    videoCount,
                    quizCount,
                    pdfCount
                    )
                if(list.size > 0) {
                    resultLiveData.value = RequestResult.Success(list)
                } else {
                    resultLiveData.value = RequestResult.Success(list)
                }
            }catch (e: Exception){
                e.printStackTrace()
                //handling error
                resultLiveData.value = RequestResult.Error<Any>(e)
            }
        }
    }


}
