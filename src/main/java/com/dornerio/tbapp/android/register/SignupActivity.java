/*
 * Runs the sign-up screen. onCreate inflates the layout, finds the views, routes their clicks to
 * onClick, sets the texts and creates the SignOnApi. A click on the sign-up button checks the
 * fields in a fixed order and, if all pass, sends the request with a shared loading dialog. A
 * successful token reply arrives in onEventMainThread, which stores the token, schedules its
 * refresh and fetches the profile. Two static fields, savedToken and lastSignupEmail, live outside
 * any one instance, so they carry over to later instances of this screen in the same process.
 */
package com.dornerio.tbapp.android.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TokenRefreshAlarm;
import com.dornerio.tbapp.analyticsinit.Analytics;
import app.widgets.LoadingDialog;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.api.SignOnApi;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.general.Common;
import com.facebook.login.LoginManager;
import java.util.Arrays;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import java.util.concurrent.TimeUnit;

/**
 * One onClick method handles every registered view and dispatches on the view id.
 */
public class SignupActivity extends BaseSignOnActivity implements View.OnClickListener {
    public final String logTag = SignupActivity.class.getName();
    private EditText nameEditText;
    private EditText emailEditText;
    private EditText mobileEditText;
    private EditText countryCodeEditText;
    private EditText passwordEditText;
    private TextView loginLinkView;
    private TextView toolbarTitle;
    private TextView additionalLinkView;
    private TextView socialOptionText;
    private ImageView passwordVisibilityIcon;
    private ImageView toolbarNavIcon;
    private Button signupButton;
    /**
     * Stays null until the end of onCreate, so a click handled before then has no API to call.
     */
    private SignOnApi signOnApi;
    // Token received from the last successful sign-on
    private static String savedToken;
    // Email entered in the last click of the sign up button
    private static String lastSignupEmail;
    /**
     * The same dialog goes to the signup request and to the profile fetch, and onStop dismisses it
     * if it is still showing.
     */
    private LoadingDialog loadingDialog;

    /**
     * Each prefill writes only into an empty field, so text the user already typed is kept.
     */
    private void prefillFields() {
        prefillMobile();
        prefillEmail();
    }

    private void prefillEmail() {
        if (TextUtils.isEmpty(emailEditText.getText())) {
            emailEditText.setText(getPrefillEmail());
        }
    }

    private void prefillMobile() {
        if (TextUtils.isEmpty(mobileEditText.getText())) {
            mobileEditText.setText(getPrefillMobile());
        }
    }

    /**
     * Prefilling runs only while savedToken is empty, so it stops once any instance has received a
     * token.
     */
    private void bindTexts() {
        toolbarTitle.setText(getString(R.string.signup));
        additionalLinkView.setText(getString(R.string.login));
        socialOptionText.setText(R.string.or_sign_in_with_social);
        if (TextUtils.isEmpty(savedToken)) {
            prefillFields();
        }
    }

    /**
     * Each listener here is the activity itself, so onClick must have a case for every id
     * registered here or the click is ignored.
     */
    private void setClickListeners() {
        loginLinkView.setOnClickListener(this);
        additionalLinkView.setOnClickListener(this);
        signupButton.setOnClickListener(this);
        toolbarNavIcon.setOnClickListener(this);
        toolbarTitle.setOnClickListener(this);

        passwordVisibilityIcon.setOnClickListener(this);

        findViewById(R.id.gplus_login).setOnClickListener(this);
        findViewById(R.id.fb_login).setOnClickListener(this);
    }

    private void findViews() {
        nameEditText = findViewById(R.id.name_tv);
        emailEditText = findViewById(R.id.email_address_et);
        mobileEditText = findViewById(R.id.mobile_number_et);
        countryCodeEditText = findViewById(R.id.country_code_et);
        passwordEditText = findViewById(R.id.password_et);
        loginLinkView = findViewById(R.id.login_link_tv);
        signupButton = findViewById(R.id.signup_button_BTN);
        toolbarTitle = findViewById(R.id.toolbar_title_tv);
        additionalLinkView = findViewById(R.id.additional_link_tv);
        toolbarNavIcon = findViewById(R.id.toolbar_navigation_iv);
        passwordVisibilityIcon = findViewById(R.id.pass_visibility_iv);
        socialOptionText = findViewById(R.id.sign_up_text_social_option_tv);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void launch(Context context) {
        startSignupActivity(context);
    }

    private static void startSignupActivity(Context context) {
        Intent intent = new Intent(context, SignupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A null transformation method means the password is shown in plain text. This branch masks it
     * again, the other branch unmasks it, and each swaps the icon to match.
     */
    private void togglePasswordVisibility() {
        if (this.passwordEditText.getTransformationMethod() == null) {
            this.passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
            Drawable drawable = ContextCompat.getDrawable(this,
                    R.drawable.ic_password_visibility_toggle_svg);
            passwordVisibilityIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this,
                    R.drawable.ic_password_visibility_toggle_disable_svg);
            passwordVisibilityIcon.setImageDrawable(drawable);
            this.passwordEditText.setTransformationMethod(null);
        }

        // Puts the cursor after the last character, so with "secret" it sits at position 6 and
        // typing goes on at the end.
        this.passwordEditText.setSelection(this.passwordEditText.getText().length());
    }

    /**
     * The slide animation is set right after super.onBackPressed so that it applies to the closing
     * transition, and then handleBackNavigation runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_bottom);
        handleBackNavigation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_container:
            case R.id.toolbar_title_tv:
            case R.id.toolbar_navigation_iv:
                onBackPressed();
                break;
            case R.id.gplus_login:
                signInWithGoogle();
                break;
            case R.id.fb_login:
                // Starts the Facebook login and asks only for the email and public_profile read
                // permissions.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            case R.id.pass_visibility_iv:
                togglePasswordVisibility();
                break;
            case R.id.signup_button_BTN:
                String name = nameEditText.getText().toString();
                String email = emailEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                String countryCode = countryCodeEditText.getText().toString();
                String mobile = mobileEditText.getText().toString();

                // The checks run in the order name, email, password, country code, mobile. The
                // first one that fails shows its message, marks its own field and resets the other
                // four, so only one field is ever marked as wrong.
                if (isValidName(name)) {
                    if (isValidEmail(email)) {
                        // The password must pass isValidPassword and also be non-empty.
                        if (isValidPassword(password) && !TextUtils.isEmpty(passwordEditText.getText())) {
                            if (!TextUtils.isEmpty(countryCode)) {
                                if (isValidPhone(mobile)) {
                                    Common.hideKeyboard(mobileEditText, this);
                                    String refCode;

                                    if (!UserSession.isReferralConsumed()) {
                                        if (TextUtils.isEmpty(lastSignupEmail)
                                                || lastSignupEmail.equals(email)) {
                                            refCode = UserSession.getReferralCode();
                                        } else {
                                            refCode = "";
                                        }
                                    } else {
                                        refCode = "";
                                    }

                                    // The country code is added only when a mobile number was
                                    // entered, so "+91" and "9876543210" become "+919876543210".
                                    if (!TextUtils.isEmpty(mobile)) {
                                        mobile = countryCode + mobile;
                                    }

                                    signOnApi.signup(refCode,
                                            name, email, password,
                                            mobile, UserSession.getSignupSource(), loadingDialog);

                                    // Stored after the request is sent, whatever its result, so
                                    // the referral check on the next click compares against this
                                    // email.
                                    lastSignupEmail = email;
                                } else {
                                    Common.showErrorMessage(SignupActivity.this, getString(R.string.custom_note_wrong_mob_number));
                                    setFieldError(mobileEditText);
                                    resetFieldBackgrounds(emailEditText, passwordEditText, countryCodeEditText, nameEditText);
                                }
                            } else {
                                Common.showErrorMessage(SignupActivity.this, getString(R.string.custom_note_wrong_country_code));
                                setFieldError(countryCodeEditText);
                                resetFieldBackgrounds(emailEditText, passwordEditText, nameEditText, mobileEditText);
                            }
                        } else {
                            // The message depends on length: "abcd" (4 characters) gets the
                            // too-short message, while a longer password that fails gets the
                            // general one.
                            Common.showErrorMessage(SignupActivity.this, password.length() <= 4 ? getString(R.string.custom_note_less_char_pwd) : getString(R.string.custom_note_wrong_pwd));
                            setFieldError(passwordEditText);
                            resetFieldBackgrounds(emailEditText, nameEditText, countryCodeEditText, mobileEditText);
                        }
                    } else {
                        Common.showErrorMessage(SignupActivity.this, getString(R.string.custom_note_wrong_email));
                        setFieldError(emailEditText);
                        resetFieldBackgrounds(nameEditText, passwordEditText, countryCodeEditText, mobileEditText);
                    }
                } else {
                    Common.showErrorMessage(SignupActivity.this, getString(R.string.custom_note_wrong_name));
                    setFieldError(nameEditText);
                    resetFieldBackgrounds(emailEditText, passwordEditText, countryCodeEditText, mobileEditText);
                }
                break;
            case R.id.additional_link_tv:
            case R.id.login_link_tv:
                // Either link opens the login screen and slides it in from the right.
                LoginActivity.startLogin(getBaseContext());
                overridePendingTransition(R.anim.slide_in_right,0);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Remove the window background drawable
        getWindow().setBackgroundDrawable(null);

        loadingDialog = new LoadingDialog(this);

        findViews();
        setClickListeners();
        // bindTexts comes after findViews because it writes into the views that findViews looks
        // up.
        bindTexts();

        signOnApi = new SignOnApi(this);
    }

    @Override
    public void onEventMainThread(EventGsonToken response) {
        ProfileApi api;
        Log.e(logTag, "EventGsonToken");
        if (response.success) {
            EventGsonToken.DataHolder1 data = response.data;
            // The expiry is treated as seconds: it is multiplied by 1000 and then 432,000,000 ms
            // (five days) is subtracted, so an expiry of 1,000,000,000 gives an alarm at
            // 999,568,000,000 ms.
            UserSession.saveToken(data.token, data.tokenExpiry);

            // Refresh the token five days before it expires
            TokenRefreshAlarm.scheduleRefresh(this, UserSession.getTokenExpiry() * 1000L - TimeUnit.MILLISECONDS.convert(5L, TimeUnit.DAYS));
            // Once this is set, later instances skip prefilling in bindTexts.
            savedToken = response.data.token;
            // These values go along with the profile fetch and describe an email sign-up made from
            // the OnBoardingSignUp screen.
            String[] eventValues = {"signUp", "medium", "Email", "screen", "OnBoardingSignUp"};
            setSignUp(response.data.isSignUp);
            api = new ProfileApi();
            api.fetchProfile("/students/me", this, loadingDialog, UserSession.getTokenExpiry(), eventValues);
        } else {
            // On failure, only the server's message is shown, and no token or state is stored.
            Common.showErrorMessage(SignupActivity.this, response.message);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after super so the superclass handles the result first.
        handlePermissionsResult();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen records it again.
        Analytics.trackScreenChange(new ScreenChangeEvent("OnBoardingSignUp",
                "OnBoardingSignUp", true), this);
    }

    @Override
    protected void onStop() {
        // The dialog is dismissed before super.onStop so it is not left showing over a stopped
        // activity.
        Analytics.stopSession(Analytics.ServicesName.WEB_ENGAGE, this);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        super.onStop();
    }
    /**
     * Left empty. The email sign-up result is handled in onEventMainThread.
     */
    @Override
    public void onSignedIn() {
    }
}
