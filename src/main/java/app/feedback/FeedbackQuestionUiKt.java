/*
 * Renders one feedback question with Jetpack Compose as a column holding either a row with the
 * question title beside its selectable options, or the title above a bordered free-text comment
 * field, followed by a divider in both cases. feedbackQuestionUi picks the branch, builds the
 * styled title (adding a " *" marker when the question is mandatory) and calls
 * feedbackOptionColumn once per option, which draws a radio button over a label and forwards
 * clicks to the caller. In the comment branch the typed text lives in a remembered MutableState
 * seeded from the question; each edit updates that state, writes the text back onto the question
 * object and then calls onCommentEdited. Both composables open a restart group and, when it
 * closes, register a lambda that calls them again with the same arguments.
 */
package app.feedback;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonDefaults;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$FeedbackQuestionUIKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analysis.WAIFeedbackOptions;
import app.analysis.WAIFeedbackQuestionsOptions;

import composeui.ChapterAnalysisValues;
import composeui.FeedbackQuestionValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.PageValues;
import composeui.TextValues;
import app.ui.theme.TypographyKt;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

/**
 * Holds only static composable functions and small state helpers; no instance is created and no
 * fields are kept, so all UI state lives in the composer or in the question objects passed in.
 */
public final class FeedbackQuestionUiKt {

    /**
     * Draws one answer option as a column of a radio button above its label, both centered
     * horizontally. The selected look comes only from option.isSelected(), not from local state,
     * so a click changes nothing on screen until the caller updates the option and this is
     * recomposed. Bit 1 of defaultMask means the caller omitted the modifier, and
     * Modifier.Companion is used instead.
     */
    public static final void feedbackOptionColumn(Modifier modifier, WAIFeedbackOptions option, Function0<Unit> onOptionSelected, Composer composer, int changed, int defaultMask) {
        // Every start...Group and startNode below must be closed in reverse order before
        // endRestartGroup, or the composer's group structure is corrupted.
        Composer composer2 = composer.startRestartGroup(-518558553);
        Modifier modifier2;
        if ((defaultMask & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Tracing runs only while a trace is in progress; traceEventEnd near the end of the method
        // closes this event under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-518558553, changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.FeedbackOptionColumn (FeedbackQuestionUI.kt:182)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        int columnChanged = changed & 14 | 384;
        composer2.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        int i14 = columnChanged >> 3;
        // The column stacks its children from the top and centers each one horizontally.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer2, (i14 & 112) | (i14 & 14));
        composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
        int materializerChanged = (((columnChanged << 3) & 112) << 9) & 7168 | 6;
        // A layout node can only be emitted under an Applier; any other applier is reported
        // through invalidApplier before the node is started.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startNode();
        // On first composition (inserting) a new layout node is built from the constructor; on
        // later recompositions the existing node is reused and only updated.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer updaterComposer = composer2;
        // The measure policy and the current composition locals are handed to LayoutValues.setNode
        // together with the matching setter from ComposeUiNode.
        LayoutValues.setNode(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insert or when it differs from the
        // remembered value, so an unchanged hash is not reapplied on each recomposition.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), currentCompositeKeyHash)) {
            updaterComposer.updateRememberedValue(currentCompositeKeyHash);
            updaterComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier's materializer runs before any child is emitted into the column.
        LayoutValues.materialize(materializer, composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        boolean selected = option.isSelected();
        // The click lambda is remembered and rebuilt only when onOptionSelected changes or on
        // first composition, when the slot still holds the empty sentinel. For example, two
        // recompositions with the same callback reuse one SelectOption, so RadioButton sees a
        // stable onClick.
        composer2.startReplaceableGroup(1157296644);
        boolean callbackChanged = composer2.changed(onOptionSelected);
        Object rememberedValue = composer2.rememberedValue();
        if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // Adapts the zero-argument callback to the Function0 shape RadioButton needs; invoke
            // runs select and returns Unit.
            final class SelectOption extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    select();
                    return Unit.INSTANCE;
                }

                public final void select() {
                    onOptionSelected.invoke();
                }

                public SelectOption() {
                    super(0);
                }
            }
            rememberedValue = new SelectOption();
            composer2.updateRememberedValue(rememberedValue);
        }
        composer2.endReplaceableGroup();
        Function0 onClick = (Function0) rememberedValue;
        RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // RadioButton gets the option's selected flag and the remembered click handler; its colors
        // are built from two palette swatches through LayoutScopes.radioButtonColors.
        RadioButtonKt.RadioButton(selected, onClick, null, false, null, LayoutScopes.radioButtonColors(ColorPalette.getSwatch006(), ColorPalette.getSwatch032(), composer2, 0), composer2, 0, 28);
        String optionText = option.getOptionText();
        TextStyle optionStyle = TypographyKt.getBodySmall();
        TextAlign textAlign = TextValues.textAlignCenter();
        long textColor;
        // Label color depends on selection: selected uses the theme's onSurface color, unselected
        // uses swatch196. Each branch opens its own replaceable group with its own key, so
        // flipping selection swaps groups instead of confusing their slots.
        if (option.isSelected()) {
            composer2.startReplaceableGroup(-1751427992);
            textColor = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
        } else {
            composer2.startReplaceableGroup(-1751427956);
            textColor = ColorPalette.getSwatch196();
        }
        composer2.endReplaceableGroup();
        // The label is centered text in the bodySmall style, drawn with the color chosen above and
        // padding from LayoutValues.padding.
        MaterialValues.text(optionText, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(4), 0.0F), textColor, textAlign, optionStyle, composer2, 0);
        // Closes the column content group, the node, and the two layout groups opened above, in
        // reverse order.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the lambda registered
        // here is what the runtime calls to do that.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier for the restart lambda; because defaultMask is passed
            // unchanged, bit 1 still swaps in Modifier.Companion on restart.
            Modifier modifier3 = modifier2;
            final class RestartOptionColumn extends Lambda implements Function2 {
                public RestartOptionColumn() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Re-enters with the same option and callback, passing changed with its lowest
                    // bit set through updateChangedFlags.
                    FeedbackQuestionUiKt.feedbackOptionColumn(modifier3, option, onOptionSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            endRestartGroup.updateScope(new RestartOptionColumn());
        }
    }

    /**
     * Draws one question. The question object is read for its text, the mandatory flag, options
     * and comment, and it is also written: the comment branch calls setComment on it for each
     * edit. Option clicks are only reported through onOptionSelected with the clicked option;
     * selection state is not changed here.
     */
    public static final void feedbackQuestionUi(WAIFeedbackQuestionsOptions waiFeedbackQuestionsOptions, Function1<? super WAIFeedbackOptions, Unit> onOptionSelected, Function0<Unit> onCommentEdited, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1260332393);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1260332393, changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.FeedbackQuestionUI (FeedbackQuestionUI.kt:46)");
        }
        composer2.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column has no modifier, stacks from the top and aligns children to the start
        // edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer updaterComposer = composer2;
        LayoutValues.setNode(updaterComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), currentCompositeKeyHash)) {
            updaterComposer.updateRememberedValue(currentCompositeKeyHash);
            updaterComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A question with options shows them as a row of radio buttons; otherwise a comment box is shown.
        boolean showOptions = false;
        // A comment question always takes the comment branch, even if it has options. Otherwise a
        // null or empty option list also falls back to the comment field. Example:
        // isCommentQuestion false and options empty gives showOptions false, so a text field is
        // drawn.
        if (!waiFeedbackQuestionsOptions.isCommentQuestion()) {
            Collection options = waiFeedbackQuestionsOptions.getOptions();
            showOptions = options != null && !options.isEmpty();
        }
        if (showOptions) {
            composer2.startReplaceableGroup(-1805367772);
            // The same 16 dp is used as the row's vertical padding and the title's horizontal
            // padding.
            float padding = 16;
            Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(padding));
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            // Title and options in this row are centered vertically against each other.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updaterComposer2 = composer2;
            LayoutValues.setNode(updaterComposer2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), currentCompositeKeyHash2)) {
                updaterComposer2.updateRememberedValue(currentCompositeKeyHash2);
                updaterComposer2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializer2, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer2.startReplaceableGroup(1998225037);
            // Builds the title as styled text: the question in swatch196 at size 18, then an
            // optional marker. pushStyle returns an index and pop runs in finally, so the style
            // span is closed even if appending fails.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            TextStyle questionStyle = TypographyKt.getTitleSmall();
            float questionFontSize = 18;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            int questionStyleIndex = builder.pushStyle(FeedbackQuestionValues.withColorAndSize(questionStyle, ColorPalette.getSwatch196(), questionFontSize).toSpanStyle());
            try {
                builder.append(waiFeedbackQuestionsOptions.getQuestion());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(questionStyleIndex);
            }
            // Mandatory questions get a " *" in swatch073 after the question, in its own span.
            // Example: "Rate the session" becomes "Rate the session *" with only the star in the
            // marker color.
            if (waiFeedbackQuestionsOptions.isMandatory()) {
                TextStyle markerStyle = TypographyKt.getTitleSmall();
                float markerFontSize = 18;
                int markerStyleIndex = builder.pushStyle(FeedbackQuestionValues.withColorAndSize(markerStyle, ColorPalette.swatch073, markerFontSize).toSpanStyle());
                try {
                    builder.append(" *");
                } finally {
                    builder.pop(markerStyleIndex);
                }
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer2.endReplaceableGroup();
            TextStyle titleStyle = FeedbackQuestionValues.withSize(TypographyKt.getTitleSmall(), 18);
            long swatch196 = ColorPalette.getSwatch196();
            // The title and the options row each take weight 1 with fill, so they split the row's
            // remaining width evenly, each getting half.
            Modifier questionModifier = LayoutValues.padding(rowScope.weight(companion, 1.0f, true), LayoutValues.dp(padding), 0.0F);
            KitValues.text(annotatedString, questionModifier, swatch196, titleStyle, composer2, 0);
            // Inside this half each option also gets weight 1, so N options share it equally; with
            // three options each gets a third of the half.
            Modifier optionsModifier = rowScope.weight(companion, 1.0f, true);
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy optionsMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(optionsModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer updaterComposer3 = composer2;
            LayoutValues.setNode(updaterComposer3, optionsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), currentCompositeKeyHash3)) {
                updaterComposer3.updateRememberedValue(currentCompositeKeyHash3);
                updaterComposer3.apply(currentCompositeKeyHash3, setCompositeKeyHash3);
            }
            LayoutValues.materialize(materializer3, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(1998226328);
            // getOptions() is called again here; it is non-null and non-empty because this branch
            // runs only when showOptions was true.
            Iterator<WAIFeedbackOptions> iterator = waiFeedbackQuestionsOptions.getOptions().iterator();
            while (iterator.hasNext()) {
                WAIFeedbackOptions feedbackOption = iterator.next();
                // A new SelectFeedbackOption is made on each pass, capturing that pass's option,
                // so a click reports exactly the option that was tapped. It is not remembered, so
                // each recomposition makes fresh instances.
                final class SelectFeedbackOption extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onOptionSelected.invoke(feedbackOption);
                    }

                    public SelectFeedbackOption() {
                        super(0);
                    }
                }
                // defaultMask is 0, so the weighted modifier passed here is used instead of
                // Modifier.Companion.
                feedbackOptionColumn(rowScope.weight(Modifier.Companion, 1.0f, true), feedbackOption, new SelectFeedbackOption(), composer2, 64, 0);
            }
            // Closes, in reverse order, the loop group, the options row content, its node and
            // layout groups, the title row content, its node and layout groups, and finally this
            // branch's group.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        } else {
            // The comment branch opens its own replaceable group with a key different from the
            // options branch; the inner group opened next only wraps building the title and closes
            // once it is built.
            composer2.startReplaceableGroup(-1805370983);
            composer2.startReplaceableGroup(-1805370946);
            AnnotatedString.Builder builder2 = new AnnotatedString.Builder(16);
            TextStyle questionStyle = TypographyKt.getTitleSmall();
            float questionFontSize = 18;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            int questionStyleIndex = builder2.pushStyle(FeedbackQuestionValues.withColorAndSize(questionStyle, ColorPalette.getSwatch196(), questionFontSize).toSpanStyle());
            try {
                builder2.append(waiFeedbackQuestionsOptions.getQuestion());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder2.pop(questionStyleIndex);
            }
            if (waiFeedbackQuestionsOptions.isMandatory()) {
                TextStyle markerStyle = TypographyKt.getTitleSmall();
                float markerFontSize = 18;
                int markerStyleIndex = builder2.pushStyle(FeedbackQuestionValues.withColorAndSize(markerStyle, ColorPalette.swatch073, markerFontSize).toSpanStyle());
                try {
                    builder2.append(" *");
                } finally {
                    builder2.pop(markerStyleIndex);
                }
            }
            AnnotatedString annotatedString2 = builder2.toAnnotatedString();
            composer2.endReplaceableGroup();
            // Here the title uses titleLarge with the theme's onSurface color, full width with 16
            // dp padding, unlike the options branch, which uses titleSmall at size 18 in
            // swatch196.
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            long primary = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
            float padding = 16;
            Modifier questionModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(padding)), 1.0F);
            KitValues.text(annotatedString2, questionModifier, primary, titleLarge, composer2, 0);
            // The comment state is remembered and keyed on the question's current comment: it is
            // recreated and reseeded whenever getComment() returns a different value, or on first
            // composition. Example: typing "ab" after "a" writes "ab" to the question, so the next
            // recomposition sees a new key and reseeds the state with "ab".
            String comment = waiFeedbackQuestionsOptions.getComment();
            composer2.startReplaceableGroup(1157296644);
            boolean commentChanged = composer2.changed(comment);
            Object rememberedValue = composer2.rememberedValue();
            if (commentChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(waiFeedbackQuestionsOptions.getComment(), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            MutableState mutableState = (MutableState) rememberedValue;
            Modifier modifierPadding = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(padding), 0.0F, LayoutValues.dp(padding), LayoutValues.dp(padding));
            float borderWidth = LayoutValues.dp(1);
            long swatch203 = ColorPalette.getSwatch203();
            float cornerRadius = 12;
            // Draws a 1 dp swatch203 border with 12 dp rounded corners, then adds 12 dp padding
            // after it, so the field sits inside the border clear of the curved corners; swapping
            // the order would put the padding outside the border.
            Modifier modifierBorder = LayoutValues.padding(LayoutValues.border(modifierPadding, borderWidth, swatch203, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(cornerRadius));
            composer2.startReplaceableGroup(733328855);
            // The box holds the field at its top-start corner; the false flag leaves the box's
            // minimum size off its child.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(modifierBorder);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor4);
            } else {
                composer2.useNode();
            }
            Composer updaterComposer4 = composer2;
            LayoutValues.setNode(updaterComposer4, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer4, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), currentCompositeKeyHash4)) {
                updaterComposer4.updateRememberedValue(currentCompositeKeyHash4);
                updaterComposer4.apply(currentCompositeKeyHash4, setCompositeKeyHash4);
            }
            LayoutValues.materialize(materializer4, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The field wraps its content height and is centered vertically within that height.
            Modifier fieldModifier = SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false);
            String currentComment = getComment(mutableState);
            // A null comment is shown as an empty string, since the field needs non-null text.
            String str = currentComment == null ? "" : currentComment;
            TextStyle fieldStyle = TypographyKt.getTitleLarge();
            KeyboardOptions keyboardOptions = FeedbackQuestionValues.doneKeyboardOptions();
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long swatch1962 = ColorPalette.getSwatch196();
            Color.Companion colorCompanion = Color.Companion;
            long unspecified1 = PageValues.transparent();
            long unspecified2 = PageValues.transparent();
            long unspecified3 = PageValues.transparent();
            long unspecified4 = PageValues.transparent();
            long unspecified5 = PageValues.transparent();
            // The field colors are built from swatch196, swatch006 and five transparent values
            // through textFieldColorsWithDisabled.
            TextFieldColors textFieldColors = FeedbackQuestionValues.textFieldColorsWithDisabled(swatch1962, unspecified1, unspecified2, ColorPalette.getSwatch006(), unspecified3, unspecified4, unspecified5, composer2, 0);
            // Runs on each keystroke in this order: update the local state so the field shows the
            // new text at once, store the text on the question object, then tell the caller the
            // comment changed.
            final class EditComment extends Lambda implements Function1 {
                @Override
                public Object invoke(Object text) {
                    invoke((String) text);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    FeedbackQuestionUiKt.updateComment(mutableState, it);
                    waiFeedbackQuestionsOptions.setComment(it);
                    onCommentEdited.invoke();
                }

                public EditComment() {
                    super(1);
                }
            }
            // The field gets the current text, the edit handler, the titleLarge style, a shared
            // composable lambda from ComposableSingletons, keyboard options from
            // doneKeyboardOptions and the colors built above.
            FeedbackQuestionValues.textField(str, new EditComment(), fieldModifier, fieldStyle, ComposableSingletons$FeedbackQuestionUIKt.INSTANCE.getLambda1(), keyboardOptions, textFieldColors, composer2, 0);
            // Closes the box content group, the box node, its two layout groups and the comment
            // branch group, in reverse order.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // The divider is drawn after either branch, inside the outer column, so every question
        // ends with one.
        ChapterAnalysisValues.divider(composer2, 0);
        // Closes the outer column content group, its node and its two layout groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in feedbackOptionColumn, a non-null scope gets a lambda that recomposes this question
        // with the same three arguments.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartQuestion extends Lambda implements Function2 {
                public RestartQuestion() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The same question object is passed again, so any comment written to it by
                    // EditComment is what the restart reads.
                    FeedbackQuestionUiKt.feedbackQuestionUi(waiFeedbackQuestionsOptions, onOptionSelected, onCommentEdited, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartQuestion());
        }
    }

    /**
     * Reading the state's value during composition subscribes the current scope, so a later write
     * recomposes the comment field.
     */
    public static final String getComment(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Writing the value triggers recomposition of readers; with the structural equality policy
     * used at creation, writing an equal string does not.
     */
    public static final void setComment(MutableState<String> mutableState, String comment) {
        mutableState.setValue(comment);
    }

    /**
     * Entry point used by EditComment; it only forwards to setComment with the untyped state.
     */
    public static final void updateComment(MutableState mutableState, String comment) {
        setComment(mutableState, comment);
    }
}
