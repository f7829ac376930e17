/*
 * The fragment shows and edits account and general settings: notification, sound and vibration
 * switches, language and theme radio buttons, a resolution choice, the email and phone number with
 * their verification state, and a collapsible change-password form. It acts as a passive view for
 * AccountSettingsPresenter. Lifecycle callbacks and user taps are forwarded to the presenter, and
 * the presenter calls back through the AccountSettingsView methods to set switch states, texts and
 * colours, or to expand and collapse the password form. Resolution is the one choice stored here
 * directly, through UserSession, with 0, 1 and 2 for low, medium and high. Views are bound in
 * onCreateView, so any presenter call that touches a view must come after that bind.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.b;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.android.home.mobile_verification.MobileVerificationDialog;
import com.dornerio.tbapp.android.register.AccountSettingsView;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.base.utils.AnimUtils;

public class AccountSettingsFragment extends BaseFragment implements AccountSettingsView, SettingsViewListener {

    @BindView(R.id.switch_notification_general_settings) SwitchCompat notifSwitch;
    @BindView(R.id.switch_sound_general_settings) SwitchCompat soundSwitch;
    @BindView(R.id.switch_vibrate_general_settings) SwitchCompat vibrateSwitch;

    @BindView(R.id.value_notification_general_settings) TextView statusNotif;
    @BindView(R.id.value_sounds_general_settings) TextView statusSound;
    @BindView(R.id.value_vibrate_general_settings) TextView statusVibrate;

    @BindView(R.id.settings_general_sound) LinearLayout llSoundSettings;
    @BindView(R.id.settings_general_vibrate) LinearLayout llVibrateSettings;
    @BindView(R.id.settings_general_notification) LinearLayout llNotificationSettings;

    @BindView(R.id.settings_scroll_view) ScrollView scrollView;

    @BindView(R.id.value_email_profile_settings) TextView tvEmailValue;
    @BindView(R.id.tv_value_password_profile_settings) TextView tvPasswordValue;
    @BindView(R.id.img_edit_password_profile_settings) ImageView ivEditPasswordButton;
    @BindView(R.id.ll_change_password_layout) LinearLayout llChangePasswordLayout;
    @BindView(R.id.value_old_password_profile_settings) EditText etOldPassword;
    @BindView(R.id.value_new_password_1_profile_settings) EditText etNewPassword1;
    @BindView(R.id.value_new_password_2_profile_settings) EditText etNewPassword2;
    @BindView(R.id.value_country_code_profile_settings) TextView tvTextCountryCode;
    @BindView(R.id.value_phone_profile_settings) TextView tvTextPhoneNumber;
    @BindView(R.id.iv_verified_phone) ImageView ivVerifiedPhone;
    @BindView(R.id.img_edit_phone_profile_settings) ImageView ivEditPhone;
    @BindView(R.id.value_theme_light_general_settings) RadioButton rbLightTheme;
    @BindView(R.id.value_theme_dark_general_settings) RadioButton rbDarkTheme;
    @BindView(R.id.value_language_english_general_settings) RadioButton rbLangEnglish;
    @BindView(R.id.value_language_hindi_general_settings) RadioButton rbLangHindi;
    @BindView(R.id.password_layout) RelativeLayout rlPasswordLayout;

    @BindView(R.id.low_resolution_rb) RadioButton lowResolutionRb;
    @BindView(R.id.medium_resolution_rb) RadioButton mediumResolutionRb;
    @BindView(R.id.high_resolution_rb) RadioButton highResolutionRb;

    /**
     * Holds the verification dialog currently shown. Each showPhoneVerificationDialog call
     * replaces it, and it is set back to null once verification succeeds.
     */
    MobileVerificationDialog verificationDialog;

    /**
     * This field is public and onCreate builds a presenter only when it is still null, so a
     * presenter assigned from outside before onCreate is kept.
     */
    public AccountSettingsPresenter presenter;

    /**
     * Returns the listener for the password form animation: true builds the expand listener and
     * false the collapse one. Only onAnimationEnd does any work, so these state changes land after
     * the animation has finished.
     */
    private Animation.AnimationListener passwordAnimationListener(boolean isExpanding) {
        if (isExpanding) {
            return new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    // At the end of expanding, the edit button is hidden, the three fields are
                    // blanked so earlier input never reappears, the icon is switched to the close
                    // drawable and the form is made visible.
                    AnimUtils.hideView(ivEditPasswordButton);
                    // Asking the parent to focus the password row lets the enclosing scroll view
                    // bring that row into view.
                    rlPasswordLayout.getParent().requestChildFocus(rlPasswordLayout, rlPasswordLayout);
                    etOldPassword.setText("");
                    etNewPassword1.setText("");
                    etNewPassword2.setText("");
                    ivEditPasswordButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_blog_close, null));
                    llChangePasswordLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            };
        }
        else {
            return new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The keyboard is dismissed for each of the three fields, since any one of
                    // them may hold focus when the form collapses.
                    Common.hideKeyboard(etOldPassword, getActivity());
                    Common.hideKeyboard(etNewPassword2, getActivity());
                    Common.hideKeyboard(etNewPassword1, getActivity());
                    // This finds the same view that tvPasswordValue is bound to, but looks it up
                    // inside rlPasswordLayout.
                    AnimUtils.hideView(rlPasswordLayout.findViewById(R.id.tv_value_password_profile_settings));
                    AnimUtils.hideView(ivEditPasswordButton);
                    ivEditPasswordButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_settings_edit, null));
                    // GONE, unlike INVISIBLE, lets the collapsed form take no space, and the edit
                    // button's click handler tests for VISIBLE to decide which way to toggle.
                    llChangePasswordLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            };
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        if (presenter == null) {
            // The presenter gets this fragment as its view, plus a data source and a tracker, both
            // built on the host activity.
            presenter = new AccountSettingsPresenterImpl(this, getContext(), new SettingsDataSource(getActivity()), new SettingsTracker(getActivity()));
        }
    }

    @Override
    public void attachPresenter(AccountSettingsPresenter presenter) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_settings, container, false);
        // Binding has to come first, because onViewCreated and updateResolutionSelection read and
        // write the bound fields, which are null before this call.
        ButterKnife.bind(this, view);
        presenter.onViewCreated();
        updateResolutionSelection();
        // The order is presenter setup, then the resolution radio taken from the session, then the
        // layout-complete callback.
        presenter.onViewLayoutComplete();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // View start runs before data start, and onStop pairs with this by calling presenter.stop.
        presenter.onStartView();
        presenter.onStartData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setSoundChecked(boolean checked) {
        // The label is reset together with the state. setChecked does not fire the switch's
        // OnClickListener, so a presenter update made here never loops back into onSoundToggled.
        statusSound.setText(getString(R.string.sound));
        soundSwitch.setChecked(checked);
    }

    @Override
    public void setNotificationChecked(boolean checked) {
        statusNotif.setText(getString(R.string.allow_push_notifications));
        notifSwitch.setChecked(checked);
    }

    @Override
    public void setVibrationChecked(boolean checked) {
        statusVibrate.setText(getString(R.string.vibrations));
        vibrateSwitch.setChecked(checked);
    }

    @Override
    public void setHindiChecked(boolean checked) {
        rbLangHindi.setChecked(checked);
    }

    @Override
    public void setEnglishChecked(boolean checked) {
        rbLangEnglish.setChecked(checked);
    }

    @Override
    public void relaunchSettings() {
        Uri uri = Uri.parse("exampleapp://app.example/settings");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().finish();
        getActivity().startActivity(intent);
    }

    @Override
    public void restartSettings() {
        Uri uri = Uri.parse("exampleapp://app.example/settings");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().finish();
        getActivity().startActivity(intent);
    }

    @Override
    public void showPhoneVerified() {
        ivVerifiedPhone.setVisibility(View.VISIBLE);
        // A verified number is drawn in the theme's primary text colour, which is resolved from
        // the attribute for each call.
        tvTextPhoneNumber.setTextColor(ThemeAttributeUtils.resolveColorAttr(getContext(), R.attr.color_textPrimary));
        tvTextCountryCode.setTextColor(ThemeAttributeUtils.resolveColorAttr(getContext(), R.attr.color_textPrimary));
    }

    @Override
    public void showPhoneUnverified() {
        ivVerifiedPhone.setVisibility(View.GONE);
        // An unverified number is drawn in the red colour resource, and the verified icon is
        // removed from the layout.
        tvTextPhoneNumber.setTextColor(b.b(getActivity(), R.color.red));
        tvTextCountryCode.setTextColor(b.b(getActivity(), R.color.red));
    }

    @Override
    public void setEmail(String email) {
        tvEmailValue.setText(email);
    }

    @Override
    public void setPhoneNumber(String number) {
        tvTextPhoneNumber.setText(number);
    }

    @Override
    public void setPhoneDetails(String countryCode, String phoneNumber) {
        // This sets both views in one call, while setPhoneNumber and setCountryCode each set only
        // one.
        tvTextCountryCode.setText(countryCode);
        tvTextPhoneNumber.setText(phoneNumber);
    }

    @Override
    public void applyLanguage(String lang) {
        presenter.changeLanguage(lang);
    }

    @Override
    public void setCountryCode(String code) {
        tvTextCountryCode.setText(code);
    }

    @Override
    public void clearPasswordFields() {
        etOldPassword.setText("");
        etNewPassword1.setText("");
        etNewPassword2.setText("");
    }

    @Override
    public void showToast(String message) {
        // The toast uses the application context, while showError is given the activity itself.
        Common.showToast(getActivity().getApplicationContext(), message);
    }

    @Override
    public void showError(String message) {
        Common.showError(getActivity(), message);
    }

    @Override
    public void scrollToPosition(final int position) {
        // post defers the scroll until the view's queued work has run, so scrollTo applies to
        // content that has already been laid out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, position);
            }
        });
    }

    /**
     * Expanding runs the true listener, which clears the fields and shows the close icon once the
     * animation ends.
     */
    @Override
    public void showPasswordLayout() {
        // The last argument, 1, is passed unchanged to AnimUtils. Its meaning is not shown here.
        AnimUtils.expandView(llChangePasswordLayout, passwordAnimationListener(true), 1);

    }

    @Override
    public void hidePasswordLayout() {
        // Collapsing runs the false listener, which hides the keyboard and removes the form from
        // layout once the animation ends.
        AnimUtils.collapseView(llChangePasswordLayout, passwordAnimationListener(false), 1);
    }

    @Override
    public void selectLightTheme(boolean forceSelect) {
        rbLightTheme.setChecked(true);
    }

    @Override
    public void selectDarkTheme(boolean forceSelect) {
        rbDarkTheme.setChecked(true);
    }

    /**
     * Each row tap is routed to performClick on its switch, which toggles the switch and runs that
     * switch's OnClickListener. A tap on the row and a tap on the switch therefore reach the
     * presenter the same way. Any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_general_sound:
                soundSwitch.performClick();
                break;
            case R.id.settings_general_vibrate:
                vibrateSwitch.performClick();
                break;
            case R.id.settings_general_notification:
                notifSwitch.performClick();
                break;
        }
    }

    @Override
    public void setupListeners() {

        llVibrateSettings.setOnClickListener(this::onClick);

        llSoundSettings.setOnClickListener(this::onClick);

        llNotificationSettings.setOnClickListener(this::onClick);

        // The codes 0, 1 and 2 match those read in updateResolutionSelection. Each one is written
        // at once, without going through the presenter.
        lowResolutionRb.setOnClickListener(v -> UserSession.setResolution(0));

        mediumResolutionRb.setOnClickListener(v -> UserSession.setResolution(1));

        highResolutionRb.setOnClickListener(v -> UserSession.setResolution(2));

        notifSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A switch's click listener runs after the toggle, so isChecked already holds the
                // new state.
                boolean isChecked = notifSwitch.isChecked();
                presenter.onNotificationToggled(isChecked);
            }
        });

        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = soundSwitch.isChecked();
                presenter.onSoundToggled(isChecked);
            }
        });

        vibrateSwitch.setOnClickListener(view -> {
            boolean isChecked = vibrateSwitch.isChecked();
            presenter.onVibrationToggled(isChecked);
        });

        rbLangEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onEnglishSelected(true);
                // After the presenter is told, the same language code is passed to the
                // de.greenrobot.event call. rbLangHindi does the same with "hi".
                de.greenrobot.event.c.b().i("en");
            }
        });

        rbLangHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHindiSelected(true);
                de.greenrobot.event.c.b().i("hi");
            }
        });

        rbLightTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onLightThemeSelected();
                // A Handler with no arguments posts to the current thread's looper, here the main
                // thread. After 100 ms the scroll offset is read, so a view scrolled 640 px gives
                // onLightThemeApplied(640).
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrolledY = scrollView.getScrollY();
                        presenter.onLightThemeApplied(scrolledY);
                    }
                }, 100);
            }
        });

        rbDarkTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the light theme handler: select first, then report the scroll
                // offset after the same 100 ms delay.
                presenter.onDarkThemeSelected();
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrolledY = scrollView.getScrollY();
                        presenter.onDarkThemeApplied(scrolledY);
                    }
                }, 100);
            }
        });

        ivEditPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing the phone number also asks the presenter to hide the password form.
                presenter.onPhoneEditClicked(true);
                presenter.onPasswordHideRequested();
            }
        });

        // The keyboard is hidden first, whatever the outcome. A request goes through only on
        // IME_ACTION_DONE with all three fields non-empty. For example, Done with the second new
        // password left empty calls onPasswordFieldsInvalid and returns false, which leaves the
        // event unconsumed. Otherwise the presenter's result is returned as the consumed flag.
        TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Common.hideKeyboard(etNewPassword2, getActivity());
                if(etNewPassword1 == null || etNewPassword1.getText() == null ||
                        etOldPassword == null || etOldPassword.getText() == null ||
                        etNewPassword2 == null || etNewPassword2.getText() == null) {
                    presenter.onPasswordFieldsInvalid();
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(etOldPassword.getText().toString()) && !TextUtils.isEmpty(etNewPassword1.getText().toString()) && !TextUtils.isEmpty(etNewPassword2.getText().toString())) {
                    return presenter.onPasswordChangeRequested(etOldPassword.getText().toString(), etNewPassword1.getText().toString(), etNewPassword2.getText().toString());
                } else {
                    presenter.onPasswordFieldsInvalid();
                    return false;
                }
            }
        };

        // Only the last field carries the listener, so pressing Done in the first two fields never
        // submits.
        etNewPassword2.setOnEditorActionListener(onEditorActionListener);

        ivEditPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle follows the current visibility: VISIBLE asks to hide, and GONE or
                // INVISIBLE asks to show.
                if (llChangePasswordLayout.getVisibility() == View.VISIBLE) {
                    presenter.onPasswordHideRequested();
                } else {
                    presenter.onPasswordShowRequested();
                }
            }
        });

    }

    /**
     * Crashlytic Error catch event
     */
    public void onEvent(de.greenrobot.event.i_2 t) {
        // This records the exception held in the event's a field as a non-fatal report in Firebase
        // Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(t.a);
    }

    @Override
    public void showPhoneVerificationDialog(boolean force) {
        // The dialog is built with the session's mobile number and false. The override dismisses
        // it and clears the field only when verification succeeds, and a failed result leaves it
        // open.
        verificationDialog = new MobileVerificationDialog(getContext(), UserSession.getMobile(), false) {
            @Override
            public void onVerificationResult(boolean isVerified) {
                if (isVerified) {
                    verificationDialog.dismissDialog();
                    verificationDialog = null;
                }
            }
        };
        verificationDialog.show();
    }

    /**
     * A null bundle leaves the fragment's arguments unset rather than empty.
     */
    public static AccountSettingsFragment newInstance(Bundle bundle) {
        AccountSettingsFragment accountSettingsFragment = new AccountSettingsFragment();
        if (bundle != null) {
            accountSettingsFragment.setArguments(bundle);
        }
        return accountSettingsFragment;
    }

    /**
     * The stored code is mapped to a radio button. Any value other than 0, 1 or 2 leaves all three
     * unchecked. setChecked does not fire the click listeners, so nothing is written back.
     */
    private void updateResolutionSelection() {
        int resolution = UserSession.getResolution();
        if(resolution == 0) {
            lowResolutionRb.setChecked(true);
        } else if(resolution == 1) {
            mediumResolutionRb.setChecked(true);
        } else if(resolution == 2) {
            highResolutionRb.setChecked(true);
        }
    }
}
