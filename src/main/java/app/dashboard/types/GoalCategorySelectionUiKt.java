/*
 * Renders the goal category selection bottom sheet and each of its radio-button rows.
 * preSuperGoalCategorySelectionBottomSheet wraps a lazy column in a surface joined to nested
 * scrolling and hands the column GoalCategoryListContent, which builds one row per tag with
 * goalCategoryItemWithRadioButton. A tap on a row or on its radio button calls the row's onClick,
 * which ends at the caller's tag selection callback. Both functions open a restart group; when the
 * composer returns a scope, they register a handler that calls the same function again with the
 * same arguments, so Compose can recompose it alone.
 */
package app.dashboard.types;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag;

import ui.components.BackgroundsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;

import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;

public final class GoalCategorySelectionUiKt {
    /**
     * Draws one tappable row: a 24 dp radio button showing isSelected, then the title text. The
     * title uses the surface text color when selected and the secondary text color otherwise. A
     * tap on the row and a tap on the radio button both call onClick.
     */
    public static final void goalCategoryItemWithRadioButton(Modifier modifier, String goalCategoryTitle, boolean isSelected, Function0<Unit> onClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalCategoryTitle, "goalCategoryTitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(764473176);
        // Each parameter has a 3-bit slot in dirty: 14 for modifier, 112 for title, 896 for
        // isSelected and 7168 for onClick. For any slot the caller left empty, the composer sets
        // the changed bit (4, 32, 256 or 2048) or the same bit (2, 16, 128 or 1024).
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(goalCategoryTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the same bits of all four slots. The row is therefore skipped
        // only when every parameter is flagged unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((5851 & dirty) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764473176, dirty, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.GoalCategoryItemWithRadioButtonUI (PreSuperGoalCategorySelectionBottomSheetUI.kt:120)");
            }
            composer.startReplaceableGroup(1157296644);
            // The remembered state is rebuilt with the new isSelected whenever isSelected differs
            // from the last composition, so a new value from the parent replaces any local toggle.
            boolean stateKeyChanged = composer.changed(Boolean.valueOf(isSelected));
            Object rememberedState = composer.rememberedValue();
            if (stateKeyChanged || rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(isSelected), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            composer.endReplaceableGroup();
            final MutableState<Boolean> selectedState = (MutableState) rememberedState;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background is applied before clickable and padding, so the colored area and the
            // tap area both include the padding added after them.
            Modifier background = LayoutValues.background(modifier, ColorValues.background(materialTheme.getColors(composer, themeStable)));
            composer.startReplaceableGroup(1157296644);
            // The click wrapper is cached and rebuilt only when onClick changes. This keeps the
            // clickable modifier's lambda the same between recompositions.
            boolean onClickChanged = composer.changed(onClick);
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onClick.invoke();
                    }
                }
                rememberedClick = new ClickHandler();
                composer.updateRememberedValue(rememberedClick);
            }
            composer.endReplaceableGroup();
            Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(background, (Function0<Unit>) rememberedClick), LayoutValues.dp(16), LayoutValues.dp(18));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the row's layout node on first composition and reuses it afterwards. The
            // measure policy, composition locals and key hash are then written to it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Sets the key hash only when inserting or when it has changed since the last
            // composition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier radioModifier = LayoutValues.size(LayoutValues.padding(Modifier.Companion, 0.0f, 0.0f, LayoutValues.dp(8), 0.0f), LayoutValues.dp(24));
            // The selected color is the theme's primary color. The unselected color depends on
            // whether dark mode is on.
            RadioButtonColors radioColors = LayoutScopes.radioButtonColors(KitValues.primary(materialTheme.getColors(composer, themeStable)), BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.unselectedDark() : ColorPalette.unselectedLight(), composer, 0);
            composer.startReplaceableGroup(511388516);
            // The toggle captures both selectedState and onClick, so it is rebuilt when either one
            // changes.
            boolean toggleChanged = composer.changed(selectedState) | composer.changed(onClick);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                final class ToggleHandler extends Lambda implements Function0 {
                    public ToggleHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        // Flips the local state before forwarding the tap to onClick.
                        selectedState.setValue(!selectedState.getValue().booleanValue());
                        onClick.invoke();
                    }
                }
                rememberedToggle = new ToggleHandler();
                composer.updateRememberedValue(rememberedToggle);
            }
            composer.endReplaceableGroup();
            // The radio button shows isSelected, not selectedState. Shifting dirty right by 6 and
            // masking with 14 moves isSelected's slot (896) into the slot of RadioButton's first
            // argument.
            RadioButtonKt.RadioButton(isSelected, (Function0) rememberedToggle, radioModifier, false, null, radioColors, composer, ((dirty >> 6) & 14) | 384, 24);
            Modifier titleModifier = LayoutValues.padding(Modifier.Companion, 0.0f, 0.0f, LayoutValues.dp(12), 0.0f);
            TextStyle titleStyle = TypographyKt.bodyStyle();
            long titleColor;
            // Each color branch runs in its own group with a distinct key, so Compose can tell
            // which branch ran in the last composition.
            if (isSelected) {
                composer.startReplaceableGroup(189264393);
                titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(189264461);
                titleColor = ColorPalette.secondaryTextColor(materialTheme.getColors(composer, themeStable));
                composer.endReplaceableGroup();
            }
            // Shifting dirty right by 3 and masking with 14 moves the title's slot (112) into the
            // first-argument slot of the text call.
            KitValues.textEllipsis(goalCategoryTitle, titleModifier, titleColor, 2, titleStyle, composer, ((dirty >> 3) & 14) | 48);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group may be recomposed on its own. The handler passes the
        // original flags with bit 0 set so that the re-run does not skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartHandler extends Lambda implements Function2 {
                public RestartHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    GoalCategorySelectionUiKt.goalCategoryItemWithRadioButton(modifier, goalCategoryTitle, isSelected, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartHandler());
        }
    }

    /**
     * Shows the goal category sheet. The list may be null, but selectedTag and the callback must
     * not be. The selected tag and the callback pass down unchanged to every row.
     */
    public static final void preSuperGoalCategorySelectionBottomSheet(final List<GoalCategoryTag> list, final GoalCategoryTag selectedTag, final Function1<? super GoalCategoryTag, Unit> onFilterTagSelected, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(selectedTag, "selectedTag");
        Intrinsics.checkNotNullParameter(onFilterTagSelected, "onFilterTagSelected");
        Composer composer = parentComposer.startRestartGroup(-1679526682);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1679526682, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.PreSuperGoalCategorySelectionBottomSheetUI (PreSuperGoalCategorySelectionBottomSheetUI.kt:48)");
        }
        // The scroll position is remembered across recompositions and starts at the first item
        // with no offset.
        final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        // A null list is treated as empty, so the sheet then holds only the header item.
        final List<GoalCategoryTag> tags = list == null ? CollectionsKt.emptyList() : list;
        // The interop nested-scroll connection lets a scroll parent that hosts this Compose
        // content take part in the sheet's scrolling.
        Modifier sheetModifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1), null);
        final class SheetContent extends Lambda implements Function2 {
            public SheetContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The sheet content is skipped only when its flags report no change and the
                // composer allows skipping.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(62839330, contentChanged, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.PreSuperGoalCategorySelectionBottomSheetUI.<anonymous> (PreSuperGoalCategorySelectionBottomSheetUI.kt:58)");
                    }
                    // The list fills the width and takes only as much height as its content needs.
                    Modifier listModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
                    float cornerRadius = 16;
                    // Only the top corners are rounded.
                    RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f);
                    // The column's background uses the theme's background color and the
                    // top-rounded shape. GoalCategoryListContent then fills the column with the
                    // header and the tag rows.
                    LazyDslKt.LazyColumn(LayoutValues.background(listModifier, ColorValues.background(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable)), shape), listState, null, false, Arrangement.INSTANCE.getTop(), null, null, false, new GoalCategoryListContent(tags, selectedTag, onFilterTagSelected), contentComposer, 24576, 236);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The content lambda is remembered under the same key as its trace id, so the surface
        // keeps one content instance across recompositions.
        MaterialValues.surface(sheetModifier, RectangleShapeKt.getRectangleShape(), (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambda(composer, 62839330, true, new SheetContent()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On restart, the sheet re-runs with the original list, which may still be null and is
        // then treated as empty again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class SheetRestartHandler extends Lambda implements Function2 {
                public SheetRestartHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    GoalCategorySelectionUiKt.preSuperGoalCategorySelectionBottomSheet(list, selectedTag, onFilterTagSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SheetRestartHandler());
        }
    }
}
