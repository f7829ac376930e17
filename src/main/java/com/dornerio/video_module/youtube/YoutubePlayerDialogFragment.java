/*
 * Shows a YouTube video in a full-window dialog. newInstance puts the video id into the arguments,
 * onCreateView inflates the data-binding layout and stores the binding, and onViewCreated reads
 * the id back, starts the player and wires the close button and the backdrop to dismiss. When the
 * player is initialized, setupPlayer attaches a PlayerListener, which loads or cues the video on
 * ready, and installs the full-screen listener that rotates the activity. getBinding throws until
 * onCreateView has stored the binding, so initPlayer and the click wiring depend on running after
 * it.
 */
package com.dornerio.video_module.youtube;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.baseui.FullScreenHelper;
import app.fragment.util.ActivityFragmentUtils;
import app.video.binding.YouTubeBaseBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.ui.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class YoutubePlayerDialogFragment  extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and read through getBinding, which throws while it is still null.
     */
    public YouTubeBaseBinding binding;

    public static final class Companion {

        public Companion() {
        }

        public final YoutubePlayerDialogFragment newInstance (final String videoId) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            final YoutubePlayerDialogFragment fragment = new YoutubePlayerDialogFragment();
            final Bundle bundle = new Bundle();
            // The key "VIDEO_ID" must match the one onViewCreated reads; a fragment built without
            // this factory has no id, and no video is shown.
            bundle.putString("VIDEO_ID", videoId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final void setupPlayer(final YoutubePlayerDialogFragment fragment, final String videoId, final YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(videoId, "$videoId");
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // A new listener is added each time this callback runs; it is what loads the video, since
        // initPlayer passes the id only into this callback.
        youTubePlayer.addListener(new PlayerListener(fragment, youTubePlayer, videoId));
        fragment.setupFullScreenListener();
    }


    /* Rotates the activity when the player enters or leaves full screen. */
    public final void setupFullScreenListener() {
        // requireActivity throws if the fragment is not attached; the helper is shared by both
        // callbacks below.
        final FullScreenHelper fullScreenHelper = new FullScreenHelper(this.requireActivity());
                View view = this.getView();
                YouTubePlayerView playerView = null;
                // If the view is gone or has no child with this id, no full-screen listener is
                // installed and nothing reports it.
                if (view != null) {
                    playerView = view.findViewById(R.id.youTubePlayerView);
                }

                if (playerView != null) {
                    playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                        public void onYouTubePlayerEnterFullScreen() {
                            final Activity activity = YoutubePlayerDialogFragment.this.getActivity();
                            if (activity != null) {
                                // 0 and 1 are the platform's landscape and portrait request
                                // values; the activity is null-checked in case the fragment is no
                                // longer attached when the callback arrives.
                                activity.setRequestedOrientation(0);
                                fullScreenHelper.enterFullScreen();
                            }
                        }

                        public void onYouTubePlayerExitFullScreen() {
                            final Activity activity = YoutubePlayerDialogFragment.this.getActivity();
                            if (activity != null) {
                                activity.setRequestedOrientation(1);
                                fullScreenHelper.exitFullScreen();
                            }
                        }
                    });
                }
    }

    public final void initPlayer(final String videoId) {
        final Lifecycle lifecycle = this.getLifecycle();
        final YouTubePlayerView playerView = this.getBinding().playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.youTubePlayerView");

        // The player view observes this fragment's lifecycle, so its state follows the fragment's.
        lifecycle.addObserver(playerView);
        final YoutubePlayerDialogFragment fragmento = this;
        // The callback runs once the player is available and forwards it, with the captured id, to
        // setupPlayer.
        this.getBinding().playerView.initialize(player -> setupPlayer(fragmento, videoId, player), true);
        this.getBinding().playerView.getPlayerUIController().showFullscreenButton(false);
        this.getBinding().playerView.getPlayerUIController().showYouTubeButton(false);
    }

    public final void loadOrCueVideo(final YouTubePlayer youTubePlayer, final String videoId) {
        // Only a resumed fragment starts playback with loadVideo; in any other state the video is
        // cued from 0 seconds, so a ready or retried player in the background does not start
        // playing.
        if (this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            youTubePlayer.loadVideo(videoId, 0.0F);
        } else {
            youTubePlayer.cueVideo(videoId, 0.0F);
        }

    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, com.dornerio.video_module.R.style.CustomDialogFragment);
    }


    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Back always dismisses the dialog; each failed null check along the activity, resources
        // and configuration chain falls through to the plain dismiss at the end.
        return new Dialog(this.requireContext(), this.getTheme()) {
            public void onBackPressed() {
                Activity activity = YoutubePlayerDialogFragment.this.getActivity();
                Integer orientation;
                if (activity != null) {
                    final Resources resources = activity.getResources();
                    if (resources != null) {
                        final Configuration configuration = resources.getConfiguration();
                        if (configuration != null) {
                            orientation = configuration.orientation;
                            // In landscape, restore portrait orientation before closing.
                            if (orientation.intValue() == 2) {
                                final FragmentActivity activity1 = YoutubePlayerDialogFragment.this.getActivity();
                                if (activity1 != null) {
                                    // Passes 1 as the orientation, the same portrait value used
                                    // when leaving full screen.
                                    ActivityFragmentUtils.setScreenOrientation(activity1, 1);
                                }

                                this.dismiss();
                                return;
                            }
                        }
                    }
                }
                this.dismiss();
            }
        };
    }


    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.video_module.R.layout.youtubeplayer_dialog_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        this.setBinding((YouTubeBaseBinding)inflated);
        return this.getBinding().getRoot();
    }

    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // -1 by -1 is MATCH_PARENT in both directions, so the dialog window fills the
                // screen; this is done in onStart because the dialog's window exists by then.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = this.getArguments();
        String videoId = null;
        if (bundle != null) {
            videoId = bundle.getString("VIDEO_ID");
        }

        // With no arguments or no id the player is never initialized, but the close and backdrop
        // clicks are still wired.
        if (videoId != null) {
            this.initPlayer(videoId);
        }

        final View closeButton = this.getBinding().closeButton;
        if (closeButton != null) {
            final YoutubePlayerDialogFragment fragmento = this;
            closeButton.setOnClickListener(clicked -> onCloseButtonClick(fragmento, clicked));
        }

        // The root is the backdrop: any click on it that no child consumes dismisses the dialog,
        // the same as the close button.
        final View backdrop = this.getBinding().root;
        if (backdrop != null) {
            final YoutubePlayerDialogFragment fragmento = this;
            backdrop.setOnClickListener(clicked -> onBackdropClick(fragmento, clicked));
        }

    }

    /**
     * PlayerListener calls this static entry point; it delegates to loadOrCueVideo, so the
     * resumed-state check is made again on each call.
     */
    public static final void loadVideoOnPlayer(final YoutubePlayerDialogFragment fragment, final YouTubePlayer youTubePlayer, final String videoId) {
        fragment.loadOrCueVideo(youTubePlayer, videoId);
    }

    public static final void onCloseButtonClick(final YoutubePlayerDialogFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public static final void onBackdropClick(final YoutubePlayerDialogFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }


    public final YouTubeBaseBinding getBinding() {
        final YouTubeBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException naming the binding; the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final  void setBinding(final YouTubeBaseBinding value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }
}
