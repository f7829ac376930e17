/*
 * Holds the state for a post-enrollment goal screen, loading goal details, child goals, pitch
 * addresses, goal subscriptions and EMI status in coroutines tied to the ViewModel's scope.
 * Pitches, the combo flag and child goals live in Compose MutableState behind plain properties,
 * while pitch address and EMI status are exposed as LiveData through getters. fetchGoalPitches
 * starts fetchChildGoals itself when the goal is a combo with child ids. Exceptions are printed
 * and swallowed, and the LiveData fetches then post null.
 */
package payment.postgoal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.models.common.PitchAddressData
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import kotlinx.coroutines.launch
import usecase.GetEmisByGoalIdUseCase
import util.joinIds

class PostGoalEnrollmentViewModel(val goalId: String, val getEmisByGoalIdUseCase: GetEmisByGoalIdUseCase) : ViewModel() {

    init {
        // Construction throws IllegalArgumentException for an empty goalId, since the goal
        // details, pitch address and EMI requests all key on it.
        require(goalId.isNotEmpty()) {
            "Goal Id can't be empty"
        }
    }

    private val alnoLiaRepo: AlnoLiaPageRepo = AlnoLiaPageRepo()

    private val goalPitchesState: MutableState<List<ProductPitchesNumber>?> = mutableStateOf(null)

    /**
     * Set by fetchGoalPitches before goalPitches is published; unlike the properties around it,
     * this is a plain field with no observable state behind it.
     */
    var goalTitle: String = ""

    /**
     * Reads and writes go through comboGoalState, so composables reading this recompose when it
     * changes; this class only ever sets it to true.
     */
    var isComboGoal: Boolean
        get() {
            return comboGoalState.value
        }
        set(value) {
            comboGoalState.value = value
        }

    private val comboGoalState: MutableState<Boolean> = mutableStateOf(false)

    private val emiStatusLiveData: MutableLiveData<EmiStatus> = MutableLiveData<EmiStatus>(null)

    /**
     * Backed by childGoalsState so a new list triggers recomposition; it starts as an empty list,
     * never null.
     */
    var childGoals: List<Goal>
        get() {
            return childGoalsState.value
        }
        set(value) {
            childGoalsState.value = value
        }

    private val childGoalsState: MutableState<List<Goal>> = mutableStateOf(ArrayList<Goal>())

    private val pitchAddressLiveData = MutableLiveData<PitchAddressData>(null)

    var goalPitches: List<ProductPitchesNumber>?
        get() {
            return goalPitchesState.value
        }
        set(value) {
            goalPitchesState.value = value
        }

    companion object

    fun fetchChildGoals(goalIds: String) {
        viewModelScope.launch {
            try {
                // An unsuccessful response leaves the current childGoals untouched, while a
                // successful one with null data resets it to an empty list.
                val childGoalResponse = alnoLiaRepo.getChildGoals(goalIds)
                if (childGoalResponse.success) {
                    val data = childGoalResponse.data
                    childGoals = data?.goals ?: ArrayList<Goal>()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun fetchGoalPitches() {
        viewModelScope.launch {
            // Collected in a local and published after the try, so goalPitches is written once per
            // call, and ends up null after an unsuccessful response or an exception.
            var pitches: List<ProductPitchesNumber>? = null
            try {
                val response = alnoLiaRepo.getGoalDetails(goalId)
                if (response.success) {
                    val goalProperties = response.data.goal.goalProperties
                    goalTitle = goalProperties?.title ?: ""
                    if (goalProperties?.isComboGoal == true) {
                        isComboGoal = true
                        val childGoalIds = goalProperties.childGoalIds
                        if (!childGoalIds.isNullOrEmpty()) {
                            // This launches its own coroutine, so child goals may arrive before or
                            // after goalPitches is set below.
                            fetchChildGoals(childGoalIds.joinIds())
                        }
                    }
                    pitches = goalProperties?.pitchNumbers
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            goalPitches = pitches
        }
    }

    fun fetchGoalSubscriptions() {
        viewModelScope.launch {
            try {
                val response = alnoLiaRepo.getStudentGoalSubs()
                // No success check is made here; the response data goes straight to
                // AppPreferences, and any throw is only printed.
                AppPreferences.saveGoalSubs(response.data.goalSubsData)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getPitchAddress(): LiveData<PitchAddressData> {
        return pitchAddressLiveData
    }

    fun fetchPitchAddress() {
        viewModelScope.launch {
            try {
                val pitchAddressData = alnoLiaRepo.getShowPitchAddress(goalId)
                pitchAddressLiveData.value = pitchAddressData
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Clearing the value on failure means observers get null rather than an address
                // from an earlier call.
                pitchAddressLiveData.value = null
            }
        }
    }

    fun getEmiStatus(): LiveData<EmiStatus> {
        return emiStatusLiveData
    }

    fun fetchStudentEmis() {
        viewModelScope.launch {
            try {
                val requestResult = getEmisByGoalIdUseCase(goalId)
                if (requestResult is RequestResult.Success) {
                    val emiList = requestResult.data
                    if (!emiList.isNullOrEmpty()) {
                        // Only the first EMI is used. For example, if that first entry has mandate
                        // type "upiAutoPay", the LiveData is not written at all, so any earlier
                        // value stays.
                        val emiStatusData = emiList[0]
                        val mandate = emiStatusData.mandate
                        // Statuses backed by a UPI AutoPay mandate are left out
                        if (mandate?.type != "upiAutoPay") {
                            // A null mandate also passes the check, since null differs from
                            // "upiAutoPay".
                            emiStatusLiveData.value = emiStatusData
                        }
                    } else {
                        emiStatusLiveData.value = null
                    }
                } else {
                    emiStatusLiveData.value = null
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                emiStatusLiveData.value = null
            }
        }
    }
}
