/*
 * Two dark top app bars for Compose screens, each drawing a back arrow, a one-line heading, an
 * optional subheading and a divider. DarkTopAppBar lays these out with ConstraintLayout and uses
 * the constraint function objects of the neighbouring classes to put the heading after the arrow
 * and the subheading under the heading. NewDarkTopAppBar nests a Column, a Row and an inner Column
 * instead, and can hide the arrow or the divider. Both follow the Compose calling convention. Each
 * takes a composer, a changed bit field and a defaults bit field, and skips its body when the
 * changed bits allow. At the end each registers a restart lambda that recomposes the bar with the
 * same arguments.
 */
package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.PageValues;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DarkTopAppBarKt {

	/**
	 * Renders the ConstraintLayout bar. headingText and onBackClick must be non-null. modifier,
	 * centerTitle and subHeadingText take their defaults when bits 2, 4 and 8 of defaults are set.
	 * changed holds one three-bit slot per parameter, in order from bit 1, and bit 0 is set on a
	 * restart.
	 */
	public static final void DarkTopAppBar(String headingText, Modifier modifier, boolean centerTitle, String subHeadingText, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(headingText, "headingText");
		Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
		// The restart group opened here is closed by endRestartGroup below on every path,
		// including the skip path.
		Composer composerI = composer.startRestartGroup(-400793871);
		// Compose changed-flag bookkeeping for each parameter
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			// Records 4 if headingText differs from the value stored at this call site and 2 if it
			// does not; a defaulted slot gets 6.
			dirty = (composerI.changed(headingText) ? 4 : 2) | changed;
		}
		if ((changed & 112) == 0) {
			if ((defaults & 2) == 0) {
				// The modifier is compared only when the caller supplied one. A defaulted modifier
				// is marked 16 here, and its slot is cleared again in the default step below.
				dirty |= composerI.changed(modifier) ? 32 : 16;
			} else {
				dirty |= 16;
			}
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerI.changed(centerTitle) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= composerI.changed(subHeadingText) ? 2048 : 1024;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			// changedInstance compares the lambda by identity, so passing a new lambda object on
			// every recomposition prevents skipping.
			dirty |= composerI.changedInstance(onBackClick) ? 16384 : 8192;
		}
		// Skips the body only when bit 0 is clear and every slot reads 2 (unchanged) with its top
		// bit clear. 9362 is 2+16+128+1024+8192, and 46811 adds bit 0 and each slot's top bit (1,
		// 8, 64, 512, 4096, 32768). A defaulted slot's 6 also passes, because 6 masked with 2 and
		// 8 gives 2.
		if ((dirty & 46811) == 9362 && composerI.getSkipping()) {
			composerI.skipToGroupEnd();
		} else {
			composerI.startDefaults();
			// Defaults are evaluated on first composition and whenever the runtime marks them
			// invalid. On a restart (bit 0 set) the arguments captured by the restart lambda are
			// already resolved, so the defaults group is skipped.
			if ((changed & 1) == 0 || composerI.getDefaultsInvalid()) {
				if ((defaults & 2) != 0) {
					// The default modifier is 50dp tall with the swatch099 background;
					// fillMaxWidth is added below in either case.
					modifier = LayoutValues.background(LayoutValues.height(Modifier.Companion, LayoutValues.dp(50)), ColorPalette.swatch099);
					// -113 is ~112, so this clears the modifier slot, because the parameter no
					// longer holds what the caller passed.
					dirty &= -113;
				}
				if ((defaults & 4) != 0) {
					centerTitle = false;
				}
				if ((defaults & 8) != 0) {
					subHeadingText = null;
				}
			} else {
				composerI.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			}
			composerI.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-400793871, dirty, -1, "com.example.ui_kit.components.custom.DarkTopAppBar (DarkTopAppBar.kt:36)");
			}
			// The bar always spans the full width, whatever modifier the caller gave.
			Modifier modifierH = SizeKt.fillMaxWidth(modifier, 1.0f);
			// These copies are needed because centerTitle and subHeadingText are reassigned above,
			// and a Java local class may only capture effectively final variables.
			boolean centerTitleValue = centerTitle;
			int dirtyValue = dirty;
			String subHeadingValue = subHeadingText;
			// Content block of the ConstraintLayout. It is called with the layout scope, the
			// composer and a changed value, and builds the arrow, heading, optional subheading and
			// divider against shared references.
			final class ConstraintContent extends Lambda implements Function3 {
				@Override
				public Object invoke(Object o, Object o1, Object o2) {
					invoke((ConstraintLayoutScope) o, (Composer) o1, ((Number) o2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(ConstraintLayoutScope scope, Composer innerComposer, int innerChanged) {
					// The references are read by position: component1, 2, 4 and 5 serve as the
					// arrow, heading, divider and subheading. The subheading reference exists even
					// when no subheading is drawn, so HeadingConstraints can still name it.
					ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
					ConstrainedLayoutReference backRef = refs.component1();
					ConstrainedLayoutReference headingRef = refs.component2();
					refs.component3();
					ConstrainedLayoutReference dividerRef = refs.component4();
					ConstrainedLayoutReference subHeadingRef = refs.component5();
					Painter painterD = PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow_white, innerComposer, 0);
					Modifier.Companion modifierCompanion = Modifier.Companion;
					float iconSize = 30;
					Modifier iconModifier = ClipKt.clip(LayoutValues.padding(LayoutValues.size(modifierCompanion, LayoutValues.dp(iconSize), LayoutValues.dp(iconSize)), LayoutValues.dp(5)), RoundedCornerShapeKt.getCircleShape());
					Boolean centerTitleKey = centerTitleValue;
					// Remembers the BackIconConstraints object keyed on centerTitle. It is rebuilt
					// only on first composition, when rememberedValue returns the Empty sentinel,
					// or when centerTitle changes; otherwise constrainAs receives the same
					// instance.
					innerComposer.startReplaceableGroup(1157296644);
					boolean centerTitleChanged = innerComposer.changed(centerTitleKey);
					Object backConstraints = innerComposer.rememberedValue();
					if (centerTitleChanged || backConstraints == Composer.Companion.getEmpty()) {
						backConstraints = new BackIconConstraints(centerTitleValue);
						innerComposer.updateRememberedValue(backConstraints);
					}
					innerComposer.endReplaceableGroup();
					// The arrow has an empty content description, and clicking it calls
					// onBackClick directly.
					ImageKt.Image(painterD, "", LayoutValues.clickable(scope.constrainAs(iconModifier, backRef, (Function1) backConstraints), onBackClick), null, null, 0.0f, null, innerComposer, 56, 120);
					long headingColor = ColorValues.white();
					TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
					// The heading constraints are rebuilt when the subheading text or either
					// reference changes. The text is a key because HeadingConstraints ends the
					// heading at the parent's bottom when the subheading is null or empty, and at
					// the subheading's top otherwise.
					innerComposer.startReplaceableGroup(1618982084);
					boolean headingKeysChanged = innerComposer.changed(subHeadingValue) | innerComposer.changed(subHeadingRef) | innerComposer.changed(backRef);
					Object headingConstraints = innerComposer.rememberedValue();
					if (headingKeysChanged || headingConstraints == Composer.Companion.getEmpty()) {
						headingConstraints = new HeadingConstraints(subHeadingValue, subHeadingRef, backRef);
						innerComposer.updateRememberedValue(headingConstraints);
					}
					innerComposer.endReplaceableGroup();
					Modifier headingConstrained = scope.constrainAs(modifierCompanion, headingRef, (Function1) headingConstraints);
					float horizontalPadding = 16;
					// This 16dp padding sits inside the area bounded by the 8dp and 16dp margins
					// that HeadingConstraints sets.
					Modifier headingModifier = LayoutValues.padding(headingConstrained, LayoutValues.dp(horizontalPadding), 0.0f);
					// One line at 16 sp, starting at the start and cut with an ellipsis.
					PageValues.singleLineText(headingText, headingModifier, headingColor, 16.0f, titleLargeMedium, innerComposer, 0);
					// The group wraps the conditional subheading, so its presence or absence does
					// not disturb the group structure of the divider that follows.
					innerComposer.startReplaceableGroup(552494441);
					CharSequence sequence = subHeadingValue;
					// Drawn only when the subheading is non-null and non-empty. HeadingConstraints
					// uses the same test for the heading's bottom link, so the two must stay in
					// step.
					if (!(sequence == null || sequence.length() == 0)) {
						long subHeadingColor = ColorPalette.swatch111;
						TextStyle titleLarge = TypographyKt.getTitleLarge();
						// Keyed on the heading and arrow references, which are the only inputs of
						// SubHeadingConstraints.
						innerComposer.startReplaceableGroup(511388516);
						boolean subHeadingKeysChanged = innerComposer.changed(headingRef) | innerComposer.changed(backRef);
						Object subHeadingConstraints = innerComposer.rememberedValue();
						if (subHeadingKeysChanged || subHeadingConstraints == Composer.Companion.getEmpty()) {
							subHeadingConstraints = new SubHeadingConstraints(headingRef, backRef);
							innerComposer.updateRememberedValue(subHeadingConstraints);
						}
						innerComposer.endReplaceableGroup();
						Modifier subHeadingModifier = LayoutValues.padding(scope.constrainAs(modifierCompanion, subHeadingRef, (Function1) subHeadingConstraints), LayoutValues.dp(horizontalPadding), 0.0f);
						PageValues.singleLineText(subHeadingValue, subHeadingModifier, subHeadingColor, 0.0f, titleLarge, innerComposer, 0);
					}
					innerComposer.endReplaceableGroup();
					// The divider is pinned to the bottom by the shared StartAnchorConstraints
					// singleton, which needs no remembering because it never changes.
					KitValues.divider(scope.constrainAs(modifierCompanion, dividerRef, StartAnchorConstraints.INSTANCE), ColorKt.Color(870704613), 1.0f, innerComposer, 0);
				}

				public ConstraintContent() {
					super(3);
				}
			}
			// The bar is laid out by ConstraintLayout: the back arrow, the heading, the subheading
			// under it and the bottom divider.
			LayoutScopes.constraintLayout(modifierH, new ConstraintContent(), composerI, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// A non-null scope receives a lambda that can recompose the bar on its own.
		ScopeUpdateScope recomposeScopeM = composerI.endRestartGroup();
		if (recomposeScopeM != null) {
			Modifier modifierValue = modifier;
			boolean centerTitleValue = centerTitle;
			String subHeadingValue = subHeadingText;
			// Re-invokes DarkTopAppBar with the captured arguments, which already hold the
			// resolved defaults. changed is passed with bit 0 set, so the defaults group is
			// skipped, and the original defaults bits are kept.
			final class DarkTopAppBarRestart extends Lambda implements Function2 {
				public DarkTopAppBarRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int force) {
					DarkTopAppBarKt.DarkTopAppBar(headingText, modifierValue, centerTitleValue, subHeadingValue, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}
			}
			recomposeScopeM.updateScope(new DarkTopAppBarRestart());
		}
	}

	/**
	 * Renders the Column-based bar. heading and onBackClick must be non-null. When bits 2, 4, 8
	 * and 16 of defaults are set, subHeading defaults to null, showDivider to true, hideBackIcon
	 * to false and modifier to the empty Modifier. The modifier is applied to the outer column,
	 * not to the dark row.
	 */
	public static final void NewDarkTopAppBar(String heading, String subHeading, boolean showDivider, boolean hideBackIcon, Modifier modifier, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(heading, "heading");
		Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
		Composer composerI = composer.startRestartGroup(1753638429);
		// Compose changed-flag bookkeeping for each parameter
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (composerI.changed(heading) ? 4 : 2) | changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerI.changed(subHeading) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerI.changed(showDivider) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= composerI.changed(hideBackIcon) ? 2048 : 1024;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= composerI.changed(modifier) ? 16384 : 8192;
		}
		if ((defaults & 32) != 0) {
			dirty |= 196608;
		} else if ((changed & 458752) == 0) {
			dirty |= composerI.changedInstance(onBackClick) ? 131072 : 65536;
		}
		// The same skip test as DarkTopAppBar, widened to six slots: 74898 is 9362 plus 65536, the
		// unchanged bit of onBackClick.
		if ((dirty & 374491) == 74898 && composerI.getSkipping()) {
			composerI.skipToGroupEnd();
		} else {
			// There is no defaults group here, so defaults are reapplied on every run, including
			// restarts. On a restart they yield the same values the lambda captured.
			if ((defaults & 2) != 0) {
				subHeading = null;
			}
			if ((defaults & 4) != 0) {
				showDivider = true;
			}
			if ((defaults & 8) != 0) {
				hideBackIcon = false;
			}
			if ((defaults & 16) != 0) {
				modifier = Modifier.Companion;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1753638429, dirty, -1, "com.example.ui_kit.components.custom.NewDarkTopAppBar (DarkTopAppBar.kt:132)");
			}
			// Moves the modifier's slot (bits 13 to 15, the fifth parameter) down to bits 1 to 3,
			// the slot of the column's own modifier.
			int columnChanged = (dirty >> 12) & 14;
			// The outer column puts the dark row on top and the divider below it, with children
			// aligned to the start.
			composerI.startReplaceableGroup(-483455358);
			Arrangement arrangement = Arrangement.INSTANCE;
			Arrangement.Vertical verticalArrangement = arrangement.getTop();
			Alignment.Companion alignment = Alignment.Companion;
			Alignment.Horizontal horizontalAlignment = alignment.getStart();
			int shiftedChanged = columnChanged >> 3;
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerI, (shiftedChanged & 112) | (shiftedChanged & 14));
			composerI.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
			CompositionLocalMap localMap = composerI.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
			int materializerChanged = ((columnChanged << 3) & 112) << 9 & 7168 | 6;
			if (!(composerI.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			// A layout node is created during first composition and reused afterwards. The writes
			// that follow update its measure policy and composition locals. The composite key hash
			// is written only when inserting or when it differs from the remembered value.
			composerI.startReusableNode();
			if (composerI.getInserting()) {
				composerI.createNode(nodeConstructor);
			} else {
				composerI.useNode();
			}
			Composer updater = composerI;
			LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
			LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
				updater.updateRememberedValue(compositeKeyHash);
				updater.apply(compositeKeyHash, setCompositeKeyHash);
			}
			// Applies the caller's modifier to the outer column node.
			LayoutValues.materialize(materializer, composerI, (materializerChanged >> 3) & 112);
			composerI.startReplaceableGroup(2058660585);
			ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The dark row is full width with the swatch099 background and 10dp padding, and its
			// height wraps its content, centred vertically. The background covers the padding as
			// well, because it is applied first.
			Modifier rowModifier = SizeKt.wrapContentHeight(LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ColorPalette.swatch099), 0.0f, LayoutValues.dp(10)), Alignment.Companion.getCenterVertically(), false);
			Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
			composerI.startReplaceableGroup(693286680);
			// The row packs its children from the start and centres them vertically.
			MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composerI, 48);
			composerI.startReplaceableGroup(-1323940314);
			int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
			CompositionLocalMap rowLocalMap = composerI.getCurrentCompositionLocalMap();
			Function0<ComposeUiNode> rowNodeConstructor = nodeCompanion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
			if (!(composerI.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composerI.startReusableNode();
			if (composerI.getInserting()) {
				composerI.createNode(rowNodeConstructor);
			} else {
				composerI.useNode();
			}
			Composer rowUpdater = composerI;
			LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
			LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
			Function2 rowSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
			if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
				rowUpdater.updateRememberedValue(rowCompositeKeyHash);
				rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
			}
			LayoutValues.materialize(rowMaterializer, composerI, 0);
			composerI.startReplaceableGroup(2058660585);
			RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
			composerI.startReplaceableGroup(296220045);
			// When hideBackIcon is set, no arrow is composed and the text column comes first in
			// the row.
			if (!hideBackIcon) {
				Painter painterD = PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow_white, composerI, 0);
				Modifier paddedModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(16), 0.0f, 0.0f, 0.0f);
				float iconSize = 20;
				Modifier iconModifier = ClipKt.clip(LayoutValues.size(paddedModifier, LayoutValues.dp(iconSize), LayoutValues.dp(iconSize)), RoundedCornerShapeKt.getCircleShape());
				// The click handler is remembered keyed on onBackClick. A new wrapper is built
				// only on first composition or when the callback changes, so the clickable
				// modifier keeps the same instance across recompositions.
				composerI.startReplaceableGroup(1157296644);
				boolean backClickChanged = composerI.changed(onBackClick);
				Object backClickAction = composerI.rememberedValue();
				if (backClickChanged || backClickAction == Composer.Companion.getEmpty()) {
					// Forwards each click to onBackClick.
					final class BackClickAction extends Lambda implements Function0 {
						@Override
						public Object invoke() {
							invokeBackClick();
							return Unit.INSTANCE;
						}

						public final void invokeBackClick() {
							onBackClick.invoke();
						}

						public BackClickAction() {
							super(0);
						}
					}
					backClickAction = new BackClickAction();
					composerI.updateRememberedValue(backClickAction);
				}
				composerI.endReplaceableGroup();
				ImageKt.Image(painterD, "", LayoutValues.clickable(iconModifier, (Function0) backClickAction), null, null, 0.0f, null, composerI, 56, 120);
			}
			composerI.endReplaceableGroup();
			// The inner column holds the heading and the optional subheading, with 16dp padding.
			Modifier textColumnModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(16), 0.0f);
			composerI.startReplaceableGroup(-483455358);
			MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerI, 0);
			composerI.startReplaceableGroup(-1323940314);
			int textColumnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
			CompositionLocalMap textColumnLocalMap = composerI.getCurrentCompositionLocalMap();
			Function0<ComposeUiNode> textColumnNodeConstructor = nodeCompanion.getConstructor();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier);
			if (!(composerI.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composerI.startReusableNode();
			if (composerI.getInserting()) {
				composerI.createNode(textColumnNodeConstructor);
			} else {
				composerI.useNode();
			}
			Composer textColumnUpdater = composerI;
			LayoutValues.setNode(textColumnUpdater, textColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
			LayoutValues.setNode(textColumnUpdater, textColumnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
			Function2 textColumnSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
			if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnCompositeKeyHash)) {
				textColumnUpdater.updateRememberedValue(textColumnCompositeKeyHash);
				textColumnUpdater.apply(textColumnCompositeKeyHash, textColumnSetCompositeKeyHash);
			}
			LayoutValues.materialize(textColumnMaterializer, composerI, 0);
			composerI.startReplaceableGroup(2058660585);
			long headingColor = ColorValues.white();
			TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
			// One line at 16 sp, starting at the start and cut with an ellipsis.
			PageValues.singleLineText(heading, Modifier.Companion, headingColor, 16.0f, titleLargeMedium, composerI, 0);
			// The subheading appears only when non-null and non-empty; its replaceable group keeps
			// the structure of the groups that follow stable.
			composerI.startReplaceableGroup(296220957);
			if (!(subHeading == null || subHeading.length() == 0)) {
				long subHeadingColor = ColorPalette.swatch111;
				TextStyle titleLarge = TypographyKt.getTitleLarge();
				PageValues.singleLineText(subHeading, Modifier.Companion, subHeadingColor, 0.0f, titleLarge, composerI, 0);
			}
			composerI.endReplaceableGroup();
			// close the text column
			composerI.endReplaceableGroup();
			// For each layout, the ends mirror the starts in reverse: content group, node, node
			// group, then layout group. Any other order breaks the composer's group bookkeeping.
			composerI.endNode();
			composerI.endReplaceableGroup();
			composerI.endReplaceableGroup();
			// close the row
			composerI.endReplaceableGroup();
			composerI.endNode();
			composerI.endReplaceableGroup();
			composerI.endReplaceableGroup();
			composerI.startReplaceableGroup(990238452);
			// The divider is drawn below the dark row in swatch101 and is on by default.
			if (showDivider) {
				KitValues.divider(modifierCompanion, ColorPalette.swatch101, 1.0f, composerI, 0);
			}
			composerI.endReplaceableGroup();
			// close the outer column
			composerI.endReplaceableGroup();
			composerI.endNode();
			composerI.endReplaceableGroup();
			composerI.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// The same restart mechanism as DarkTopAppBar: it re-invokes with the captured arguments,
		// changed with bit 0 set, and the same defaults.
		ScopeUpdateScope recomposeScopeM = composerI.endRestartGroup();
		if (recomposeScopeM != null) {
			String subHeadingValue = subHeading;
			boolean showDividerValue = showDivider;
			boolean hideBackIconValue = hideBackIcon;
			Modifier modifierValue = modifier;
			final class NewDarkTopAppBarRestart extends Lambda implements Function2 {
				public NewDarkTopAppBarRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int force) {
					DarkTopAppBarKt.NewDarkTopAppBar(heading, subHeadingValue, showDividerValue, hideBackIconValue, modifierValue, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}
			}
			recomposeScopeM.updateScope(new NewDarkTopAppBarRestart());
		}
	}
}
