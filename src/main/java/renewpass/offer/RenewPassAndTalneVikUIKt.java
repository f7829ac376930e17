/*
 * Builds a pass renewal offer card with Compose. The card's colors come from isExpired, isPass and
 * a dark theme check, and the card holds four parts in order: the daysLeftOrCouponExpired row (an
 * icon plus either an expired notice or a days-left line), a dotted line, a title split around an
 * inline icon drawn by TalneVikIconLambda, and a button that forwards clicks through a remembered
 * CtaClickLambda. Each composable packs per-parameter flags from changed (and defaults), takes a
 * short path when the flags match a fixed pattern, and registers a restart lambda that calls the
 * same function again with the captured arguments. The parent hands its flags to the child after
 * moving each slot into the child's parameter order.
 */
package renewpass.offer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.calnotor.renewPassOffer.composables.ComposableSingletons$RenewPassAndTalneVikUIKt;
import com.dornerio.tbapp.resource_module.R;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import thememode.ThemeModeKt;

/**
 * Has no static fields. Per-call data lives in locals, in fields of the local and nested lambda
 * classes, and in values stored through the composer.
 */
public final class RenewPassAndTalneVikUIKt {
    /**
     * Each parameter owns a three-bit slot in changed: isPass bits 1 to 3 (mask 0xe), isExpired
     * bits 4 to 6 (0x70), daysLeft bits 7 to 9 (0x380). A slot that is zero in changed is filled
     * from a composer call: 4, 32 or 256 when the call returns true, and 2, 16 or 128 when it
     * returns false. A nonzero slot is kept as the caller sent it.
     */
    public static final void daysLeftOrCouponExpired(boolean isPass, boolean isExpired, int daysLeft, Composer composer, int changed) {
        int dirtyFlags = changed;
        Composer restartComposer = composer.i(-1665442416);
        if ((changed & 0xe) == 0) {
            dirtyFlags = (restartComposer.a(isPass) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirtyFlags |= restartComposer.a(isExpired) ? 32 : 16;
        }
        // Skip recomposition when no parameter changed
        if ((((changed & 0x380) == 0 ? dirtyFlags | (restartComposer.d(daysLeft) ? 256 : 128) : dirtyFlags) & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.K();
        } else {
            // The ComposerKt.X call runs only when ComposerKt.M() is true. It is paired with
            // ComposerKt.W, under the same test, at the end of this branch.
            if (ComposerKt.M()) {
                ComposerKt.X(-1665442416, changed, -1,
                        "com.dornerio.tbapp.calnotor.renewPassOffer.composables.DaysLeftOrCouponExpiredComposeUI (RenewPassAndTalneVikUI.kt:210)");
            }
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            Modifier.Companion companion = Modifier.b_4;
            // Only the third value given to PaddingKt.m, 16, is nonzero. The image modifier below
            // uses the same pattern with 12.
            Modifier rowModifier = PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(16), 0.0F, 11, null);
            restartComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.c(rowModifier);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // The constructor from nodeFactory.a() is used only when restartComposer.g() is true.
            // Otherwise restartComposer.s() is called and the constructor goes unused.
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Composer updaterComposer = Updater.a(restartComposer);
            // The measure policy and local map always go through Updater.c. The composite key hash
            // is written only when g() is true or the value read by C() differs from it, so an
            // unchanged hash costs one comparison.
            Updater.c(updaterComposer, rowPolicy, nodeFactory.e());
            Updater.c(updaterComposer, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updaterComposer.g() || !Intrinsics.areEqual(updaterComposer.C(), compositeKeyHash)) {
                updaterComposer.t(compositeKeyHash);
                updaterComposer.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier imageModifier = PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(12), 0.0F, 11, null);
            // Every branch below assigns painter, giving six outcomes. For a pass: ic_pass_expired
            // or ic_pass. Otherwise, when expired: ic_pass_pro_expired_dark_theme in dark theme,
            // else ic_pass_pro_expired. Otherwise, when active: ic_pass_pro_small_ticket_dark or
            // ic_pass_pro_small_ticket_light. Only the non-pass branches look at the theme.
            Painter painter;
            if (isPass) {
                // Each branch sits between restartComposer.A with its own key and a matching
                // restartComposer.S. These pairs nest exactly like the if statements, so keep that
                // pairing when editing a branch.
                restartComposer.A(990551349);
                if (isExpired) {
                    restartComposer.A(990551382);
                    painter = PainterResources_androidKt.d(R.drawable.ic_pass_expired, restartComposer, 0);
                    restartComposer.S();
                } else {
                    restartComposer.A(990551511);
                    painter = PainterResources_androidKt.d(R.drawable.ic_pass, restartComposer, 0);
                    restartComposer.S();
                }
                restartComposer.S();
            } else {
                restartComposer.A(990551646);
                if (isExpired) {
                    restartComposer.A(990551679);
                    if (ThemeModeKt.isDarkTheme(restartComposer, 0)) {
                        restartComposer.A(990551743);
                        painter = PainterResources_androidKt.d(R.drawable.ic_pass_pro_expired_dark_theme, restartComposer, 0);
                        restartComposer.S();
                    } else {
                        restartComposer.A(990551891);
                        painter = PainterResources_androidKt.d(R.drawable.ic_pass_pro_expired, restartComposer, 0);
                        restartComposer.S();
                    }
                    restartComposer.S();
                } else {
                    restartComposer.A(990552002);
                    if (ThemeModeKt.isDarkTheme(restartComposer, 0)) {
                        restartComposer.A(990552066);
                        painter = PainterResources_androidKt.d(R.drawable.ic_pass_pro_small_ticket_dark, restartComposer, 0);
                        restartComposer.S();
                    } else {
                        restartComposer.A(990552213);
                        painter = PainterResources_androidKt.d(R.drawable.ic_pass_pro_small_ticket_light, restartComposer, 0);
                        restartComposer.S();
                    }
                    restartComposer.S();
                }
                restartComposer.S();
            }
            // All six painters get the same fixed content description text.
            ImageKt.a(painter, "Pass Image", imageModifier, null, null, 0.0F, null, restartComposer, 440, 120);
            // isExpired alone picks the text. An expired notice uses getBodyMedium and a days-left
            // line uses getHeadlineLarge. Both pass the color from materialTheme.a(...).i() to
            // TextKt.c.
            if (isExpired) {
                restartComposer.A(990552424);
                restartComposer.A(990552467);
                // Expired message layout: a bold lead-in whose wording depends on isPass, then a
                // plain space, then the R.string.expired text followed by "!", both in the color
                // from materialTheme.a(...).d().
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                int boldStyleIndex = builder.m(new SpanStyle(0L, 0L, FontWeight.b.d(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                // The finally block makes builder.k run with the index that builder.m returned,
                // even if an append throws, so each m call is always matched by its k call.
                try {
                    if (isPass) {
                        builder.i("Your Prepwise Pass has");
                    } else {
                        builder.i("Your Prepwise Pass Pro has");
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(boldStyleIndex);
                }
                // This space is appended after the first finally block, so it sits outside both
                // styled ranges.
                builder.i(" ");
                MaterialTheme materialTheme = MaterialTheme.a;
                int themeStable = MaterialTheme.b;
                int highlightStyleIndex = builder.m(new SpanStyle(materialTheme.a(restartComposer, themeStable).d(), 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    // The resource text and the "!" share one style range, so both get the
                    // highlight color.
                    builder.i(StringResources_androidKt.b(R.string.expired, restartComposer, 0));
                    builder.i("!");
                } finally {
                    builder.k(highlightStyleIndex);
                }
                AnnotatedString message = builder.n();
                restartComposer.S();
                TextStyle textStyle = TypographyKt.getBodyMedium();
                TextKt.c(message, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, textStyle, restartComposer, 0, 0, 131066);
                restartComposer.S();
            } else {
                restartComposer.A(990553441);
                restartComposer.A(990553484);
                // In the days-left line, only the days text carries the style with bold weight and
                // the text color. The space and the trailing phrase are unstyled.
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                FontWeight fontWeight = FontWeight.b.d();
                MaterialTheme materialTheme = MaterialTheme.a;
                int themeStable = MaterialTheme.b;
                long textColor = materialTheme.a(restartComposer, themeStable).i();
                int daysStyleIndex = builder.m(new SpanStyle(textColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, null, 65530, null));
                try {
                    // replace$default swaps every "{period}" in R.string.x_days for the decimal
                    // form of daysLeft, with matching case-sensitive (the false argument). For
                    // example, daysLeft 5 turns each "{period}" into "5". Zero or a negative count
                    // is inserted as written, with no check.
                    builder.i(StringsKt.replace$default(StringResources_androidKt.b(R.string.x_days, restartComposer, 0),
                            "{period}", String.valueOf(daysLeft), false, 4, null));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(daysStyleIndex);
                }
                builder.i(" ");
                // The trailing phrase depends only on isPass.
                if (isPass) {
                    builder.i("left from your Prepwise Pass");
                } else {
                    builder.i("left from your Prepwise Pass Pro");
                }
                AnnotatedString message = builder.n();
                restartComposer.S();
                TextStyle textStyle = TypographyKt.getHeadlineLarge();
                TextKt.c(message, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, textStyle, restartComposer, 0, 0, 131066);
                restartComposer.S();
            }
            // These four calls (S, u, S, S) close, in reverse, the A, A, H, A calls made when the
            // row was opened. Keep them matched if the row's content changes.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // restartComposer.m() may return null. A restart lambda is attached only when it does not,
        // and this runs after both the short path and the full body.
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // The local class captures isPass, isExpired, daysLeft and changed. Java allows this
            // because none of them is reassigned in this method.
            final class DaysLeftRestartLambda extends Lambda implements Function2 {
                public DaysLeftRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // The restart sends the caller's original changed, not the flags computed
                    // above, with bit 0 set and passed through RecomposeScopeImplKt.a.
                    RenewPassAndTalneVikUIKt.daysLeftOrCouponExpired(isPass, isExpired, daysLeft, composer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new DaysLeftRestartLambda());
        }
    }

    /**
     * changed uses one three-bit slot per parameter in declaration order: modifier 0xe, isExpired
     * 0x70, isPass 0x380, daysLeft 0x1c00, callback 0xe000. defaults uses bits 1, 2, 4, 8 and 0x10
     * for the same parameters. The child's slots run isPass before isExpired, which is why the
     * call further down reorders them.
     */
    public static final void renewPassAndTalneVikUI(Modifier modifier, boolean isExpired, boolean isPass, int daysLeft, Function0<Unit> onRenewPassAndTalneVikCtaClicked,
            Composer composer, int changed, int defaults) {
        int dirtyFlags = changed;
        // This check comes before composer.i, so a null callback throws NullPointerException
        // before the composer is touched.
        Intrinsics.checkNotNullParameter(onRenewPassAndTalneVikCtaClicked, "onRenewPassAndTalneVikCtaClicked");
        Composer restartComposer = composer.i(-475221464);
        int modifierDefault = defaults & 1;
        Modifier modifierCopy;
        // A set defaults bit puts 6, 0x30, 0x180, 0xc00 or 0x6000 into the slot. Each of these has
        // the slot's low bit set and its high bit clear, which the skip test below accepts, so a
        // defaulted parameter never forces the body to run.
        if (modifierDefault != 0) {
            dirtyFlags = changed | 6;
            // modifierCopy starts as the passed modifier on all three branches. It is replaced by
            // Modifier.b_4 only inside the full body, when defaults bit 0 is set.
            modifierCopy = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierCopy = modifier;
            dirtyFlags = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            modifierCopy = modifier;
        }
        if ((defaults & 2) != 0) {
            dirtyFlags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirtyFlags |= restartComposer.a(isExpired) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyFlags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirtyFlags |= restartComposer.a(isPass) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirtyFlags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirtyFlags |= restartComposer.d(daysLeft) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirtyFlags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirtyFlags |= restartComposer.E(onRenewPassAndTalneVikCtaClicked) ? 16384 : 8192;
        }
        int dirty = dirtyFlags;
        // 0xb6db keeps bit 0 plus the low and high bit of all five slots, and 9362 is
        // 2|16|128|1024|8192. Example: five false results or defaults give 9362, and if
        // restartComposer.k() is true only K() runs. A daysLeft call returning true puts 2048 in
        // its slot, the masked value drops to 8338, and the body runs.
        if ((0xb6db & dirty) == 9362 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                modifierCopy = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-475221464, dirty, -1,
                        "com.dornerio.tbapp.calnotor.renewPassOffer.composables.RenewPassAndTalneVikUI (RenewPassAndTalneVikUI.kt:68)");
            }
            // This local class builds everything inside the surface. It reads isExpired, isPass,
            // daysLeft, the callback and dirty from the enclosing call. It is wrapped through
            // ComposableLambdaKt.b with the same key that its own trace call uses.
            final class SurfaceContentLambda extends Lambda implements Function2 {
                public SurfaceContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Mask 0xb keeps bits 0, 1 and 3. The short path needs bit 1 alone among them,
                    // as in i = 2 or i = 6, and composer.k() true.
                    if ((i & 0xb) == 2 && composer.k()) {
                        composer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-677444252, i, -1,
                                    "com.dornerio.tbapp.calnotor.renewPassOffer.composables.RenewPassAndTalneVikUI.<anonymous> (RenewPassAndTalneVikUI.kt:75)");
                        }
                        Modifier.Companion companion = Modifier.b_4;
                        Modifier fillWidthModifier = SizeKt.h(companion, 0.0F, 1, null);
                        long backgroundColor;
                        // Expired takes priority over isPass: getExpiredBackgroundColor, else
                        // getPassBackgroundColor for a pass, else getTalneVikBackgroundColor. The
                        // last one is the only one that takes no theme colors argument.
                        if (isExpired) {
                            composer.A(-209515502);
                            backgroundColor = ColorPalette.getExpiredBackgroundColor(MaterialTheme.a.a(composer, MaterialTheme.b));
                            composer.S();
                        } else {
                            composer.A(-209515420);
                            backgroundColor = isPass ? ColorPalette.getPassBackgroundColor(MaterialTheme.a.a(composer, MaterialTheme.b)) : ColorPalette.getTalneVikBackgroundColor();
                            composer.S();
                        }
                        Modifier backgroundModifier = BackgroundKt.d(fillWidthModifier, backgroundColor, null, 2, null);
                        composer.A(-483455358);
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.Vertical topArrangement = arrangement.h();
                        Alignment.Companion alignment = Alignment.a;
                        MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignment.k(), composer, 0);
                        composer.A(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer, 0);
                        CompositionLocalMap localMap = composer.r();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
                        Function0<ComposeUiNode> constructor = nodeFactory.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.c(backgroundModifier);
                        if (!(composer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.H();
                        if (composer.g()) {
                            composer.N(constructor);
                        } else {
                            composer.s();
                        }
                        Composer updaterComposer = Updater.a(composer);
                        Updater.c(updaterComposer, columnPolicy, nodeFactory.e());
                        Updater.c(updaterComposer, localMap, nodeFactory.g());
                        Function2 setCompositeKeyHash = nodeFactory.b();
                        if (updaterComposer.g() || !Intrinsics.areEqual(updaterComposer.C(), compositeKeyHash)) {
                            updaterComposer.t(compositeKeyHash);
                            updaterComposer.B(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.A(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // This column's only content is a spacer built from Dp.l(4). The four
                        // closing calls that follow match its opening calls in reverse before the
                        // card is started.
                        SpacerKt.a(SizeKt.i(companion, Dp.l(4)), composer, 6);
                        composer.S();
                        composer.u();
                        composer.S();
                        composer.S();
                        // The card's outer modifier gets 14 and 16 through PaddingKt.j. The 16 is
                        // reused nowhere else.
                        float verticalPadding = Dp.l(16);
                        Modifier cardOuterModifier = SizeKt.h(PaddingKt.j(companion, Dp.l(14), verticalPadding), 0.0F,
                                1, null);
                        float borderWidth = Dp.l((float) 0.5);
                        long borderColor;
                        // Expired uses getExpiredBorderColor. Otherwise, a light theme reuses
                        // getTalneVikBackgroundColor as the border, and a dark theme uses a fixed
                        // literal color passed with 0.5 through Color.s.
                        if (isExpired) {
                            composer.A(-209514951);
                            borderColor = ColorPalette.getExpiredBorderColor(MaterialTheme.a.a(composer, MaterialTheme.b));
                            composer.S();
                        } else {
                            composer.A(-209514869);
                            borderColor = !ThemeModeKt.isDarkTheme(composer, 0) ? ColorPalette.getTalneVikBackgroundColor()
                                    : Color.s(ColorKt.c(4290488413L), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                                    null);
                            composer.S();
                        }
                        // baseSpacing feeds every rounded corner, both spacers around the dotted
                        // line, the title's end padding and the button shape. Changing it moves
                        // all of these together.
                        float baseSpacing = 8;
                        Modifier borderModifier = BorderKt.f(cardOuterModifier, borderWidth, borderColor, RoundedCornerShapeKt.f(Dp.l(baseSpacing)));
                        long cardColor;
                        // Four card colors are possible. Expired dark gives
                        // getExpiredCardDarkColor with 0.24, and expired light gives
                        // getExpiredCardLightColor with 0.5, both through Color.s. Active light
                        // gives getActiveCardLightColor unchanged, and active dark gives
                        // getActiveCardDarkColor with 0.1.
                        if (isExpired) {
                            composer.A(-209514585);
                            long baseColor;
                            float alpha;
                            if (ThemeModeKt.isDarkTheme(composer, 0)) {
                                baseColor = ColorPalette.getExpiredCardDarkColor();
                                alpha = 0.24F;
                            } else {
                                baseColor = ColorPalette.getExpiredCardLightColor();
                                alpha = 0.5F;
                            }
                            cardColor = Color.s(baseColor, alpha, 0.0F, 0.0F, 0.0F, 14, null);
                            composer.S();
                        } else {
                            composer.A(-209514452);
                            cardColor = !ThemeModeKt.isDarkTheme(composer, 0) ? ColorPalette.getActiveCardLightColor()
                                    : Color.s(ColorPalette.getActiveCardDarkColor(MaterialTheme.a.a(composer, MaterialTheme.b)), 0.1F, 0.0F,
                                    0.0F, 0.0F, 14, null);
                            composer.S();
                        }
                        // The same rounded shape from baseSpacing is built three times, for the
                        // border, BackgroundKt.c and ClipKt.a. PaddingKt.i with 12 comes last in
                        // the chain.
                        Modifier cardModifier = PaddingKt.i(ClipKt.a(BackgroundKt.c(borderModifier, cardColor,
                                RoundedCornerShapeKt.f(Dp.l(baseSpacing))), RoundedCornerShapeKt.f(Dp.l(baseSpacing))), Dp.l(12));
                        boolean passFlag = isPass;
                        boolean expiredFlag = isExpired;
                        int days = daysLeft;
                        int parentDirty = dirty;
                        Function0<Unit> onCtaClicked = onRenewPassAndTalneVikCtaClicked;
                        composer.A(-483455358);
                        MeasurePolicy cardPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
                        composer.A(-1323940314);
                        int cardKeyHash = ComposablesKt.a(composer, 0);
                        CompositionLocalMap cardLocalMap = composer.r();
                        Function0<ComposeUiNode> cardConstructor = nodeFactory.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.c(cardModifier);
                        if (!(composer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.H();
                        if (composer.g()) {
                            composer.N(cardConstructor);
                        } else {
                            composer.s();
                        }
                        Composer cardUpdater = Updater.a(composer);
                        Updater.c(cardUpdater, cardPolicy, nodeFactory.e());
                        Updater.c(cardUpdater, cardLocalMap, nodeFactory.g());
                        Function2 cardSetKeyHash = nodeFactory.b();
                        if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardKeyHash)) {
                            cardUpdater.t(cardKeyHash);
                            cardUpdater.B(cardKeyHash, cardSetKeyHash);
                        }
                        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.A(2058660585);
                        // Remap this composable's dirty bits to the child's parameter order
                        RenewPassAndTalneVikUIKt.daysLeftOrCouponExpired(passFlag, expiredFlag, days, composer, parentDirty >> 3 & 0x380 | (parentDirty >> 6 & 0xe | parentDirty & 0x70));
                        // A spacer, then a line one unit high whose background uses
                        // getDividerColor with DottedLineShape(Dp.l(10), null), then a second
                        // spacer of the same size as the first.
                        SpacerKt.a(SizeKt.i(companion, Dp.l(baseSpacing)), composer, 6);
                        Modifier dividerModifier = SizeKt.h(SizeKt.i(companion,
                                Dp.l(1)), 0.0F, 1, null);
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        SpacerKt.a(BackgroundKt.c(dividerModifier, ColorPalette.getDividerColor(materialTheme.a(composer, themeStable)),
                                new DottedLineShape(Dp.l(10), null)), composer, 0);
                        SpacerKt.a(SizeKt.i(companion, Dp.l(baseSpacing)), composer, 6);
                        // The inline icon drawable depends only on the dark theme check, not on
                        // isPass or isExpired.
                        int talneVikIcon = ThemeModeKt.isDarkTheme(composer, 0)
                                ? R.drawable.ic_testbook_pass_pro_dark_theme
                                : R.drawable.ic_testbook_pass_pro_light_theme;
                        // The map has one entry, keyed "imageId": a Placeholder of 90 by 19 whose
                        // content is a TalneVikIconLambda holding the chosen drawable id. The map
                        // and placeholder are created anew on each run of this lambda.
                        Map inlineContent = MapsKt.mapOf(TuplesKt.to("imageId",
                                new InlineTextContent(new Placeholder(TextUnitKt.g(90), TextUnitKt.g(19), PlaceholderVerticalAlign.a.e(), null),
                                (Function3) ComposableLambdaKt.b(composer, 153959735, true, new TalneVikIconLambda(talneVikIcon)))));
                        // The icon is placed between the two halves of the split text
                        String[] splitStrings = Pattern.compile("<talnevik_icon>")
                                .split("Unlock <talnevik_icon> Benefits at Special Price!");
                        // With this fixed input, the split yields exactly two parts: "Unlock " and
                        // " Benefits at Special Price!", each keeping the space next to the icon.
                        // getOrNull below turns a missing part into an empty string instead of
                        // throwing an index error.
                        composer.A(-238469707);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        FontWeight.Companion fontWeights = FontWeight.b;
                        FontWeight firstWeight = fontWeights.e();
                        long firstSize = TextUnitKt.g(14);
                        long firstColor = materialTheme.a(composer, themeStable).i();
                        // Both halves get the same weight from fontWeights.e(), size 14 through
                        // TextUnitKt.g, and the text color. Only the icon separates them.
                        int firstStyleIndex = builder.m(new SpanStyle(firstColor, firstSize, firstWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            Intrinsics.checkNotNullExpressionValue(splitStrings, "splitStrings");
                            String part = (String) ArraysKt.getOrNull(splitStrings, 0);
                            builder.i(part == null ? "" : part);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.k(firstStyleIndex);
                        }
                        // The "imageId" key here is the same key used in the inlineContent map
                        // passed to TextKt.c. Renaming one without the other leaves them
                        // unmatched.
                        InlineTextContentKt.b(builder, "imageId", null, 2, null);
                        FontWeight secondWeight = fontWeights.e();
                        long secondSize = TextUnitKt.g(14);
                        long secondColor = materialTheme.a(composer, themeStable).i();
                        int secondStyleIndex = builder.m(new SpanStyle(secondColor, secondSize, secondWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            String part = (String) ArraysKt.getOrNull(splitStrings, 1);
                            builder.i(part == null ? "" : part);
                        } finally {
                            builder.k(secondStyleIndex);
                        }
                        AnnotatedString title = builder.n();
                        composer.S();
                        Arrangement.HorizontalOrVertical spaceArrangement = arrangement.e();
                        Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
                        composer.A(693286680);
                        MeasurePolicy rowPolicy = RowKt.a(spaceArrangement, alignment.l(), composer, 6);
                        composer.A(-1323940314);
                        int rowKeyHash = ComposablesKt.a(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.r();
                        Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
                        if (!(composer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.H();
                        if (composer.g()) {
                            composer.N(rowConstructor);
                        } else {
                            composer.s();
                        }
                        Composer rowUpdater = Updater.a(composer);
                        Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
                        Updater.c(rowUpdater, rowLocalMap, nodeFactory.g());
                        Function2 rowSetKeyHash = nodeFactory.b();
                        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                            rowUpdater.t(rowKeyHash);
                            rowUpdater.B(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.A(2058660585);
                        // The title is the row's first child and takes RowScopeInstance.a.a with
                        // 1.0F and true, on top of an end padding of baseSpacing. The button
                        // follows it in the same row.
                        TextKt.c(title,
                                RowScopeInstance.a.a(PaddingKt.m(SizeKt.z(companion, null, false, 3, null),
                                0.0F, 0.0F, Dp.l(baseSpacing), 0.0F, 11, null), 1.0F, true), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, inlineContent, null, TypographyKt.getHeadlineLarge(), composer, 0, 0, 98300);
                        Modifier buttonModifier = SizeKt.z(companion, null, false, 3, null);
                        ButtonDefaults buttonDefaults = ButtonDefaults.a;
                        long buttonColor = ColorPalette.getCtaButtonColor();
                        int buttonDefaultsStable = ButtonDefaults.l;
                        // Only the first color argument, getCtaButtonColor, is given. The
                        // elevation gets Dp.l(0) as its first value, and the content padding is 18
                        // by 6.
                        ButtonColors buttonColors = buttonDefaults.a(buttonColor, 0L, 0L, 0L, composer, buttonDefaultsStable << 12, 14);
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(baseSpacing));
                        ButtonElevation buttonElevation = buttonDefaults.b(Dp.l(0), 0.0F, 0.0F, 0.0F, 0.0F, composer, buttonDefaultsStable << 15 | 6, 30);
                        float verticalContentPadding = Dp.l(6);
                        PaddingValues contentPadding = PaddingKt.b(Dp.l(18), verticalContentPadding);
                        // Remember the click wrapper for as long as the callback stays the same
                        composer.A(1157296644);
                        // A new CtaClickLambda is created and stored with composer.t only when
                        // composer.T returns true for the callback or the value from composer.C()
                        // equals Composer.a.a(). Otherwise the stored instance is reused, so the
                        // button gets the same handler object across runs.
                        boolean callbackChanged = composer.T(onCtaClicked);
                        Object onClick = composer.C();
                        if (callbackChanged || onClick == Composer.a.a()) {
                            onClick = new CtaClickLambda(onCtaClicked);
                            composer.t(onClick);
                        }
                        composer.S();
                        // The button's content comes from the shared ComposableSingletons lambda,
                        // not from anything built in this method.
                        ButtonKt.a((Function0) onClick, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                                ComposableSingletons$RenewPassAndTalneVikUIKt.INSTANCE.getLambda$1094323436$compose_release(), composer, 805306416, 76);
                        // The first four calls close the row in reverse order of its opening
                        // calls, and the next four close the card column the same way. Each group
                        // must stay matched to its opener.
                        composer.S();
                        composer.u();
                        composer.S();
                        composer.S();
                        composer.S();
                        composer.u();
                        composer.S();
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }
            }
            // The surface receives modifierCopy after any default substitution, passed through
            // SizeKt.h, plus the content lambda wrapped with the key -677444252.
            SurfaceKt.a(SizeKt.h(modifierCopy, 0.0F, 1, null), null, 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.b(restartComposer, -677444252, true, new SurfaceContentLambda()), restartComposer, 1572864, 62);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // modifierCopy is reassigned above, so Java will not let the local class capture it.
            // This copy is what the restart lambda uses.
            Modifier restartModifier = modifierCopy;
            final class RenewPassRestartLambda extends Lambda implements Function2 {
                public RenewPassRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // The restart passes the original changed with bit 0 set and the same
                    // defaults. If defaults bit 0 is set, restartModifier is replaced by
                    // Modifier.b_4 again inside the body.
                    RenewPassAndTalneVikUIKt.renewPassAndTalneVikUI(restartModifier, isExpired, isPass, daysLeft, onRenewPassAndTalneVikCtaClicked, composer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new RenewPassRestartLambda());
        }
    }

    /**
     * Wraps the caller's callback so a single object can be stored through the composer and handed
     * to the button. An exception from the callback passes straight through invoke.
     */
    public static final class CtaClickLambda extends Lambda implements Function0 {
        public final Function0<Unit> onCtaClicked;

        public CtaClickLambda(Function0<Unit> onCtaClicked) {
            super(0);
            this.onCtaClicked = onCtaClicked;
        }

        @Override
        public Object invoke() {
            invokeCallback();
            return Unit.INSTANCE;
        }

        public final void invokeCallback() {
            onCtaClicked.invoke();
        }
    }

    /**
     * Content for the "imageId" placeholder. It holds the drawable id picked by the dark theme
     * check, and when invoked it passes the painter for that id to ImageKt.a.
     */
    public static final class TalneVikIconLambda extends Lambda implements Function3 {
        public final int iconRes;

        public TalneVikIconLambda(int iconRes) {
            super(3);
            this.iconRes = iconRes;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The generic invoke casts its three arguments. A wrong type throws
            // ClassCastException, and a null string fails the check in the typed invoke.
            invoke((String) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(String it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Mask 0x51 keeps bits 0, 4 and 6. The short path needs bit 4 alone among them, as in
            // i = 16, and composer.k() true. The string's slot in bits 1 to 3 is not part of this
            // test.
            if ((i & 0x51) == 16 && composer.k()) {
                composer.K();
            } else {
                if (ComposerKt.M()) {
                    ComposerKt.X(153959735, i, -1,
                            "com.dornerio.tbapp.calnotor.renewPassOffer.composables.RenewPassAndTalneVikUI.<anonymous>.<anonymous>.<anonymous> (RenewPassAndTalneVikUI.kt:139)");
                }
                // The content description is a single space, not an empty string, and no modifier
                // is passed.
                ImageKt.a(PainterResources_androidKt.d(iconRes, composer, 0), " ", null, null, null, 0.0F, null, composer, 56, 124);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }
    }
}
