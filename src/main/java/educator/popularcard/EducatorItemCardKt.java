/*
 * Composes a full-width clickable educator card: it resolves defaulted parameters, builds a 14dp
 * rounded card with a colored shadow and the theme's surface color, and supplies a content lambda
 * that sets up a constraint layout around EducatorPitchContent. Clicking the card reports the
 * educator's id and the resolved tag to onClick. The content remembers a Measurer, a
 * ConstraintLayoutScope and a Boolean state across recompositions and wires them into the layout's
 * measure policy. A restart scope lets the runtime rerun the card with the same resolved
 * arguments.
 */
package educator.popularcard;

import androidx.compose.ui.Alignment;
import composeui.KitValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.educator.model.SubjectWiseEducatorModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.modifier.ModifierExtensionsKt;


import app.ui.theme.ColorPalette;

public final class EducatorItemCardKt {

	/**
	 * Bits of defaults mark parameters the caller omitted: 4 for modifier, 8 for bulletColor and
	 * 16 for clickTag. For example, defaults 28 (4+8+16) yields Modifier.Companion, the theme
	 * accent color and an empty tag, while defaults 0 keeps every passed value. The subject
	 * parameter is only carried into the restart call.
	 */
	public static final void EducatorItemCard(final SubjectWiseEducatorModel educator, final String subject, Modifier modifier, long bulletColor, String clickTag, final Function2<? super String, ? super String, Unit> onClick, Composer composer, final int changed, final int defaults) {
		Intrinsics.checkNotNullParameter(educator, "educator");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		// This restart group must be closed by the endRestartGroup call below. The key is fixed so
		// the runtime can match this group across recompositions.
		Composer groupComposer = composer.startRestartGroup(421507691);
		final Modifier baseModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
		// The accent color is read from the theme inside the group, so a defaulted bullet color
		// follows theme changes.
		final long dotColor = (defaults & 8) != 0 ? ColorPalette.getAccentColor(MaterialTheme.INSTANCE.getColors(groupComposer, MaterialTheme.$stable)) : bulletColor;
		final String tag = (defaults & 16) != 0 ? "" : clickTag;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(421507691, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables.EducatorItemCard (AllEducatorsItemCard.kt:51)");
		}
		Context context = groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(14));
		// The card fills the available width and takes only the height its content needs, centred
		// vertically if it is given more.
		Modifier sizedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(baseModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
		MaterialTheme theme = MaterialTheme.INSTANCE;
		int themeStable = MaterialTheme.$stable;
		// The shadow is layered onto the full-width modifier, so it covers the card's sized area;
		// its color comes from the theme's card shadow color.
		Modifier cardModifier = ModifierExtensionsKt.coloredShadow(sizedModifier, ColorPalette.getCardShadowColor(theme.getColors(groupComposer, themeStable)), 0.2f, LayoutValues.dp(14), LayoutValues.dp(3), LayoutValues.dp(1), LayoutValues.dp(0));
		long cardColor = KitValues.surface(theme.getColors(groupComposer, themeStable));
		// The click lambda captures educator and the resolved tag, so a defaulted tag reaches
		// onClick as the defaulted value rather than the passed clickTag.
		i2_2.b(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				onClick.invoke(educator.getEducatorId(), tag);
				return Unit.INSTANCE;
			}
		}, cardModifier, false, cardShape, cardColor, 0L, null, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(groupComposer, -922012668, true, new Function2<Composer, Integer, Unit>() {
			@Override
			public Unit invoke(Composer contentComposer, Integer contentChanged) {
				invoke(contentComposer, contentChanged.intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer contentComposer, int contentChanged) {
				// The changed mask is tested with 11 (binary 1011); a result of 2 means no inputs
				// changed, so when the composer allows skipping, the previous content is kept.
				if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
					contentComposer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-922012668, contentChanged, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables.EducatorItemCard.<anonymous> (AllEducatorsItemCard.kt:71)");
				}
				// The content area repeats the surface color as its background and adds 10dp of
				// padding inside the card.
				Modifier paddedModifier = LayoutValues.padding(LayoutValues.background(Modifier.Companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable))), LayoutValues.dp(10));
				final SubjectWiseEducatorModel cardEducator = educator;
				final long pitchBulletColor = dotColor;
				// Three remembered values follow in a fixed order. Slots are positional, so
				// reordering or conditionally skipping any of them would hand back the wrong
				// object on recomposition.
				contentComposer.startReplaceableGroup(-270267587);
				contentComposer.startReplaceableGroup(-3687241);
				Object rememberedMeasurer = contentComposer.rememberedValue();
				Composer.Companion composerCompanion = Composer.Companion;
				// Empty is the sentinel for a slot that was never written, so the Measurer is
				// created once on first composition and reused after that.
				if (rememberedMeasurer == composerCompanion.getEmpty()) {
					rememberedMeasurer = new Measurer();
					contentComposer.updateRememberedValue(rememberedMeasurer);
				}
				contentComposer.endReplaceableGroup();
				final Measurer measurer = (Measurer) rememberedMeasurer;
				contentComposer.startReplaceableGroup(-3687241);
				Object rememberedScope = contentComposer.rememberedValue();
				if (rememberedScope == composerCompanion.getEmpty()) {
					rememberedScope = new ConstraintLayoutScope();
					contentComposer.updateRememberedValue(rememberedScope);
				}
				contentComposer.endReplaceableGroup();
				ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
				contentComposer.startReplaceableGroup(-3687241);
				Object rememberedState = contentComposer.rememberedValue();
				if (rememberedState == composerCompanion.getEmpty()) {
					// A Boolean state that starts false, created once and handed to the
					// measure-policy setup together with the scope and the measurer.
					rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
					contentComposer.updateRememberedValue(rememberedState);
				}
				contentComposer.endReplaceableGroup();
				// The returned pair is split. Its first value measures the layout, and its second
				// is passed to EducatorPitchContent, which calls it to invalidate constraints.
				Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, contentComposer, 4544);
				MeasurePolicy measurePolicy = measurePolicyPair.a();
				final Function0<Unit> onHelpersChanged = measurePolicyPair.b();
				// The semantics block exposes the measurer as design info. The child content
				// receives the shared scope, index 0, the invalidation callback, the educator and
				// the bullet color.
				LayoutKt.a(SemanticsModifierKt.semantics(paddedModifier, false, new MeasurerSemanticsBlock(measurer), 1, null), (Function2) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true, new EducatorPitchContent(constraintLayoutScope, 0, onHelpersChanged, cardEducator, pitchBulletColor)), measurePolicy, contentComposer, 48, 0);
				contentComposer.endReplaceableGroup();
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

		}), groupComposer, 805306368, 484);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		// endRestartGroup returns null when nothing read in this group can trigger recomposition;
		// otherwise the scope is told how to rerun the card.
		ScopeUpdateScope updateScope = groupComposer.endRestartGroup();
		if (updateScope != null) {
			updateScope.updateScope(new Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer restartComposer, Integer restartChanged) {
					invoke(restartComposer, restartChanged.intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int restartChanged) {
					// The rerun uses the already resolved modifier, color and tag with the
					// original defaults mask. updateChangedFlags on changed | 1 marks the call as
					// forced.
					EducatorItemCardKt.EducatorItemCard(educator, subject, baseModifier, dotColor, tag, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

			});
		}
	}

}
