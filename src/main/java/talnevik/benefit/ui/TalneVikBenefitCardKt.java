/*
 * Renders a benefit row as a constraint layout: an icon at the start, a title to its right, a
 * subtitle below the title and a divider below the subtitle, each positioned by a constrainer
 * class. A Measurer, a ConstraintLayoutScope and an object built from Boolean.FALSE are created
 * once and fed to j_2.g, whose measure policy drives the root and whose callback runs when the
 * scope's l() value changes. isCompact sets the title anchoring and the subtitle visibility, and
 * isHighlighted sets the divider visibility. The icon comes from a local resource or a URL, and a
 * tagged title inlines a pass icon. A restart lambda that reruns the function is registered when
 * one can be.
 */
package talnevik.benefit.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import coil.request.ImageRequest;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.pageScreen.PassBenefit;
import com.dornerio.tbapp.payment.composables.ComposableSingletons$TalneVikBenefitComposablesKt;

import d2.d0_2;
import d2.v_2;

import designsystem.AppColors;
import designsystem.AppTypography;

import g3.h_2;
import g3.t_2;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.text.Regex;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import themeutil.DarkThemeKt;

import wa.i_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class TalneVikBenefitCardKt {
    /**
     * Parameter i carries the caller's flags and is passed to ComposerKt.X as is, and to the
     * restart lambda with its lowest bit set. item must be non-null, but its title, subtitle and
     * icon URLs may each be null.
     */
    public static final void TalneVikBenefitCard(PassBenefit item, boolean isCompact, boolean isHighlighted, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartComposer = composer.i(-466460195);
        // ComposerKt.X here and ComposerKt.W near the end sit behind the same M() check, so they
        // run as a pair or not at all.
        if (ComposerKt.M()) {
            ComposerKt.X(-466460195, i, -1,
                    "com.dornerio.tbapp.payment.composables.TalneVikBenefitCard (TalneVikBenefitComposables.kt:41)");
        }
        Modifier modifier = SizeKt.h(SizeKt.d(Modifier.b_4, 0.0F, 1, null), 0.0F, 1, null);
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        // A new Measurer is built only when the value read back equals the companion's marker;
        // otherwise the earlier instance is reused across passes.
        Object rememberedMeasurer = restartComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }
        restartComposer.S();
        Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        // The ConstraintLayoutScope that holds the four child references follows the same
        // create-once pattern.
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }
        restartComposer.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        // The third cached value is the object c2_2.j returns for Boolean.FALSE, which is passed
        // into j_2.g cast to u0_2.
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }
        restartComposer.S();
        // j_2.g takes the scope, the cached value and the measurer and returns a pair. The first
        // half is the measure policy given to v_2.a at the end; the second is the callback the
        // content lambda runs when l() changes.
        Pair<d0_2, Function0<Unit>> layoutResult = j_2.g(257, constraintLayoutScope, (u0_2) rememberedState, measurer,
                restartComposer, 4544);
        d0_2 measurePolicy = layoutResult.a();
        Function0 onHelpersChanged = layoutResult.b();
        // Hands the shared measurer to e0_2.a on the semantics receiver, so semantics and layout
        // use the same Measurer instance.
        final class SemanticsLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                invoke((u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public SemanticsLambda() {
                super(1);
            }
        }
        // Declares the card's children inside the constraint layout, capturing item, both flags,
        // the scope and the callback from j_2.g.
        final class ContentLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changed) {
                // Because & binds tighter than ^, this tests (changed & 0xb) == 2. With changed 2,
                // 2 ^ 2 = 0, so the body is skipped via K() if k() also holds. With changed 3, 3 &
                // 0xb = 3 and 3 ^ 2 = 1, so the children are declared again.
                if ((changed & 0xb ^ 2) == 0 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    // l() is sampled before any child is declared so it can be compared with its
                    // value after the last one.
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    // The four references from r() go in order to image, title, subtitle and
                    // divider; each constrainer links to the element placed just above it.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    g_2 imageRef = refs.a();
                    g_2 titleRef = refs.b();
                    g_2 subtitleRef = refs.c();
                    g_2 dividerRef = refs.d();
                    // Starts from the light URL, which may itself be null.
                    String lightIconUrl = item.getLightIconUrl();
                    // In dark theme, use the dark icon when one is set
                    if (DarkThemeKt.isDarkTheme(contentComposer, 0)) {
                        CharSequence darkIconUrl = item.getDarkIconUrl();
                        // The expression is 0 only for a non-null dark URL with non-zero length,
                        // so a missing or zero-length dark URL keeps the light URL even in dark
                        // theme.
                        if ((darkIconUrl != null && darkIconUrl.length() != 0 ? 0 : 1) == 0) {
                            lightIconUrl = item.getDarkIconUrl();
                        }
                    }
                    // The local drawable is used only when the item has an icon resource and
                    // RemoteConfigManager2 enables local benefit icons. Otherwise the URL chosen
                    // above is loaded through a coil ImageRequest.
                    if (item.getIconRes() != null && RemoteConfigManager2.getInstance().isLocalBenefitIconEnabled()) {
                        contentComposer.A(1862575774);
                        Integer iconRes = item.getIconRes();
                        Intrinsics.checkNotNull(iconRes);
                        z_2.a(PainterResources_androidKt.d(iconRes, contentComposer, 0), "TalneVikIntroItemImage",
                                scope.p(n1.g_2.a(SizeKt.q(Modifier.b_4, h_2.l(50)), n0.h_2.b(20)), imageRef,
                                        ImageStartConstrainer.instance), null,
                                d2.e_2.a.b(), 0.0F, null, contentComposer, 24632, 104);
                        contentComposer.S();
                    } else {
                        // Apart from the image source, this branch differs only in using
                        // IconStartConstrainer, which applies the same placement.
                        contentComposer.A(1862576263);
                        i_2.a(new ImageRequest.Builder(contentComposer.z(AndroidCompositionLocals_androidKt.g()))
                                .d(lightIconUrl).c(true).a(), "TalneVikIntroItemImage",
                                scope.p(n1.g_2.a(SizeKt.q(Modifier.b_4, h_2.l(50)), n0.h_2.b(20)), imageRef,
                                        IconStartConstrainer.instance), null,
                                null, null, d2.e_2.a.b(), 0.0F, null, 0, contentComposer, 1572920, 952);
                        contentComposer.S();
                    }
                    Modifier.Companion companion = Modifier.b_4;
                    // The title constraints are rebuilt only when imageRef or isCompact changes,
                    // or when nothing is stored yet. The non-short-circuit | makes both T calls
                    // run on every pass.
                    Boolean compactKey = isCompact;
                    contentComposer.A(511388516);
                    boolean imageRefChanged = contentComposer.T(imageRef);
                    boolean titleInputsChanged = contentComposer.T(compactKey) | imageRefChanged;
                    Object titleConstraints = contentComposer.C();
                    if (titleInputsChanged || titleConstraints == Composer.a.a()) {
                        titleConstraints = new TitleConstrainer(imageRef, isCompact);
                        contentComposer.t(titleConstraints);
                    }
                    contentComposer.S();
                    // The title text is composed inside a box whose modifier carries the title
                    // reference and its constraints.
                    Modifier titleModifier = scope.p(companion, titleRef, (Function1) titleConstraints);
                    contentComposer.A(733328855);
                    d0_2 boxMeasurePolicy = f0.h_2.h(l1.b_2.a.o(), false, contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int compositeKeyHash = z0.h_2.a(contentComposer, 0);
                    o_2 localMap = contentComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(titleModifier);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(nodeFactory);
                    } else {
                        contentComposer.s();
                    }
                    Composer updater = n2_2.a(contentComposer);
                    n2_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The composite key hash is written again only when g() is true or the stored
                    // value differs from the current hash.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    String title = item.getTitle();
                    // A title containing the tag is shown with the pass icon inlined in its place
                    if ((title != null && new Regex("<pass_icon>").a(title) ? 1 : 0) != 0) {
                        contentComposer.A(-680828992);
                        String title1 = item.getTitle();
                        String secondPart = null;
                        String[] splitStrings;
                        if (title1 != null) {
                            // Pattern.split with limit -1 keeps trailing empty parts, so a title
                            // containing the tag yields at least two parts. For example, "Save
                            // <pass_icon> now" gives "Save " and " now", and "Pass <pass_icon>"
                            // gives "Pass " and "".
                            splitStrings = Pattern.compile("<pass_icon>").split(title1, -1);
                        } else {
                            splitStrings = null;
                        }
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        String firstPart;
                        if (splitStrings != null) {
                            firstPart = splitStrings[0];
                        } else {
                            firstPart = null;
                        }
                        // Null parts become empty strings, so the built text is always first part,
                        // then the "imageId" entry, then second part.
                        if (firstPart == null) {
                            firstPart = "";
                        } else {
                            Intrinsics.checkNotNullExpressionValue(firstPart, "splitStrings?.get(0) ?: \"\"");
                        }
                        builder.i(firstPart);
                        // The "imageId" string given to o0.m_2.b is the same key used in the
                        // inlineContent map below, so the two must change together.
                        o0.m_2.b(builder, "imageId", null, 2, null);
                        if (splitStrings != null) {
                            secondPart = splitStrings[1];
                        }
                        if (secondPart == null) {
                            secondPart = "";
                        } else {
                            Intrinsics.checkNotNullExpressionValue(secondPart, "splitStrings?.get(1) ?: \"\"");
                        }
                        builder.i(secondPart);
                        AnnotatedString text = builder.n();
                        Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("imageId",
                                new o0.l_2(new n2.l_2(t_2.g(24), t_2.g(24), n2.m_2.a.e(), null),
                                ComposableSingletons$TalneVikBenefitComposablesKt.INSTANCE.getPassIconContent())));
                        // Both title branches derive the same style from
                        // AppTypography.titleStyle() with t_2.g(20) in one slot, so a style change
                        // must be made in both.
                        n2.u_2 titleStyle = n2.u_2.g(AppTypography.titleStyle(), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, t_2.g(20), null, null, null, null,
                                null, null, 16646143, null);
                        d3_2.c(text, null, e1_2.a.a(contentComposer, e1_2.b).i(), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, inlineContent, null, titleStyle, contentComposer, 0, 0, 98298);
                        contentComposer.S();
                    } else {
                        contentComposer.A(-680827874);
                        String title1 = item.getTitle();
                        // A title without the tag is shown as plain text, and a null title becomes
                        // an empty string.
                        String plainTitle = title1 == null ? "" : title1;
                        n2.u_2 titleStyle = n2.u_2.g(AppTypography.titleStyle(), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, t_2.g(20), null, null, null, null,
                                null, null, 16646143, null);
                        d3_2.b(plainTitle, null, e1_2.a.a(contentComposer, e1_2.b).i(), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65530);
                        contentComposer.S();
                    }
                    // The S, u, S, S sequence closes, in reverse order, the A, A, H, A calls made
                    // around the title box; the two sides must stay matched.
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    // A null subtitle is shown as empty text that is still placed and sized by its
                    // constraints.
                    String subtitle = item.getSubtitle();
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    n2.u_2 subtitleStyle = AppTypography.subtitleStyle();
                    long textColor = e1_2.a.a(contentComposer, e1_2.b).i();
                    // The subtitle constraints follow the same cache-and-rebuild rule, keyed on
                    // titleRef and isCompact.
                    Boolean subtitleCompactKey = isCompact;
                    contentComposer.A(511388516);
                    boolean titleRefChanged = contentComposer.T(titleRef);
                    boolean subtitleInputsChanged = contentComposer.T(subtitleCompactKey) | titleRefChanged;
                    Object subtitleConstraints = contentComposer.C();
                    if (subtitleInputsChanged || subtitleConstraints == Composer.a.a()) {
                        subtitleConstraints = new SubtitleConstrainer(titleRef, isCompact);
                        contentComposer.t(subtitleConstraints);
                    }
                    contentComposer.S();
                    d3_2.b(subtitle, scope.p(companion, subtitleRef, (Function1) subtitleConstraints), textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0,
                            65528);
                    long dividerColor = DarkThemeKt.isDarkTheme(contentComposer, 0) ? AppColors.darkDividerColor()
                            : AppColors.lightDividerColor();
                    float startIndent = h_2.l(0);
                    // The spacing of 16 goes through h_2.l into the top, third and bottom padding
                    // arguments. The first padding argument is 0, and the start indent passed to
                    // i0_2.a is h_2.l(0).
                    float spacing = 16;
                    float topPadding = h_2.l(spacing);
                    float bottomPadding = h_2.l(spacing);
                    Modifier dividerModifier = PaddingKt.m(companion, 0.0F, topPadding, h_2.l(spacing), bottomPadding,
                            1, null);
                    // The divider constraints are rebuilt only when subtitleRef or isHighlighted
                    // changes.
                    Boolean highlightedKey = isHighlighted;
                    contentComposer.A(511388516);
                    boolean subtitleRefChanged = contentComposer.T(subtitleRef);
                    boolean dividerInputsChanged = contentComposer.T(highlightedKey) | subtitleRefChanged;
                    Object dividerConstraints = contentComposer.C();
                    if (dividerInputsChanged || dividerConstraints == Composer.a.a()) {
                        dividerConstraints = new DividerConstrainer(subtitleRef, isHighlighted);
                        contentComposer.t(dividerConstraints);
                    }
                    contentComposer.S();
                    i0_2.a(scope.p(dividerModifier, dividerRef, (Function1) dividerConstraints), dividerColor, 0.0F,
                            startIndent, contentComposer, 3072, 4);
                    // The callback from j_2.g runs only when l() now differs from the value
                    // sampled before the children were declared.
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ContentLambda() {
                super(2);
            }
        }
        // The root combines the fill modifier plus the semantics lambda, the content lambda
        // wrapped by g1.c_2.b under a fixed key, and the measure policy from j_2.g.
        v_2.a(m_2.c(modifier, false, new SemanticsLambda(), 1, null),
                (Function2) g1.c_2.b(restartComposer, -819894182, true, new ContentLambda()), measurePolicy,
                restartComposer, 48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When m() returns a scope, it receives a lambda that reruns this function with the same
        // item and flags; a null result registers nothing.
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int changed) {
                    // The lowest bit of i is set before it goes through h1_2.a.
                    TalneVikBenefitCardKt.TalneVikBenefitCard(item, isCompact, isHighlighted, scopeComposer,
                            h1_2.a(i | 1));
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
