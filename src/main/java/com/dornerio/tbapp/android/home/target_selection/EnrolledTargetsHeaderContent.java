/*
 * Draws the sticky header of a lazy list: a full width row painted with a radial gradient between
 * two themed colors, holding one padded line of instruction text. The gradient is sized from the
 * screen width, read from the current configuration and density. The row is built by hand with the
 * composer's group and node calls, whose start and end calls must stay balanced and in reverse
 * order. A shared INSTANCE is wrapped by
 * ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt.lambda1.
 */
package com.dornerio.tbapp.android.home.target_selection;

import androidx.compose.ui.node.ComposeUiNode;
import composeui.ColorValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import composeui.SpeakerCardValues;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: EnrolledTargetsToSelectedTargetsBottomSheet.kt */
public final class EnrolledTargetsHeaderContent extends Lambda implements Function3 {
    public static final EnrolledTargetsHeaderContent INSTANCE = new EnrolledTargetsHeaderContent();

    public EnrolledTargetsHeaderContent() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
        // Skips to the group end, reusing the last output, only when the changed flags and the
        // composer allow it.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // Trace markers are emitted only while composition tracing is on. The key must stay
            // equal to the one passed to ComposableLambdaKt.composableLambdaInstance for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2093798754, changed, -1, "com.dornerio.tbapp.android.home.target_selection.ComposableSingletons$EnrolledTargetsToSelectedTargetsBottomSheetKt.lambda-1.<anonymous> (EnrolledTargetsToSelectedTargetsBottomSheet.kt:150)");
            }
            // Reading configuration and density through consume makes this content recompose when
            // either one changes.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Screen width is converted from dp to pixels, and half of it is passed as the first
            // gradient float, so a 720 px wide screen gives 360.
            float screenWidthPx = LayoutValues.toPx((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()), LayoutValues.dp((float) configuration.screenWidthDp));
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), SpeakerCardValues.radialGradient(CollectionsKt.listOf(ColorValues.box(ColorPalette.getThemedColor066_192(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), ColorValues.box(ColorPalette.getThemedColor065_191(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)))), screenWidthPx / ((float) 2), -30.0f, 550.0f));
            // Groups opened here are closed at the end in reverse order: the inner text group,
            // then the node, then this pair. Changing one side without the other corrupts the
            // composer's group bookkeeping.
            composer.startReplaceableGroup(693286680);
            // Row children are laid out from the start edge and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // Fails at once if the composer's applier is not an Applier, before any node is
            // created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create the layout node on first composition, reuse it afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered one, so recompositions that leave it unchanged skip the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Runs the materializer made from the gradient modifier for this node.
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The text gets 16 dp padding, the theme onSurface color and the BodyMedium style.
            MaterialValues.text("Please Select the Exams you are preparing for", LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getBodyMedium(), composer, 0);
            composer.endReplaceableGroup();
            // Closes the row node before its outer groups, matching startReusableNode.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the row and its text as they were last composed.
            composer.skipToGroupEnd();
        }
    }
}
