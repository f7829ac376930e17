/*
 * Chains two RxJava loads that run on the io scheduler and deliver results on the main thread.
 * fetchAllVideos loads the video's items, and if they hold a VideoInfo, fetchCategoryVideos loads
 * that category's videos and appends them. setSelectedVideoId must be called before
 * fetchAllVideos, because the category request reads selectedVideoId. Either failure goes to
 * errorResponse. Both subscriptions live in one CompositeDisposable that is cleared with the view
 * model.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.model.ixbeVex.model.VideoInfo
import com.dornerio.tbapp.repo.repositories.VideoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Video screen: loads the video (info and instructor) first, then the other videos of its
 * category, leaving out the selected one.
 */
class VideoViewModel(private val repository: VideoRepository) : ViewModel() {

    val fetchingVideoStatus = MutableLiveData<Boolean>()
    /**
     * Receives the first load's items as soon as they arrive, before any category videos are
     * added.
     */
    val fetchingVideoText = MutableLiveData<ArrayList<Any>>()
    val errorResponse = MutableLiveData<Throwable?>()
    /**
     * The screen's list, which holds the first load's items alone when they contain no VideoInfo,
     * and those items followed by the category videos otherwise.
     */
    val list = MutableLiveData<ArrayList<Any>>()
    val videoUrl = MutableLiveData<String>()

    private val disposables = CompositeDisposable()
    /**
     * Starts empty, and an empty id is passed to the category request as it is.
     */
    private var selectedVideoId = ""

    fun setSelectedVideoId(videoId: String) {
        selectedVideoId = videoId
    }

    fun fetchAllVideos(videoId: String, examId: String) {
        disposables.add(
            repository.fetchVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videoItems ->
                    fetchingVideoText.value = videoItems
                    // Takes the first VideoInfo among the mixed items; without one there is no
                    // category to load.
                    val videoInfo = videoItems.firstOrNull { it is VideoInfo } as VideoInfo?
                    if (videoInfo == null) {
                        list.value = videoItems
                        return@subscribe
                    }
                    videoUrl.value = videoInfo.youtubeUrl
                    fetchCategoryVideos(videoItems, videoInfo.categoryId, examId)
                }, { errorResponse.value = it })
        )
    }

    // examId arrives as "null" text when the screen was opened without one.
    private fun fetchCategoryVideos(videoItems: ArrayList<Any>, categoryId: String, examId: String) {
        // For example, examId "" or "null" uses the category-only request, while "ssc" also
        // filters by exam.
        val request = if (examId.isEmpty() || examId == "null") {
            repository.fetchVideosFromCategory(categoryId, selectedVideoId)
        } else {
            repository.fetchVideosFromCategoryAndExam(categoryId, selectedVideoId, examId)
        }
        // The first load's items stay ahead of the category videos in the combined list.
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categoryVideos ->
                    list.value = ArrayList(videoItems + categoryVideos)
                }, { errorResponse.value = it })
        )
    }

    /**
     * Disposes loads still running, so no callback writes LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
