/*
 * Shows a YouTube player inside a Compose Box whose modifier is passed through padding and a
 * rounded clip. ComposeYoutubePlayer opens the Box layout node by hand through the Composer,
 * remembers one PlayerViewFactory per videoId and hosts the view with AndroidView. The factory
 * builds a YouTubePlayerView with trimmed controls and initializes it with PlayerInitListener,
 * which adds a VideoLoadListener that loads the video once the player is ready. Every start group
 * call is paired with an end call in reverse order, and a restart block re-runs the function with
 * the same arguments when its scope recomposes.
 */
package app.feedback;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayerKt {
    /**
     * The changed argument carries the caller's per-parameter change bits. They are merged with
     * the composer's own checks into dirty, which decides whether the body can be skipped.
     */
    public static final void ComposeYoutubePlayer(final String videoId, final Modifier modifier, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-433327661);
        // When the caller leaves the bits under 14 unset, the composer compares videoId itself and
        // records 4 if it changed or 2 if not. The modifier gets 32 or 16 the same way under 112.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(videoId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // Example: with changed 0 and both arguments unchanged, dirty is 2 | 16 = 18, and 18 & 91
        // is 18. The body is then skipped while the composer is skipping, and any changed argument
        // makes it run.
        if (((dirty & 91) != 18) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433327661, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposeYoutubePlayer (VideoPlayer.kt:15)");
            }
            // The same spacing value feeds both the padding and the rounded corner shape that clip
            // applies to the caller's modifier.
            float spacing = 12;
            Modifier clippedModifier = ClipKt.clip(composeui.LayoutValues.padding(modifier, composeui.LayoutValues.dp(spacing)), composeui.LayoutValues.roundedCornerShape(composeui.LayoutValues.dp(spacing)));
            restartComposer.startReplaceableGroup(733328855);
            // The Box measure policy uses top-start alignment with false for
            // propagateMinConstraints and is remembered, so recompositions reuse it.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node opens so they can be
            // written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(clippedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new layout node is created only on first insertion; later compositions reuse the
            // node already in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            composeui.LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            composeui.LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so recompositions with an unchanged hash skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain built from clippedModifier to the node opened above.
            composeui.LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.startReplaceableGroup(1157296644);
            // The remembered factory is replaced when videoId changes or when nothing has been
            // remembered yet (the Empty sentinel), so it always holds the current id.
            boolean videoIdChanged = restartComposer.changed(videoId);
            Object factory = restartComposer.rememberedValue();
            if (videoIdChanged || factory == Composer.Companion.getEmpty()) {
                factory = new PlayerViewFactory(videoId);
                restartComposer.updateRememberedValue(factory);
            }
            restartComposer.endReplaceableGroup();
            // AndroidView calls the factory only when the view is first created, so the view is
            // keyed on videoId and a new id replaces the player already shown.
            restartComposer.startMovableGroup(-1323940315, videoId);
            // Hosts the YouTubePlayerView built by the remembered factory as the Box content.
            AndroidView_androidKt.AndroidView((Function1) factory, null, null, restartComposer, 0, 6);
            restartComposer.endMovableGroup();
            // These calls close the groups in reverse order of opening: the content group, then
            // the node, then the two outer replaceable groups. Any change to the start calls above
            // must be mirrored here.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the output this group produced last time is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update, and then no restart block
        // is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is recomposed
            final class RestartBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i12) {
                    // Re-invokes the function with the captured videoId and modifier, passing
                    // changed with bit 1 set through updateChangedFlags.
                    VideoPlayerKt.ComposeYoutubePlayer(videoId, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RestartBlock());
        }
    }

    // Builds the player view and starts loading the given video once the player is ready
    private static final class PlayerViewFactory extends Lambda<YouTubePlayerView> implements Function1<Context, YouTubePlayerView> {
        /**
         * This id is captured when the factory is remembered; a new id produces a new factory
         * rather than changing this one.
         */
        private final String videoId;

        @Override
        public final YouTubePlayerView invoke(Context it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // AndroidView calls this with the host context, and it builds a fresh view on each
            // call.
            YouTubePlayerView youTubePlayerView = new YouTubePlayerView(it);
            // Hides the menu, title, YouTube and fullscreen buttons and keeps only play/pause
            // visible.
            youTubePlayerView.getPlayerUIController().showMenuButton(false);
            youTubePlayerView.getPlayerUIController().showVideoTitle(false);
            youTubePlayerView.getPlayerUIController().showYouTubeButton(false);
            youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
            youTubePlayerView.getPlayerUIController().showPlayPauseButton(true);
            // Initialization hands the id to PlayerInitListener, which adds a VideoLoadListener
            // that loads the video from 0 once the player is ready.
            youTubePlayerView.initialize(new PlayerInitListener(videoId), true);
            // The player is released once its view leaves the window with the composition.
            youTubePlayerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ((YouTubePlayerView) v).release();
                }
            });
            return youTubePlayerView;
        }

        PlayerViewFactory(String videoId) {
            super(1);
            this.videoId = videoId;
        }
    }
}
