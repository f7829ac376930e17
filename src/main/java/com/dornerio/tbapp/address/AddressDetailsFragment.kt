/*
 * Shows a Compose address form inside a fragment and configures it entirely from the fragment's
 * arguments Bundle, which newInstance fills. parseArguments copies three arguments into plain
 * fields. Seven property delegates read the rest on first access, using the property name as the
 * key, and cache what they read. SetupUI derives the screen's flags and button text from these
 * values. A saved address either goes to the host activity or is passed to the activity-scoped
 * AddressViewModel, whose saveResult observer shows a toast, posts an EventBus event and finishes
 * the activity on success, or shows an error message on failure.
 */
package com.dornerio.tbapp.address

import address.form.AddressDetailsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import analytics.attributes.AddressSubmittedEventAttributes
import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.IxvoTorDetailsActions
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.ui_kit.base.BaseComposeFragment
import de.greenrobot.event.EventBus
import app.errors.NetworkUtils
import app.analytics.events5.AddressSubmittedEvent
import factory.ViewModelFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import listeners.AddressConfirmListener

class AddressDetailsFragment : BaseComposeFragment() {

    /**
     * The view model is scoped to the host activity, so it outlives this fragment's view, and any
     * fragment of that activity asking for the same type gets the same instance. The factory
     * builds it with the no-argument constructor.
     */
    private val viewModel: AddressViewModel by activityViewModels {
        ViewModelFactory(AddressViewModel::class) { AddressViewModel() }
    }

    /**
     * These three hold defaults only until parseArguments runs, and parseArguments runs again on
     * every composition of SetupUI.
     */
    private var bookId = ""
    private var pinCode = ""
    private var forPayment = true
    /**
     * With the delegate's default empty key, the Bundle key is the property name itself, so
     * renaming any delegated property here must be matched by the key written in newInstance.
     */
    private val goalId: String by GoalIdArgumentDelegate()
    private val fromScreen: String by FromScreenArgumentDelegate()
    private val addressId: String by AddressIdArgumentDelegate()
    private val updateShipmentAddress: Boolean by UpdateShipmentAddressArgumentDelegate()
    private val transactionId: String? by TransactionIdArgumentDelegate()
    private val disableBackPress: Boolean by DisableBackPressArgumentDelegate()
    private val isPreOrder: Boolean by IsPreOrderArgumentDelegate()

    companion object {
        // All ten keys are always written, which the delegates rely on because they throw on a
        // missing key. A null transactionId is still stored under its key, so its delegate finds
        // the key and yields null.
        fun newInstance(
            bookId: String,
            pinCode: String,
            forPayment: Boolean = true,
            goalId: String = "",
            fromScreen: String,
            updateShipmentAddress: Boolean,
            transactionId: String?,
            disableBackPress: Boolean,
            addressId: String = "",
            isPreOrder: Boolean
        ): AddressDetailsFragment {
            val args = Bundle()
            args.putString("book_id", bookId)
            args.putString("pincode", pinCode)
            args.putBoolean("for_payment", forPayment)
            args.putString("goalId", goalId)
            args.putString("fromScreen", fromScreen)
            args.putBoolean("updateShipmentAddress", updateShipmentAddress)
            args.putString("transactionId", transactionId)
            args.putString("addressId", addressId)
            args.putBoolean("disableBackPress", disableBackPress)
            args.putBoolean("isPreOrder", isPreOrder)
            val fragment = AddressDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun parseArguments() {
        bookId = arguments?.getString("book_id") ?: ""
        pinCode = arguments?.getString("pincode") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when arguments itself is null.
        forPayment = arguments?.getBoolean("for_payment") ?: true
    }

    /**
     * For example, "" or "  " counts as no goal, while "g1" counts as a goal.
     */
    private fun hasGoalId(): Boolean = goalId.isNotBlank()

    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Loading is deliberately left with no effect on the screen.
        viewModel.saveResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is RequestResult.Loading -> {

                }
                is RequestResult.Success -> {
                    context?.let {
                        ToastUtil.showToast(it, it.getString(com.dornerio.tbapp.address.R.string.address_was_updated_successfully))
                    }
                    // The toast is shown and the event is posted before finish, while context and
                    // activity are still reachable.
                    EventBus.getDefault().post(IxvoTorDetailsActions.CloseOnConfirmingAddress())
                    activity?.finish()
                }
                is RequestResult.Error -> {
                    // requireContext throws if the fragment is no longer attached when an error
                    // arrives.
                    val errorMsg = NetworkUtils.getErrorDetails(requireContext(), response.error)
                    ErrorUtils.showErrorMessage(requireContext(), errorMsg)
                }
            }
        }
    }

    @Composable
    override fun SetupUI() {
        // Re-parsing on recomposition is harmless because it only re-reads the same Bundle values
        // into the fields.
        parseArguments()
        // Started from an effect so the observer is added once when this composition enters, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        // For the button text, forPayment=false with goalId "" gives "Save". forPayment=true, or
        // forPayment=false with goalId "g1", gives the confirm-and-continue text. The pincode is
        // editable only when fromScreen is exactly "Settings".
        AddressDetailsScreen(
            viewModel = viewModel,
            addressId = addressId,
            productId = bookId,
            pinCode = pinCode,
            isCityEnabled = forPayment,
            ctaText = if (!forPayment && !hasGoalId()) {
                "Save"
            } else {
                "Confirm Address & Continue"
            },
            showSubtitle = disableBackPress,
            isPincodeEditable = fromScreen == "Settings",
            isStateEnabled = isPreOrder,
            onAddressSaved = { address ->
                if (forPayment) {
                    // In the payment flow the address goes only to a host activity that implements
                    // AddressConfirmListener, and the view model is not called, so nothing is
                    // saved from this branch.
                    if (activity is AddressConfirmListener) {
                        (activity as AddressConfirmListener).onAddressConfirmed(address)
                    }
                } else if (hasGoalId()) {
                    // Outside the payment flow the view model saves the address, with the goal id
                    // when one is present. A null transactionId is sent as "".
                    viewModel.saveAddress(address, goalId, updateShipmentAddress, transactionId.orEmpty())
                } else {
                    viewModel.saveAddress(address, "", updateShipmentAddress, transactionId.orEmpty())
                }
                trackAddressEvent()
            },
            onBackClick = {
                activity?.onBackPressed()
            }
        )
    }

    /**
     * Called after every branch of onAddressSaved, whatever the save outcome, with fromScreen as
     * the only attribute.
     */
    private fun trackAddressEvent() {
        Analytics.trackEvent(AddressSubmittedEvent(AddressSubmittedEventAttributes(fromScreen)), context)
    }

    /**
     * Only forwards to the base class, which builds the view that hosts SetupUI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * Property delegate that loads the Fragment arguments when user gets it, and stores it
     * for subsequent access
     */
    class GoalIdArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, String> {

        /**
         * Null here means not yet loaded, and it is also what the first getValue checks.
         */
        private var value: String? = null // the loaded value is cached here

        /**
         * On first access this reads the arguments and picks the key: the explicit key if given,
         * otherwise the property name. It fails with a RuntimeException if there are no arguments
         * or no such key. It then caches the cast value, so later calls return the cache without
         * touching the Bundle.
         */
        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): String {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")

                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }

                // The stored value must be a non-null String, because the non-null cast throws
                // otherwise.
                value = args.get(realKey) as String
            }

            return value!!
        }
    }

    /**
     * Property delegate that loads the Fragment arguments when user gets it, and stores it
     * for subsequent access
     */
    class FromScreenArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, String> {
        /**
         * Same loading and caching rules as the goalId delegate. fromScreen decides whether the
         * pincode is editable and is sent with the analytics event.
         */
        private var value: String? = null // the loaded value is cached here
        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): String {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")

                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }

                value = args.get(realKey) as String
            }
            return value!!
        }
    }

    /**
     * Property delegate that loads the Fragment arguments when user gets it, and stores it
     * for subsequent access
     */
    class AddressIdArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, String> {
        /**
         * Same loading rules, and it yields the id passed to the form. newInstance stores "" when
         * no address id is given, so the key is always present.
         */
        private var value: String? = null // the loaded value is cached here

        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): String {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")

                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }

                value = args.get(realKey) as String
            }

            return value!!
        }
    }

    /**
     * Property delegate that loads the Fragment arguments when user gets it, and stores it
     * for subsequent access
     */
    class UpdateShipmentAddressArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, Boolean> {
        /**
         * A nullable Boolean cache lets a loaded false be told apart from not loaded, so false is
         * cached too.
         */
        private var value: Boolean? = null // the loaded value is cached here

        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): Boolean {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")

                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }

                value = args.get(realKey) as Boolean
            }

            return value!!
        }
    }

    /**
     * Unlike the others, this delegate yields null, so when transactionId is null the cache stays
     * null and every access re-reads the Bundle. The key must still be present, or the access
     * throws.
     */
    class TransactionIdArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, String?> {
        private var value: String? = null // the loaded value is cached here
        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): String? {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")
                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }
                // The nullable cast accepts both a stored null and a String.
                value = args.get(realKey) as String?
            }
            return value
        }
    }

    /**
     * Same Boolean caching rules. The value controls whether the screen shows its subtitle.
     */
    class DisableBackPressArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, Boolean> {
        private var value: Boolean? = null // the loaded value is cached here
        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): Boolean {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")
                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }
                value = args.get(realKey) as Boolean
            }
            return value!!
        }
    }

    /**
     * Same Boolean caching rules. The value enables the state field in the form.
     */
    class IsPreOrderArgumentDelegate(val key: String = "") : ReadOnlyProperty<AddressDetailsFragment, Boolean> {
        private var value: Boolean? = null // the loaded value is cached here
        override fun getValue(thisRef: AddressDetailsFragment, property: KProperty<*>): Boolean {
            if (value == null) {
                val args = thisRef.arguments
                    ?: throw RuntimeException("No arguments passed")
                val realKey = if (key.isEmpty()) property.name else key
                if (!args.containsKey(realKey)) {
                    throw RuntimeException("No argument with key $realKey")
                }
                value = args.get(realKey) as Boolean
            }
            return value!!
        }
    }
}
