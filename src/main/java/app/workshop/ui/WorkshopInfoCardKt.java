/*
 * Builds a workshop card as a constraint layout: a speaker image at the start; a free-workshop
 * gradient label, the workshop name and the speaker name stacked to its right; and a row with a
 * calendar icon and the date and time along the bottom. WorkshopInfoCard keeps a Measurer, a
 * ConstraintLayoutScope and a state value across passes and gets a measure policy from them. It
 * then emits the children through CardContent, where each child is tied to a reference by a
 * constraint object from this package. uiModel.getLiveEnded() switches border, icon, date and text
 * colors to their ended variants.
 */
package app.workshop.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;

import components.GradientTextKt;
import components.UrlUtils;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import g3.h_2;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

public final class WorkshopInfoCardKt {
    /**
     * changed carries the caller's change bits and is handed on to the restart; bit 0 of defaults
     * marks modifier as omitted.
     */
    public static final void WorkshopInfoCard(
            Modifier modifier,
            WorkshopLandingUiModel uiModel,
            Composer composer,
            int changed,
            int defaults) {
        // A null uiModel throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // composer2 is the composer returned by i for this method's key, and every later call in
        // the method goes through it.
        Composer composer2 = composer.i(-1848775957);
        Modifier modifier2;
        // Example: defaults = 1 gives 1 & 1 = 1, so the passed modifier is ignored and
        // Modifier.b_4 is used; defaults = 0 keeps the caller's modifier.
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        // The trace start runs only when M() is true, and the W call at the end checks M() the
        // same way, so the two stay paired.
        if (ComposerKt.M()) {
            ComposerKt.X(-1848775957, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopInfoCard (WorkshopInfoCard.kt:48)");
        }
        // The card's own sizing comes first in the chain and modifier2 is appended last through j,
        // so caller settings follow it in modifier order.
        Modifier then = SizeKt.z(SizeKt.h(Modifier.b_4, 0.0F, 1, null), null, false, 3, null).j(modifier2);
        composer2.A(-270267587);
        // Each of the three stored values below is built only when C() returns the same object as
        // composerCompanion.a(), and is then handed to t, so later passes reuse the same Measurer,
        // scope and state object.
        composer2.A(-3687241);
        Object rememberedValue = composer2.C();
        Composer.Companion composerCompanion = Composer.a;
        if (rememberedValue == composerCompanion.a()) {
            rememberedValue = new Measurer();
            composer2.t(rememberedValue);
        }
        composer2.S();
        Measurer measurer = (Measurer) rememberedValue;
        composer2.A(-3687241);
        Object rememberedValue2 = composer2.C();
        if (rememberedValue2 == composerCompanion.a()) {
            rememberedValue2 = new ConstraintLayoutScope();
            composer2.t(rememberedValue2);
        }
        composer2.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        composer2.A(-3687241);
        Object rememberedValue3 = composer2.C();
        if (rememberedValue3 == composerCompanion.a()) {
            // The state object is built from Boolean.FALSE, then cast to u0_2 for j_2.g.
            rememberedValue3 = c2_2.j(Boolean.FALSE, null, 2, null);
            composer2.t(rememberedValue3);
        }
        composer2.S();
        // The pair splits into the measure policy given to v_2.a below and a callback that
        // CardContent invokes when the scope's l() value changes during a pass.
        Pair<d0_2, Function0<Unit>> constraintLayout = j_2.g(257, constraintLayoutScope, (u0_2) rememberedValue3, measurer, composer2, 4544);
        d0_2 measurePolicy = constraintLayout.a();
        Function0 onHelpersChanged = constraintLayout.b();
        // Hands the shared measurer to e0_2.a for the semantics receiver; m_2.c attaches this to
        // the outer modifier at the v_2.a call.
        final class ApplyMeasurer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((u_2) o);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 semanticsPropertyReceiver) {
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                e0_2.a(semanticsPropertyReceiver, measurer);
            }

            public ApplyMeasurer() {
                super(1);
            }
        }
        // The layout body, created anew on each WorkshopInfoCard call, so it captures that call's
        // uiModel together with the stored constraintLayoutScope.
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int changed3) {
                // (changed3 & 0xb) ^ 2 is zero only when the masked bits equal 2: changed3 = 2
                // gives 2 ^ 2 = 0 and, if k() is also true, K() replaces the body; changed3 = 3
                // gives 3 ^ 2 = 1, so the body runs.
                if ((changed3 & 0xb ^ 2) == 0 && composer3.k()) {
                    composer3.K();
                } else {
                    // The l() value read before the children are declared is compared with a fresh
                    // read at the end, and a difference fires onHelpersChanged.
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    // The five references come from r() after n(); each one is the target of
                    // exactly one child's scope.p call below.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    g_2 image = refs.a();
                    g_2 workshopNameRef = refs.b();
                    g_2 label = refs.c();
                    g_2 dateRow = refs.d();
                    g_2 speakerNameRef = refs.e();
                    Modifier.Companion modifierCompanion = Modifier.b_4;
                    Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                    float borderWidth = h_2.l(1);
                    long borderColor;
                    // Each branch calls A with its own key and the single S after the if closes
                    // whichever ran; the icon, date, time and text colors below use the same
                    // pairing.
                    if (uiModel.getLiveEnded()) {
                        composer3.A(-700321173);
                        borderColor = ColorPalette.endedCardBorder(e1_2.a.a(composer3, e1_2.b));
                    } else {
                        composer3.A(-700321131);
                        borderColor = ColorPalette.cardBorder(e1_2.a.a(composer3, e1_2.b));
                    }
                    composer3.S();
                    // spacing is passed to n0.h_2.f, to PaddingKt.i and to the SizeKt.v gap after
                    // the icon, so changing it moves all three together.
                    float spacing = 8;
                    Modifier bordered = b0.g_2.f(fillWidth, borderWidth, borderColor, n0.h_2.f(h_2.l(spacing)));
                    e1_2 materialTheme = e1_2.a;
                    int themeKey = e1_2.b;
                    // The row is tied to dateRow with ParentEdgesConstraint.INSTANCE; that object
                    // captures nothing, so it is passed directly instead of being stored like the
                    // constraint objects further down.
                    Modifier rowModifier = scope.p(PaddingKt.i(BackgroundKt.c(bordered,
                            materialTheme.a(composer3, themeKey).n(), n0.h_2.f(h_2.l(spacing))), h_2.l(spacing)), dateRow, ParentEdgesConstraint.INSTANCE);
                    f0.c_2.f_2 horizontalArrangement = f0.c_2.a.b();
                    l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
                    composer3.A(693286680);
                    d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composer3, 54);
                    composer3.A(-1323940314);
                    int compositeKeyHash = z0.h_2.a(composer3, 0);
                    o_2 localMap = composer3.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> constructor = nodeCompanion.a();
                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(rowModifier);
                    // z0.h_2.c() is called when the object from l() is not an f_2; the node
                    // emission continues after it in either case.
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    // When g() is true the constructor from nodeCompanion.a() goes to N, otherwise
                    // s() is called instead.
                    if (composer3.g()) {
                        composer3.N(constructor);
                    } else {
                        composer3.s();
                    }
                    Composer updater = n2_2.a(composer3);
                    n2_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The hash is written through t and B only when g() is true or the value from
                    // C() differs, so an unchanged hash skips both calls.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_calendar,
                            composer3, 0);
                    long iconTint;
                    if (uiModel.getLiveEnded()) {
                        composer3.A(1658679134);
                        iconTint = ColorPalette.endedIconTint(materialTheme.a(composer3, themeKey));
                    } else {
                        composer3.A(1658679169);
                        iconTint = ColorPalette.iconTint(materialTheme.a(composer3, themeKey));
                    }
                    composer3.S();
                    r0.a1_2.a(painter, "calendar icon", null, iconTint, composer3, 56, 4);
                    g1_2.a(SizeKt.v(modifierCompanion, h_2.l(spacing)), composer3, 6);
                    composer3.A(1658679288);
                    // The strings "On ", the date, " at " and the time go to i in that order; date
                    // and time each sit between an m call and a k call given m's result, with
                    // color and weight taken from the n2.o_2 built just before.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    builder.i("On ");
                    long dateColor;
                    if (uiModel.getLiveEnded()) {
                        composer3.A(-848133962);
                        dateColor = ColorPalette.secondaryText(materialTheme.a(composer3, themeKey));
                    } else {
                        composer3.A(-848133924);
                        dateColor = materialTheme.a(composer3, themeKey).i();
                    }
                    composer3.S();
                    FontWeight.Companion fontWeights = FontWeight.b;
                    FontWeight dateWeight = fontWeights.d();
                    int pushStyle = builder.m(new n2.o_2(dateColor, 0L, dateWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, null, 65530, null));
                    // k is called in finally, so the index from m is handed back even when getDate
                    // throws.
                    try {
                        builder.i(uiModel.getDate());
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.k(pushStyle);
                    }
                    builder.i(" at ");
                    long timeColor;
                    if (uiModel.getLiveEnded()) {
                        composer3.A(-848133676);
                        timeColor = ColorPalette.secondaryText(materialTheme.a(composer3, themeKey));
                    } else {
                        composer3.A(-848133638);
                        timeColor = materialTheme.a(composer3, themeKey).i();
                    }
                    composer3.S();
                    FontWeight timeWeight = fontWeights.d();
                    int pushStyle2 = builder.m(new n2.o_2(timeColor, 0L, timeWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, null, 65530, null));
                    try {
                        builder.i(uiModel.getTime());
                    } finally {
                        builder.k(pushStyle2);
                    }
                    AnnotatedString annotatedString = builder.n();
                    // This S closes the A(1658679288) call made before the builder was created.
                    composer3.S();
                    n2.u_2 footnote = TypographyKt.getFootnote();
                    long textColor;
                    if (uiModel.getLiveEnded()) {
                        composer3.A(1658680003);
                        textColor = ColorPalette.endedText(materialTheme.a(composer3, themeKey));
                    } else {
                        composer3.A(1658680054);
                        textColor = ColorPalette.secondaryText(materialTheme.a(composer3, themeKey));
                    }
                    composer3.S();
                    d3_2.c(annotatedString, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, footnote,
                            composer3, 0, 0, 131066);
                    // These calls close the row in reverse order of opening: S for A(2058660585),
                    // u for the node begun at H, then S for A(-1323940314) and S for A(693286680).
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    // The speaker image URL passes through UrlUtils.ensureSchemes before wa.j_2.a;
                    // the result is drawn against the image reference with
                    // ImageConstraint.INSTANCE, over a two-color brush built from the literal
                    // color values.
                    wa.b_2 speakerPainter = wa.j_2.a(UrlUtils.ensureSchemes(uiModel.getAboutTheSpeaker().getImage()), null, null, null, 0, composer3, 0, 30);
                    Modifier imageSize = SizeKt.s(modifierCompanion, h_2.l(70), h_2.l(136));
                    q1.u_2.a_2 brushes = q1.u_2.b;
                    z_2.a(speakerPainter, "faculty image",
                            scope.p(BackgroundKt.b(imageSize,
                            q1.u_2.a_2.c(brushes,
                            kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(3710134060L)),
                            Color.k(ColorKt.c(4287797668L))}), 0.0F,
                            0.0F, 0, 14, null), n0.h_2.f(h_2.l(spacing)), 0.0F, 4, null), image, ImageConstraint.INSTANCE), null, null, 0.0F,
                            null, composer3, 48, 120);
                    String stringResource = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.free_workshop, composer3, 0);
                    // TitleConstraint captures image, so a new one is built only when imageChanged
                    // is true or C() returns Composer.a.a(); otherwise the stored object is reused
                    // and the layout gets the same constraint block.
                    composer3.A(1157296644);
                    boolean imageChanged = composer3.T(image);
                    Object labelConstraint = composer3.C();
                    if (imageChanged || labelConstraint == Composer.a.a()) {
                        labelConstraint = new TitleConstraint(image);
                        composer3.t(labelConstraint);
                    }
                    composer3.S();
                    GradientTextKt.GradientText(stringResource, scope.p(modifierCompanion, label, (Function1) labelConstraint),
                            q1.u_2.a_2.g(brushes,
                            kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281915795L)),
                            Color.k(ColorPalette.gradientEnd())}), 0L, 0L, 0, 14, null), composer3, 0, 0);
                    String workshopName = uiModel.getWorkshopName();
                    n2.u_2 headline = TypographyKt.getHeadlineMedium();
                    long nameColor = materialTheme.a(composer3, themeKey).i();
                    composer3.A(511388516);
                    // The non-short-circuit | makes T run for both references on every pass, so
                    // the call sequence stays fixed even when the first one returns true.
                    boolean nameRefsChanged = composer3.T(image) | composer3.T(label);
                    Object nameConstraint = composer3.C();
                    if (nameRefsChanged || nameConstraint == Composer.a.a()) {
                        nameConstraint = new WorkshopNameConstraint(image, label);
                        composer3.t(nameConstraint);
                    }
                    composer3.S();
                    d3_2.b(workshopName, scope.p(modifierCompanion, workshopNameRef, (Function1) nameConstraint), nameColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, headline, composer3, 0, 0, 65528);
                    String name = uiModel.getAboutTheSpeaker().getName();
                    n2.u_2 bodyLarge = TypographyKt.getBodyLarge();
                    long speakerColor = ColorPalette.secondaryText(materialTheme.a(composer3, themeKey));
                    composer3.A(1618982084);
                    // Same pattern with three references: all three T calls always run, and any
                    // change rebuilds the SpeakerNameConstraint.
                    boolean speakerRefsChanged = composer3.T(image) | composer3.T(workshopNameRef) | composer3.T(dateRow);
                    Object speakerConstraint = composer3.C();
                    if (speakerRefsChanged || speakerConstraint == Composer.a.a()) {
                        speakerConstraint = new SpeakerNameConstraint(image, workshopNameRef, dateRow);
                        composer3.t(speakerConstraint);
                    }
                    composer3.S();
                    d3_2.b(name, scope.p(modifierCompanion, speakerNameRef, (Function1) speakerConstraint), speakerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, bodyLarge, composer3, 0, 0, 65528);
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        // v_2.a receives the outer modifier with ApplyMeasurer attached, CardContent wrapped by
        // g1.c_2.b under key -819894182, and the measure policy from j_2.g.
        v_2.a(m_2.c(then, false, new ApplyMeasurer(), 1, null), (Function2) g1.c_2.b(composer2, -819894182, true, new CardContent()), measurePolicy, composer2, 48,
                0);
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // RestartCard is registered only when m() returns a non-null n1_2; it reruns
        // WorkshopInfoCard with the same modifier, uiModel and defaults.
        n1_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            final class RestartCard extends Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    // changed gets bit 0 set before h1_2.a, so changed = 4 becomes 5. Because
                    // defaults is passed on unchanged, a card first drawn with defaults = 1
                    // ignores modifier3 again, and modifier3 already holds Modifier.b_4.
                    WorkshopInfoCardKt.WorkshopInfoCard(modifier3, uiModel, composer3, h1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new RestartCard());
        }
    }
}
