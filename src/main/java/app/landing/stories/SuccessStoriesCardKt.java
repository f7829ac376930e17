package app.landing.stories;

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

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;

import d2.d0_2;
import d2.v_2;

import e0.j_2;

import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import r0.d3_2;
import r0.e1_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Compose card for one student success story: a decorated photo, the name, and a "rank | exam"
 * line; tapping it opens the promo video.
 */
public final class SuccessStoriesCardKt {

	public static final void SuccessStoriesCard(StudentStories item, ObreDexLandingSharedViewModel viewModel, Composer composer, final int changed) {
		r_2.j(item, "item");
		r_2.j(viewModel, "viewModel");
		// The group key -991235031 must match the one passed to ComposerKt.X and stay stable
		// across recompositions.
		Composer restartedComposer = composer.i(-991235031);
		if (ComposerKt.M()) {
			ComposerKt.X(-991235031, changed, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesCard (SuccessStoriesCard.kt:39)");
		}
		// Card height is fixed at 180dp, and the decorations inside are sized to match.
		Modifier cardModifier = SizeKt.b(SizeKt.D(SizeKt.z(Modifier.b_4, null, false, 3, null), null, false, 3, null), h_2.l(180), 0.0F, 2, null);
		float paddingDp = 8;
		// click without ripple indication that opens the promo video
		final class NoRippleClickableLambda extends s_2 implements q_2 {
			public final Modifier invokeComposed(Modifier composed, Composer composer, int n) {
				r_2.j(composed, "$this$composed");
				composer.A(-1745605152);
				if (ComposerKt.M()) {
					ComposerKt.X(-1745605152, n, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
				}
				composer.A(-492369756);
				Object object = composer.C();
				// The interaction source is created once and remembered in the composer slot, so
				// recomposition reuses the same instance.
				if (object == Composer.a.a()) {
					object = InteractionSourceKt.a();
					composer.t(object);
				}
				composer.S();
				// The interaction source is passed explicitly with a null indication, so the click
				// shows no ripple.
				Modifier modifier = ClickableKt.c(composed, (j_2) object, null, false, null, null, new PromoVideoClick(item, viewModel), 28, null);
				if (ComposerKt.M()) {
					ComposerKt.W();
				}
				composer.S();
				return modifier;
			}

			public NoRippleClickableLambda() {
				super(3);
			}

			@Override
			public Object invoke(Object object, Object object2, Object object3) {
				return invokeComposed((Modifier) object, (Composer) object2, ((Number) object3).intValue());
			}
		}
		// card body: decorated photo, name and rank line
		final class CardContentLambda extends s_2 implements p_2 {
			@Override
			public Object invoke(Object object, Object object2) {
				invoke((Composer) object, ((Number) object2).intValue());
				return Unit.INSTANCE;
			}

			public final void invoke(Composer composer, int n) {
				// Skips the body when the changed bits mark the inputs as unchanged and the
				// composer allows skipping.
				if ((n & 11) == 2 && composer.k()) {
					composer.K();
				} else {
					if (ComposerKt.M()) {
						ComposerKt.X(1938149542, n, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesCard.<anonymous> (SuccessStoriesCard.kt:54)");
					}
					Modifier.Companion companion = Modifier.b_4;
					Modifier modifier = SizeKt.z(SizeKt.D(companion, null, false, 3, null), null, false, 3, null);
					l1.b_2.a_2 alignments = l1.b_2.a;
					l1.b_2.b_3 horizontalAlignment = alignments.g();
					StudentStories stories = item;
					composer.A(-483455358);
					// Column layout; its children are centred horizontally.
					d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), horizontalAlignment, composer, 48);
					composer.A(-1323940314);
					int keyHash = z0.h_2.a(composer, 0);
					o_2 localMap = composer.r();
					ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
					lz0.a_2<ComposeUiNode> function0 = nodeFactory.a();
					q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(modifier);
					if (!(composer.l() instanceof f_2)) {
						z0.h_2.c();
					}
					composer.H();
					if (composer.g()) {
						composer.N(function0);
					} else {
						composer.s();
					}
					Composer composer3 = n2_2.a(composer);
					n2_2.c(composer3, measurePolicy, nodeFactory.e());
					n2_2.c(composer3, localMap, nodeFactory.g());
					p_2 function2 = nodeFactory.b();
					// Compound key hash is rewritten only on first insert or when it has changed.
					if (composer3.g() || !r_2.e(composer3.C(), keyHash)) {
						composer3.t(keyHash);
						composer3.B(keyHash, function2);
					}
					materializerOf.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
					composer.A(2058660585);
					f0.p_2 columnScope = f0.p_2.a;
					// Box holding the stacked images; later calls draw on top of earlier ones.
					Modifier modifier2 = PaddingKt.m(SizeKt.B(companion, null, false, 3, null), 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null);
					l1.b_2 boxAlignment = alignments.e();
					composer.A(733328855);
					d0_2 measurePolicy2 = f0.h_2.h(boxAlignment, false, composer, 6);
					composer.A(-1323940314);
					int boxKeyHash = z0.h_2.a(composer, 0);
					o_2 boxLocalMap = composer.r();
					lz0.a_2<ComposeUiNode> function02 = nodeFactory.a();
					q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = v_2.c(modifier2);
					if (!(composer.l() instanceof f_2)) {
						z0.h_2.c();
					}
					composer.H();
					if (composer.g()) {
						composer.N(function02);
					} else {
						composer.s();
					}
					Composer composer5 = n2_2.a(composer);
					n2_2.c(composer5, measurePolicy2, nodeFactory.e());
					n2_2.c(composer5, boxLocalMap, nodeFactory.g());
					p_2 function22 = nodeFactory.b();
					if (composer5.g() || !r_2.e(composer5.C(), boxKeyHash)) {
						composer5.t(boxKeyHash);
						composer5.B(boxKeyHash, function22);
					}
					materializerOf2.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
					composer.A(2058660585);
					BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
					Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_success_stories_glitter, composer, 0);
					d2.e_2 contentScale = d2.e_2.a.b();
					// Glitter and wings are both 180x120dp, so they cover the same area behind the
					// photo.
					z_2.a(painter, null, PaddingKt.k(SizeKt.i(SizeKt.v(companion, h_2.l(180)), h_2.l(120)), h_2.l(8), 0.0F, 2, null), null, contentScale, 0.0F, null, composer, 25016, 104);
					z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_succes_stories_wings, composer, 0), null, SizeKt.i(SizeKt.v(companion, h_2.l(180)), h_2.l(120)), null, null, 0.0f, null, composer, 440, 120);
					// Photo is 100dp and clipped by shape; the 101dp star circle drawn after it
					// overlaps its edge by 1dp.
					z_2.a(wa.j_2.a(
							ImageLoader.resolveImageUrl(stories.getImage()),
							null, null, null, 0, composer, 0, 30), null,
							SizeKt.q(g_2.a(companion, n0.h_2.i()), h_2.l(100)), null, null, 0.0F,
							null, composer, 48, 120);
					z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_fame_circle_star,
							composer,
							0),
							null,
							SizeKt.q(companion, h_2.l(101)),
							null, null, 0.0F, null, composer, 440, 120);
					// Each A() start must be paired with S() in reverse order; u() ends the node
					// started by H().
					composer.S();
					composer.u();
					composer.S();
					composer.S();
					String name = stories.getName();
					Modifier modifier3 = PaddingKt.k(companion, h_2.l(12), 0.0F, 2, null);
					e1_2 theme = e1_2.a;
					int themeFlags = e1_2.b;
					d3_2.b(name, modifier3, theme.a(composer, themeFlags).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
					composer.A(-1253134749);
					AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
					// Push a bold style in the emphasis colour; pop it in finally so the builder
					// stays balanced even if the text throws.
					int styleIndex = builder.m(new n2.o_2(ColorPalette.getEmphasisTextColor(theme.a(composer, themeFlags)), 0L, FontWeight.b.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
					try {
						// Two spaces on each side of the bar, e.g. rank "12" and exam "SSC" give
						// "12  |  SSC".
						builder.i(stories.getRank() + "  |  " + stories.getExamName());
						Unit unit = Unit.INSTANCE;
					} finally {
						builder.k(styleIndex);
					}
					AnnotatedString annotatedString = builder.n();
					composer.S();
					d3_2.c(annotatedString, PaddingKt.i(SizeKt.D(companion, null, false, 3, null), h_2.l(12)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 262140);
					composer.S();
					composer.u();
					composer.S();
					composer.S();

					if (ComposerKt.M()) {
						ComposerKt.W();
					}
				}
			}

			public CardContentLambda() {
				super(2);
			}
		}
		// Outer card with 8dp padding and 8dp rounded corners; the no-ripple click is applied
		// through composed so it can remember state.
		r0.r_2.a(ComposedModifierKt.b(g_2.a(PaddingKt.i(cardModifier, h_2.l(paddingDp)), n0.h_2.f(h_2.l(paddingDp))), null, new NoRippleClickableLambda(), 1, null), null, 0L, 0L, null, 0.0F, (p_2) g1.c_2.b(restartedComposer, 1938149542, true, new CardContentLambda()), restartedComposer, 1572864, 62);
		if (ComposerKt.M()) {
			ComposerKt.W();
		}

		// A null scope means nothing was read that needs a restart, so no restart lambda is
		// registered.
		n1_2 recomposeScope = restartedComposer.m();
		if (recomposeScope != null) {
			final class RestartLambda extends s_2 implements p_2 {
				public RestartLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object object, Object object2) {
					invoke((Composer) object, ((Number) object2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer composer, int i) {
					// Sets bit 0 of changed so the restarted call forces a recomposition with the
					// same item and view model.
					SuccessStoriesCard(item, viewModel, composer, h1_2.a(changed | 0x1));
				}
			}
			recomposeScope.a(new RestartLambda());
		}
	}

}
