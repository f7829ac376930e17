/*
 * Keeps two lists of targets, the selected targets and the enrolled targets, as state flows, loads
 * them from repositories and flips single entries while sending each flip to the preparation
 * repository. Selected targets switch between active and inactive, and enrolled targets switch
 * between selected and not selected. The first non-empty load of selected targets stores the
 * active ones as a baseline, which hasSameTargets compares against until clearOriginalTargets
 * empties it. The loader flag, the enrolled count and the dialog trigger are exposed as LiveData,
 * and all loading and toggling runs in viewModelScope coroutines.
 */
package com.dornerio.tbapp.android.home.target_selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.user_targets.SelectedUserTargetsWithStateUIData
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserSelectedTargetsSharedViewModel : ViewModel() {
    /**
     * Set only by enrolledTargetClicked, to whether every enrolled target is now selected.
     */
    var hasSelectionChanged = false
    private val preparationRepo by lazy {
        UserPreparationTargetsRepo()
    }

    private val enrolledRepo by lazy {
        EnrolledToSelectedTargetsRepo()
    }

    private val _selectedTargetsState: MutableStateFlow<List<SelectedUserTargetsWithStateUIData>> =
        MutableStateFlow(emptyList())
    val selectedTargetsState: MutableStateFlow<List<SelectedUserTargetsWithStateUIData>> =
        _selectedTargetsState
    private val _enrolledTargetsState: MutableStateFlow<List<SelectedUserTargetsWithStateUIData>> =
        MutableStateFlow(emptyList())
    val enrolledTargetsState: MutableStateFlow<List<SelectedUserTargetsWithStateUIData>> =
        _enrolledTargetsState
    val progressVisible = MutableLiveData<Boolean>(false)

    val enrolledTargetsCount = MutableLiveData<Int?>(null)

    /**
     * Baseline of the active selected targets; it is filled only while empty, so it keeps the
     * first snapshot until clearOriginalTargets runs.
     */
    private var originalTargets: MutableList<SelectedUserTargetsWithStateUIData> =
        mutableListOf()

    fun activeTargets() = _selectedTargetsState.value.filter { !it.inActive }.ifEmpty { emptyList() }

    fun allSelected(newTargetsList: List<SelectedUserTargetsWithStateUIData>) = newTargetsList.all { it.isSelectedTarget }

    /**
     * Does nothing once a baseline exists, so later fetches cannot overwrite it.
     */
    fun snapshotActiveTargets() {
        if(originalTargets.isNullOrEmpty()) {
            val original = _selectedTargetsState.value.filter { !it.inActive}.toList()
            originalTargets.addAll(original)
        }
    }

    fun hasSelectedEnrolledTargets() = _enrolledTargetsState.value.any { it.isSelectedTarget }

    fun hasActiveTargets() = _selectedTargetsState.value.any { !it.inActive }

    /**
     * Compares ids as sets, so order is ignored: baseline [1, 2] and current active [2, 1] match,
     * while [1, 2] against [1] does not.
     */
    fun hasSameTargets(): Boolean {
        val original = originalTargets.map { it.id }.toList()
        val current = _selectedTargetsState.value.filter { !it.inActive }.map { it.id }.toList()
        return (original.containsAll(current) && current.containsAll(original))
    }

    fun showDialog() {
        dialogTrigger.value = true
    }

    /**
     * Calls deleteSelectedTargets once for each item whose id matches, then removes every item
     * with that id from the latest state value.
     */
    fun removeTargetClicked(targetData: SelectedUserTargetsWithStateUIData) {
        viewModelScope.launch {
            // The clicked target is deleted remotely and dropped from the list
            val newTargets = _selectedTargetsState.value.map { item ->
                when (item.id == targetData.id) {
                    true -> {
                        preparationRepo.deleteSelectedTargets(targetData.id)
                        null
                    }
                    false -> item.copy()
                }
            }.filterNotNull()
            _selectedTargetsState.update { current -> current.filter { it.id != targetData.id } }
        }
    }

    /**
     * Only the clicked item gets a new copy with inActive flipped. The new value picks the
     * repository call: true calls deactivate and false calls activate.
     */
    fun targetClicked(targetData: SelectedUserTargetsWithStateUIData) {
        viewModelScope.launch {
            val newTargets = _selectedTargetsState.value.map { item ->
                when (item.id == targetData.id) {
                    true -> {
                        item.copy(
                            inActive = !item.inActive
                        ).also {
                            when (it.inActive) {
                                true -> preparationRepo.deactivateSelectedTargets(targetData.id)
                                else -> preparationRepo.activateSelectedTargets(targetData.id)
                            }
                        }
                    }
                    false -> item.copy()
                }
            }
            // Merges into the current value, not the list read above, so only the clicked entry is
            // swapped. Every other entry keeps whatever the flow holds now.
            _selectedTargetsState.update { current ->
                current.map { item -> newTargets.find { it.id == targetData.id && it.id == item.id } ?: item }
            }
        }
    }

    fun showLoader() {
        progressVisible.value = true
    }

    fun clearOriginalTargets() = originalTargets.clear()

    /**
     * Same toggle pattern as targetClicked, but it flips isSelectedTarget. A newly selected target
     * is posted and a deselected one is deleted.
     */
    fun enrolledTargetClicked(targetData: SelectedUserTargetsWithStateUIData) {
        viewModelScope.launch {
            val newTargets = _enrolledTargetsState.value.map { item ->
                when (item.id == targetData.id) {
                    true -> {
                        item.copy(
                            isSelectedTarget = !item.isSelectedTarget
                        ).also {
                            when (it.isSelectedTarget) {
                                true -> preparationRepo.postSelectedTargets(targetData.id)
                                else -> preparationRepo.deleteSelectedTargets(targetData.id)
                            }
                        }
                    }
                    false -> item.copy()
                }
            }
            _enrolledTargetsState.update { current ->
                current.map { item -> newTargets.find { it.id == targetData.id && it.id == item.id } ?: item }
            }
            // all() gives true for an empty list, so an empty enrolled list also sets the flag.
            hasSelectionChanged = allSelected(_enrolledTargetsState.value)
        }
    }

    /**
     * A null or empty result leaves the enrolled list as it was, and runCatching swallows
     * failures, so a failed load changes nothing.
     */
    fun getEnrolledAndSelectedTargets() {
        viewModelScope.launch {
            runCatching {
                enrolledRepo.getData()?.toList()?.also { targets ->
                    when (targets.isNotEmpty()) {
                        true -> {
                            _enrolledTargetsState.update {
                                targets
                            }
                            _enrolledTargetsState.value = targets
                        }
                        false -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * If the request throws, enrolledTargetsCount keeps its previous value, which starts as null.
     */
    fun fetchEnrolledTargetsCount() {
        viewModelScope.launch {
            runCatching {
                enrolledRepo.getEnrolledTargetsCount().also {
                    enrolledTargetsCount.value = it
                }
            }
        }
    }

    val dialogTrigger = MutableLiveData<Boolean>()

    /**
     * A non-empty result replaces the list and may set the baseline. An empty result clears the
     * list, and null leaves it as it was. showLoader sits inside runCatching, so when withLoader
     * is true the loader flag is set only after a fetch that did not throw.
     */
    fun fetchUserSelectedTargets(withLoader: Boolean = true) {
        viewModelScope.launch {
            runCatching {
                preparationRepo.getSelectedTargetForActivationDeactivation()?.toList()
                    ?.also { targets ->
                        when (targets.isNotEmpty()) {
                            true -> {
                                _selectedTargetsState.update {
                                    targets
                                }
                                snapshotActiveTargets()
                            }
                            false -> {
                                _selectedTargetsState.update { emptyList() }
                            }
                        }
                    }
                when (withLoader) {
                    true -> showLoader()
                    else -> {
                    }
                }
            }
        }
    }
}
