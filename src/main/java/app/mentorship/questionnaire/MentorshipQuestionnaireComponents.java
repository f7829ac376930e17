/*
 * Builds three questionnaire pieces with Jetpack Compose: a selectable option row, a question
 * header, and a text answer field with an optional length limit. Each function follows the same
 * runtime protocol. It opens a restart group and folds per-argument change flags into a dirty
 * mask. It skips its body when every argument is reported unchanged and the composer can skip;
 * otherwise it emits its layout. Finally it registers a lambda that re-invokes it with the same
 * arguments for recomposition. Colors come from the Material theme and the app palette, user
 * actions leave only through the passed callbacks, and answer text lives in the caller's
 * TextFieldState.
 */
package app.mentorship.questionnaire;

import composeui.ColorValues;
import composeui.CardValues;
import composeui.QuestionnaireValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonDefaults;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.mentorship.presentation.onboarding.components.ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt;
import com.dornerio.ui_kit.components.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static composable functions and no fields, so callers share no state through the
 * class; state flows through arguments, remembered composer slots and the TextFieldState.
 */
public final class MentorshipQuestionnaireComponents {
    // Shows a bordered, clickable row with a radio button (single choice) or a checkbox and a label.
    public static final void OptionUI(Modifier modifier, String label, boolean isSelected, boolean isEnabled, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaultBits) {
        // dirty starts from the caller's flags and gains a three-bit field per parameter: bits 1-3
        // for modifier, 4-6 for label, 7-9 for isSelected, 10-12 for isEnabled and 13-15 for
        // onCheckedChange. In each field, value 2 means the same as last time and 4 means
        // different.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        // Every group opened on restartComposer must be closed in the reverse order before
        // endRestartGroup; an unmatched start or end breaks the composer's slot bookkeeping.
        Composer restartComposer = composer.startRestartGroup(-1029509485);
        // A set bit in defaultBits means the caller omitted that argument, so its field is filled
        // with 6 without asking the composer. Otherwise the composer is asked only when the caller
        // left the field at zero, meaning it had no change information.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 256 : 128;
        }
        // isEnabledDefault is kept in a variable because it is used twice: here for the dirty mask
        // and again below to substitute the default value false.
        int isEnabledDefault = defaultBits & 8;
        if (isEnabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 2048 : 1024;
        }
        if ((defaultBits & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // changedInstance compares the lambda by identity, so a caller that creates a new
            // lambda on every pass keeps this row from skipping.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the same-value in all five fields, and the mask also covers
        // bit 0, which must be clear. So the body is skipped only when every argument is
        // unchanged, no force is requested and the composer can skip. Example: a changed label
        // puts 32 in its field, the masked value is no longer 9362, and the row is rebuilt.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default for isEnabled is applied only on the composing path, after the skip
            // check has already used the raw flags.
            if (isEnabledDefault != 0) {
                isEnabled = false;
            }
            // Tracing runs only while a trace session is active and does not affect layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029509485, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.components.OptionUI (MentorshipQuestionnaireScreenComponents.kt:137)");
            }
            // wrapContentHeight with unbounded set to false lets the row size to its content, up
            // to the incoming constraint, centred vertically.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            // The same 8 is used as the corner radius for both clip and border, and later as the
            // label's start padding in dp.
            float cornerRadius = 8;
            // Clipping before the border keeps the click ripple inside the rounded corners; the
            // border is 1 dp in the light border palette color.
            Modifier borderedModifier = LayoutValues.border(ClipKt.clip(wrappedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(1), ColorPalette.borderLight(), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            // The click handler is cached in the composition and reused while onCheckedChange and
            // isEnabled stay the same. It is rebuilt when either changes, or on first composition,
            // when the slot holds the Empty marker.
            restartComposer.startReplaceableGroup(511388516);
            boolean invalid = restartComposer.changed(onCheckedChange) | restartComposer.changed(isEnabled);
            Object onClick = restartComposer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // The handler captures isEnabled when it is created and reports the negation. A
                // row composed with isEnabled true calls onCheckedChange(false) when tapped, and
                // with false it calls onCheckedChange(true). Because isEnabled is a remember key,
                // a new value yields a new handler that captures it.
                boolean currentChecked = isEnabled;
                final class ToggleOption extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeToggle();
                        return Unit.INSTANCE;
                    }

                    public final void invokeToggle() {
                        onCheckedChange.invoke(!currentChecked);
                    }

                    public ToggleOption() {
                        super(0);
                    }
                }
                onClick = new ToggleOption();
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // Click handling wraps the bordered shape before the padding, so the whole bordered
            // area, including the 16 and 12 dp padding, responds to taps.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(borderedModifier, (Function0) onClick), LayoutValues.dp(16), LayoutValues.dp(12));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // The Row layout is emitted directly here: a horizontal measure policy with start
            // arrangement and vertical centring. A layout node is created on first insertion and
            // reused on later passes.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            // The node can only be emitted where the composer's applier is an Applier; otherwise
            // invalidApplier reports the error.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            // The measure policy and composition locals go through the node updater, which applies
            // them only when they differ from the stored values.
            LayoutValues.setNode(nodeUpdater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(nodeUpdater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is remembered next to the node and applied again only when
            // the node is new or the hash differs, which avoids redundant node updates.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializing applies rowModifier to the node. It must come after the node is
            // created or reused and before the children are emitted.
            LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // isSelected picks the control type, a radio button when true and a checkbox when
            // false, while isEnabled is what is passed as the control's first argument.
            if (isSelected) {
                restartComposer.startReplaceableGroup(185460370);
                Modifier controlModifier = LayoutValues.padding(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), LayoutValues.dp(2));
                RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // (dirty >> 9) & 14 moves isEnabled's field from bits 10-12 down to bits 1-3, the
                // callee's first-argument field, so its change state is forwarded. For a changed
                // isEnabled, 2048 >> 9 = 4, meaning different. The 48 fills the second field,
                // which belongs to controlModifier.
                QuestionnaireValues.radioButtonWithColors(isEnabled, controlModifier, ColorValues.secondaryVariant(materialTheme.getColors(restartComposer, themeStable)), ColorPalette.secondaryTextColor(materialTheme.getColors(restartComposer, themeStable)), restartComposer, ((dirty >> 9) & 14) | 48);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(185460816);
                Modifier controlModifier = LayoutValues.padding(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), LayoutValues.dp(2));
                CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
                // The checkbox gets the light border color as an extra color, alongside the
                // theme's secondary variant and the palette's secondary text color.
                long greyCheckBoxBg = ColorPalette.borderLight();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                QuestionnaireValues.checkboxWithColors(isEnabled, controlModifier, ColorValues.secondaryVariant(materialTheme.getColors(restartComposer, themeStable)), ColorPalette.secondaryTextColor(materialTheme.getColors(restartComposer, themeStable)), greyCheckBoxBg, restartComposer, ((dirty >> 9) & 14) | 48);
                restartComposer.endReplaceableGroup();
            }
            // Weight 1 with fill set to true gives the label all the row width left after the 24
            // dp control; the 8 dp start padding separates the two.
            Modifier labelModifier = rowScopeInstance.weight(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(cornerRadius), 0.0F, 0.0F, 0.0F), 1.0f, true);
            TextStyle labelStyle = TypographyKt.getBodySmall();
            TextAlign textAlign = CardValues.textAlignStart();
            MaterialValues.text(label, labelModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), textAlign, labelStyle, restartComposer, 0);
            // These closes mirror the opens in reverse: the content group, the node, the
            // reusable-node group and the Row group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this body can invalidate it; otherwise
        // the registered lambda lets the runtime re-run just this function.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // finalIsEnabled carries the resolved value into the restart lambda, which is false if
            // the argument was defaulted. The original defaultBits is passed too, so a defaulted
            // argument resolves to false again.
            boolean finalIsEnabled = isEnabled;
            final class RecomposeOption extends Lambda implements Function2 {
                public RecomposeOption() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // updateChangedFlags on changed | 1 marks the call as forced, so the re-run
                    // rebuilds the row instead of taking the skip branch.
                    MentorshipQuestionnaireComponents.OptionUI(modifier, label, isSelected, finalIsEnabled, onCheckedChange, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            scopeUpdateScope.updateScope(new RecomposeOption());
        }
    }

    // Shows an optional title above the question text.
    public static final void QuestionUI(Modifier modifier, String questionTitle, String question, Composer composer, int changed) {
        // Three fields: bits 1-3 for modifier, 4-6 for questionTitle and 7-9 for question. There
        // is no defaultBits, so every argument must be supplied. questionTitle may be null, which
        // is why only modifier and question are null-checked.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(question, "question");
        Composer restartComposer = composer.startRestartGroup(244885648);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(questionTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(question) ? 256 : 128;
        }
        // 146 is 2+16+128, the same-value for all three fields, and 731 also covers bit 0. The
        // header is skipped only when nothing changed, no force is requested and the composer can
        // skip.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(244885648, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.components.QuestionUI (MentorshipQuestionnaireScreenComponents.kt:54)");
            }
            Modifier wrappedModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The theme surface color fills the background behind the whole column at its wrapped
            // height.
            Modifier backgroundModifier = LayoutValues.background(wrappedModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeStable)));
            // The Column layout is emitted directly with top arrangement and start alignment. Node
            // creation, measure policy, locals and key hash follow the same order as in OptionUI.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(backgroundModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            LayoutValues.setNode(nodeUpdater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(nodeUpdater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title sits in its own replaceable group, so its appearing or disappearing does
            // not shift the slots of the spacer and question text that follow.
            restartComposer.startReplaceableGroup(-1680360149);
            // The title is only shown when it has visible text
            if (!(questionTitle == null || kotlin.text.StringsKt.isBlank(questionTitle))) {
                // The title spans the full width in the caption style and the theme's onSurface
                // color.
                Modifier titleModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                TextStyle titleStyle = TypographyKt.getCaptionLarge();
                MaterialValues.text(questionTitle, titleModifier, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), titleStyle, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 8 dp spacer is emitted even when no title is shown. Example: with questionTitle
            // "   ", which is blank, the title is dropped but the question still starts 8 dp below
            // the column top.
            SpacerKt.Spacer(LayoutValues.size(modifierCompanion, LayoutValues.dp(8)), restartComposer, 6);
            Modifier questionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextStyle questionStyle = TypographyKt.getHeadlineMedium();
            // The question uses the palette text color in the headline style, unlike the onSurface
            // color of the title.
            MaterialValues.text(question, questionModifier, ColorPalette.textColor(materialTheme.getColors(restartComposer, themeStable)), questionStyle, restartComposer, 0);
            // The closes mirror the opens in reverse: content group, node, reusable-node group,
            // then the Column group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RecomposeQuestion extends Lambda implements Function2 {
                public RecomposeQuestion() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // The re-run passes the same three arguments, so a null questionTitle stays
                    // null and the title stays hidden.
                    MentorshipQuestionnaireComponents.QuestionUI(modifier, questionTitle, question, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new RecomposeQuestion());
        }
    }

    // Shows a single-line text field; input longer than maxLength is rejected through onWrongInputAttempted.
    public static final void TextInputAnswerUI(Modifier modifier, TextFieldState textFieldState, FocusRequester focusRequester, Integer maxLength, int imeAction, Function0<Unit> onImeAction, Function0<Unit> onWrongInputAttempted, Composer composer, int changed, int defaultBits) {
        // currentMaxLength holds the limit to pass back on restart; it is replaced by the resolved
        // value once the body has composed.
        Integer currentMaxLength;
        // Seven three-bit fields, for modifier, textFieldState, focusRequester, maxLength,
        // imeAction, onImeAction and onWrongInputAttempted, start at bits 1, 4, 7, 10, 13, 16 and
        // 19.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(textFieldState, "textFieldState");
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        Intrinsics.checkNotNullParameter(onImeAction, "onImeAction");
        Intrinsics.checkNotNullParameter(onWrongInputAttempted, "onWrongInputAttempted");
        Composer restartComposer = composer.startRestartGroup(1791762589);
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(textFieldState) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(focusRequester) ? 256 : 128;
        }
        // For an omitted maxLength the field is filled without consulting the composer. The
        // supplied value is still copied to currentMaxLength, but it is replaced by null further
        // down.
        int maxLengthDefault = defaultBits & 8;
        if (maxLengthDefault != 0) {
            dirty |= 3072;
            currentMaxLength = maxLength;
        } else {
            currentMaxLength = maxLength;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.changed(currentMaxLength) ? 2048 : 1024;
            }
        }
        int imeActionDefault = defaultBits & 16;
        if (imeActionDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(imeAction) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onImeAction) ? 131072 : 65536;
        }
        // wrongInputBits starts at 1048576, the different-value for the seventh field, and drops
        // to 524288, the same-value, when the composer reports the same lambda instance. 1572864
        // sets both bits for an omitted argument.
        int wrongInputBits = 1048576;
        if ((defaultBits & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            if (!restartComposer.changedInstance(onWrongInputAttempted)) {
                wrongInputBits = 524288;
            }
            dirty |= wrongInputBits;
        }
        // 599186 is the sum of the same-values 2, 16, 128, 1024, 8192, 65536 and 524288, and the
        // mask includes bit 0. Skipping therefore needs all seven arguments unchanged, no force
        // and a composer that can skip.
        if ((2995931 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A defaulted maxLength becomes null, which turns off the length check in
            // ValueChangeHandler.
            Integer maxLengthValue = maxLengthDefault != 0 ? null : currentMaxLength;
            if (imeActionDefault != 0) {
                // A defaulted imeAction becomes the action from ImeAction.Companion.getNext().
                imeAction = QuestionnaireValues.imeActionNext();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1791762589, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.components.TextInputAnswerUI (MentorshipQuestionnaireScreenComponents.kt:79)");
            }
            // The focus handler mirrors the reported focus into textFieldState and calls
            // onFocusLost whenever the state is not focused. It and ValueChangeHandler are created
            // anew on every composition, unlike the remembered IME handler.
            final class FocusChangeHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object state) {
                    invoke((FocusState) state);
                    return Unit.INSTANCE;
                }

                public final void invoke(FocusState focusState) {
                    Intrinsics.checkNotNullParameter(focusState, "focusState");
                    textFieldState.setFocused(focusState.isFocused());
                    if (!focusState.isFocused()) {
                        textFieldState.onFocusLost();
                    }
                }

                public FocusChangeHandler() {
                    super(1);
                }
            }
            // Modifier order: height wrapping first, then focusRequester so that requests through
            // it target this field, then the focus listener.
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(FocusRequesterModifierKt.focusRequester(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), focusRequester), new FocusChangeHandler());
            // The field is controlled: it shows textFieldState's text, and that text changes only
            // when ValueChangeHandler calls setText.
            String text = textFieldState.getText();
            TextStyle textStyle = TypographyKt.getBodyMedium();
            // The keyboard type is always numeric; only the IME action depends on the arguments.
            KeyboardOptions keyboardOptions = QuestionnaireValues.keyboardOptionsOf(QuestionnaireValues.keyboardTypeNumber(), imeAction);
            // The IME handler is remembered and rebuilt only when onImeAction changes, or on first
            // composition when the slot is Empty.
            restartComposer.startReplaceableGroup(1157296644);
            boolean invalid = restartComposer.changed(onImeAction);
            Object onDone = restartComposer.rememberedValue();
            if (invalid || onDone == Composer.Companion.getEmpty()) {
                final class ImeActionHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scope) {
                        invoke((KeyboardActionScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(KeyboardActionScope $this$$receiver) {
                        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                        onImeAction.invoke();
                    }

                    public ImeActionHandler() {
                        super(1);
                    }
                }
                onDone = new ImeActionHandler();
                restartComposer.updateRememberedValue(onDone);
            }
            restartComposer.endReplaceableGroup();
            Function1 onDoneAction = (Function1) onDone;
            // Only the first KeyboardActions slot, onDone, holds the handler; the other five
            // action slots are null.
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long textColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            long backgroundColor = KitValues.surface(materialTheme.getColors(restartComposer, themeStable));
            long focusedIndicatorColor = KitValues.primary(materialTheme.getColors(restartComposer, themeStable));
            long unfocusedIndicatorColor = ColorPalette.dividerColor(materialTheme.getColors(restartComposer, themeStable));
            // Text uses onSurface and the background uses surface. The cursor and the focused
            // indicator use primary, and the unfocused indicator uses the palette divider color.
            TextFieldColors textFieldColors = QuestionnaireValues.indicatorTextFieldColors(textColor, backgroundColor, KitValues.primary(materialTheme.getColors(restartComposer, themeStable)), focusedIndicatorColor, unfocusedIndicatorColor, restartComposer, 0);
            RoundedCornerShape fieldShape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
            final class ValueChangeHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.INSTANCE;
                }

                /**
                 * Example with maxLength 3: an edit producing "123" is stored, but a further
                 * keystroke giving "1234" has length 4 > 3, so onWrongInputAttempted fires and the
                 * text stays "123". Length counts UTF-16 chars, and a value equal to the limit is
                 * accepted. With maxLength 0, every non-empty value is rejected.
                 */
                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (maxLengthValue != null && it.length() > maxLengthValue.intValue()) {
                        onWrongInputAttempted.invoke();
                    } else {
                        textFieldState.setText(it);
                    }
                }

                public ValueChangeHandler() {
                    super(1);
                }
            }
            // The field receives the controlled text, the change handler, the modifier chain and
            // style, and a shared composable lambda from ComposableSingletons that is not
            // recreated per pass. The keyboard settings, false and 1, the 12 dp shape and the
            // colors follow.
            QuestionnaireValues.textFieldWithColors(text, new ValueChangeHandler(), fieldModifier, textStyle, ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt.INSTANCE.getComposableLambda(), keyboardOptions, keyboardActions, false, 1, fieldShape, textFieldColors, restartComposer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // After composing, currentMaxLength holds the resolved limit, so the restart lambda
            // passes null when the argument was defaulted.
            currentMaxLength = maxLengthValue;
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Integer finalMaxLength = currentMaxLength;
            // finalImeAction is the resolved action. Because defaultBits is passed on unchanged, a
            // defaulted imeAction resolves to the Next action again on the re-run.
            int finalImeAction = imeAction;
            final class RecomposeTextInput extends Lambda implements Function2 {
                public RecomposeTextInput() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // Restarts this field alone with the same state, focus requester and
                    // callbacks; the force flag from changed | 1 keeps the re-run from skipping.
                    MentorshipQuestionnaireComponents.TextInputAnswerUI(modifier, textFieldState, focusRequester, finalMaxLength, finalImeAction, onImeAction, onWrongInputAttempted, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            scopeUpdateScope.updateScope(new RecomposeTextInput());
        }
    }
}
