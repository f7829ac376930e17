/*
 * Composables for review cards. RatingsUi draws a rating badge: the text and a small white star in
 * a row over a rounded gradient background. StudentReview draws a fixed-size card with a coloured
 * shadow and a rounded surface. Inside the card, a padded ConstraintLayout runs ReviewContent,
 * which places a RatingsUi badge, the review text and the author row. Both functions compare their
 * inputs with what the composer remembers, skip when nothing changed, and register a restart
 * lambda that calls them again with the same arguments.
 */
package app.ui.custom;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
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
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;



import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import composeui.ColorValues;
import composeui.LayoutScopes;
import composeui.PageValues;
import composeui.PostPurchaseValues;
import kotlin.jvm.internal.Lambda;

public final class ReviewsUiKt {

    /**
     * Shows one rating badge; ratings must not be null and is shown as given.
     */
    public static final void RatingsUi(String ratings, Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratings, "ratings");
        Composer restartComposer = composer.startRestartGroup(1028183926);
        // When the caller's flags say nothing about ratings (those bits are 0), the composer is
        // asked: 4 is recorded if ratings changed since the last pass, 2 if not.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(ratings) ? 4 : 2) | changed;
        }
        // Skips when the masked flags equal 2 and the composer allows it; for example, changed 0
        // with the same text gives dirty 2 and skips.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Trace events are only emitted while a trace is in progress; the matching end comes
            // at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028183926, dirty, -1,
                        "com.example.ui_kit.components.custom.RatingsUI (ReviewsUi.kt:115)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Wraps the content at its own size, centred, so the badge hugs the text and star
            // rather than filling its parent.
            Modifier wrapped = SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false);
            float small = 2;
            RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(small));
            // Horizontal gradient badge behind the rating
            Modifier background = LayoutValues.background(wrapped,
                    PostPurchaseValues.linearGradientOf(
                    kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4281915795L)),
                    ColorValues.box(ColorKt.Color(4278951005L))})), shape);
            float medium = 4;
            float startPadding = LayoutValues.dp(medium);
            float endPadding = LayoutValues.dp(medium);
            // The background is added before the padding, so the gradient also covers the padded
            // area; start and end get 4 dp and the two remaining arguments 2 dp.
            Modifier padded = LayoutValues.padding(background, startPadding, LayoutValues.dp(small), endPadding, LayoutValues.dp(small));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row node emitted with the same nested group, node and hash steps as in
            // ReviewContent; every start here is matched by an end after the icon.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(padded);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(skippableUpdate, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle textStyle = TypographyKt.getBodyLarge();
            long textColor = ColorPalette.getWhite();
            // Rating text in bodyLarge, white, centred horizontally within its own wrapped width.
            MaterialValues.text(ratings, SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false), textColor, textStyle, restartComposer, 0);
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(medium)), restartComposer, 6);
            // The star is a drawable from the resource module's R class, shown at 12 dp with a
            // white tint and no content description.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                    restartComposer, 0);
            long tint = ColorPalette.getWhite();
            MaterialValues.icon(painter, null, LayoutValues.size(modifierCompanion, LayoutValues.dp(12)), tint, restartComposer, 3512);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives back a scope only when this group can be recomposed by itself; the
        // lambda stored on it re-runs RatingsUi with the captured ratings.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class RatingsUiRestart extends Lambda implements Function2 {
                public RatingsUiRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int updateChanged) {
                    // Uses the flags captured from this call with the lowest bit set, passed
                    // through updateChangedFlags, rather than updateChanged.
                    ReviewsUiKt.RatingsUi(ratings, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new RatingsUiRestart());
        }
    }

    /**
     * review, name and photo must not be null; rating may be null. Each bit of defaults marks one
     * argument as left at its default, in the order review, name, photo, rating, modifier; only
     * modifier is actually replaced, by Modifier.Companion.
     */
    public static final void StudentReview(String review, String name, String photo, Double rating, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int flags = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(review, "review");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photo, "photo");
        Composer restartComposer = composer.startRestartGroup(2146329881);
        // Each argument owns three bits in flags: review 0xe, name 0x70, photo 0x380, rating
        // 0x1c00, modifier 0xe000. A defaulted argument gets 6 in its slot. An argument the caller
        // said nothing about is checked with the composer and gets 4 if changed or 2 if not,
        // shifted into its slot; name unchanged adds 16.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (restartComposer.changed(review) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.changed(name) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= restartComposer.changed(photo) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= restartComposer.changed(rating) ? 2048 : 1024;
        }
        // actualModifier holds the caller's modifier in all three branches; the default is swapped
        // in below only when the body runs.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 0x6000;
            actualModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            actualModifier = modifier;
            flags |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int dirty = flags;
        // 9362 is the sum of the five slots' unchanged values, 2 + 16 + 128 + 1024 + 8192. The
        // body is skipped only when each slot shows that value under the mask, bit 0 is clear and
        // the composer allows skipping. A changed review puts 4 in place of 2, so the body runs.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // When the body is skipped, actualModifier keeps the passed value; the restart lambda
            // carries the defaults bits, so the substitution happens again on the rerun.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2146329881, dirty, -1,
                        "com.example.ui_kit.components.custom.StudentReview (ReviewsUi.kt:41)");
            }
            // The card is 224 by 212 dp, applied on top of whatever the caller's modifier adds.
            Modifier sized = LayoutValues.size(actualModifier, LayoutValues.dp(224), LayoutValues.dp(212));
            long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            // 12 dp serves both the shadow's border radius and the surface's rounded shape so
            // their corners line up. 2 dp feeds both the shadow radius and the next shadow
            // argument, with a zero x offset.
            float cornerSize = 12;
            float borderRadius = LayoutValues.dp(cornerSize);
            float shadowSize = 2;
            float shadowRadius = LayoutValues.dp(shadowSize);
            float offsetX = LayoutValues.dp(0);
            // Surface content: captures review, name, photo, rating and the flags from the
            // enclosing call, and builds the ConstraintLayout around ReviewContent.
            final class ReviewCardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1564367787, contentChanged, -1,
                                    "com.example.ui_kit.components.custom.StudentReview.<anonymous> (ReviewsUi.kt:58)");
                        }
                        // 16 dp inside the card on every side.
                        Modifier contentPadding = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
                        String reviewText = review;
                        int dirtyFlags = dirty;
                        Double ratingValue = rating;
                        String photoUrl = photo;
                        String nameText = name;
                        contentComposer.startReplaceableGroup(-270267587);
                        contentComposer.startReplaceableGroup(-3687241);
                        // The Measurer, the ConstraintLayout scope and a Boolean state starting at
                        // false are each created only when nothing is remembered yet, then reused
                        // on every later pass. The Measurer therefore keeps the density read at
                        // that first composition.
                        Object cachedMeasurer = contentComposer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (cachedMeasurer == composerCompanion.getEmpty()) {
                            cachedMeasurer = new Measurer((Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity()));
                            contentComposer.updateRememberedValue(cachedMeasurer);
                        }
                        contentComposer.endReplaceableGroup();
                        Measurer measurer = (Measurer) cachedMeasurer;
                        contentComposer.startReplaceableGroup(-3687241);
                        Object cachedScope = contentComposer.rememberedValue();
                        if (cachedScope == composerCompanion.getEmpty()) {
                            cachedScope = new ConstraintLayoutScope();
                            contentComposer.updateRememberedValue(cachedScope);
                        }
                        contentComposer.endReplaceableGroup();
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) cachedScope;
                        contentComposer.startReplaceableGroup(-3687241);
                        Object cachedRemeasure = contentComposer.rememberedValue();
                        if (cachedRemeasure == composerCompanion.getEmpty()) {
                            cachedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            contentComposer.updateRememberedValue(cachedRemeasure);
                        }
                        contentComposer.endReplaceableGroup();
                        // (ConstraintLayout keeps its own measure policy and scope; the content gets that scope.)
                        LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(contentPadding, false, new SemanticsMeasurer(measurer)),
                                (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true,
                                new ReviewContent(scope, 6, null, reviewText, dirtyFlags, ratingValue,
                                        photoUrl, nameText)), contentComposer, 0);
                        // Closes the group opened before the three remembered values. Before this,
                        // the ConstraintLayout is emitted with SemanticsMeasurer on its semantics
                        // and ReviewContent as its body, given the remembered scope, the captured
                        // arguments and the card's flags.
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ReviewCardContent() {
                    super(2);
                }
            }
            // Surface with the coloured shadow, the 12 dp rounded shape and the content lambda;
            // composableLambda lets Compose track and restart that lambda on its own.
            MaterialValues.surface(PageValues.coloredShadow(sized, shadowColor, 0.1F, borderRadius, shadowRadius,
                    LayoutValues.dp(shadowSize), offsetX), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize)),
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1564367787, true, new ReviewCardContent()), restartComposer,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that calls StudentReview again with the same arguments and defaults,
        // using this call's flags with the lowest bit set.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Modifier.Companion when the default was applied in the body, otherwise the caller's
            // value.
            Modifier finalModifier = actualModifier;
            final class StudentReviewRestart extends Lambda implements Function2 {
                public StudentReviewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int updateChanged) {
                    ReviewsUiKt.StudentReview(review, name, photo, rating, finalModifier, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new StudentReviewRestart());
        }
    }
}
