/*
 * Draws a score-rating card with Jetpack Compose. DashboardComponent builds a root box that holds
 * an optional decorative image and a rounded card. The card stacks a header, a gap, the RatingBar
 * and a footer. RatingBar draws a row of eleven clickable cells labelled 0 to 10 and passes the
 * tapped number to the onRatingClicked callback it receives from DashboardComponent. The type
 * string of the UI state picks the variant: for "npsSuper" the image, illustration and feedback
 * label are left out and the title is centered. Every layout opens and closes paired composer
 * group and node calls, so the start and end calls must stay balanced and in mirrored order.
 */
package app.feedback.nps;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dornerio.tbapp.feedback.nps.presentation.shape.ThreeSidedBorderShape;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;

import composeui.CardValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;

import ui.components.BackgroundsKt;

/**
 * Holds the two composable functions as static members; there are no fields, so all state lives in
 * the Composer passed into each call.
 */
public final class NpsDashboardComponentKt {
    /**
     * Renders the whole card for one NPSDashboardUIState. changed carries the caller's
     * per-argument change flags and defaults the bit set of arguments left at their defaults. The
     * body has no skip check, so every call runs it fully. Taps on the rating row are forwarded to
     * onRatingClicked.
     */
    public static final void DashboardComponent(NPSDashboardUIState npsDashboardUIState, Modifier modifier, Function1<? super Integer, Unit> onRatingClicked, Composer parentComposer, int changed, int defaults) {
        Modifier rootModifier;
        // Both null checks throw before any group is opened, so a null argument never leaves the
        // composer with an unbalanced group.
        Intrinsics.checkNotNullParameter(npsDashboardUIState, "data");
        Intrinsics.checkNotNullParameter(onRatingClicked, "onRatingClicked");
        // Opens the restart group that endRestartGroup closes at the end; everything emitted below
        // belongs to it, and this is the unit the runtime re-runs on recomposition.
        Composer composer = parentComposer.startRestartGroup(1172342580);
        // When bit 2 of defaults is set, the modifier argument is ignored and the plain
        // Modifier.Companion is used. An explicit modifier therefore only takes effect when that bit is
        // clear.
        if ((defaults & 2) != 0) {
            rootModifier = Modifier.Companion;
        } else {
            rootModifier = modifier;
        }
        // Tracing starts only while a trace is in progress and is matched by the traceEventEnd
        // near the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1172342580, changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.NPSDasboardComponent (NPSDasboardComponent.kt:56)");
        }
        // The Android Context from LocalContext is read once here and used later to resolve the
        // feedback label and the fallback title string resources.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Shifts out the lowest flag bits so that the three bits following them land in positions
        // 1 to 3; policyChanged and contentChanged are derived from this value.
        int boxChanged = changed >> 3 & 0xe;
        // Root box with top-start alignment; its outer group, layout group, node and content group
        // are closed by the last four end calls before tracing ends.
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignments = Alignment.Companion;
        Alignment rootAlignment = alignments.getTopStart();
        int policyChanged = boxChanged >> 3;
        MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(rootAlignment, false, composer, policyChanged & 0x70 | policyChanged & 0xe);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash and current locals are captured before the node is started, so
        // they describe this position in the tree.
        int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rootFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
        int contentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // invalidApplier is reached only when the composer's applier is not an Applier; it stops
        // composition instead of building nodes with the wrong applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is created from the factory; on later passes the existing
        // node at this slot is reused and only updated by the setters below.
        if (composer.getInserting()) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        Composer rootUpdater = composer;
        LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rootSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is stored as a remembered value, so it is pushed to the node only on
        // insertion or when it differs from the stored one; a stored 17 and a new 17 skip the
        // apply call.
        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
            rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
            rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
        }
        // Materializes the root modifier onto the node; the same create, set and materialize
        // sequence repeats for every box, column and row below.
        LayoutValues.materialize(rootContent, composer, contentChanged >> 3 & 0x70);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // This group wraps the optional image so the slot layout stays aligned whether or not the
        // branch runs.
        composer.startReplaceableGroup(140312514);
        // Any type other than "npsSuper", including null, gets the drawable overlay, because
        // areEqual treats a null type as unequal.
        if (!Intrinsics.areEqual(npsDashboardUIState.getType(), "npsSuper")) {
            Modifier.Companion companion = Modifier.Companion;
            // The overlay is aligned to the root box's top end with a 20 dp padding value; zIndex
            // 1 puts it above the card box, which has zIndex 0, so the image is drawn over the
            // card where they overlap.
            Modifier imageBoxModifier = ZIndexModifierKt.zIndex(boxScopeInstance.align(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(20),
                    0.0F), alignments.getTopEnd()), 1.0F);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy imagePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int imageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> imageFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageContent = LayoutKt.modifierMaterializerOf(imageBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(imageFactory);
            } else {
                composer.useNode();
            }
            Composer imageUpdater = composer;
            LayoutValues.setNode(imageUpdater, imagePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(imageUpdater, imageLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> imageSetKeyHash = node.getSetCompositeKeyHash();
            if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), imageKeyHash)) {
                imageUpdater.updateRememberedValue(Integer.valueOf(imageKeyHash));
                imageUpdater.apply(Integer.valueOf(imageKeyHash), imageSetKeyHash);
            }
            LayoutValues.materialize(imageContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The image has an empty content description and the bare companion modifier, so it
            // takes the drawable's own size inside the padded box.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.feedback.R.drawable.nps_feedback, composer, 0), "", companion,
                    null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        // The card box is aligned top-center with a 10 dp padding value and zIndex 0, so it stays
        // beneath the overlay image.
        Modifier cardBoxModifier = ZIndexModifierKt.zIndex(boxScopeInstance.align(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(10), 0.0F,
                0.0F), alignments.getTopCenter()), 0.0F);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy cardBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int cardBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardBoxLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> cardBoxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardBoxContent = LayoutKt.modifierMaterializerOf(cardBoxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardBoxFactory);
        } else {
            composer.useNode();
        }
        Composer cardBoxUpdater = composer;
        LayoutValues.setNode(cardBoxUpdater, cardBoxPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(cardBoxUpdater, cardBoxLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> cardBoxSetKeyHash = node.getSetCompositeKeyHash();
        if (cardBoxUpdater.getInserting() || !Intrinsics.areEqual(cardBoxUpdater.rememberedValue(), cardBoxKeyHash)) {
            cardBoxUpdater.updateRememberedValue(Integer.valueOf(cardBoxKeyHash));
            cardBoxUpdater.apply(Integer.valueOf(cardBoxKeyHash), cardBoxSetKeyHash);
        }
        LayoutValues.materialize(cardBoxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        // cardColor comes from NpsDashboardStyles through the composer, so it is resolved inside
        // the composition on each run.
        long cardColor = NpsDashboardStyles.cardBackground(composer, 0);
        // The value 12 is used for the card and header corners, for the spacer under the
        // illustration and for the footer's second padding value, so changing it moves all of
        // them.
        float cornerRadius = 12;
        // The background and the clip use the same rounded shape, so both the fill and the
        // children are cut to the 12 dp corners; fillMaxWidth(1.0F) makes the card span its box.
        Modifier cardModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(ClipKt.clip(LayoutValues.background(companion, cardColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), 1.0F), 0.0F);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Card column with top arrangement and start alignment. It holds the header column, a 15
        // dp spacer, the RatingBar and the footer, and is closed by the four end calls after the
        // footer.
        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> cardFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        Composer cardUpdater = composer;
        LayoutValues.setNode(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = node.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
            cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
        }
        LayoutValues.materialize(cardContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // In dark mode the header's outer padding is 0 dp, otherwise 4 dp. The padding comes
        // before the background, so the type-colored rounded background is inset by that amount
        // from the card edge.
        Modifier headerModifier = LayoutValues.background(LayoutValues.padding(companion,
                LayoutValues.dp(BackgroundsKt.isDarkMode(composer, 0) ? (float) 0 : 4)), NpsDashboardStyles.typeBackground(npsDashboardUIState.getType(), composer, 0), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
        // The value 16 sets the header's left, right and top insets and the footer's first padding
        // value; the header has no bottom inset.
        float horizontalPadding = 16;
        float topPadding = LayoutValues.dp(horizontalPadding);
        Modifier headerContentModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(LayoutValues.padding(headerModifier, LayoutValues.dp(horizontalPadding), topPadding,
                LayoutValues.dp(horizontalPadding), 0.0F), 1.0F), 0.0F);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> headerFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerContentModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        Composer headerUpdater = composer;
        LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = node.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
            headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
        }
        LayoutValues.materialize(headerContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        // This group wraps the illustration branch so that leaving it out for "npsSuper" does not
        // shift later slots.
        composer.startReplaceableGroup(624095689);
        if (!Intrinsics.areEqual(npsDashboardUIState.getType(), "npsSuper")) {
            // The illustration is 146 dp wide and scaled with FillWidth, so its height follows the
            // image's aspect ratio.
            ImageKt.Image(NpsDashboardStyles.typeIllustration(npsDashboardUIState.getType(), false, composer, 0, 2), "", LayoutValues.width(companion, LayoutValues.dp(146)), null, ContentScale.Companion.getFillWidth(), 0.0F, null,
                    composer, 25016, 104);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(cornerRadius)), composer, 6);
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            // In dark mode the label uses a fixed color; otherwise it uses the theme's highlight
            // color.
            long feedbackColor = BackgroundsKt.isDarkMode(composer, 0) ? ColorKt.Color(4287862947L) : ColorPalette.highlightColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            // The string is resolved through the Context on every run of the body, and the null
            // check only asserts that the platform call returned a value.
            String string = context.getString(com.dornerio.tbapp.feedback.R.string.your_feedback_is);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.your_feedback_is)");
            MaterialValues.text(string, companion, feedbackColor, titleSmall, composer, 48);
        }
        composer.endReplaceableGroup();
        // An 8 dp gap always sits before the title, in the "npsSuper" variant as well.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), composer, 6);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        long titleColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        Modifier titleModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(5));
        String titleText = npsDashboardUIState.getTitleText();
        String title;
        // A non-blank titleText wins. Null, empty or whitespace-only text such as "   " falls back
        // to the string resource id returned by getTitle().
        if (!(titleText == null || StringsKt.isBlank(titleText))) {
            title = npsDashboardUIState.getTitleText();
            // The getter is called a second time here, and checkNotNull throws if that call
            // returns null.
            Intrinsics.checkNotNull(title);
        } else {
            title = context.getString(npsDashboardUIState.getTitle());
        }
        // Start alignment is the default, and only "npsSuper" switches the title to centered text.
        TextAlign textAlign = CardValues.textAlignStart();
        if (Intrinsics.areEqual(npsDashboardUIState.getType(), "npsSuper")) {
            textAlign = TextValues.textAlignCenter();
        }
        MaterialValues.text(title, titleModifier, titleColor, textAlign, bodyMedium, composer, 48);
        // These four calls close the header column in reverse order of opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The 15 dp spacer and the remaining children sit in the card column, outside the header's
        // background.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(15)), composer, 6);
        // changed >> 6 & 0xe moves the flag bits of the third argument into the first argument's
        // slot. For example, changed = 0x80 gives 0x80 >> 6 = 2 and 2 & 0xe = 2, so RatingBar
        // treats its callback as unchanged and may skip.
        RatingBar(onRatingClicked, composer, changed >> 6 & 0xe);
        // The footer spans the card width with 16 and 12 dp padding values and is centered
        // horizontally in the card column.
        NpsDashboardFooterKt.DashboardFooter(columnScope.align(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), LayoutValues.dp(cornerRadius)), 1.0F),
                alignments.getCenterHorizontally()), composer, 0);
        // Closes the card column, then the card box, then the root box. Each is closed as content
        // group, node, layout group and outer group, mirroring the starts above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda registered
        // below re-invokes this method.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved rootModifier is captured and defaults is passed unchanged, so a restart
            // with bit 2 set again uses Modifier.Companion.
            final Modifier restartModifier = rootModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer ignored) {
                    // updateChangedFlags(changed | 1) sets the lowest bit, which marks the restart
                    // as forced; for example, changed 0 becomes 1.
                    NpsDashboardComponentKt.DashboardComponent(npsDashboardUIState, restartModifier, onRatingClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the 0 to 10 rating row inside a box and calls onRatingClicked with the tapped number.
     * Unlike DashboardComponent, it can skip its body when the callback has not changed.
     */
    public static final void RatingBar(Function1<? super Integer, Unit> onRatingClicked, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onRatingClicked, "onRatingClicked");
        Composer composer = parentComposer.startRestartGroup(1108832505);
        // When the caller gave no flags for the callback (bits 1 to 3 all zero), the composer
        // compares it with the last value. The result, 4 for changed or 2 for same, is OR-ed into
        // dirty.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(onRatingClicked) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked bits equal exactly 2 and the composer allows
        // skipping. dirty 2 gives 2 and may skip; dirty 4 gives 0 and dirty 3 (a forced restart)
        // gives 3, and both run the body.
        if ((dirty & 0xb) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108832505, dirty, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.RatingBar (NPSDasboardComponent.kt:142)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignments = Alignment.Companion;
            Alignment boxAlignment = alignments.getCenterStart();
            composer.startReplaceableGroup(733328855);
            // The outer box aligns content center-start and uses the plain Modifier.Companion, so
            // it wraps the row without a size of its own.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            LayoutValues.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The row is full width and 38 dp high. The colored shadow gets the highlight color
            // with 0.2, 8 dp, 8 dp, 4 dp and 0 dp, and the card background is applied after the
            // shadow modifier.
            Modifier rowBaseModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(38));
            long shadowColor = ColorPalette.highlightColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            float shadowSize = 8;
            float shadowRadius = LayoutValues.dp(shadowSize);
            float shadowBlur = LayoutValues.dp(shadowSize);
            float zero = 0;
            float shadowOffset = LayoutValues.dp(zero);
            Modifier rowModifier = LayoutValues.background(PageValues.coloredShadow(rowBaseModifier, shadowColor, 0.2F, shadowRadius, shadowBlur, LayoutValues.dp(4),
                    shadowOffset), NpsDashboardStyles.cardBackground(composer, 0));
            // Each cell uses weight 1 with fill, so the 11 cells split the row width evenly at
            // about 1/11 each, and the labels are centered vertically.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceAround();
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This group wraps the loop. Each iteration opens the same sequence of groups, so the
            // slots for cell n directly follow those of cell n - 1.
            composer.startReplaceableGroup(231402700);
            // One cell per rating from 0 to 10; the last cell gets a plain rounded shape instead of the three-sided border.
            for (int rating = 0; rating < 11; rating++) {
                Modifier.Companion cellCompanion = Modifier.Companion;
                // Each cell gets the card background, a 1 dp border in the dark or light border
                // color, full height, and weight 1 with fill set to true.
                Modifier cellModifier = rowScope.weight(
                        SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(LayoutValues.border(LayoutValues.background(cellCompanion, NpsDashboardStyles.cardBackground(composer, 0)),
                        LayoutValues.dp(1), BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.borderDark() : ColorPalette.borderLight(),
                        rating == 10 ? LayoutValues.roundedCornerShape(LayoutValues.dp(zero)) : new ThreeSidedBorderShape(0, 0.0F)), 1.0F),
                        1.0F), 1.0F, true);
                Integer ratingKey = rating;
                // The click lambda is remembered per cell. It is rebuilt only when the callback or
                // the rating changes, or when no value is stored yet; otherwise the stored
                // instance is reused.
                composer.startReplaceableGroup(511388516);
                boolean callbackChanged = composer.changed(onRatingClicked);
                // Both changed calls must run every time, because each one reads and advances a
                // slot. For that reason the non-short-circuit | is used instead of ||.
                boolean anyChanged = composer.changed(ratingKey) | callbackChanged;
                Object onClick = composer.rememberedValue();
                if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                    // The loop value is copied into a final local, so each lambda keeps its own
                    // number; tapping the eighth cell calls onRatingClicked(7).
                    final int clickedRating = rating;
                    onClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onRatingClicked.invoke(clickedRating);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // The clickable is applied over the weighted, bordered cell modifier, so the whole
                // cell area reacts to taps.
                Modifier clickableModifier = LayoutValues.clickable(cellModifier, (Function0<Unit>) onClick);
                Alignment cellAlignment = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                // Each cell is a center-aligned box that holds only the number label.
                MeasurePolicy cellPolicy = BoxKt.rememberBoxMeasurePolicy(cellAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion cellNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> cellFactory = cellNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cellContent = LayoutKt.modifierMaterializerOf(clickableModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                Composer cellUpdater = composer;
                LayoutValues.setNode(cellUpdater, cellPolicy, cellNode.getSetMeasurePolicy());
                LayoutValues.setNode(cellUpdater, cellLocals, cellNode.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> cellSetKeyHash = cellNode.getSetCompositeKeyHash();
                if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                    cellUpdater.updateRememberedValue(Integer.valueOf(cellKeyHash));
                    cellUpdater.apply(Integer.valueOf(cellKeyHash), cellSetKeyHash);
                }
                LayoutValues.materialize(cellContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance cellScope = BoxScopeInstance.INSTANCE;
                TextAlign textAlign = TextValues.textAlignCenter();
                long textColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                TextStyle titleSmall = TypographyKt.getTitleSmall();
                // The label is the rating's decimal text, from "0" to "10", drawn in titleSmall
                // with the theme text color and centered alignment.
                CardValues.textAlignLines(String.valueOf(rating), cellCompanion, textColor, textAlign, 1, titleSmall, composer, 48);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the loop group, then the row's content group, node, layout group and outer
            // group, then the outer box's four, mirroring the starts.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, all content of the restart group is kept as it was after the previous
            // pass.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer ignored) {
                    // The restart re-invokes RatingBar with the same callback and the forced bit
                    // set, so the (dirty & 0xb) check always runs the body.
                    NpsDashboardComponentKt.RatingBar(onRatingClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
