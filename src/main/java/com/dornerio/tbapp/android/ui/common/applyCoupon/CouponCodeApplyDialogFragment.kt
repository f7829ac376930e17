/*
 * Shows a coupon-entry dialog for one item: the item id and type travel in the fragment arguments,
 * and a button click sends the typed code with them to CouponViewModel. Its result stream is
 * observed and split three ways: loading does nothing visible, an error shows the exception
 * message, and success hands the CouponCodeResponse to an activity-scoped SharedCouponViewModel
 * and closes the dialog. Both view models come from the host activity, so other screens in it can
 * read the applied coupon after the dialog is gone.
 */
package com.dornerio.tbapp.android.ui.common.applyCoupon

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import livedata.asLiveData
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.utils.setSafeClickListener

class CouponCodeApplyDialogFragment : DialogFragment() {
    lateinit var sharedViewModel: SharedCouponViewModel
    lateinit var viewModel: CouponViewModel

    companion object Factory {
        /**
         * Stores the extras under "COUPON_EXTRAS", the same key getCouponExtras reads back; a
         * dialog built any other way has no extras, and clicks do nothing.
         */
        fun newInstance(couponCodeExtras: CouponCodeExtras): CouponCodeApplyDialogFragment {
            val args = Bundle()

            val fragment = CouponCodeApplyDialogFragment()
            args.putParcelable("COUPON_EXTRAS", couponCodeExtras)
            fragment.arguments = args
            return fragment
        }
    }

    private fun applyCoupon(code: String) {
        val extras = getCouponExtras()
        // With no arguments or no extras the click is silently ignored.
        extras?.let {
            viewModel.applyCoupon(code, it.itemId, it.itemType)
        }
    }

    private fun handleResult(it: Resource<Any>) {
        when (it) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> onCouponApplied(it.data as CouponCodeResponse)
            is Resource.Error -> showError(it.exception)
        }
    }

    private fun showError(exception: Throwable) {
        Common.showMessage(requireContext(), exception.localizedMessage)
    }

    private fun onCouponApplied(data: CouponCodeResponse) {
        sharedViewModel.setAppliedCoupon(data)
        dismiss()
    }

    private fun initViewModelObservers() {
        viewModel.result.asLiveData().observe(this) {
            handleResult(it)
        }
    }

    private fun initViewModels() {
        // activity!! throws if the fragment is not attached; the shared factory builds
        // CouponViewModel, while SharedCouponViewModel uses the default provider.
        viewModel = ViewModelProviders.of(
            activity!!,
            CouponViewModelFactory()
        ).get(CouponViewModel::class.java)

        sharedViewModel = ViewModelProviders.of(
            activity!!
        ).get(SharedCouponViewModel::class.java)
    }

    private fun initViews() {
        registerListeners()
    }

    private fun registerListeners() {
        requireView().findViewById<TextView>(R.id.coupon_code_button)
            .setSafeClickListener {
                // The text is read at click time, so an empty field is sent as an empty string
                // without a check.
                applyCoupon(requireView().findViewById<EditText>(R.id.redeem_coupon_code_et).text.toString())
            }
    }

    fun getCouponExtras(): CouponCodeExtras? {
        return arguments?.getParcelable("COUPON_EXTRAS")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dilaog_coupon_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViewModels must run before initViewModelObservers, which reads the lateinit
        // viewModel and would otherwise throw UninitializedPropertyAccessException.
        initViewModels()
        initViewModelObservers()
    }

    private fun showLoading() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Parcelable is written by hand: writeToParcel writes itemId then itemType, and
     * createFromParcel must read them in that same order or the fields swap.
     */
    @Keep
    data class CouponCodeExtras(
        val itemId: String,
        val itemType: String
    ) :
        Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(itemType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponCodeExtras> =
                CouponCodeExtrasCreator()
        }

        class CouponCodeExtrasCreator :
            Parcelable.Creator<CouponCodeExtras> {
            override fun createFromParcel(parcel: Parcel): CouponCodeExtras {
                return CouponCodeExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CouponCodeExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
