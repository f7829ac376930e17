// Stand-in for com.webengage.sdk.android.actions.render.PushNotificationData, the WebEngage SDK's payload of a
// received push message (no registry serves the SDK): it keeps the sound, vibration, icons, accent colour and
// timer style the app sets on it, so that a caller can read them back; and the message's variation id, title, text,
// custom data and main call to action it was received with.
package com.webengage.sdk.android.actions.render;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class PushNotificationData {
    private String variationId;
    private String title;
    private String contentText;
    private Bundle customData = new Bundle();
    private CallToAction primeCallToAction;
    private Uri sound;
    private boolean vibrateFlag;
    private int smallIcon;
    private int accentColor;
    private Bitmap largerIcon;
    private TimerStyleData timerStyleData;

    /** The timer style of a countdown push: the time zone its end time is given in. */
    public static class TimerStyleData {
        private final String timeZone;

        public TimerStyleData(String timeZone) {
            this.timeZone = timeZone;
        }

        public String getTimeZone() {
            return timeZone;
        }
    }

    public PushNotificationData() {
    }

    public PushNotificationData(String variationId, String title, String contentText, Bundle customData, CallToAction primeCallToAction) {
        this.variationId = variationId;
        this.title = title;
        this.contentText = contentText;
        this.customData = customData;
        this.primeCallToAction = primeCallToAction;
    }

    public String getVariationId() {
        return variationId;
    }

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contentText;
    }

    public Bundle getCustomData() {
        return customData;
    }

    public CallToAction getPrimeCallToAction() {
        return primeCallToAction;
    }

    public Uri getSound() {
        return sound;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public boolean getVibrateFlag() {
        return vibrateFlag;
    }

    public void setVibrateFlag(boolean vibrateFlag) {
        this.vibrateFlag = vibrateFlag;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public Bitmap getLargerIcon() {
        return largerIcon;
    }

    public void setLargerIcon(Bitmap largerIcon) {
        this.largerIcon = largerIcon;
    }

    public TimerStyleData getTimerStyleData() {
        return timerStyleData;
    }

    public void setTimerStyleData(TimerStyleData timerStyleData) {
        this.timerStyleData = timerStyleData;
    }
}
