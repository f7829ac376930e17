/*
 * Bridges the platform's call-state callbacks to a CallStateReceiver and passes on only the
 * ringing state.
 */
package app.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import callstate.CallStateReceiver;

/**
 * This is listener class for Phone On Call State
 *
 */
public class PhoneCallListener extends PhoneStateListener {

    public final CallStateReceiver handler;

    public PhoneCallListener(CallStateReceiver handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Idle and off-hook changes are ignored; only ringing reaches the handler, together with
        // the number the platform supplied.
        if (state == TelephonyManager.CALL_STATE_RINGING){
            handler.onIncomingCall(incomingNumber);
        }
    }
}
