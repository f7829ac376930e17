/*
 * Binds one RecyclerView card that asks the user for a missing profile field, picked by the item
 * string "mobile", "pincode", "dob" or "email", and checks the typed value when submit is pressed.
 * bindItem gets both view models from the hosting activity, registers the result observers once
 * per holder, and sets up the card's texts, input type and submit listener. A valid DOB or email
 * submit adds points straight away; email is only saved to AppPreferences. Mobile and pincode add
 * points only when their network result succeeds, and a valid submit removes the card from the
 * shared list.
 */
package dashboard.profile

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding2.FormBinding
import textwatcher.EditTextWatcher
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardSharedViewModelProvider
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.userprofile.edit.models.UserProfileUpdateResponse
import dashboard.BlogListView
import dashboard.viewmodels.DashboardSharedViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class DashboardInfoViewHolder(val binding: FormBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        private val layoutId = com.dornerio.tbapp.R.layout.profile_card_with_edit_text
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): DashboardInfoViewHolder {
            // attachToParent is false because RecyclerView adds the holder's view to the parent
            // itself.
            val binding: FormBinding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false)
            return DashboardInfoViewHolder(binding)
        }

        fun getLayoutId(): Int = DashboardInfoViewHolder.layoutId
    }

    lateinit var dashboardSharedViewModel: DashboardSharedViewModel
    lateinit var dashboardViewModel: DashboardViewModel

    private var observing = false

    /**
     * Observers are added once per holder; later calls from bindItem on a recycled holder return
     * early.
     */
    fun observeViewModel(context: Context) {
        if (observing) return
        observing = true
        // The context must be the hosting activity, since it is used as the LifecycleOwner. The
        // observers then stay active for the activity's lifetime, not for the time this holder is
        // bound.
        dashboardViewModel.upcomingLiveCoachingResult.observe(
            context as LifecycleOwner,
        ) {
            handleDobResult(it)
        }



        dashboardViewModel.currentExamResult.observe(
            context,
        ) {
            handleMobileResult(it)
        }

        dashboardViewModel.postPaymentResult.observe(
            context,
        ) {
            handlePincodeResult(it)
        }
    }

    fun initViewModels(context: Context) {
        // ViewModelProvider on the activity returns the same DashboardViewModel for every holder
        // in that activity, so all cards share one set of result LiveData. The context must be
        // both a BaseActivity and a BlogListView, or a cast here throws.
        dashboardViewModel =
            ViewModelProvider(context as BaseActivity).get(DashboardViewModel::class.java)

        dashboardSharedViewModel =
            DashboardSharedViewModelProvider.instance.provide(context as BlogListView)
    }

    /**
     * Formatting the parsed date back and comparing it with the input rejects dates that
     * SimpleDateFormat would otherwise roll over. For example, "31/02/2020" parses to 02/03/2020,
     * which formats as "02/03/2020" and fails. Unpadded input such as "1/2/2020" also fails,
     * because it formats back as "01/02/2020".
     */
    private fun isValidDate(date: String) : Boolean{
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        var inputDate: Date? = null
        try {
            inputDate = sdf.parse(date)
        } catch (e: ParseException) {
            return false
        }
        if(sdf.format(inputDate)!=date)
            return false
        else
            return true
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidMobile(phone: String): Boolean {
        // The regex must match the whole string, so only digit-only input of length 10 passes.
        return if (Pattern.matches("[0-9]+", phone)) {
            phone.length == 10
        } else false
    }

    /**
     * Loading states are ignored, so nothing changes until a final result arrives.
     */
    private fun handleDobResult(result: RequestResult<*>){
        if(result !is RequestResult.Loading) {
            if (result is RequestResult.Success<*>) {
                handleDobSuccess(result)
            } else if (result is RequestResult.Error) {
            }
        }
    }

    private fun handleDobSuccess(result: RequestResult.Success<*>){
        if(result.data is UserProfileUpdateResponse){
            ToastUtil.show(itemView.context, itemView.context.getString(R.string.congrats_dob_added))
            // Clearing the value stops LiveData from handing the same success to an observer that
            // starts later.
            dashboardViewModel.upcomingLiveCoachingResult.value = null
        }
    }

    private fun handleMobileResult(result: RequestResult<*>){
        if(result !is RequestResult.Loading) {
            if (result is RequestResult.Success<*>) {
                handleMobileSuccess(result)
            } else if (result is RequestResult.Error) {
                // Clearing the result, as on success, stops a later observer from showing the
                // toast again. superFlagLiveData is set back to true, undoing the false written
                // when the mobile card was bound.
                dashboardViewModel.currentExamResult.value = null
                dashboardViewModel.superFlagLiveData.value = true
                ToastUtil.show(itemView.context, itemView.context.getString(R.string.mobile_already_linked))

            }
        }
    }

    private fun handleMobileSuccess(result: RequestResult.Success<*>){
        if(result.data is UserProfileUpdateResponse){
            // If pointsCounter holds null, the safe call leaves it null, so no points are added.
            dashboardSharedViewModel.pointsCounter.value = dashboardSharedViewModel.pointsCounter.value?.plus(10)
            // textData was filled by the mobile submit listener before the request went out, so it
            // holds the number that was sent.
            val mobileNumber = dashboardViewModel.textData.value
            if (mobileNumber != null) {
                if (mobileNumber.isNotEmpty()) {
                    // Stored with the country code prefix
                    AppPreferences.saveMobile("91$mobileNumber")
                }
            }
            ToastUtil.show(itemView.context, itemView.context.getString(R.string.congrats_mobile_added))

            dashboardViewModel.superFlagLiveData.value = true
            dashboardViewModel.superVisibleLiveData.value = true
            dashboardViewModel.currentExamResult.value = null
        }
    }

    private fun handlePincodeResult(result: RequestResult<*>){
        if(result !is RequestResult.Loading) {
            if (result is RequestResult.Success<*>) {
                handlePincodeSuccess(result)
            } else if (result is RequestResult.Error) {
                dashboardViewModel.postPaymentResult.value = null
                dashboardViewModel.superFlagLiveData.value = true
                ToastUtil.show(itemView.context, itemView.context.getString(R.string.pincode_seems_incorrect))

            }
        }
    }

    private fun handlePincodeSuccess(result: RequestResult.Success<*>){
        if(result.data is UserProfileUpdateResponse){
            dashboardSharedViewModel.pointsCounter.value = dashboardSharedViewModel.pointsCounter.value?.plus(15)
            // selectedKey holds the pincode written by the pincode submit listener when it sent
            // the update.
            val pincode = dashboardViewModel.selectedKey.value
            if (pincode != null) {
                if (pincode.isNotEmpty()) {
                    AppPreferences.savePin(pincode)
                }
            }
            ToastUtil.show(itemView.context, itemView.context.getString(R.string.congrats_pincode_added))

            dashboardViewModel.postPaymentResult.value = null
        }
    }

    private fun removeItem(currentList: MutableList<String>) {
        // The position comes from the adapter at click time, not from when the card was bound, so
        // earlier removals are taken into account.
        val cp = bindingAdapterPosition
        if (cp == RecyclerView.NO_POSITION) return
        if (cp < currentList.size) {
            currentList.removeAt(cp)
        }
        // Notifications run even when cp was not removed from the list; a detached holder
        // (NO_POSITION) returns early above.
        bindingAdapter?.notifyItemRemoved(cp)
        // Rebinding from cp onward updates the positions of the cards that moved up after the
        // removal.
        bindingAdapter?.notifyItemRangeChanged(
            cp,
            currentList.size,
        )
    }

    private fun bindDobField(currentList: MutableList<String>, context : Context){
        // Every field setter writes the same shared views and replaces the submit listener, so a
        // recycled holder fully takes on the new field's setup.
        binding.errorTv.text = itemView.context.getString(R.string.when_were_you_born)
        binding.inputLayout.hint = itemView.context.getString(R.string.dob_string)
        binding.headingTv.text = itemView.context.getString(R.string.add) + " 10%"
        binding.editBoxTv.inputType = InputType.TYPE_CLASS_DATETIME
        EditTextWatcher(binding.editBoxTv)

        binding.submitBtn.setOnClickListener {
            val date =  binding.editBoxTv.text.toString()
            val isDateValid = isValidDate(date)
            // Both checks must pass. A round-trip-valid date of today or later is still rejected
            // by isDateInPast.
            val isDateInPast = isDateInPast(date)
            if(isDateValid && isDateInPast){
                val isoDate = toIsoDate(date)
                // Points, the saved DOB and the card removal happen here at submit time. The later
                // network result only shows a toast.
                dashboardViewModel.updateUserDob(isoDate)
                AppPreferences.saveDob(date)
                dashboardSharedViewModel.pointsCounter.value = dashboardSharedViewModel.pointsCounter.value?.plus(10)
                removeItem(currentList)
                // The context must be an AppCompatActivity for the keyboard to be hidden; the same
                // cast appears in every field's listener.
                KeyboardUtils.hideKeyboard(context as AppCompatActivity)

            } else {
                ToastUtil.show(context, itemView.context.getString(R.string.enter_valid_date_of_birth))
            }
        }
    }

    private fun bindEmailField(currentList: MutableList<String>, context: Context){
        binding.errorTv.text = "Enter your email"
        binding.inputLayout.hint = "Email"
        binding.headingTv.text = itemView.context.getString(R.string.add) + " 10%"
        binding.editBoxTv.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.submitBtn.setOnClickListener {
            val email =  binding.editBoxTv.text.toString()
            val isEmailValid = isValidEmail(email)
            if(isEmailValid){
                // Email has no network update. Saving it locally, adding points and removing the
                // card are all done here.
                AppPreferences.saveEmail(email)
                ToastUtil.show(context, "Congrats Email Added!")
                dashboardSharedViewModel.pointsCounter.value = dashboardSharedViewModel.pointsCounter.value?.plus(10)
                removeItem(currentList)
                KeyboardUtils.hideKeyboard(context as AppCompatActivity)

            } else {
                ToastUtil.show(context, "Enter Valid Email Address!")
            }
        }
    }

    private fun bindMobileField(currentList: MutableList<String>, context: Context){
        binding.errorTv.text = itemView.context.getString(R.string.what_is_mob_no)
        binding.inputLayout.hint = itemView.context.getString(R.string.mobile_number)
        binding.headingTv.text =itemView.context.getString(R.string.add) + " 10%"
        binding.editBoxTv.inputType = InputType.TYPE_CLASS_PHONE
        // The length filter caps input at 10 characters, so validation only has to reject shorter
        // or non-digit input.
        binding.editBoxTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        // Set to false when the mobile card is bound. The mobile result handler sets it back to
        // true on both success and error.
        dashboardViewModel.superFlagLiveData.value = false

        binding.submitBtn.setOnClickListener {
            val mobile =  binding.editBoxTv.text.toString()
            val isMobileValid = isValidMobile(mobile)
            if(isMobileValid){
                // Points are not added here. handleMobileSuccess adds them once the update
                // succeeds.
                dashboardViewModel.updateUserMobileNumber(mobile)
                dashboardViewModel.textData.value = mobile
                removeItem(currentList)
                KeyboardUtils.hideKeyboard(context as AppCompatActivity)

            } else {
                ToastUtil.show(context, itemView.context.getString(R.string.enter_valid_mobile_number))
            }
        }
    }

    private fun bindPincodeField(currentList: MutableList<String>, context: Context){
        binding.errorTv.text = itemView.context.getString(R.string.enter_your_pincode)
        binding.inputLayout.hint = itemView.context.getString(R.string.pincode)
        binding.editBoxTv.inputType = InputType.TYPE_CLASS_PHONE
        // With this 6-character cap, isValidPincode only has to reject shorter input.
        binding.editBoxTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        binding.headingTv.text = itemView.context.getString(R.string.add) + " 15%"
        dashboardViewModel.superFlagLiveData.value = false

        binding.submitBtn.setOnClickListener {
            val pincode =  binding.editBoxTv.text.toString()
            val isPincodeValid = isValidPincode(pincode)
            if(isPincodeValid){
                dashboardViewModel.updateUserPincode(pincode)
                dashboardViewModel.selectedKey.value = pincode
                removeItem(currentList)
                KeyboardUtils.hideKeyboard(context as AppCompatActivity)
            } else {
                ToastUtil.show(context, itemView.context.getString(R.string.enter_valid_pincode))
            }
        }
    }

    /**
     * Only the length is checked; the characters are not.
     */
    private fun isValidPincode(pincode: String) = pincode.length == 6


    fun bindItem(item: String, currentList: MutableList<String>) {
        val context = itemView.context
        // Calling initViewModels on every bind is harmless because the provider returns the same
        // activity-scoped instances. observeViewModel guards itself against repeat registration.
        initViewModels(context)
        observeViewModel(context)

        // Any other item string binds nothing, so the views keep whatever an earlier bind set.
        when (item) {
            "mobile" -> {
                bindMobileField(currentList, context)
            }
            "pincode" -> {
               bindPincodeField(currentList, context)
            }
            "dob" -> {
                bindDobField(currentList, context)
            }
            "email" -> {
                bindEmailField(currentList, context)
            }
        }
    }
    private fun isDateInPast(enteredDate: String): Boolean {
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            // Formatting today and parsing it back cuts the current time down to midnight. A DOB
            // of yesterday, parsed as midnight, is then before today's midnight and counts as
            // past.
            val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
            val d1 = sdf.parse(enteredDate)
            val d2 = sdf.parse(currentDate)

            // Today is compared at day precision, so today itself is not in the past
            if (d1.before(d2)) {
                return true
            }
        } catch (e : Exception) {
            return false
        }
        return false
    }

    /**
     * This is only called after isValidDate has passed, so parsing the same pattern succeeds
     * there. On an exception it prints the error and returns an empty string instead of throwing.
     */
    private fun toIsoDate(enteredDate: String): String {
        var sdf = SimpleDateFormat("dd/MM/yyyy")
        return try {
            LibsCommon.toRFC3339(sdf.parse(enteredDate))
        } catch (ex: Exception) {
            val p = "Excep$ex"
            println(p)
            ""
        }
    }
}
