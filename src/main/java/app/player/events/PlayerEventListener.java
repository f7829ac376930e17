/*
 * Callback contract for video player events: start, end, play and replay clicks, errors,
 * dimensions, quality, subtitle, speed, position and duration. The nested PlayerEventDefaults
 * supplies empty static bodies for eight of the eleven methods, which an implementer can forward
 * to. There are no defaults for duration, position and speed changes.
 */
package app.player.events;

public interface PlayerEventListener {

    /**
     * Each helper takes the listener as its first argument and does nothing with it.
     */
    public final class PlayerEventDefaults {
        public static void onDimensionsChanged(PlayerEventListener listener, int width, int height)
        {

        }

        public static void onErrorMessage(PlayerEventListener listener, String message)
        {

        }

        public static void onPlayClicked(PlayerEventListener listener)
        {

        }

        public static void onQualityChanged(PlayerEventListener listener, int quality)
        {

        }

        public static void onReplayClicked(PlayerEventListener listener)
        {

        }

        public static void onSubtitleSelected(PlayerEventListener listener, String subtitle)
        {

        }

        public static void onVideoEnded(PlayerEventListener listener)
        {

        }

        public static void onVideoStarted(PlayerEventListener listener)
        {

        }
    }

    void onDimensionsChanged(int width, int height);

    /**
     * This is a boxed Long, unlike the primitive long in onPositionChanged, so a null duration can
     * be passed.
     */
    void onDurationChanged(Long duration);

    void onErrorMessage(String message);

    void onPlayClicked();

    void onPositionChanged(long position);

    void onQualityChanged(int quality);

    void onReplayClicked();

    void onSpeedChanged(int speed);

    void onSubtitleSelected(String subtitle);

    void onVideoEnded();

    void onVideoStarted();
}
