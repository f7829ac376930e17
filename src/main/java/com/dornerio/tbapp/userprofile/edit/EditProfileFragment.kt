/*
 * Runs a Compose profile editor that loads the user's details, lets each field be edited, and
 * saves them together with an optional cropped profile picture. populateFields copies the loaded
 * values into the fragment's own string fields, which act as a snapshot, and into the
 * activity-scoped EditProfileViewModel's LiveData. Each edit writes the matching LiveData and
 * flips hasChanges, so updateButton recomposes and hasUnsavedChanges compares LiveData against the
 * snapshot. submitUpdate checks the inputs, sends analytics for changed fields, copies the inputs
 * into the snapshot and calls updateUserDetails. checkUpdateStatus then writes the snapshot to
 * AppPreferences once the update succeeds.
 */
package com.dornerio.tbapp.userprofile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider.WEB_ENGAGE
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.userprofile.edit.dialogs.LeaveWithoutSavingDialog
import com.dornerio.tbapp.userprofile.edit.dialogs.VerifyMoblieNumberDialog
import com.dornerio.tbapp.userprofile.edit.models.UserDetailsData
import com.dornerio.tbapp.userprofile.utils.UserProfileUtils
import com.dornerio.ui_kit.base.BaseComposeFragment
import com.yalantis.ucrop.UCrop
import components.DatePickerField
import components.SnackBarHost
import app.ui.custom.showSnackBar
import app.errors.NetworkUtils
import crash.CrashReporter
import dialogs.AppDialog
import app.analytics.events.AnalyticsEvent
import app.analytics.events.UserPropertyHolder
import app.analytics.events.UserPropertyHolder.UserPropertyKey.USER_BIRTH_DATE
import app.analytics.events.UserPropertyHolder.UserPropertyKey.USER_EDUCATION
import app.analytics.events.UserPropertyHolder.UserPropertyKey.USER_LOCATION
import app.analytics.events.UserPropertyHolder.UserPropertyKey.USER_RESERVATION_CATEGORY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.config.AppPreferences
import app.userprofile.components.CategoryTextFieldView as CategoryDropdown
import app.userprofile.components.EducationTextFieldView as EducationSelector
import app.userprofile.components.UserProfileImageComponentKt
import theme.iconTint
import theme.profileInitialsTextStyle
import app.ui.dimens.AppViewUtils as ImageUrlUtils
import widgets.PrimaryButton
import ui.components.TextFields
import androidx.compose.runtime.currentComposer
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID

/**
 * Fragment whose UI comes from SetupUI; the view model must be set by init before that UI is
 * composed.
 */
class EditProfileFragment : BaseComposeFragment() {

    /**
     * Activity-scoped view model; it is lateinit, so reading it before initViewModel runs throws.
     */
    lateinit var viewModel: EditProfileViewModel
    /**
     * True only when the launching intent asked to open scrolled to the bottom; read once in
     * readScrollDownExtra.
     */
    private var scrollDown = false
    /**
     * Created on first use and then reused, so repeated back presses show the same dialog
     * instance.
     */
    private var leaveDialog: LeaveWithoutSavingDialog? = null
    /**
     * Registered as a property initialiser, so registration happens while the fragment is being
     * built, before it starts, as the activity result API needs.
     */
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null)
        // A null uri means the picker closed without a choice, so nothing is cropped.
        launchCropFor(uri)
    }
    /**
     * Snapshot of the values last loaded or last submitted; hasUnsavedChanges compares the view
     * model's LiveData against these fields.
     */
    private var name = ""
    private var email = ""
    private var dob = ""
    private var pincode = ""
    private var category = ""
    private var mobile = ""
    /**
     * Last 10 characters of the profile's verified number; mobileField compares the entered number
     * with this value through viewModel.degree.
     */
    private var mobileVerified = ""
    /**
     * Profile picture path or URL last loaded or submitted; submitUpdate uploads only when the
     * current path differs from it.
     */
    private var image = ""
    /**
     * Degrees joined with newlines, the shape that educationMatches splits back apart.
     */
    private var education = ""
    /**
     * Copy of the degree set taken at submit time; persistFields stores it.
     */
    private var degrees = mutableSetOf<String>()
    /**
     * Set when an update is sent and cleared when checkUpdateStatus handles its success, so one
     * submit persists the snapshot once.
     */
    private var updatePending = false
    /**
     * Read once when the fragment is constructed; decides whether the mobile number counts as a
     * change and whether it is persisted.
     */
    private val mobileVerificationRequired = AppPreferences.isMobileVerificationRequired()
    private val initialFlag = 0b00000001

    /**
     * Reads the intent extra before init so scrollDown is known before the first composition.
     */
    override fun onFragmentCreated() {
        readScrollDownExtra()
        init()
    }

    /**
     * Observes hasChanges only so that each flip recomposes this button; the value itself is never
     * read beyond its null check.
     */
    @Composable
    fun updateButton() {
        val changesState = viewModel.hasChanges.observeAsState()
        // Button is shown only while at least one field differs from the snapshot and hasChanges
        // holds a value.
        if (changesState.value != null && hasUnsavedChanges()) {
            PrimaryButton(
                Modifier,
                getString(R.string.save_profile),
                contentPadding = PaddingValues(vertical = 12.dp),
                buttonModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 30.dp),
                onClick = {
                    if (hasUnsavedChanges()) {
                        // Re-checked at click time because the values can change between
                        // composition and the click.
                        submitUpdate()
                    } else {
                        // With nothing else changed, a differing mobile number means mobile is not
                        // part of the comparison (verification is off), so the user is told to
                        // verify instead.
                        if(viewModel.category.value != mobile){
                            ToastUtil.showShortToast(context, "Verify Mobile Number to Update")
                        }else{
                            ToastUtil.showShortToast(context, getString(R.string.profile_already_uptodate))
                        }
                    }
                }
            )
        }
    }


    /**
     * Sends an optional image upload and the field update from the current LiveData values, after
     * field checks that can stop with a toast.
     */
    private fun submitUpdate() {
        // mobileNumber carries the profile picture path; a value containing the CDN host is
        // already uploaded, and one equal to the snapshot is unchanged.
        var path = viewModel.mobileNumber.value
        if (path != null && !path.contains("cdn.app.example") && path != image) {
            // A blank new path is reported through imageUploadState instead of being uploaded.
            if (path.isBlank()) {
                viewModel.imageUploadState.value =
                    RequestResult.Error(Exception("File Path was Empty."))
            } else uploadProfileImage(Uri.parse(path))
        }
        // Each LiveData below holds another field than its name: otp holds the pincode, mobile the
        // name, pin the birth date, dateOfBirth the category, category the mobile number.
        var otp = viewModel.otp.value
        val mobile = viewModel.mobile.value
        val pin = viewModel.pin.value
        val dob = viewModel.dateOfBirth.value
        val category = viewModel.category.value
        // Degree set entered by the user; cat becomes its comma-joined form, and stays null when
        // the set is null, which blocks the update later.
        var categories: Set<String>? = viewModel.categories.value as Set<String>?
        var cat: String? = null
        if (categories != null) cat = joinEducation(categories)
        // Stops only when the degrees changed from the snapshot and are now empty, so an unchanged
        // empty degree list still passes.
        if (!educationMatches(categories, education) && categories.isNullOrEmpty()) {
            ToastUtil.showShortToast(context, "Education Field Can't be Empty")
            return
        }
        // Same rule for the pincode: clearing a previously set pincode is refused, an already
        // empty one is allowed.
        if (otp != pincode && otp.isNullOrEmpty()) {
            ToastUtil.showShortToast(context, "Pin Code Field Can't be Empty")
            return
        }
        // Same rule for the mobile number, compared against the snapshot mobile.
        if (category != this.mobile && category.isNullOrEmpty()) {
            ToastUtil.showShortToast(context, "Mobile Number Field Can't be Empty")
            return
        }

        // Final gate: pincode of 6 characters or empty, non-empty name, non-null date and
        // category, mobile of 10 characters or empty, and a non-null degree string. Example:
        // pincode "12345" fails the length check and shows the incorrect-data toast.
        if (otp != null && isPincodeLengthValid(otp) &&
            mobile != null && isNotEmpty(mobile) &&
            pin != null && dob != null && category != null &&
            isMobileValid(category) && cat != null
        ) {
            // The snapshot takes the entered values only once the field checks above pass.
            trackChanges(cat)
            // Must follow trackChanges, since the tracking compares the inputs against the old
            // snapshot that this call overwrites.
            syncViewModelFields()
            // Set before the request so checkUpdateStatus treats the next success as belonging to
            // this submit.
            updatePending = true
            // Arguments in order: pincode, name, birth date, category, comma-joined degrees,
            // mobile number.
            viewModel.updateUserDetails(otp, mobile, pin, dob, cat, category)
        } else {
            ToastUtil.showShortToast(context, "Incorrect Data, Profile Couldn't be Updated")
        }
    }

    /**
     * Compares each input with the snapshot and reports only the fields that differ; all of it
     * runs before the snapshot is replaced.
     */
    private fun trackChanges(cat: String?) {
        trackNameChange()
        trackLocationChange()
        trackDobChange()
        trackCategoryChange()
        trackEducationChange(cat)
    }

    private fun trackEducationChange(cat: String?) {
        // Sends the comma-joined degree string as both the user attribute and the event value when
        // the degree set no longer matches the snapshot.
        if (!educationMatches(viewModel.categories.value as Set<String>?, education)
        ) {
            Analytics.setUserAttribute(UserPropertyHolder(USER_EDUCATION, WEB_ENGAGE, cat))
            Analytics.trackEvent(
                AnalyticsEvent(
                    "EDIT PROFILE",
                    "",
                    "Education Updated",
                    cat
                ), context
            )
        }
    }

    private fun trackCategoryChange() {
        // dateOfBirth carries the category; a changed value is set as the reservation-category
        // attribute and tracked as an event.
        if (viewModel.dateOfBirth.value != category) {
            Analytics.setUserAttribute(
                UserPropertyHolder(
                    USER_RESERVATION_CATEGORY,
                    WEB_ENGAGE, viewModel.dateOfBirth.value
                )
            )
            Analytics.trackEvent(
                AnalyticsEvent(
                    "EDIT PROFILE",
                    "",
                    "Category Updated",
                    viewModel.dateOfBirth.value
                ),
                context
            )
        }
    }

    private fun trackDobChange() {
        // pin carries the birth date string; a changed value is sent as the birth-date attribute
        // and event.
        if (viewModel.pin.value != dob) {
            Analytics.setUserAttribute(
                UserPropertyHolder(
                    USER_BIRTH_DATE,
                    WEB_ENGAGE, viewModel.pin.value
                )
            )
            Analytics.trackEvent(
                AnalyticsEvent(
                    "EDIT PROFILE",
                    "",
                    "DOB Updated",
                    viewModel.pin.value
                ),
                context
            )
        }
    }

    private fun trackLocationChange() {
        // otp carries the pincode; a changed value is sent as the location attribute and event.
        if (viewModel.otp.value != pincode) {
            Analytics.setUserAttribute(
                UserPropertyHolder(
                    USER_LOCATION,
                    WEB_ENGAGE, viewModel.otp.value
                )
            )
            Analytics.trackEvent(
                AnalyticsEvent(
                    "EDIT PROFILE",
                    "",
                    "Location Updated",
                    viewModel.otp.value
                ),
                context
            )
        }
    }

    private fun trackNameChange() {
        // mobile carries the full name; a changed name is only tracked as an event, with no user
        // attribute set.
        if (viewModel.mobile.value != name) {
            Analytics.trackEvent(
                AnalyticsEvent("EDIT PROFILE", "", "Name Updated", viewModel.mobile.value),
                context
            )
        }
    }

    /**
     * Copies every current input into the snapshot, so after a submit hasUnsavedChanges reports no
     * changes.
     */
    private fun syncViewModelFields() {
        pincode = viewModel.otp.value.toString()
        name = viewModel.mobile.value.toString()
        category = viewModel.dateOfBirth.value.toString()
        image = viewModel.mobileNumber.value.toString()
        mobile = viewModel.category.value.toString()
        dob = viewModel.pin.value.toString()
        // A new LinkedHashSet is stored so later edits to the view model's set do not alter the
        // snapshot's degrees.
        degrees = (viewModel.categories.value as MutableSet<String>?)?.let { LinkedHashSet(it) }
            ?: mutableSetOf()
        // Rebuilds the newline-joined education string from the same set, skipping empty entries;
        // for {"BA","MA"} it becomes "BA\nMA\n" and then "BA\nMA".
        var price = ""
        (viewModel.categories.value as MutableSet<String>?)?.forEach {
            if (!it.isNullOrEmpty()) price += "$it\n"
        }
        // The length check leaves an empty string unchanged instead of dropping from it.
        if (price.length > 1)
            price = price.dropLast(n = 1)
        education = price
    }

    /**
     * Chooses the screen body from the user-details request state: form on success, snackbar on
     * error, spinner while loading, nothing before any state.
     */
    @Composable
    fun setDataContent(scaffoldState: ScaffoldState) {
        when (val data = viewModel.userDetailsState.observeAsState().value) {
            is RequestResult.Success -> {
                // Success data is treated as a list whose first element is the user's details.
                userDetailsSuccessContent(data.data as ArrayList<Any>)
            }
            is RequestResult.Error -> {
                userDetailsErrorContent(data.error, scaffoldState)
            }
            is RequestResult.Loading -> {
                CircularProgressIndicator()
            }
            else -> {}
        }
    }

    /**
     * Composed on every recomposition of the scaffold content and reacts to the latest update
     * result.
     */
    @Composable
    fun checkUpdateStatus() {
        val data = viewModel.updateDetailsState.observeAsState().value
        // updatePending limits the success handling to once per submit, even though the same
        // Success value stays in the LiveData across recompositions.
        if (data is RequestResult.Success && updatePending) {
            updatePending = false
            persistFields()
            // Flipping hasChanges recomposes updateButton, which now hides because the saved
            // snapshot matches the inputs.
            toggleMobileVerified()
            Toast.makeText(
                context,
                getString(R.string.profile_updated_successfully),
                Toast.LENGTH_SHORT
            ).show()
        } else if (data is RequestResult.Error) {
            // When online, the server error text is shown; otherwise a generic network message.
            if (NetworkUtils.isOnline(requireContext())) {
                ErrorUtils.showError(
                    requireContext(),
                    NetworkUtils.getErrorMessage(
                        requireContext(),
                        data.error
                    )
                )
            } else onNetworkError()
        }
    }

    /**
     * Joins non-empty degrees with commas for the update request; {"BA","MA"} gives "BA,MA," and
     * then "BA,MA", and null or empty input gives "".
     */
    private fun joinEducation(categories: Set<String>?): String {
        var education = ""
        categories?.forEach {
            if (!it.isNullOrEmpty()) education += "$it,"
        }
        if (education.length > 1)
            education = education.dropLast(n = 1)
        return education
    }

    /**
     * Compares a degree set with a newline-joined string, ignoring order and empty entries.
     * Example: {"MA","BA"} against "BA\nMA" gives true. A null set always gives false.
     */
    private fun educationMatches(a: Set<String>?, b: String): Boolean {
        if (a != null) {
            val list = mutableSetOf<String>()
            list.addAll(a)
            list.remove("")
            // Both sides are sorted so element-by-element array comparison ignores the order the
            // degrees were entered in.
            val setA = list.toSortedSet()
            // An empty string splits into one empty entry, which is removed, so an empty set
            // matches "".
            val setB = b.split("\n").toMutableSet()
            setB.remove("")
            val setC = setB.toSortedSet()
            return if (setA.size == setC.size) {
                java.util.Arrays.equals(setA.toTypedArray(), setC.toTypedArray())
            } else false
        } else {
            return false
        }
    }

    /**
     * Shows the request error with a Retry action on the scaffold's snackbar host.
     */
    @Composable
    private fun userDetailsErrorContent(
        exception: Throwable,
        scaffoldState: ScaffoldState
    ) {
        showSnackBar(
            NetworkUtils.getErrorDetails(LocalContext.current, exception),
            "Retry",
            scaffoldState.snackbarHostState
        )
    }

    /**
     * Builds the editable form once the details arrive; opt-in is needed for the bring-into-view
     * API used by the pincode field.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun userDetailsSuccessContent(data: ArrayList<Any>) {
        val item = data[0]
        if (item is UserDetailsData) {
            // Runs populateFields once per distinct details object, before the field states below
            // read the snapshot values it sets.
            remember(item) { populateFields(item) }
            Box(modifier = Modifier.background(MaterialTheme.colors.onBackground)) {
                // rememberSaveable keeps the typed text across configuration changes; the date and
                // category states use plain remember and are rebuilt from the snapshot.
                var fullName by rememberSaveable { mutableStateOf(name) }
                var pincodeText by rememberSaveable { mutableStateOf(pincode) }
                // Null when the stored birth date is not a valid date, which leaves the date
                // picker empty.
                var dobMillis by remember { mutableStateOf(LibsCommon.parseDate(dob).takeIf { LibsCommon.isValidDate(dob) }?.time) }
                var mobileText by rememberSaveable { mutableStateOf(mobile) }
                var selectedCategory by remember { mutableStateOf(category) }
                var educationText by rememberSaveable { mutableStateOf(education) }
                // Assumes the composition's context is an AppCompatActivity; the verify dialog
                // needs its fragment manager.
                val activity = LocalContext.current as AppCompatActivity
                val scrollState = rememberScrollState()
                val bringIntoViewRequester = remember { BringIntoViewRequester() }
                val coroutineScope = rememberCoroutineScope()
                val focusManager = LocalFocusManager.current
                Box(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
                        .background(MaterialTheme.colors.onBackground),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Sheet pushed 154dp down with rounded top corners, so the header area above
                    // it shows the background.
                    Surface(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).fillMaxHeight()
                            .padding(top = 154.dp),
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                        elevation = 2.dp
                    ) {
                        // Top padding leaves room for the profile image, which is drawn over the
                        // sheet's top edge.
                        Column(modifier = Modifier.padding(top = 90.dp).fillMaxSize()) {
                            TextFields.textFieldFilledNoIconNoButton(
                                Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight(),
                                KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                                getString(R.string.full_name),
                                fullName,
                                {
                                    // Each field's change handler updates its local state, writes
                                    // the matching LiveData and flips hasChanges so the save
                                    // button re-evaluates.
                                    fullName = it
                                    viewModel.mobile.value = it
                                    toggleMobileVerified()
                                },
                                isNotEmpty(fullName),
                                false,
                                KeyboardActions(onDone = { focusManager.clearFocus() }), currentComposer, 0, 0
                            )
                            emailField()
                            mobileField(mobileText, activity) {
                                mobileText = it
                                viewModel.category.value = it
                                toggleMobileVerified()
                            }
                            DatePickerField(
                                dobMillis,
                                {
                                    dobMillis = it
                                    // The picker gives milliseconds, while pin holds a formatted
                                    // string; a cleared date stores null.
                                    viewModel.pin.value = formatDisplayDate(it)
                                    toggleMobileVerified()
                                },
                                getString(R.string.dob_string),
                                focusManager
                            )
                            CategoryDropdown(
                                selectedCategory,
                                {
                                    selectedCategory = it
                                    viewModel.dateOfBirth.value = it
                                    toggleMobileVerified()
                                },
                                viewModel,
                                getString(R.string.title_category_profile_settings),
                                focusManager
                            )
                            TextFields.textFieldFilledNoIconNoButton(
                                Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight()
                                    .bringIntoViewRequester(bringIntoViewRequester)
                                    .onFocusEvent {
                                        // Keep the pincode field visible above the keyboard
                                        if (it.isFocused) {
                                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                                        }
                                    },
                                KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                                getString(R.string.pincode),
                                pincodeText,
                                {
                                    pincodeText = it
                                    viewModel.otp.value = it
                                    toggleMobileVerified()
                                },
                                isPincodeLengthValid(pincodeText),
                                false,
                                KeyboardActions(onDone = { focusManager.clearFocus() }), currentComposer, 0, 0
                            )
                            EducationSelector(
                                educationText,
                                {
                                    // Only the local text is updated here; the degree set is left
                                    // to EducationSelector, which receives the view model.
                                    educationText = it
                                    toggleMobileVerified()
                                },
                                viewModel,
                                getString(R.string.title_education_profile_settings),
                                focusManager
                            )
                            updateButton()
                            // Placed last in the column so it can scroll to the full content
                            // height.
                            scrollToBottom(coroutineScope, scrollState)
                        }
                    }
                    // Drawn after the sheet inside the same Box, so it sits on top of the sheet.
                    profileImageComposable(item)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).align(Alignment.TopCenter),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            modifier = Modifier.padding(start = 16.dp).size(30.dp).clickable {
                                // Same decision as the system back handler: ask before leaving
                                // when there are unsaved edits, otherwise finish.
                                if (hasUnsavedChanges()) showLeaveDialog()
                                else finishWithResult()
                            },
                            tint = MaterialTheme.colors.onPrimary
                        )
                    }
                    // Reacts to the result of mobile verification while the form is shown.
                    mobileVerifiedToast()
                }
            }
        }
    }

    /**
     * Shows the current picture, or the user's initials when the picture is empty or one of the
     * listed default avatar URLs; both variants open the picker.
     */
    @Composable
    fun profileImageComposable(it: UserDetailsData) {
        val image = viewModel.mobileNumber.observeAsState().value
        if (image != null) {
            // Non-null is required, so nothing is drawn until a picture value has been set.
            if (image.isNotEmpty() && image != "http://www.app.example/img/mobile_default_pic.png" && image != "//cdn.app.example/static/assets/assets/img/utility/default-avatar.svg" && image != "//storage.googleapis.com/app-assets/static/dp/587b91ce995a2d1749f0b3ef_default") {
                // CDN addresses are passed through ensureHttpsUrl; local crop results are used as
                // they are.
                UserProfileImageComponentKt.UserProfileImageWithUpdateIcon(
                    if (image.contains("cdn.app.example"))
                        ImageUrlUtils.ensureHttpsUrl(image)
                    else
                        image,
                    Modifier.padding(top = 80.dp),
                    ::launchImagePicker, currentComposer, 0, 0
                )
            } else {
                UserProfileImageComponentKt.UserInitialsProfileImageWithUpdateIcon(
                    Modifier.padding(top = 80.dp).size(128.dp),
                    ::launchImagePicker, currentComposer, 0, 0
                )
                // Initials are drawn over the placeholder image, lined up by the same fixed width
                // and top padding.
                Text(
                    text = TextUtil.Companion().getInitials(it.name),
                    modifier = Modifier.width(98.dp).padding(top = 120.dp),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 40.sp,
                    textAlign = TextAlign.Center,
                    style = profileInitialsTextStyle,
                )
            }
        }
    }

    /**
     * Restricts the system picker to images; the result arrives in pickMediaLauncher.
     */
    private fun launchImagePicker() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Crops the picked image to a square of at most 1000 by 1000 pixels into a new randomly named
     * PNG in the cache directory.
     */
    private fun launchCropFor(it: Uri) {
        val destinationUri =
            StringBuilder(UUID.randomUUID().toString()).append(".png").toString()
                .let { Uri.fromFile(File(getContext()?.cacheDir, it)) }
        // withOptions applies configureCropOptions, which also turns on free-style cropping.
        val crop = UCrop.of(it, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1000, 1000)
            .withOptions(configureCropOptions(UCrop.Options()))
        // The crop is started with this fragment, so its result is delivered to onActivityResult;
        // without a context nothing starts.
        getContext()?.let {
            crop.start(
                it, this
            )
        }
    }

    /**
     * Takes the crop output and stores its Uri string as the new picture path, which makes the
     * form count as changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Any other outcome, cancelling the crop included, shows the no-image toast.
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
                val imagePath = UCrop.getOutput(data)
                if (imagePath != null) {
                    var path = imagePath.toString()
                    // Equivalent to isNotBlank; a blank path throws so the catch block reports it.
                    if (path.isNotBlank().let { !it.not() }) {
                        viewModel.mobileNumber.value = path
                        toggleMobileVerified()
                    } else throw Exception("Image Path was Empty.")
                }
            } else {
                Toast.makeText(getContext(), "No image was selected", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Failures are logged to the crash reporter and shown as a could-not-get-image toast.
            CrashReporter.getInstance().logException(e)
            e.printStackTrace()
            Toast.makeText(getContext(), getString(R.string.could_not_get_image), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Flips hasChanges so its observers recompose; the value itself carries no meaning. It must
     * already hold a non-null Boolean or the !! throws.
     */
    private fun toggleMobileVerified() {
        viewModel.hasChanges.apply {
            value = value!!.not()
        }
    }

    /**
     * Compresses the image, wraps it as a multipart "file" part and starts the upload, then
     * watches its result.
     */
    private fun uploadProfileImage(it: Uri) {
        val compressedPath = com.dornerio.tbapp.base.utils.ImageUtils.compressAndSaveImage(
            it.toString(),
            requireActivity().applicationContext
        )
        val file = File(compressedPath)
        // The media type comes from the file extension; a compressed path ending in ".jpg" gives
        // "image/jpg".
        val requestBody = RequestBody.create(
            ("image/" + file.absolutePath.substring(
                file.absolutePath.lastIndexOf(".") + 1
            )).toMediaTypeOrNull(),
            file
        )
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        viewModel.uploadImage(part)
        observeImageUpload()
    }

    private fun observeImageUpload() {
        // Observers from earlier uploads are removed first, so each upload has one observer with
        // this fragment as owner.
        viewModel.imageUploadState.removeObservers(this)
        // Only errors are shown to the user; loading and success are silent.
        viewModel.imageUploadState.observe(this) {
            when (it) {
                is RequestResult.Error -> {
                    Toast.makeText(context, "Profile Image Couldn't be Updated", Toast.LENGTH_SHORT)
                        .show()
                }
                is RequestResult.Loading -> {
                }
                is RequestResult.Success -> {
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog when mobile verification succeeds and a toast when it fails.
     */
    @Composable
    fun mobileVerifiedToast() {
        val animatable = remember { Animatable(0f) }
        val data = viewModel.mobileVerificationState.observeAsState().value
        if (data is RequestResult.Success) {
            // Keyed on a constant, so the animation runs once while the success branch stays in
            // the composition.
            LaunchedEffect(true) { animatable.animateTo(1f) }
            AppDialog(
                onDismissRequest = {},
                content = { Text(text = stringResource(R.string.mobile_verified)) },
                backgroundColor = Color.LightGray,
                contentColor = Color.Black
            )
        } else if (data is RequestResult.Error) {
            // Runs on each recomposition that still sees the Error state.
            Toast.makeText(
                context,
                stringResource(R.string.mobile_couldnot_verified),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Back press is lifecycle-bound to this fragment and follows the same leave-or-finish rule as
     * the on-screen arrow.
     */
    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasUnsavedChanges()) showLeaveDialog()
                    else finishWithResult()
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, when requireActivity already returns the host activity.
        registerBackHandler()
    }

    /**
     * Root composable: a scaffold whose content shows the form and watches update results, with a
     * snackbar host whose action reloads the details.
     */
    @Composable
    private fun setupTopBar() {
        val scaffoldState = rememberScaffoldState()
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) },
            content = {
                Box(modifier = Modifier.fillMaxSize()) {
                    setDataContent(scaffoldState)
                    checkUpdateStatus()
                    SnackBarHost(
                        scaffoldState.snackbarHostState,
                        Modifier.align(Alignment.BottomCenter)
                    ) { fetchUserDetails() }
                }
            })
    }

    /**
     * Scrolls to the end of the form once per coroutine scope when the activity was opened with
     * scroll_down set.
     */
    @Composable
    fun scrollToBottom(scope: CoroutineScope, scrollState: ScrollState) {
        if (scrollDown) {
            LaunchedEffect(scope) {
                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
            }
        }
    }

    /**
     * Sets free-style crop, hidden bottom controls, full compression quality, one colour for the
     * toolbar, status bar and controls, and the largest bitmap the cropper will load.
     */
    private fun configureCropOptions(options: UCrop.Options): UCrop.Options {
        options.setFreeStyleCropEnabled(true)
        options.setHideBottomControls(true)
        options.setCompressionQuality(100)
        options.setToolbarColor(resources.getColor(R.color.dodger_blue))
        options.setStatusBarColor(
            resources.getColor(R.color.dodger_blue)
        )
        options.setActiveControlsWidgetColor(
            resources.getColor(R.color.dodger_blue)
        )
        options.setToolbarWidgetColor(
            resources.getColor(R.color.dodger_blue)
        )
        options.setMaxBitmapSize(10000)
        return options
    }

    /**
     * Writes the saved snapshot to preferences; called only after the update request succeeds.
     */
    private fun persistFields() {
        AppPreferences.saveName(name)
        AppPreferences.savePin(pincode)
        // The birth date is parsed and rewritten as dd/MM/yyyy; an invalid date stores null.
        AppPreferences.saveDob(formatDate(LibsCommon.parseDate(dob).takeIf { LibsCommon.isValidDate(dob) }?.time))
        AppPreferences.saveCategory(category)
        AppPreferences.saveDegrees(degrees)
        AppPreferences.saveDpUrl(image)
        // The mobile number is stored only when mobile verification is required, matching when
        // hasUnsavedChanges compares it.
        if (mobileVerificationRequired) {
            AppPreferences.saveMobile(mobile)
        }
    }

    /**
     * Formats picker milliseconds with the shared profile date formatter; null input gives null.
     */
    private fun formatDisplayDate(dobMillis: Long?): String? {
        return dobMillis?.let {
            val date = Date(it)
            return com.dornerio.tbapp.userprofile.utils.UserProfileUtils.companion.formatDate(date)
        }
    }

    /**
     * Formats milliseconds as dd/MM/yyyy using US locale digits; null input gives null.
     */
    private fun formatDate(dateMillis: Long?): String? {
        return dateMillis?.let {
            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            return format.format(calendar.time)
        }
    }

    /**
     * scrollDown keeps its default false when the extra is missing.
     */
    private fun readScrollDownExtra() {
        if (requireActivity().intent.hasExtra("scroll_down")) {
            scrollDown = requireActivity().intent.getBooleanExtra("scroll_down", false)
        }
    }

    /**
     * Entry point for the base class to draw this fragment's UI.
     */
    @Composable
    override fun SetupUI() = setupTopBar()

    /**
     * Order matters: the view model must exist before observers attach and before details are
     * fetched.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        fetchUserDetails()
    }

    private fun initViewModel() {
        // Scoped to the activity, so anything else using this activity's ViewModelProvider shares
        // the same instance and LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
    }

    /**
     * Observed with the activity as owner, so the observer lives as long as the activity.
     */
    private fun initViewModelObservers() {
        viewModel.canEdit.observe(requireActivity()) {
            if (it == true) {
                // When editing becomes allowed, pending edits are submitted only if the mobile
                // number is unchanged, and the screen then finishes either way.
                if (viewModel.category.value == mobile) submitUpdate()
                finishWithResult()
            }
        }
    }

    /**
     * Seeds the snapshot and the view model from the loaded details; each null field leaves both
     * sides as they were.
     */
    private fun populateFields(it: UserDetailsData) {
        it.name?.let {
            name = it
            viewModel.mobile.value = name
        }
        it.email?.let {
            email = it
        }
        it.image?.let {
            image = it
            viewModel.mobileNumber.value = image
        }
        // Keeps the last 10 characters, so a 13-character number with a country prefix becomes 10
        // digits. A non-empty value shorter than 10 characters makes substring throw.
        it.mobile?.let {
            if (it.isNotEmpty()) {
                val formattedMobileNumber = it.substring(it.length - 10)
                mobile = formattedMobileNumber
            }
            // Set even for an empty number, so the view model then holds the snapshot mobile
            // unchanged.
            viewModel.category.value = mobile
        }
        it.mobileVerified?.let {
            if (it.isNotEmpty()) {
                val formattedMobileNumber = it.substring(it.length - 10)
                mobileVerified = formattedMobileNumber
            }
            // viewModel.degree receives the verified number, which mobileField compares against
            // the entered one.
            viewModel.degree.value = mobileVerified
        }
        it.dob?.let {
            dob = it
            viewModel.pin.value = dob
        }
        it.location?.pincode?.let {
            pincode = it
            viewModel.otp.value = pincode
        }
        it.meta?.category?.let {
            category = it
            viewModel.dateOfBirth.value = category
        }
        // Builds the newline-joined education snapshot and a sorted set of degrees with empty
        // entries removed, the same shapes educationMatches compares. education is cleared first so
        // a repeated load does not append to it.
        it.meta?.degrees?.let {
            education = ""
            it.forEach {
                if (!it.isNullOrEmpty()) education += "$it\n"
            }
            if (education.length > 1)
                education = education.dropLast(n = 1)
            val tempSet = it.toSortedSet()
            tempSet.remove("")
            // The set is sorted and stripped of empty entries so an untouched form matches the
            // newline snapshot in educationMatches.
            viewModel.categories.value = tempSet.toSortedSet()
        }
        // Runs last so only values that are still null are defaulted.
        ensureDefaults()
    }

    /**
     * Replaces null LiveData with empty values so the comparisons in hasUnsavedChanges and the
     * checks in submitUpdate see "" or an empty set instead of null.
     */
    private fun ensureDefaults() {
        if (viewModel.mobile.value == null) viewModel.mobile.value = ""
        resetDobIfDefault()
        if (viewModel.otp.value == null) viewModel.otp.value = ""
        if (viewModel.categories.value == null) viewModel.categories.value = mutableSetOf<String>()
        if (viewModel.dateOfBirth.value == null) viewModel.dateOfBirth.value = ""
        if (viewModel.category.value == null) viewModel.category.value = ""
    }

    /**
     * Accepts exactly 10 characters or an empty string; submitUpdate separately refuses clearing a
     * number that was set.
     */
    private fun isMobileValid(mobile: String?) = mobile != null && (mobile.length == 10 ||
            mobile.isEmpty())

    /**
     * Accepts exactly 6 characters or an empty string, so "560" fails and "" passes.
     */
    private fun isPincodeLengthValid(pinCode: String?) =
        pinCode != null && (pinCode.length == 6 || pinCode.isEmpty())

    /**
     * True for any non-null, non-empty string; used for the name check.
     */
    private fun isNotEmpty(pinCode: String?) = !(pinCode == null || pinCode.isEmpty())

    // A missing birth date or one of the placeholder dates counts as no birth date
    private fun resetDobIfDefault() {
        // Both the view model and the snapshot are cleared, so a placeholder birth date does not
        // show as an unsaved change.
        if (viewModel.pin.value == null || viewModel.pin.value == "1970-01-01T00:00:00Z" || viewModel.pin.value == "0001-01-01T00:00:00Z") {
            viewModel.pin.value = ""
            dob = ""
        }
    }

    /**
     * Returns RESULT_OK with an empty intent and finishes the activity, also removing its task.
     */
    private fun finishWithResult() {
        val resultIntent = Intent()
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finishAndRemoveTask()
    }

    /**
     * Requests the user's details and the constant data; also used as the snackbar's retry action.
     */
    private fun fetchUserDetails() {
        viewModel.getUserDetails()
        viewModel.getConstantData()
    }

    /**
     * True when any input differs from the snapshot; the mobile number counts only when
     * verification is required. Example: with verification off, editing only the mobile leaves
     * this false.
     */
    private fun hasUnsavedChanges(): Boolean {
        return if (mobileVerificationRequired) {
            !(viewModel.otp.value == pincode &&
                    viewModel.mobile.value == name &&
                    viewModel.dateOfBirth.value == category &&
                    viewModel.pin.value == dob &&
                    viewModel.mobileNumber.value == image &&
                    viewModel.category.value == mobile &&
                    educationMatches(viewModel.categories.value as Set<String>?, education))
        } else {
            !(viewModel.otp.value == pincode &&
                    viewModel.mobile.value == name &&
                    viewModel.dateOfBirth.value == category &&
                    viewModel.pin.value == dob &&
                    viewModel.mobileNumber.value == image &&
                    educationMatches(viewModel.categories.value as Set<String>?, education))
        }
    }

    /**
     * Shows the leave-without-saving dialog unless it is already added, so repeated back presses
     * do not stack copies.
     */
    private fun showLeaveDialog() {
        if (leaveDialog == null) leaveDialog = LeaveWithoutSavingDialog()
        val leaveDialog = leaveDialog

        if (leaveDialog != null && !leaveDialog.isAdded) {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.also {
                leaveDialog.show(it, "leaveDialog")
            }
        }
    }

    /**
     * Shows the generic network-not-found message.
     */
    fun onNetworkError() {
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Mobile input with a Verify action; observing viewModel.category recomposes the field on each
     * edit.
     */
    @Composable
    fun mobileField(
        mobileChanged: String,
        activity: AppCompatActivity,
        updatedMobileNumber: (String) -> Unit
    ) {
        val category = viewModel.category.observeAsState()
        if (category.value != null) {
            // Verification is offered only when the entered number differs from the verified
            // number in viewModel.degree.
            var verificationShouldBePerformed = category.value != viewModel.degree.value
            TextFields.textFieldFilledIconOrButton(
                Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight(),
                KeyboardOptions(keyboardType = KeyboardType.Phone),
                getString(R.string.mobile_number),
                Icons.Default.Phone,
                MaterialTheme.colors.iconTint.value.toLong(),
                getString(R.string.Verify),
                { showVerifyDialogFor(activity, mobileChanged) },
                mobileChanged,
                { updatedMobileNumber(it) },
                isMobileValid(mobileChanged),
                false,
                verificationShouldBePerformed, currentComposer, 0, 0, 0
            )
        }
    }

    /**
     * Opens the verification dialog only for a 10-character number; anything else shows the
     * wrong-number toast.
     */
    private fun showVerifyDialogFor(activity: AppCompatActivity, mobileChanged: String) {
        if (mobileChanged.length == 10) {
            VerifyMoblieNumberDialog.newInstance(mobileChanged).show(
                activity.supportFragmentManager,
                "VerifyMobileNumberDialog"
            )
        } else ToastUtil.showShortToast(context, getString(R.string.custom_note_wrong_mob_number));
    }

    /**
     * Read-only email display, drawn only when the profile had an email; edits are ignored.
     */
    @Composable
    private fun emailField() {
        if (email.isNotEmpty())
            TextFields.textFieldFilledNoIconNoButton(
                Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight(),
                KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                getString(R.string.email), email,
                {},
                true, false,
                KeyboardActions(onDone = {}), currentComposer, 0, 0
            )
    }

    companion object {
        /**
         * Creates the fragment with no arguments; the scroll_down flag comes from the activity
         * intent.
         */
        fun newInstance(): EditProfileFragment {
            return EditProfileFragment()
        }
    }
}
