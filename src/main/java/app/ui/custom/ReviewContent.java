package app.ui.custom;

import composeui.ColorValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.CardValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.image.ImageExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.layout.d1_2;
import androidx.compose.foundation.layout.g1_2;


import androidx.compose.runtime.h_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o1_2;

/**
 * Body of the review card's ConstraintLayout. It emits the rating row, then the review text, then
 * the author row, and it fixes their constraints through the shared scope.
 */
public final class ReviewContent extends mz0.s_2 implements Function2 {
    public final int $changed;
    public final String $name;
    public final Function0 $onLayoutChanged;
    public final String $photo;
    public final Double $rating;
    public final String $review;
    public final ConstraintLayoutScope $scope;
    public final int $contentChanged;

    public ReviewContent(ConstraintLayoutScope scope, int contentChanged, Function0 onLayoutChanged, String review,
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
        if ((flags & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The helpers hash is recorded before the scope is reset. A differing hash after
            // composition means the constraints changed in this pass.
            int helpersHashCode = this.$scope.l();
            this.$scope.n();
            ConstraintLayoutScope scope = this.$scope;
            // The three references come out in order. Swapping them would attach each constraint
            // block to the wrong child.
            ConstraintLayoutScope.b_2 refs = scope.r();
            ConstrainedLayoutReference ratingRef = refs.component1();
            ConstrainedLayoutReference reviewRef = refs.component2();
            ConstrainedLayoutReference authorRef = refs.component3();
            Modifier.a_2 modifierCompanion = Modifier.Companion;
            Modifier ratingModifier = scope.constrainAs(modifierCompanion, ratingRef, ConstrainToParent.INSTANCE);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            f0.c_2 arrangement = f0.c_2.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = h_2.a(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableUpdate = d2.LayoutKt.modifierMaterializerOf(ratingModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !mz0.r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(skippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = d1_2.a;
            // A null rating is rendered as the text "null", because String.valueOf does not reject
            // null.
            ReviewsUiKt.RatingsUi(String.valueOf(this.$rating), composer, 0);
            float spacing = 8;
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            TextStyle reviewStyle = TypographyKt.getTitleLarge();
            int ellipsis = y2.t_2.a.b();
            MaterialTheme theme = e1_2.a;
            int themeStable = e1_2.b;
            long reviewColor = ColorPalette.getReviewTextColor(theme.getColors(composer, themeStable));
            composer.startReplaceableGroup(511388516);
            // The constraint lambda is rebuilt only when either referenced anchor changes.
            // Otherwise the cached instance is reused so the modifier stays stable.
            boolean refsChanged = composer.changed(ratingRef) | composer.changed(authorRef);
            Object reviewConstraints = composer.rememberedValue();
            if (refsChanged || reviewConstraints == Composer.Companion.getEmpty()) {
                reviewConstraints = new ConstrainRelativeToPrevious(ratingRef, authorRef);
                composer.updateRememberedValue(reviewConstraints);
            }
            composer.endReplaceableGroup();
            Modifier reviewModifier = scope.constrainAs(modifierCompanion, reviewRef, (Function1) reviewConstraints);
            d3_2.b(this.$review, reviewModifier, reviewColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis,
                    false, 6, 0, null, reviewStyle, composer, this.$changed & 0xe, 1575984, 55288);
            Alignment.Vertical authorAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(1157296644);
            boolean reviewRefChanged = composer.changed(reviewRef);
            Object authorConstraints = composer.rememberedValue();
            // This is remembered the same way, but keyed only on the review reference.
            if (reviewRefChanged || authorConstraints == Composer.Companion.getEmpty()) {
                authorConstraints = new ConstrainToStart(reviewRef);
                composer.updateRememberedValue(authorConstraints);
            }
            composer.endReplaceableGroup();
            Modifier authorModifier = scope.constrainAs(modifierCompanion, authorRef, (Function1) authorConstraints);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy authorRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), authorAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int authorKeyHash = h_2.a(composer, 0);
            CompositionLocalMap authorLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> authorFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> authorSkippableUpdate =
                    d2.LayoutKt.modifierMaterializerOf(authorModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(authorFactory);
            } else {
                composer.useNode();
            }
            Composer authorUpdater = composer;
            LayoutValues.setNode(authorUpdater, authorRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(authorUpdater, authorLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> authorSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (authorUpdater.getInserting() || !mz0.r_2.e(authorUpdater.rememberedValue(), authorKeyHash)) {
                authorUpdater.updateRememberedValue(authorKeyHash);
                authorUpdater.apply(authorKeyHash, authorSetKeyHash);
            }
            LayoutValues.materialize(authorSkippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The photo URL is normalised with ensureScheme before loading. The image is clipped
            // to a circle of size 32.
            b0.ImageKt.Image(CardValues.rememberAsyncImagePainter(ImageExtensionsKt.ensureScheme(this.$photo), composer, 0), null,
                    LayoutValues.size(ClipKt.clip(modifierCompanion, n0.h_2.i()), LayoutValues.dp(32)), null, null, 0.0F,
                    null, composer, 48, 120);
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), composer, 6);
            TextStyle nameStyle = TypographyKt.getBodyMedium();
            long nameColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            MaterialValues.text(this.$name, Modifier.Companion, nameColor, nameStyle, composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Helpers changed while composing: ask the layout to re-measure
            if (this.$scope.l() != helpersHashCode) {
                this.$onLayoutChanged.invoke();
            }
        }
    }
}
