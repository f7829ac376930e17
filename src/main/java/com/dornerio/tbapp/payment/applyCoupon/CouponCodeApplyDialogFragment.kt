/*
 * Shows a dialog where a coupon code is typed or prefilled, then sends it to
 * CouponCodeApplyViewModel with the item id and type taken from the "COUPON_EXTRAS" argument. A
 * successful response goes to the activity-scoped CouponSharedViewModel and the dialog dismisses
 * itself. onViewCreated must resolve both view models before initViews, because a prefilled code
 * is applied at once. Results arrive through requestResultLiveData: loading does nothing, success
 * forwards the response and dismisses, error shows a message. Callers build the dialog with
 * newInstance so the arguments carry the extras.
 */
package com.dornerio.tbapp.payment.applyCoupon

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import couponcode.CouponCodeApplyViewModel
import app.payment.databinding.CouponCodeDialogBinding
import factory.ViewModelFactory
import app.fragment.util.LiveDataUtils
import app.ui.dimens.AppViewUtils

class CouponCodeApplyDialogFragment : BaseDialogFragment() {
    lateinit var binding: CouponCodeDialogBinding
    private lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private val viewModelDelegate = viewModels<CouponCodeApplyViewModel> {
        ViewModelFactory(CouponCodeApplyViewModel::class) { CouponCodeApplyViewModel(CouponCodeRepo()) }
    }
    /**
     * Set to true once a non-empty prefilled code has been put in the field and submitted.
     */
    private var preFilledApplied = false
    /**
     * Sends the code with itemId and itemType from the arguments, passing empty strings for the
     * third and fifth parameters; without extras nothing is sent and the user gets no feedback.
     */
    private fun applyCoupon(couponCode: String){
        val couponCodeExtras = getCouponCodeExtras()
        couponCodeExtras?.let {
            couponCodeApplyViewModel.applyCoupon(
                couponCode,
                it.itemId,
                "",
                it.itemType,
                "",
            )
        }
    }
    /**
     * Reads the extras stored by newInstance, using the typed getParcelable overload on API 33 and
     * above and the untyped one below; returns null when there are no arguments or no entry under
     * the key.
     */
    private fun getCouponCodeExtras(): CouponCodeExtras?{
        return arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getParcelable(
                "COUPON_EXTRAS",
                CouponCodeExtras::class.java
            )
            else
                this.getParcelable("COUPON_EXTRAS")
        }
    }
 /**
  * Only a non-empty preFilledCouponCode is shown and applied; the default value leaves the field
  * for the user to fill.
  */
 private fun prefillCouponCode(){
     val couponCodeExtras = getCouponCodeExtras()
     couponCodeExtras?.let {
         if (it.preFilledCouponCode.isNotEmpty()) {
             preFilledApplied = true
             binding.codeEditText.setText(it.preFilledCouponCode)
             applyCoupon(couponCode = it.preFilledCouponCode)
         }
     }

 }

    /**
     * The Success branch casts data to CouponCodeResponse, so a success carrying any other type
     * throws ClassCastException.
     */
    private fun handleResult(requestResult: RequestResult<*>) = when (requestResult) {
        is RequestResult.Loading -> showLoading()
        is RequestResult.Success -> {
            onCouponApplied(couponCodeResponse = requestResult.data as CouponCodeResponse)
        }
        is RequestResult.Error -> showError(requestResult.error)
    }

    private fun showLoading() {

    }
    private fun showError(error : Throwable) {
        ErrorUtils.showErrorMessage(requireContext(), error.localizedMessage)
    }
    /**
     * The response is published before dismiss, so activity-scoped observers still receive it
     * after this dialog is gone.
     */
    private fun onCouponApplied(couponCodeResponse: CouponCodeResponse) {
        couponSharedViewModel.setCouponResponse(couponCodeResponse)
        dismiss()

    }
    /**
     * Both view models are scoped to the activity, so they outlive this dialog and are shared with
     * other fragments of that activity that request the same classes.
     */
    private fun initViewModel(){
        couponSharedViewModel = ViewModelProvider(requireActivity()).get(CouponSharedViewModel::class.java)
        couponCodeApplyViewModel = ViewModelProvider(requireActivity(),
            ViewModelFactory(CouponCodeApplyViewModel::class) { CouponCodeApplyViewModel(CouponCodeRepo()) }
        ).get(CouponCodeApplyViewModel::class.java)
    }
    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        LiveDataUtils.wrap(couponCodeApplyViewModel.requestResultLiveData).observe(viewLifecycleOwner){
            handleResult(it)
        }
    }
    /**
     * prefillCouponCode needs binding from onCreateView and the view model from initViewModel, so
     * this must run after both.
     */
    private fun initViews(){
        registerListeners()
        prefillCouponCode()
    }

    private fun registerListeners() {

        with(AppViewUtils) {
            binding.applyButton.setDebouncedClickListener {

                // Spaces are removed before this check, so a blank entry such as "  " prompts the
                // user to enter a code.
                if(binding.codeEditText.text.toString().replace(" ","").length > 0)
                    // Spaces are stripped from the submitted code as well, so " AB 12 " is sent as
                    // "AB12".
                    applyCoupon(binding.codeEditText.text.toString().replace(" ",""))
                else
                    Toast.makeText(requireActivity(),"Enter coupon code!",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * binding is assigned here, and every later step in onViewCreated depends on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CouponCodeDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
        initViewModelObservers()
    }
    /**
     * Fields are written and read in the order itemId, itemType, preFilledCouponCode, and both
     * sides must keep that order.
     */
    @Keep
    data class CouponCodeExtras(val itemId: String, val itemType: String, val preFilledCouponCode : String = ""): Parcelable {
        /**
         * Each !! throws if a null string was read; writeToParcel only writes the non-null
         * constructor values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(itemType)
            parcel.writeString(preFilledCouponCode)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the static CREATOR field that Parcelable needs to
         * rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<CouponCodeExtras> {
            override fun createFromParcel(parcel: Parcel): CouponCodeExtras {
                return CouponCodeExtras(parcel)
            }

            override fun newArray(size: Int): Array<CouponCodeExtras?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Stores the extras under the key that getCouponCodeExtras reads back.
         */
        fun newInstance(couponCodeExtras: CouponCodeExtras): CouponCodeApplyDialogFragment {
            val bundle = Bundle()
            val couponCodeApplyDialogFragment = CouponCodeApplyDialogFragment()
            bundle.putParcelable("COUPON_EXTRAS", couponCodeExtras)
            couponCodeApplyDialogFragment.arguments = bundle
            return couponCodeApplyDialogFragment
        }
    }
}
