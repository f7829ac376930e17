/*
 * Draws two kinds of tab chip in Compose. BaseCustomTabItem builds a 40 dp tall box with a 6 dp
 * rounded border and passes it, with a label lambda, to CardValues.tab. BaseCustomTabRounded
 * builds a pill-shaped clickable label on its own. Each call records, per argument, whether it
 * changed since the last run, and skips its body when nothing changed and the composer allows it.
 * Otherwise it picks colors from the selected flag, the current MaterialTheme and, for the first
 * chip, dark mode. Both end by registering a restart lambda that calls the same function again
 * with the same arguments.
 */
package app.ui.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import ui.components.BackgroundsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class CustomTabItem {

	public static final void BaseCustomTabItem(Modifier modifier, String tagName, boolean selected,
			Function0<Unit> onClick, Composer parentComposer, int changed, int flags) {
		int modifierBits;
		// changed2 gathers a 3-bit slot per parameter: modifier in mask 14, tagName in 112,
		// selected in 896 and onClick in 7168. Bit 0 is the force bit, which the restart lambda
		// sets.
		int changed2 = changed;
		Intrinsics.checkNotNullParameter(tagName, "tagName");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer composer = parentComposer.startRestartGroup(472858029);
		// Bit 0 of flags means the caller left modifier out. Its slot is then marked 6, which the
		// skip mask reads as unchanged (6 & 5851 gives 2).
		int modifierDefault = flags & 1;
		Modifier modifier1;
		if (modifierDefault != 0) {
			changed2 |= 6;
			modifier1 = modifier;
		} else if ((changed & 14) == 0) {
			modifier1 = modifier;
			// When the caller has not reported modifier's status, the composer compares it with
			// the value stored from the last run. A result of 4 means it differs and 2 means it is
			// the same.
			if (composer.changed(modifier)) {
				modifierBits = 4;
			} else {
				modifierBits = 2;
			}
			changed2 |= modifierBits;
		} else {
			modifier1 = modifier;
		}
		if ((flags & 2) != 0) {
			changed2 |= 48;
		} else if ((changed & 112) == 0) {
			changed2 |= composer.changed(tagName) ? 32 : 16;
		}
		if ((flags & 4) != 0) {
			changed2 |= 384;
		} else if ((changed & 896) == 0) {
			changed2 |= composer.changed(selected) ? 256 : 128;
		}
		if ((flags & 8) != 0) {
			changed2 |= 3072;
		} else if ((changed & 7168) == 0) {
			// changedInstance compares the lambda by identity rather than with equals.
			changed2 |= composer.changedInstance(onClick) ? 2048 : 1024;
		}
		// The masked value equals 1170 (2 + 16 + 128 + 1024) only when all four slots read "same"
		// and the force bit is clear. Any changed argument, or a forced restart, runs the body.
		if ((5851 & changed2) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				// The empty Modifier replaces an omitted one only on the path that runs the body.
				// The restart passes the same flags, so the default is applied again next time.
				modifier1 = Modifier.Companion;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(472858029, changed2, -1, "com.dornerio.ui_kit.components.custom.BaseCustomTabItem (CustomTabItem.kt:31)");
			}
			composer.startReplaceableGroup(773894976);
			composer.startReplaceableGroup(-492369756);
			// The coroutine scope is created on the first run and stored through its canceller,
			// which ties it to this composition. Later runs read the same scope back.
			Object scopeHolder = composer.rememberedValue();
			Composer.Companion companion = Composer.Companion;
			if (scopeHolder == companion.getEmpty()) {
				CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
				CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
				composer.updateRememberedValue(canceller);
				scopeHolder = canceller;
			}
			composer.endReplaceableGroup();
			CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(-492369756);
			Object textColorValue = composer.rememberedValue();
			if (textColorValue == companion.getEmpty()) {
				// Each of the three colors sits in remembered MutableState so the label lambda
				// reads it as state. Their fixed starting values are overwritten by the selected
				// or unselected branch on every run that is not skipped.
				textColorValue = SnapshotStateKt.mutableStateOf(ColorValues.box(ColorKt.Color(4282664004L)), SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(textColorValue);
			}
			composer.endReplaceableGroup();
			MutableState<Color> textColor = (MutableState) textColorValue;
			composer.startReplaceableGroup(-492369756);
			Object backgroundColorValue = composer.rememberedValue();
			if (backgroundColorValue == companion.getEmpty()) {
				backgroundColorValue = SnapshotStateKt.mutableStateOf(ColorValues.box(PageValues.transparent()), SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(backgroundColorValue);
			}
			composer.endReplaceableGroup();
			MutableState<Color> backgroundColor = (MutableState) backgroundColorValue;
			composer.startReplaceableGroup(-492369756);
			Object borderColorValue = composer.rememberedValue();
			if (borderColorValue == companion.getEmpty()) {
				borderColorValue = SnapshotStateKt.mutableStateOf(ColorValues.box(ColorKt.Color(4282664004L)), SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(borderColorValue);
			}
			composer.endReplaceableGroup();
			MutableState<Color> borderColor = (MutableState) borderColorValue;
			// A selected tab uses the theme's secondary color for both fill and border, and
			// onSecondary for the text. An unselected tab is transparent, and its text and border
			// share one color.
			if (selected) {
				composer.startReplaceableGroup(-1328095086);
				Colors selectedColors = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable);
				long selectedText = CardValues.onSecondary(selectedColors);
				textColor.setValue(ColorValues.box(selectedText));
				backgroundColor.setValue(ColorValues.box(PageValues.secondary(selectedColors)));
				borderColor.setValue(ColorValues.box(PageValues.secondary(selectedColors)));
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(-1328094910);
				composer.startReplaceableGroup(-1328094879);
				// Light mode takes the palette's unselectedLight color and dark mode takes the
				// theme's secondaryVariant. The same choice is repeated for the border two lines
				// below.
				long unselectedText = !BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.unselectedLight() : ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
				composer.endReplaceableGroup();
				textColor.setValue(ColorValues.box(unselectedText));
				backgroundColor.setValue(ColorValues.box(PageValues.transparent()));
				borderColor.setValue(ColorValues.box(!BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.unselectedLight() : ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))));
				composer.endReplaceableGroup();
			}
			// Padding comes before border and background in the chain, so the 8 dp space on the
			// third padding argument lies outside the outlined box. The 40 dp height is applied
			// last.
			Modifier padded = LayoutValues.padding(modifier1, 0.0f, 0.0f, LayoutValues.dp(8), 0.0f);
			Modifier bordered = LayoutValues.border(padded, LayoutValues.dp(1), ColorValues.unbox(borderColor.getValue()), LayoutValues.roundedCornerShape(LayoutValues.dp(6)));
			long background = ColorValues.unbox(backgroundColor.getValue());
			Modifier withBackground = LayoutValues.background(bordered, background, LayoutValues.roundedCornerShape(LayoutValues.dp(6)));
			Modifier tabModifier = LayoutValues.height(withBackground, LayoutValues.dp(40));
			// The label lambda is built inside this call, so it keeps a copy of changed2 in order
			// to pass tagName's slot on to the text.
			int capturedChanged = changed2;
			// Text content of the tab, drawn in the current text color
			final class TextContent extends Lambda implements Function2 {
				public TextContent() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					// A value of 2 after masking with 11 means the force bit is clear and this
					// lambda's slot reads "same", so the text is not redrawn.
					if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1800076153, innerChanged, -1, "com.dornerio.ui_kit.components.custom.BaseCustomTabItem.<anonymous> (CustomTabItem.kt:59)");
						}
						// Shifting by 3 moves tagName's slot (bits 4 to 6) into the first slot of
						// the text call. For example, a "changed" mark of 32 becomes 32 >> 3 = 4,
						// and 4 & 14 = 4.
						MaterialValues.text(tagName, Modifier.Companion, ColorValues.unbox(textColor.getValue()), TypographyKt.getButtonSmall(), innerComposer, (capturedChanged >> 3) & 14);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}
			}
			// composableLambda, keyed by the same number used for tracing, gives the tab one
			// lambda object across runs. Passing 0 as changed leaves every argument's status for
			// CardValues.tab to work out itself.
			CardValues.tab(selected, onClick, tabModifier, (Function2) ComposableLambdaKt.composableLambda(composer, -1800076153, true, new TextContent()), composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// endRestartGroup returns null when no restart is needed, and in that case no restart
		// lambda is registered.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			Modifier modifier5 = modifier1;
			final class ItemRecompose extends Lambda implements Function2 {
				public ItemRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					// changed | 1 sets the force bit so the rerun cannot skip. updateChangedFlags
					// adjusts the remaining bits before they are passed back in.
					CustomTabItem.BaseCustomTabItem(modifier5, tagName, selected, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
				}
			}
			scope.updateScope(new ItemRecompose());
		}
	}

	/**
	 * Builds a pill chip entirely from modifiers on a single text call: size, clip, border,
	 * background, click handling and padding are chained in that order.
	 */
	public static final void BaseCustomTabRounded(String text, boolean selected, Function0<Unit> onClick, Composer parentComposer, int changed, int flags) {
		int changed2 = changed;
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer composer = parentComposer.startRestartGroup(579762418);
		if ((flags & 1) != 0) {
			changed2 |= 6;
		} else if ((changed & 14) == 0) {
			changed2 |= composer.changed(text) ? 4 : 2;
		}
		if ((flags & 2) != 0) {
			changed2 |= 48;
		} else if ((changed & 112) == 0) {
			changed2 |= composer.changed(selected) ? 32 : 16;
		}
		if ((flags & 4) != 0) {
			changed2 |= 384;
		} else if ((changed & 896) == 0) {
			changed2 |= composer.changedInstance(onClick) ? 256 : 128;
		}
		// 731 covers the force bit and the three argument slots. 146 (2 + 16 + 128) means text,
		// selected and onClick all read "same".
		if ((731 & changed2) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if ((flags & 2) != 0) {
				// Bit 1 of flags means selected was left out, so it defaults to false.
				// finalSelected carries that value into the restart.
				selected = false;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(579762418, changed2, -1, "com.dornerio.ui_kit.components.custom.BaseCustomTabRounded (CustomTabItem.kt:72)");
			}
			TextStyle textStyle = TypographyKt.getButtonSmall();
			Modifier.Companion companion = Modifier.Companion;
			// Height is fixed at 40 dp and width wraps the content, centered. A 20 dp corner
			// radius, half of 40, gives fully round ends.
			Modifier clipped = ClipKt.clip(SizeKt.wrapContentWidth(LayoutValues.height(companion, LayoutValues.dp(40)), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(20)));
			float borderWidth = LayoutValues.dp(1);
			RoundedCornerShape borderShape = LayoutValues.roundedCornerShape(LayoutValues.dp(20));
			long borderColor;
			// When selected, the border matches the secondary fill. When not, it uses the
			// palette's divider color over the theme background.
			if (selected) {
				composer.startReplaceableGroup(-1266305559);
				borderColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(-1266305488);
				borderColor = ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
				composer.endReplaceableGroup();
			}
			Modifier bordered = LayoutValues.border(clipped, borderWidth, borderColor, borderShape);
			long backgroundColor;
			if (selected) {
				composer.startReplaceableGroup(-1266305372);
				backgroundColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
			} else {
				composer.startReplaceableGroup(-1266305337);
				backgroundColor = ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
			}
			// Each branch opens its own group, and this single call closes whichever one was
			// opened.
			composer.endReplaceableGroup();
			Modifier withBackground = LayoutValues.background(bordered, backgroundColor, LayoutValues.roundedCornerShape(LayoutValues.dp(20)));
			// The click wrapper is remembered. It is rebuilt only when onClick differs from the
			// last run or nothing has been stored yet, so an unchanged onClick keeps the same
			// wrapper instance.
			composer.startReplaceableGroup(1157296644);
			boolean changed3 = composer.changed(onClick);
			Object clickHandler = composer.rememberedValue();
			if (changed3 || clickHandler == Composer.Companion.getEmpty()) {
				final class ClickHandler extends Lambda implements Function0 {
					public ClickHandler() {
						super(0);
					}

					@Override
					public Object invoke() {
						performClick();
						return Unit.INSTANCE;
					}

					public final void performClick() {
						onClick.invoke();
					}
				}
				clickHandler = new ClickHandler();
				composer.updateRememberedValue(clickHandler);
			}
			composer.endReplaceableGroup();
			Modifier clickable = LayoutValues.clickable(withBackground, (Function0<Unit>) clickHandler);
			float verticalPadding = LayoutValues.dp(10);
			// Padding sits inside the clickable, bordered area, so the 16 dp and 10 dp spacing is
			// part of the touch target and the pill.
			Modifier modifier1 = LayoutValues.padding(clickable, LayoutValues.dp(16), verticalPadding).then(companion);
			composer.startReplaceableGroup(-1266305122);
			long textColor = selected ? CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)) : ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
			composer.endReplaceableGroup();
			// text is this function's first parameter and also the callee's first, so its slot
			// (mask 14) passes through unshifted.
			MaterialValues.text(text, modifier1, textColor, textStyle, composer, changed2 & 14);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The value after defaulting is captured, so a restart draws with the same selection
			// state this run used.
			boolean finalSelected = selected;
			final class RoundedRecompose extends Lambda implements Function2 {
				public RoundedRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					CustomTabItem.BaseCustomTabRounded(text, finalSelected, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
				}
			}
			scope.updateScope(new RoundedRecompose());
		}
	}
}
