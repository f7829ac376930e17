/*
 * While started, the fragment listens on the default EventBus for mobile-verification triggers and
 * opens the verification dialog when no mobile number is stored. onStart registers and onStop
 * unregisters, so triggers posted while the fragment is stopped never reach it.
 */
package com.dornerio.testapp.mobileverification;

import android.content.Context;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.models.events.EventTriggerMobileVerification;

import de.greenrobot.event.EventBus;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

import app.fragment.util.Logger2;

public class BaseMobileVerificationFragment extends BaseFragment {

    /**
     * Does nothing when the fragment has no context or a non-blank mobile number is already saved.
     */
    public final void startMobileVerification(String screenName) {
        Context context = getContext();
        if (context != null) {
            if (StringsKt.isBlank(AppPreferences.getMobile())) {
                // The remaining dialog options keep their default values
                MobileVerificationUtil.companion.createDialog(context, getLifecycle(), screenName);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    public final void onEventMainThread(EventTriggerMobileVerification event) {
        // The screen name joins the logged fragment name and the event's screen name with an
        // underscore.
        String currentScreenName = Logger2.getFragmentName(this) + "_" + event.getScreenName();
        startMobileVerification(currentScreenName);
    }
}
