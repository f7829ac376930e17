/*
 * Fills the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up each id in the source view and assigns the typed view to the matching field of the
 * target. Butter Knife's findRequiredViewAsType throws when the id is missing or the view has
 * another type, and puts the quoted field name in the message. unbind sets every field to null and
 * drops the target, and it may succeed only once. Each id and field here has to match the
 * @BindView annotations on AccountSettingsFragment.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class AccountSettingsFragment_ViewBinding implements Unbinder {
    /**
     * This stays set until unbind. A null value marks the bindings as already cleared.
     */
    private AccountSettingsFragment target;

    /**
     * source is the root view inflated in onCreateView. The lookups are independent of each other,
     * and once the constructor returns every bound field is non-null.
     */
    public AccountSettingsFragment_ViewBinding(AccountSettingsFragment target, View source) {
        this.target = target;

        // For example, switch_notification_general_settings is found under source, checked to be a
        // SwitchCompat and stored in notifSwitch. The quoted text is used only in the error
        // message.
        target.notifSwitch = Utils.findRequiredViewAsType(source, R.id.switch_notification_general_settings, "field 'notifSwitch'", SwitchCompat.class);
        target.soundSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound_general_settings, "field 'soundSwitch'", SwitchCompat.class);
        target.vibrateSwitch = Utils.findRequiredViewAsType(source, R.id.switch_vibrate_general_settings, "field 'vibrateSwitch'", SwitchCompat.class);

        target.statusNotif = Utils.findRequiredViewAsType(source, R.id.value_notification_general_settings, "field 'statusNotif'", TextView.class);
        target.statusSound = Utils.findRequiredViewAsType(source, R.id.value_sounds_general_settings, "field 'statusSound'", TextView.class);
        target.statusVibrate = Utils.findRequiredViewAsType(source, R.id.value_vibrate_general_settings, "field 'statusVibrate'", TextView.class);

        target.llSoundSettings = Utils.findRequiredViewAsType(source, R.id.settings_general_sound, "field 'llSoundSettings'", LinearLayout.class);
        target.llVibrateSettings = Utils.findRequiredViewAsType(source, R.id.settings_general_vibrate, "field 'llVibrateSettings'", LinearLayout.class);
        target.llNotificationSettings = Utils.findRequiredViewAsType(source, R.id.settings_general_notification, "field 'llNotificationSettings'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.settings_scroll_view, "field 'scrollView'", ScrollView.class);

        target.tvEmailValue = Utils.findRequiredViewAsType(source, R.id.value_email_profile_settings, "field 'tvEmailValue'", TextView.class);
        // The collapse listener in the fragment finds this same id again through rlPasswordLayout.
        target.tvPasswordValue = Utils.findRequiredViewAsType(source, R.id.tv_value_password_profile_settings, "field 'tvPasswordValue'", TextView.class);
        target.ivEditPasswordButton = Utils.findRequiredViewAsType(source, R.id.img_edit_password_profile_settings, "field 'ivEditPasswordButton'", ImageView.class);
        target.llChangePasswordLayout = Utils.findRequiredViewAsType(source, R.id.ll_change_password_layout, "field 'llChangePasswordLayout'", LinearLayout.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.value_old_password_profile_settings, "field 'etOldPassword'", EditText.class);
        target.etNewPassword1 = Utils.findRequiredViewAsType(source, R.id.value_new_password_1_profile_settings, "field 'etNewPassword1'", EditText.class);
        target.etNewPassword2 = Utils.findRequiredViewAsType(source, R.id.value_new_password_2_profile_settings, "field 'etNewPassword2'", EditText.class);
        target.tvTextCountryCode = Utils.findRequiredViewAsType(source, R.id.value_country_code_profile_settings, "field 'tvTextCountryCode'", TextView.class);
        target.tvTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.value_phone_profile_settings, "field 'tvTextPhoneNumber'", TextView.class);
        target.ivVerifiedPhone = Utils.findRequiredViewAsType(source, R.id.iv_verified_phone, "field 'ivVerifiedPhone'", ImageView.class);
        target.ivEditPhone = Utils.findRequiredViewAsType(source, R.id.img_edit_phone_profile_settings, "field 'ivEditPhone'", ImageView.class);
        target.rbLightTheme = Utils.findRequiredViewAsType(source, R.id.value_theme_light_general_settings, "field 'rbLightTheme'", RadioButton.class);
        target.rbDarkTheme = Utils.findRequiredViewAsType(source, R.id.value_theme_dark_general_settings, "field 'rbDarkTheme'", RadioButton.class);
        target.rbLangEnglish = Utils.findRequiredViewAsType(source, R.id.value_language_english_general_settings, "field 'rbLangEnglish'", RadioButton.class);
        target.rbLangHindi = Utils.findRequiredViewAsType(source, R.id.value_language_hindi_general_settings, "field 'rbLangHindi'", RadioButton.class);
        target.rlPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'rlPasswordLayout'", RelativeLayout.class);
        target.lowResolutionRb = Utils.findRequiredViewAsType(source, R.id.low_resolution_rb, "field 'lowResolutionRb'", RadioButton.class);
        target.mediumResolutionRb = Utils.findRequiredViewAsType(source, R.id.medium_resolution_rb, "field 'mediumResolutionRb'", RadioButton.class);
        target.highResolutionRb = Utils.findRequiredViewAsType(source, R.id.high_resolution_rb, "field 'highResolutionRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so it can be checked and then cleared. A second
        // unbind finds null and throws IllegalStateException.
        AccountSettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind fails at once instead of
        // running twice.
        this.target = null;

        // After this, every view field reads as null, so fragment code that runs later, such as a
        // delayed callback, sees null views.
        target.notifSwitch = null;
        target.soundSwitch = null;
        target.vibrateSwitch = null;

        target.statusNotif = null;
        target.statusSound = null;
        target.statusVibrate = null;

        target.llSoundSettings = null;
        target.llVibrateSettings = null;
        target.llNotificationSettings = null;

        target.scrollView = null;

        target.tvEmailValue = null;
        target.tvPasswordValue = null;
        target.ivEditPasswordButton = null;
        target.llChangePasswordLayout = null;
        target.etOldPassword = null;
        target.etNewPassword1 = null;
        target.etNewPassword2 = null;
        target.tvTextCountryCode = null;
        target.tvTextPhoneNumber = null;
        target.ivVerifiedPhone = null;
        target.ivEditPhone = null;
        target.rbLightTheme = null;
        target.rbDarkTheme = null;
        target.rbLangEnglish = null;
        target.rbLangHindi = null;
        target.rlPasswordLayout = null;
        target.lowResolutionRb = null;
        target.mediumResolutionRb = null;
        target.highResolutionRb = null;
    }
}
