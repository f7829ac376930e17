/*
 * Shows push-notification, sound and vibration switches and hands each user toggle to a presenter
 * built in onCreate from a preference store and a network store. onCreateView binds the views and
 * then asks the presenter to init and load settings, so the presenter must already exist by then;
 * onStart and onStop forward to the presenter's start and stop. The set…Enabled view methods write
 * each label and switch state. Tapping either a row or its switch ends in the switch's own click
 * listener, which reports the new checked state.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.base.BaseFragment;

import de.greenrobot.event.i_2;

public class PrivacySettingsFragment extends BaseFragment implements View.OnClickListener, PrivacySettingsView {

    @BindView(R.id.switch_notification_general_settings)
    SwitchCompat notifSwitch;
    @BindView(R.id.switch_sound_general_settings)
    SwitchCompat soundSwitch;
    @BindView(R.id.switch_vibrate_general_settings)
    SwitchCompat vibrateSwitch;

    @BindView(R.id.value_notification_general_settings)
    TextView statusNotif;
    @BindView(R.id.value_sounds_general_settings)
    TextView statusSound;
    @BindView(R.id.value_vibrate_general_settings)
    TextView statusVibrate;
    @BindView(R.id.settings_general_sound)
    LinearLayout llSoundSettings;
    @BindView(R.id.settings_general_vibrate)
    LinearLayout llVibrateSettings;
    @BindView(R.id.settings_general_notification)
    LinearLayout llNotificationSettings;

    private PrivacySettingsPresenter presenter;

    @Override
    public void setPresenter(PrivacySettingsPresenter presenter) {
    }

    /**
     * setChecked does not fire the OnClickListener attached in setupListeners, so pushing state in
     * here never calls back into the presenter.
     */
    @Override
    public void setSoundEnabled(boolean enabled) {
        statusSound.setText(getString(R.string.sound));
        soundSwitch.setChecked(enabled);
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        statusNotif.setText(getString(R.string.allow_push_notifications));
        notifSwitch.setChecked(enabled);
    }

    @Override
    public void setupListeners() {
        llSoundSettings.setOnClickListener(this);
        llVibrateSettings.setOnClickListener(this);
        llNotificationSettings.setOnClickListener(this);
        notifSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton toggles before the click listener runs, so isChecked already
                // holds the new state, e.g. true right after an off switch is tapped on.
                boolean checked = notifSwitch.isChecked();
                presenter.onNotificationToggled(checked);
            }
        });
        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = soundSwitch.isChecked();
                presenter.onSoundToggled(checked);
            }
        });
        vibrateSwitch.setOnClickListener(view -> {
            boolean checked = vibrateSwitch.isChecked();
            presenter.onVibrateToggled(checked);
        });
    }

    @Override
    public void setVibrateEnabled(boolean enabled) {
        statusVibrate.setText(getString(R.string.vibrations));
        vibrateSwitch.setChecked(enabled);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_general_notification:
                notifSwitch.performClick();
                break;
            case R.id.settings_general_sound:
                soundSwitch.performClick();
                break;
            case R.id.settings_general_vibrate:
                vibrateSwitch.performClick();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check keeps a presenter that is already set instead of replacing it.
        if (this.presenter == null) {
            this.presenter = new PrivacySettingsPresenterImpl(this, new PrivacyPreferenceStore(getActivity()), new PrivacyNetworkStore(getActivity()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_privacy_settings, container, false);
        ButterKnife.d(this, view);
        // init and loadSettings run only after the views are bound, so any view method they reach
        // finds its fields set.
        presenter.init();
        presenter.loadSettings();


        return view;
    }

    public void onEvent(i_2 event) {
        // Every event of this type is passed to Crashlytics through recordException, which logs a
        // non-fatal report.
        FirebaseCrashlytics.getInstance().recordException(event.a);
    }


    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.stop();
    }
}
