/*
 * Pages a timetable through date windows and publishes each fetched schedule through LiveData.
 * Either loadDefaultModules or loadModulesForRange sets the opening window, and each later call
 * adds three days past endDate or before startDate. Both methods share firstCall, firstLoad and
 * requested, so whichever runs first decides the opening window. Each window is cut into year,
 * month and day strings from Date.toString() and passed to fetchModules, which calls
 * StudyPlanSelectRepo and posts Success or Error to modulesResult. fetchClassDates separately
 * checks a class's date pair, posting it to validDates or a message to errorMessage.
 */
package app.selvolia.timetable

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.StudyPlanSelectRepo
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.network.RequestResult
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Resources is used only to build the repository.
 */
class TimetableViewModel (private val resources:Resources) : ViewModel() {
    /**
     * Receives Loading from fetchClassDates and Success or Error from fetchModules, so observers
     * see both flows on one stream.
     */
    var modulesResult = MutableLiveData<RequestResult<Any>>()
    var validDates = MutableLiveData<Pair<String,String>>()
    var errorMessage = MutableLiveData<String>()
    private var repository = StudyPlanSelectRepo(resources)
    /**
     * startDate and endDate hold the outer bounds of everything loaded so far: backward paging
     * moves startDate and forward paging moves endDate.
     */
    var startDate : Date = Date()
    var endDate : Date = Date()
    var fromYear : String = ""
    var fromMonth : Pair<String,String> = Pair("","")
    var fromDay : String = ""
    var toYear : String = ""
    var toMonth : Pair<String,String> = Pair("","")
    var toDay : String = ""
    /**
     * firstCall selects the opening window, and firstLoad is true only for the very first fetch.
     * Both flags are shared by the two load methods.
     */
    var firstCall = true
    var firstLoad = true
    /**
     * presentFrom and presentTo are the window of the latest request. After the first call this is
     * a three-day slice just outside the earlier bounds.
     */
    var presentFrom : Date = Date()
    var presentTo : Date = Date()
    var requested = false

    fun loadDefaultModules (classId : String,className:String , isForward:Boolean,isRefresh : Boolean) {
        // requested blocks a second load while one is in flight. It is cleared in fetchModules
        // once the response or error has arrived.
        if(!requested){
            requested=true
            if (firstCall) {
                firstCall = false
                startDate = Date()
                val startDateWeecOffset = 3
                val endDateWeekOffset = 8
                val daysInOneWeek = 86400000*startDateWeecOffset
                startDate = Date(startDate.time-(daysInOneWeek))
                startDate = DateUtil.convertDateIntoCalender(startDate).time
                startDate.toString() //todo better method call here
                endDate = Date(startDate.time + (daysInOneWeek/startDateWeecOffset)*endDateWeekOffset)
                endDate = DateUtil.convertDateIntoCalender(endDate).time
                endDate.toString() //todo better method call
                presentFrom = startDate
                presentTo = endDate
            } else {
                if (isForward) {
                    // Forward step: with endDate on day D, the request covers D+1 to D+3 and
                    // endDate moves to D+3, so the next forward call starts at D+4.
                    val datePlusOne = Date(endDate.time + (86400000))
                    presentFrom = DateUtil.convertDateIntoCalender(datePlusOne).time
                    presentFrom.toString() //todo better method call
                    endDate.toString() //todo better method call here
                    val dateForward = Date(endDate.time + (86400000*3))
                    presentTo = DateUtil.convertDateIntoCalender(dateForward).time
                    endDate = presentTo
                } else {
                    // Backward step, mirroring the forward one: with startDate on day S, the
                    // request covers S-3 to S-1 and startDate moves to S-3.
                    val dateBackward = Date(startDate.time - (86400000))
                    presentTo = DateUtil.convertDateIntoCalender(dateBackward).time
                    endDate.toString() //todo better method call here
                    val dateBefore = Date(startDate.time - (86400000*3))
                    presentFrom = DateUtil.convertDateIntoCalender(dateBefore).time
                    presentFrom.toString() //todo better method call here
                    startDate = presentFrom
                }
            }
            // Date.toString() has the fixed form "EEE MMM dd HH:mm:ss zzz yyyy", which getYear,
            // parseMonth and getDay slice by position.
            fromYear = getYear(presentFrom.toString())
            fromMonth = parseMonth(presentFrom.toString())
            fromDay = getDay(presentFrom.toString())
            toYear = getYear(presentTo.toString())
            toMonth = parseMonth(presentTo.toString())
            toDay = getDay(presentTo.toString())
            // The from date is sent at 00:00:00 and the to date at 23:59:59, both with a +05:30
            // offset, so both end days are requested whole. firstLoad is passed before it is
            // cleared.
            fetchModules(classId,className,fromYear + "-" + fromMonth.first + "-" + fromDay + "T00:00:00+05:30", toYear + "-" + toMonth.first + "-" + toDay + "T23:59:59+05:30",firstLoad,isRefresh)
            firstLoad = false
        }
    }

    /**
     * This method does not check or set requested, so it can run while a module load is in flight.
     */
    fun fetchClassDates(classId: String){
        viewModelScope.launch{
            try {
                modulesResult.value = (RequestResult.Loading(data = ""))
                val pair = repository.getClassResponse(classId)
                // Both strings must be non-empty and pass LibsCommon.isValidServerDate. Otherwise,
                // or if the repository throws, errorMessage gets "Invalid Dates" and validDates
                // keeps its old value.
                if (pair.first.isNullOrEmpty() || pair.second.isNullOrEmpty() || !LibsCommon.isValidServerDate(pair.first) || !LibsCommon.isValidServerDate(pair.second)) errorMessage.value = "Invalid Dates"
                else validDates.value = pair
            } catch (e: Exception) {
                e.printStackTrace()
                errorMessage.value ="Invalid Dates"
            }

        }
    }

    /**
     * The year is the last four characters of the toString form, and characters 8–9 are the
     * two-digit day.
     */
    fun getYear(date: String) = date.substring(date.length-4,date.length)
    fun getDay(date: String) = date.substring(8,10)
    /**
     * Maps the abbreviation at characters 4–6 to a two-digit month, ignoring case, and keeps the
     * original text as the second value. Any three letters other than jan through nov yield "12".
     */
    fun parseMonth(date : String) : Pair<String ,String>{
        val monthString = date.substring(4,7)
        when {
            monthString.lowercase() == "jan" -> return Pair("01",monthString)
            monthString.lowercase() == "feb" -> return Pair("02",monthString)
            monthString.lowercase() == "mar" -> return Pair("03",monthString)
            monthString.lowercase() == "apr" -> return Pair("04",monthString)
            monthString.lowercase() == "may" -> return Pair("05",monthString)
            monthString.lowercase() == "jun" -> return Pair("06",monthString)
            monthString.lowercase() == "jul" -> return Pair("07",monthString)
            monthString.lowercase() == "aug" -> return Pair("08",monthString)
            monthString.lowercase() == "sep" -> return Pair("09",monthString)
            monthString.lowercase() == "oct" -> return Pair("10",monthString)
            monthString.lowercase() == "nov" -> return Pair("11",monthString)
            else -> return Pair("12",monthString)
        }
    }

    /**
     * requested is cleared before the result is posted in both branches, so an observer reacting
     * to the result can start the next page.
     */
    fun fetchModules (classId: String,className: String, fromDate : String , toDate : String,isFirstLoad: Boolean,isForced: Boolean) {
        viewModelScope.launch{
            try {
                val timetable = repository.getScheduledClassesForTimetableView(classId,className,fromDate, toDate,isFirstLoad,isForced)
                requested=false
                modulesResult.value = (RequestResult.Success(data = timetable))
            }
            catch (e : Exception){
                e.printStackTrace()
                requested=false
                modulesResult.value = (RequestResult.Error(e))
            }
        }
    }

    /**
     * Works like loadDefaultModules, except that the opening window is anchored on a caller date.
     * Forward takes startingDate to startingDate plus nine days (777,600,000 ms), and backward
     * takes endingDate minus nine days to endingDate. Later calls ignore both dates and page three
     * days from the stored bounds.
     */
    fun loadModulesForRange(classId : String,className:String , startingDate: Date, endingDate: Date, isForward:Boolean, isRefresh : Boolean) {
        if(!requested){
            requested = true
            if (firstCall) {
                firstCall = false
                if (isForward) {
                    startDate = DateUtil.convertDateIntoCalender(startingDate).time
                    startDate.toString() //todo better method call here
                    endDate = Date(startDate.time + (86400000) * 9)
                    endDate = DateUtil.convertDateIntoCalender(endDate).time
                    endDate.toString() //todo better method call
                    presentFrom = startDate
                    presentTo = endDate
                } else {
                    endDate = DateUtil.convertDateIntoCalender(endingDate).time
                    endDate.toString() //todo better method call here
                    startDate = Date(endDate.time - (86400000) * 9)
                    startDate = DateUtil.convertDateIntoCalender(startDate).time
                    startDate.toString() //todo better method call
                    presentFrom = startDate
                    presentTo = endDate
                }
            } else {
                if (isForward) {
                    val datePlusOne = Date(endDate.time + (86400000))
                    presentFrom = DateUtil.convertDateIntoCalender(datePlusOne).time
                    presentFrom.toString() //todo better method call
                    endDate.toString() //todo better method call here
                    val dateForward = Date(endDate.time + (86400000 * 3))
                    presentTo = DateUtil.convertDateIntoCalender(dateForward).time
                    endDate = presentTo
                } else {
                    val dateBackward = Date(startDate.time - (86400000))
                    presentTo = DateUtil.convertDateIntoCalender(dateBackward).time
                    endDate.toString() //todo better method call here
                    val dateBefore = Date(startDate.time - (86400000 * 3))
                    presentFrom = DateUtil.convertDateIntoCalender(dateBefore).time
                    presentFrom.toString() //todo better method call here
                    startDate = presentFrom
                }
            }
            // The window is formatted here in the same way as in loadDefaultModules.
            fromYear = getYear(presentFrom.toString())
            fromMonth = parseMonth(presentFrom.toString())
            fromDay = getDay(presentFrom.toString())
            toYear = getYear(presentTo.toString())
            toMonth = parseMonth(presentTo.toString())
            toDay = getDay(presentTo.toString())
            fetchModules(
                classId,
                className,
                fromYear + "-" + fromMonth.first + "-" + fromDay + "T00:00:00+05:30",
                toYear + "-" + toMonth.first + "-" + toDay + "T23:59:59+05:30",
                firstLoad,
                isRefresh
            )
            // firstLoad is cleared only after the request has been launched, so only the first
            // fetch carries true.
            firstLoad = false
        }
    }

}
