/*
 * Renders a centered empty-state block: an image, a caption and a caller-supplied composable,
 * stacked in a column 500 dp tall that fills the available width. EmptyStateComposable first folds
 * each parameter's change state into the dirty bit set and skips the whole body when nothing
 * changed. Otherwise it resolves omitted arguments (Modifier.Companion, a string resource, a
 * shared lambda) and emits the column node and its children. After the group ends it registers a
 * restart lambda so the runtime can recompose this call alone with the resolved arguments.
 */
package app.banners;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.ui.composables.ComposableSingletons$PreparationAnalysisEmptyStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateComposableKt {

    /**
     * changed carries the caller's change bits in 3-bit slots (modifier at 0xe, text at 0x70,
     * content at 0x380), and bit 0 is set by the restart lambda; defaults marks omitted arguments
     * with 1 for modifier, 2 for text and 4 for content.
     */
    public static final void EmptyStateComposable(
            Modifier modifier,
            String text,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults
    )
    {
        // dirty starts as the caller's bits and gains a computed slot for each parameter whose
        // caller slot is zero; the skip test and the content call both read it.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-2044787517);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // An omitted modifier is marked 6 so it never blocks skipping; otherwise, only when the
        // caller left the slot empty, the composer is asked and 4 (changed) or 2 (same) is stored.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        String text2;
        // An omitted text is recorded as 16 (same) here because its real value is only read from
        // resources in the defaults block below, which then clears this slot.
        if ((changed & 0x70) == 0) {
            int textFlag;
            if ((defaults & 2) == 0) {
                text2 = text;
                if (restartComposer.changed(text)) {
                    textFlag = 32;
                } else {
                    textFlag = 16;
                }
            } else {
                text2 = text;
                textFlag = 16;
            }
            dirty |= textFlag;
        } else {
            text2 = text;
        }
        int contentDefault = defaults & 4;
        Function2 content2;
        if (contentDefault != 0) {
            dirty |= 0x180;
            content2 = content;
        } else if ((changed & 0x380) == 0) {
            content2 = content;
            // changedInstance compares the lambda by identity, so passing a new lambda instance on
            // every call marks this slot 256 (changed) and prevents skipping.
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        } else {
            content2 = content;
        }
        // The mask drops the 4, 32 and 256 bits of each slot, so the result is 146 = 2 + 16 + 128
        // only when every slot holds 2 or 6 and bit 0 is clear; a forced restart or any changed
        // argument falls through to a full composition.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart (bit 0 set) with defaults still valid, the values stored earlier are
            // kept and the default expressions are not evaluated again; the text slot is cleared
            // when its value came from a default.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default caption is read from a string resource, which needs the composer
                    // and so happens inside composition.
                    text2 = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.nothing_here_text, restartComposer, 0);
                    dirty &= ~0x70;
                }
                if (contentDefault != 0) {
                    content2 = ComposableSingletons$PreparationAnalysisEmptyStateKt.INSTANCE.getLambda1();
                }
            }
            restartComposer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2044787517, dirty, -1, "com.dornerio.tbapp.ui.composables.EmptyStateComposable (PreparationAnalysisEmptyState.kt:20)");
            }
            // The fixed 500 dp height and the full width are chained after the caller's modifier,
            // and the column centers its children both vertically and horizontally within that
            // area.
            Modifier columnModifier = SizeKt.fillMaxWidth(LayoutValues.height(modifier2, LayoutValues.dp(500)), 1.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(columnModifier);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are pushed through the setters below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = restartComposer;
            LayoutValues.setNode(nodeComposer, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is remembered, so its setter runs only on insertion or when
            // the hash differs from the stored one, not on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(materialized, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image's content description is a fixed literal, independent of the caption text.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.no_exam_found, restartComposer, 0), "No Exams", null, null, null, 0.0f, null, restartComposer, 56, 124);
            TextStyle textStyle = TypographyKt.getBodyMedium();
            // The caption color is taken from the current MaterialTheme colors through
            // ColorPalette.swatch196, so it follows the active theme.
            long textColor = ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));

            // The 16 dp top padding separates the caption from the image above it.
            MaterialValues.text(text2, LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F), textColor, textStyle, restartComposer, 0);
            // Shifting by 6 moves the content slot (bits 7-9) to bits 1-3, the lambda's first
            // slot; for example a changed content at 256 arrives as 4.
            content2.invoke(restartComposer, dirty >> 6 & 0xe);
            // Groups and the node close in reverse order of opening; a missing or reordered end
            // call leaves the composer's group stack unbalanced.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final String text3 = text2;
            final Function2 content3 = content2;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int recomposeChanged) {
                    // The restart passes the resolved values and the original defaults, and bit 0
                    // set by updateChangedFlags(changed | 1) makes the 146 test fail, so the body
                    // runs again while the defaults block keeps the stored defaults.
                    EmptyStateComposableKt.EmptyStateComposable(modifier3, text3, content3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
