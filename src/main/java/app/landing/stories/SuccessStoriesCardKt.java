/*
 * Draws one success-story card in Compose. The card is padded and clipped, and a tap on it opens
 * the story's promo video. Inside are a layered photo decoration, the student's name and a bold
 * rank-and-exam line. SuccessStoriesCard builds the card modifier, attaches a no-ripple click
 * through a composed modifier, and passes CardContentLambda as the card body. The body emits a
 * column holding a centered box of four stacked images and two text rows. After the card is
 * emitted, a RestartLambda is registered so Compose can call SuccessStoriesCard again with the
 * same item and view model.
 */
package app.landing.stories;

import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.KitValues;
import composeui.CardValues;
import composeui.MentorHubValues;
import composeui.TextValues;
import composeui.SubjectCardValues;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.fragment.util.ImageLoader;
import app.ui.theme.ColorPalette;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class SuccessStoriesCardKt {

	/**
	 * changed is the caller's bitmask. It is only forwarded to tracing and, with bit 0 set, to the
	 * restart lambda, so this function does not skip its own body.
	 */
	public static final void SuccessStoriesCard(StudentStories item, ObreDexLandingSharedViewModel viewModel, Composer composer, final int changed) {
		// Both arguments must be non-null. The checks throw before any group is opened on the
		// composer.
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		// The group key -991235031 must match the one passed to ComposerKt.traceEventStart and stay stable
		// across recompositions.
		Composer restartedComposer = composer.startRestartGroup(-991235031);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-991235031, changed, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesCard (SuccessStoriesCard.kt:39)");
		}
		// The card wraps its content in both directions. The 180 dp and Float.NaN values are the
		// two bounds given to LayoutValues.defaultMinSize; in Compose a NaN dp means unspecified,
		// so only the 180 dp bound applies.
		Modifier cardModifier = LayoutValues.defaultMinSize(SizeKt.wrapContentWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(180), Float.NaN);
		// The value 8 is used twice below: as the outer padding and as the corner radius of the
		// clip.
		float paddingDp = 8;
		// click without ripple indication that opens the promo video
		final class NoRippleClickableLambda extends Lambda implements Function3 {
			/**
			 * Runs inside the composed modifier, so the interaction source can be remembered at
			 * this call site. The two replaceable groups opened here are closed in reverse order
			 * before returning.
			 */
			public final Modifier invokeComposed(Modifier composed, Composer composer, int n) {
				Intrinsics.checkNotNullParameter(composed, "$this$composed");
				composer.startReplaceableGroup(-1745605152);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1745605152, n, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
				}
				composer.startReplaceableGroup(-492369756);
				Object object = composer.rememberedValue();
				// On first composition the slot holds Composer.Empty, so a new
				// MutableInteractionSource is created and stored. Later recompositions get the
				// same instance back.
				if (object == Composer.Companion.getEmpty()) {
					object = InteractionSourceKt.MutableInteractionSource();
					composer.updateRememberedValue(object);
				}
				composer.endReplaceableGroup();
				// Passing null as the indication is what drops the ripple. A new PromoVideoClick
				// is built on each call over the captured item and view model.
				Modifier modifier = LayoutValues.clickable(composed, (MutableInteractionSource) object, null, new PromoVideoClick(item, viewModel));
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
				composer.endReplaceableGroup();
				return modifier;
			}

			public NoRippleClickableLambda() {
				super(3);
			}

			@Override
			public Object invoke(Object object, Object object2, Object object3) {
				// Unboxes the three untyped arguments; the change mask arrives as a Number and is
				// read with intValue.
				return invokeComposed((Modifier) object, (Composer) object2, ((Number) object3).intValue());
			}
		}
		// card body: decorated photo, name and rank line
		final class CardContentLambda extends Lambda implements Function2 {
			@Override
			public Object invoke(Object object, Object object2) {
				invoke((Composer) object, ((Number) object2).intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer, int n) {
				// The body is skipped only when n & 11 equals 2 and the composer is skipping. For
				// example, n = 10 gives 10 & 11 = 10, so the body runs.
				if ((n & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1938149542, n, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesCard.<anonymous> (SuccessStoriesCard.kt:54)");
					}
					Modifier.Companion companion = Modifier.Companion;
					Modifier modifier = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
					Alignment.Companion alignments = Alignment.Companion;
					Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
					StudentStories stories = item;
					composer.startReplaceableGroup(-483455358);
					// Column children stack from the top and are centered horizontally.
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
					composer.startReplaceableGroup(-1323940314);
					// The composite key hash and the current composition locals are captured
					// before the node is emitted, so they can be written onto it below.
					int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
					Function0<ComposeUiNode> function0 = nodeFactory.getConstructor();
					Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
					// Node emission needs an Applier; invalidApplier throws when the composer's
					// applier is not one.
					if (!(composer.getApplier() instanceof Applier)) {
						ComposablesKt.invalidApplier();
					}
					composer.startReusableNode();
					// When inserting, a new node is built with the constructor; otherwise the node
					// already in this slot is reused.
					if (composer.getInserting()) {
						composer.createNode(function0);
					} else {
						composer.useNode();
					}
					Composer composer3 = composer;
					LayoutValues.setNode(composer3, measurePolicy, nodeFactory.getSetMeasurePolicy());
					LayoutValues.setNode(composer3, localMap, nodeFactory.getSetResolvedCompositionLocals());
					Function2<ComposeUiNode, Integer, Unit> function2 = nodeFactory.getSetCompositeKeyHash();
					// The key hash is written to the node only when inserting or when it differs
					// from the remembered value, so an unchanged recomposition skips the write.
					if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
						composer3.updateRememberedValue(keyHash);
						composer3.apply(keyHash, function2);
					}
					// Applies the column modifier to the node through its materializer.
					LayoutValues.materialize(materializerOf, composer, 0);
					composer.startReplaceableGroup(2058660585);
					ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
					// Photo box: wraps and centers its content, and 12 dp is the only non-zero
					// padding value.
					Modifier modifier2 = LayoutValues.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
					Alignment boxAlignment = alignments.getCenter();
					composer.startReplaceableGroup(733328855);
					// Box children are all centered and drawn in order, so each image sits over
					// the previous one: glitter, wings, photo, then star ring.
					MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
					composer.startReplaceableGroup(-1323940314);
					// Emits the box node the same way as the column: capture the hash and locals,
					// create or reuse the node, then set the policy, locals and key hash.
					int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
					CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
					Function0<ComposeUiNode> function02 = nodeFactory.getConstructor();
					Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(modifier2);
					if (!(composer.getApplier() instanceof Applier)) {
						ComposablesKt.invalidApplier();
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(function02);
					} else {
						composer.useNode();
					}
					Composer composer5 = composer;
					LayoutValues.setNode(composer5, measurePolicy2, nodeFactory.getSetMeasurePolicy());
					LayoutValues.setNode(composer5, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
					Function2<ComposeUiNode, Integer, Unit> function22 = nodeFactory.getSetCompositeKeyHash();
					if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), boxKeyHash)) {
						composer5.updateRememberedValue(boxKeyHash);
						composer5.apply(boxKeyHash, function22);
					}
					LayoutValues.materialize(materializerOf2, composer, 0);
					composer.startReplaceableGroup(2058660585);
					BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
					Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_success_stories_glitter, composer, 0);
					ContentScale contentScale = ContentScale.Companion.getCrop();
					// Glitter backdrop sized 180 by 120 dp and cropped to fill, with padding
					// values of 8 dp and 0.
					ImageKt.Image(painter, null, LayoutValues.padding(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(180)), LayoutValues.dp(120)), LayoutValues.dp(8), 0.0F), null, contentScale, 0.0F, null, composer, 25016, 104);
					ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_succes_stories_wings, composer, 0), null, LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(180)), LayoutValues.dp(120)), null, null, 0.0f, null, composer, 440, 120);
					// The student photo is loaded asynchronously from the URL that
					// ImageLoader.resolveImageUrl builds from getImage(), then clipped to a 100 dp
					// circle.
					ImageKt.Image(CardValues.rememberAsyncImagePainter(
							ImageLoader.resolveImageUrl(stories.getImage()),
							composer, 0), null,
							LayoutValues.size(ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(100)), null, null, 0.0F,
							null, composer, 48, 120);
					// The star ring is 101 dp, one dp larger than the 100 dp photo. Because it is
					// drawn last, it frames the photo's edge.
					ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_fame_circle_star,
							composer,
							0),
							null,
							LayoutValues.size(companion, LayoutValues.dp(101)),
							null, null, 0.0F, null, composer, 440, 120);
					// Closes the box's content group, its node, then the two groups opened around
					// its measure policy, in reverse order of opening. Any missing or reordered
					// end call leaves the composer's groups unbalanced.
					composer.endReplaceableGroup();
					composer.endNode();
					composer.endReplaceableGroup();
					composer.endReplaceableGroup();
					// The name row has 12 dp of padding and takes its color from the theme's
					// onSurface.
					String name = stories.getName();
					Modifier modifier3 = LayoutValues.padding(companion, LayoutValues.dp(12), 0.0F);
					MaterialTheme theme = MaterialTheme.INSTANCE;
					int themeFlags = MaterialTheme.$stable;
					MaterialValues.text(name, modifier3, ColorValues.onSurface(theme.getColors(composer, themeFlags)), TextStyle.Companion.getDefault(), composer, 0);
					composer.startReplaceableGroup(-1253134749);
					AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
					// pushStyle returns an index for the bold highlight style. The finally block
					// pops it even if the append throws, so the style never stays open.
					int styleIndex = builder.pushStyle(MentorHubValues.copySpan(TextValues.spanStyle(ColorPalette.highlightColor(theme.getColors(composer, themeFlags))), ColorPalette.highlightColor(theme.getColors(composer, themeFlags)), FontWeight.Companion.getBold()));
					try {
						// Rank and exam name are joined by a bar with two spaces on each side; for
						// example, rank 12 and exam X give "12  |  X". Through string
						// concatenation, a null getter result shows as the text "null".
						builder.append(stories.getRank() + "  |  " + stories.getExamName());
						Unit unit = Unit.INSTANCE;
					} finally {
						builder.pop(styleIndex);
					}
					AnnotatedString annotatedString = builder.toAnnotatedString();
					composer.endReplaceableGroup();
					// The rank line uses the local text style and an unspecified color, so its
					// color comes from the span pushed above.
					KitValues.text(annotatedString, LayoutValues.padding(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(12)), KitValues.unspecified(), (TextStyle) composer.consume(TextKt.getLocalTextStyle()), composer, 0);
					// Closes the column in the same reverse order as the box.
					composer.endReplaceableGroup();
					composer.endNode();
					composer.endReplaceableGroup();
					composer.endReplaceableGroup();

					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}

			public CardContentLambda() {
				super(2);
			}
		}
		// The modifier is padded, then clipped to 8 dp rounded corners, then made clickable, so
		// the tap area matches the visible card. The body lambda's key, 1938149542, equals the
		// body's trace key.
		SubjectCardValues.card(ComposedModifierKt.composed(ClipKt.clip(LayoutValues.padding(cardModifier, LayoutValues.dp(paddingDp)), LayoutValues.roundedCornerShape(LayoutValues.dp(paddingDp))), InspectableValueKt.getNoInspectorInfo(), new NoRippleClickableLambda()), MaterialTheme.INSTANCE.getShapes(restartedComposer, MaterialTheme.$stable).getMedium(), KitValues.surface(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.$stable)), 1.0F, (Function2) ComposableLambdaKt.composableLambda(restartedComposer, 1938149542, true, new CardContentLambda()), restartedComposer, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		// endRestartGroup returns null when no restart is needed, and then no restart lambda is
		// registered.
		ScopeUpdateScope recomposeScope = restartedComposer.endRestartGroup();
		if (recomposeScope != null) {
			final class RestartLambda extends Lambda implements Function2 {
				public RestartLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object object, Object object2) {
					invoke((Composer) object, ((Number) object2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer, int i) {
					// Calls this function again with the captured item and view model. changed |
					// 0x1 sets the force bit, and updateChangedFlags adjusts the mask for the
					// restart.
					SuccessStoriesCard(item, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
				}
			}
			recomposeScope.updateScope(new RestartLambda());
		}
	}

}
