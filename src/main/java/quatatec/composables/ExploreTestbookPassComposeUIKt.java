package quatatec.composables;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.graphics.painter.Painter;

import b0.ImageKt;

import kotlin.Unit;

import ui.components.ButtonsKt;
import components.DarkModeKt;

import d2.MeasurePolicy;
import d2.v_2;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowScopeInstance;
import f0.a1_2;
import f0.b1_2;
import f0.g1_2;
import f0.h_2;
import f0.i_2;

import g1.ComposableLambdaKt;

import g3.Dp;
import g3.t_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;

import r0.SurfaceKt;
import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.SkippableUpdater;
import z0.Updater;
import z0.h1_2;
import z0.n1_2;
import z0.o_2;

public final class ExploreTestbookPassComposeUIKt {

	/**
	 * changed carries the caller's flags; it goes unchanged into the trace call and, ORed with 1,
	 * into the RestartGroup re-invocation at the end.
	 */
	public static final void ExploreTestbookPass(Composer composer, final int changed) {
		Composer startRestartGroup = composer.i(-1886908381);
		// The body is bypassed only when changed is 0 and k() on the composer returns true; then
		// K() is called and nothing below is emitted, but the restart lambda at the end is still
		// registered.
		if (changed == 0 && startRestartGroup.k()) {
			startRestartGroup.K();
		} else {
			// Trace bookkeeping runs only when ComposerKt.M() is true; the matching W() call sits
			// at the end of the else branch, so the two must be kept together.
			if (ComposerKt.M()) {
				ComposerKt.X(-1886908381, changed, -1, "com.dornerio.tbapp.base_tb_super.quataTec.composables.ExploreTestbookPass (ExploreTestbookPassComposeUI.kt:50)");
			}
			// The context is read here, outside the card lambda, and captured as a final local so
			// that the click action created deep inside the card can receive it.
			final Context context = startRestartGroup.z(androidx.compose.ui.platform.b_2.g());
			// Both gradient lists hold two colors and are rebuilt on every pass through the body;
			// the card lambda picks one of them according to dark mode.
			final List<e_2> lightGradient = CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4293259256L)), e_2.k(g_2.b(15791359))});
			final List<e_2> darkGradient = CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4280497761L)), e_2.k(g_2.c(4281282867L))});
			Modifier.a_2 companion = Modifier.b_4;
			// The screen background comes from ColorPalette by dark mode, and 10 dp of padding is
			// then applied around everything inside the box.
			Modifier screenModifier = PaddingKt.i(androidx.compose.foundation.b_2.d(companion,
					DarkModeKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.darkScreenBackground() : ColorPalette.lightScreenBackground(), null, 2, null), Dp.l(10));
			// Opening sequence for the outer box: A with 733328855, the policy, A with
			// -1323940314, H, and later A with 2058660585 after the content; the four closing
			// calls after the surface pair with these in reverse.
			startRestartGroup.A(733328855);
			MeasurePolicy screenPolicy = h_2.h(l1.b_2.a.o(), false, startRestartGroup, 0);
			startRestartGroup.A(-1323940314);
			int screenHash = ComposablesKt.a(startRestartGroup, 0);
			o_2 screenLocals = startRestartGroup.r();
			androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
			Function0<androidx.compose.ui.node.c_2> screenFactory = nodeCompanion.a();
			Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> screenContent = v_2.c(screenModifier);
			// Guard before node emission: when l() on the composer is not an Applier,
			// ComposablesKt.c() is called before going on.
			if (!(startRestartGroup.l() instanceof Applier)) {
				ComposablesKt.c();
			}
			startRestartGroup.H();
			// When g() is true the node is built from screenFactory through N; otherwise s() is
			// called and the existing node is kept.
			if (startRestartGroup.g()) {
				startRestartGroup.N(screenFactory);
			} else {
				startRestartGroup.s();
			}
			Composer screenUpdater = Updater.a(startRestartGroup);
			// The measure policy and the composition locals are written to the node through the
			// setters that e() and g() return from the node companion.
			Updater.c(screenUpdater, screenPolicy, nodeCompanion.e());
			Updater.c(screenUpdater, screenLocals, nodeCompanion.g());
			Function2 screenSetHash = nodeCompanion.b();
			// The compound hash is written only when g() is true or the value stored in the
			// updater (C()) differs from screenHash, so an unchanged hash is not rewritten on
			// every pass.
			if (screenUpdater.g() || !Intrinsics.areEqual(screenUpdater.C(), screenHash)) {
				screenUpdater.t(screenHash);
				screenUpdater.B(screenHash, screenSetHash);
			}
			// The modifier-derived content runs only after the node and its properties are in
			// place.
			screenContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
			startRestartGroup.A(2058660585);
			BoxScopeInstance screenScope = BoxScopeInstance.a;
			// One 16 dp value feeds the start, top, end and bottom padding of the surface, so
			// changing cardMargin moves all four edges together.
			float cardMargin = 16;
			float startPadding = Dp.l(cardMargin);
			float endPadding = Dp.l(cardMargin);
			float bottomPadding = Dp.l(cardMargin);

			// Card body as a two-argument lambda (see super(2)); the Object overload unboxes the
			// Integer flags, forwards them to the typed invoke and returns Unit.
			final class PassCardContent extends Lambda implements Function2 {
				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer contentComposer, int flags) {
					// Example: 0xb is binary 1011, so flags of 2 give 2 & 11 = 2 and reach the k()
					// check, while flags of 3 give 3 and flags of 8 give 8, and both always run
					// the body.
					if ((flags & 0xb) == 2 && contentComposer.k()) {
						contentComposer.K();
					} else {
						if (ComposerKt.M()) {
							// Trace key 1075887820 is the same key passed to ComposableLambdaKt.b
							// when this lambda is wrapped for the surface.
							ComposerKt.X(1075887820, flags, -1, "com.dornerio.tbapp.base_tb_super.quataTec.composables.ExploreTestbookPass.<anonymous>.<anonymous> (ExploreTestbookPassComposeUI.kt:74)");
						}
						Modifier.a_2 modifierCompanion = Modifier.b_4;
						// The gradient is built from darkGradient or lightGradient depending on
						// dark mode and fills the card box behind all its content.
						Modifier gradientModifier = androidx.compose.foundation.b_2.b(modifierCompanion,
								u_2.a_2.c(u_2.b, DarkModeKt.isDarkMode(contentComposer, 0) ? darkGradient : lightGradient, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6,
								null);
						// Copied from the captured context so that the button at the bottom can
						// build its click action.
						Context clickContext = context;
						contentComposer.A(733328855);
						l1.b_2.a_2 alignment = l1.b_2.a;
						// alignment.o() is shared by this card box and the pass-image box further
						// down; alignment.k() and alignment.l() feed the column and row policies.
						MeasurePolicy cardPolicy = h_2.h(alignment.o(), false, contentComposer, 0);
						contentComposer.A(-1323940314);
						int cardHash = ComposablesKt.a(contentComposer, 0);
						o_2 cardLocals = contentComposer.r();
						androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.N;
						Function0<androidx.compose.ui.node.c_2> cardFactory = uiNode.a();
						// Built from gradientModifier, so only this outermost card box carries the
						// gradient; every inner block uses the bare modifierCompanion.
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> cardContent = v_2.c(gradientModifier);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(cardFactory);
						} else {
							contentComposer.s();
						}
						Composer cardUpdater = Updater.a(contentComposer);
						Updater.c(cardUpdater, cardPolicy, uiNode.e());
						Updater.c(cardUpdater, cardLocals, uiNode.g());
						Function2 cardSetHash = uiNode.b();
						if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardHash)) {
							cardUpdater.t(cardHash);
							cardUpdater.B(cardHash, cardSetHash);
						}
						cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						// cardScope belongs to this outer card box and is used later to align the
						// pass image, even though that image sits in a nested box.
						i_2 cardScope = BoxScopeInstance.a;
						contentComposer.A(-483455358);
						Arrangement arrangement = Arrangement.a;
						// Main column of the card: the header row, the explore row, the divider
						// and the button row are stacked in it in that order.
						MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int columnHash = ComposablesKt.a(contentComposer, 0);
						o_2 columnLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> columnFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(columnFactory);
						} else {
							contentComposer.s();
						}
						Composer columnUpdater = Updater.a(contentComposer);
						Updater.c(columnUpdater, columnPolicy, uiNode.e());
						Updater.c(columnUpdater, columnLocals, uiNode.g());
						Function2 columnSetHash = uiNode.b();
						if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
							columnUpdater.t(columnHash);
							columnUpdater.B(columnHash, columnSetHash);
						}
						columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						ColumnScopeInstance columnScope = ColumnScopeInstance.a;
						// Header row: a text column on the left, then a weighted element, then the
						// pass-image box.
						contentComposer.A(693286680);
						MeasurePolicy headerPolicy = a1_2.a(arrangement.g(), alignment.l(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int headerHash = ComposablesKt.a(contentComposer, 0);
						o_2 headerLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> headerFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> headerContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(headerFactory);
						} else {
							contentComposer.s();
						}
						Composer headerUpdater = Updater.a(contentComposer);
						Updater.c(headerUpdater, headerPolicy, uiNode.e());
						Updater.c(headerUpdater, headerLocals, uiNode.g());
						Function2 headerSetHash = uiNode.b();
						if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerHash)) {
							headerUpdater.t(headerHash);
							headerUpdater.B(headerHash, headerSetHash);
						}
						headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						RowScopeInstance rowScope = RowScopeInstance.a;
						contentComposer.A(-483455358);
						// Text column inside the header row, holding the title and, below it, the
						// brand row.
						MeasurePolicy textPolicy = ColumnKt.a(arrangement.h(), alignment.k(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int textHash = ComposablesKt.a(contentComposer, 0);
						o_2 textLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> textFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> textContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(textFactory);
						} else {
							contentComposer.s();
						}
						Composer textUpdater = Updater.a(contentComposer);
						Updater.c(textUpdater, textPolicy, uiNode.e());
						Updater.c(textUpdater, textLocals, uiNode.g());
						Function2 textSetHash = uiNode.b();
						if (textUpdater.g() || !Intrinsics.areEqual(textUpdater.C(), textHash)) {
							textUpdater.t(textHash);
							textUpdater.B(textHash, textSetHash);
						}
						textContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						n2.u_2 titleStyle = TypographyKt.getTitleLarge();
						// The title uses a size of 12 sp with the TitleLarge style, 16 dp start
						// and top padding, and its color from the material theme's i() accessor.
						long titleSize = t_2.g(12);
						float contentPadding = 16;
						Modifier titleModifier = PaddingKt.m(modifierCompanion, Dp.l(contentPadding), Dp.l(contentPadding), 0.0F,
								0.0F, 12, null);
						e1_2 materialTheme = e1_2.a;
						int themeChanged = e1_2.b;
						d3_2.b("Couldn't find what you were looking for", titleModifier, materialTheme.a(contentComposer, themeChanged).i(), titleSize, null, null,
								null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 3126, 0, 65520);
						contentComposer.A(693286680);
						// Brand row: a short text, the coaching image and a trailing "  ?" text
						// placed side by side.
						MeasurePolicy brandPolicy = a1_2.a(arrangement.g(), alignment.l(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int brandHash = ComposablesKt.a(contentComposer, 0);
						o_2 brandLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> brandFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> brandContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(brandFactory);
						} else {
							contentComposer.s();
						}
						Composer brandUpdater = Updater.a(contentComposer);
						Updater.c(brandUpdater, brandPolicy, uiNode.e());
						Updater.c(brandUpdater, brandLocals, uiNode.g());
						Function2 brandSetHash = uiNode.b();
						if (brandUpdater.g() || !Intrinsics.areEqual(brandUpdater.C(), brandHash)) {
							brandUpdater.t(brandHash);
							brandUpdater.B(brandHash, brandSetHash);
						}
						brandContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						n2.u_2 brandStyle = TypographyKt.getTitleLarge();
						float brandStart = Dp.l(contentPadding);
						float smallGap = 3;
						// Uses the same theme color as the title but passes no explicit size (0L),
						// with 16 dp start padding and 3 dp top padding.
						d3_2.b("in Examplify ",
								PaddingKt.m(modifierCompanion, brandStart, Dp.l(smallGap), 0.0F, 0.0F, 12, null),
								materialTheme.a(contentComposer, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandStyle,
								contentComposer, 54, 0, 65528);
						// The drawable is chosen by dark mode; the image gets sizes of 85 and 12
						// dp and 6 dp of top padding.
						Painter coachingPainter = androidx.compose.ui.res.a_2.d(DarkModeKt.isDarkMode(contentComposer, 0)
								? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
								: com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, contentComposer, 0);
						float coachingTop = Dp.l(6);
						float noPadding = 0;
						ImageKt.a(coachingPainter, "",
								SizeKt.i(SizeKt.v(PaddingKt.l(modifierCompanion,
								Dp.l(noPadding), coachingTop, Dp.l(noPadding), Dp.l(noPadding)), Dp.l(85)), Dp.l(12)), null, null, 0.0F, null,
								contentComposer, 56, 120);
						long questionSize = t_2.g(12);
						float tinyGap = 4;
						// The question mark switches between two fixed colors from e_2.b by dark
						// mode, with 4 dp top padding and a size of 12 sp.
						d3_2.b("  ?",
								PaddingKt.m(modifierCompanion, 0.0F, Dp.l(tinyGap), 0.0F, 0.0F, 13, null),
								DarkModeKt.isDarkMode(contentComposer, 0) ? e_2.b.i()
								: e_2.b.a(), questionSize, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, null, contentComposer, 3126, 0, 131056);
						// The first four calls close the brand row and the next four close the
						// text column, each pairing in reverse with its A, A, H, A opening;
						// dropping one shifts every later block.
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						// A weighted element with factor 1.0 from rowScope, placed in the header
						// row between the text column and the pass box.
						g1_2.a(b1_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), contentComposer, 0);
						// Box holding the large pass image; it uses the same alignment.o() policy
						// as the card box.
						contentComposer.A(733328855);
						MeasurePolicy passPolicy = h_2.h(alignment.o(), false, contentComposer, 0);
						contentComposer.A(-1323940314);
						int passHash = ComposablesKt.a(contentComposer, 0);
						o_2 passLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> passFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> passContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(passFactory);
						} else {
							contentComposer.s();
						}
						Composer passUpdater = Updater.a(contentComposer);
						Updater.c(passUpdater, passPolicy, uiNode.e());
						Updater.c(passUpdater, passLocals, uiNode.g());
						Function2 passSetHash = uiNode.b();
						if (passUpdater.g() || !Intrinsics.areEqual(passUpdater.C(), passHash)) {
							passUpdater.t(passHash);
							passUpdater.B(passHash, passSetHash);
						}
						passContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						Painter passPainter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_pass,
								contentComposer, 0);
						// Aligned through cardScope, the scope of the outer card box, with
						// alignment.n(), not through this inner box.
						Modifier passAligned = cardScope.g(modifierCompanion, alignment.n());
						float passSize = 95;
						// Worked values: the image is 95 by 95 dp, and the factor passed is 0.1 in
						// dark mode and 0.2 in light mode.
						Modifier passModifier = n1.a_2.a(SizeKt.v(SizeKt.i(passAligned,
								Dp.l(passSize)), Dp.l(passSize)), DarkModeKt.isDarkMode(contentComposer, 0) ? 0.1F : 0.2F);
						// The shifts passed below are 10 dp and passOffsetY, which is -20 dp.
						float passOffsetY = Dp.l(-Dp.l(20));
						ImageKt.a(passPainter, "",
								n1.g_2.a(androidx.compose.foundation.layout.c_2.d(passModifier, Dp.l(10), passOffsetY),
								q1.b1_2.a()), null, d2.e_2.a.a(), 0.0F, null, contentComposer, 24632, 104);
						// These eight calls close the pass box and then the header row.
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						// Explore row: the "Instead, explore" text, an element 4 dp wide, then the
						// pass logo chosen by dark mode.
						contentComposer.A(693286680);
						MeasurePolicy explorePolicy = a1_2.a(arrangement.g(), alignment.l(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int exploreHash = ComposablesKt.a(contentComposer, 0);
						o_2 exploreLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> exploreFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> exploreContent = v_2.c(modifierCompanion);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(exploreFactory);
						} else {
							contentComposer.s();
						}
						Composer exploreUpdater = Updater.a(contentComposer);
						Updater.c(exploreUpdater, explorePolicy, uiNode.e());
						Updater.c(exploreUpdater, exploreLocals, uiNode.g());
						Function2 exploreSetHash = uiNode.b();
						if (exploreUpdater.g() || !Intrinsics.areEqual(exploreUpdater.C(), exploreHash)) {
							exploreUpdater.t(exploreHash);
							exploreUpdater.B(exploreHash, exploreSetHash);
						}
						exploreContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						n2.u_2 exploreStyle = TypographyKt.getTitleLarge();
						// Unlike the title, no color is passed (0L); the size is 16 sp and only
						// the start has 16 dp of padding.
						d3_2.b("Instead, explore",
								PaddingKt.m(modifierCompanion, Dp.l(contentPadding), 0.0F, 0.0F, 0.0F, 14, null),
								0L, t_2.g(16), null, androidx.compose.ui.text.font.q_2.b.a(), null, 0L, null, null, 0L,
								0, false, 0, 0, null, exploreStyle, contentComposer, 199734, 0, 65492);
						g1_2.a(SizeKt.v(modifierCompanion, Dp.l(tinyGap)), contentComposer, 6);
						Painter passLogoPainter = androidx.compose.ui.res.a_2.d(DarkModeKt.isDarkMode(contentComposer, 0)
								? com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_white
								: com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark, contentComposer, 0);
						float passLogoTop = Dp.l(smallGap);
						// The logo gets sizes of 84 and 21 dp and a 3 dp top padding taken from
						// smallGap.
						ImageKt.a(passLogoPainter, "",
								SizeKt.i(SizeKt.v(PaddingKt.l(modifierCompanion,
								Dp.l(noPadding), passLogoTop, Dp.l(noPadding), Dp.l(noPadding)), Dp.l(84)), Dp.l(21)), null, null, 0.0F, null,
								contentComposer, 56, 120);
						// Closes only the explore row; the card column stays open for the divider
						// and the button row.
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						float dividerThickness = Dp.l(1);
						// The divider sits 16 dp below the explore row, with a thickness of
						// dividerThickness (1 dp).
						i0_2.a(PaddingKt.m(modifierCompanion, 0.0F, Dp.l(contentPadding), 0.0F, 0.0F, 13, null),
								0L, dividerThickness, 0.0F, contentComposer, 390, 10);
						// The row fills the width, with an 8 dp inset on start and end and 16 dp
						// on top and bottom.
						Modifier fullWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
						float buttonRowInset = 8;
						float buttonRowStart = Dp.l(buttonRowInset);
						float buttonRowEnd = Dp.l(buttonRowInset);
						Modifier buttonRowModifier = PaddingKt.l(fullWidth, buttonRowStart, Dp.l(contentPadding), buttonRowEnd,
								Dp.l(contentPadding));
						contentComposer.A(693286680);
						MeasurePolicy buttonRowPolicy = a1_2.a(arrangement.g(), alignment.l(), contentComposer, 0);
						contentComposer.A(-1323940314);
						int buttonRowHash = ComposablesKt.a(contentComposer, 0);
						o_2 buttonRowLocals = contentComposer.r();
						Function0<androidx.compose.ui.node.c_2> buttonRowFactory = uiNode.a();
						Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> buttonRowContent = v_2.c(buttonRowModifier);
						if (!(contentComposer.l() instanceof Applier)) {
							ComposablesKt.c();
						}
						contentComposer.H();
						if (contentComposer.g()) {
							contentComposer.N(buttonRowFactory);
						} else {
							contentComposer.s();
						}
						Composer buttonRowUpdater = Updater.a(contentComposer);
						Updater.c(buttonRowUpdater, buttonRowPolicy, uiNode.e());
						Updater.c(buttonRowUpdater, buttonRowLocals, uiNode.g());
						Function2 buttonRowSetHash = uiNode.b();
						if (buttonRowUpdater.g() || !Intrinsics.areEqual(buttonRowUpdater.C(), buttonRowHash)) {
							buttonRowUpdater.t(buttonRowHash);
							buttonRowUpdater.B(buttonRowHash, buttonRowSetHash);
						}
						buttonRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
						contentComposer.A(2058660585);
						// The button fills the width, passes 296 and 40 dp to SizeKt.s and adds 16
						// dp of padding on start and end.
						Modifier buttonModifier = PaddingKt.m(SizeKt.s(SizeKt.h(modifierCompanion,
								0.0F, 1, null), Dp.l(296), Dp.l(40)), Dp.l(contentPadding), 0.0F, Dp.l(contentPadding), 0.0F, 10, null);
						// A separate group wraps the content-color choice: dark mode uses
						// darkPassAccent, and light mode derives lightPassContent from the
						// material theme; the S() right after closes it.
						contentComposer.A(-1776256116);
						long buttonContentColor = DarkModeKt.isDarkMode(contentComposer, 0) ? ColorPalette.darkPassAccent() : ColorPalette.lightPassContent(materialTheme.a(contentComposer, themeChanged));
						contentComposer.S();
						// The accent argument also follows dark mode; the click handler is a new
						// TextbookPassClickAction holding the context captured from the outer
						// call.
						ButtonsKt.TbAppOutlinedButtonLarge(buttonModifier, null, "Take Me To Textbook Pass", null,
								DarkModeKt.isDarkMode(contentComposer, 0) ? ColorPalette.darkPassAccent() : ColorPalette.lightPassAccent(), e_2.b.g(),
								null, buttonContentColor, 0L, new TextbookPassClickAction(clickContext), contentComposer, 196998, 330);
						// Closing order is the button row, then the card column, then the gradient
						// card box, in three groups of four calls.
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						contentComposer.S();
						contentComposer.u();
						contentComposer.S();
						contentComposer.S();
						// Ends the trace opened at the start of this lambda.
						if (ComposerKt.M()) {
							ComposerKt.W();
						}
					}
				}

				public PassCardContent() {
					super(2);
				}
			}
			// Surface with the 16 dp margins and a 14 dp value passed to n0.h_2.f; its content is
			// PassCardContent wrapped by ComposableLambdaKt.b under key 1075887820.
			SurfaceKt.a(PaddingKt.l(companion, startPadding, Dp.l(cardMargin), endPadding, bottomPadding), n0.h_2.f(Dp.l(14)), 0L, 0L,
					null, 0.0F, (Function2) ComposableLambdaKt.b(startRestartGroup, 1075887820, true, new PassCardContent()), startRestartGroup, 1572864, 60);
			// Closes the outer screen box opened before the surface.
			startRestartGroup.S();
			startRestartGroup.u();
			startRestartGroup.S();
			startRestartGroup.S();
			if (ComposerKt.M()) {
				ComposerKt.W();
			}
		}
		// m() returns the scope updater or null, and the restart lambda is registered only when it
		// is non-null.
		n1_2 scopeUpdater = startRestartGroup.m();
		if (scopeUpdater != null) {
			final class RestartGroup extends Lambda implements Function2 {
				public RestartGroup() {
					super(2);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					invoke((Composer) o, ((Number) o1).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composerArg, int flags) {
					// Re-runs the whole composable with the original changed value ORed with 1 and
					// passed through h1_2.a; composerArg replaces the old composer, and flags are
					// ignored.
					ExploreTestbookPassComposeUIKt.ExploreTestbookPass(composerArg, h1_2.a(changed | 1));
				}
			}
			scopeUpdater.a(new RestartGroup());
		}
	}
}
