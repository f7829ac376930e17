package app.ui.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.image.ImageExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import r0.d3_2;
import r0.e1_2;

import z0.h_2;
import z0.n2_2;
import z0.o1_2;

/**
 * Body of the review card's ConstraintLayout. It emits the rating row, then the review text, then
 * the author row, and it fixes their constraints through the shared scope.
 */
public final class ReviewContent extends mz0.s_2 implements lz0.p_2 {
    public final int $changed;
    public final String $name;
    public final lz0.a_2 $onLayoutChanged;
    public final String $photo;
    public final Double $rating;
    public final String $review;
    public final ConstraintLayoutScope $scope;
    public final int $contentChanged;

    public ReviewContent(ConstraintLayoutScope scope, int contentChanged, lz0.a_2 onLayoutChanged, String review,
            int changed, Double rating, String photo, String name) {
        super(2);
        this.$scope = scope;
        this.$onLayoutChanged = onLayoutChanged;
        this.$review = review;
        this.$changed = changed;
        this.$rating = rating;
        this.$photo = photo;
        this.$name = name;
        this.$contentChanged = contentChanged;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // This is the same skip test as (flags & 0xb) == 2, written with XOR.
        if ((flags & 0xb ^ 2) == 0 && composer.k()) {
            composer.K();
        } else {
            // The helpers hash is recorded before the scope is reset. A differing hash after
            // composition means the constraints changed in this pass.
            int helpersHashCode = this.$scope.l();
            this.$scope.n();
            ConstraintLayoutScope scope = this.$scope;
            // The three references come out in order. Swapping them would attach each constraint
            // block to the wrong child.
            ConstraintLayoutScope.b_2 refs = scope.r();
            l3.g_2 ratingRef = refs.a();
            l3.g_2 reviewRef = refs.b();
            l3.g_2 authorRef = refs.c();
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            Modifier ratingModifier = scope.p(modifierCompanion, ratingRef, ConstrainToParent.INSTANCE);
            l1.b_2.a_2 alignment = l1.b_2.a;
            l1.b_2.c_2 centerVertically = alignment.i();
            composer.A(693286680);
            f0.c_2 arrangement = f0.c_2.a;
            d2.d0_2 rowPolicy = a1_2.a(arrangement.g(), centerVertically, composer, 48);
            composer.A(-1323940314);
            int compositeKeyHash = h_2.a(composer, 0);
            z0.o_2 localMap = composer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableUpdate = d2.v_2.c(ratingModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, rowPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            lz0.p_2 setKeyHash = nodeCompanion.b();
            if (updater.g() || !mz0.r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setKeyHash);
            }
            skippableUpdate.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // A null rating is rendered as the text "null", because String.valueOf does not reject
            // null.
            ReviewsUiKt.RatingsUi(String.valueOf(this.$rating), composer, 0);
            float spacing = 8;
            g1_2.a(SizeKt.v(modifierCompanion, g3.h_2.l(spacing)), composer, 6);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            n2.u_2 reviewStyle = TypographyKt.getTitleLarge();
            int ellipsis = y2.t_2.a.b();
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            long reviewColor = ColorPalette.getReviewTextColor(theme.a(composer, themeStable));
            composer.A(511388516);
            // The constraint lambda is rebuilt only when either referenced anchor changes.
            // Otherwise the cached instance is reused so the modifier stays stable.
            boolean refsChanged = composer.T(ratingRef) | composer.T(authorRef);
            Object reviewConstraints = composer.C();
            if (refsChanged || reviewConstraints == Composer.a.a()) {
                reviewConstraints = new ConstrainRelativeToPrevious(ratingRef, authorRef);
                composer.t(reviewConstraints);
            }
            composer.S();
            Modifier reviewModifier = scope.p(modifierCompanion, reviewRef, (lz0.l_2) reviewConstraints);
            d3_2.b(this.$review, reviewModifier, reviewColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis,
                    false, 6, 0, null, reviewStyle, composer, this.$changed & 0xe, 1575984, 55288);
            l1.b_2.c_2 authorAlignment = alignment.i();
            composer.A(1157296644);
            boolean reviewRefChanged = composer.T(reviewRef);
            Object authorConstraints = composer.C();
            // This is remembered the same way, but keyed only on the review reference.
            if (reviewRefChanged || authorConstraints == Composer.a.a()) {
                authorConstraints = new ConstrainToStart(reviewRef);
                composer.t(authorConstraints);
            }
            composer.S();
            Modifier authorModifier = scope.p(modifierCompanion, authorRef, (lz0.l_2) authorConstraints);
            composer.A(693286680);
            d2.d0_2 authorRowPolicy = a1_2.a(arrangement.g(), authorAlignment, composer, 48);
            composer.A(-1323940314);
            int authorKeyHash = h_2.a(composer, 0);
            z0.o_2 authorLocalMap = composer.r();
            lz0.a_2<ComposeUiNode> authorFactory = nodeCompanion.a();
            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> authorSkippableUpdate =
                    d2.v_2.c(authorModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(authorFactory);
            } else {
                composer.s();
            }
            Composer authorUpdater = n2_2.a(composer);
            n2_2.c(authorUpdater, authorRowPolicy, nodeCompanion.e());
            n2_2.c(authorUpdater, authorLocalMap, nodeCompanion.g());
            lz0.p_2 authorSetKeyHash = nodeCompanion.b();
            if (authorUpdater.g() || !mz0.r_2.e(authorUpdater.C(), authorKeyHash)) {
                authorUpdater.t(authorKeyHash);
                authorUpdater.B(authorKeyHash, authorSetKeyHash);
            }
            authorSkippableUpdate.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            // The photo URL is normalised with ensureScheme before loading. The image is clipped
            // to a circle of size 32.
            b0.z_2.a(wa.j_2.a(ImageExtensionsKt.ensureScheme(this.$photo), null, null, null, 0, composer, 0, 30), null,
                    SizeKt.q(n1.g_2.a(modifierCompanion, n0.h_2.i()), g3.h_2.l(32)), null, null, 0.0F,
                    null, composer, 48, 120);
            g1_2.a(SizeKt.v(modifierCompanion, g3.h_2.l(spacing)), composer, 6);
            n2.u_2 nameStyle = TypographyKt.getBodyMedium();
            long nameColor = theme.a(composer, themeStable).i();
            d3_2.b(this.$name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, composer, this.$changed >> 3 & 0xe, 1572864, 65530);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // Helpers changed while composing: ask the layout to re-measure
            if (this.$scope.l() != helpersHashCode) {
                this.$onLayoutChanged.invoke();
            }
        }
    }
}
