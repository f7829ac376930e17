/*
 * Signs the user in with an email or mobile number and a password. The id field is pre-filled from
 * UserSession, and the login button validates both fields before calling SignOnApi.login. Other
 * controls open sign-up, forgot-password, Google or Facebook sign-in, or go back. UserSession
 * login state is cleared on each resume and again just before a login request, and a "relogin"
 * intent extra is copied into UserSession in onCreate.
 */
package com.dornerio.tbapp.android.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.api.ApiProgressDialog;
import com.dornerio.tbapp.api.SignOnApi;
import com.dornerio.tbapp.general.Common;
import com.facebook.login.LoginManager;
import java.util.Arrays;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

/**
 * Contains the email and  password field with Submit, Signup link and Forget Password option
 */
public class LoginActivity extends BaseSignOnActivity implements View.OnClickListener {

    private EditText emailInput;
    private EditText passwordInput;
    private Button loginButton;
    private TextView signupLink;
    private TextView forgotPasswordLink;
    private TextView toolbarTitle;
    private TextView additionalLink;
    private ImageView navigationIcon;

    /**
     * Passed to SignOnApi for the login request and dismissed in onStop if still showing.
     */
    private ApiProgressDialog progressDialog;
    private ImageView passwordVisibilityIcon;

    private void populateViews() {

        // The toolbar shows the login title and the extra link reads sign-up. Both that link and
        // signupLink open SignupActivity.
        toolbarTitle.setText(getString(R.string.login));
        additionalLink.setText(getString(R.string.signup));
        // Pre-fills the id field with the last login id, or with an empty string.
        emailInput.setText(getSavedEmail());

    }

    private void setClickListeners() {
        loginButton.setOnClickListener(this);
        signupLink.setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        additionalLink.setOnClickListener(this);
        toolbarTitle.setOnClickListener(this);
        navigationIcon.setOnClickListener(this);
        passwordVisibilityIcon.setOnClickListener(this);
        findViewById(R.id.gplus_login).setOnClickListener(this);
        findViewById(R.id.fb_login).setOnClickListener(this);
    }


    /**
     * Binds the view
     */

    private void bindViews() {

        emailInput = findViewById(R.id.email_address_et);
        passwordInput = findViewById(R.id.password_et);
        loginButton = findViewById(R.id.login_btn);
        signupLink = findViewById(R.id.signup_link_tv);
        forgotPasswordLink = findViewById(R.id.forgot_password_tv);
        toolbarTitle = findViewById(R.id.toolbar_title_tv);
        additionalLink = findViewById(R.id.additional_link_tv);
        navigationIcon = findViewById(R.id.toolbar_navigation_iv);
        passwordVisibilityIcon=findViewById(R.id.pass_visibility_iv);
    }

    /*
     * returns the user mobile number/ email address
     */

    private String getSavedEmail() {
        // TextUtils.isEmpty covers both null and "", so this method never returns null.
        if (!TextUtils.isEmpty(UserSession.getLoginId()))
            return UserSession.getLoginId();
        else
            return "";
    }

    /**
     * Starts the login Activity
     *
     * @param context
     */
    public static void startLogin(Context context) {

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as an application context,
        // start this screen.
        Intent startActivity = new Intent(context, LoginActivity.class);
        startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startActivity);
    }

    /**
     * Handles the exit transition of the activity.
     */
    @Override
    public void onBackPressed() {
        // Uses the top/bottom slide pair for the exit instead of the default animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_top,R.anim.slide_in_bottom);
        // handleBackNavigation runs after the back transition has been set.
        handleBackNavigation();
    }

    /*
     * It validates the login flow. On completion of a successful data validation
     * it calls the login API
     */

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.signup_link_tv:
            case R.id.additional_link_tv:

                // Launched with the base context; the slide-in animation is then applied from this
                // activity.
                SignupActivity.launch(getBaseContext());
                overridePendingTransition(R.anim.slide_in_right,0);

                break;

            case R.id.forgot_password_tv:

                Intent forgotPasswordIntent=new Intent(this,ForgotPasswordActivity.class);
                // Brings an existing ForgotPasswordActivity forward if one is in the task. That
                // screen comes back here the same way on back.
                forgotPasswordIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(forgotPasswordIntent);

                break;

            case R.id.gplus_login:

                signInWithGoogle();

                break;

            case R.id.fb_login:

                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));

                break;

            case R.id.login_btn:

                // The id is accepted if it passes either the phone or the email check; the
                // password is only checked for being non-empty. For example, an id of "abc" fails
                // both checks, so the combined error shows and the password is not examined.
                String emailAddress = emailInput.getText().toString();
                String password = passwordInput.getText().toString();

                if (!isValidPhone(emailAddress) && !isValidEmail(emailAddress)) {
                    Common.showErrorMessage(this, getString(R.string.custom_note_wrong_email_or_mobile));
                    setFieldError(emailInput);
                    resetFieldBackgrounds(passwordInput);
                    Common.hideKeyboard(emailInput, this);
                    return;
                } else if (TextUtils.isEmpty(passwordInput.getText())) {
                    Common.showErrorMessage(this, getResources().getString(R.string.custom_note_wrong_pwd));
                    setFieldError(passwordInput);
                    resetFieldBackgrounds(emailInput);
                    Common.hideKeyboard(passwordInput, this);
                    return;
                }

                // Clears earlier login state so the new request starts without it.
                UserSession.clearLoginState();

                // A new SignOnApi is built for each attempt and given the shared progress dialog.
                new SignOnApi(this)
                        .login(emailAddress,
                                password,
                                progressDialog);
                break;

            case R.id.pass_visibility_iv:

                togglePasswordVisibility();
                break;

            // The toolbar title, image container and navigation icon all act as back.
            case R.id.toolbar_title_tv:
            case R.id.image_container:
            case R.id.toolbar_navigation_iv:

                onBackPressed();

                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Clears the window background drawable, so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
        bindViews();
        setClickListeners();
        populateViews();
        // Created inside onCreate, so it exists before any click can reach onClick.
        progressDialog = new ApiProgressDialog(this);

        if (getIntent() != null && getIntent().getExtras() != null) {

            // UserSession's relogin flag changes only when the key is present. A present key
            // holding a non-boolean value reads as false.
            if (getIntent().getExtras().containsKey("relogin")) {

                UserSession.setRelogin(getIntent().getBooleanExtra("relogin",false));
            }
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Clears login state every time the screen resumes, including after returning from other
        // screens.
        UserSession.clearLoginState();

    }

    @Override
    protected void onStart() {

        super.onStart();

        // Screen tracking runs after super.onStart, unlike the forgot-password screen.
        Analytics.trackScreenChange(new ScreenChangeEvent("OnBoardingLogin", "OnBoardingLogin", true), this);


    }

    /*
     * Toggles the visibility of the password field
     */

    private void togglePasswordVisibility() {

        // A null transformation means the password is shown plainly. This hides or reveals it and
        // swaps the icon to match.
        if (passwordInput.getTransformationMethod() == null) {
            passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            Drawable imageClosed = ContextCompat.getDrawable(this, R.drawable.ic_password_visibility_toggle_svg);
            passwordVisibilityIcon.setImageDrawable(imageClosed);
        } else {
            Drawable imageOpen = ContextCompat.getDrawable(this, R.drawable.ic_password_visibility_toggle_disable_svg);
            passwordVisibilityIcon.setImageDrawable(imageOpen);
            passwordInput.setTransformationMethod(null);
        }
        // Moves the cursor back to the end of the text after the transformation change.
        passwordInput.setSelection(passwordInput.getText().length());
    }


    @Override
    protected void onStop() {

        // Ends the analytics session for the listed service whenever this screen stops.
        Analytics.stopSession(Analytics.ServicesName.WEB_ENGAGE,this);

        // Dismisses a progress dialog still showing from a running request.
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
