/*
 * Loads masterclass categories and series lists from the repository and publishes them as
 * RequestResult values through LiveData for the screen to observe. Fetched series are kept in a
 * mutable item list, the state shared by the fetch, reminder and view-more methods, which edit it
 * in place and then publish a fresh copy. The selected super group doubles as the fallback goal id
 * for series fetches. Setting a reminder submits a deep-link request, decides from stored WhatsApp
 * preferences whether to show an opt-in pop-up, and may opt the user in.
 */
package app.masterclass.series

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
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo

import kotlinx.coroutines.launch

/**
 * Lesson selection from the listener goes straight to setReminder, and super group selection only
 * records the group for later series fetches.
 */
open class AllMasterclassSeriesViewModel(
    private val repo: AllMasterclassSeriesRepo
) : ViewModel(), LessonSelectionListener {
    private val allSeriesResult = MutableLiveData<RequestResult<List<MCSuperGroup>>>()
    private val selectedSuperGroupLiveData = MutableLiveData<MCSuperGroup>()
    private val listResult = MutableLiveData<RequestResult<List<Any>?>>()
    /**
     * Working copy of the shown rows; each fetch replaces it, and when a fetch returns null it
     * becomes null, after which lesson replacement and view-more expansion leave it unchanged.
     */
    private var items: MutableList<Any>? = mutableListOf()
    private val lessonResult = MutableLiveData<RequestResult<Lesson>>()

    /**
     * Created on first use, so screens that never set a reminder never build it.
     */
    private val whatsappOptInRepo: WhatsappOptInRepo by lazy { WhatsappOptInRepo() }

    //Pop up & reminders for IROL opt in
    private val showPopUpLiveData = MutableLiveData<WhatsappTextTriple>(null)

    /**
     * setReminder posts a triple of the show-pop-up flag, the lesson name and the
     * remind-without-pop-up flag here.
     */
    fun getShowPopUp(): MutableLiveData<WhatsappTextTriple> {
        return showPopUpLiveData
    }

    fun fetchAllSeriesList(goalId: String?) {
        viewModelScope.launch {
            try {
                listResult.value = RequestResult.Loading(null)
                // With a null goalId the selected super group id is used; if nothing is selected,
                // the !! throws and the catch below publishes it as Error.
                val list = repo.getAllSeriesList(goalId ?: selectedSuperGroupLiveData.value?.id!!)
                items = list?.toMutableList()
                updateList(items)
            } catch (e: Exception) {
                listResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Same flow as fetchAllSeriesList, but calls the post-purchase endpoint and has no fallback
     * goal id.
     */
    fun fetchGalraVelSeries(goalId: String) {
        viewModelScope.launch {
            try {
                listResult.value = RequestResult.Loading(null)
                val list = repo.getAllSeriesListForPostPurchase(goalId)
                items = list?.toMutableList()
                updateList(items)
            } catch (e: Exception) {
                listResult.value = RequestResult.Error(e)
            }
        }
    }

    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {
        selectedSuperGroupLiveData.value = item
    }

    fun fetchCategories(isPaid: Boolean, isPaidCourse: String) {
        viewModelScope.launch {
            allSeriesResult.value = RequestResult.Loading(null)
            try {
                repo.getMCCategory(useSuperGroup = isPaid, available = isPaidCourse).let {
                    // Null and empty results both become Error("No data"), so a Success here
                    // always carries at least one group.
                    if(!it.isNullOrEmpty()) {
                        allSeriesResult.value = RequestResult.Success(it)
                    }else {
                        allSeriesResult.value = RequestResult.Error(Exception("No data"))
                    }
                }
            } catch (e: Exception) {
                allSeriesResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getSeriesList(): LiveData<RequestResult<List<MCSuperGroup>>> {
        return allSeriesResult
    }

    fun getListLiveData(): LiveData<RequestResult<List<Any>?>> {
        return listResult
    }

    fun getLessonLiveData(): LiveData<RequestResult<Lesson>> {
        return lessonResult
    }

    /**
     * Publishes the given list as is; callers pass a copy of items so later in-place edits do not
     * alter an already published list.
     */
    fun updateList(list: List<Any>?) {
        listResult.value = RequestResult.Success(list)
    }

    fun replaceLesson(lesson: Lesson) {
        // Only the first lessons block holding the lesson is updated
        items?.firstOrNull {
            if (it is LessonsModel.Data) {
                val theLesson = it.lessons.firstOrNull { less -> less._id == lesson._id }
                // When the lesson id is not in this block, the search moves on to the next block.
                if (theLesson == null) return@firstOrNull false
                // The index is found from an element taken out of the same list, so it is never
                // -1; the block's lessons list must be mutable for this set.
                it.lessons[it.lessons.indexOf(theLesson)] = lesson
                true
            } else {
                false
            }
        }
        updateList(items?.toMutableList())
    }

    fun getSelectedSuperGroup(): MutableLiveData<MCSuperGroup> {
        return selectedSuperGroupLiveData
    }

    fun setReminder(item: Lesson) {
        viewModelScope.launch {
            lessonResult.postValue(RequestResult.Loading(null))
            val whatsappOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val shouldShowWAPopUp =
                whatsappOptInRepo.getMasterclassWAPopUpStatusFromSharedPrefs()
            val mobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()

            var set = false
            // A missing series id is sent as an empty string.
            val requestBody = Utils.Companion().toRequestBody(Utils.Companion().buildMasterclassDeepLinkJson(item._id, item.mcSeriesId ?: "", null))
            try {
                val response = repo.submitReminder(requestBody)
                response?.let {
                    it.apply {
                        if (success) {
                            set = details.reminderFlag

                            // item.reminderFlag is the state before the tap. For example, with the
                            // pop-up due, flag false, not opted in and verified, showPopUp is true
                            // and remindWithoutPopUp false; with the same values but already opted
                            // in, showPopUp becomes false and remindWithoutPopUp true. If the flag
                            // was true (removing a reminder), both are false.
                            val showPopUp = shouldShowWAPopUp && !item.reminderFlag && !whatsappOptIn && mobileVerified
                            var remindWithoutPopUp = false

                            // True when a reminder is being set while the opt-in pop-up is not due
                            if ((!shouldShowWAPopUp || whatsappOptIn) && !item.reminderFlag && mobileVerified) {
                                remindWithoutPopUp = true
                            }

                            getShowPopUp().postValue(WhatsappTextTriple(showPopUp, item.properties.name, remindWithoutPopUp))

                            // Opt in to WhatsApp when a reminder is set and the mobile number is verified
                            if (!whatsappOptIn && !item.reminderFlag && mobileVerified) {
                                // Runs in its own coroutine, so the reminder result is published
                                // without waiting for the opt-in update.
                                updateWhatsappOptIn(true)
                            }
                        } else {
                            // A response without success, like a null response, ends up in the
                            // catch as Error.
                            throw Exception("Reminder not updated")
                        }
                    }
                } ?: throw Exception("No response")
                // Success carries the item as passed in, with its old reminder flag.
                lessonResult.postValue(RequestResult.Success(item))
                // The list copy carries the flag returned by the server, not the flag the item
                // had before.
                replaceLesson(item.copy(reminderFlag = set))
            } catch (e: Exception) {
                lessonResult.postValue(RequestResult.Error(e))
            }
        }
    }

    fun insertViewMoreSeries() {
        // When no ViewMoreModel is present, the index is null and nothing is inserted.
        val viewMoreModel = items?.firstOrNull { it is ViewMoreModel }
        val indexOfViewMore = items?.indexOf(viewMoreModel)?.takeIf { it >= 0 }
        val viewMoreSeries = mutableListOf<Any>().apply {
            // The repository fills this list with the extra series to show.
            repo.appendSeries(this)
        }

        indexOfViewMore?.let { viewMoreIndex ->
            viewMoreSeries.forEachIndexed { index, any ->
                if (index == 0) {
                    // The first extra series takes the view-more row's place and the rest follow
                    // it in order. For example, with view-more at index 5 and three series, index
                    // 5 is replaced, indexes 6 and 7 are inserted, and later rows shift down by
                    // two.
                    items?.set(viewMoreIndex, any)
                } else {
                    items?.add(viewMoreIndex + index, any)
                }
            }

            updateList(items?.toMutableList())
        }
    }

    private fun updateWhatsappOptIn(whatsappOptIn: Boolean) {
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(whatsappOptIn)
        }
    }

    private fun buildRemindMeAttributes(lesson: Lesson): MasterclassRemindMeEventAttributes {
        return MasterclassRemindMeEventAttributes().apply {
            // Missing ids and names are reported as "NA" so every attribute is filled.
            masterclassId = lesson.mcSeriesId ?: "NA"
            teacherName = lesson.mcSeriesName ?: "NA"
            courseId = lesson._id ?: "NA"
            subjectName = lesson.properties.name ?: "NA"
            title = "Masterseries Global"
            // The reminder type is taken from the lesson's flag as passed, so callers should pass
            // the lesson after its flag changed.
            reminderType = if (lesson.reminderFlag) "Reminder set" else "Reminder reset"
            val targets = lesson.properties.targets
            // scheduledAt is set only from the first target, and only when its title is non-empty;
            // otherwise it keeps its default.
            if (targets != null && targets.isNotEmpty()) {
                targets[0].let {
                    if (!it.title.isNullOrEmpty()) {
                        scheduledAt = it.title!!
                    }
                }
            }
        }
    }

    /**
     * Builds the remind-me attributes from the lesson and sends the event through Analytics with
     * the given context.
     */
    fun trackReminderEvent(context: Context, updatedLesson: Lesson) {
        Analytics.trackEvent(
            MasterclassRemindMeClickedEvent(
                buildRemindMeAttributes(
                    updatedLesson
                )
            ), context
        )
    }
}
