/*
 * A started service that goes foreground with a fixed notification and routes notification actions
 * (play/pause, previous, next, close) to the MediaControls stored in MediaPlayerHandler. onCreate
 * calls stopSelf right after going foreground. Actions that arrive while the player or controls
 * are unset are dropped. An IllegalStateException thrown by the controls is caught and shown as a
 * toast.
 */
package com.dornerio.tbapp.ca_module.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dornerio.tbapp.ca_module.R;

import androidx.core.app.ServiceCompat;

public class MediaPlayerService extends Service {

    /**
     * The same string serves as the channel id and the channel name.
     */
    public String channelId = "CaAppNewsSound";


    public static final int JOB_ID=120;

    /**
     * These strings are compared with the incoming intent's action. handleNotificationEvents acts
     * only on PLAY_PAUSE, PREV, NEXT and CLOSE.
     */
    public static String ACTION_KEEP_PLAYING = "KEEP_PLAYING";
    public static String ACTION_LOADING = "LOAD";
    public static String ACTION_PLAY_PAUSE = "PLAY_PAUSE";
    public static String ACTION_NEXT = "NEXT";
    public static String ACTION_PREV = "PREV";
    public static String ACTION_CLOSE = "CLOSE";

    /**
     * Creating a channel that already exists with the same values does nothing, so calling this on
     * every onCreate is harmless.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "CaAppNewsSound";
            String description = "Play Current affairs news";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding isn't supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaStartForeground();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        handleNotificationEvents(intent);

        // Returns the base class's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleNotificationEvents(Intent intent) {

        if (intent != null && intent.getAction() != null) {
            // Without both a player and controls there is nothing to call, so the action is
            // dropped before any matching.
            if (MediaPlayerHandler.getMediaPlayer() == null || MediaPlayerHandler.getMediaControls() == null) {
                return;
            } else {
                // An unknown action, including KEEP_PLAYING and LOAD, matches no branch and has no
                // effect.
                if (intent.getAction().equals(ACTION_PLAY_PAUSE)) {
                    try {
                        MediaPlayerHandler.getMediaControls().mediaPlay();
                    } catch (IllegalStateException e) {
                        CACommon.showCustomToast(getApplicationContext(), "Some error has occured!", false);
                    }
                }else if (intent.getAction().equals(ACTION_PREV)) {
                    try {
                        MediaPlayerHandler.getMediaControls().mediaPrev();
                    } catch (IllegalStateException e) {
                        CACommon.showCustomToast(getApplicationContext(), "News player stopped", false);
                    }
                }else if (intent.getAction().equals(ACTION_NEXT)) {
                    try {
                        MediaPlayerHandler.getMediaControls().mediaNext();
                    } catch (IllegalStateException e) {
                        CACommon.showCustomToast(getApplicationContext(), "News player stopped", false);
                    }
                }else if (intent.getAction().equals(ACTION_CLOSE)) {
                    try {
                        MediaPlayerHandler.getMediaControls().mediaStop();
                    } catch (IllegalStateException e) {
                        CACommon.showCustomToast(getApplicationContext(), "News player stopped", false);
                    }
                }
            }
        }

    }

    /**
     * The channel must exist before a notification is posted on it on API 26 and above, so it is
     * created first. The notification id is fixed at 23.
     */
    private void mediaStartForeground() {
        createNotificationChannel();

        Notification notification =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_testbook_logo_border)
                        .setContentTitle("Newsdesk").setContentText("Current affairs")
                        .setPriority(0)
                        .build();

        ServiceCompat.startForeground(this, 23, notification, 2);

    }
}
