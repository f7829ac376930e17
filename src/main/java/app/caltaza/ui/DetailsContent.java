/*
 * Lays out the body of the locked-item card inside a ConstraintLayout. It builds a column holding
 * the item photo, a bulleted feature list, a divider, a caption that names the goal, and a join
 * button. The column is attached to the third of three created references, using a
 * ConstrainedBlock remembered against the first reference. The button's click handler is a
 * CallbackRunner remembered against the callback, so both objects are rebuilt only when their
 * input changes. Feature bullets come from splitting the item's HTML features text on "<li>", and
 * JoinButtonContent draws the button label from the goal data.
 */
package app.caltaza.ui;

import android.text.Html;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import coil.compose.AsyncImagePainter;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import testseries.TestSeriesLockedDialogUiModel;


import app.fragment.util.ImageLoader;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class DetailsContent extends Lambda<Unit> implements Function3<ConstraintLayoutScope, Composer, Integer, Unit> {
    /**
     * Join action, forwarded to the button through a remembered CallbackRunner.
     */
    public final Function0<Unit> $callback;
    /**
     * Change flags of the enclosing dialog call, captured at construction.
     */
    public final int $changed;
    /**
     * Goal data that supplies the title for the caption and the title and price for the button
     * label.
     */
    public final TestSeriesLockedDialogUiModel $goalData;
    /**
     * Item model that supplies the photo path and the HTML features text.
     */
    public final GoalCaltaZaUIModel $caltaZa;

    /**
     * Arity 3 matches the ConstraintLayout content signature: scope, composer and change flags.
     */
    public DetailsContent(GoalCaltaZaUIModel goalCaltaZaUIModel, TestSeriesLockedDialogUiModel testSeriesLockedDialogUiModel, Function0<Unit> callback, int changed) {
        super(3);
        this.$caltaZa = goalCaltaZaUIModel;
        this.$goalData = testSeriesLockedDialogUiModel;
        this.$callback = callback;
        this.$changed = changed;
    }

    @Override
    public Unit invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, Integer num) {
        invoke(constraintLayoutScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Has to run inside the ConstraintLayout's scope, because the constraint references are
     * created from that scope.
     */
    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int changedFlags) {
        // When the change flags show no changed input and the composer may skip, the whole body is
        // skipped and its earlier output is kept.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Three references are created: the first is the anchor that the column hangs below, and
        // the third is attached to the column itself.
        ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope.createRefs();
        ConstrainedLayoutReference anchorReference = references.component1();
        references.component2();
        ConstrainedLayoutReference contentReference = references.component3();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The constraint block is keyed on the anchor: composer.changed reports whether the anchor
        // differs from the last pass. A new ConstrainedBlock is stored only in that case or on the
        // first pass, when the slot is empty.
        composer.startReplaceableGroup(1157296644);
        boolean referenceChanged = composer.changed(anchorReference);
        Object constrainBlock = composer.rememberedValue();
        if (referenceChanged || constrainBlock == Composer.Companion.getEmpty()) {
            constrainBlock = new ConstrainedBlock(anchorReference);
            composer.updateRememberedValue(constrainBlock);
        }
        composer.endReplaceableGroup();
        // constrainAs ties the column to the third reference, 12 dp below the anchor and inset 16
        // dp from both sides of the parent.
        Modifier columnModifier = constraintLayoutScope.constrainAs(modifierCompanion, contentReference, (Function1) constrainBlock);
        composer.startReplaceableGroup(-483455358);
        // The column stacks its children from the top and centres them horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        // This follows the same node setup as any Column: read the key hash and locals, create or
        // reuse the node, push the measure policy, locals and key hash, then apply the modifier.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = composeUiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOfModifier = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, composeUiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, composeUiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
        // The hash is written only when the node is being inserted or when it differs from the
        // remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOfModifier, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The image request is built with the Android Context read from the composition locals.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The request disables Coil's memory cache, so the photo is neither read from nor written
        // to that cache.
        String photo = this.$caltaZa.getPhoto();
        // Without a photo the image request gets a null URL. A set photo is first turned into a
        // full URL through ImageLoader.
        AsyncImagePainter photoPainter = CardValues.rememberAsyncImagePainter(requestBuilder.data(photo != null ? ImageLoader.buildImageUrl(photo) : null).memoryCachePolicy(CachePolicy.DISABLED).build(), composer, 8);
        ContentScale contentScale = ContentScale.Companion.getFillWidth();
        // The image fills the width but is capped at 300 dp high; because the padding comes after
        // the cap, the 8 dp inset on every side sits inside that 300 dp.
        Modifier imageSize = CardValues.heightInMax(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), LayoutValues.dp(300));
        float smallSpacing = 8;
        Modifier imageModifier = LayoutValues.padding(imageSize, LayoutValues.dp(smallSpacing));
        // This 10 dp value is reused for the photo's corner clip, for the gap between each bullet
        // and its text, and for the divider background's corners.
        float cornerRadius = 10;
        // The photo is scaled to fill the width, clipped to rounded corners and given an empty
        // content description.
        ImageKt.Image(photoPainter, "", ClipKt.clip(imageModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), null, contentScale, 0.0f, null, composer, 24624, 104);
        String features = this.$caltaZa.getFeatures();
        // Splitting on "<li>" yields the text before the first tag plus one piece per item. For
        // example, "<ul><li>A</li><li>B</li></ul>" gives "<ul>", "A</li>" and "B</li></ul>". Each
        // piece is then converted from HTML to plain text. Null features give no list at all.
        List featureItems = features != null ? StringsKt.split(features, new String[]{"<li>"}, false, 0) : null;
        // This group wraps the whole list, so the number of rows can change between passes without
        // disturbing the slots that follow it.
        composer.startReplaceableGroup(-1876359500);
        if (featureItems != null) {
            Iterator iterator = featureItems.iterator();
            while (iterator.hasNext()) {
                String featureText = Html.fromHtml((String) iterator.next()).toString();
                // Every piece opens its own group, whether or not it draws a row, and the group is
                // closed after the blank check either way.
                composer.startReplaceableGroup(-1876359298);
                // Pieces that are empty or only whitespace after conversion draw nothing; in the
                // example above, the leading "<ul>" piece holds no text and is dropped.
                if (featureText != null && !StringsKt.isBlank(featureText) && featureText.length() != 0) {
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    Modifier rowWidth = SizeKt.fillMaxWidth(rowCompanion, 1.0f);
                    float rowHorizontalPadding = 16;
                    float rowStart = LayoutValues.dp(rowHorizontalPadding);
                    float rowVerticalPadding = 6;
                    // Each row fills the width with 16 dp horizontal padding and 6 dp vertical
                    // padding.
                    Modifier rowModifier = LayoutValues.padding(rowWidth, rowStart, LayoutValues.dp(rowVerticalPadding), LayoutValues.dp(rowHorizontalPadding), LayoutValues.dp(rowVerticalPadding));
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    composer.startReplaceableGroup(693286680);
                    // Row children start at the leading edge and are vertically centred, so the
                    // bullet lines up with the middle of the feature text's full height.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    // Rows repeat the column's node setup: key hash, locals, create or reuse the
                    // node, setters, then the row modifier.
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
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
                    LayoutValues.setNode(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                    Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    LayoutValues.materialize(rowMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    Colors rowColors = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable);
                    long bulletTextColor = ColorPalette.textColor(rowColors);
                    TextAlign bulletAlign = CardValues.textAlignStart();
                    TextStyle bulletStyle = TypographyKt.bodyStyle();
                    // The bullet's background uses the secondary text colour and a circle shape.
                    Modifier bulletBackground = LayoutValues.background(rowCompanion, ColorPalette.secondaryTextColor(rowColors), RoundedCornerShapeKt.getCircleShape());
                    // Equal 5 dp height and width on the circle background make the bullet a 5 dp
                    // dot.
                    float bulletSize = 5;
                    // A blank text on a small circular background draws the list bullet
                    MaterialValues.text(" ", LayoutValues.width(LayoutValues.height(bulletBackground, LayoutValues.dp(bulletSize)), LayoutValues.dp(bulletSize)), bulletTextColor, bulletAlign, bulletStyle, composer, 6);
                    // Leaves a 10 dp gap between the bullet and the text.
                    SpacerKt.Spacer(LayoutValues.width(rowCompanion, LayoutValues.dp(cornerRadius)), composer, 6);
                    // Feature text is drawn in the onSurface colour, start-aligned, in the body
                    // style.
                    MaterialValues.text(featureText, Modifier.Companion, ColorValues.onSurface(rowColors), CardValues.textAlignStart(), TypographyKt.bodyStyle(), composer, 0);
                    // Closes the row content group, the row node and its two layout groups, in
                    // reverse order of opening.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                // Closes the per-piece group opened before the blank check.
                composer.endReplaceableGroup();
            }
        }
        // Closes the group that wraps the list.
        composer.endReplaceableGroup();
        Modifier.Companion footerCompanion = Modifier.Companion;
        // Leaves an 8 dp gap below the last feature row, or below the photo when there are no
        // rows, before the divider.
        SpacerKt.Spacer(LayoutValues.height(footerCompanion, LayoutValues.dp(smallSpacing)), composer, 6);
        float sidePadding = 16;
        float dividerStart = LayoutValues.dp(sidePadding);
        float dividerEnd = LayoutValues.dp(sidePadding);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Colors footerColors = materialTheme.getColors(composer, themeStable);
        // The divider is inset 16 dp at both sides and 4 dp from the top, drawn 1 dp thick in
        // onSurface at 12% alpha over a divider-colour background with 10 dp corners.
        KitValues.divider(LayoutValues.background(LayoutValues.padding(footerCompanion, dividerStart, LayoutValues.dp(4), dividerEnd, 0.0f), ColorPalette.dividerColor(footerColors), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), ColorValues.copyAlpha(ColorValues.onSurface(footerColors), 0.12f), LayoutValues.dp(1), composer, 0);
        // The caption embeds the goal title; for example, a title of X produces "Included in X
        // ZalteTia".
        String includedText = "Included in " + this.$goalData.getGoalTitle() + " ZalteTia";
        long includedTextColor = ColorPalette.secondaryTextColor(footerColors);
        TextAlign includedAlign = CardValues.textAlignStart();
        TextStyle includedStyle = TypographyKt.captionStyle();
        // The caption uses the secondary text colour and the caption style, with 16 dp above it
        // and no other padding.
        MaterialValues.text(includedText, LayoutValues.padding(footerCompanion, 0.0f, LayoutValues.dp(sidePadding), 0.0f, 0.0f), includedTextColor, includedAlign, includedStyle, composer, 48);
        // The button spans the width inside 16 dp padding on every side and wraps its height.
        Modifier buttonModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(footerCompanion, LayoutValues.dp(sidePadding)), 1.0f), Alignment.Companion.getCenterVertically(), false);
        // The button takes the theme's secondary colour as background, with 8 dp corners and 0 dp
        // elevation.
        long buttonBackground = PageValues.secondary(footerColors);
        ButtonColors buttonColors = CardValues.buttonColors(buttonBackground, composer, 0);
        RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
        ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), composer, 0);
        // The click handler is keyed on the callback in the same way as the constraint block. A
        // new CallbackRunner is stored only when the callback changes or the slot is empty, so the
        // Button gets the same Function0 across passes.
        composer.startReplaceableGroup(1157296644);
        boolean callbackChanged = composer.changed(this.$callback);
        Object clickHandler = composer.rememberedValue();
        if (callbackChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new CallbackRunner(this.$callback);
            composer.updateRememberedValue(clickHandler);
        }
        composer.endReplaceableGroup();
        // The button label is composed by JoinButtonContent from the goal data.
        ButtonKt.Button((Function0) clickHandler, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composer, -631254044, true, new JoinButtonContent(this.$goalData)), composer, 805306416, 332);
        // Closes the column content group, the column node and the two layout groups opened for
        // it.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
