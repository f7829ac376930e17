/*
 * Draws one expandable row of an accordion: a clickable full-width bar with a title, a subtitle
 * that animates in only when this item's index equals the shared expanded index, and an arrow icon
 * that flips when open. The caller owns which item is open. A click only reports through onClick,
 * and nothing changes until the caller passes the new expandedIndex back in. AccordionItem first
 * folds each parameter's change state into dirty. It then either skips or emits a Row that holds a
 * Column and the icon, and finally registers itself to re-run with the same arguments.
 */
package app.ui.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import composeui.KitValues;
import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.ui.Modifier;




import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import kotlin.jvm.internal.Lambda;


public final class AccordionKt {
    /**
     * The last three parameters follow the composable calling convention. changed holds one
     * three-bit change slot per parameter above a force bit. defaults has one bit per parameter
     * left to its default: bit 1 is subtitle and bit 4 is backgroundColor.
     */
    public static final void AccordionItem(String title, String subtitle, int itemIndex, int expandedIndex,
            long backgroundColor, Function1<? super Integer, kotlin.Unit> onClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every start call below must be matched by an end call in reverse order before
        // endRestartGroup; changing the nesting means moving both halves together.
        Composer restartComposer = composer.startRestartGroup(-358171969);
        // A defaulted title is marked 6 so it is never compared. Otherwise, when the caller
        // supplied no change state, the composer is asked, and the slot gets 4 for changed or 2
        // for unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int subtitleDefault = defaults & 2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            // Subtitle uses the same rule in the second slot (mask 0x70). currentSubtitle starts
            // as the passed value in every branch and is replaced only by the empty default
            // further down.
            dirty |= 0x30;
            currentSubtitle = subtitle;
        } else if ((changed & 0x70) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        } else {
            currentSubtitle = subtitle;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(itemIndex) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(expandedIndex) ? 2048 : 1024;
        }
        // backgroundColor is compared only when it was passed explicitly. A defaulted colour is
        // first marked unchanged (8192), and its slot is cleared again once the theme default is
        // resolved below.
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.changed(backgroundColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((0x70000 & changed) == 0) {
            // onClick is compared by instance, so a new lambda object on each recomposition counts
            // as changed even if it behaves the same.
            clickFlag = restartComposer.changedInstance(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // The body is skipped only when, under mask 0x5b6db, every slot holds 2, which sums to
        // 0x12492, and the composer is skipping. The mask includes bit 0, so a forced call never
        // skips. For example, a new title puts 4 in its slot, the masked value differs, and the
        // row is rebuilt.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart with valid defaults, subtitle and backgroundColor already hold the
            // values resolved on the previous run and are not recomputed. Only the colour slot is
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (subtitleDefault != 0) {
                    // An omitted subtitle becomes the empty string, so the expanded area still
                    // renders but shows no text.
                    currentSubtitle = "";
                }
                if ((defaults & 0x10) != 0) {
                    // The default background is the theme's surface colour read through KitValues,
                    // so this call reads MaterialTheme colours.
                    backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    dirty &= ~0xe000;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-358171969, dirty, -1,
                        "com.sampleapp.ui_kit.components.custom.AccordionItem (Accordion.kt:36)");
            }
            // Open state is derived, not stored. itemIndex 2 with expandedIndex 2 gives true, and
            // expandedIndex -1 matches no index of zero or more, so every item is closed.
            final boolean expanded = itemIndex == expandedIndex;
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), backgroundColor);
            Boolean expandedKey = expanded;
            Integer indexKey = itemIndex;
            // The click handler is remembered and rebuilt only when onClick, expanded or itemIndex
            // changes. It captures all three, so a stale handler would send the wrong value after
            // the item opens or closes.
            restartComposer.startReplaceableGroup(1618982084);
            boolean clickChanged = restartComposer.changed(onClick);
            boolean invalid = restartComposer.changed(expandedKey) | clickChanged | restartComposer.changed(indexKey);
            Object clickHandler = restartComposer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                // Clicking an open item collapses it (-1), otherwise opens this one.
                final class ToggleClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        onClick.invoke(expanded ? -1 : itemIndex);
                    }

                    public ToggleClick() {
                        super(0);
                    }
                }
                clickHandler = new ToggleClick();
                restartComposer.updateRememberedValue(clickHandler);
            }
            restartComposer.endReplaceableGroup();
            // Padding is applied after clickable, so the whole padded bar reacts to taps, not just
            // the text.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(background, (Function0) clickHandler), LayoutValues.dp(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceEvenly();
            restartComposer.startReplaceableGroup(693286680);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Each layout node follows the same sequence: check the applier, start a reusable
            // node, create it on first composition or reuse it afterwards, then set its measure
            // policy, composition locals and key hash.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the hash differs
            // from the remembered one, which avoids rewriting it on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column takes 80% of the row width, leaving the rest for the spacer and the
            // icon.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 0.8F);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.getBodyMedium();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeKey));
            int flags = dirty;
            MaterialValues.text(title, Modifier.Companion, titleColor, titleStyle, restartComposer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), restartComposer, 6);
            // The resolved subtitle is copied into an effectively final local so the animated
            // content class can capture it.
            String shownSubtitle = currentSubtitle;
            // Runs inside AnimatedVisibility with its own composer, so it reads theme colours
            // through innerComposer rather than the outer one.
            final class SubtitleContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((AnimatedVisibilityScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer innerComposer,
                        int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1098016179, innerChanged, -1,
                                "com.sampleapp.ui_kit.components.custom.AccordionItem.<anonymous>.<anonymous>.<anonymous> (Accordion.kt:72)");
                    }
                    TextStyle subtitleStyle = TypographyKt.getTitleLarge();
                    long subtitleColor = ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                    MaterialValues.text(shownSubtitle, Modifier.Companion, subtitleColor, subtitleStyle, innerComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public SubtitleContent() {
                    super(3);
                }
            }
            // AnimatedVisibility is called on the column scope, so the subtitle expands and
            // collapses inside the text column, driven only by expanded.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1098016179, true, new SubtitleContent()), restartComposer,
                    1572870, 30);
            // These calls close the column's groups and node in reverse order of their starts,
            // before the row adds its remaining children.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(20)), restartComposer, 6);
            // The arrow icon is 24 dp tall and is rotated 180 degrees when open and 0 when closed.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_down_arrow,
                    restartComposer, 0),
                    "Accordion expanded indicator icon",
                    RotateKt.rotate(LayoutValues.height(companion, LayoutValues.dp(24)), expanded ? 180.0F : 0.0F),
                    null, null, 0.0F,
                    KitValues.tint(ColorPalette.getThemedColor054_196(materialTheme.getColors(restartComposer, themeKey))), restartComposer,
                    56, 56);
            // Closes the row's groups and node, mirroring the starts made for the row.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentSubtitle = shownSubtitle;
        }
        // A scope is returned only when this call can be restarted on its own; the registered
        // lambda then re-runs AccordionItem with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            String restartSubtitle = currentSubtitle;
            long restartColor = backgroundColor;
            final class RecomposeAccordion extends Lambda implements Function2 {
                public RecomposeAccordion() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets the force bit, and defaults is passed unchanged.
                    // restartSubtitle and restartColor are already resolved, so the restart branch
                    // above keeps them as they are.
                    AccordionKt.AccordionItem(title, restartSubtitle, itemIndex, expandedIndex, restartColor, onClick,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeAccordion());
        }
    }
}
