/*
 * Runs a password reset in steps. The user enters an email or mobile number, which is validated,
 * saved to this activity's private preferences and sent to SignOnApi.forgotPassword. Success
 * events handled in onEventMainThread then open an OTP dialog (mobile) or show a toast (email),
 * then a change-password dialog, and finally log in with the new password. The preference keys
 * "email", "mobile", "otp" and "template" carry values between steps, because later API calls read
 * them back instead of reading the views. An OtpSmsReceiver registered in onResume and removed in
 * onPause passes auto-detected codes to onOtpReceived.
 */
package com.dornerio.tbapp.android.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.android.common.sms.OtpListener;
import com.dornerio.tbapp.android.common.sms.OtpSmsReceiver;
import com.dornerio.tbapp.api.ApiProgressDialog;
import com.dornerio.tbapp.api.SignOnApi;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.general.Common;
import com.facebook.login.LoginManager;
import java.util.Arrays;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

/**
 * Provides the UI & Validations to take the email address / mobile number from the user. It then
 * validates the email / mobile number against the API
 */

@SuppressWarnings("ALL")
public class ForgotPasswordActivity extends BaseSignOnActivity implements View.OnClickListener, OtpListener {

    private EditText mobileNumberInput;
    private EditText emailInput;
    private Button submitButton;
    private TextView signupLink;
    private ImageView navigationIcon;
    private TextView toolbarTitle;
    private TextView subTitle;
    /**
     * Toolbar text taken from the intent. It defaults to the forgot-password running string.
     */
    private String runningMessage;
    /**
     * One progress dialog is passed to every SignOnApi call here and dismissed in onStop if still
     * showing.
     */
    private ApiProgressDialog progressDialog;
    /**
     * Rebuilt on each showVerificationDialog call; the FORGOTPASSWORD_VERIFIED event cancels it.
     */
    private Dialog verificationDialog;
    private EditText verificationCodeInput;
    private Button editNumberButton;
    private Button verifySubmitButton;
    private Button resetSubmitButton;
    /**
     * Rebuilt on each showChangePasswordDialog call; the FORGOTPASSWORD_DONE event cancels it.
     */
    private Dialog changePasswordDialog;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private View verificationDividerView;
    private TextView dialogTitle;
    private ImageView dialogNavigationIcon;
    private ImageView passwordVisibilityIcon;
    private TextView mobileNumberText;
    /**
     * Created at the end of onCreate; click handlers and onEventMainThread use this single
     * instance.
     */
    private SignOnApi signOnApi;
    /**
     * Password accepted in the reset dialog. It is held until FORGOTPASSWORD_DONE uses it for the
     * automatic login, then cleared.
     */
    private String newPassword;

    private void initApi(){
        signOnApi = new SignOnApi(this);
    }

    /**
     * Initialise the dialog to change the password
     */
    private void createChangePasswordDialog() {

        // Builds a new Dialog on every call, replacing any earlier instance held in the field.
        changePasswordDialog = new Dialog(this);
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changePasswordDialog.setContentView(R.layout.dialog_change_password);
        // resizeDialog reads the changePasswordDialog field and its window, so it must follow the
        // assignment and setContentView above.
        resizeDialog();

    }

    /**
     * Set the title of dialog
     */
    private void setResetTitle() {
        dialogTitle.setText(getString(R.string.reset_your_password));
        dialogNavigationIcon.setVisibility(View.GONE);
    }

    /**
     * Bind the views for reset password
     */
    private void bindChangePasswordViews() {
        // Lookups go through the dialog rather than the activity because these ids belong to the
        // dialog layout, so this must run after createChangePasswordDialog.
        newPasswordInput = changePasswordDialog.findViewById(R.id.edit_password1);
        confirmPasswordInput = changePasswordDialog.findViewById(R.id.edit_password2);
        dialogTitle = changePasswordDialog.findViewById(R.id.toolbar_title_tv);
        dialogNavigationIcon = changePasswordDialog.findViewById(R.id.toolbar_navigation_iv);
        resetSubmitButton = changePasswordDialog.findViewById(R.id.button_submit_verification);
        passwordVisibilityIcon = changePasswordDialog.findViewById(R.id.pass_visibility_iv);
    }

    /**
     * Sets click listeners for views of change password dialog
     */
    private void setChangePasswordListeners() {

        /*
         * On click of submit button the password is validated, saved and sent to the server
         */

        resetSubmitButton.setOnClickListener(view -> {

            String password = newPasswordInput.getText().toString();
            String confirmPassword = confirmPasswordInput.getText().toString();

            // Checks run in order: isValidPassword first, then equality with the confirmation. A
            // password that fails isValidPassword reports too-short even when the two fields also
            // differ.
            if (!isValidPassword(password)) {
                Common.showErrorMessage(this, getString(R.string.password_too_short));
            } else if (!password.equals(confirmPassword)) {
                Common.showErrorMessage(this, getString(R.string.passwords_do_not_match));
            } else {
                // Mobile, otp and template come from preferences written in earlier steps; an
                // absent key gives an empty string. The typed-code path writes "otp" and the SMS
                // path writes "template".
                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                // Kept so the FORGOTPASSWORD_DONE event can log in with it.
                newPassword = password;

                signOnApi.updatePassword(password,
                        prefs.getString("mobile", ""),
                        prefs.getString("otp", ""),
                        prefs.getString("template", ""),
                        progressDialog);
            }

        });
        passwordVisibilityIcon.setOnClickListener(view -> togglePasswordVisibility());
    }

    /**
     * Handles the click listener of verification dialog
     */
    private void setVerificationListeners() {

        // An empty code is rejected before anything is stored. Otherwise the code is committed as
        // "otp" before verifyOtp, so the later updatePassword call can read it.
        verifySubmitButton.setOnClickListener(view -> {

            String otp = verificationCodeInput.getText().toString();

            if (TextUtils.isEmpty(otp)) {
                Common.showErrorMessage(this, getString(R.string.otp_field_empty));
                return;
            }

            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("otp", otp);
            edit.commit();

            // A typed code goes in the first argument with an empty second argument, the reverse
            // of onOtpReceived.
            signOnApi.verifyOtp(otp,
                    "",
                    prefs.getString("mobile", ""),
                    progressDialog);
        });
    }

    /**
     * Create the dialog for entering the verification code
     */
    private void createVerificationDialog() {

        verificationDialog = new Dialog(this);
        verificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verificationDialog.setContentView(R.layout.dialog_verification);
        // Lets the back key dismiss the code dialog.
        verificationDialog.setCancelable(true);

    }

    /**
     * Show the message "We have sent a code on --mobile-number--" after clicking on forgot password
     */
    private void showMobileNumberMessage() {
        // Hides the edit-number button and its divider, so only the submit button remains.
        editNumberButton.setVisibility(View.GONE);
        verificationDividerView.setVisibility(View.GONE);
        // The three parts are joined with no separator, plus one trailing space. The number is the
        // raw input text, not the saved value, which may carry the "91" prefix.
        String userString = String.format("%s%s%s ",
                getString(R.string.we_have_sent_a_code_to),
                mobileNumberInput.getText().toString(),
                getString(R.string.sit_back_and_relax));
        mobileNumberText.setText(userString);
    }

    /**
     * Bind the views for verification dialog
     */

    private void bindVerificationViews() {

        // Looked up in the verification dialog's layout, so this must follow
        // createVerificationDialog.
        mobileNumberText = verificationDialog.findViewById(R.id.text_view_mobile_number);
        verificationCodeInput = verificationDialog.findViewById(R.id.edit_text_verification_code);
        editNumberButton = verificationDialog.findViewById(R.id.button_edit_number_verification);
        verifySubmitButton = verificationDialog.findViewById(R.id.button_submit_verification);
        verificationDividerView = verificationDialog.findViewById(R.id.divider_verification_buttons);
    }

    /**
     * Reads the extras from the intent and then set the required views visibility Like
     * mandatory Header Title mandatory subtitle visible from whichever flow it is called
     */

    private void readIntentExtras() {

        // Default used when the intent carries no "forgot_pass" extra.
        runningMessage = getString(R.string.forgot_password_running);

        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null && bundle.containsKey("forgot_pass")) {

                runningMessage = bundle.getString("forgot_pass");
            }

            // initHeader overwrites this title with R.string.forgot right after this method
            // returns, so that string is what ends up shown.
            toolbarTitle.setText(runningMessage);

            // The subtitle shows the "forgot_pass_info" extra when present and is hidden
            // otherwise.
            if (bundle != null && bundle.containsKey("forgot_pass_info")) {
                String message = bundle.getString("forgot_pass_info");

                subTitle.setText(message);
            } else {

                subTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Initialise the header view for the forgot password page
     */

    private void initHeader() {

        // Must run after bindViews because it writes toolbarTitle and subTitle.
        readIntentExtras();

        toolbarTitle.setText(getString(R.string.forgot));
    }

    /**
     * Set the click listeners for the views
     */

    private void setClickListeners() {

        signupLink.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        navigationIcon.setOnClickListener(this);
        toolbarTitle.setOnClickListener(this);
        // The social sign-in buttons are found directly because no field holds them.
        findViewById(R.id.gplus_login).setOnClickListener(this);
        findViewById(R.id.fb_login).setOnClickListener(this);

    }

    /**
     * Binds the view
     */
    private void bindViews() {
        mobileNumberInput = findViewById(R.id.fp_mobil_number);
        emailInput = findViewById(R.id.fp_email);
        submitButton = findViewById(R.id.fp_submit);
        signupLink = findViewById(R.id.signup_link_tv);
        navigationIcon = findViewById(R.id.toolbar_navigation_iv);
        toolbarTitle = findViewById(R.id.toolbar_title_tv);
        subTitle = findViewById(R.id.subTitleTV);
        // Created here so it exists before any click or API call can use it.
        progressDialog = new ApiProgressDialog(this);
    }

    /**
     * Start SmsRetriever and wait for otp
     */
    private void startSmsRetriever() {

        /*
         * Initialise SmsRetrieverClient
         */

        SmsRetrieverClient client = SmsRetriever.getClient(getBaseContext());

        // Starts SmsRetriever, which waits for a matching SMS message. The matching SMS
        // message is delivered via a broadcast.
        client.startSmsRetriever();
    }

    /**
     * Resize the dialog window to the suitable size
     */

    private void resizeDialog() {

        // Starts from a copy of the dialog window's current attributes, then halves the width and
        // keeps the height. For example, a width of 800 px becomes 400 px.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.copyFrom(changePasswordDialog.getWindow().getAttributes());
        layoutParams.width = (int) (layoutParams.width * .50f);
        layoutParams.height = (int) (layoutParams.height * 1.0f);

        changePasswordDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Calls the creation and initialisation of Reset Password Dialogs
     */
    private void showChangePasswordDialog() {
        // Order matters: views can be bound only after the dialog has its layout, and the title
        // and listener steps need those views.
        createChangePasswordDialog();
        bindChangePasswordViews();
        setResetTitle();
        setChangePasswordListeners();
        changePasswordDialog.show();
    }

    /**
     * Calls the creation and initialisation of Verification otp Dialogs
     */

    private void showVerificationDialog() {

        // Same order as the reset dialog. showMobileNumberMessage reads mobileNumberInput from the
        // activity, so it shows the number as currently typed.
        createVerificationDialog();
        bindVerificationViews();
        showMobileNumberMessage();
        setVerificationListeners();
        verificationDialog.show();
    }

    /**
     * Toggles the visibility of the confirm password field in the reset password dialog
     */
    private void togglePasswordVisibility() {

        // A null transformation means the text is shown plainly. Only the confirm field is
        // toggled; the new-password field keeps its own display. The icon swaps to match the new
        // state.
        if (confirmPasswordInput.getTransformationMethod() == null) {
            confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
            Drawable imageClosed = ContextCompat.getDrawable(this, R.drawable.ic_password_visibility_toggle_svg);
            passwordVisibilityIcon.setImageDrawable(imageClosed);
        } else {
            Drawable imageOpen = ContextCompat.getDrawable(this, R.drawable.ic_password_visibility_toggle_disable_svg);
            passwordVisibilityIcon.setImageDrawable(imageOpen);
            confirmPasswordInput.setTransformationMethod(null);
        }
        // Moves the cursor back to the end of the text after the transformation change.
        confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
    }

    /*
     * Verifies the otp received through the auto-detected SMS
     */
    @Override
    public void onOtpReceived(String OTP) {

        // Saves the detected text under "template" rather than "otp". It is sent as verifyOtp's
        // second argument with an empty first argument, the reverse of the typed-code path.
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("template", OTP);
        edit.commit();

        signOnApi.verifyOtp("",
                OTP,
                prefs.getString("mobile", ""),
                progressDialog);
    }

    /**
     * Show the error message when the otp could not be detected
     */
    @Override
    public void onOtpDetectionFailed() {
        ToastUtil.showToast(getBaseContext(), getString(R.string.unable_to_detect_the_otp));
    }

    /**
     * Handles the transition "exit from forgot password" on back press
     */
    @Override
    public void onBackPressed() {
        // After super handles back, the exit animation is overridden. LoginActivity is then
        // started with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance in the
        // task forward instead of creating another.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_with_alpha, R.anim.slide_out_right_wtih_alpha);
        Intent i = new Intent(this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
    }


    /**
     * Sends the email address / mobile number to the server for forgot password
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.signup_link_tv:

                // Opens sign-up, reusing a SignupActivity already in the task if there is one.
                Intent i = new Intent(ForgotPasswordActivity.this, SignupActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, 0);

                break;

            case R.id.gplus_login:

                signInWithGoogle();

                break;

            case R.id.fb_login:

                // Requests the email and public_profile read permissions from Facebook login.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));

                break;

            case R.id.fp_submit:

                // Email is checked only when non-empty, and mobile only when the email check did
                // not fail. When both fields are empty, neither check fires and two empty strings
                // are saved and sent.
                String email = emailInput.getText().toString();
                String mobile = mobileNumberInput.getText().toString();

                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();

                if (!TextUtils.isEmpty(email) && !isValidEmail(email)) {

                    Common.showErrorMessage(this, getString(R.string.custom_note_wrong_email));

                    setFieldError(emailInput);
                    resetFieldBackgrounds(mobileNumberInput);

                    Common.hideKeyboard(emailInput, this);

                    return;

                } else if (!TextUtils.isEmpty(mobile)) {

                    if (!isValidPhone(mobile)) {

                        Common.showErrorMessage(this, getString(R.string.custom_note_wrong_mob_number));

                        setFieldError(mobileNumberInput);
                        resetFieldBackgrounds(emailInput);

                        Common.hideKeyboard(mobileNumberInput, this);

                        return;

                    } else if (mobile.length() == 10) {

                        mobile = "91" + mobile;
                    }
                }

                // Both values are committed before the API call so the later verification, update
                // and login steps can read them back.
                edit.putString("email", email);
                edit.putString("mobile", mobile);
                edit.commit();

                signOnApi.forgotPassword(email,
                        mobile,
                        progressDialog);
                break;

            // The toolbar icon, toolbar title and image container all act as back.
            case R.id.toolbar_navigation_iv:
            case R.id.toolbar_title_tv:
            case R.id.image_container:
                onBackPressed();
                break;
        }
    }

    /**
     * Sets up the views, listeners, header and API for the forgot password page
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applies the slide-in animation to this activity's entry.
        overridePendingTransition(R.anim.slide_in_right, 0);

        setContentView(R.layout.activity_forgot_password);
        // Views must be bound before listeners and the header use them. The API object is created
        // last, still within onCreate, so it exists before any click is delivered.
        bindViews();
        setClickListeners();
        initHeader();
        initApi();
    }

    /**
     * Advances the reset by event type. For FORGOTPASSWORD, the mobile path wins when both fields
     * hold text: it starts the SMS retriever and shows the code dialog. Only an email-only request
     * gets the reset-link toast.
     */
    public void onEventMainThread(EventSuccess eventSuccess) {

        if (eventSuccess.type == EventSuccess.TYPE.FORGOTPASSWORD){

            if (!TextUtils.isEmpty(mobileNumberInput.getText().toString())) {

                startSmsRetriever();
                showVerificationDialog();

            }else if(!TextUtils.isEmpty(emailInput.getText().toString())) {
                ToastUtil.showToast(this.getApplicationContext(), getString(R.string.link_to_reset_password_has_been_sent_on_this_address));
            }

        } else if (eventSuccess.type == EventSuccess.TYPE.FORGOTPASSWORD_VERIFIED){

            // Closes the code dialog before opening the change-password dialog.
            verificationDialog.cancel();
            showChangePasswordDialog();

        } else if (eventSuccess.type == EventSuccess.TYPE.FORGOTPASSWORD_DONE){

            changePasswordDialog.cancel();

            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            // Removes any saved "password" entry from this activity's preferences.
            prefs.edit().remove("password").commit();
            // The pending password is read and cleared in one step, so a later event cannot reuse
            // it.
            String password = newPassword;
            newPassword = null;
            if (!TextUtils.isEmpty(password)) {

                // The login id prefers the saved email over the saved mobile. With neither, the
                // user is sent to the login screen with a message instead of being logged in.
                String id = prefs.getString("mobile", "");
                String emailAddress = prefs.getString("email", "");
                if (!TextUtils.isEmpty(emailAddress)) {
                    id = emailAddress;
                } else if (TextUtils.isEmpty(id)) {

                    Common.openLoginWithMessage(this, getString(R.string.password_changed_login_now));

                    return;
                }
                signOnApi.login(id,
                        password,
                        progressDialog);
            } else {
                // Without a pending password, the user goes to the login screen with a message.
                Common.openLoginWithMessage(this, getString(R.string.password_changed_login_now));
            }
        }
    }

    /*
     * SMS Receiver for auto detection of OTP
     * */
    boolean isReceiverRegistered = false;
    /**
     * Together with isReceiverRegistered, keeps registration balanced: registered once per resume
     * and unregistered once per pause.
     */
    private OtpSmsReceiver smsReceiver = null;
    @Override
    public void onPause() {

        super.onPause();

        // Unregister for auto-detection of otp
        if (isReceiverRegistered) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
            isReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Login state is cleared each time this screen resumes.
        UserSession.clearLoginState();

        // Registering for auto-detection of otp
        if (!isReceiverRegistered) {
            // The receiver is created lazily. onPause nulls it, so each resume registers a new
            // instance that reports back to this activity.
            if (smsReceiver == null) {
                smsReceiver = new OtpSmsReceiver(this);
            }

            smsReceiver.register(getBaseContext());
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onStart() {

        // Screen tracking runs before super.onStart.
        Analytics.trackScreenChange(new ScreenChangeEvent("ForgotPassword", "", false),this);

        super.onStart();
    }


    @Override
    protected void onStop() {

        // When the page is closed while an API call is running, close the dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onStop();
    }
    /**
     * Takes no action when onSignedIn is called.
     */
    @Override
    public void onSignedIn() {
    }
}
