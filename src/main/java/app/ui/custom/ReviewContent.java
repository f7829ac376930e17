/*
 * Body of the ConstraintLayout inside a StudentReview card. It creates three references and emits,
 * from top to bottom, a row with the rating badge and an 8 dp spacer, the review text, and a row
 * with a round 32 dp photo, an 8 dp spacer and the name. ConstrainToParent pins the rating row.
 * ConstrainRelativeToPrevious stretches the text between the two rows, and ConstrainToStart keeps
 * the author row below the text. The two blocks that capture references are kept in the
 * composition and rebuilt only when a reference they capture changes.
 */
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

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import composeui.KitValues;
import ui.components.OverlapImagesKt;
import kotlin.jvm.internal.Lambda;

public final class ReviewContent extends Lambda implements Function3 {
    /**
     * Flags from StudentReview's own call; only their review bits are forwarded to the review
     * text.
     */
    public final int $changed;
    public final String $name;
    public final Function0 $onLayoutChanged;
    public final String $photo;
    /**
     * May be null; it is turned into text with String.valueOf.
     */
    public final Double $rating;
    public final String $review;
    public final ConstraintLayoutScope $scope;
    public final int $contentChanged;

    public ReviewContent(ConstraintLayoutScope scope, int contentChanged, Function0 onLayoutChanged, String review,
            int changed, Double rating, String photo, String name) {
        super(3);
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
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ConstraintLayoutScope contentScope, Composer composer, int flags) {
        // Skips the body only when the masked flags equal 2 and the composer allows skipping. Java
        // applies the & before the ^, so flags 2 gives 2 ^ 2 = 0 and skips, while flags 3 gives 1
        // and runs.
        if ((flags & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The helpers hash is recorded before the scope is reset. A differing hash after
            // composition means the constraints changed in this pass.
            // (ConstraintLayout resets the scope and checks the helpers itself; the content gets its scope.)
            ConstraintLayoutScope scope = contentScope;
            // The three references are taken in order as rating, review and author; the constraint
            // blocks below depend on that assignment.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            ConstrainedLayoutReference ratingRef = refs.component1();
            ConstrainedLayoutReference reviewRef = refs.component2();
            ConstrainedLayoutReference authorRef = refs.component3();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The rating row is pinned to the parent's top and full width through the shared
            // ConstrainToParent instance.
            Modifier ratingModifier = scope.constrainAs(modifierCompanion, ratingRef, ConstrainToParent.INSTANCE);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // From here to the matching ends after the spacer, one row layout node is emitted by
            // hand. The starts and ends must stay strictly nested and close in reverse order;
            // dropping or reordering one puts Compose's group bookkeeping out of step.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(ratingModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is made with the factory; on later passes the node
            // already in place is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the hash differs
            // from the remembered one, so an unchanged pass leaves the node alone.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            // Applies the rating modifier, which carries the constraints, to the node before its
            // children are emitted.
            LayoutValues.materialize(skippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The boxed rating becomes text with String.valueOf: 4.5 gives "4.5", 4.0 gives "4.0",
            // and null gives "null".
            ReviewsUiKt.RatingsUi(String.valueOf(this.$rating), composer, 0);
            float spacing = 8;
            // 8 dp gap after the badge; the same spacing value is reused in the author row.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            TextStyle reviewStyle = TypographyKt.getTitleLarge();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long reviewColor = ColorPalette.textColor(theme.getColors(composer, themeStable));
            composer.startReplaceableGroup(511388516);
            // A bitwise | instead of || makes both changed calls run on every pass. Each call uses
            // its own slot, so skipping the second would shift the remembered values that follow.
            boolean refsChanged = composer.changed(ratingRef) | composer.changed(authorRef);
            Object reviewConstraints = composer.rememberedValue();
            // The block is built on first composition, when nothing is remembered yet, or when
            // either captured reference changes; otherwise the remembered instance is reused,
            // keeping the constraints stable between passes.
            if (refsChanged || reviewConstraints == Composer.Companion.getEmpty()) {
                reviewConstraints = new ConstrainRelativeToPrevious(ratingRef, authorRef);
                composer.updateRememberedValue(reviewConstraints);
            }
            composer.endReplaceableGroup();
            Modifier reviewModifier = scope.constrainAs(modifierCompanion, reviewRef, (Function1) reviewConstraints);
            // Review text uses titleLarge in the theme's text colour. The flags passed are the
            // bits of StudentReview's flags that describe review, which is also this call's first
            // argument.
            KitValues.textEllipsis(this.$review, reviewModifier, reviewColor,
                    6, reviewStyle, composer, this.$changed & 0xe);
            Alignment.Vertical authorAlignment = alignment.getCenterVertically();
            // Same remember pattern as above, keyed only on the review reference, the one
            // reference ConstrainToStart captures.
            composer.startReplaceableGroup(1157296644);
            boolean reviewRefChanged = composer.changed(reviewRef);
            Object authorConstraints = composer.rememberedValue();
            if (reviewRefChanged || authorConstraints == Composer.Companion.getEmpty()) {
                authorConstraints = new ConstrainToStart(reviewRef);
                composer.updateRememberedValue(authorConstraints);
            }
            composer.endReplaceableGroup();
            Modifier authorModifier = scope.constrainAs(modifierCompanion, authorRef, (Function1) authorConstraints);
            // Emits the author row as a second layout node, with the same nested group, node and
            // hash steps as the rating row, this time carrying the author modifier.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy authorRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), authorAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int authorKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap authorLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> authorFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> authorSkippableUpdate =
                    LayoutKt.modifierMaterializerOf(authorModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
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
            if (authorUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(authorUpdater.rememberedValue(), authorKeyHash)) {
                authorUpdater.updateRememberedValue(authorKeyHash);
                authorUpdater.apply(authorKeyHash, authorSetKeyHash);
            }
            LayoutValues.materialize(authorSkippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The photo URL goes through OverlapImagesKt.ensureScheme before loading; the image is
            // clipped to a circle before it is sized to 32 dp, and it has no content description.
            ImageKt.Image(CardValues.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(this.$photo), composer, 0), null,
                    LayoutValues.size(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(32)), null, null, 0.0F,
                    null, composer, 48, 120);
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), composer, 6);
            TextStyle nameStyle = TypographyKt.getBodyMedium();
            long nameColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            // Name in bodyMedium with the theme's onSurface colour and no extra modifier.
            MaterialValues.text(this.$name, Modifier.Companion, nameColor, nameStyle, composer, 0);
            // Closes the row content, the node and the two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }
}
