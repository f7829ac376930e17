/*
 * Wires the nine views of PrivacySettingsFragment's layout into its fields by id and clears them
 * again on unbind. Each lookup uses ButterKnife's required-view helper, which throws if the id is
 * absent or the view has the wrong type, naming the quoted field in the message.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.privacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dornerio.tbapp.R;

public class PrivacySettingsFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what guards against a second unbind.
     */
    private PrivacySettingsFragment target;

    /**
     * source must be the inflated layout root; each lookup is independent, so their order does not
     * matter.
     */
    public PrivacySettingsFragment_ViewBinding(PrivacySettingsFragment target, View source) {
        this.target = target;

        target.notifSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_notification_general_settings, "field 'notifSwitch'", SwitchCompat.class);
        target.soundSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_sound_general_settings, "field 'soundSwitch'", SwitchCompat.class);
        target.vibrateSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_vibrate_general_settings, "field 'vibrateSwitch'", SwitchCompat.class);
        target.statusNotif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.value_notification_general_settings, "field 'statusNotif'", TextView.class);
        target.statusSound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.value_sounds_general_settings, "field 'statusSound'", TextView.class);
        target.statusVibrate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.value_vibrate_general_settings, "field 'statusVibrate'", TextView.class);
        target.llSoundSettings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.settings_general_sound, "field 'llSoundSettings'", LinearLayout.class);
        target.llVibrateSettings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.settings_general_vibrate, "field 'llVibrateSettings'", LinearLayout.class);
        target.llNotificationSettings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.settings_general_notification, "field 'llNotificationSettings'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PrivacySettingsFragment target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment outlive its view without holding the old
        // hierarchy.
        target.notifSwitch = null;
        target.soundSwitch = null;
        target.vibrateSwitch = null;
        target.statusNotif = null;
        target.statusSound = null;
        target.statusVibrate = null;
        target.llSoundSettings = null;
        target.llVibrateSettings = null;
        target.llNotificationSettings = null;
    }
}
