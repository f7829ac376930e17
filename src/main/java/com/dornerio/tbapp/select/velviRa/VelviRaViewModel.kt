/*
 * Holds the state for a course selection screen. It loads course content, coupon-applied content,
 * product flags, the student's EMI status and curriculum-download results through a repository and
 * a use case, and publishes each through LiveData for the UI to observe. Each network method
 * launches in viewModelScope and then sets Success or Error, with a Loading state first where it
 * has one. getVelviRaResponse(courseId) and getEnrollDialogData both write through
 * setVelviRaResponse, so they share one cache and one result stream, and the call that finishes
 * last wins. emiList and selectedInstallmentIndex are plain fields that callers set and read back
 * without any publishing.
 */
package com.dornerio.tbapp.select.velviRa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.product.ProductFlagDetails
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.VelviRaRepo
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import kotlinx.coroutines.launch
import event.Resource
import usecase.GetEmisByPIdUseCase
import usecase.GetAllEmisForStudentUseCase

class VelviRaViewModel : ViewModel() {
    private val velviRaRepo = VelviRaRepo()
    /**
     * Last response stored through setVelviRaResponse. It stays null until a load returns a value,
     * and clearCouponCode edits it in place.
     */
    private var velviRaResponse: VelviRaResponse? = null
    private var emiList: List<Emi>? = null
    private var selectedInstallmentIndex: Int? = null
    /**
     * Built on first use by getEmiService or getStudentEmiValbeMexByCourseId, wrapping the
     * all-EMIs use case around the EMI repository.
     */
    private val emiUseCase by lazy { GetEmisByPIdUseCase(GetAllEmisForStudentUseCase(EmiValbeMexRepoImpl())) }
    private val pendingResultLiveData = MutableLiveData<RequestResult<Any>>()
    private val velviRaResultLiveData = MutableLiveData<RequestResult<Any>>()
    private val downloadCurriculumLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Each call to setEnrollDialogVisibility stores a new OneShotEvent wrapper, even when the
     * Boolean is the same as before.
     */
    private var enrollDialogLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private var enrollmentFlagLiveData = MutableLiveData<Boolean>()
    private var emiFlagLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as null, so observers see no EMI status until getStudentEmiValbeMexByCourseId has
     * run.
     */
    private val selectedEmiStatusLiveData = MutableLiveData<EmiStatus?>(null)
    private val installmentPaymentLiveData = MutableLiveData<Resource<InstallmentPaymentObject>>()
    private val productFlagsLiveData = MutableLiveData<RequestResult<ProductFlagDetails>>()

    /**
     * The cache is written before Success is published. That way an observer calling
     * getVelviRaResponse() from its callback reads the new value.
     */
    private fun setVelviRaResponse(response: VelviRaResponse) {
        velviRaResponse = response
        velviRaResultLiveData.value = RequestResult.Success(response)
    }

    fun setEmiFlag(emiFlag: Boolean) {
        emiFlagLiveData.value = emiFlag
    }

    fun postDownloadCurriculumEvent(courseId: String, pdfType: String = "") {
        viewModelScope.launch {
            try {
                // Loading is published before the request. A thrown exception is logged and turned
                // into Error, so observers always leave the Loading state.
                downloadCurriculumLiveData.value = RequestResult.Loading("")
                val response = velviRaRepo.postDownloadCurriculumEvent(courseId, pdfType)
                downloadCurriculumLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                downloadCurriculumLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun setEmiList(emiList: List<Emi>?) {
        this.emiList = emiList
    }

    fun setSelectedInstallmentIndex(index: Int?) {
        selectedInstallmentIndex = index
    }

    fun setEnrollDialogVisibility(enroll: Boolean) {
        enrollDialogLiveData.value = OneShotEvent(enroll)
    }

    fun clearCouponCode() {
        // Edits the cached response without publishing it, so observers are not told. It does
        // nothing if no response has loaded or if courseResponse is null.
        velviRaResponse?.courseResponse?.couponCode = null
    }

    fun setEnrollmentFlag(value: Boolean) {
        enrollmentFlagLiveData.value = value
    }

    fun getEnrollmentFlagLiveData(): MutableLiveData<Boolean> {
        return enrollmentFlagLiveData
    }

    /**
     * Returns the cached value, not LiveData. The overload below starts a fetch instead.
     */
    fun getVelviRaResponse() = this.velviRaResponse

    fun getVelviRaResponse(
        courseId: String,
        isRedirectedFromProfileTab: Boolean = false
    ) {
        viewModelScope.launch {
            try {
                velviRaResultLiveData.value = RequestResult.Loading("")
                val response = velviRaRepo.getVelviRaResponse(
                    courseId,
                    isRedirectedFromProfileTab
                )
                // A null response publishes nothing, so velviRaResultLiveData stays at Loading and
                // the previous cache is kept.
                if (response != null) {
                    setVelviRaResponse(response)
                }
            } catch (e: Throwable) {
                velviRaResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getEmiList(): List<Emi>? {
        return emiList
    }

    fun getEnrollDialogData(courseId: String, courseResponse: CourseResponse) {
        viewModelScope.launch {
            try {
                velviRaResultLiveData.value = RequestResult.Loading("")
                // The coupon response replaces the whole cache, so an earlier clearCouponCode edit
                // is overwritten once this succeeds.
                val response = velviRaRepo.getCouponResponse(courseId, courseResponse)
                setVelviRaResponse(response)
            } catch (e: Throwable) {
                velviRaResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getVelviRaResultLiveData(): MutableLiveData<RequestResult<Any>> {
        return velviRaResultLiveData
    }

    fun getDownloadCurriculumLiveData(): MutableLiveData<RequestResult<Any>> {
        return downloadCurriculumLiveData
    }

    fun getEmiService() = emiUseCase

    fun getEmiFlagLiveData(): MutableLiveData<Boolean> {
        return emiFlagLiveData
    }

    fun getSelectedEmiStatus(): LiveData<EmiStatus?> = selectedEmiStatusLiveData

    fun onPayNextEmiClick(
        courseId: String,
        emiStatus: EmiStatus
    ) {
        viewModelScope.launch {
            // Missing fields fall back as follows: a null productId becomes courseId, a null
            // productName becomes "", and a null isJuspayTrans becomes false. For example,
            // productId null with courseId "c1" gives productId "c1" and suClassId "c1". Both
            // totalEmiAmount and totalCost take emiStatus.totalCost.
            val obj = InstallmentPaymentObject(
                installmentId = emiStatus.id,
                emiPlanId = emiStatus.emiPlanId,
                productId = emiStatus.productId ?: courseId,
                productType = "Class",
                productTitle = emiStatus.productName.orEmpty(),
                installmentAmountDue = emiStatus.totalAmountToPay,
                totalEmiAmount = emiStatus.totalCost,
                totalCost = emiStatus.totalCost,
                flow = "selectCourse",
                courseSquareOff = true,
                emiData = emiStatus.payments.orEmpty(),
                suClassId = courseId,
                isJuspayTrans = emiStatus.isJuspayTrans ?: false
            )

            // There is no Loading or Error state here. Each click publishes a new Resource for the
            // payment flow to observe.
            installmentPaymentLiveData.value = Resource(obj)
        }
    }

    fun getSelectedInstallmentIndex() = selectedInstallmentIndex

    fun getProductFlags(courseId: String) {
        viewModelScope.launch {
            try {
                // A null flags result publishes nothing, so observers keep whatever value they
                // had. No Loading state is set before the request.
                velviRaRepo.getProductFlags(courseId)?.let {
                    productFlagsLiveData.value = RequestResult.Success(it)
                }
            } catch (e: Throwable) {
                productFlagsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getProductFlagsLiveData(): MutableLiveData<RequestResult<ProductFlagDetails>> {
        return productFlagsLiveData
    }

    fun getEnrollDialogLiveData(): MutableLiveData<OneShotEvent<Boolean>> {
        return enrollDialogLiveData
    }

    fun getInstallmentPaymentLiveData() = installmentPaymentLiveData


    // Publishes the student's first EMI status for the course, or null when there is none.
    fun getStudentEmiValbeMexByCourseId(courseId: String) {
        viewModelScope.launch {
            try {
                // Any result that is not Success is treated like an empty list and publishes null.
                // A Success holding two statuses publishes only the one at index 0.
                when (val result = emiUseCase(courseId)) {
                    is RequestResult.Success -> {
                        val emis = result.data
                        if (emis.isNullOrEmpty()) {
                            selectedEmiStatusLiveData.value = null
                        } else {
                            selectedEmiStatusLiveData.value = emis[0]
                        }
                    }
                    else -> selectedEmiStatusLiveData.value = null
                }
             } catch (ex: Exception) {
                selectedEmiStatusLiveData.value = null
                ex.printStackTrace()
            }
        }
    }

    /**
     * Read-only view of the same LiveData that getVelviRaResultLiveData exposes as mutable.
     */
    fun getVelviRaResult(): LiveData<RequestResult<Any>> = velviRaResultLiveData

    /** Loads the course's selling content (a VelviRaResponse) into getVelviRaResult. */
    fun fetchVelviRa(courseId: String) = getVelviRaResponse(courseId)
}
