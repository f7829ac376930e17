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
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.ui.theme.ColorPalette;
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

/**
 * Top app bar composables with a back arrow, a heading and an optional subheading, laid out as
 * Compose UI with the Compose runtime's changed-flag protocol written out by hand.
 */
public final class DarkTopAppBarKt {

	/**
	 * Renders the bar in a ConstraintLayout; bits 1, 2, 4 and 8 of defaults mean modifier,
	 * centerTitle and subHeadingText were omitted and take the defaults set below. Each parameter
	 * owns three bits of changed, from bit 1 up: heading 14, modifier 112, centerTitle 896,
	 * subheading 7168, onBackClick 57344.
	 */
	public static final void DarkTopAppBar(String headingText, Modifier modifier, boolean centerTitle, String subHeadingText, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(headingText, "headingText");
		Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
		Composer composerI = composer.i(-400793871);
		// Compose changed-flag bookkeeping for each parameter
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			// 4 means "changed" and 2 means "same"; a value already reported by the caller
			// (nonzero in its field) is not compared again.
			dirty = (composerI.T(headingText) ? 4 : 2) | changed;
		}
		if ((changed & 112) == 0) {
			if ((defaults & 2) == 0) {
				dirty |= composerI.T(modifier) ? 32 : 16;
			} else {
				dirty |= 16;
			}
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerI.a(centerTitle) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= composerI.T(subHeadingText) ? 2048 : 1024;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= composerI.E(onBackClick) ? 16384 : 8192;
		}
		// 46811 keeps the low "different" bit of every parameter field; 9362 is the "same" pattern
		// for all five, so the body is skipped only when nothing changed and the composer allows
		// skipping.
		if ((dirty & 46811) == 9362 && composerI.k()) {
			composerI.K();
		} else {
			composerI.F();
			// Defaults are filled in only on a first composition or a forced default pass;
			// otherwise the composer skips the default group and keeps the earlier values.
			if ((changed & 1) == 0 || composerI.M()) {
				if ((defaults & 2) != 0) {
					// The default modifier is 50 dp tall with the swatch099 background; clearing
					// bits 112 marks it unknown, because a freshly built value has no stable
					// changed state from the caller.
					modifier = BackgroundKt.d(SizeKt.i(Modifier.b_4, Dp.l(50)), ColorPalette.swatch099(), null, 2, null);
					dirty &= -113;
				}
				if ((defaults & 4) != 0) {
					centerTitle = false;
				}
				if ((defaults & 8) != 0) {
					subHeadingText = null;
				}
			} else {
				composerI.K();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			}
			composerI.v();
			if (ComposerKt.M()) {
				ComposerKt.X(-400793871, dirty, -1, "com.example.ui_kit.components.custom.DarkTopAppBar (DarkTopAppBar.kt:36)");
			}
			// The bar always fills the full width, on top of whatever modifier was passed in.
			Modifier modifierH = SizeKt.h(modifier, 0.0f, 1, null);
			composerI.A(-270267587);
			composerI.A(-3687241);
			// Measurer, scope and the state flag are each remembered once, so every recomposition
			// reuses one set of layout state; new objects would lose the measurement cache.
			Object rememberedMeasurer = composerI.C();
			Composer.Companion composerCompanion = Composer.a;
			if (rememberedMeasurer == composerCompanion.a()) {
				rememberedMeasurer = new Measurer();
				composerI.t(rememberedMeasurer);
			}
			composerI.S();
			Measurer measurer = (Measurer) rememberedMeasurer;
			composerI.A(-3687241);
			Object rememberedScope = composerI.C();
			if (rememberedScope == composerCompanion.a()) {
				rememberedScope = new ConstraintLayoutScope();
				composerI.t(rememberedScope);
			}
			composerI.S();
			ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
			composerI.A(-3687241);
			Object rememberedState = composerI.C();
			if (rememberedState == composerCompanion.a()) {
				rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
				composerI.t(rememberedState);
			}
			composerI.S();
			// The pair gives the measure policy and a callback that tells the layout the
			// constraints changed.
			Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, composerI, 4544);
			MeasurePolicy measurePolicy = measurePolicyPair.a();
			Function0 onScopeChanged = measurePolicyPair.b();
			final class DesignInfoSemantics extends Lambda implements Function1 {
				@Override
				public Object invoke(Object o) {
					invoke((SemanticsPropertyReceiver) o);
					return Unit.INSTANCE;
				}

				public final void invoke(SemanticsPropertyReceiver semantics) {
					Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
					ToolingUtilsKt.a(semantics, measurer);
				}

				public DesignInfoSemantics() {
					super(1);
				}
			}
			// Adds measurer design info to semantics so tooling can inspect the constraints.
			Modifier modifierC = SemanticsModifierKt.c(modifierH, false, new DesignInfoSemantics(), 1, null);
			boolean centerTitleValue = centerTitle;
			int dirtyValue = dirty;
			String subHeadingValue = subHeadingText;
			final class ConstraintContent extends Lambda implements Function2 {
				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer innerComposer, int innerChanged) {
					// Skips the content when its changed bits report "same" and skipping is
					// allowed.
					if (((innerChanged & 11) ^ 2) == 0 && innerComposer.k()) {
						innerComposer.K();
					} else {
						// The helpers hash is taken before references are reset and compared after
						// all children; if it differs, constraints were added or removed and the
						// layout must be measured again.
						int helpersHashCode = constraintLayoutScope.l();
						constraintLayoutScope.n();
						ConstraintLayoutScope scope = constraintLayoutScope;
						ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
						ConstrainedLayoutReference backRef = refs.a();
						ConstrainedLayoutReference headingRef = refs.b();
						refs.c();
						ConstrainedLayoutReference dividerRef = refs.d();
						ConstrainedLayoutReference subHeadingRef = refs.e();
						Painter painterD = PainterResources_androidKt.d(R.drawable.ic_back_arrow_white, innerComposer, 0);
						Modifier.Companion modifierCompanion = Modifier.b_4;
						float iconSize = 30;
						// 30 dp box with 5 dp padding leaves a 20 dp arrow, clipped round.
						Modifier iconModifier = ClipKt.a(PaddingKt.i(SizeKt.s(modifierCompanion, Dp.l(iconSize), Dp.l(iconSize)), Dp.l(5)), RoundedCornerShapeKt.i());
						Boolean centerTitleKey = centerTitleValue;
						innerComposer.A(1157296644);
						boolean centerTitleChanged = innerComposer.T(centerTitleKey);
						Object backConstraints = innerComposer.C();
						// Back constraints are rebuilt only when centerTitle changes; otherwise
						// the remembered lambda is reused.
						if (centerTitleChanged || backConstraints == Composer.a.a()) {
							backConstraints = new BackIconConstraints(centerTitleValue);
							innerComposer.t(backConstraints);
						}
						innerComposer.S();
						ImageKt.a(painterD, "", ClickableKt.e(scope.p(iconModifier, backRef, (Function1) backConstraints), false, null, null, onBackClick, 7, null), null, null, 0.0f, null, innerComposer, 56, 120);
						long headingColor = Color.b.i();
						TextAlign.Companion textAlignCompanion = TextAlign.b;
						int headingAlign = textAlignCompanion.f();
						TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
						TextOverflow.Companion textOverflowCompanion = TextOverflow.a;
						int headingOverflow = textOverflowCompanion.b();
						innerComposer.A(1618982084);
						// The heading constraints capture subheading text and two references, so a
						// change in any of them must rebuild the lambda.
						boolean headingKeysChanged = innerComposer.T(subHeadingValue) | innerComposer.T(subHeadingRef) | innerComposer.T(backRef);
						Object headingConstraints = innerComposer.C();
						if (headingKeysChanged || headingConstraints == Composer.a.a()) {
							headingConstraints = new HeadingConstraints(subHeadingValue, subHeadingRef, backRef);
							innerComposer.t(headingConstraints);
						}
						innerComposer.S();
						Modifier headingConstrained = scope.p(modifierCompanion, headingRef, (Function1) headingConstraints);
						float horizontalPadding = 16;
						Modifier headingModifier = PaddingKt.k(headingConstrained, Dp.l(horizontalPadding), 0.0f, 2, null);
						long headingFontSize = TextUnitKt.g(16);
						// (dirtyValue & 14) passes on the heading's changed bits, so Text can skip
						// when the heading is unchanged; maxLines is 1.
						TextKt.b(headingText, headingModifier, headingColor, headingFontSize, null, null, null, 0L, null, TextAlign.g(headingAlign), 0L, headingOverflow, false, 1, 0, null, titleLargeMedium, innerComposer, (dirtyValue & 14) | 3456, 1575984, 54768);
						innerComposer.A(552494441);
						CharSequence sequence = subHeadingValue;
						// A null or empty subheading draws nothing, and the heading then anchors
						// to the parent bottom instead.
						if (!(sequence == null || sequence.length() == 0)) {
							long subHeadingColor = ColorPalette.swatch111();
							int subHeadingAlign = textAlignCompanion.f();
							TextStyle titleLarge = TypographyKt.getTitleLarge();
							int subHeadingOverflow = textOverflowCompanion.b();
							innerComposer.A(511388516);
							boolean subHeadingKeysChanged = innerComposer.T(headingRef) | innerComposer.T(backRef);
							Object subHeadingConstraints = innerComposer.C();
							if (subHeadingKeysChanged || subHeadingConstraints == Composer.a.a()) {
								subHeadingConstraints = new SubHeadingConstraints(headingRef, backRef);
								innerComposer.t(subHeadingConstraints);
							}
							innerComposer.S();
							Modifier subHeadingModifier = PaddingKt.k(scope.p(modifierCompanion, subHeadingRef, (Function1) subHeadingConstraints), Dp.l(horizontalPadding), 0.0f, 2, null);
							// Shifting right by 9 moves the subheading's field (7168) down into
							// Text's first slot (14).
							TextKt.b(subHeadingValue, subHeadingModifier, subHeadingColor, 0L, null, null, null, 0L, null, TextAlign.g(subHeadingAlign), 0L, subHeadingOverflow, false, 1, 0, null, titleLarge, innerComposer, ((dirtyValue >> 9) & 14) | 384, 1575984, 54776);
						}
						innerComposer.S();
						DividerKt.a(scope.p(modifierCompanion, dividerRef, StartAnchorConstraints.INSTANCE), ColorKt.b(870704613), 0.0f, 0.0f, innerComposer, 48, 12);
						// The check must follow every constrain call, or a change in the set of
						// references would go unnoticed until the next pass.
						if (constraintLayoutScope.l() != helpersHashCode) {
							onScopeChanged.invoke();
						}
					}
				}

				public ConstraintContent() {
					super(2);
				}
			}
			LayoutKt.a(modifierC, (Function2) ComposableLambdaKt.b(composerI, -819894182, true, new ConstraintContent()), measurePolicy, composerI, 48, 0);
			composerI.S();
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		}
		// Registers a restart lambda so the runtime can recompose this bar alone; changed | 1
		// forces the default logic to run again with the captured arguments.
		ScopeUpdateScope recomposeScopeM = composerI.m();
		if (recomposeScopeM != null) {
			Modifier modifierValue = modifier;
			boolean centerTitleValue = centerTitle;
			String subHeadingValue = subHeadingText;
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
					DarkTopAppBarKt.DarkTopAppBar(headingText, modifierValue, centerTitleValue, subHeadingValue, onBackClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
				}
			}
			recomposeScopeM.a(new DarkTopAppBarRestart());
		}
	}

	/**
	 * Column version without ConstraintLayout; the defaults are subHeading null, showDivider true,
	 * hideBackIcon false and an empty modifier. Changed fields run heading 14, subHeading 112,
	 * showDivider 896, hideBackIcon 7168, modifier 57344, onBackClick 458752.
	 */
	public static final void NewDarkTopAppBar(String heading, String subHeading, boolean showDivider, boolean hideBackIcon, Modifier modifier, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(heading, "heading");
		Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
		Composer composerI = composer.i(1753638429);
		// Compose changed-flag bookkeeping for each parameter
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (composerI.T(heading) ? 4 : 2) | changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerI.T(subHeading) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= composerI.a(showDivider) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= composerI.a(hideBackIcon) ? 2048 : 1024;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= composerI.T(modifier) ? 16384 : 8192;
		}
		if ((defaults & 32) != 0) {
			dirty |= 196608;
		} else if ((changed & 458752) == 0) {
			dirty |= composerI.E(onBackClick) ? 131072 : 65536;
		}
		// 374491 picks the "different" bit of all six fields; 74898 is all six "same".
		if ((dirty & 374491) == 74898 && composerI.k()) {
			composerI.K();
		} else {
			// Unlike DarkTopAppBar, defaults are applied on every run here, with no check for
			// skipping the default group.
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
				modifier = Modifier.b_4;
			}
			if (ComposerKt.M()) {
				ComposerKt.X(1753638429, dirty, -1, "com.example.ui_kit.components.custom.NewDarkTopAppBar (DarkTopAppBar.kt:132)");
			}
			// Moves the modifier's field (57344) into the low bits for the Column call.
			int columnChanged = (dirty >> 12) & 14;
			composerI.A(-483455358);
			Arrangement arrangement = Arrangement.a;
			Arrangement.Vertical verticalArrangement = arrangement.h();
			Alignment.Companion alignment = Alignment.a;
			Alignment.Horizontal horizontalAlignment = alignment.k();
			int shiftedChanged = columnChanged >> 3;
			MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composerI, (shiftedChanged & 112) | (shiftedChanged & 14));
			composerI.A(-1323940314);
			int compositeKeyHash = ComposablesKt.a(composerI, 0);
			CompositionLocalMap localMap = composerI.r();
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
			Function0<ComposeUiNode> nodeConstructor = nodeCompanion.a();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
			int materializerChanged = ((columnChanged << 3) & 112) << 9 & 7168 | 6;
			// The layout node can only be emitted under an Applier; anything else is a runtime
			// error.
			if (!(composerI.l() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerI.H();
			// Inserts a new node when composing for the first time, and reuses the existing node
			// otherwise.
			if (composerI.g()) {
				composerI.N(nodeConstructor);
			} else {
				composerI.s();
			}
			Composer updater = Updater.a(composerI);
			Updater.c(updater, columnMeasurePolicy, nodeCompanion.e());
			Updater.c(updater, localMap, nodeCompanion.g());
			Function2 setCompositeKeyHash = nodeCompanion.b();
			// The key hash is written only on insertion or when it differs, which avoids redundant
			// node updates.
			if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
				updater.t(compositeKeyHash);
				updater.B(compositeKeyHash, setCompositeKeyHash);
			}
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, (materializerChanged >> 3) & 112);
			composerI.A(2058660585);
			ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
			Modifier.Companion modifierCompanion = Modifier.b_4;
			// Full width with the swatch099 background, 10 dp vertical padding and wrapped height;
			// the caller's modifier applies only to the outer column.
			Modifier rowModifier = SizeKt.z(PaddingKt.k(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorPalette.swatch099(), null, 2, null), 0.0f, Dp.l(10), 1, null), null, false, 3, null);
			Alignment.Vertical verticalAlignment = alignment.i();
			composerI.A(693286680);
			MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.g(), verticalAlignment, composerI, 48);
			composerI.A(-1323940314);
			int rowCompositeKeyHash = ComposablesKt.a(composerI, 0);
			CompositionLocalMap rowLocalMap = composerI.r();
			Function0<ComposeUiNode> rowNodeConstructor = nodeCompanion.a();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
			if (!(composerI.l() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerI.H();
			if (composerI.g()) {
				composerI.N(rowNodeConstructor);
			} else {
				composerI.s();
			}
			Composer rowUpdater = Updater.a(composerI);
			Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
			Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
			Function2 rowSetCompositeKeyHash = nodeCompanion.b();
			if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowCompositeKeyHash)) {
				rowUpdater.t(rowCompositeKeyHash);
				rowUpdater.B(rowCompositeKeyHash, rowSetCompositeKeyHash);
			}
			rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
			composerI.A(2058660585);
			RowScopeInstance rowScopeInstance = RowScopeInstance.a;
			composerI.A(296220045);
			// With the icon hidden the text column starts at the row edge, and only its own 16 dp
			// padding remains.
			if (!hideBackIcon) {
				Painter painterD = PainterResources_androidKt.d(R.drawable.ic_back_arrow_white, composerI, 0);
				Modifier paddedModifier = PaddingKt.m(modifierCompanion, Dp.l(16), 0.0f, 0.0f, 0.0f, 14, null);
				float iconSize = 20;
				Modifier iconModifier = ClipKt.a(SizeKt.s(paddedModifier, Dp.l(iconSize), Dp.l(iconSize)), RoundedCornerShapeKt.i());
				// The click wrapper is remembered against onBackClick, so a new lambda from the
				// caller replaces it.
				composerI.A(1157296644);
				boolean backClickChanged = composerI.T(onBackClick);
				Object backClickAction = composerI.C();
				if (backClickChanged || backClickAction == Composer.a.a()) {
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
					composerI.t(backClickAction);
				}
				composerI.S();
				ImageKt.a(painterD, "", ClickableKt.e(iconModifier, false, null, null, (Function0) backClickAction, 7, null), null, null, 0.0f, null, composerI, 56, 120);
			}
			composerI.S();
			Modifier textColumnModifier = PaddingKt.k(modifierCompanion, Dp.l(16), 0.0f, 2, null);
			composerI.A(-483455358);
			MeasurePolicy textColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), composerI, 0);
			composerI.A(-1323940314);
			int textColumnCompositeKeyHash = ComposablesKt.a(composerI, 0);
			CompositionLocalMap textColumnLocalMap = composerI.r();
			Function0<ComposeUiNode> textColumnNodeConstructor = nodeCompanion.a();
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.c(textColumnModifier);
			if (!(composerI.l() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerI.H();
			if (composerI.g()) {
				composerI.N(textColumnNodeConstructor);
			} else {
				composerI.s();
			}
			Composer textColumnUpdater = Updater.a(composerI);
			Updater.c(textColumnUpdater, textColumnMeasurePolicy, nodeCompanion.e());
			Updater.c(textColumnUpdater, textColumnLocalMap, nodeCompanion.g());
			Function2 textColumnSetCompositeKeyHash = nodeCompanion.b();
			if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnCompositeKeyHash)) {
				textColumnUpdater.t(textColumnCompositeKeyHash);
				textColumnUpdater.B(textColumnCompositeKeyHash, textColumnSetCompositeKeyHash);
			}
			textColumnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
			composerI.A(2058660585);
			long headingColor = Color.b.i();
			TextAlign.Companion textAlignCompanion = TextAlign.b;
			int headingAlign = textAlignCompanion.f();
			TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
			TextOverflow.Companion textOverflowCompanion = TextOverflow.a;
			int headingOverflow = textOverflowCompanion.b();
			TextKt.b(heading, null, headingColor, TextUnitKt.g(16), null, null, null, 0L, null, TextAlign.g(headingAlign), 0L, headingOverflow, false, 1, 0, null, titleLargeMedium, composerI, (dirty & 14) | 3456, 1575984, 54770);
			composerI.A(296220957);
			if (!(subHeading == null || subHeading.length() == 0)) {
				long subHeadingColor = ColorPalette.swatch111();
				int subHeadingAlign = textAlignCompanion.f();
				TextStyle titleLarge = TypographyKt.getTitleLarge();
				int subHeadingOverflow = textOverflowCompanion.b();
				// (dirty >> 3) & 14 moves the subHeading field (112) into Text's first slot.
				TextKt.b(subHeading, null, subHeadingColor, 0L, null, null, null, 0L, null, TextAlign.g(subHeadingAlign), 0L, subHeadingOverflow, false, 1, 0, null, titleLarge, composerI, ((dirty >> 3) & 14) | 384, 1575984, 54778);
			}
			composerI.S();
			// close the text column
			composerI.S();
			composerI.u();
			composerI.S();
			composerI.S();
			// close the row
			composerI.S();
			composerI.u();
			composerI.S();
			composerI.S();
			composerI.A(990238452);
			// The divider lies outside the row and spans the column under the caller's modifier.
			if (showDivider) {
				DividerKt.a(modifierCompanion, ColorPalette.swatch101(), 0.0f, 0.0f, composerI, 54, 12);
			}
			composerI.S();
			// close the outer column
			composerI.S();
			composerI.u();
			composerI.S();
			composerI.S();
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		}
		ScopeUpdateScope recomposeScopeM = composerI.m();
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
					DarkTopAppBarKt.NewDarkTopAppBar(heading, subHeadingValue, showDividerValue, hideBackIconValue, modifierValue, onBackClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
				}
			}
			recomposeScopeM.a(new NewDarkTopAppBarRestart());
		}
	}
}
