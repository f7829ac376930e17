/*
 * Loads and holds the state of a purchased skill course dashboard screen, always fetching through
 * the injected repository for one course id. The main dashboard, upcoming live classes and
 * upcoming assignments go to StateFlows that start in Loading and then move to Success or Error.
 * Previous classes, previous assignments, announcements, next activity and the installment payload
 * go to LiveData instead. getDashboardData, onDismissClicked and onPayNextEmiClicked launch in
 * viewModelScope themselves, while the other suspend loaders run in the caller's coroutine;
 * because those loaders assign LiveData.value, the caller must run them on the main thread.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.telnovia.SkillDashboardUseCase

import com.dornerio.tbapp.base_select_module.normeRa.AllAssignmentUiModel
import com.dornerio.tbapp.base_select_module.normeRa.AllAssignmentUiState
import com.dornerio.tbapp.base_select_module.talveFen.AllLiveClassUiState
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.repo.repositories.purchased_skillDashboard.PurchasedSkillDashboardRepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.launch

import common.Resource

import talvefen.LiveClassItem

import java.util.Date

class PurchasedSkillDashboardViewModel(private val repo: PurchasedSkillDashboardRepo) : ViewModel() {

    /**
     * Reset to LoadingState at the start of every getDashboardData call and exposed read-only
     * through uiStateFlow.
     */
    private val uiState = MutableStateFlow<PurchasedSkillDashboardUIState>(PurchasedSkillDashboardUIState.LoadingState)
    val uiStateFlow: StateFlow<PurchasedSkillDashboardUIState> = uiState

    /**
     * Replaced by getDashboardData and narrowed by onDismissClicked.
     */
    var announcements: MutableLiveData<List<Announcement>> = MutableLiveData(ArrayList())
    val isLoading = MutableLiveData(false)
    val nextActivityData = MutableLiveData<CurrentActivity?>()
    val progress = MutableLiveData<Int>()
    /**
     * Built over the same repo and invoked only from getDashboardData.
     */
    private val dashboardMapper = SkillDashboardUseCase(repo)

    /**
     * Holds previous classes only; upcoming classes are published through liveClassUiState
     * instead.
     */
    val liveClassEntities = MutableLiveData<List<DailyScheduleClass.ModuleEntity?>?>(ArrayList())
    private val liveClassUiState = MutableStateFlow<AllLiveClassUiState>(AllLiveClassUiState.Loading)
    val liveClassUiStateFlow: StateFlow<AllLiveClassUiState> = liveClassUiState

    /**
     * Filled by getAllPreviousAssignment; getAllUpcomingAssignment also carries past items, but
     * inside its success state.
     */
    val previousAssignments = MutableLiveData<List<Assignment>?>(ArrayList())
    private val assignmentUiState =
            MutableStateFlow<AllAssignmentUiState>(AllAssignmentUiState.Loading)
    val assignmentUiStateFlow: StateFlow<AllAssignmentUiState> = assignmentUiState

    /**
     * Set only by onPayNextEmiClicked, with the payload wrapped in Resource.
     */
    val installmentPayment = MutableLiveData<Resource<InstallmentPaymentObject>>()

    suspend fun getAllPreviousAssignment(courseId: String) {
        try {
            // A null response makes previousAssignments null rather than empty; on an exception
            // the earlier value is kept.
            val assignmentData = repo.getAssignments(courseId, isPrevious = true)
            previousAssignments.value = assignmentData?.pastOrComplete
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend fun getAllPreviousLiveClass(courseId: String, limit: Boolean) {
        try {
            // Today's date is passed as one bound of the query, and the two empty strings are
            // passed as they stand.
            val dateToday = DateUtil.formatDate(Date())
            val dailyScheduleData = repo.getPreviousClasses(courseId, dateToday, "", "",
                limit)
            // Keeps only live and doubt classes
            val filteredList = dailyScheduleData?.data?.classes?.getOrNull(0)?.moduleEntities?.filter {
                it?.type == "Live Class" || it?.type == "Doubt Class"
            }
            liveClassEntities.value = filteredList

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend fun getAllUpcomingAssignment(courseId: String) {
        try {
            val assignmentData = repo.getAssignments(courseId)
            // Success is published even when assignmentData is null, and then both fields are
            // null.
            assignmentUiState.value = AllAssignmentUiState.Success(
                data = AllAssignmentUiModel(
                    normeRa = assignmentData?.upcoming,
                    previousAssignments = assignmentData?.pastOrComplete,
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The flow is never set back to Loading before a reload, so the previous state stays
            // visible until the call ends.
            assignmentUiState.value = AllAssignmentUiState.Error(ex)
        }

    }

    suspend fun getAllTalveFen(courseId: String, isShowMore: Boolean) {
        try {
            val dateToday = DateUtil.formatDate(Date())
            // isShowMore is forwarded as the limit flag, followed by a fixed true.
            val dailyScheduleData = repo.getUpcomingClasses(courseId, "", dateToday, "",
                isShowMore, true)
            // Keeps only live and doubt classes
            val filteredList = dailyScheduleData?.data?.classes?.getOrNull(0)?.moduleEntities?.filter {
                it?.type == "Live Class" || it?.type == "Doubt Class"
            }
            // The list may be null when the response lacks classes.
            liveClassUiState.value = AllLiveClassUiState.Success(data = LiveClassItem(
                moduleEntities = filteredList
            ))
        } catch (ex: Exception) {
            ex.printStackTrace()
            liveClassUiState.value = AllLiveClassUiState.Error(ex)
        }
    }

    fun getDashboardData(courseId: String) {
        // Set before launching, so a collector sees loading even when the coroutine has not yet
        // started.
        uiState.value = PurchasedSkillDashboardUIState.LoadingState
        viewModelScope.launch {
            try {
                val componentData = repo.getComponentSequence("skillLandingPage", slugName = courseId)
                val sectionIdList = mutableListOf<String>().apply {
                    // Visible sequence ids keep their order, so a visible, b hidden and c visible
                    // gives [a, c]. A null chain gives an empty list, while an empty
                    // parentComponents makes get(0) throw, which ends in ErrorState.
                    componentData?.data?.parentComponents?.get(0)?.componentSequences?.forEach { componentSequence ->
                        if (!componentSequence.isHidden) add(componentSequence.id)
                    }
                }
                // Fetched after the section list, so a failure in the sequence call skips this
                // request.
                val dashboardInfo = repo.getDashboardInfo(courseId)
                val selvoLiaDashboard = dashboardMapper.invoke(courseId, sectionIdList,
                    dashboardInfo ?: "")
                // Announcements are published before SuccessState, so an observer reacting to
                // success already finds the list.
                announcements.value = selvoLiaDashboard.announcements
                uiState.value = PurchasedSkillDashboardUIState.SuccessState(selvoLiaDashboard)
            } catch (ex: Exception) {
                ex.printStackTrace()
                uiState.value = PurchasedSkillDashboardUIState.ErrorState(ex)
            }
        }
    }

    suspend fun getNextActivity(courseId: String) {
        // There is no catch here, so failures propagate to the caller and a null response sets
        // nextActivityData to null.
        val currentData = repo.getCurrentActivity(courseId)
        nextActivityData.value = currentData?.data?.currentActivity
    }

    fun onDismissClicked(announcementItem: Announcement) {
        viewModelScope.launch {
            // The local list is filtered first so the announcement disappears from the UI before
            // the network dismiss completes; if dismissAnnouncement throws, the item stays hidden
            // locally and the exception is logged.
            announcements.value = announcements.value?.filter { it._id != announcementItem._id }?.toMutableList()
            try {
                repo.dismissAnnouncement(announcementItem._id)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun onPayNextEmiClicked(emiModel: EMIPaymentAlertModel) {
        viewModelScope.launch {
            // Nullable fields fall back to defaults: productId to an empty string, productName
            // (used as the track id) likewise, payments to an empty list and isJuspayTrans to
            // false. totalCost fills both the autopay total and the plan cost.
            val payload = InstallmentPaymentObject(
                subscriptionOrProductId = emiModel.emiData.id,
                emiPlanId = emiModel.emiData.emiPlanId,
                itemId = emiModel.emiData.productId ?: "",
                paymentFor = "Class",
                paymentTrackId = emiModel.emiData.productName ?: "",
                payNowAmount = emiModel.emiData.totalAmountToPay,
                totalAutoPayAmount = emiModel.emiData.totalCost,
                totalPlanCost = emiModel.emiData.totalCost,
                view = "selectCourse",
                bought = true,
                payments = emiModel.emiData.payments ?: listOf(),
                productId = emiModel.emiData.productId,
                isJuspayTrans = emiModel.emiData.isJuspayTrans ?: false
            )
            // Only publishes the payload; nothing in this class sends it.
            installmentPayment.value = Resource(payload)
        }
    }

}
