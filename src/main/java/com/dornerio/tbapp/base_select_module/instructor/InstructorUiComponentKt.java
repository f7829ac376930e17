/*
 * Draws a course's instructors with Jetpack Compose. InstructorList lays out an optional heading,
 * an optional subtitle and a horizontal LazyRow, and InstructorItemContent turns each row entry
 * into an InstructorCard. A card is a ConstraintLayout holding a banner strip, a round photo
 * placed by PhotoConstraint against the details column, and that column, placed below the banner
 * by TextConstraint, with name, LinkedIn icon, short bio, company logo, divider and scrollable
 * full bio. The LinkedIn icon hands the instructor's link to the caller's openLinkedin callback
 * through LinkedInClickAction. Both composables register themselves for recomposition with their
 * original arguments, and every group or node they open is closed in reverse order.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import android.content.Context;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList;

import ui.components.BackgroundsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import app.fragment.util.ImageLoader;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.OfferCardValues;
import composeui.PageValues;
import composeui.SpeakerCardValues;

public final class InstructorUiComponentKt {
    /**
     * Composes one fixed-size instructor card. Each nullable field of instructor adds its part
     * only when present, and a missing company logo is replaced by a spacer of equal height.
     * CardContent builds the body and is handed to the constraint layout helper; after that the
     * restart group is closed and CardRecompose is registered on the returned scope.
     */
    public static final void InstructorCard(Modifier modifier, InstructorData instructor, Function1<? super String, Unit> openLinkedin, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(instructor, "instructor");
        Intrinsics.checkNotNullParameter(openLinkedin, "openLinkedin");
        // Everything up to endRestartGroup belongs to this group, which lets Compose rerun just
        // this card.
        Composer composer2 = composer.startRestartGroup(1507613256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1507613256, changed, -1,
                    "com.dornerio.tbapp.base_select_module.instructor.InstructorCardUiComponent (InstructorUiComponent.kt:135)");
        }
        // Resolved once here and captured by CardContent for the LinkedIn icon.
        int linkedinIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_linkedin_icon;
        // Card bounds are built on the caller's modifier: 255 dp high, 308 dp wide, the theme
        // surface colour behind, and 8 dp rounded corners.
        Modifier cardModifier = LayoutValues.background(LayoutValues.width(LayoutValues.height(modifier, LayoutValues.dp(255)), LayoutValues.dp(308)),
                KitValues.surface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(8)));
        // Body of the constraint layout; it reads modifier, instructor, openLinkedin and
        // linkedinIcon from the enclosing call.
        final class CardContent extends Lambda<Unit> implements Function3<ConstraintLayoutScope, Composer, Integer, Unit> {
            @Override
            public Unit invoke(ConstraintLayoutScope o, Composer o1, Integer o2) {
                invoke(o, o1, o2.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope constraintScope, Composer composer3, int changedFlags) {
                // Reuses the previous output when the flags report no change and the composer
                // allows skipping.
                if ((changedFlags & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope scope = constraintScope;
                    // Three references in a fixed order, banner, photo and details; the constraint
                    // blocks below tie them together by these roles.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference bannerRef = refs.component1();
                    ConstrainedLayoutReference photoRef = refs.component2();
                    ConstrainedLayoutReference detailsRef = refs.component3();
                    String photo = instructor.getPhoto();
                    // A null photo path is passed on as a null URL instead of being turned into an
                    // image address.
                    AsyncImagePainter photoPainter = CardValues.rememberAsyncImagePainter(photo != null ? ImageLoader.getImageUrl(photo) : null, composer3, 0);
                    Modifier photoBase = modifier;
                    // Caches the photo's constraint lambda across recompositions. It is rebuilt
                    // only on first composition, when the remembered slot is Empty, or when
                    // detailsRef changes, because the lambda captures that reference.
                    composer3.startReplaceableGroup(1157296644);
                    boolean detailsRefChanged = composer3.changed(detailsRef);
                    Object photoConstraint = composer3.rememberedValue();
                    if (detailsRefChanged || photoConstraint == Composer.Companion.getEmpty()) {
                        photoConstraint = new PhotoConstraint(detailsRef);
                        composer3.updateRememberedValue(photoConstraint);
                    }
                    composer3.endReplaceableGroup();
                    // The photo is a 90 dp square placed by PhotoConstraint: centred horizontally
                    // and vertically between the card top and the top of the details column.
                    Modifier photoModifier = LayoutValues.size(scope.constrainAs(photoBase, photoRef, (Function1) photoConstraint), LayoutValues.dp(90));
                    // Sizes in dp reused for paddings and corner radii below; dp0 gives the photo
                    // zero padding.
                    float dp0 = 0;
                    Modifier paddedPhoto = LayoutValues.padding(photoModifier, LayoutValues.dp(dp0));
                    // dp5 serves twice, as the ring width and as the inset before clipping, so the
                    // image sits inside the 5 dp ring drawn over the gradient.
                    float dp5 = 5;
                    // Round photo with a coloured ring and a theme-dependent gradient behind it
                    Modifier photoImageModifier = AlphaKt.alpha(ClipKt.clip(LayoutValues.padding(LayoutValues.background(BorderKt.border(paddedPhoto,
                            OfferCardValues.borderStroke(LayoutValues.dp(dp5),
                            BackgroundsKt.isDarkMode(composer3, 0) ? ColorKt.Color(3428540265L)
                            : ColorKt.Color(4293193451L)), RoundedCornerShapeKt.getCircleShape()),
                            BackgroundsKt.isDarkMode(composer3, 0)
                            ? SpeakerCardValues.linearGradient(
                            new Pair[]{TuplesKt.to(Float.valueOf(-0.48F),
                            ColorValues.box(ColorKt.Color(4287797668L))),
                            TuplesKt.to(Float.valueOf(0.7F),
                            ColorValues.box(ColorKt.Color(4280559404L)))},
                            200.0F, 60.0F, -50.0F, 300.0F)
                            : ColorValues.linearGradient(
                            new Pair[]{TuplesKt.to(Float.valueOf(0.0F),
                            ColorValues.box(ColorKt.Color(4294835709L))),
                            TuplesKt.to(Float.valueOf(0.0F),
                            ColorValues.box(ColorKt.Color(4294835709L)))}), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(dp5)), RoundedCornerShapeKt.getCircleShape()), 1.0F);
                    ContentScale.Companion contentScales = ContentScale.Companion;
                    // Crop fills the circle without leaving empty bands; the content description
                    // passed is an empty string.
                    ImageKt.Image(photoPainter, "", photoImageModifier, null, contentScales.getCrop(), 0.0F, null, composer3, 24624, 104);
                    // The banner spans the full width at 59 dp and is pinned to the top and sides
                    // by ParentEdgesConstraint; it has no bottom link, so only this modifier sets
                    // its height.
                    Modifier bannerModifier = LayoutValues.height(SizeKt.fillMaxWidth(scope.constrainAs(modifier, bannerRef, ParentEdgesConstraint.INSTANCE), 1.0F),
                            LayoutValues.dp(59));
                    // The banner colour depends on dark mode, read on each composition, so a theme
                    // switch recolours it on the next pass.
                    long bannerColor = BackgroundsKt.isDarkMode(composer3, 0) ? ColorKt.Color(1023768646)
                            : ColorKt.Color(4293326578L);
                    float dp8 = 8;
                    // The Spacer only paints the banner. Its corner radii are 8, 8, 0 and 0 dp, so
                    // two corners match the card's 8 dp rounding and two stay square.
                    SpacerKt.Spacer(LayoutValues.background(bannerModifier, bannerColor,
                            LayoutValues.roundedCornerShape(LayoutValues.dp(dp8), LayoutValues.dp(dp8), LayoutValues.dp(dp0), LayoutValues.dp(dp0))), composer3, 0);
                    Modifier detailsBase = modifier;
                    // Same caching as the photo constraint, keyed on bannerRef because
                    // TextConstraint captures it.
                    composer3.startReplaceableGroup(1157296644);
                    boolean bannerRefChanged = composer3.changed(bannerRef);
                    Object detailsConstraint = composer3.rememberedValue();
                    if (bannerRefChanged || detailsConstraint == Composer.Companion.getEmpty()) {
                        detailsConstraint = new TextConstraint(bannerRef);
                        composer3.updateRememberedValue(detailsConstraint);
                    }
                    composer3.endReplaceableGroup();
                    // The details column sits under the banner through TextConstraint, full width
                    // and 255 dp tall before padding.
                    Modifier detailsModifier = LayoutValues.height(SizeKt.fillMaxWidth(scope.constrainAs(detailsBase, detailsRef, (Function1) detailsConstraint), 1.0F), LayoutValues.dp(255));
                    float dp16 = 16;
                    float horizontalPadding = LayoutValues.dp(dp16);
                    float dp18 = 18;
                    Modifier paddedDetails = LayoutValues.padding(detailsModifier, horizontalPadding, LayoutValues.dp(dp18));
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
                    // Inline form of a Column: an outer group, a measure policy with top
                    // arrangement and centred children, then a node group. The matching ends come
                    // at the close of the body in reverse order.
                    composer3.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    // The composite key hash and current composition locals are captured before
                    // the node starts so they can be written into it below.
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(paddedDetails);
                    // Fails fast through invalidApplier when the composer's applier is not an
                    // Applier, before any node is touched.
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused and only updated.
                    if (composer3.getInserting()) {
                        composer3.createNode(columnConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer columnUpdater = composer3;
                    LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setColumnHash = nodeFactory.getSetCompositeKeyHash();
                    // Writes the key hash only when inserting or when the remembered hash differs,
                    // so an unchanged node is left alone.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
                    }
                    // Applies the column's modifier chain to the node before any children are
                    // emitted.
                    LayoutValues.materialize(columnContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // 15 dp gap at the top of the details column.
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(15)), composer3, 0);
                    // The name row wraps its content and is centred; spaceBetween with
                    // centre-vertical alignment keeps the name and icon on one line.
                    Modifier rowModifier = SizeKt.wrapContentWidth(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), Alignment.Companion.getCenterHorizontally(), false);
                    Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                    Alignment.Vertical rowAlignment = alignments.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    // Same inline layout sequence as the column, here for a Row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer3, 54);
                    composer3.startReplaceableGroup(-1323940314);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rowConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer rowUpdater = composer3;
                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setRowHash = nodeFactory.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), setRowHash);
                    }
                    LayoutValues.materialize(rowContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    String name = instructor.getName();
                    composer3.startReplaceableGroup(-2130394440);
                    // When the name is null its text is skipped, but the group is still opened and
                    // closed so the slot table stays balanced.
                    if (name != null) {
                        TextStyle nameStyle = TypographyKt.getCaptionLight();
                        // White in dark mode, palette swatch113 otherwise; the short bio uses the
                        // same choice.
                        long nameColor = BackgroundsKt.isDarkMode(composer3, 0) ? ColorValues.white() : ColorPalette.swatch113;
                        CardValues.textWeight(name, LayoutValues.height(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(20)), nameColor,
                                FontWeight.Companion.getMedium(),
                                nameStyle, composer3, 24576);
                    }
                    composer3.endReplaceableGroup();
                    // 8 dp gap between the name and the icon, emitted even when one of them is
                    // absent.
                    SpacerKt.Spacer(LayoutValues.width(modifier, LayoutValues.dp(dp8)), composer3, 0);
                    composer3.startReplaceableGroup(1056373595);
                    // The icon exists only when a link is present; a click runs
                    // LinkedInClickAction, which checks the link again before calling
                    // openLinkedin.
                    if (instructor.getLinkedInLink() != null) {
                        ImageKt.Image(PainterResources_androidKt.painterResource(linkedinIcon, composer3, 0), "",
                                LayoutValues.clickable(LayoutValues.height(LayoutValues.width(modifier, LayoutValues.dp(dp16)), LayoutValues.dp(dp16)), new LinkedInClickAction(instructor, openLinkedin)), null, null, 0.0F, null, composer3, 56,
                                120);
                    }
                    composer3.endReplaceableGroup();
                    // Closes, in order, the row content group, the row node, its node group and
                    // the Row's outer group.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // 9 dp gap after the name row.
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(9)), composer3, 0);
                    String shortBio = instructor.getShortBio();
                    composer3.startReplaceableGroup(1056374290);
                    if (shortBio != null) {
                        TextStyle shortBioStyle = TypographyKt.getTitleLarge();
                        CardValues.textWeight(shortBio, LayoutValues.height(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), LayoutValues.dp(dp18)),
                                BackgroundsKt.isDarkMode(composer3, 0) ? ColorValues.white() : ColorPalette.swatch113,
                                FontWeight.Companion.getNormal(),
                                shortBioStyle, composer3, 24576);
                    }
                    composer3.endReplaceableGroup();
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(4)), composer3, 0);
                    // With a logo, an 89 by 36 dp image scaled with Fit is drawn. Without one, a
                    // 36 dp spacer keeps the divider at the same height. Each branch has its own
                    // group key, so switching between them replaces the slot content.
                    if (instructor.getCompanyLogo() != null) {
                        composer3.startReplaceableGroup(1056374845);
                        String companyLogo = instructor.getCompanyLogo();
                        ImageKt.Image(CardValues.rememberAsyncImagePainter(companyLogo != null ? ImageLoader.getImageUrl(companyLogo) : null, composer3, 0),
                                "",
                                LayoutValues.padding(LayoutValues.height(LayoutValues.width(modifier, LayoutValues.dp(89)), LayoutValues.dp(36)),
                                LayoutValues.dp(dp0), LayoutValues.dp(dp8)), null, contentScales.getFit(), 0.0F, null, composer3, 24624, 104);
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.startReplaceableGroup(1056375271);
                        SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(36)), composer3, 0);
                        composer3.endReplaceableGroup();
                    }
                    // A 2 dp full-width divider built from Modifier.Companion, not the card's
                    // modifier, coloured by palette swatch027 from the theme.
                    Modifier dividerModifier = SizeKt.fillMaxWidth(LayoutValues.height(Modifier.Companion, LayoutValues.dp(2)), 1.0F);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    SpacerKt.Spacer(LayoutValues.background(dividerModifier, ColorPalette.swatch027(materialTheme.getColors(composer3, themeKey))), composer3,
                            0);
                    String fullBio = instructor.getFullBio();
                    composer3.startReplaceableGroup(716738555);
                    // The full bio, when present, spans the width with vertical padding and
                    // scrolls vertically with its own remembered scroll state, which starts at 0.
                    if (fullBio != null) {
                        TextStyle fullBioStyle = TypographyKt.getOverline();
                        SpeakerCardValues.textWeightLines(fullBio,
                                ScrollKt.verticalScroll(LayoutValues.padding(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(columnScope.align(modifier,
                                alignments.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), false), 1.0F), LayoutValues.dp(dp0), LayoutValues.dp(dp16)),
                                ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false),
                                ColorPalette.swatch037(materialTheme.getColors(composer3, themeKey)), FontWeight.Companion.getNormal(),
                                3, fullBioStyle, composer3, 24576);
                    }
                    composer3.endReplaceableGroup();
                    // Closes the column content group, the column node, its node group and the
                    // Column's outer group, mirroring the opens above.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                }
            }

            public CardContent() {
                super(3);
            }
        }
        // CardContent is wrapped as a composable lambda with a fixed key and passed to the
        // constraint layout helper, which calls it with the layout scope.
        LayoutScopes.constraintLayout(cardModifier, (Function3) ComposableLambdaKt.composableLambda(composer2, -819894182, true, new CardContent()), composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When Compose returns a scope, CardRecompose is stored in it so the card can be rerun on
        // its own.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            final class CardRecompose extends Lambda implements Function2 {
                public CardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    // Reruns with the captured arguments. OR-ing 1 into the original flags before
                    // updateChangedFlags asks for a forced recomposition rather than a skip.
                    InstructorUiComponentKt.InstructorCard(modifier, instructor, openLinkedin, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            recomposeScope.updateScope(new CardRecompose());
        }
    }

    /**
     * Composes the instructors section. source picks the heading: an empty string hides it,
     * 'course_landing_page' or 'skill_landing_page' use the onSurface colour, and any other value,
     * null included, uses swatch037. A LazyRow of cards follows only when the list has at least
     * one item.
     */
    public static final void InstructorList(Modifier modifier, InstructorDataList instructorData, Function1<? super String, Unit> openLinkedin, String source, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(instructorData, "instructorData");
        Intrinsics.checkNotNullParameter(openLinkedin, "openLinkedin");
        Composer composer2 = composer.startRestartGroup(-835478523);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-835478523, changed, -1,
                    "com.dornerio.tbapp.base_select_module.instructor.InstructorComponent (InstructorUiComponent.kt:58)");
        }
        // The context is used only to resolve the heading string.
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The outer column fills the width and wraps its height, with children aligned to the
        // start.
        Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignments.getStart();
        composer2.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(columnConstructor);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = composer2;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
            columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
        }
        LayoutValues.materialize(columnContent, composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer2.startReplaceableGroup(932406868);
        // The heading appears for every source except the empty string, so a null source shows it
        // too. For example, 'course_landing_page' gives onSurface and BodyMedium, while
        // 'skill_landing_page' gives onSurface and ButtonSmall.
        if (!Intrinsics.areEqual(source, "")) {
            String title = context.getString(com.dornerio.tbapp.resource_module.R.string.meet_your_instructor);
            long titleColor;
            // Each colour branch has its own group key, so the two paths keep separate slots.
            if (!Intrinsics.areEqual(source, "course_landing_page") && !Intrinsics.areEqual(source, "skill_landing_page")) {
                composer2.startReplaceableGroup(932407179);
                titleColor = ColorPalette.swatch037(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(932407103);
                titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                composer2.endReplaceableGroup();
            }
            TextStyle titleStyle = Intrinsics.areEqual(source, "skill_landing_page") ? TypographyKt.getButtonSmall() : TypographyKt.getBodyMedium();
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = columnScope.align(LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false),
                    Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(18), LayoutValues.dp(5)), alignments.getStart());
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            // Throws if getString returned null, before the text is drawn.
            Intrinsics.checkNotNullExpressionValue(title, "getString(RM.string.meet_your_instructor)");
            CardValues.textWeight(title, titleModifier, titleColor, titleWeight, titleStyle, composer2, 24576);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(2)), composer2, 6);
        }
        composer2.endReplaceableGroup();
        CharSequence secondaryText = instructorData.getSecondaryText();
        // Null or zero-length secondary text gives a 20 dp spacer. Otherwise the text is drawn and
        // followed by a 24 dp spacer, so the gap before the cards differs by case.
        if (secondaryText != null && secondaryText.length() != 0) {
            composer2.startReplaceableGroup(932407808);
            String subtitle = instructorData.getSecondaryText();
            long subtitleColor = ColorPalette.swatch037(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
            TextStyle subtitleStyle = TypographyKt.getTitleLarge();
            Modifier.Companion companion = Modifier.Companion;
            Modifier subtitleModifier = columnScope.align(LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false),
                    Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(18), LayoutValues.dp(5)), alignments.getStart());
            FontWeight subtitleWeight = FontWeight.Companion.getNormal();
            CardValues.textWeight(subtitle, subtitleModifier, subtitleColor, subtitleWeight, subtitleStyle,
                    composer2, 24576);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), composer2, 6);
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(932408305);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(20)), composer2, 6);
            composer2.endReplaceableGroup();
        }
        composer2.startReplaceableGroup(-1791354481);
        Collection list = instructorData.getList();
        // A null or empty list emits no LazyRow at all, only the empty group.
        if (list != null && !list.isEmpty()) {
            Modifier.Companion companion = Modifier.Companion;
            // 12 dp serves both as the space between cards and as padding at the start and end of
            // the row.
            float itemSpacing = 12;
            Arrangement.HorizontalOrVertical rowArrangement = LayoutValues.spacedBy(itemSpacing);
            final class InstructorRow extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Re-reads the list when the row content is built and adds nothing if it is now
                 * null. The count is the list's size and no key function is given, so items are
                 * identified by position.
                 */
                public final void invoke(LazyListScope lazyRow) {
                    Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                    List<InstructorData> instructors = instructorData.getList();
                    if (instructors != null) {
                        Function1<? super String, Unit> onLinkedin = openLinkedin;
                        int flags = changed;
                        DefaultItemKey itemKey = DefaultItemKey.INSTANCE;
                        // ItemLookup over DefaultItemKey fills the content-type slot with null for
                        // every index; InstructorItemContent draws each card and forwards
                        // InstructorList's flags.
                        lazyRow.items(instructors.size(), null,
                                new ItemLookup(itemKey, instructors),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new InstructorItemContent(instructors, onLinkedin, flags)));
                    }
                }

                public InstructorRow() {
                    super(1);
                }
            }
            // The LazyRow receives Modifier.Companion, not the caller's modifier, plus horizontal
            // content padding of itemSpacing and the spaced-by arrangement.
            LazyDslKt.LazyRow(companion, null, PageValues.paddingValues(LayoutValues.dp(itemSpacing), 0.0F, LayoutValues.dp(itemSpacing), 0.0F), false, rowArrangement, null,
                    null, false, new InstructorRow(), composer2, 24966, 234);
        }
        composer2.endReplaceableGroup();
        // Closes the column content group, the node, its node group and the outer Column group
        // opened at the top.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in InstructorCard, a returned scope gets ListRecompose, which reruns this function
        // with the same arguments and forced flags.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            final class ListRecompose extends Lambda implements Function2 {
                public ListRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    InstructorUiComponentKt.InstructorList(modifier, instructorData, openLinkedin, source, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            recomposeScope.updateScope(new ListRecompose());
        }
    }
}
