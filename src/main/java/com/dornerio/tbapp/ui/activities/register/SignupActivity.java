/*
 * Email signup screen that checks the form fields one at a time, sends a signup request through
 * SignupPresenter and, on a successful token event, saves the token and asks AccountPresenter for
 * access. Google and Truecaller sign-on, back navigation and permission results are handed to
 * BaseSignOnActivity helpers. Two static fields outlive any single instance: the last email
 * submitted decides whether a pending session token is reused, and the token from the last
 * successful signup stops later instances from prefilling email and mobile. onCreate must bind the
 * views before it sets their listeners and texts.
 */
package com.dornerio.tbapp.ui.activities.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import utils.KeyboardHelper;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.login.R;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2;
import com.truecaller.android.sdk.TruecallerSDK;

import dialogs.LoadingDialog;

import messages.MessageHelper;

import presenters.AccountPresenter;
import presenters.SignupPresenter;

import results.ActivityResultHandler;

import java.util.concurrent.TimeUnit;

import session.PdfSessionStore;

import app.analytics.events.ScreenViewEvent;

public class SignupActivity extends BaseSignOnActivity implements View.OnClickListener {
    public final String tag = getClass().getName();
    /**
     * Static, so it survives across instances of this screen in the same process; it holds the
     * email of the most recent signup attempt.
     */
    private static String lastEmail;
    /**
     * Static token from the last successful signup response; while it is non-empty, setupTexts
     * skips prefilling the fields.
     */
    private static String authToken;

    EventGsonToken tokenResponse;
    private ImageView navigationIcon;
    private LoadingDialog progressDialog;
    private Button signupButton;
    private TextView privacyPolicyView;
    private TextView loginLinkView;
    private TextView titleView;
    private TextView additionalLinkView;
    private TextView socialOptionView;
    private View truecallerLoginView;

    private EditText nameField;
    private EditText emailField;
    private EditText mobileField;
    private EditText countryCodeField;
    private EditText passwordField;

    private SignupPresenter signupPresenter;

    /**
     * Each prefill fills only a field the user has left empty, so typed input is never
     * overwritten.
     */
    private void prefillFields() {
        prefillMobile();
        prefillEmail();
    }

    private void prefillEmail() {
        if (TextUtils.isEmpty(emailField.getText())) {
            emailField.setText(getPrefillEmail());
        }
    }

    private void prefillMobile() {
        if (TextUtils.isEmpty(mobileField.getText())) {
            mobileField.setText(getPrefillMobile());

        }
    }


    /**
     * The terms text is HTML, and LinkMovementMethod makes its links tappable.
     */
    private void setupTermsText() {
        privacyPolicyView.isClickable();
        privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
        String terms = getString(com.dornerio.tbapp.resource_module.R.string.terms_condition_text);

        // API 24 added the flag-taking fromHtml overload; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            privacyPolicyView.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY));
        } else {
            privacyPolicyView.setText(Html.fromHtml(terms));
        }
    }

    private void setupTexts() {
        titleView.setText(getString(com.dornerio.tbapp.resource_module.R.string.signup_title));
        additionalLinkView.setText(getString(com.dornerio.tbapp.resource_module.R.string.login));
        socialOptionView.setText(com.dornerio.tbapp.resource_module.R.string.or_sign_in_with_social);
        // The check reads the static token, so after any successful signup in this process a new
        // instance opens with blank email and mobile fields.
        if (TextUtils.isEmpty(authToken)) {
            prefillFields();
        }
    }

    private void setupClickListeners() {

        loginLinkView.setOnClickListener(this);
        additionalLinkView.setOnClickListener(this);
        signupButton.setOnClickListener(this);
        navigationIcon.setOnClickListener(this);
        titleView.setOnClickListener(this);
        // The Google and Truecaller buttons have no fields of their own here and are wired
        // directly by id.
        findViewById(R.id.gplus_login).setOnClickListener(this);
        findViewById(R.id.tc_login).setOnClickListener(this);
    }

    private void bindViews() {
        nameField = (EditText) findViewById(R.id.name_tv);
        emailField = (EditText) findViewById(R.id.email_address_et);
        mobileField = (EditText) findViewById(R.id.mobile_number_et);
        countryCodeField = (EditText) findViewById(R.id.country_code_et);
        passwordField = (EditText) findViewById(R.id.password_et);
        loginLinkView = (TextView) findViewById(R.id.login_link_tv);
        signupButton = (Button) findViewById(R.id.signup_button_BTN);

        titleView = (TextView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
        additionalLinkView = (TextView) findViewById(com.dornerio.tbapp.ui.R.id.additional_link_tv);
        navigationIcon = (ImageView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv);
        socialOptionView = (TextView) findViewById(R.id.sign_up_text_social_option_tv);
        privacyPolicyView = (TextView) findViewById(R.id.privacy_policy_tv);
        truecallerLoginView = findViewById(R.id.tc_login);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Clearing the window background leaves the layout to draw its own background.
        getWindow().setBackgroundDrawable(null);
        progressDialog = new LoadingDialog(this);
        // Views must be bound before the steps below, because every one of them dereferences these
        // fields.
        bindViews();
        setupClickListeners();
        setupTexts();
        setupTermsText();

        signupPresenter = new SignupPresenter(this);
        // The Truecaller state is cleared before initSignOn runs, and only then is the button
        // shown, and only if the library reports itself usable; otherwise the view keeps its
        // layout visibility.
        TruecallerSDK.clear();
        initSignOn();
        showTruecallerOption();
    }

    private void showTruecallerOption() {
        if (TruecallerSDK.getInstance().isUsable()) {
            truecallerLoginView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is dispatched the same way, whatever the request and result codes, with
        // only the base context passed on.
        ActivityResultHandler.INSTANCE.dispatch(this.getBaseContext());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set after super.onBackPressed so that it applies to the
        // transition that call begins.
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_from_top, com.dornerio.tbapp.resource_module.R.anim.slide_in_bottom);
        handleBackNavigation();
    }

    @Override
    public void onClick(View v) {
        // The signup checks run in a fixed order: name, email, password, country code, mobile. The
        // first failure shows a message, highlights that field, clears the highlight on the other
        // four and returns, so only one field is ever marked at a time.
        int i = v.getId();
        if (i == R.id.signup_button_BTN) {
            String name = nameField.getText().toString();
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();
            String mobileNoCC = countryCodeField.getText().toString();
            String mobileNo = mobileField.getText().toString();

            if (!isValidName(name)) {
                MessageHelper.show(this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_name));
                highlightError(nameField);
                clearErrors(emailField, passwordField, countryCodeField, mobileField);
                return;
            }

            if (!isValidEmail(email)) {
                MessageHelper.show(this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_email));
                highlightError(emailField);
                clearErrors(nameField, passwordField, countryCodeField, mobileField);
                return;
            }

            if (!isValidPassword(password) || TextUtils.isEmpty(passwordField.getText())) {
                // The message depends on length: a failing password of "abcd" (4 characters) gets
                // the too-short note, while a failing "abcde" gets the general wrong-password
                // note.
                MessageHelper.show(this, password.length() <= 4 ? getString(com.dornerio.tbapp.resource_module.R.string.custom_note_less_char_pwd) : getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_pwd));
                highlightError(passwordField);
                clearErrors(emailField, nameField, countryCodeField, mobileField);
                return;
            }

            if (TextUtils.isEmpty(mobileNoCC)) {
                MessageHelper.show(this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_country_code));
                highlightError(countryCodeField);
                clearErrors(emailField, passwordField, nameField, mobileField);
                return;
            }

            if (!isValidMobile(mobileNo)) {
                MessageHelper.show(this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_mob_number));
                highlightError(mobileField);
                clearErrors(emailField, passwordField, countryCodeField, nameField);
                return;
            }


            KeyboardHelper.hideKeyboard(this);
            String auth = "";
            if ((!PdfSessionStore.isSignedIn() && (TextUtils.isEmpty(lastEmail) || lastEmail.equals(email)))) {
                auth = PdfSessionStore.getPendingToken();

            }
            // The country code is prepended only when a mobile number was typed, so "+91" and
            // "9876543210" become "+919876543210".
            if (!TextUtils.isEmpty(mobileNo)) {
                mobileNo = mobileNoCC + mobileNo;
            }
            signupPresenter.signup(auth, name, email, password, mobileNo, PdfSessionStore.getSignupSource(), progressDialog);
            // Recorded once the request has been sent, whatever its outcome, so the next attempt
            // compares against this email.
            lastEmail = email;

        } else if (i == R.id.login_link_tv || i == com.dornerio.tbapp.ui.R.id.additional_link_tv) {
            LoginActivityV2.Companion.start(this.getBaseContext());
            overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, 0);
        } else if (i == R.id.gplus_login) {
            signInWithGoogle();
        } else if (i == R.id.tc_login) {
            signInWithTruecaller();
        } else if (i == com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv || i == com.dornerio.tbapp.ui.R.id.toolbar_title_tv || i == com.dornerio.tbapp.ui.R.id.image_container) {
            onBackPressed();

        }
    }

    @Override
    public void onAuthReset() {

    }

    @Override
    public void onEventMainThread(EventGsonToken response) {

        Log.e(tag, "EventGsonToken");
        // On failure, the server's message is shown as it comes and no token is stored.
        if (response.success) {

            tokenResponse = response;
            // The token and its expiry are persisted first, so that the getToken call passed to
            // fetchAccess below reads the value just saved.
            PdfSessionStore.saveToken(response.data.token, response.data.tokenExpiry);

            PdfSessionStore.getToken();
            TimeUnit.MILLISECONDS.convert(5L, TimeUnit.DAYS);

            final EventGsonToken.DataHolder1 signupData = response.data;
            // Stored in the static field, so later instances of this screen skip prefilling.
            authToken = signupData.token;
            // These tracking properties are passed along with the access request so that it is
            // attributed to email signup on the onboarding screen.
            String[] trackingProperties = {"signUp", "medium", "Email", "screen", "OnBoardingSignUp"};
            // Copies the server's new-account flag into the inherited isSignUp field.
            isSignUp = signupData.isSignUp;
            AccountPresenter getTbplusAccessPresenter = new AccountPresenter();
            getTbplusAccessPresenter.fetchAccess("SignupActivity", SignupActivity.this, progressDialog, PdfSessionStore.getToken(), trackingProperties);

        } else {
            MessageHelper.show(SignupActivity.this, response.message);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed to the shared sign-on handling in the base class once the
        // framework has processed them.
        handlePermissionsResult();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ScreenViewEvent event = new ScreenViewEvent("OnBoardingSignUp", "OnBoardingSignUp", true);
        Analytics.trackScreen(event, this);
    }

    @Override
    protected void onStop() {
        // The analytics session stops and any showing loading dialog is dismissed before
        // super.onStop, so no dialog stays attached to a screen that is no longer visible.
        com.dornerio.tbapp.analyticsinit.Analytics.stopSession(com.dornerio.tbapp.analyticsinit.Analytics.ServicesName.WEB_ENGAGE, this);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onStop();

    }
}
