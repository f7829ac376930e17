/*
 * Draws a section of guest speaker cards. GuestSpeakerComponent builds a column with an optional
 * header and subtitle, then, when the speaker list has entries, a horizontally scrolling LazyRow
 * whose items each call GuestSpeakerCardUiComponent through ItemContentLambda. Each card is a
 * ConstraintLayout with two parts: a photo box placed by TopStartConstraints, and a details area
 * placed by GuideConstraints at the photo box's end and filled by SpeakerCardContent. The
 * openLinkedin callback passes unchanged through ItemContentLambda and SpeakerCardContent to
 * LinkedInClickAction, which is where it is finally called. Both functions open a restart group
 * first and close it last, and each registers a lambda that reruns it with the same arguments.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList;

import app.fragment.util.ImageLoader;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.SpeakerCardValues;

import ui.components.BackgroundsKt;

public final class GuestSpeakerUiComponentKt {
    /**
     * Draws one speaker card. The changed flags are used only for tracing and for the rerun
     * lambda; nothing here checks them to skip, so the body runs each time the caller invokes it.
     * Null name, shortBio, link or companyLogo each drop their element. A null photo still draws
     * the Image, but with a null image model.
     */
    public static final void GuestSpeakerCardUiComponent(Modifier modifier, GuestSpeakerData guestSpeaker,
            Function1<? super String, Unit> openLinkedin, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(guestSpeaker, "guestSpeaker");
        Intrinsics.checkNotNullParameter(openLinkedin, "openLinkedin");
        // Every group opened after this point is closed before endRestartGroup at the end, so the
        // runtime can later rerun this function on its own.
        Composer restartComposer = composer.startRestartGroup(754259420);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(754259420, changed, -1,
                    "com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerCardUiComponent (GuestSpeakerUiComponent.kt:120)");
        }
        // Resolved here once and handed to SpeakerCardContent, which draws the icon only when the
        // speaker has a link.
        int linkedInIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_linkedin_icon;
        // The caller's modifier gets a height of 182 dp and a width of 308 dp. The next line then
        // adds padding of 8, 16, 8 and 16 dp on top of that.
        Modifier sizedModifier = LayoutValues.width(LayoutValues.height(modifier, LayoutValues.dp(182)), LayoutValues.dp(308));
        float spacingSmall = 8;
        float startPadding = LayoutValues.dp(spacingSmall);
        float spacingLarge = 16;
        Modifier paddedModifier = LayoutValues.padding(sizedModifier, startPadding, LayoutValues.dp(spacingLarge), LayoutValues.dp(spacingSmall),
                LayoutValues.dp(spacingLarge));
        // The two gradient colors depend on the theme: a fixed color in dark mode or
        // ColorPalette.swatch124 in light mode, each followed by the theme's surface color.
        List gradientColors;
        // Each branch sits in its own replaceable group with a distinct key, so switching between
        // dark and light mode replaces the group instead of mixing up the slots of the two
        // getColors reads.
        if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
            restartComposer.startReplaceableGroup(-1259897420);
            gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(1023768646)),
                    ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)))});
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-1259897311);
            gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch124),
                    ColorValues.box(KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)))});
            restartComposer.endReplaceableGroup();
        }
        // The gradient is built from the chosen colors with the arguments 0, 0 and 500. It is
        // drawn in a rounded shape whose radius reuses spacingSmall, 8 dp.
        Modifier backgroundModifier = LayoutValues.background(paddedModifier,
                SpeakerCardValues.radialGradient(gradientColors, 0.0F, 0.0F, 500.0F),
                LayoutValues.roundedCornerShape(LayoutValues.dp(spacingSmall)));
        // Content of the card's outer ConstraintLayout: the photo box and the details area beside
        // it. It captures modifier, guestSpeaker, openLinkedin and linkedInIcon from the enclosing
        // call, so each run of the card creates a new instance.
        final class ContentLambda extends Lambda<Unit> implements Function3<ConstraintLayoutScope, Composer, Integer, Unit> {
            @Override
            public Unit invoke(ConstraintLayoutScope scopeArg, Composer composerArg, Integer changedArg) {
                // Unboxes the Integer flags and delegates to the int overload below.
                invoke(scopeArg, composerArg, changedArg.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope layoutScope, Composer content, int contentChanged) {
                // Because & binds tighter than ^, this test reads (flags & 0xb) == 2. With flags
                // 2, 2 ^ 2 is 0, so the content is skipped if the composer allows it. With flags
                // 0, 0 ^ 2 is 2, so the content is always emitted.
                if ((contentChanged & 0xb ^ 2) == 0 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                                        ConstraintLayoutScope scope = layoutScope;
                    // The first reference is for the photo box and the second for the details
                    // area. The details area's constraints point at the first.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference imageRef = refs.component1();
                    ConstrainedLayoutReference detailsRef = refs.component2();
                    // The photo box is 104 dp wide and 180 dp tall, padded by 16 and 16.
                    // TopStartConstraints links its top, start and bottom to the parent.
                    Modifier imageWidth = LayoutValues.width(modifier, LayoutValues.dp(104));
                    float imageHeight = 180;
                    Modifier imageSize = LayoutValues.height(imageWidth, LayoutValues.dp(imageHeight));
                    float boxPadding = 16;
                    Modifier imageConstrained = scope.constrainAs(LayoutValues.padding(imageSize, LayoutValues.dp(boxPadding), LayoutValues.dp(boxPadding)),
                            imageRef, TopStartConstraints.INSTANCE);
                    // Backdrop behind the photo: two fixed colors at stops -0.48 and 0.7, with the
                    // coordinate arguments 200, 60, -50 and 300.
                    Brush imageBrush = SpeakerCardValues.linearGradient(
                            new Pair[]{TuplesKt.to(-0.48F, ColorValues.box(ColorKt.Color(4287797668L))),
                            TuplesKt.to(0.7F, ColorValues.box(ColorKt.Color(4280559404L)))},
                            200.0F, 60.0F, -50.0F, 300.0F);
                    float cornerRadius = 8;
                    Modifier boxModifier = LayoutValues.background(imageConstrained, imageBrush, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                    // Group 733328855 wraps the Box and is closed last in this block, after the
                    // node and group -1323940314. The ends must stay in reverse order of the
                    // starts.
                    content.startReplaceableGroup(733328855);
                    Alignment.Companion alignment = Alignment.Companion;
                    // Children align to the top start, and false means the Box does not pass its
                    // minimum constraints on to them.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap localMap = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
                    // Fails through invalidApplier if the composer is not applying to a UI node
                    // tree.
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    // A layout node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (content.getInserting()) {
                        content.createNode(constructor);
                    } else {
                        content.useNode();
                    }
                    Composer updater = content;
                    LayoutValues.setNode(updater, boxPolicy, uiNode.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                    // The composite key hash reaches the node only on insertion or when it differs
                    // from the remembered value, so an unchanged hash causes no node update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    // Runs the materializer built from boxModifier for this node before its
                    // children are emitted.
                    LayoutValues.materialize(skippableContent, content, 0);
                    content.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // A null photo gives a null model to rememberAsyncImagePainter rather than
                    // skipping the Image.
                    String photo = guestSpeaker.getPhoto();
                    // The photo is 114 dp wide and 180 dp tall, cropped to fill and clipped to the
                    // same 8 dp corners as the backdrop. The trailing 104, binary 1101000, marks
                    // alignment, alpha and color filter as defaulted, so the 0.0F alpha written
                    // here does not hide the image.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(photo != null ? ImageLoader.imageModel(photo) : null, content, 0), "",
                            ClipKt.clip(LayoutValues.height(LayoutValues.width(modifier, LayoutValues.dp(114)), LayoutValues.dp(imageHeight)),
                            LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), null, ContentScale.Companion.getCrop(),
                            0.0F, null, content, 24624, 104);
                    // Shade at the bottom of the photo
                    Modifier shadeModifier = boxScope.align(SizeKt.fillMaxWidth(LayoutValues.height(Modifier.Companion, LayoutValues.dp(50)), 1.0F),
                            alignment.getBottomCenter());
                    // The shade is a 50 dp tall strip, full width, aligned to the box's bottom
                    // center. Its two stops share one base color, with alpha 0 for the first and 1
                    // for the second.
                    Color[] shadeColors = new Color[2];
                    shadeColors[0] = ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4278190080L), 0.0F));
                    shadeColors[1] = ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4278190080L), 1.0F));
                    SpacerKt.Spacer(LayoutValues.background(shadeModifier,
                            CardValues.verticalGradient(CollectionsKt.listOf(shadeColors)),
                            LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))),
                            content, 0);
                    // Closes the Box content group, then the Box node, then the two groups opened
                    // before it, in reverse order of opening.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    // The details area also builds on the caller's modifier, not on a fresh
                    // Modifier.
                    Modifier detailsBase = modifier;
                    // Remembers one GuideConstraints per imageRef. A new lambda is made only on
                    // first composition or when imageRef changes; otherwise constrainAs receives
                    // the same instance.
                    content.startReplaceableGroup(1157296644);
                    boolean imageRefChanged = content.changed(imageRef);
                    Object rememberedConstraints = content.rememberedValue();
                    if (imageRefChanged || rememberedConstraints == Composer.Companion.getEmpty()) {
                        rememberedConstraints = new GuideConstraints(imageRef);
                        content.updateRememberedValue(rememberedConstraints);
                    }
                    content.endReplaceableGroup();
                    // The details area is constrained beside the photo box, wraps its width
                    // centered horizontally, fills the full height and is padded by 16 and 16.
                    Modifier detailsModifier = LayoutValues.padding(SizeKt.fillMaxHeight(SizeKt.wrapContentWidth(scope.constrainAs(detailsBase, detailsRef,
                            (Function1) rememberedConstraints), Alignment.Companion.getCenterHorizontally(), false), 1.0F), LayoutValues.dp(boxPadding),
                            LayoutValues.dp(boxPadding));
                    // Nested ConstraintLayout whose content, SpeakerCardContent, draws the name,
                    // link icon, short bio and company logo. It receives the same modifier,
                    // speaker, icon id and callback.
                    LayoutScopes.constraintLayout(detailsModifier, (Function3) ComposableLambdaKt.composableLambda(content, -819894182, true,
                            new SpeakerCardContent(modifier, guestSpeaker, linkedInIcon, openLinkedin)), content, 0);
                }
            }

            public ContentLambda() {
                super(3);
            }
        }
        // Emits the whole card. The outer ConstraintLayout gets the sized, padded background
        // modifier, and ContentLambda is its content under key -819894182.
        LayoutScopes.constraintLayout(backgroundModifier, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ContentLambda()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the returned
        // scope stores RecomposeCard.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeCard extends Lambda implements Function2 {
                public RecomposeCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns the card with the captured arguments. The incoming flag value is ignored;
                 * the original changed value is passed with its lowest bit set.
                 */
                public final void invoke(Composer recomposer, int ignoredChanged) {
                    GuestSpeakerUiComponentKt.GuestSpeakerCardUiComponent(modifier, guestSpeaker, openLinkedin,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeCard());
        }
    }

    /**
     * Lays out the section: a column holding the optional header and subtitle, then the LazyRow of
     * cards. Unlike the other parameters, page is not null-checked. areEqual treats a null page as
     * unequal to every string compared below.
     */
    public static final void GuestSpeakerComponent(Modifier modifier, GuestSpeakerList guestSpeakerData,
            Function1<? super String, Unit> openLinkedin, String page, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(guestSpeakerData, "guestSpeakerData");
        Intrinsics.checkNotNullParameter(openLinkedin, "openLinkedin");
        Composer restartComposer = composer.startRestartGroup(-910095325);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-910095325, changed, -1,
                    "com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerComponent (GuestSpeakerUiComponent.kt:51)");
        }
        // Full width and wrapped height centered vertically, then padded with 0, 16, 0 and 0 dp.
        Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
        float noPadding = 0;
        Modifier columnModifier = LayoutValues.padding(wrappedModifier, LayoutValues.dp(noPadding), LayoutValues.dp(16), LayoutValues.dp(noPadding),
                LayoutValues.dp(noPadding));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.getStart();
        restartComposer.startReplaceableGroup(-483455358);
        // Column children stack from the top and align to the start.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        LayoutValues.setNode(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        LayoutValues.materialize(skippableContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Reads the Android Context from the composition to load the header's string resource.
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The header group is opened and closed whether or not the header is drawn, which keeps
        // the slot structure the same in both cases.
        restartComposer.startReplaceableGroup(-1217247415);
        // The header and subtitle are skipped only when page equals the empty string. Null or any
        // other value draws them.
        if (!Intrinsics.areEqual(page, "")) {
            String title = context.getString(com.dornerio.tbapp.resource_module.R.string.guest_speakers);
            long titleColor;
            // Pages "course_landing_page" and "skill_landing_page" get the theme's onSurface
            // color. Every other page, null included, gets ColorPalette.textColor.
            if (!Intrinsics.areEqual(page, "course_landing_page") && !Intrinsics.areEqual(page, "skill_landing_page")) {
                restartComposer.startReplaceableGroup(-1217247126);
                titleColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1217247202);
                titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                restartComposer.endReplaceableGroup();
            }
            // Only "skill_landing_page" switches to the button-small style. The other landing page
            // shares the body-medium style with every other page.
            TextStyle titleStyle = Intrinsics.areEqual(page, "skill_landing_page") ? TypographyKt.getButtonSmall()
                    : TypographyKt.getBodyMedium();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier titleBase = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
            float textHorizontalPadding = 18;
            float titleStartPadding = LayoutValues.dp(textHorizontalPadding);
            float textVerticalPadding = 5;
            // The title wraps its size, is padded by 18 and 5 dp and is aligned to the column
            // start.
            Modifier titleModifier = columnScope.align(LayoutValues.padding(titleBase, titleStartPadding, LayoutValues.dp(textVerticalPadding)),
                    alignment.getStart());
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getMedium();
            Intrinsics.checkNotNullExpressionValue(title, "getString(RM.string.guest_speakers)");
            // Drawn with medium weight. The string was checked for null just above.
            CardValues.textWeight(title, titleModifier, titleColor, titleWeight, titleStyle, restartComposer,
                    24576);
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(2)), restartComposer, 6);
            // The subtitle appears only inside the header block, and only when the secondary text
            // is non-null and non-empty. Null or a zero-length value yields 1, which fails the ==
            // 0 test.
            CharSequence secondaryText = guestSpeakerData.getSecondaryText();
            if ((secondaryText != null && secondaryText.length() != 0 ? 0 : 1) == 0) {
                String secondaryTextValue = guestSpeakerData.getSecondaryText();
                long secondaryColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                TextStyle secondaryStyle = TypographyKt.getTitleLarge();
                // The subtitle uses title-large style, normal weight, the text color and the same
                // padding as the title, followed by an 8 dp gap.
                CardValues.textWeight(secondaryTextValue,
                        columnScope.align(LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false),
                        Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(textHorizontalPadding), LayoutValues.dp(textVerticalPadding)),
                        alignment.getStart()), secondaryColor, fontWeights.getNormal(), secondaryStyle, restartComposer, 24576);
                SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(8)), restartComposer, 6);
            }
        }
        restartComposer.endReplaceableGroup();
        // The list group does not depend on page: the row appears whenever the list is non-null
        // and non-empty, even without a header.
        restartComposer.startReplaceableGroup(-757335443);
        Collection speakers = guestSpeakerData.getList();
        if ((speakers != null && !speakers.isEmpty() ? 0 : 1) == 0) {
            // Content of the LazyRow. It reads the list again when the row runs it and checks it
            // for null, so a list that has become null adds no items.
            final class GuestSpeakerLazyRowContent extends Lambda implements Function1 {
                @Override
                public Object invoke(Object receiver) {
                    invoke((LazyListScope) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyListScope $this$LazyRow) {
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    List<GuestSpeakerData> items = guestSpeakerData.getList();
                    if (items != null) {
                        Function1<? super String, Unit> onLinkedinClick = openLinkedin;
                        int parentChanged = changed;
                        NullItemTypeLambda contentTypeOf = NullItemTypeLambda.INSTANCE;
                        // Adds one item per list entry. The key is null, so items are tracked by
                        // position. The content type comes from ItemKeyLambda wrapping
                        // NullItemTypeLambda, which gives null for every entry. Each item is drawn
                        // by ItemContentLambda with the list, the callback and this function's
                        // changed flags.
                        $this$LazyRow.items(items.size(), null,
                                new ItemKeyLambda(contentTypeOf, items),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new ItemContentLambda(items, onLinkedinClick, parentChanged)));
                    }
                }

                public GuestSpeakerLazyRowContent() {
                    super(1);
                }
            }
            // The scroll state starts at item 0 with offset 0 and is remembered across
            // recompositions.
            LazyDslKt.LazyRow(null, LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3), null, false, null, null, null,
                    false, new GuestSpeakerLazyRowContent(), restartComposer, 0, 253);
        }
        // Closes in reverse order of opening: the list group, the column content group, the column
        // node, then the two column groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As with the card, a non-null scope gets a lambda that reruns this function with the same
        // four arguments.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeComponent extends Lambda implements Function2 {
                public RecomposeComponent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The incoming flag value is ignored; the original changed value is passed with
                 * its lowest bit set.
                 */
                public final void invoke(Composer recomposer, int ignoredChanged) {
                    GuestSpeakerUiComponentKt.GuestSpeakerComponent(modifier, guestSpeakerData, openLinkedin, page,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeComponent());
        }
    }
}
