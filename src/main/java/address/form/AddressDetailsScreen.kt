/*
 * Builds a Compose screen for viewing and editing a student's delivery address. It loads the saved
 * address and validates a pincode through AddressViewModel, then shows a loading skeleton, an
 * editable form or an error toast depending on the view model's request status. The form edits one
 * StudentDeliveryAddress object in place: each field change writes into it and hands it to
 * viewModel.validateForm, and the resulting formValid value enables the save button. Pincode
 * checks travel up to getPincodeValidationData, and the resulting PincodeUiState comes back down
 * to fill city and state once isPincodeUpdated has been set. That flag is set either by an outside
 * pincode that differs from the saved one or by the pincode control's check action.
 */
package address.form

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.norreRen.StudentAddressDataResponse
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import common.ScreenToolbar
import common.ShimmerBox
import app.pincode.PincodeUiState
import address.composables.PincodeCheck as PincodeField
import androidx.compose.material.OutlinedTextField
import theme.bodyTextStyle
import theme.borderGrey
import theme.captionTextStyle
import theme.errorRed
import theme.labelGrey
import theme.screenBackground
import theme.titleTextStyle

/**
 * Three view-model streams drive the screen. statusFlow picks which branch is shown, uiState
 * carries the pincode lookup result, and formValid gates the save button. isCityEnabled is
 * forwarded unchanged as isCityError, and onAddressSaved receives the same address object that the
 * form edited in place.
 */
@Composable
fun AddressDetailsScreen(
    viewModel: AddressViewModel,
    addressId: String,
    productId: String,
    pinCode: String,
    isCityEnabled: Boolean,
    ctaText: String,
    showSubtitle: Boolean = false,
    isPincodeEditable: Boolean = false,
    isStateEnabled: Boolean,
    onAddressSaved: (addressDetail: StudentDeliveryAddress) -> Unit,
    onBackClick: () -> Unit,
) {

    // The constant key makes the address fetch run once when the screen enters composition, not
    // again on each recomposition.
    LaunchedEffect("") {
        viewModel.getStudentAddress(addressId)
    }

    // Runs on first composition and again whenever the pinCode argument changes. This means an
    // outside pincode is checked even before the saved address arrives.
    LaunchedEffect(key1 = pinCode) {
        viewModel.getPincodeValidationData(pinCode, productId, isStateEnabled)
    }

    // Saved across configuration changes, so the one-time check below does not rerun after
    // rotation and city/state copying stays on. Nothing in this file sets it back to false.
    var isPincodeUpdated by rememberSaveable(false) { mutableStateOf(false) }
    // Only a Success whose data is a StudentAddressDataResponse renders the form. Loading shows
    // the skeleton and every other status shows the error toast.
    val requestResult = viewModel.statusFlow.collectAsState().value
    val pincodeUiState = viewModel.uiState.observeAsState().value
    // Null until formValid has emitted a value. It is treated as false below, so the save button
    // starts disabled.
    var isFormValid = viewModel.formValid.observeAsState().value

    Surface {
        when (requestResult) {
            is RequestResult.Success<*> -> {
                // A Success that carries any other payload draws nothing inside the Surface.
                if (requestResult.data is StudentAddressDataResponse) {
                    val addressResponse = requestResult.data as? StudentAddressDataResponse

                    // A pincode passed in from outside differs from the saved one: validate it once
                    if (!isPincodeUpdated) {
                        // Example: the saved pincode holds one code and the caller passes a
                        // different, non-empty one. The flag is set before the request, so the
                        // next recomposition skips this block and the check is asked for only
                        // once. An empty pinCode never triggers it.
                        if (pinCode != addressResponse?.deliveryAddress?.pincode && pinCode.isNotEmpty()) {
                            isPincodeUpdated = true
                            viewModel.getPincodeValidationData(pinCode, productId, isStateEnabled)
                        }
                    }

                    // Copy the validated pincode details into the saved address, once for each
                    // validation result, so later edits to city and state stick
                    if (isPincodeUpdated) remember(addressResponse, pincodeUiState) {
                        // Each of pincode, city and state is copied only when the lookup returned
                        // a non-empty value. A null or empty field in the result leaves the saved
                        // address value as it was.
                        if (!pincodeUiState?.pincode.isNullOrEmpty()) {
                            addressResponse?.deliveryAddress?.pincode = pincodeUiState?.pincode ?: ""
                        }
                        if (!pincodeUiState?.city.isNullOrEmpty()) {
                            addressResponse?.deliveryAddress?.city = pincodeUiState?.city ?: ""
                        }
                        if (!pincodeUiState?.state.isNullOrEmpty()) {
                            addressResponse?.deliveryAddress?.state = pincodeUiState?.state ?: ""
                        }
                    }

                    // Falls back to the error toast when the cast yields null.
                    if (addressResponse != null) {
                        AddressDetailsSuccessUI(
                            isPincodeUpdated = isPincodeUpdated,
                            enableCityStateUpdate = { isPincodeUpdated = true },
                            requestedData = addressResponse,
                            pincodeUiState = pincodeUiState,
                            isFormValid = isFormValid ?: false,
                            isCityError = isCityEnabled,
                            ctaText = ctaText,
                            showSubtitle = showSubtitle,
                            isPincodeEditable = isPincodeEditable,
                            ctaClick = { onAddressSaved(it) },
                            onTextFieldValueChange = { viewModel.validateForm(it) },
                            onPincodeCtaClicked = { code ->
                                if (code != pincodeUiState?.pincode) {
                                    // The request is skipped when the code equals the pincode in
                                    // the current lookup result. This also stops the call made on
                                    // every composition in AddressDetailsSuccessUI from asking for
                                    // the same lookup again and again.
                                    viewModel.getPincodeValidationData(code, productId, isStateEnabled)
                                }
                            },
                            onBackClick = { onBackClick() },
                        )
                    } else {
                        AddressDetailsErrorUI()
                    }
                }
            }

            is RequestResult.Loading<*> -> {
                // Skeleton shown while the address request is in flight.
                AddressDetailsLoadingUI()
            }
            else -> {
                // Covers every request status other than Success and Loading.
                AddressDetailsErrorUI()
            }
        }
    }

}

/**
 * Lays out the toolbar, the scrolling form and the save card for one loaded address. Both cards
 * receive the same deliveryAddress object and mutate it directly; their callbacks only report that
 * it changed. When the response has no delivery address, the list stays empty and the button does
 * nothing.
 */
@Composable
fun AddressDetailsSuccessUI(
    isPincodeUpdated: Boolean?,
    enableCityStateUpdate: () -> Unit,
    requestedData: StudentAddressDataResponse,
    pincodeUiState: PincodeUiState?,
    isFormValid: Boolean,
    isCityError: Boolean,
    ctaText: String,
    showSubtitle: Boolean = false,
    isPincodeEditable: Boolean,
    ctaClick: (address: StudentDeliveryAddress) -> Unit,
    onTextFieldValueChange: (address: StudentDeliveryAddress) -> Unit,
    onPincodeCtaClicked: (pincode: String) -> Unit,
    onBackClick: () -> Unit,
) {

    val studentDeliveryAddress = requestedData.deliveryAddress

    // Runs on each composition of this function, outside any effect. It asks for a pincode check,
    // which the screen drops when the code matches the current result. It also recomputes form
    // validity from the current field values, so the button state is right before the user types
    // anything.
    studentDeliveryAddress?.let { address ->
        onPincodeCtaClicked(address.pincode)
        onTextFieldValueChange(address)
    }

    var isScreenTouched by rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colors.screenBackground)
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = { isScreenTouched = true },
                    onTap = { isScreenTouched = false },
                )
            }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { isScreenTouched = true },
                    onDrag = { _, _ -> isScreenTouched = true },
                )
            },
    ) {
        // Three references: the toolbar pinned to the top, the save card pinned to the bottom, and
        // the form stretched between them.
        val (toolbar, addressForm, ctaCard) = createRefs()
        val title = stringResource(R.string.add_delivery_details)
        val subtitle = stringResource(R.string.please_use_engligh_alphabets_and_numericals_only)

        // Arguments are positional: title, subtitle, a literal true, whether to show the subtitle,
        // the top constraint and the back action.
        ScreenToolbar(
            title,
            subtitle,
            true,
            showSubtitle,
            Modifier.constrainAs(toolbar) { top.linkTo(parent.top) },
            { onBackClick() },
        )

        LazyColumn(
            modifier = Modifier.constrainAs(addressForm) {
                top.linkTo(toolbar.bottom)
                bottom.linkTo(ctaCard.top)
                // fillToConstraints gives the list exactly the height between the toolbar and the
                // save card. The form scrolls inside that space and the button stays visible.
                height = Dimension.fillToConstraints
            },
        ) {
            // Both cards are added only when the response carries a delivery address.
            studentDeliveryAddress?.let { address ->
                item {
                    ContactDetailsCard(
                        focusRequester = focusRequester,
                        focusManager = focusManager,
                        deliveryAddress = address,
                        onValueChange = onTextFieldValueChange,
                    )
                }
                // Contact fields come first, then the address fields. Both items share one
                // FocusRequester and FocusManager.
                item {
                    // The pincode callback is wrapped so the screen's isPincodeUpdated becomes
                    // true before validation is requested. City and state then follow the new
                    // lookup result through the effects in AddressDetailsCard.
                    AddressDetailsCard(
                        enableCityStateUpdate = isPincodeUpdated,
                        focusRequester = focusRequester,
                        focusManager = focusManager,
                        deliveryAddress = address,
                        isCityError = isCityError,
                        onValueChange = onTextFieldValueChange,
                        pincodeField = pincodeUiState,
                        isPincodeEditable = isPincodeEditable,
                        onPincodeCtaClicked = { pincode ->
                            enableCityStateUpdate()
                            onPincodeCtaClicked(pincode)
                        },
                    )
                }
            }
        }

        Card(
            modifier = Modifier
                .constrainAs(ctaCard) { bottom.linkTo(parent.bottom) }
                .fillMaxWidth(),
        ) {
            // Enabled only when the view model reports the form as valid. The click passes the
            // same object the cards edited, so it carries every accepted edit, including pincode
            // values copied in by the screen.
            Button(
                onClick = { studentDeliveryAddress?.let { ctaClick(it) } },
                enabled = isFormValid,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text(text = ctaText)
            }
        }
    }


}


/**
 * Error caption shown below a field. Without an argument it shows the
 * please_use_engligh_alphabets_and_numericals_only message used by the character checks. Its 16dp
 * side padding matches the fields' insets.
 */
@Composable
fun AddressErrorText(
    errorText: String = stringResource(R.string.please_use_engligh_alphabets_and_numericals_only),
) {
    Text(
        text = errorText,
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = MaterialTheme.colors.errorRed,
        style = captionTextStyle,
    )
}


/**
 * Edits the address lines, landmark, pincode, city and state of the shared deliveryAddress. Each
 * text field keeps its own display state, seeded once from the address, writes accepted text back
 * into the address and calls onValueChange so the form is validated again. enableCityStateUpdate
 * decides whether pincode lookup results overwrite the displayed city and state.
 */
@Composable
fun AddressDetailsCard(
    enableCityStateUpdate: Boolean?,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    deliveryAddress: StudentDeliveryAddress,
    isCityError: Boolean,
    onValueChange: (deliveryAddress: StudentDeliveryAddress) -> Unit,
    pincodeField: PincodeUiState?,
    isPincodeEditable: Boolean,
    onPincodeCtaClicked: (pincode: String) -> Unit,
) {

    // Set to true by the pincode control's change callback and passed back to the control. It is
    // saved across configuration changes and never reset here.
    var isPincodeChanged by rememberSaveable { mutableStateOf(false) }

    // Normal field colors. Disabled text and borders are transparent.
    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onSurface,
        disabledTextColor = Color.Transparent,
        backgroundColor = Color.Transparent,
        focusedBorderColor = MaterialTheme.colors.secondaryVariant,
        unfocusedBorderColor = MaterialTheme.colors.borderGrey,
        disabledBorderColor = Color.Transparent,
    )
    // Used while a field is in error: red text plus a red error border, with everything else
    // matching the normal set.
    val errorTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.errorRed,
        disabledTextColor = Color.Transparent,
        backgroundColor = Color.Transparent,
        focusedBorderColor = MaterialTheme.colors.secondaryVariant,
        unfocusedBorderColor = MaterialTheme.colors.borderGrey,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = MaterialTheme.colors.errorRed,
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        elevation = 0.dp,
    ) {
        Column {

            Text(
                text = "Address Details",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                ),
                color = MaterialTheme.colors.onSurface,
                style = titleTextStyle,
            )

            // Seeded once from the address. Later changes made to the address object from outside
            // do not appear in this field.
            val address1 = remember { mutableStateOf(deliveryAddress.addressLine1) }
            // Starts in error only for saved text that is non-empty and fails the alphanumeric
            // check. An empty saved line therefore opens without a message.
            var address1Error by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.addressLine1.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.addressLine1),
                )
            }
            val address2 = remember { mutableStateOf(deliveryAddress.addressLine2) }
            var address2Error by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.addressLine2.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.addressLine2),
                )
            }
            // These flags use plain remember, so they reset to false when the activity is
            // recreated, unlike the saveable character-error flags.
            var address1LengthError by remember { mutableStateOf(false) }
            var address2LengthError by remember { mutableStateOf(false) }
            var address3LengthError by remember { mutableStateOf(false) }

            // Text longer than 90 characters is rejected: the length flag goes up and neither the
            // field nor the address changes. Example: pasting 95 characters into an empty field
            // leaves it empty and shows the 90-character message. The next edit of 90 characters
            // or fewer clears the flag and is accepted.
            OutlinedTextField(
                value = address1.value,
                onValueChange = { value ->
                    address1LengthError = value.length > 90
                    if (!address1LengthError) {
                        // Display state, address and character check change together, and only
                        // then is the address sent for form validation, so the validator sees the
                        // new text.
                        address1.value = value
                        deliveryAddress.addressLine1 = value
                        address1Error = !BaseCommonUtil.isAlphanumericText(value)
                        onValueChange(deliveryAddress)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Address Line 1") },
                isError = address1Error || address1LengthError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                singleLine = true,
                colors = if (!address1Error && !address1LengthError) textFieldColors else errorTextFieldColors,
            )
            if (address1Error) {
                AddressErrorText()
            }
            // Both captions can show at once. A rejected edit leaves the previous character error
            // in place, so a line already holding a rejected character keeps that message while
            // the length message is added.
            if (address1LengthError) {
                AddressErrorText(stringResource(R.string.max_characters_allowed, "90"))
            }

            // Follows the same rules as the first address field but with a 35-character limit; a
            // 36-character value is rejected.
            OutlinedTextField(
                value = address2.value,
                onValueChange = { value ->
                    address2LengthError = value.length > 35
                    if (!address2LengthError) {
                        address2.value = value
                        deliveryAddress.addressLine2 = value
                        address2Error = !BaseCommonUtil.isAlphanumericText(value)
                        onValueChange(deliveryAddress)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Address Line 2") },
                isError = address2Error || address2LengthError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                singleLine = true,
                colors = if (!address2Error && !address2LengthError) textFieldColors else errorTextFieldColors,
            )
            if (address2Error) {
                AddressErrorText()
            }
            if (address2LengthError) {
                AddressErrorText(stringResource(R.string.max_characters_allowed, "35"))
            }

            // Landmark follows the same seeding and rejection rules, with a 60-character limit.
            // Its state is declared here, after the first two fields, rather than at the top.
            val address3 = remember { mutableStateOf(deliveryAddress.landmark) }
            var address3Error by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.landmark.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.landmark),
                )
            }

            OutlinedTextField(
                value = address3.value,
                onValueChange = { value ->
                    address3LengthError = value.length > 60
                    if (!address3LengthError) {
                        address3.value = value
                        deliveryAddress.landmark = value
                        address3Error = !BaseCommonUtil.isAlphanumericText(value)
                        onValueChange(deliveryAddress)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Landmark") },
                isError = address3Error || address3LengthError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                singleLine = true,
                colors = if (!address3Error && !address3LengthError) textFieldColors else errorTextFieldColors,
            )
            if (address3Error) {
                AddressErrorText()
            }
            if (address3LengthError) {
                AddressErrorText(stringResource(R.string.max_characters_allowed, "60"))
            }

            // Pincode block: a grey caption with a red asterisk, then the pincode control.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
            ) {
                Row {
                    Text(
                        text = "Pincode ",
                        color = MaterialTheme.colors.labelGrey,
                        style = captionTextStyle,
                    )
                    Text(
                        text = "*",
                        color = MaterialTheme.colors.error,
                        style = bodyTextStyle,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The control appears only after the view model has published a pincode state.
                // Until then only the label is drawn.
                if (pincodeField != null) {
                    // Positional arguments: the address's current pincode, the lookup state,
                    // isCityError, the check action (which also turns on city/state updates), the
                    // changed flag, editability, a callback that marks the pincode as changed, and
                    // a callback that writes typed pincode into the address.
                    PincodeField(
                        deliveryAddress.pincode,
                        pincodeField,
                        isCityError,
                        { pincode -> onPincodeCtaClicked(pincode) },
                        isPincodeChanged,
                        isPincodeEditable,
                        { isPincodeChanged = true },
                        { pincode: String ->
                            deliveryAddress.pincode = pincode
                            // Validates the form again after each pincode write, as every other
                            // field does.
                            onValueChange(deliveryAddress)
                        },
                    )
                }
            }

            // City starts from the saved value and can later be replaced by the lookup effect
            // below.
            val city = remember { mutableStateOf(deliveryAddress.city) }
            var cityError by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.city.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.city),
                )
            }
            // Take over the city found for the validated pincode
            LaunchedEffect(enableCityStateUpdate, pincodeField?.city) {
                // Keyed on both the flag and the lookup city, so it reruns when the flag turns
                // true or a different city arrives. A null city leaves the field as it is. Only
                // the display value and the error flag change here; the address object gets the
                // same city from the screen's remember block.
                if (enableCityStateUpdate == true && pincodeField != null) {
                    pincodeField.city?.let {
                        city.value = it
                        cityError = !BaseCommonUtil.isAlphanumericText(it)
                    }
                }
            }

            // City has no length limit and uses maxLines rather than singleLine. Every edit is
            // stored and checked.
            OutlinedTextField(
                value = city.value,
                onValueChange = { value ->
                    city.value = value
                    deliveryAddress.city = value
                    cityError = !BaseCommonUtil.isAlphanumericText(value)
                    onValueChange(deliveryAddress)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "City") },
                isError = cityError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                maxLines = 1,
                colors = if (cityError) errorTextFieldColors else textFieldColors,
            )
            if (cityError) {
                AddressErrorText()
            }

            // State mirrors city: seeded once, then replaced by lookup results through the effect
            // below.
            val state = remember { mutableStateOf(deliveryAddress.state) }
            var stateError by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.state.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.state),
                )
            }
            // Take over the state found for the validated pincode
            LaunchedEffect(enableCityStateUpdate, pincodeField?.state) {
                // Same rule as the city effect: it runs on a flag change or a new lookup state,
                // and a null state leaves the field untouched.
                if (enableCityStateUpdate == true && pincodeField != null) {
                    pincodeField.state?.let {
                        state.value = it
                        stateError = !BaseCommonUtil.isAlphanumericText(it)
                    }
                }
            }

            // The state field carries the bottom padding that closes the card.
            OutlinedTextField(
                value = state.value,
                onValueChange = { value ->
                    state.value = value
                    deliveryAddress.state = value
                    stateError = !BaseCommonUtil.isAlphanumericText(value)
                    onValueChange(deliveryAddress)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "State") },
                isError = stateError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                maxLines = 1,
                colors = if (stateError) errorTextFieldColors else textFieldColors,
            )
            if (stateError) {
                AddressErrorText()
            }

            Spacer(modifier = Modifier.height(12.dp))
        }
    }

}


/**
 * Shows a toast directly from composition and draws no UI. Each time this function is composed,
 * the toast is shown again.
 */
@Composable
fun AddressDetailsErrorUI() {
    val context = LocalContext.current
    ToastUtil.showToast(context, "Something went wrong")
}

/**
 * Shimmer skeleton made of four fixed-height blocks (466, 226, 109 and 109 dp) separated by 8dp
 * gaps.
 */
@Composable
fun AddressDetailsLoadingUI() {
    Column {
        Column(
            modifier = Modifier
                .height(466.dp)
                .background(MaterialTheme.colors.surface)
                .padding(16.dp),
        ) {
            // fillParentMaxSize makes the single item fill the row, which is 292dp tall and as
            // wide as the padded column.
            LazyRow(modifier = Modifier.height(292.dp)) {
                item {
                    ShimmerBox(Modifier.fillParentMaxSize(), 14.dp) {}
                }
            }
            Spacer(modifier = Modifier.height(46.dp))
            ShimmerBox(
                Modifier
                    .fillMaxWidth()
                    .height(26.dp),
                14.dp,
            ) {}
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier
                .height(226.dp)
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // Placeholder bar at half the width. The later blocks use 0.3 and 0.6 fractions for
            // their first bars.
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.5f)
                    .height(20.dp),
                6.dp,
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ShimmerBox(
                Modifier
                    .fillMaxWidth(1.0f)
                    .height(18.dp),
                6.dp,
            ) {}
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerBox(
                Modifier
                    .fillMaxWidth(1.0f)
                    .height(90.dp),
                6.dp,
            ) {}
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.3f)
                    .height(20.dp),
                6.dp,
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            ShimmerBox(
                Modifier
                    .fillMaxWidth(1.0f)
                    .height(18.dp),
                6.dp,
            ) {}
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(20.dp),
                6.dp,
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // A 56dp square beside two stacked bars that share the remaining width.
            Row {
                ShimmerBox(Modifier.size(56.dp), 6.dp) {}
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth(0.3f)
                            .height(20.dp),
                        6.dp,
                    ) {}
                    Spacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth()
                            .height(36.dp),
                        6.dp,
                    ) {}
                }
            }
        }
    }
}

/**
 * Edits the name, mobile number and email of the shared address with the same write-back pattern
 * as AddressDetailsCard, but without length limits. One color set with a red error border serves
 * all three fields, so errors show through the border and caption rather than through red text.
 */
@Composable
fun ContactDetailsCard(
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    deliveryAddress: StudentDeliveryAddress,
    onValueChange: (deliveryAddress: StudentDeliveryAddress) -> Unit,
) {
    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MaterialTheme.colors.onSurface,
        disabledTextColor = Color.Transparent,
        backgroundColor = Color.Transparent,
        focusedBorderColor = MaterialTheme.colors.secondaryVariant,
        unfocusedBorderColor = MaterialTheme.colors.borderGrey,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = MaterialTheme.colors.errorRed,
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        elevation = 0.dp,
    ) {
        Column {
            Text(
                text = "Contact Details",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                ),
                color = MaterialTheme.colors.onSurface,
                style = titleTextStyle,
            )

            val fullName = remember { mutableStateOf(deliveryAddress.fullName) }
            // Opens in error only when the saved name is non-empty and fails the alphanumeric
            // check.
            var fullNameError by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.fullName.isNotEmpty() &&
                        !BaseCommonUtil.isAlphanumericText(deliveryAddress.fullName),
                )
            }

            OutlinedTextField(
                value = fullName.value,
                onValueChange = { value ->
                    fullName.value = value
                    deliveryAddress.fullName = value
                    fullNameError = !BaseCommonUtil.isAlphanumericText(value)
                    onValueChange(deliveryAddress)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Full Name") },
                isError = fullNameError,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                maxLines = 1,
                colors = textFieldColors,
            )
            if (fullNameError) {
                AddressErrorText()
            }

            // The mobile number is not checked: any input is stored as typed, and the phone
            // keyboard type is only a hint to the input method.
            val mobileNo = remember { mutableStateOf(deliveryAddress.mobileNo) }

            OutlinedTextField(
                value = mobileNo.value,
                onValueChange = { value ->
                    mobileNo.value = value
                    deliveryAddress.mobileNo = value
                    onValueChange(deliveryAddress)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Mobile Number") },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                maxLines = 1,
                colors = textFieldColors,
            )

            val email = remember { mutableStateOf(deliveryAddress.email) }
            // Seeded the same way as the other fields, so an empty saved email opens without a
            // message.
            var emailError by rememberSaveable {
                mutableStateOf(
                    deliveryAddress.email.isNotEmpty() &&
                        !Patterns.EMAIL_ADDRESS.matcher(deliveryAddress.email).matches(),
                )
            }

            // After any edit the pattern runs on the full text, including empty text. Clearing the
            // field fails Patterns.EMAIL_ADDRESS and shows the invalid-format message, even though
            // an empty saved value opened without one.
            OutlinedTextField(
                value = email.value,
                onValueChange = { value ->
                    email.value = value
                    deliveryAddress.email = value
                    emailError = !Patterns.EMAIL_ADDRESS.matcher(value).matches()
                    onValueChange(deliveryAddress)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textStyle = bodyTextStyle.copy(color = MaterialTheme.colors.onSurface),
                label = { Text(text = "Email") },
                isError = emailError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                maxLines = 1,
                colors = textFieldColors,
            )
            if (emailError) {
                // Uses its own invalid-email message instead of the default character-rule
                // caption.
                AddressErrorText(stringResource(R.string.invalid_email_format))
            }

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
