/*
 * Draws an announcement as a bottom-sheet layout: a column holding a close button centred at the
 * top, a 14 dp spacer, and a full-width surface with rounded first corners that shows the
 * announcement text as HTML. AnnouncementBottomSheet drives the Compose Composer directly. It
 * opens groups and layout nodes in a fixed order and closes them in reverse, so any new child must
 * sit between a matching start and end. Tapping the close button calls onCrossClick, and the
 * SheetBody lambda reads the text from announcementValue. Once the restart group ends, a Restart
 * lambda is registered so the runtime can call the function again with the same arguments.
 */
package app.announcement.compose;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material.IconButtonKt;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.PitchValues;

import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_select_module.announcement.ComposableSingletons$AnnouncementBottomSheetKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;

import ui.components.TextViewsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnnouncementBottomSheetKt {

    /**
     * Renders the announcement content inside a bottom sheet using the provided value.
     */
    public static final void AnnouncementBottomSheet(final String announcementValue, final Function0<Unit> onCrossClick, Composer composer, final int i) {
        // Both arguments are null-checked before any group is opened, so a null passed from Java
        // throws before the composer's groups are touched.
        Intrinsics.checkNotNullParameter(announcementValue, "announcementValue");
        Intrinsics.checkNotNullParameter(onCrossClick, "onCrossClick");
        // The restart group wraps the whole body and is paired with endRestartGroup at the end.
        // The scope that call returns is what lets the runtime recompose just this function.
        Composer startRestartGroup = composer.startRestartGroup(1336912312);
        int partialDirty = i;
        // Builds the dirty mask from the caller's flags. When the caller left the three low bits
        // for announcementValue at zero, the composer is asked, and 4 (changed) or 2 (unchanged)
        // is ORed in. The next line does the same for onCrossClick in the next three bits, using
        // 32 or 16.
        if ((i & 14) == 0) {
            partialDirty = (startRestartGroup.changed(announcementValue) ? 4 : 2) | i;
        }
        final int dirty = (i & 112) == 0 ? partialDirty | (startRestartGroup.changedInstance(onCrossClick) ? 32 : 16) : partialDirty;
        // With both arguments unchanged the mask is 2 | 16 = 18, and 18 & 91 == 18, so while the
        // composer is skipping the body is not run. A changed text gives 4 | 16 = 20, and 20 & 91
        // = 16, which is not 18, so the body is rerun.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1336912312, dirty, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCardBottomSheet (AnnouncementBottomSheet.kt:28)");
            }
            // Column with top arrangement and start alignment. Its measure policy is computed
            // before the node exists so it can be set on the node right after creation.
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
            // Node work only proceeds when the composer's applier is an Applier; otherwise
            // invalidApplier is called first.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor factory. On
            // later passes the existing node is reused and only its properties are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so unchanged recompositions do not reapply it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
            }
            // The column's modifier is materialized onto the node before any child is emitted.
            LayoutValues.materialize(columnContent, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // The close-button box is centred horizontally in the column with a transparent
            // background, and the box itself places its content top-centre.
            Modifier closeModifier = ColumnScopeInstance.INSTANCE.align(LayoutValues.background(companion, PageValues.transparent()), alignment.getCenterHorizontally());
            Alignment boxAlignment = alignment.getTopCenter();
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(closeModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
                boxUpdater.apply(Integer.valueOf(boxHash), setBoxHash);
            }
            LayoutValues.materialize(boxContent, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The button uses onCrossClick as its click handler and a shared composable lambda as
            // its content. Shifting dirty right by 3 and masking with 14 moves onCrossClick's bits
            // into the first-parameter slot (16 becomes 2, 32 becomes 4).
            IconButtonKt.IconButton(onCrossClick, null, false, null, ComposableSingletons$AnnouncementBottomSheetKt.instance.getLambda1(), startRestartGroup, ((dirty >> 3) & 14) | 24576, 14);
            // Closes, in reverse, the box content group, the box node and the two groups opened
            // before it. A missing or reordered end would leave the composer's groups mismatched.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The same 14 dp value sets both the spacer height under the button and the radius of
            // the surface's first two corners.
            float sheetSpacing = 14;
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(sheetSpacing)), startRestartGroup, 6);
            // Sheet body showing the announcement text
            final class SheetBody extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The generic entry point unboxes the change flags and delegates to the typed
                    // invoke below.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // The sheet content is skipped when the flags give (i2 & 11) == 2 and the
                    // composer allows skipping.
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1301500730, i2, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCardBottomSheet.<anonymous>.<anonymous> (AnnouncementBottomSheet.kt:57)");
                        }
                        // announcementValue is captured from the enclosing call, so each SheetBody
                        // built during a recomposition shows that call's value.
                        String text = announcementValue;
                        Modifier.Companion textCompanion = Modifier.Companion;
                        float textPadding = 16;
                        // Padding is 16, 16, 6 and 16 dp in argument order, and the body style is
                        // recoloured to the theme's onSurface color. The mask dirty & 14 forwards
                        // announcementValue's change bits to the text's first parameter.
                        TextViewsKt.HtmlTextTB(text, LayoutValues.padding(textCompanion, LayoutValues.dp(textPadding), LayoutValues.dp(textPadding), LayoutValues.dp(6), LayoutValues.dp(textPadding)),
                                PitchValues.withColor(TypographyKt.bodyStyle(), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable))), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false,
                                0L, null, null, composer2, dirty & 14 | 48, 0, 524280);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Arity 2 matches the (Composer, Int) shape the composable lambda is invoked with.
                 */
                public SheetBody() {
                    super(2);
                }
            }
            // The surface fills the full width, with 14 dp for the first two corner sizes and 0
            // for the last two. Its body is a tracked composable lambda whose key equals the one
            // traced inside SheetBody.
            MaterialValues.surface(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(sheetSpacing), LayoutValues.dp(sheetSpacing), 0.0f, 0.0f), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1301500730, true, new SheetBody()), startRestartGroup, 0);
            // Closes the column content group, the column node and the two groups opened with it,
            // mirroring the starts at the top.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer jumps over this group and keeps what it emitted
            // last time.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        // With a null scope nothing is registered. Otherwise the Restart lambda is stored so the
        // runtime can recompose this function later.
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Calls the function again with the captured arguments and the original flags,
                    // with the lowest bit set, passed through updateChangedFlags.
                    AnnouncementBottomSheetKt.AnnouncementBottomSheet(announcementValue, onCrossClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
