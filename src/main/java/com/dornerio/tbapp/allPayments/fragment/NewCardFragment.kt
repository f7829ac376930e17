/*
 * Collects a new payment card's number, expiry, CVV and holder name, formats and checks them as
 * they are typed, and hands the card to the activity-scoped AllPaymentsViewModel. Text watchers
 * insert spaces and a slash, ask the view model for card metadata once the first seven characters
 * are typed, and clear field errors. The view model's card-details results come back through
 * handleResult, which enables the proceed button or marks the number invalid. Proceed re-checks
 * every field, reads the stored card metadata, logs an analytics event and starts the card process
 * once runAfterHyperInit runs its block. onViewCreated runs init, then the listeners, then the
 * observers.
 */
package com.dornerio.tbapp.allPayments.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.allpayments.AllPaymentsViewModelFactory
import app.analytics.events.PaymentCardDetailsFilledEvent
import app.errors.NetworkUtils
import app.payment.databinding.AtmCardBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as clickWithDebounce
import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity
import com.dornerio.tbapp.allPayments.ui.PaymentInfoPopUp
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentCardDetailsFilledAttributes
import com.dornerio.tbapp.base.utils.AsteriskPasswordTransformationMethod
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.payment.PaymentUiInfo
import com.dornerio.tbapp.models.payment.card.NewCardDetails
import com.dornerio.tbapp.models.payment.juspay.CardMetaResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import event.EventObserver
import java.util.Calendar

class NewCardFragment : Fragment() {
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var binding: AtmCardBaseBinding
    /**
     * Set only in onCreate from the argument bundle and passed to startNewCardProcessAction, so
     * the fragment must be built through newInstance.
     */
    private lateinit var cardPPId: String

    /**
     * Scoped to the host activity, so it is shared with whatever else asks the same provider; the
     * factory cast throws if the host is not an AllPaymentsActivity.
     */
    private val viewModel: AllPaymentsViewModel by lazy {
        ViewModelProvider(requireActivity(), AllPaymentsViewModelFactory(requireActivity() as AllPaymentsActivity))
            .get(AllPaymentsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the block is skipped and cardPPId stays uninitialized; with arguments
        // but no id it throws here.
        arguments?.run {
            cardPPId = getString("card_payment_partner_id")
                ?: throw IllegalArgumentException("Card Payment Partner Missing")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.fragment_new_card,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupListeners()
        observeViewModel()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        val cardDetailsLayout = binding.layoutCard
        // A slash goes in after the second character, producing the MM/YY shape that proceed and
        // isExpiryValid split on.
        addExpiryFormatter(intArrayOf(2), cardDetailsLayout.etExpiryOn)
        // Spaces go in after 4, 9 and 14 characters, so 16 digits become 19 characters, the length
        // proceed requires.
        addCardNumberFormatter(intArrayOf(4, 9, 14), cardDetailsLayout.etCardNumber)

        cardDetailsLayout.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // The name error is cleared once the length reaches 3, which matches the
                    // minimum that proceed enforces.
                    if (length >= 3) {
                        binding.layoutCard.tilName.error = ""
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        cardDetailsLayout.etCvv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // As with the name, the CVV error is cleared at 3 characters, the minimum
                    // proceed enforces.
                    if (length >= 3) {
                        binding.layoutCard.tilCvv.error = ""
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // With text present the touch is consumed: the caret jumps to the end, focus is requested
        // and the keyboard toggled; an empty field returns false and gets default handling. The
        // event type is not checked, so this runs for every touch event.
        cardDetailsLayout.etCardNumber.setOnTouchListener { _, _ ->
            val length = cardDetailsLayout.etCardNumber.text?.length
            if (length == 0) {
                cardDetailsLayout.etCardNumber.isClickable = true
                false
            } else {
                cardDetailsLayout.etCardNumber.isClickable = true
                cardDetailsLayout.etCardNumber.setSelection(cardDetailsLayout.etCardNumber.text?.length ?: 0)
                cardDetailsLayout.etCardNumber.requestFocus()
                KeyboardUtilsKt.run { toggleKeyboardFromFragment() }
                true
            }
        }

        cardDetailsLayout.etExpiryOn.setOnTouchListener { _, _ ->
            val length = cardDetailsLayout.etExpiryOn.text?.length
            if (length == 0) {
                cardDetailsLayout.etExpiryOn.isClickable = true
                false
            } else {
                cardDetailsLayout.etExpiryOn.isClickable = true
                cardDetailsLayout.etExpiryOn.setSelection(cardDetailsLayout.etExpiryOn.text?.length ?: 0)
                cardDetailsLayout.etExpiryOn.requestFocus()
                KeyboardUtilsKt.run { toggleKeyboardFromFragment() }
                true
            }
        }
    }

    /**
     * Runs whenever the number drops below 7 characters and when the payment state turns to
     * loading, hiding the brand icon and clearing the view model's card details.
     */
    private fun resetCardTypeIcon() {
        binding.layoutCard.ivCardType.visibility = View.INVISIBLE
        viewModel.clearCardDetails()
    }

    private fun addExpiryFormatter(pos: IntArray, etExpiryOn: EditText) {
        // Shared by both callbacks: onTextChanged sets it before afterTextChanged reads it.
        var deleting = false
        etExpiryOn.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // Typing "1" then "2" gives length 2, so the text becomes "12/". Deleting the
                    // slash from "12/" also gives length 2 with deleting true, so the last digit
                    // goes too, leaving "1".
                    if (pos.contains(length)) {
                        if (!deleting) {
                            etExpiryOn.setText("$this/")
                            etExpiryOn.setSelection(etExpiryOn.text.length)
                        } else {
                            etExpiryOn.setText(removeRange(length - 1, length).toString())
                            etExpiryOn.setSelection(etExpiryOn.text.length)
                        }
                    }

                    // Partial entries up to 4 characters never show an error; only a complete
                    // MM/YY is judged.
                    if (this.isEmpty() || this.length < 5) {
                        binding.layoutCard.tilExpiryOn.error = ""
                        return
                    }

                    if (this.length == 5) {
                        // Splitting "MM/YY" on the slash gives the month at index 0 and the year
                        // at index 1.
                        val date = etExpiryOn.text.toString().split("/")
                        if (!isExpiryValid(date[0], date[1])) {
                            binding.layoutCard.tilExpiryOn.error = getString(R.string.invalid_date)
                        } else {
                            binding.layoutCard.tilExpiryOn.error = ""
                        }
                        return
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // More characters removed than inserted marks the edit as a deletion.
                deleting = before > count
            }
        })
    }

    private fun addCardNumberFormatter(pos: IntArray, etCardNumber: EditText) {
        var deleting = false
        etCardNumber.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // Typing a fourth digit turns "1234" into "1234 ". Deleting the space leaves
                    // "1234" with deleting true, which trims it to "123".
                    if (pos.contains(length)) {
                        if (!deleting) {
                            etCardNumber.setText("$this ")
                            etCardNumber.setSelection(etCardNumber.text.length)
                        } else {
                            etCardNumber.setText(removeRange(length - 1, length).toString())
                            etCardNumber.setSelection(etCardNumber.text.length)
                        }
                    }

                    when {
                        // For "1234 56…" the first seven characters are "1234 56", sent as
                        // "123456". The lookup fires again on every further change while the
                        // length stays at 7 or more.
                        this.length >= 7 -> {
                            val cardCode = this.toString().substring(0, 7)
                            viewModel.getCardDetails(cardCode.replace(" ", ""))
                        }
                        this.length < 7 -> {
                            resetCardTypeIcon()
                            setEditTextColor(
                                binding.layoutCard.etCardNumber,
                                ContextCompat.getColor(requireContext(), R.color.white)
                            )
                            binding.layoutCard.tilCardNumber.error = ""
                        }
                    }

                    when {
                        this.isEmpty() -> {
                            binding.layoutCard.tilCardNumber.error = ""
                        }
                        // At 19 characters the number is complete; the error is cleared only if
                        // its first six digits equal the id of the stored card metadata.
                        this.length == 19 -> {
                            val cardData = viewModel.getCardMetaDetails()
                            val cardCode = this.toString().substring(0, 7)
                            if (cardCode.replace(" ", "") == cardData?.id) {
                                binding.layoutCard.tilCardNumber.error = ""
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                deleting = before > count
            }
        })
    }

    private fun isExpiryValid(month: String, year: String): Boolean {
        val calendar = Calendar.getInstance()
        // Two-digit current year, to match the YY the user types.
        val inputYear = calendar.get(Calendar.YEAR) - 2000
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 like the typed month.
        val inputMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        var y = 0
        var m = 0
        // Non-numeric input such as "a1" makes toInt throw, and the date is treated as invalid.
        try {
            y = year.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            m = month.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        // The month range is checked first, so "13" fails in any year. In the current year with
        // current month 6, "06" passes and "05" fails; any later year passes regardless of month.
        return when {
            m > 12 || m < 1 -> false // month is invalid

            y > inputYear -> true // year is valid

            y < inputYear -> false // past year

            y == inputYear -> m >= inputMonth // same year

            else -> false
        }
    }

    fun init() {
        // The keyboard is hidden first, then shown focused on the card number field.
        KeyboardUtilsKt.run { hideKeyboardFromFragment() }

        KeyboardUtils.showKeyboard(
            requireContext(),
            binding.layoutCard.etCardNumber
        ) // open keyboard automatically and focus on card number edit text

        // back navigation
        binding.imageView.clickWithDebounce {
            activity?.let { KeyboardUtils.hideKeyboardFromActivity(it) }
            activity?.onBackPressed()
        }

        // Every field is checked without stopping at the first failure, so all invalid fields show
        // their errors together.
        binding.layoutCard.btnProceed.clickWithDebounce(1000L) {
            binding.layoutCard.apply {
                var isError = false

                if (etCardNumber.text.toString().length < 19) {
                    isError = true
                    tilCardNumber.error = getString(R.string.card_no_invalid_error)
                } else {
                    tilCardNumber.error = ""
                }

                val expiryTemp = etExpiryOn.text.toString().split("/")
                // Below 5 characters the expiry is incomplete; at 5 the split parts go to
                // isExpiryValid.
                if (etExpiryOn.text.toString().length < 5) {
                    isError = true
                    tilExpiryOn.error = getString(R.string.invalid_date)
                } else {
                    if (isExpiryValid(expiryTemp[0], expiryTemp[1])) {
                        tilExpiryOn.error = ""
                    } else {
                        isError = true
                        tilExpiryOn.error = getString(R.string.invalid_date)
                    }
                }

                if (etCvv.text.toString().length < 3) {
                    isError = true
                    tilCvv.error = getString(R.string.invalid_cvv)
                } else {
                    tilCvv.error = ""
                }

                if (etName.text.toString().length < 3) {
                    isError = true
                    tilName.error = getString(R.string.invalid_name)
                } else {
                    tilName.error = ""
                }

                // The keyboard hide and the submit only run when all four checks pass.
                if (isError) return@clickWithDebounce

                KeyboardUtils.hideKeyboardFromActivity(requireActivity())

                // With no stored card metadata the press ends here after validation, with nothing
                // shown. The name is checked above but not placed in NewCardDetails.
                viewModel.getCardMetaDetails()?.let {
                    trackCardDetailsFilled(it)

                    // The card is built before the callback, so the field text is read when the
                    // details are validated.
                    val card = NewCardDetails(
                        etCardNumber.text.toString().replace(
                            " ", ""
                        ),
                        expiryTemp[0],
                        expiryTemp[1],
                        etCvv.text.toString()
                    )
                    // The card process starts inside the block given to runAfterHyperInit, with
                    // the metadata as the third argument.
                    viewModel.runAfterHyperInit {
                        viewModel.startNewCardProcessAction(card, cardPPId, it)
                    }
                }
            }
        }

        binding.layoutCard.ivInfo.clickWithDebounce {
            // The popup is tied to the view lifecycle and anchored on the info icon.
            PaymentInfoPopUp(
                context = binding.root.context,
                lifecycle = viewLifecycleOwner.lifecycle,
                paymentUiInfo = PaymentUiInfo(
                    "http://cdn.payments.example/images/production/cvv_info_png.png",
                    null,
                    getString(R.string.cvv_info)
                )
            ).show(binding.layoutCard.ivInfo)
        }

        // masking password
        binding.layoutCard.etCvv.transformationMethod = AsteriskPasswordTransformationMethod()

        // Done on each field moves focus along number, expiry, CVV, name; Done on the name presses
        // proceed.
        binding.layoutCard.etCardNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.layoutCard.etExpiryOn.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.layoutCard.etExpiryOn.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.layoutCard.etCvv.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.layoutCard.etCvv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.layoutCard.etName.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.layoutCard.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // callOnClick goes through the same validation as a tap.
                binding.layoutCard.btnProceed.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun onNetworkError() {
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    private fun observeViewModel() {
        // Card metadata results from getCardDetails arrive here and are routed by handleResult.
        viewModel.getObservableCardDetails().observe(
            viewLifecycleOwner,
            EventObserver { handleResult(it) }
        )
        viewModel.cardPaymentStateLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // The keyboard is hidden for every payment state; only LoadingState also resets
                // the form.
                KeyboardUtilsKt.run { hideKeyboardFromFragment() }
                when (it) {
                    is AllPaymentsViewModel.CardMetaState.LoadingState -> {
                        // Clearing the number fires its watcher, which sees length 0 and resets
                        // the icon and colour too.
                        clearFields()
                        resetCardTypeIcon()
                    }
                    else -> {}
                }
            }
        )
    }

    private fun handleError(error: RequestResult.Error<*>) {
        // Proceed stays disabled after any error until a later successful metadata result enables
        // it.
        binding.layoutCard.btnProceed.isEnabled = false
        val exception = error.error
        // An IllegalArgumentException, or a message containing "Bad status code 404", is treated
        // as an unknown card number and shown on the field in red.
        if (exception is IllegalArgumentException || exception.message?.contains("Bad status code 404") == true) {
            binding.layoutCard.tilCardNumber.error = getString(R.string.card_no_invalid_error)
            setEditTextColor(
                binding.layoutCard.etCardNumber,
                ContextCompat.getColor(requireContext(), R.color.red_200)
            )
        } else {
            KeyboardUtilsKt.run { hideKeyboardFromFragment() }
            // Other failures show a server error when a connection exists, otherwise a network
            // error.
            if (NetworkUtils.isOnline(requireContext())) {
                onServerError(getString(R.string.server_error_occurred))
            } else {
                onNetworkError()
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                // Proceed is disabled while a lookup is in flight.
                disableProceedButton()
            }
            is RequestResult.Success<*> -> {
                handleSuccess(result)
            }
            is RequestResult.Error<*> -> {
                handleError(result)
            }
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        // Success needs a CardMetaResponse whose success flag is set and whose type is not blank;
        // anything else marks the number invalid.
        if (data is CardMetaResponse && data.success && !data.metaDetails.type.isBlank()) {
            binding.layoutCard.btnProceed.isEnabled = true
            setEditTextColor(
                binding.layoutCard.etCardNumber,
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            binding.layoutCard.tilCardNumber.error = ""
            val img = data.metaDetails.img
            // With no image the icon keeps its current visibility.
            if (img != null) {
                binding.layoutCard.ivCardType.visibility = View.VISIBLE
                ImageUtils.loadImage(
                    binding.layoutCard.ivCardType.context,
                    binding.layoutCard.ivCardType,
                    img,
                    R.drawable.bg_transparent
                )
            }
        } else {
            binding.layoutCard.tilCardNumber.error = getString(R.string.card_no_invalid_error)
            setEditTextColor(
                binding.layoutCard.etCardNumber,
                ContextCompat.getColor(requireContext(), R.color.red_200)
            )
        }
    }

    /**
     * Empties every field and disables proceed; only a successful metadata result enables it
     * again.
     */
    private fun clearFields() {
        binding.layoutCard.apply {
            etCardNumber.text?.clear()
            etCvv.text?.clear()
            etExpiryOn.text?.clear()
            etName.text?.clear()

            btnProceed.isEnabled = false
        }
    }

    /**
     * Sends the card type, bank and brand from the stored metadata, with the host activity, just
     * before the card process starts.
     */
    private fun trackCardDetailsFilled(cardMetaDetails: CardMetaResponse.CardMetaDetails) {
        Analytics.trackEvent(
            PaymentCardDetailsFilledEvent(
                PaymentCardDetailsFilledAttributes(
                    cardMetaDetails.type,
                    cardMetaDetails.bank,
                    cardMetaDetails.brand
                )
            ),
            activity
        )
    }

    private fun setEditTextColor(editText: EditText, color: Int) {
        editText.setTextColor(color)
    }

    fun onServerError(errorString: String) {
        ErrorUtils.showErrorMessage(requireContext(), errorString)
    }

    private fun disableProceedButton() {
        binding.layoutCard.btnProceed.isEnabled = false
    }

    companion object {
        /**
         * The only path that sets the partner id argument onCreate requires.
         */
        fun newInstance(ppId: String): NewCardFragment {
            val fragment = NewCardFragment()
            fragment.arguments = Bundle().apply {
                putString("card_payment_partner_id", ppId)
            }
            return fragment
        }
    }
}
