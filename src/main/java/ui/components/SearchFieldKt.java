/*
 * Draws a rounded search text field with a placeholder and a clear button that appears only while
 * the field has focus and holds text. SearchField keeps the latest FocusState in a snapshot state
 * written by an onFocusChanged listener. It derives showClear from that state and query, and feeds
 * the result to a remembered transition state. The trailing slot hosts AnimatedVisibility with
 * ClearButtonContent, which calls onCrossClick. Edits go to onQueryChange, so the caller owns
 * query. A restart lambda lets the composer rerun it with the same arguments.
 */
package ui.components;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.ui_kit.components.ComposableSingletons$SearchFieldsKt;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFieldKt {
    /**
     * Every argument is required, since there is no defaultFlags parameter, and each reference is
     * checked for null before composition starts.
     */
    public static final void SearchField(Modifier modifier, String query, String placeholderText,
            Function1<? super String, Unit> onQueryChange, Function0<Unit> onCrossClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(placeholderText, "placeholderText");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(onCrossClick, "onCrossClick");
        Composer composer2 = composer.startRestartGroup(-1807891990);
        // There are five three-bit slots, one per argument in order. Where the caller left a slot
        // at zero, the composer compares the value and records 4 for changed or 2 for unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(query) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(placeholderText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changedInstance(onQueryChange) ? 2048 : 1024;
        }
        // onCrossClick uses the fifth slot (0xe000), with 16384 for a new instance and 8192 for
        // the same one. dirtyFlags is the complete set of flags used from here on.
        int dirtyFlags = (0xe000 & changed) == 0 ? dirty | (composer2.changedInstance(onCrossClick) ? 16384 : 8192) : dirty;
        // Skipping needs every slot to show the unchanged bit with its third bit clear. 9362 is 2
        // + 16 + 128 + 1024 + 8192, the unchanged value of each of the five slots.
        if ((0xb6db & dirtyFlags) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1807891990, dirtyFlags, -1,
                        "com.dornerio.ui_kit.components.SearchField (SearchFields.kt:42)");
            }
            composer2.startReplaceableGroup(-492369756);
            Object focusStateValue = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The holder starts as null, meaning no focus event has arrived yet. It is created
            // once and survives recomposition.
            if (focusStateValue == composerCompanion.getEmpty()) {
                focusStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(focusStateValue);
            }
            composer2.endReplaceableGroup();
            MutableState focusState = (MutableState) focusStateValue;
            Modifier sizedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier,
                    1.0F), Alignment.Companion.getCenterVertically(), false);
            composer2.startReplaceableGroup(1157296644);
            // The listener is rebuilt only if the state object differs from last pass or nothing
            // is stored yet. Because the state is itself remembered above, one listener is
            // normally reused.
            boolean stateChanged = composer2.changed(focusState);
            Object focusListener = composer2.rememberedValue();
            if (stateChanged || focusListener == composerCompanion.getEmpty()) {
                final class FocusStateUpdater extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object state) {
                        invoke((FocusState) state);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(FocusState state) {
                        Intrinsics.checkNotNullParameter(state, "state");
                        // Writing here recomposes SearchField, because the value is read further
                        // down when showClear is computed.
                        focusState.setValue(state);
                    }

                    public FocusStateUpdater() {
                        super(1);
                    }
                }
                focusListener = new FocusStateUpdater();
                composer2.updateRememberedValue(focusListener);
            }
            composer2.endReplaceableGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(sizedModifier, (Function1) focusListener);
            // Corner size is given in percent, and 100 makes both ends fully round.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(100);
            // The background and the last three values passed to textFieldColors each switch on
            // their own isDarkMode call. The other values come from the current Material theme
            // colours.
            long backgroundColor = BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.swatch102 : ColorPalette.swatch156;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextFieldColors colors = MaterialValues.textFieldColors(ColorPalette.textColor(materialTheme.getColors(composer2, themeStable)), backgroundColor,
                    ColorValues.onSurface(materialTheme.getColors(composer2, themeStable)), ColorValues.secondaryVariant(materialTheme.getColors(composer2, themeStable)),
                    BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.swatch100 : ColorPalette.swatch132,
                    BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.swatch111 : ColorPalette.swatch137,
                    BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.swatch137 : ColorPalette.swatch111, composer2, 0);
            TextStyle textStyle = TypographyKt.getHeadlineLarge();
            FocusState currentFocusState = (FocusState) focusState.getValue();
            // Example: focused with query "ab" gives true. Focused with an empty query gives
            // false. Before any focus event, while the state is still null, the result is also
            // false.
            boolean showClear = (currentFocusState != null && currentFocusState.getHasFocus() ? 1 : 0) != 0 && (query.length() > 0 ? 1 : 0) != 0;
            // The clear button's visibility is held across compositions, so the trailing slot can
            // stay until the exit animation has finished (currentState turns false).
            composer2.startReplaceableGroup(-492369756);
            Object clearVisibleValue = composer2.rememberedValue();
            if (clearVisibleValue == composerCompanion.getEmpty()) {
                clearVisibleValue = new MutableTransitionState(Boolean.FALSE);
                composer2.updateRememberedValue(clearVisibleValue);
            }
            composer2.endReplaceableGroup();
            MutableTransitionState clearVisible = (MutableTransitionState) clearVisibleValue;
            // Setting the target on every pass starts the enter or exit animation whenever
            // showClear flips. currentState follows the target only as the animation runs.
            clearVisible.setTargetState(Boolean.valueOf(showClear));
            final class TrailingIconContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Each run wraps a new ClearButtonContent, given onCrossClick and the parent's
                 * dirtyFlags, as a composable lambda under key 762238412, the same key its own
                 * trace uses.
                 */
                public final void invoke(Composer composer3, int changed2) {
                    // This slot lambda is skipped when its flags report nothing changed and the
                    // composer allows skipping.
                    if ((changed2 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(100793252, changed2, -1,
                                    "com.dornerio.ui_kit.components.SearchField.<anonymous> (SearchFields.kt:86)");
                        }
                        // The shared visibility state lets AnimatedVisibility animate the button in
                        // and out before the slot itself disappears.
                        AnimatedVisibilityKt.AnimatedVisibility(clearVisible, null,
                                null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer3, 762238412, true, new ClearButtonContent(onCrossClick, dirtyFlags)), composer3,
                                196608, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TrailingIconContent() {
                    super(2);
                }
            }
            // The clear button is only offered while the field is focused and not empty, or while
            // it is still animating out
            ComposableLambda trailingIcon = showClear || ((Boolean) clearVisible.getCurrentState()).booleanValue()
                    ? ComposableLambdaKt.composableLambda(composer2, 100793252, true, new TrailingIconContent()) : null;
            KeyboardOptions keyboardOptions = TextValues.textKeyboardOptions();
            final class PlaceholderContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1478377373, changed2, -1,
                                    "com.dornerio.ui_kit.components.SearchField.<anonymous> (SearchFields.kt:82)");
                        }
                        // dirtyFlags >> 6 & 0xe moves placeholderText's slot (bits 7 to 9) into
                        // the first-parameter slot of the text call. 0x30 sets both low bits of
                        // the second slot, for the style.
                        MaterialValues.text(placeholderText,
                                TypographyKt.getHeadlineLarge(), composer3, dirtyFlags >> 6 & 0xe | 0x30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public PlaceholderContent() {
                    super(2);
                }
            }
            // The placeholder lambda captures placeholderText and is created under a fixed key, so
            // the composer finds the same slot on each recomposition.
            ComposableLambda placeholder = ComposableLambdaKt.composableLambda(composer2, -1478377373, true, new PlaceholderContent());
            int textFieldDirty = dirtyFlags;
            // textFieldDirty >> 3 & 0xe moves query's slot (bits 4 to 6) to TextField's first
            // slot, and >> 6 & 0x70 moves onQueryChange's slot (bits 10 to 12) to its second.
            // TextField thus reuses the checks made above.
            TextFieldKt.TextField(query, onQueryChange, focusModifier, false, false, textStyle, null, (Function2) placeholder, ComposableSingletons$SearchFieldsKt.INSTANCE.getSearchFieldLambda(),
                    (Function2) trailingIcon, false, null, keyboardOptions, null, true, 0, 0, null, shape, colors, composer2,
                    textFieldDirty >> 3 & 0xe | 0x6c30000 | textFieldDirty >> 6 & 0x70, 24960, 240728);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope exists, SearchFieldRestart reruns the function with the original arguments,
        // passing changed with its low bit set.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class SearchFieldRestart extends Lambda implements Function2 {
                public SearchFieldRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed2) {
                    SearchFieldKt.SearchField(modifier, query, placeholderText, onQueryChange, onCrossClick, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SearchFieldRestart());
        }
    }
}
