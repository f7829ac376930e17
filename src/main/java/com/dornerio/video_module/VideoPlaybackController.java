/*
 * Wraps an ExoPlayer with a PlayerView and a custom PlayerControlView, and builds either a DRM
 * DASH source or an HLS source from a URL. State changes go out to a PlayerEventListener, to two
 * LiveData flags and to EventPlayPause posts on EventBus. A player must be built first by
 * initPlayer or setupPlayerWithDefaults, which set trackSelector, player and dataSourceFactory;
 * playMedia, loadMediaSource and the quality methods all read those fields. Quality choices read
 * the mapped tracks from trackSelector and write overrides back through a parameters builder. Two
 * RxJava tick streams drive position updates and, while offline, retry callbacks; their
 * subscriptions collect in two CompositeDisposables that disposeSubscriptions clears.
 */
package com.dornerio.video_module;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.liveVideo.VideoTrackGroupFormat;
import com.dornerio.tbapp.models.stateHandling.course.response.DrmVodObject;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.player.listener.c0_2;
import app.player.listener.e0_2;
import app.player.listener.f_2;
import app.player.listener.i0_2;
import app.player.listener.j_2;
import app.player.listener.t_2;
import app.player.listener.u_2;

import j6.k0_2;
import j6.m_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.errors.NetworkUtils;

import app.player.events.EventPlayPause;
import app.player.events.PlayerEventListener;

import app.config.AppPreferences;

import s5.d2_2;
import s5.f1_2;

import ul.g_2;

/**
 * The controller is a Player.Listener, registered in setupPlayerUi, and a
 * MediaSourceEventListener, registered on each source it loads. Most of the overrides at the end
 * only call the interface defaults; u, M, n0, h0 and X hold the real handling.
 */
public class VideoPlaybackController implements Player.Listener, MediaSourceEventListener {

    // the current app context
    public Context context;

    //view for playing media
    public PlayerView playerView;

    // view for custom controls
    public PlayerControlView controlView;

    //player instance
    public ExoPlayer player;

    // to select the available video quality
    public DefaultTrackSelector trackSelector;

    //load control
    public f1_2 loadControl;

    //state to select the video quality
    public static int UNSET_INDEX = -1;

    //object to prepare player
    public DataSource.Factory dataSourceFactory;

    /**
     * Holds the last source built by playMedia or reloadMedia. resume re-prepares with it and does
     * nothing to the source while it is null; loadMediaSource does not store its argument here.
     */
    public MediaSource mediaSource;

    // the player that already holds the video size listener
    private Player videoSizeListenerPlayer;

    /**
     * Quality codes read by getTrackFormatForQuality, and compared in applySavedQuality with the
     * parsed remote-config default.
     */
    public static int QUALITY_AUTO = 0;
    public static int QUALITY_LOWEST = 1;
    public static int QUALITY_HIGHEST = 2;


    // playback speeds for option menu
    public static float SPEED_0_5 = 0.50f;
    public static float SPEED_0_75 = 0.75f;
    public static float SPEED_1_0 = 1f;
    public static float SPEED_1_25 = 1.25f;
    public static float SPEED_1_5 = 1.5f;
    public static float SPEED_1_75 = 1.75f;
    public static float SPEED_2_0 = 2f;

    /**
     * An empty tag leaves analyticsCategory and analyticsLabel as empty strings; the constructor
     * only fills them when a tag is given.
     */
    public String videoTag = "";
    public Boolean trackingEnabled = false;

    public String videoTitle = "";
    public String analyticsCategory = "";

    public String analyticsLabel = "";
    public Bundle analyticsParams;

    /**
     * Null until setCallback creates it. It must exist before startPositionPolling runs, because
     * the position observer adds its subscription to this composite when it subscribes.
     */
    public CompositeDisposable positionDisposables = null;

    /**
     * Created lazily by the error handler the first time playback fails while offline;
     * createRetryObserver adds each retry subscription to it.
     */
    public CompositeDisposable retryDisposables = null;
    public int retryCount = 0;

    /**
     * Set by playMedia even when the DRM branch is taken; reloadMedia reuses it to rebuild the HLS
     * item.
     */
    public String contentUrl = "";
    public String licenseUrl = "";

    // variable to store selected video resolution
    public int savedQualityIndex = UNSET_INDEX;

    /**
     * Both are set by playMedia. reloadMedia rebuilds a DASH source only when useDrm is true and
     * drmVodObject has non-empty license and manifest URLs, and X raises onDrmError only while
     * useDrm is true.
     */
    public Boolean useDrm = false;
    public DrmVodObject drmVodObject;
    /**
     * playbackState is cached by u(int). playWhenReady is set by initPlayer and then updated by M,
     * so u can branch on it without asking the player.
     */
    public int playbackState;
    public boolean playWhenReady;

    /**
     * Given to the live configuration builder in buildLiveConfiguration; buildMediaItem attaches
     * that configuration to every HLS item.
     */
    public static final Long LIVE_TARGET_OFFSET_MS = 7000L;

    /**
     * Only ever receives true, posted from u when the player reaches READY while playWhenReady is
     * set.
     */
    public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();

    /**
     * Only ever receives true: on release, on ENDED or BUFFERING while playWhenReady is set, and
     * on READY while it is not.
     */
    public MutableLiveData<Boolean> completionLiveData = new MutableLiveData<>();

    // interface for player control callback
    public PlayerEventListener uiCallback;

    /**
     * Stores the views and labels only; no player exists until initPlayer or
     * setupPlayerWithDefaults runs.
     */
    public VideoPlaybackController(Context context, PlayerView playerView,
                                   PlayerControlView controlView, String videoTag,
                                   Boolean trackingEnabled, String videoTitle) {
        this.context = context;
        this.playerView = playerView;
        this.controlView = controlView;
        this.videoTag = videoTag;
        this.trackingEnabled = trackingEnabled;
        this.videoTitle = videoTitle;

        // Example: tag "Intro" and title "Lesson 1" give category "Video Module - Intro" and label
        // "Lesson 1". The bundle below is created either way, holding empty strings when there is
        // no tag.
        if (!TextUtils.isEmpty(videoTag)) {
            analyticsCategory = "Video Module" + " - " + videoTag;
            analyticsLabel = videoTitle;
        }

        // initiate analytics params bundle
        analyticsParams = new Bundle();
        analyticsParams.putString("category", analyticsCategory);
        analyticsParams.putString("lable", analyticsLabel);
    }

    // get all supported the playback speeds
    public static ArrayList<kotlin.Pair<String, Number>> getPlaybackSpeedOptions() {
        // The list order is the display order, from slowest to fastest. Each label is paired with
        // its speed constant, so changing a constant changes the value offered under the same
        // label.
        ArrayList<kotlin.Pair<String, Number>> options = new ArrayList<>();
        options.add(new kotlin.Pair<>("0.5x", SPEED_0_5));
        options.add(new kotlin.Pair<>("0.75x", SPEED_0_75));
        options.add(new kotlin.Pair<>("1.0x (Normal)", SPEED_1_0));
        options.add(new kotlin.Pair<>("1.25x", SPEED_1_25));
        options.add(new kotlin.Pair<>("1.5x", SPEED_1_5));
        options.add(new kotlin.Pair<>("1.75x", SPEED_1_75));
        options.add(new kotlin.Pair<>("2x", SPEED_2_0));
        return options;
    }

    // return the id of the audio sessions
    public Integer getAudioSessionId() {
        // Returns null rather than a default id when no player exists, so a caller that unboxes to
        // int must check for null first.
        if (player != null) {
            return player.W();
        }
        return null;
    }

    /**
     * Builds a new configuration on every call, so items never share one builder result.
     */
    public final MediaItem.LiveConfiguration buildLiveConfiguration() {
       return new MediaItem.LiveConfiguration.Builder()
                .k(LIVE_TARGET_OFFSET_MS)
                .f();
    }

    // get the current playback state
    public Boolean isPlaying() {
        // Null means no player has been created yet, not that playback is stopped.
        if (player != null) {
            return player.A();
        }
        return null;
    }

    /**
     * Returns the value cached by u(int); it stays 0 (the int default) until the first state
     * callback.
     */
    public int getPlaybackState() {
        return playbackState;
    }

    // to get the current playback speed an pitch
    public u_2 getPlaybackParameters() {
        // Null until a player exists; setPlaybackSpeed reads the same value straight from the
        // player without this check.
        if (player != null) {
            return player.b();
        }
        return null;
    }

    // returns the track of selected quality
    public VideoTrackGroupFormat getTrackFormatForQuality(int qualityCode) {
        // Returns null for QUALITY_AUTO or when there is no track group or it is empty. Otherwise
        // it scans heights once, keeping the first index seen for the highest and for the lowest
        // value.
        VideoTrackGroupFormat selectedFormat = null;

        // get all the available track groups
        k0_2 videoTrackGroups = getCurrentMappedTracks();
        // get the first track group
        c0_2 videoTracks = videoTrackGroups != null ? videoTrackGroups.b(0) : null;

        // The AUTO check comes first, so AUTO returns null even when tracks are present.
        if (qualityCode == QUALITY_AUTO ||
            videoTracks == null || videoTracks.a <= 0)
            return selectedFormat;

        selectedFormat = new VideoTrackGroupFormat();
        int highestHeight = 0;
        // Starting values for the scan: any height above 0 becomes the highest and any height
        // below 9999 becomes the lowest. If every height is 9999 or more, trackIndexLow stays -1.
        int lowestHeight = 9999;
        int trackIndexHigh = -1, trackIndexLow = -1;

        // iterate over all tracks of the group to find high and low heights
        for (int i = 0; i < videoTracks.a; i++) {
            // Example: heights 360, 720, 1080 give LOWEST as index 0 with height 360 and HIGHEST
            // as index 2 with height 1080. Because the comparisons are strict, a repeated height
            // keeps its first index.
            int height = videoTracks.a(i).r;
            if (height > highestHeight) {
                highestHeight = height;
                trackIndexHigh = i;
            }

            if (height < lowestHeight) {
                lowestHeight = height;
                trackIndexLow = i;
            }
        }

        //  return the corresponding track based on the requested quality
        if (qualityCode == QUALITY_LOWEST) {
            selectedFormat.setTrackIndex(trackIndexLow);
            selectedFormat.setVideoHeight(lowestHeight);
        } else if (qualityCode == QUALITY_HIGHEST) {
            selectedFormat.setTrackIndex(trackIndexHigh);
            selectedFormat.setVideoHeight(highestHeight);
        }

        return selectedFormat;
    }

    /**
     * Yields null whenever trackSelector.o() is null; otherwise it takes the entry at index 0 of
     * that result. trackSelector must already have been created by initPlayer or
     * setupPlayerWithDefaults.
     */
    public final k0_2 getCurrentMappedTracks() {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.o();
        return mappedTrackInfo != null ? mappedTrackInfo.f(0) : null;
    }


    /**
     * Returns null when there is no mapped track info, not an empty list.
     */
    public ArrayList<Integer> getAvailableQualityHeights() {
        k0_2 videoTrackGroups = getCurrentMappedTracks();

        c0_2 videoTracks = videoTrackGroups != null ? videoTrackGroups.b(0) : null;
        return distinctHeights(videoTracks);
    }

    /**
     * The LinkedHashSet drops repeats but keeps first-seen order, so heights 720, 360, 720, 1080
     * become 720, 360, 1080. add(i, height) always appends, because i equals the list size at each
     * step.
     */
    public final ArrayList<Integer> distinctHeights(c0_2 videoTracks) {
        if (videoTracks != null) {
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < videoTracks.a; i++) {
                int height = videoTracks.a(i).r;
                list.add(i, height);
            }

            Set<Integer> distinct = new LinkedHashSet<>(list);
            list.clear();
            list.addAll(distinct);
            return list;
        }
        return null;
    }

    /**
     * Needs player, playerView and controlView to be non-null. It is called from loadMediaSource
     * and from setupPlayerWithDefaults, each time after the player is built.
     */
    public final void setupPlayerUi() {
        playerView.setCustomErrorMessage(context.getString(
                com.dornerio.tbapp.resource_module.R.string.video_will_begin_shortly));

        // set Player Listeners
        playerView.w();
        playerView.requestFocus();
        // Passes this controller, as a Player.Listener, to player.Y, the same call playMedia uses
        // to attach its video-size listener.
        player.Y(this);

        // The raw visibility value goes to the callback through notifyControllerVisibility, which
        // skips it when no callback is set.
        playerView.setControllerVisibilityListener(this::notifyControllerVisibility);

        // View click listeners to set player callback
        controlView.findViewById(R.id.exo_play_pause)
                .setOnClickListener(this::onPlayPauseClick);

        controlView.findViewById(R.id.exo_ffwd)
                .setOnClickListener(this::onFastForwardClick);

        controlView.findViewById(R.id.exo_rew)
                .setOnClickListener(this::onRewindClick);

        controlView.findViewById(R.id.exo_go_live_tag)
                .setOnClickListener(this::onGoLiveClick);

        playerView.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the visibility value unchanged to onQualityChanged; without a callback the event is
     * dropped.
     */
    private void notifyControllerVisibility(int visibility) {
        // here the 0 means the controller is visible and 8 means not visible.
        if (uiCallback != null) uiCallback.onQualityChanged(visibility);
    }

    /**
     * togglePlayback decides from the player state whether to resume or pause, so the button needs
     * no state of its own.
     */
    private void onPlayPauseClick(View v) {
        togglePlayback(player);
    }


    // handles forwarding the video
    private void onFastForwardClick(View view) {
      // The seek happens first; then the quality menu is anchored to the pressed button, with null
      // as its third argument.
      seekForward();
      VideoResolutionUtil.Companion.showQualityMenu(view.getContext(), view, null);
    }

    // handles rewinding the video
    private void onRewindClick(View view) {
        seekBackward();
        VideoResolutionUtil.Companion.showQualityMenu(view.getContext(), view, null);
    }

    /**
     * Delegates entirely to onReplayClicked; nothing happens when no callback is set.
     */
    private void onGoLiveClick(View view) {
        if (uiCallback != null) {
            uiCallback.onReplayClicked();
        }
    }

    // starts a regular interval polling from the source
    public final void startPositionPolling() {
        // here polling for every second will work for displaying timestamp

        createTickObservable()
                .G(fy0.a_2.a())
                .c(createPositionObserver(uiCallback));
    }

    // continues check about the network status
    public final void startRetryPolling() {

        // polls every second, filtered by the network state
        createTickObservable()
                .Y(tick -> isOffline(tick))
                .G(fy0.a_2.a())
                .c(createRetryObserver(uiCallback));
    }

    // sets the exo player instance
    public void initPlayer(d2_2 renderersFactory, DrmSessionManager drmSessionManager,  View view) {

        //  create instance of track selector to choose video quality
        trackSelector = new DefaultTrackSelector(view.getContext());

         // The parameters come from a fresh builder, so the saved or remote-config quality that
         // setupPlayerWithDefaults applies is not applied on this path.
         DefaultTrackSelector.Parameters trackParams = new DefaultTrackSelector.ParametersBuilder(
                 view.getContext()).C();

         // playMedia and reloadMedia build their sources from this factory, so it must exist
         // before either is called.
         dataSourceFactory = new DefaultDataSource.Factory(context);

         trackSelector.m(trackParams);

         // The lambda ignores the media item, and selectListener returns the same
         // drmSessionManager for every item this factory creates.
         DefaultMediaSourceFactory msfc = new DefaultMediaSourceFactory(dataSourceFactory)
                 .r(4000)
         .f(mediaItem -> selectListener(drmSessionManager, mediaItem));

        // The renderers factory and the media source factory above are used only on this path;
        // setupPlayerWithDefaults builds its player without them.
        player = new ExoPlayer.Builder(context)
            .u(trackSelector)
            .r(new DefaultLoadControl())
            .t(renderersFactory)
                 .s(msfc)
            .i();

        player.l(true);
        // Set here so that u(int) treats the new player as started until M reports a different
        // value.
        playWhenReady = true;
        playerView.setPlayer(player);
    }

    // loads an source onto the player instance
    public void loadMediaSource(MediaSource mediaSockets,
                                Long lastPosition) {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        mediaSockets.f(new Handler(), this);

        // The UI and listener registration come before the source is set and prepared, so this
        // controller gets the state changes that follow.
        setupPlayerUi();

        // clear the custom error message
        playerView.setCustomErrorMessage(null);
        playerView.F();

        // The seek runs after prepare; a null lastPosition skips it because seekTo ignores null.
        player.d(mediaSockets, false);
        player.prepare();
        seekTo(lastPosition);
    }

    // prepares the player with a DASH (DRM) or HLS source and restores the position
    public void playMedia(String url, Boolean playWhenReady, Integer mediaItemIndex, Long position,
                          u_2 playbackParameters, Long startPosition, Long resumePosition,
                          Boolean skipResume, Boolean useDrm, DrmVodObject drmVodObject,
                          Boolean seekToEnd) {
        playerView.setCustomErrorMessage(null);
        playerView.F();
        // Stored before the branch so that reloadMedia can rebuild an HLS item later, whichever
        // branch runs here.
        contentUrl = url;
        this.useDrm = useDrm;
        // The DRM path needs every condition: useDrm true, a non-null object and non-empty license
        // and manifest URLs. For example, useDrm true with an empty license URL falls back to HLS
        // built from url. useDrm is unboxed here, so a null value throws.
        if (useDrm && drmVodObject != null && !drmVodObject.getLicenseUrl().isEmpty() && !drmVodObject.getManifestUrl().isEmpty()) {
            licenseUrl = drmVodObject.getLicenseUrl();
            this.drmVodObject = drmVodObject;
            // The DASH item takes its URI from the manifest URL, the "application/dash+xml" type
            // and a DRM configuration that carries the license URL.
            mediaSource =
                    new DashMediaSource.Factory(dataSourceFactory).c(
                            new MediaItem.Builder()
                                    .j(Uri.parse(drmVodObject.getManifestUrl()))
                                    .c(
                                            new MediaItem.DrmConfiguration.Builder(f_2.d)
                                                    .l(drmVodObject.getLicenseUrl())
                                                    .j(true)
                                                    .i()
                                    )
                                    .f("application/dash+xml")
                                    .i(null)
                                    .a());
        } else {
            // The HLS item goes through buildMediaItem, so it always carries the live
            // configuration.
            MediaItem mediaItem = buildMediaItem(url);
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .i(true).c(mediaItem);
        }

        // Registers this controller for load events on the new source, on a Handler bound to the
        // calling thread.
        mediaSource.f(new Handler(), this);

        // The restore path runs only when all four saved values are non-null; it then ignores
        // startPosition, resumePosition, skipResume and seekToEnd. There the state is applied
        // before the source is set and prepared.
        if (playWhenReady != null && mediaItemIndex != null && position != null && playbackParameters != null) {
            // restore the previous player state
            player.l(playWhenReady);
            player.y(mediaItemIndex, position);
            player.f(playbackParameters);
            player.d(mediaSource, false);
            player.prepare();
        } else {
            player.d(mediaSource, false);
            player.prepare();
            player.l(playWhenReady);
            // seekToEnd is unboxed, so it must not be null on this path. A later start or resume
            // seek replaces this seek.
            if (seekToEnd) {
                seekTo(getDuration());
            }
            // Example: start 30000 with resume 45000 seeks to 45000; start 30000 with resume 10000
            // seeks to 30000; start 0 with resume 20000 seeks to 20000. skipResume true skips all
            // three.
            if (!skipResume && startPosition != null && startPosition > 0L) {
                if (resumePosition != null && resumePosition > startPosition) {
                    seekTo(resumePosition);
                } else {
                    seekTo(startPosition);
                }
            } else if (!skipResume && resumePosition != null && resumePosition > 0L) {
                seekTo(resumePosition);
            }
        }

        // Tracking the player this listener was attached to adds just one size listener per player
        // instance, instead of one more on every playMedia call.
        if (videoSizeListenerPlayer != player) {
            videoSizeListenerPlayer = player;
            player.Y(new Player.Listener() {
                @Override
                public void r(i0_2 videoSize) {
                    Player.Listener.super.r(videoSize);
                    StringBuilder message = new StringBuilder();
                    message.append("onVideoSizeChanged: HEIGHT ").append(videoSize.b);
                    // The callback is not null-checked, so setCallback must run before the first
                    // size callback arrives. The values are passed as b, then a.
                    getUiCallback(VideoPlaybackController.this).onVideoSizeChanged(videoSize.b, videoSize.a);
                }
            });
        }
    }

    /**
     * A second setup path. trackSelector must be created before applySavedQuality, which takes its
     * builder from trackSelector.I().
     */
    public void setupPlayerWithDefaults() {

            // creates an DefaultTrackSelector to query the manifest, current conditions
            // and device capabilities
            trackSelector = new DefaultTrackSelector(context);

            // adjust parameters to pick the saved or default quality
            applySavedQuality();

            // set the custom load control to buffer more media before playing
            loadControl = new DefaultLoadControl.Builder()
                    .b(
                            50000,
                            50000,
                            1500,
                            5000)
                    .a();

            // create the instance with the all the created components
            player = new ExoPlayer.Builder(context)
                    .u(trackSelector)
                    .r(loadControl)
                    .i();

            // set the player instance
            playerView.setPlayer(player);
            // Unlike initPlayer, the data source factory is created after the player;
            // setupPlayerUi then registers the listener and click handlers on the new player.
            dataSourceFactory = new DefaultDataSource.Factory(context);
            setupPlayerUi();
    }

    // handles the playback errors from the player instance and
    // gives the callback to the activity

    @Override
    public void X(t_2 error) {
        Player.Listener.super.X(error);
        // Error code 2004 is split by connectivity, 2001 taken only when offline. When offline, the retry poll starts only if no
        // retry subscription is active, which is when the composite holds zero entries. The
        // composite is created first because createRetryObserver adds to it.
        if (error.a == 2004 || (error.a == 2001 && !isNetworkConnected(context))) {
            // This re-check separates the two branches. A 2001 error only gets here while offline,
            // so only 2004 reaches the connected branch below.
            if (!isNetworkConnected(context)) {
                playerView.setCustomErrorMessage(context.getString(
                        com.dornerio.tbapp.resource_module.R.string.internet_disconnected));
                // uiCallback is not null-checked anywhere in this handler, so setCallback must
                // have run before any player error.
                uiCallback.onPlayClicked();
                if (retryDisposables != null) {
                    if (retryDisposables.h() == 0) {
                        startRetryPolling();
                    }
                } else {
                    retryDisposables = new CompositeDisposable();
                    startRetryPolling();
                }
            } else if (isNetworkConnected(context)){
                StringBuilder message = new StringBuilder();
                message.append("Error = ").append(error.getMessage());
                g_2.a().c(String.valueOf(error));
                uiCallback.onPlayerError(error.getMessage());
            }
        } else if (error.a == 2000) {
            g_2.a().c(String.valueOf(error));
            uiCallback.onSourceError(error.getMessage());
        } else {
                // A 6002 error under DRM calls onDrmError and then still goes on to the generic
                // message, callback and report below.
                if (useDrm && error.a == 6002) {
                    uiCallback.onDrmError();
                }
                playerView.setCustomErrorMessage(context.getString(
                        com.dornerio.tbapp.resource_module.R.string.connection_lost));
                uiCallback.onPlayerError(error.getMessage());
                reportError(error);
            }
    }

    /**
     * Sends the error string through c, the numeric code through f, the code name and message
     * through g, and finally the error object through d, all on the g_2.a() instance.
     */
    public final void reportError(t_2 error) {

        g_2 crashReporter = g_2.a();
        crashReporter.c(String.valueOf(error));

        // setting error code
        crashReporter.f("errorCode", error.a);
        crashReporter.g("errorCodeName", error.a());
        crashReporter.g("errorMessage", error.getMessage());

        crashReporter.d(error);
    }

    //  pause the media playback
    public void pausePlayback() {
        // Does nothing when no player exists, so it is safe to call before setup.
        if (player != null) {
            player.l(false);
        }
    }

    // release the player instance
    public void release() {
        // The true completion value is posted before the release. The player field still holds the
        // released instance afterwards, so reuse needs initPlayer or setupPlayerWithDefaults to
        // run again.
        if (player != null) {
            completionLiveData.postValue(true);
            player.release();
            disposeSubscriptions();
        }
    }

    // dispose the rxjava intervals
    public final void disposeSubscriptions() {

        // A disposed CompositeDisposable disposes anything added to it later, so position polling
        // only works again after setCallback installs a new composite.
        if (positionDisposables != null) {
            positionDisposables.dispose();
        }

        if (retryDisposables != null) {
            retryDisposables.dispose();
        }

    }

    // reloads an manifest and re-prepares the player instance
    public void resume() {
        // The re-prepare needs both player.c() and mediaSource to be non-null. player.l(true)
        // below runs even when that block is skipped.
        if (player != null) {
            if (player.c() != null
                && mediaSource != null) {

                playerView.setCustomErrorMessage(context.getString(
                        com.dornerio.tbapp.resource_module.R.string.loading));

                // here we are defining about which state of player we need to revert
                player.y(player.M(), player.getCurrentPosition());

                // The player.y call before this passes player.M() and the current position,
                // matching the order of the restore branch in playMedia.
                player.d(mediaSource, false);
                player.prepare();
            }

            player.l(true);
        }
    }

    //  reloads the media source into the player instance
    public void reloadMedia() {
        // The position is read before the source is replaced, so the seek at the end returns to
        // it. There is no null check, so a player must exist.
        Long currentPosition = player.getCurrentPosition();
        playerView.setCustomErrorMessage(null);
        // Uses the same conditions as playMedia, but builds the DRM configuration from
        // m5.i0_2.d0("widevine") and takes the HLS URL from the stored contentUrl.
        if (useDrm && drmVodObject != null && !drmVodObject.getLicenseUrl().isEmpty() && !drmVodObject.getManifestUrl().isEmpty()) {
            mediaSource =
                    new DashMediaSource.Factory(dataSourceFactory).c(
                            new MediaItem.Builder()
                                    .j(Uri.parse(drmVodObject.getManifestUrl()))
                                    .c(
                                            new MediaItem.DrmConfiguration.Builder(m5.i0_2.d0("widevine"))
                                                    .l(drmVodObject.getLicenseUrl())
                                                    .j(true)
                                                    .i()
                                    )
                                    .f("application/dash+xml")
                                    .i(null)
                                    .a());
        } else {
            MediaItem mediaItem = buildMediaItem(contentUrl);
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .i(true).c(mediaItem);
        }

        // The new source is set with e, then prepared, and playback is re-enabled before the saved
        // position is restored.
        player.e(mediaSource);
        player.prepare();
        player.l(true);

        seekTo(currentPosition);
    }

    /**
     * Every item built here carries a fresh live configuration, whether the path points to live or
     * on-demand content.
     */
    public final MediaItem buildMediaItem(final String path) {
       return new MediaItem.Builder()
                .k(path)
               .d(buildLiveConfiguration())
               .a();
    }

    /**
     *  when new source is loaded into the player, we need to call this method for
     *  setting up the player elements
     */
    public void setupAndLoad(d2_2 renderersFactory, DrmSessionManager drmSessionManager, MediaSource mediaSockets,
                             Long lastPosition, View view) {
        // initialize the player instance
        initPlayer(renderersFactory, drmSessionManager, view);
        // initPlayer must come first, because loadMediaSource and setupPlayerUi both use the
        // player it creates.
        loadMediaSource(mediaSockets, lastPosition);
    }

    // pause the current media
    public final void pausePlayer(Player player) {
        // Acts on the player passed in, not on the field, so it works for any Player.
        player.pause();
    }

    // resume or restart the playback
    public final void resumePlayer(Player player) {
        // From IDLE the player is prepared again. From ENDED it is first repositioned through y
        // with player.M() and a fixed constant. play() is called in every case.
        int state = player.getPlaybackState();

        if (state == Player.STATE_IDLE) {
            player.prepare();
        } else if (state == Player.STATE_ENDED) {
            player.y(player.M(),
                -9223372036854775807L);
        }

        player.play();
    }

    // player resume and pause playback based on consequent user action
    public final void togglePlayback(Player player) {
        // Example: READY with A() false resumes; READY with A() true pauses. IDLE and ENDED always
        // resume, whatever A() returns.
        int state = player.getPlaybackState();

        if (state == Player.STATE_IDLE ||
            state == Player.STATE_ENDED ||
            !player.A()) {
            resumePlayer(player);
        } else {
            pausePlayer(player);
        }
    }

    // update play pause icon according to player state
    public final void updatePlayPauseIcon() {
        // Called from h0 when the matching player events arrive, so the icon follows the state
        // without polling.
        if (isActivelyPlaying()) {
           ((ImageView) controlView.findViewById(R.id.exo_play_pause))
                   .setImageDrawable(x3.a_2.getDrawable(context, R.drawable.ic_player_pause));
        } else {
            ((ImageView) controlView.findViewById(R.id.exo_play_pause))
                    .setImageDrawable(x3.a_2.getDrawable(context, R.drawable.ic_player_play));
        }
    }

    // check if the player is currently playing the content
    public final boolean isActivelyPlaying() {
        // IDLE and ENDED count as not playing even if A() is true, which keeps the icon on play
        // after the media ends.
        return player != null &&
            player.getPlaybackState() != Player.STATE_ENDED &&
            player.getPlaybackState() != Player.STATE_IDLE &&
            player.A();
    }

    // handles reverse seeking for a defined time
    public final void seekBackward() {
        if (player != null) {
            long current = player.getCurrentPosition();
            long seekBackward = 10000;
            // Clamped at zero: from 4000 ms the target is 0, from 25000 ms it is 15000.
            long target = Math.max(current - seekBackward, 0L);
            player.seekTo(target);
        }
    }

    // seeks the player further and stops at the end
    public final void seekForward() {
        if (player != null) {
            long current = player.getCurrentPosition();
            long seekForward = 10000;
            // Clamped at the duration: with a duration of 60000, a position of 55000 seeks to
            // 60000, not 65000.
            long target = Math.min(current + seekForward, getDuration().longValue());
            player.seekTo(target);
        }
    }

    // seek to a defined position
    public void seekTo(Long duration) {
        // A null target is skipped. Any exception from the seek is caught here, so the caller gets
        // no signal that it failed.
        if (duration != null) {
            try {
                player.seekTo(duration);
            } catch (Exception e)  {
                e.getMessage();
            }
        }
    }

    // gets the video duration of current media sources
    public Long getDuration() {
       // Has no null check, so calling it before a player exists throws a NullPointerException.
       return player.getDuration();
    }

    public Long getAdjustedPosition() {
        // When the timeline is not empty and either V() is true or the duration equals the fixed
        // constant, the period's n() value is subtracted. Example: position 5000 with n() of 2000
        // returns 3000. Returns null without a player.
        if (player != null) {
            long position = player.getCurrentPosition();

            Timeline timeline = player.t();
            if (!timeline.q()) {
                if (player.V() || getDuration().longValue() == -9223372036854775807L) {
                    Timeline.Period period = new Timeline.Period();
                    position -= timeline.f(player.E(), period).n();
                }
            }

            return position;
        }
        return null;
    }


    // select a defined video quality
    public final void applyQualityIndex(int index) {
        // The builder starts from the current parameters, so other settings are carried over.
        DefaultTrackSelector.Parameters.Builder selectionOverride =  trackSelector.I();

        // With no mapped track info the builder is changed and then dropped without reaching
        // trackSelector.m, so the selector's parameters stay as they were.
        if (trackSelector.o() == null) {
            selectionOverride.k0();
            return;
        } else {
            k0_2 mappedTrackInfo = getCurrentMappedTracks();

        // index = -1 mean we have to reset the override for the type of track for all group
            if (index < 0 || mappedTrackInfo == null) {
                selectionOverride.k0();
            } else {
                // Example: index 2 gives SelectionOverride(0, 2) for group 0 of the mapped tracks;
                // a negative index clears the override instead.
                selectionOverride.x0(0, mappedTrackInfo, new DefaultTrackSelector.SelectionOverride(0, index));
            }
        }
        trackSelector.m(selectionOverride.C());
    }

      /**
       * The composite is created before polling starts, because the position observer adds its
       * subscription to it. Each call starts one more polling subscription.
       */
      public void setCallback(PlayerEventListener callback) {
        this.uiCallback = callback;
        positionDisposables = new CompositeDisposable();
        startPositionPolling();
    }

    /**
     * The tick value is ignored; the result depends only on connectivity at the moment of the
     * tick.
     */
    private boolean isOffline(Long tick) throws Exception {
        return  !isNetworkConnected(context);
    }

    /**
     *  apply the saved video resolution, or the default one from remote config
     */
    public final void applySavedQuality() {
        // get the stored preference of the video resolution
        savedQualityIndex = AppPreferences.getVideoResolution();

        // default video quality from remote configs
        String defaultQuality = RemoteConfigManager2.getInstance().getDefaultVideoQuality();

        // When the remote default is null, nothing is applied, including a quality saved in
        // preferences.
        if (defaultQuality != null) {
            // create a new parameters builder instance from an existing one
            DefaultTrackSelector.Parameters.Builder selectionOverride = trackSelector.I();

            // check whether a resolution was saved
            if (savedQualityIndex == -1) {
                // set the default quality, if not persisted
                if (Integer.parseInt(defaultQuality) == QUALITY_LOWEST) {
                    // Example: with no saved index and a default of "1", r0(true) is set; "2" sets
                    // q0(true); any other number sets l0(). A non-numeric default makes parseInt
                    // throw NumberFormatException.
                    selectionOverride.r0(true);
                } else if (Integer.parseInt(defaultQuality) == QUALITY_HIGHEST) {
                    selectionOverride.q0(true);
                } else {
                    selectionOverride.l0();
                }
            } else { // if the parameters are persisted in the preferences
                // A saved index such as 3 is passed as K(Integer.MAX_VALUE, 3), taking precedence
                // over the remote default.
                selectionOverride.K(Integer.MAX_VALUE, savedQualityIndex);
            }
            trackSelector.m(selectionOverride.C());
        }
    }

    /**
     * These static accessors give the anonymous observers and listeners access to the controller's
     * fields.
     */
    public static PlayerEventListener getUiCallback(VideoPlaybackController controller) {
        return controller.uiCallback;
    }

    public static CompositeDisposable getPositionDisposables(VideoPlaybackController controller) {
    return controller.positionDisposables;
    }

    public static ExoPlayer getPlayer(VideoPlaybackController controller) {
        return controller.player;
    }

    public static CompositeDisposable getRetryDisposables(VideoPlaybackController controller) {
        return controller.retryDisposables;
    }

    /**
     * Kept as an instance method so that the error handler and isOffline share one connectivity
     * check.
     */
    public final boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public final Observable<Long> createTickObservable() {
      return Observable.D(1L, TimeUnit.SECONDS);
    }

    /**
     * The listener is captured when the observer is created, so uiCallback must be non-null by
     * then; setCallback sets it before polling starts.
     */
    public final dy0.k_2<Long> createPositionObserver(PlayerEventListener listener) {
        return new dy0.k_2<Long>() {
            @Override
            public void a(gy0.b_2 intervalDisposable) {
                // Adding the subscription to positionDisposables lets disposeSubscriptions stop it
                // and lets n0 see whether polling is active.
                getPositionDisposables(VideoPlaybackController.this).e(intervalDisposable);
            }

            @Override
            public void b(Long position) {
                // The emitted tick is ignored; each emission reads the current position straight
                // from the player.
                if (getPlayer(VideoPlaybackController.this) != null) {
                    listener.onPositionChanged(getPlayer(VideoPlaybackController.this).getCurrentPosition());
                }
            }

            @Override
            public void onError(Throwable e) {

                StringBuilder message = new StringBuilder();
                message.append(" onError : ").append(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Each tick that passes the offline filter calls onPlayClicked; when the stream completes,
     * onVideoStarted is called.
     */
    public final dy0.k_2<Long> createRetryObserver(PlayerEventListener listener) {
        return new dy0.k_2<Long>() {

            @Override
            public void a(gy0.b_2 networkDisposable) {
                // Tracking the subscription lets the error handler see a non-zero count and skip
                // starting a second retry poll.
                getRetryDisposables(VideoPlaybackController.this).e(networkDisposable);
            }

            @Override
            public void b(Long aLong) {
                listener.onPlayClicked();
            }

            @Override
            public void onError(Throwable e) {

                StringBuilder message = new StringBuilder();
                message.append(" onError : ").append(e.getMessage());

            }

            @Override
            public void onComplete() {
                listener.onVideoStarted();
            }
        };
    }

    /**
     * Picks the first track whose height matches exactly. Example: heights 360, 720, 720 with 720
     * requested give index 1; 480 gives -1, and applyQualityIndex then clears the override.
     */
    public void setQualityByHeight(int height) {

        k0_2 videoTrackGroups = getCurrentMappedTracks();

        c0_2 videoTracks = videoTrackGroups != null ? videoTrackGroups.b(0) : null;

        int trackIndex = -1;
        if (videoTracks != null) {
            for (int i = 0; i < videoTracks.a; i++) {

                int trackHeight = videoTracks.a(i).r;
                if (trackHeight == height) {
                    trackIndex = i;
                    break;
                }
            }
        }

        StringBuilder message = new StringBuilder();
        message.append("setQualityByHeight: trackIndex ").append(trackIndex);
        applyQualityIndex(trackIndex);
    }

    /**
     * Only the first constructor argument changes; the second is copied from the current
     * parameters. There is no null check, so a player must exist.
     */
    public void setPlaybackSpeed(float speed) {
        u_2 previousPlaybackParameters = player.b();
        u_2 newPlaybackParameters =
            new u_2(
                speed,
                previousPlaybackParameters.b);
        player.f(newPlaybackParameters);
    }

    /**
     * The media item is ignored, so every item shares the one DrmSessionManager given to
     * initPlayer.
     */
    public static DrmSessionManager selectListener(DrmSessionManager listener, MediaItem mediaItem) {
        return listener;
    }

    // Player.Listener implementation
    @Override
    public void F(int playbackState) {
        // This override and most of those that follow only call the interface default
        // implementations.
        Player.Listener.super.F(playbackState);
    }

    @Override
    public void A() {
        Player.Listener.super.A();
    }

    @Override
    public void M(boolean playWhenReady, int reason) {
        // Cached so that u(int) can branch on it.
        Player.Listener.super.M(playWhenReady, reason);
        this.playWhenReady = playWhenReady;

    }

    @Override
    public void u(int state) {

        Player.Listener.super.u(state);

        // The state is cached before the callback and the posts below, so getPlaybackState is
        // already current inside them.
        playbackState = state;

        if (uiCallback != null) {
            uiCallback.onSpeedChanged(state);
        }

        // Example: with playWhenReady true, READY clears the error message, posts
        // EventPlayPause(true) through EventBus.b().j and sets readyLiveData; ENDED or BUFFERING
        // posts EventPlayPause(false) and completion. With playWhenReady false, only READY posts
        // EventPlayPause(false) and completion. Other states post nothing.
        if (playWhenReady) {
            if (state  == Player.STATE_ENDED) {
                completionLiveData.postValue(true);
                EventBus.b().j(new EventPlayPause(false));
            } else if (state  == Player.STATE_READY) {
                playerView.setCustomErrorMessage(null);
                EventBus.b().j(new EventPlayPause(true));
                readyLiveData.postValue(true);
            } else if (state  == Player.STATE_BUFFERING) {
                EventBus.b().j(new EventPlayPause(false));
                completionLiveData.postValue(true);
            }
        } else {
            if (state  == Player.STATE_READY) {
                EventBus.b().j(new EventPlayPause(false));
                completionLiveData.postValue(true);
            }
        }
    }

    @Override
    public void w(boolean shuffleModeEnabled) {
    }

    @Override
    public void t(boolean isLoading) {
        Player.Listener.super.t(isLoading);
    }

    @Override
    public void n0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
                    int reason) {
        Player.Listener.super.n0(oldPosition, newPosition, reason);

        // Polling restarts whenever the composite reports zero entries. It is skipped before
        // setCallback, because the composite is still null then.
        if (positionDisposables != null) {
            String.valueOf(positionDisposables.h());
            if (positionDisposables.h() == 0) {
                startPositionPolling();
            }
        }

        // Both the player and the callback are checked, so a position change before setCallback is
        // ignored.
        if (player != null) {
            if (uiCallback != null) {
            uiCallback.onDurationChanged(player.getCurrentPosition());
            }
        }
    }

    @Override
    public void k0(Timeline timeline, int reason) {
        Player.Listener.super.k0(timeline, reason);
    }


    @Override
    public void y(int reason, boolean playWhenReady) {
        Player.Listener.super.y(reason, playWhenReady);
    }

    @Override
    public void o0(t_2 playerError) {
        Player.Listener.super.o0(playerError);
    }

    @Override
    public void Q(e0_2 tracks) {
        Player.Listener.super.Q(tracks);
    }

    @Override
    public void a(boolean skipSilenceEnabled) {
        Player.Listener.super.a(skipSilenceEnabled);
    }

    @Override
    public void s(int audioSessionId) {
        Player.Listener.super.s(audioSessionId);
    }

    @Override
    public void D(l5.a_2 cues) {
        Player.Listener.super.D(cues);
    }

    @Override
    public void U(j_2 deviceInfo) {
        Player.Listener.super.U(deviceInfo);
    }

    @Override
    public void H(u_2 playbackParameters) {
        Player.Listener.super.H(playbackParameters);
    }

    @Override
    public void R(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, m_2 mediaLoadData) {
        MediaSourceEventListener.super.R(windowIndex, mediaPeriodId, mediaLoadData);
    }

    @Override
    public void O(boolean isPlaying) {
        Player.Listener.super.O(isPlaying);
    }

    @Override
    public void N(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, j6.l_2 loadEventInfo,
                     m_2 mediaLoadData) {
        MediaSourceEventListener.super.N(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void Y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                     j6.l_2 loadEventInfo,
                     m_2 mediaLoadData) {
        MediaSourceEventListener.super.Y(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void S(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                     j6.l_2 loadEventInfo,
                     m_2 mediaLoadData) {
        MediaSourceEventListener.super.S(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    @Override
    public void f0(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        j6.l_2 loadEventInfo,
        m_2 mediaLoadData,
        IOException error,
        boolean wasCanceled) {
        MediaSourceEventListener.super.f0(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData,
                error, wasCanceled);
    }

    @Override
    public void g0(int windowIndex,
                       MediaSource.MediaPeriodId
                           mediaPeriodId,
                       m_2 mediaLoadData) {
        MediaSourceEventListener.super.g0(windowIndex, mediaPeriodId, mediaLoadData);
    }

    @Override
    public void Z(MediaItem mediaItem, int reason) {
        Player.Listener.super.Z(mediaItem, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void I(boolean playWhenReady, int playbackState) {
        Player.Listener.super.I(playWhenReady, playbackState);
    }

    @Override
    public void K(Metadata metadata) {
        Player.Listener.super.K(metadata);
    }

    @Override
    public void g(List list) {
        Player.Listener.super.g(list);
    }

    @Override
    public void r(i0_2 videoSize) {
        Player.Listener.super.r(videoSize);
    }

    @Override
    public void C(int width, int height) {
        Player.Listener.super.C(width, height);
    }

    @Override
    public void c0(Player.Commands availableCommands) {
        Player.Listener.super.c0(availableCommands);
    }

    @Override
    public void h0(Player player, Player.Events events) {
        Player.Listener.super.h0(player, events);
        // The play/pause icon is refreshed only when events.b returns true for the arguments 4 and
        // 5.
        if (events.b( 4, 5)) {
            updatePlayPauseIcon();
        }
    }

    @Override
    public void W(TrackSelectionParameters parameters) {
        Player.Listener.super.W(parameters);
    }

    @Override
    public void T(MediaMetadata mediaMetadata) {
        Player.Listener.super.T(mediaMetadata);
    }

    @Override
    public void G(boolean isLoading) {
        Player.Listener.super.G(isLoading);
    }

    public void stopPlayer() {
        if (player != null) {
            // Calls i() on the player only when one exists; no subscriptions are disposed here,
            // unlike release.
            player.i();
        }
    }
}
