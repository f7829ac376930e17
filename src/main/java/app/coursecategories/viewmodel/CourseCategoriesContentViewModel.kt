/*
 * Loads one category's course content into a single shared LiveData and submits masterclass
 * reminders. A full load starts with setLoadingAndFetchContent or reload, which post Loading and
 * then launch a repository call. View-all paging counts the items in the current Success list to
 * get the next offset, then posts the repository's list as the new Success value. categorySlug,
 * categoryId and showPrograms are read at request time, so they must be set before a fetch.
 * Reminder requests report Loading, Success or Error through reminderResult; analytics attributes
 * are built separately from the updated lesson.
 */
package app.coursecategories.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.api2.LessonSelectionListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.coursesCategory.Program
import com.dornerio.tbapp.models.dashboard.LoopingBannerPagerPosition
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatchResponse
import com.dornerio.tbapp.models.viewType.ViewAllSuggestedCourses
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import kotlinx.coroutines.launch

/**
 * As a LessonSelectionListener, a selected lesson triggers a reminder request, and super-group
 * selection is ignored.
 */
class CourseCategoriesContentViewModel(var testBookSelectRepo: TestBookSelectRepo) : ViewModel(),
    LessonSelectionListener {

    /**
     * Only reload and updateCategoryAndReload pass this id; the paging fetches use the slug alone.
     */
    var categoryId: Long = 0
    /**
     * Chooses whether the repository returns programs and which type countLoadedItems counts.
     */
    var showPrograms = false
    val contentResult = MutableLiveData<RequestResult<Any>>()


    fun reload() {
        setLoadingAndFetchContent(categoryId)
    }

    val masterclassRepo = AllMasterclassSeriesRepo()

    // Live data for Reminder API call
    private var _reminderResult = MutableLiveData<RequestResult<Lesson>>()
    val reminderResult: LiveData<RequestResult<Lesson>> get() = _reminderResult


    fun setLoadingAndFetchContent(id: Long) {
        // Assigning value directly requires the main thread and makes Loading visible before the
        // request starts.
        contentResult.value = RequestResult.Loading("")
        fetchCourseCategoriesContent(id)
    }

    var categorySlug = ""
    val bannerPosition = MutableLiveData<LoopingBannerPagerPosition>()
    /**
     * Any exception thrown by the repository is posted as Error, so observers always leave the
     * Loading state.
     */
    fun fetchCourseCategoriesContent(id: Long) {
        viewModelScope.launch {
            try {
                val res: MutableList<Any> =
                    testBookSelectRepo.getCourseCategoriesContent(categorySlug, id, showPrograms)
                contentResult.value = RequestResult.Success(res)
            } catch (e: Exception) {
                e.printStackTrace()
                contentResult.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchAllCourses(offset: Long, limit: Int) {
        viewModelScope.launch {
            try {
                val res: MutableList<Any> =
                    testBookSelectRepo.getAllCourses(categorySlug, offset, limit, showPrograms)
                contentResult.value = RequestResult.Success(res)
            } catch (e: Exception) {
                e.printStackTrace()
                contentResult.value = RequestResult.Error(e)
            }
        }
    }


    fun fetchAllPreviousBatches(offset: Long, limit: Int) {
        viewModelScope.launch {
            try {
                val res: MutableList<Any> =
                    testBookSelectRepo.getPreviousBatches(categorySlug, offset, limit)
                contentResult.value = RequestResult.Success(res)
            } catch (e: Exception) {
                e.printStackTrace()
                contentResult.value = RequestResult.Error(e)
            }
        }
    }

    fun loadViewAllData(type: ViewAllSuggestedCourses) {
        // Only these two titles start a request, and any other title is a no-op. For example, with
        // 20 courses already loaded, AllCourses fetches offset 20 with limit 20.
        when (type.title) {
            "AllCourses" -> fetchAllCourses(countLoadedItems(), 20)
            "PreviousBatch" -> fetchAllPreviousBatches(countSuccessfulBatches(), 30)
            else -> {}
        }
    }

    private fun countLoadedItems(): Long {
        // Throws if contentResult is not currently a Success, so view-all paging may only run
        // after a successful load.
        val list = (contentResult.value as RequestResult.Success<Any>).data as List<*>
        // Non-item entries in the list are excluded from the count. For example, 12 Program
        // entries plus 3 other rows give an offset of 12 when showPrograms is true.
        return if (showPrograms) list.filterIsInstance<Program>()
            .size.toLong() else list.filterIsInstance<Course>().size.toLong()
    }

    private fun countSuccessfulBatches(): Long {
        val list = (contentResult.value as RequestResult.Success<Any>).data as List<*>
        return list.filterIsInstance<OurSuccessfulBatchResponse>().size.toLong()
    }

    fun setBannerPosition(supergroup: TargetSuperGroup, position: Int, totalCount: Int) {
        val bannerPositionData = LoopingBannerPagerPosition(supergroup, position, totalCount)
        bannerPosition.value = bannerPositionData
    }

    fun updateCategoryAndReload(categorySlug: String?) {
        // A null slug throws here, before Loading is posted or any request is made.
        this.categorySlug = categorySlug!!
        setLoadingAndFetchContent(categoryId)
    }

    // Function to create the masterclass analytics attributes
    private fun buildReminderAttributes(lesson: Lesson): MasterclassRemindMeEventAttributes {
        return MasterclassRemindMeEventAttributes().apply {
            // Each missing lesson field is reported as "NA".
            setMasterclassId(lesson.mcSeriesId ?: "NA")
            setTeacherName(lesson.mcSeriesName ?: "NA")
            setCourseId(lesson._id ?: "NA")
            setSubjectName(lesson.properties.name ?: "NA")
            setTitle("Course Category")
            // Reads the flag after setReminder has updated it, so it reflects the server's answer.
            setReminderType(if (lesson.reminderFlag) "Reminder set" else "Reminder reset")
            // scheduledAt is set only when the first target exists and has a non-empty title;
            // otherwise it stays unset.
            lesson.properties.targets?.takeIf { it.isNotEmpty() }?.firstOrNull()?.title
                ?.takeIf { it.isNotEmpty() }?.let {
                    setScheduledAt(it)
                }
        }
    }

    // Function to load lesson data to the attributes and fire event
    fun trackReminderEvent(
        context: Context,
        updatedLesson: Lesson,
    ) {
        val event = MasterclassRemindMeClickedEvent(buildReminderAttributes(updatedLesson))
        event.let { Analytics.trackEvent(it, context) }
    }

    fun setReminder(item: Lesson) {
        viewModelScope.launch {
            // postValue makes these updates independent of the calling thread.
            _reminderResult.postValue(RequestResult.Loading(null))
            val body = Utils.getRequestBody(
                Utils.createReminderParams(item._id, item.mcSeriesId)
            )
            try {
                masterclassRepo.submitReminder(body).let {
                    // The flag is true only for a non-null, successful response whose details
                    // confirm it. An unsuccessful response still posts Success, but with the flag
                    // false.
                    item.reminderFlag = it != null && it.success && it.details.reminderFlag
                    _reminderResult.postValue(RequestResult.Success(item))
                }
            } catch (e: Exception) {
                _reminderResult.postValue(RequestResult.Error(e))
            }
        }
    }

    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    /**
     * Intentionally empty, because this screen acts only on lesson selection.
     */
    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {

    }
}
