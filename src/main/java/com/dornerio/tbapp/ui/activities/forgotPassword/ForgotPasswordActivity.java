/*
 * Runs a password-recovery flow in which the user gives an email or phone number, confirms a phone
 * by code, sets a new password and is then signed in. Submit validates the input, saves it to this
 * activity's private preferences and calls presenter.forgotPassword. Each result comes back
 * through onEventMainThread as an EventSuccess type, and each type opens the next dialog. The
 * steps share data through the preference keys "email", "mobile", "otp" and "template", and
 * through the newPassword field. An SMS receiver is registered in onResume and released in
 * onPause, and it is handed this activity so incoming codes can reach onMessageReceived.
 */
package com.dornerio.tbapp.ui.activities.forgotPassword;

import android.app.Dialog;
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

import app.analytics.events.ScreenViewEvent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.utils.KeyboardUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.smsreceiver.SmsBroadcastReceiver;
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity;
import com.dornerio.tbapp.ui.activities.register.SignUpActivity2;
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2;
import com.truecaller.android.sdk.TruecallerSDK;

import app.api.SignonApi;
import app.widgets.LoadingDialog;
import app.config.AppPreferences;
import login.LoginModule;
import callbacks.DialogCallbacks;

public class ForgotPasswordActivity extends BaseSignOnActivity implements View.OnClickListener, DialogCallbacks {
  private EditText mobileInput, emailInput, verificationCodeInput;
  private EditText newPasswordInput,confirmPasswordInput;
  private Button submitButton, submitVerificationButton, resetPasswordButton, editNumberButton;
  private TextView signUpLinkText, verificationMobileText, subtitleText;
  private ImageView toolbarNavigationIcon,dialogNavigationIcon, passwordVisibilityIcon;
  private TextView toolbarTitle, dialogTitleText;
  private SignonApi presenter;
  private LoadingDialog progressDialog2;
  private Dialog verificationDialog, changePasswordDialog;
  private View verificationDivider;
  private String forgotPassTitle;
  private View truecallerLoginView;
  /**
   * Tracks whether smsReceiver is currently listening, so onResume does not register it twice and
   * onPause only unregisters a receiver that was registered.
   */
  private boolean smsReceiverRegistered = false;
  private SmsBroadcastReceiver smsReceiver = null;
  private String pendingText = "";
  /**
   * Holds the password sent to updatePassword until the FORGOTPASSWORD_DONE event reads and clears
   * it for the automatic login.
   */
  private String newPassword = "";



  /**
   * Must run before setupVerificationViews, which looks up its views inside the content view set
   * here.
   */
  private void createVerificationDialog() {

    verificationDialog = new Dialog(ForgotPasswordActivity.this);
    verificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    verificationDialog.setContentView(com.dornerio.tbapp.login.R.layout.dialog_verification);
    verificationDialog.setCancelable(true);

  }

  /**
   * Builds the message from the number as typed in mobileInput, not from the stored value that may
   * have 91 prefixed, so "9876543210" appears without the country code.
   */
  private void setupVerificationDialog() {

    editNumberButton.setVisibility(View.GONE);
    verificationDivider.setVisibility(View.GONE);
    String text = String.format("%s %s%s ",
        getString(com.dornerio.tbapp.resource_module.R.string.we_have_sent_a_code_to),
        mobileInput.getText().toString(),
        getString(com.dornerio.tbapp.resource_module.R.string.sit_back_and_relax));
    verificationMobileText.setText(text);
  }

  /**
   * Lookups go through the dialog rather than the activity because these views live only in the
   * dialog's layout.
   */
  private void setupVerificationViews() {
    verificationMobileText = (TextView) verificationDialog.findViewById(com.dornerio.tbapp.login.R.id.text_view_mobile_number);
    verificationCodeInput = (EditText) verificationDialog.findViewById(com.dornerio.tbapp.login.R.id.edit_text_verification_code);
    editNumberButton = (Button) verificationDialog.findViewById(com.dornerio.tbapp.login.R.id.button_edit_number_verification);
    submitVerificationButton = (Button) verificationDialog.findViewById(com.dornerio.tbapp.login.R.id.button_submit_verification);
    verificationDivider = verificationDialog.findViewById(com.dornerio.tbapp.login.R.id.divider_verification_buttons);
  }

  /**
   * The title defaults to the running string and is replaced by the "forgot_pass" extra if
   * present. When extras exist, the subtitle shows "forgot_pass_info" or is hidden if that key is
   * missing. With no extras, the subtitle keeps its layout state.
   */
  private void processExtras() {
    forgotPassTitle = getString(com.dornerio.tbapp.resource_module.R.string.forgot_password_running);
    Intent i = getIntent();
    if (i != null) {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        if (extras.containsKey("forgot_pass")) forgotPassTitle = extras.getString("forgot_pass");
        if (extras.containsKey("forgot_pass_info")) {
          String info = extras.getString("forgot_pass_info");
          subtitleText.setText(info);
        } else {
          subtitleText.setVisibility(View.GONE);
        }
      }
      toolbarTitle.setText(forgotPassTitle);
    }
  }


  /**
   * The title set by processExtras is replaced right after by the forgot string, so processExtras
   * still matters here for its subtitle handling.
   */
  private void createToolbar() {
    processExtras();
    toolbarTitle.setText(getString(com.dornerio.tbapp.resource_module.R.string.forgot));
  }

  /**
   * All these views share the single onClick dispatcher below, which branches on the view id.
   */
  private void setClickListeners() {
    signUpLinkText.setOnClickListener(this);
    submitButton.setOnClickListener(this);
    toolbarNavigationIcon.setOnClickListener(this);
    toolbarTitle.setOnClickListener(this);
    findViewById(com.dornerio.tbapp.login.R.id.gplus_login).setOnClickListener(this);
    findViewById(com.dornerio.tbapp.login.R.id.tc_login).setOnClickListener(this);
  }

  /**
   * progressDialog2 is created once here and passed to every presenter call; onStop dismisses it
   * if it is still showing.
   */
  private void setupInitialViews() {
    mobileInput = (EditText) findViewById(com.dornerio.tbapp.login.R.id.fp_mobil_number);
    emailInput = (EditText) findViewById(com.dornerio.tbapp.login.R.id.fp_email);
    submitButton = (Button) findViewById(com.dornerio.tbapp.login.R.id.fp_submit);
    signUpLinkText = (TextView) findViewById(com.dornerio.tbapp.login.R.id.signup_link_tv);
    toolbarNavigationIcon = (ImageView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv);
    toolbarTitle = (TextView) findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
    subtitleText = (TextView)findViewById(com.dornerio.tbapp.login.R.id.subTitleTV);
    truecallerLoginView = findViewById(com.dornerio.tbapp.login.R.id.tc_login);
    progressDialog2 = new LoadingDialog(this);
  }

  /**
   * Copies the dialog window's current attributes and scales only the width. The int field
   * truncates after the float multiply, so a width of 801 becomes 400; the height times 1 stays
   * the same.
   */
  private void updateDialogParams() {
    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(changePasswordDialog.getWindow().getAttributes());
    wmlp.width *= 0.5f;
    wmlp.height *= 1f;
    changePasswordDialog.getWindow().setAttributes(wmlp);
  }

  /**
   * setContentView comes before updateDialogParams so the attributes copied there belong to the
   * dialog's final window.
   */
  private void createPasswordDialog() {
    changePasswordDialog = new Dialog(ForgotPasswordActivity.this);
    changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    changePasswordDialog.setContentView(com.dornerio.tbapp.login.R.layout.dialog_change_password);
    updateDialogParams();
  }

  /**
   * Uses dialogTitleText and dialogNavigationIcon, so setupPasswordViews must run first.
   */
  private void handlePasswordDialogSetup() {
    dialogTitleText.setText(com.dornerio.tbapp.resource_module.R.string.reset_your_password);
    dialogNavigationIcon.setVisibility(View.GONE);
  }

  private void setupPasswordViews() {
    newPasswordInput = (EditText) changePasswordDialog.findViewById(com.dornerio.tbapp.login.R.id.edit_password1);
    confirmPasswordInput = (EditText) changePasswordDialog.findViewById(com.dornerio.tbapp.login.R.id.edit_password2);
    dialogTitleText = (TextView)changePasswordDialog.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
    dialogNavigationIcon = (ImageView) changePasswordDialog.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv);
    resetPasswordButton = (Button) changePasswordDialog.findViewById(com.dornerio.tbapp.login.R.id.button_submit_verification);
    passwordVisibilityIcon = (ImageView) changePasswordDialog.findViewById(com.dornerio.tbapp.login.R.id.pass_visibility_iv);
  }

  /**
   * A reset is sent only after the new password passes isValidPassword and matches the
   * confirmation. On either failure an error is shown and nothing is stored.
   */
  private void handlePasswordUpdate() {
    resetPasswordButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String newPass = newPasswordInput.getText().toString();
        String confirmPass = confirmPasswordInput.getText().toString();

        if (!isValidPassword(newPass)) {
          ErrorUtils.showError(ForgotPasswordActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.password_too_short));
          return;
        }


        if (!newPass.equals(confirmPass)) {
          ErrorUtils.showError(ForgotPasswordActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.passwords_do_not_match));
          return;
        }

        // getPreferences(MODE_PRIVATE) is a file private to this activity, so these keys are
        // shared only among this class's methods across the steps.
        SharedPreferences userDetails = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = userDetails.edit();
        editor.remove("password");
        editor.commit();
        // Kept in the field rather than in preferences, because FORGOTPASSWORD_DONE uses it to log
        // in with the new credentials.
        newPassword = newPass;
        // Sends the mobile number saved at submit along with whichever of "otp" or "template" the
        // verification step saved; the other falls back to an empty string if it was never
        // written.
        presenter.updatePassword(newPass,
            userDetails.getString("mobile", ""),
            userDetails.getString("otp", ""),
            userDetails.getString("template", ""),
            progressDialog2);
      }
    });
    passwordVisibilityIcon.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        handlePasswordVisibility();
      }
    });
  }

  /**
   * Order matters: create the dialog, find its views, configure the title, attach listeners, then
   * show.
   */
  private void createChangePasswordDialog() {
    createPasswordDialog();
    setupPasswordViews();
    handlePasswordDialogSetup();
    handlePasswordUpdate();
    changePasswordDialog.show();
  }

  /**
   * Same order as the password dialog: the verification views exist only after the dialog is
   * created.
   */
  private void createSetupVerificationDialog() {
    createVerificationDialog();
    setupVerificationViews();
    setupVerificationDialog();
    handleSubmitVerificationCode();
    verificationDialog.show();
  }

  /**
   * The Truecaller button is made visible only when the SDK reports itself usable; otherwise it
   * keeps its layout visibility.
   */
  private void checkForAvailableTrueCaller() {
    if(TruecallerSDK.getInstance().isUsable()){
      truecallerLoginView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A null transformation method means the text is shown in plain form, so each call flips between
   * masked and plain and swaps the icon to match. Only the confirmation field is toggled. The
   * cursor is then moved back to the end of the text.
   */
  private void handlePasswordVisibility() {

    if(confirmPasswordInput.getTransformationMethod() == null) {
      confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
      Drawable img = ContextCompat.getDrawable(this, com.dornerio.tbapp.resource_module.R.drawable.ic_password_visibility_toggle_svg);
      passwordVisibilityIcon.setImageDrawable(img);
    } else {
      Drawable img = ContextCompat.getDrawable(this, com.dornerio.tbapp.resource_module.R.drawable.ic_password_visibility_toggle_disable_svg);
      passwordVisibilityIcon.setImageDrawable(img);
      confirmPasswordInput.setTransformationMethod(null);

    }
    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
  }

  private void createPresenter() {
    presenter = new SignonApi(this);
  }

  /**
   * An empty code is rejected with an error. Otherwise the code is saved as "otp" for the later
   * password update and verified with an empty template.
   */
  private void handleSubmitVerificationCode() {

    submitVerificationButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String otp = verificationCodeInput.getText().toString();
        if (TextUtils.isEmpty(otp)) {
          ErrorUtils.showError(ForgotPasswordActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.otp_field_empty));
          return;
        }
        SharedPreferences userDetails = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor for_otp = userDetails.edit();
        for_otp.putString("otp", otp);
        for_otp.commit();
        presenter.verifyOtp(otp, "", userDetails.getString("mobile", ""), progressDialog2);
      }
    });
  }

  /**
   * Reached when the SMS listener gives up, telling the user to type the code by hand.
   */
  @Override
  public void onTimeout() {
    ToastUtil.showShortToast(getBaseContext(), getString(com.dornerio.tbapp.resource_module.R.string.unable_to_detect_the_otp));
  }

  /**
   * Stores the whole received message as "template" and verifies it with an empty code, the
   * reverse of manual entry, which sends a code and an empty template.
   */
  @Override
  public void onMessageReceived(String s) {
    SharedPreferences userDetails = getPreferences(MODE_PRIVATE);
    SharedPreferences.Editor for_template = userDetails.edit();
    for_template.putString("template", s);
    for_template.commit();
    presenter.verifyOtp("", s, userDetails.getString("mobile", ""), progressDialog2);
  }


  /**
   * super finishes this screen. REORDER_TO_FRONT then brings an existing LoginActivityV2 in the
   * task forward instead of stacking a new one.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left_with_alpha, com.dornerio.tbapp.resource_module.R.anim.slide_out_right_wtih_alpha);
    Intent intent = new Intent(this, LoginActivityV2.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
  }

  /**
   * Dispatches every registered view by id. The toolbar icon, the title and the image container
   * all go back.
   */
  @Override
  public void onClick(View v) {

    int id = v.getId();
    if (id == com.dornerio.tbapp.login.R.id.fp_submit) {
      String email = emailInput.getText().toString();
      String phone = mobileInput.getText().toString();

      SharedPreferences userDetails = getPreferences(MODE_PRIVATE);
      SharedPreferences.Editor editor = userDetails.edit();


      // Each field is checked only when it is not empty. When one is invalid, that field is
      // marked, the other is reset and the keyboard is hidden before returning. With both fields
      // empty, the request still goes out with two empty strings.
      if (!TextUtils.isEmpty(email) && !isValidEmail(email)) {
        ErrorUtils.showError(ForgotPasswordActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_email));
        setFieldError(emailInput);
        resetFieldBackgrounds(mobileInput);
        KeyboardUtils.hideKeyboardFromActivity(this);
        return;
      }

      if (!TextUtils.isEmpty(phone) && !isValidPhone(phone)) {
        ErrorUtils.showError(ForgotPasswordActivity.this, getString(com.dornerio.tbapp.resource_module.R.string.custom_note_wrong_mob_number));
        setFieldError(mobileInput);
        resetFieldBackgrounds(emailInput);
        KeyboardUtils.hideKeyboardFromActivity(this);
        return;
      }
      // Ten-digit numbers get the 91 country code prefixed
      if (!TextUtils.isEmpty(phone) && phone.length() == 10) {
        // For example "9876543210" becomes "919876543210", while an 11- or 12-digit entry is
        // stored as typed.
        phone = "91" + phone;
      }

      // Both keys are always written, even when empty, which replaces values left from an earlier
      // attempt; the later steps read "mobile" and "email" from here.
      editor.putString("email", email);
      editor.putString("mobile", phone);
      editor.commit();
      presenter.forgotPassword(email, phone, progressDialog2);
    } else if (id == com.dornerio.tbapp.login.R.id.signup_link_tv) {
      Intent intent = new Intent(ForgotPasswordActivity.this, SignUpActivity2.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivity(intent);
      overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, 0);
    } else if (id == com.dornerio.tbapp.login.R.id.gplus_login) {
      pickGoogleAccount();
    } else if (id == com.dornerio.tbapp.login.R.id.tc_login) {
        requestTruecallerProfile();
    } else if (id == com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv || id == com.dornerio.tbapp.ui.R.id.toolbar_title_tv  || id == com.dornerio.tbapp.ui.R.id.image_container) {
      onBackPressed();
    }
  }

  /**
   * Views are looked up before listeners and the toolbar use them. The Truecaller SDK is cleared
   * and initialised before checkForAvailableTrueCaller asks whether it is usable.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, 0);
    setContentView(com.dornerio.tbapp.login.R.layout.activity_forgot_password);
    setupInitialViews();
    setClickListeners();
    createToolbar();
    createPresenter();
    TruecallerSDK.clear();
    initTruecallerSdk();
    checkForAvailableTrueCaller();
  }

  /**
   * Advances the flow by result type. For FORGOTPASSWORD, a filled phone field wins over email:
   * the SMS Retriever starts before the code dialog opens. An email alone only shows a toast
   * saying a reset link was sent.
   */
  public void onEventMainThread(EventSuccess event) {
    EventSuccess.TYPE type = event.type;
    if (type == EventSuccess.TYPE.FORGOTPASSWORD) {

      if(!TextUtils.isEmpty(mobileInput.getText().toString())) {
        startSmsRetriever2();
        createSetupVerificationDialog();
      }else if(!TextUtils.isEmpty(emailInput.getText().toString())){
        ToastUtil.showShortToast(getApplicationContext(), getString(com.dornerio.tbapp.resource_module.R.string.link_to_reset_password_has_been_sent_on_this_address));
      }
    } else if (type == EventSuccess.TYPE.FORGOTPASSWORD_VERIFIED) {
      // Assumes the verification dialog was created by the earlier FORGOTPASSWORD phone path.
      verificationDialog.cancel();
      createChangePasswordDialog();
    } else if (type == EventSuccess.TYPE.FORGOTPASSWORD_DONE) {
      changePasswordDialog.cancel();
      SharedPreferences userDetails = getPreferences(MODE_PRIVATE);
      // The password is read and cleared at once, so a repeated DONE event finds it empty and
      // returns without logging in again.
      String password = newPassword;
      newPassword = "";
      if(TextUtils.isEmpty(password))
        return;
      // The stored email is preferred as the username. For example, an empty email with mobile
      // "919876543210" logs in with the mobile, and both empty returns without a login.
      String username = userDetails.getString("mobile", "");
      String emailid = userDetails.getString("email", "");
      if (!TextUtils.isEmpty(emailid)) {
        username = emailid;
      } else if (TextUtils.isEmpty(username)) {
        return;
      }

      presenter.login("ForgotPasswordActivity", username, password, progressDialog2);
    }
  }

  @Override
  public void onSignedIn() {

  }

  /**
   * Exceptions from unregistering are ignored. Nulling the receiver and clearing the flag make the
   * next onResume build and register a new one.
   */
  @Override
  protected void onPause() {
    super.onPause();
    try {
      if (smsReceiverRegistered) {
        unregisterReceiver(this.smsReceiver);
        smsReceiver = null;
        smsReceiverRegistered = false;
      }
    } catch (Exception e) {
    }
  }
  /**
   * The session token is cleared on every resume. The receiver is started only when not already
   * registered, then the locale is refreshed.
   */
  @Override
  protected void onResume() {
    super.onResume();
    AppPreferences.clearSessionToken();
    if(!smsReceiverRegistered) {
      if (smsReceiver == null) {
        smsReceiver = new SmsBroadcastReceiver();
      }
      smsReceiver.startListening(getBaseContext(), this);
      smsReceiverRegistered = true;
    }
    LoginModule.INSTANCE.updateLocale(getBaseContext());
  }

  /**
   * Starts the Play services SMS Retriever, which waits a limited time (about five minutes) for a
   * matching message; it is started just before the code dialog opens.
   */
  private void startSmsRetriever2() {
    SmsRetrieverClient client = SmsRetriever.getClient(getBaseContext());
    client.startSmsRetriever();
  }

  /**
   * The screen view is recorded before the superclass onStart runs.
   */
  @Override
  public void onStart() {
    Analytics.trackScreen(new ScreenViewEvent("ForgotPassword", "ForgotPasswordActivity", false), this);
    super.onStart();
  }

  /**
   * Dismisses the shared loading dialog if it is still showing, so it does not stay attached to a
   * stopped activity.
   */
  @Override
  public void onStop() {
    if (progressDialog2.isShowing()) {
      progressDialog2.dismiss();
    }
    super.onStop();
  }
}
