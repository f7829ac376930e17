/*
 * Plays a single video from mediaUrl in a loop, with a play/pause overlay drawn on top.
 * MentorVideoPlayer builds one Media3 ExoPlayer on its first composition and shows it through a
 * PlayerView whose own controller is off. It passes play and pause actions on that player to
 * PlayPauseControls. A listener on the player copies its playing flag into a Boolean holder
 * through setPlaying, and isPlaying reads it back as the flag PlayPauseControls uses to pick an
 * action and to show or hide the overlay. PlayerDisposable releases the player when the effect
 * registered at the end of MentorVideoPlayer is disposed.
 */
package mentorship.onboarding;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.i_2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.source.q_2;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;

import d2.d0_2;

import f0.h_2;

import app.player.listener.e0_2;
import app.player.listener.i0_2;
import app.player.listener.j_2;
import app.player.listener.t_2;
import app.player.listener.u_2;
import app.player.listener.v_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.a1_2;
import r0.e1_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import z0.x_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and no fields; all shared state lives in the holder and player that
 * MentorVideoPlayer caches and captures in its local classes.
 */
public final class MentorIntroVideoPlayerUI {
    /**
     * Expects a non-null modifier and mediaUrl; changed carries per-parameter bits from the
     * caller, and they are recomputed into dirty before deciding whether to do any work. The
     * PlayerView, both actions and the release effect all refer to mExoPlayer, so anything added
     * inside must use that instance rather than build another player.
     */
    public static final void MentorVideoPlayer(final Modifier modifier, final String mediaUrl, androidx.compose.runtime.a_2 composer, final int changed) {
        int dirty;
        Object stateValue;
        // Both checks throw before composer.i is called, so a null argument fails with nothing
        // done on the composer.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        androidx.compose.runtime.a_2 groupComposer = composer.i(-113076072);
        // When changed has none of the values 2, 4 and 8 (mask 14), the modifier goes through T
        // and adds 4 on true or 2 on false; otherwise changed is copied as is. Example: changed =
        // 0 and T(modifier) false gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = changed | (groupComposer.T(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same for mediaUrl with mask 112 (values 16, 32 and 64): T's result adds 32 or 16.
        // Continuing the example, T(mediaUrl) false gives dirty = 2 | 16 = 18.
        if ((changed & 112) == 0) {
            dirty |= groupComposer.T(mediaUrl) ? 32 : 16;
        }
        // Skip recomposition when the inputs are unchanged
        if (((dirty & 91) ^ 18) != 0 || !groupComposer.k()) {
            // Reached when (dirty & 91) ^ 18 is nonzero or k() is false. 91 keeps the values 1, 2,
            // 8, 16 and 64, so the test is 0 only with 2 and 16 set and 1, 8 and 64 clear. With
            // dirty = 18 the result is 0 and, if k() is true, control goes to K() below. With
            // dirty = 20 (T(modifier) true), 20 & 91 = 16 and 16 ^ 18 = 2, so this body runs.
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-113076072, changed, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.MentorVideoPlayerViewUI (MentorIntroVideoPlayerUI.kt:50)");
            }
            // This one Context is captured by the player builder, both data-source factories and
            // PlayerViewFactory.
            final Context context = groupComposer.z(androidx.compose.ui.platform.b_2.g());
            groupComposer.A(-492369756);
            Object cachedState = groupComposer.C();
            // Only on the branch where C() yields the a_2.a.a() marker is a new holder made,
            // seeded with Boolean.FALSE, and given to t; otherwise the earlier object from C() is
            // reused as the holder.
            if (cachedState == androidx.compose.runtime.a_2.a.a()) {
                stateValue = c2_2.j(Boolean.FALSE, null, 2, null);
                groupComposer.t(stateValue);
            } else {
                stateValue = cachedState;
            }
            groupComposer.S();
            // The holder is shared: the listener's O callback writes it through setPlaying, and
            // isPlaying reads it for PlayPauseControls. It starts as false, so the overlay is
            // requested until the listener reports otherwise.
            final u0_2 isPlayingState = (u0_2) stateValue;
            // The player is created once and kept across recompositions
            groupComposer.A(-492369756);
            // Stays false on any pass that reuses the cached player, so the listener further down
            // is added once per player and its callbacks are not duplicated.
            boolean playerCreated = false;
            Object cachedPlayer = groupComposer.C();
            // Nothing in this test depends on mediaUrl, so a later call with a different URL still
            // reuses the player prepared with the first one.
            if (cachedPlayer == androidx.compose.runtime.a_2.a.a()) {
                androidx.media3.exoplayer.e_2 exoPlayer = new androidx.media3.exoplayer.e_2.b_2(context).i();
                androidx.media3.datasource.b_2.a_2 dataSourceFactory = new androidx.media3.datasource.b_2.a_2(context);
                androidx.media3.datasource.b_2.a_2 mediaSourceFactory = new androidx.media3.datasource.b_2.a_2(context, dataSourceFactory);
                // The URL passes through MediaItem.c into the q_2 builder created over
                // mediaSourceFactory, which in turn wraps dataSourceFactory.
                q_2 videoSource = new q_2.b_2(mediaSourceFactory).c(MediaItem.c(mediaUrl));
                Intrinsics.checkNotNullExpressionValue(videoSource, "Factory(dataSourceFactor…iaItem.fromUri(mediaUrl))");
                // The source is set before prepare() so that prepare() has media to load, and the
                // seek comes after both; seekTo takes milliseconds, so playback is placed 50 ms
                // in.
                exoPlayer.e(videoSource);
                exoPlayer.prepare();
                exoPlayer.seekTo(50L);
                groupComposer.t(exoPlayer);
                cachedPlayer = exoPlayer;
                playerCreated = true;
            }
            groupComposer.S();
            Intrinsics.checkNotNullExpressionValue(cachedPlayer, "remember {\n        ExoPl…o(50)\n            }\n    }");
            // From here on the cached object is treated as the player; the cast relies on this
            // slot only ever receiving the ExoPlayer stored above.
            final androidx.media3.exoplayer.e_2 mExoPlayer = (androidx.media3.exoplayer.e_2) cachedPlayer;
            // These calls run on every recomposition. The listener below is registered only when
            // the player is created.
            mExoPlayer.a(1);
            // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the single item restarts when it ends.
            mExoPlayer.setRepeatMode(1);
            if (playerCreated) {
            // Every callback except O hands its arguments, together with this listener, to a
            // static method on v_2; only O changes state here.
            mExoPlayer.Y(new Player.c_2() {
                @Override
                public void A() {
                    v_2.v(this);
                }

                @Override
                public void C(int first, int second) {
                    v_2.z(this, first, second);
                }

                @Override
                public void D(l5.a_2 cues) {
                    v_2.c(this, cues);
                }

                @Override
                public void F(int value) {
                    v_2.t(this, value);
                }

                @Override
                public void G(boolean flag) {
                    v_2.g(this, flag);
                }

                @Override
                public void H(u_2 data) {
                    v_2.n(this, data);
                }

                @Override
                public void I(boolean flag, int value) {
                    v_2.s(this, flag, value);
                }

                @Override
                public void K(Metadata metadata) {
                    v_2.l(this, metadata);
                }

                @Override
                public void M(boolean flag, int value) {
                    v_2.m(this, flag, value);
                }

                // O copies its boolean into isPlayingState; the value read back through isPlaying
                // at the PlayPauseControls call then decides which action a tap runs and whether
                // the overlay is requested.
                @Override
                public void O(boolean isPlayingFromEvents) {
                    MentorIntroVideoPlayerUI.setPlaying(isPlayingState, isPlayingFromEvents);
                }

                @Override
                public void Q(e0_2 data) {
                    v_2.C(this, data);
                }

                @Override
                public void T(MediaMetadata mediaMetadata) {
                    v_2.k(this, mediaMetadata);
                }

                @Override
                public void U(j_2 data) {
                    v_2.d(this, data);
                }

                @Override
                public void W(TrackSelectionParameters trackSelectionParameters) {
                    v_2.B(this, trackSelectionParameters);
                }

                @Override
                public void X(t_2 error) {
                    v_2.q(this, error);
                }

                @Override
                public void Z(MediaItem mediaItem, int value) {
                    v_2.j(this, mediaItem, value);
                }

                @Override
                public void a(boolean flag) {
                    v_2.y(this, flag);
                }

                @Override
                public void c0(Player.Commands commands) {
                    v_2.a(this, commands);
                }

                @Override
                public void g(List list) {
                    v_2.b(this, list);
                }

                @Override
                public void h0(Player player, Player.b_2 events) {
                    v_2.f(this, player, events);
                }

                @Override
                public void k0(Timeline timeline, int value) {
                    v_2.A(this, timeline, value);
                }

                @Override
                public void n0(Player.d_2 oldPosition, Player.d_2 newPosition, int value) {
                    v_2.u(this, oldPosition, newPosition, value);
                }

                @Override
                public void o0(t_2 error) {
                    v_2.r(this, error);
                }

                @Override
                public void onRepeatModeChanged(int value) {
                    v_2.w(this, value);
                }

                @Override
                public void r(i0_2 data) {
                    v_2.D(this, data);
                }

                @Override
                public void s(int value) {
                    v_2.p(this, value);
                }

                @Override
                public void t(boolean flag) {
                    v_2.i(this, flag);
                }

                @Override
                public void u(int value) {
                    v_2.o(this, value);
                }

                @Override
                public void w(boolean flag) {
                    v_2.x(this, flag);
                }

                @Override
                public void y(int value, boolean flag) {
                    v_2.e(this, value, flag);
                }
            });
            }
            // Built from the caller's modifier with literal zeros and one true flag; only the
            // outer box uses it, while the PlayerView gets playerModifier, which starts from
            // Modifier.b_4 and not from the caller's modifier.
            Modifier layerModifier = i_2.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126975, null);
            groupComposer.A(733328855);
            d0_2 measurePolicy = h_2.h(l1.b_2.a.o(), false, groupComposer, 0);
            groupComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(groupComposer, 0);
            o_2 localMap = groupComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = d2.v_2.c(layerModifier);
            if (!(groupComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            groupComposer.H();
            if (groupComposer.g()) {
                groupComposer.N(nodeFactory);
            } else {
                groupComposer.s();
            }
            // measurePolicy and localMap are written through n2_2.c with the nodeCompanion setters
            // on every pass; the key hash is written only when updater.g() is true or the value
            // from updater.C() differs, so an unchanged hash costs one comparison.
            androidx.compose.runtime.a_2 updater = n2_2.a(groupComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // skippableContent, derived from layerModifier, runs before A(2058660585) opens the
            // group that holds the PlayerView and the controls.
            skippableContent.invoke(o1_2.a(o1_2.b(groupComposer)), groupComposer, 0);
            groupComposer.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier playerModifier = n1.g_2.a(androidx.compose.foundation.layout.e_2.f(Modifier.b_4, 0.0f, 1, null), n0.h_2.f(g3.h_2.l(18)));
            // Captures context and mExoPlayer from the enclosing call; the Context argument is
            // only null-checked. Because the controller is turned off, the overlay from
            // PlayPauseControls is the only on-screen way to play or pause.
            final class PlayerViewFactory extends Lambda<PlayerView> implements Function1<Context, PlayerView> {
                public PlayerViewFactory() {
                    super(1);
                }

                @Override
                public final PlayerView invoke(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PlayerView playerView = new PlayerView(context);
                    playerView.w();
                    playerView.setUseController(false);
                    // Resize mode 4 is AspectRatioFrameLayout.RESIZE_MODE_ZOOM, which fills the
                    // view and crops the video to keep its aspect ratio.
                    playerView.setResizeMode(4);
                    // Attaches the same instance that the listener watches and that the release
                    // effect frees.
                    playerView.setPlayer(mExoPlayer);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, for both width and height.
                    playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    return playerView;
                }
            }
            // PlayerViewFactory is passed as a Function1, so the PlayerView is only constructed
            // when that function is invoked.
            i3.c_2.a(new PlayerViewFactory(), playerModifier, null, groupComposer, 0, 4);
            // PlayAction and PauseAction are fresh objects on each pass and both act on
            // mExoPlayer; they become onPlay and onPause, so the isPlaying flag inside
            // PlayPauseControls decides whether play() or pause() runs.
            final class PlayAction extends Lambda implements Function0 {
                public PlayAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    play();
                    return Unit.INSTANCE;
                }

                public final void play() {
                    mExoPlayer.play();
                }
            }
            final class PauseAction extends Lambda implements Function0 {
                public PauseAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    pause();
                    return Unit.INSTANCE;
                }

                public final void pause() {
                    mExoPlayer.pause();
                }
            }
            // The playing flag is read from the holder at this call and passed by value.
            PlayPauseControls(MentorIntroVideoPlayerUI.isPlaying(isPlayingState), new PlayAction(), new PauseAction(), groupComposer, 0);
            // These four calls close, innermost first, what A(2058660585), H(), A(-1323940314) and
            // A(733328855) opened; every opening call needs its matching close, in this order.
            groupComposer.S();
            groupComposer.u();
            groupComposer.S();
            groupComposer.S();
            // Release the player when the composable leaves the composition
            final class ReleaseEffect extends Lambda<z0.v_2> implements Function1<DisposableEffectScope, z0.v_2> {
                public ReleaseEffect() {
                    super(1);
                }

                /**
                 * Called with the effect scope; it frees nothing itself but returns a
                 * PlayerDisposable over the same mExoPlayer, whose dispose() does the release.
                 */
                @Override
                public final z0.v_2 invoke(DisposableEffectScope effectScope) {
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    return new PlayerDisposable(mExoPlayer);
                }
            }
            // Unit.INSTANCE is a constant first argument, so it never differs between passes.
            x_2.c(Unit.INSTANCE, new ReleaseEffect(), groupComposer, 6);
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            // On this path none of the body runs, including the a(1) and setRepeatMode calls
            // above, and the existing player and holder are left as they are.
            groupComposer.K();
        }
        // When m() returns null, no restart lambda is registered for this call.
        n1_2 scope = groupComposer.m();
        if (scope != null) {
            final class PlayerRestart extends Lambda implements Function2 {
                public PlayerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 nextComposer, int force) {
                    // Calls this function again with the modifier and mediaUrl captured from this
                    // call, and with changed, value 1 set, passed through h1_2.a.
                    MentorIntroVideoPlayerUI.MentorVideoPlayer(modifier, mediaUrl, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new PlayerRestart());
        }
    }

    /**
     * Always stores a non-null boxed Boolean, so isPlaying can unbox the value without a null
     * check.
     */
    public static final void setPlaying(u0_2<Boolean> isPlayingDelegate, boolean value) {
        isPlayingDelegate.setValue(Boolean.valueOf(value));
    }

    /**
     * isPlaying is a snapshot taken by the caller; onPlay and onPause run only from ToggleAction
     * and PlayPauseClick, never while composing. Either one runs onPause when isPlaying is true
     * and onPlay when it is false, and the overlay is requested only while isPlaying is false.
     */
    public static final void PlayPauseControls(final boolean isPlaying, final Function0<Unit> onPlay, final Function0<Unit> onPause, androidx.compose.runtime.a_2 composer, final int changed) {
        int dirty;
        Object toggleAction;
        androidx.compose.runtime.a_2 groupComposer = composer.i(-1844622343);
        // Masks 14, 112 and 896 cover isPlaying, onPlay and onPause. For each mask left clear in
        // changed, a true result from a or E adds 4, 32 or 256, and a false result adds 2, 16 or
        // 128.
        if ((changed & 14) == 0) {
            dirty = changed | (groupComposer.a(isPlaying) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= groupComposer.E(onPlay) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= groupComposer.E(onPause) ? 256 : 128;
        }
        // Skip recomposition when the inputs are unchanged
        if (((dirty & 731) ^ 146) != 0 || !groupComposer.k()) {
            // Runs unless (dirty & 731) ^ 146 is 0 and k() is true. 731 keeps 1, 2, 8, 16, 64, 128
            // and 512, and 146 is 2 + 16 + 128, so a zero needs all three parameters reported with
            // their low value. Example: dirty = 146 gives 0. If isPlaying adds 4 instead of 2,
            // dirty = 148, 148 & 731 = 144 and 144 ^ 146 = 2, so the body runs.
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-1844622343, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.VideoControlsLayout (MentorIntroVideoPlayerUI.kt:112)");
            }
            Modifier modifier = androidx.compose.foundation.layout.e_2.f(Modifier.b_4, 0.0f, 1, null);
            groupComposer.A(1618982084);
            // The three T calls are joined with | rather than ||, so all of them run; a true from
            // any of them, or the marker from C(), makes a new ToggleAction.
            boolean keysChanged = groupComposer.T(isPlaying) | groupComposer.T(onPause) | groupComposer.T(onPlay);
            Object cachedToggle = groupComposer.C();
            if (keysChanged || cachedToggle == androidx.compose.runtime.a_2.a.a()) {
                // ToggleAction copies isPlaying when it is created, which is why isPlaying is one
                // of the keys above: a cached instance built with false would go on calling onPlay
                // after playback started.
                final class ToggleAction extends Lambda implements Function0 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        // Example: with isPlaying true the action is onPause, which in
                        // MentorVideoPlayer is PauseAction and ends in mExoPlayer.pause().
                        Function0<Unit> action = isPlaying ? onPause : onPlay;
                        action.invoke();
                    }
                }
                toggleAction = new ToggleAction();
                groupComposer.t(toggleAction);
            } else {
                toggleAction = cachedToggle;
            }
            groupComposer.S();
            // The toggle is attached, through e_2.e, to the modifier of the outer box, so that box
            // and the overlay button below follow the same play/pause rule.
            Modifier clickableModifier = androidx.compose.foundation.e_2.e(modifier, false, null, null, (Function0) toggleAction, 7, null);
            groupComposer.A(733328855);
            d0_2 measurePolicy = h_2.h(l1.b_2.a.o(), false, groupComposer, 0);
            groupComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(groupComposer, 0);
            o_2 localMap = groupComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = d2.v_2.c(clickableModifier);
            if (!(groupComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            groupComposer.H();
            if (groupComposer.g()) {
                groupComposer.N(nodeFactory);
            } else {
                groupComposer.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(groupComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(groupComposer)), groupComposer, 0);
            groupComposer.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Overlay with the play/pause button, shown while the video is paused
            final class ControlsContent extends Lambda implements Function3 {
                public ControlsContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((v.l_2) scopeArg, (androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Composes an outer box over backgroundModifier and, inside it, a button box whose
                 * click runs a PlayPauseClick.
                 */
                public final void invoke(v.l_2 visibilityScope, androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.X(655538775, innerChanged, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.VideoControlsLayout.<anonymous>.<anonymous> (MentorIntroVideoPlayerUI.kt:126)");
                    }
                    Modifier backgroundModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.e_2.f(Modifier.b_4, 0.0f, 1, null), androidx.compose.ui.graphics.e_2.s(androidx.compose.ui.graphics.e_2.b.a(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                    l1.b_2.a_2 alignments = l1.b_2.a;
                    // These local copies serve both as keys at the T calls and as arguments to
                    // PlayPauseClick.
                    final Function0<Unit> pauseAction = onPause;
                    final Function0<Unit> playAction = onPlay;
                    innerComposer.A(733328855);
                    d0_2 outerPolicy = h_2.h(alignments.e(), false, innerComposer, 6);
                    innerComposer.A(-1323940314);
                    int outerKeyHash = z0.h_2.a(innerComposer, 0);
                    o_2 outerLocalMap = innerComposer.r();
                    androidx.compose.ui.node.c_2.a_2 innerNodeCompanion = androidx.compose.ui.node.c_2.N;
                    Function0<androidx.compose.ui.node.c_2> outerFactory = innerNodeCompanion.a();
                    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> outerContent = d2.v_2.c(backgroundModifier);
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(outerFactory);
                    } else {
                        innerComposer.s();
                    }
                    androidx.compose.runtime.a_2 outerUpdater = n2_2.a(innerComposer);
                    n2_2.c(outerUpdater, outerPolicy, innerNodeCompanion.e());
                    n2_2.c(outerUpdater, outerLocalMap, innerNodeCompanion.g());
                    Function2 outerSetKeyHash = innerNodeCompanion.b();
                    if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), Integer.valueOf(outerKeyHash))) {
                        outerUpdater.t(Integer.valueOf(outerKeyHash));
                        outerUpdater.B(Integer.valueOf(outerKeyHash), outerSetKeyHash);
                    }
                    outerContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.a;
                    Modifier buttonModifier = androidx.compose.foundation.b_2.d(n1.g_2.a(n1.q_2.b(androidx.compose.foundation.layout.e_2.q(l1.i_2.a(Modifier.b_4, 2.0f), g3.h_2.l(55)), g3.h_2.l(4), n0.h_2.i(), false, 0L, 0L, 28, null), n0.h_2.i()), androidx.compose.ui.graphics.e_2.b.i(), null, 2, null);
                    innerComposer.A(1618982084);
                    // Same three keys as the outer toggle, again joined with | so every T call
                    // runs; PlayPauseClick also fixes isPlaying when it is built, so it must be
                    // rebuilt when the flag changes.
                    boolean clickKeysChanged = innerComposer.T(isPlaying) | innerComposer.T(pauseAction) | innerComposer.T(playAction);
                    Object clickAction = innerComposer.C();
                    if (clickKeysChanged || clickAction == androidx.compose.runtime.a_2.a.a()) {
                        clickAction = new PlayPauseClick(isPlaying, pauseAction, playAction);
                        innerComposer.t(clickAction);
                    }
                    innerComposer.S();
                    Modifier clickableModifier2 = androidx.compose.foundation.e_2.e(buttonModifier, false, null, null, (Function0) clickAction, 7, null);
                    l1.b_2 center = alignments.e();
                    innerComposer.A(733328855);
                    d0_2 innerPolicy = h_2.h(center, false, innerComposer, 6);
                    innerComposer.A(-1323940314);
                    int innerKeyHash = z0.h_2.a(innerComposer, 0);
                    o_2 innerLocalMap = innerComposer.r();
                    Function0<androidx.compose.ui.node.c_2> innerFactory = innerNodeCompanion.a();
                    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> innerContent = d2.v_2.c(clickableModifier2);
                    if (!(innerComposer.l() instanceof z0.f_2)) {
                        z0.h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(innerFactory);
                    } else {
                        innerComposer.s();
                    }
                    androidx.compose.runtime.a_2 innerUpdater = n2_2.a(innerComposer);
                    n2_2.c(innerUpdater, innerPolicy, innerNodeCompanion.e());
                    n2_2.c(innerUpdater, innerLocalMap, innerNodeCompanion.g());
                    Function2 innerSetKeyHash = innerNodeCompanion.b();
                    if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), Integer.valueOf(innerKeyHash))) {
                        innerUpdater.t(Integer.valueOf(innerKeyHash));
                        innerUpdater.B(Integer.valueOf(innerKeyHash), innerSetKeyHash);
                    }
                    innerContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    // The icon is chosen by isPlaying: v0.c_2 when true and v0.d_2 when false; the
                    // v0.d_2 branch is the one taken while the overlay is requested.
                    a1_2.b(isPlaying ? v0.c_2.a(s0.a_2.c_2.a) : v0.d_2.a(s0.a_2.c_2.a), "Play Button", androidx.compose.foundation.layout.e_2.q(Modifier.b_4, g3.h_2.l(32)), e1_2.a.a(innerComposer, e1_2.b).m(), innerComposer, 432, 0);
                    // Eight closing calls unwind, innermost first, the groups opened at
                    // A(2058660585), H(), A(-1323940314) and A(733328855) for the button box, then
                    // the same four for the outer box.
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.W();
                    }
                }
            }
            // The first argument is !isPlaying. ControlsContent is wrapped by g1.c_2.b under key
            // 655538775, the same key ControlsContent passes to its X call.
            v.j_2.e(!isPlaying, null, EnterExitTransitionKt.v(androidx.compose.animation.core.a_2.m(200, 0, null, 6, null), 0.0f, 2, null), EnterExitTransitionKt.x(androidx.compose.animation.core.a_2.m(200, 0, null, 6, null), 0.0f, 2, null), null, (Function3) g1.c_2.b(groupComposer, 655538775, true, new ControlsContent()), groupComposer, 200064, 18);
            // Closes the four groups opened for the outer box, innermost first.
            groupComposer.S();
            groupComposer.u();
            groupComposer.S();
            groupComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            // Skipped path: no toggle is rebuilt and nothing is composed here.
            groupComposer.K();
        }
        // As in MentorVideoPlayer, a restart lambda is registered only when m() is non-null; it
        // calls PlayPauseControls again with the captured isPlaying, onPlay and onPause.
        n1_2 scope = groupComposer.m();
        if (scope != null) {
            final class ControlsRestart extends Lambda implements Function2 {
                public ControlsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 nextComposer, int force) {
                    MentorIntroVideoPlayerUI.PlayPauseControls(isPlaying, onPlay, onPause, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new ControlsRestart());
        }
    }

    /**
     * Unboxes the holder's value; in this code the holder is seeded with Boolean.FALSE and written
     * only through setPlaying, so the value is never null here.
     */
    public static final boolean isPlaying(u0_2<Boolean> isPlayingDelegate) {
        return isPlayingDelegate.getValue_2().booleanValue();
    }
}
