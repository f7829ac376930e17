/*
 * Draws the body of the pay-in-three card when the Compose runtime invokes it with a Composer and
 * a change mask. It emits a bordered column with gradient fills. Inside are a row with summary
 * text and a "view plans" button, then a highlights row for the edge_to_edge variant only. The
 * fields are fixed when PayIn3Component builds this object. The two click callbacks are wrapped in
 * remembered action objects. Each layout node is emitted by start calls that the code later closes
 * with matching end calls in reverse order.
 */
package app.payin3;

import composeui.KitValues;
import composeui.ColorValues;
import composeui.OfferCardValues;
import composeui.CardValues;
import composeui.TextValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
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
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import coil.compose.ImagePainterKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import theme.AppColors;
import theme.AppTypography;

import androidx.compose.ui.unit.Dp;

import images.ImageUrls;

import ui.components.ButtonsKt;
import widgets.ThemeUtilsKt;

// Card body: a summary row with the "view plans" button and, for edge_to_edge, a row of highlights.
public final class PayIn3CardContent extends Lambda implements Function2 {
    /**
     * Stroke width for the card border. PayIn3Component passes 1dp for "small" and 0 for other
     * variants.
     */
    public final float borderWidth;
    /**
     * The same shape is used for the border, the fill and the clip, so all three outlines line up.
     */
    public final Shape shape;
    /**
     * Compared with "edge_to_edge" in two places: once to pick the summary layout and once to
     * decide whether the highlights row is shown.
     */
    public final String variant;
    /**
     * Receives the button label each time "view plans" is tapped, through ViewPlansClickAction.
     */
    public final Function1<String, Unit> onButtonClick;
    public final int parentChanged;
    /**
     * May be null; every read below checks for null first, and a null value shows the fallback
     * content.
     */
    public final PayInEMIComponentDetails details;
    /**
     * May be null, in which case the info icon is not drawn at all.
     */
    public final Function0<Unit> onInfoClick;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips the whole body when the masked change bits equal 2 and the composer allows skipping.
     * For example, changed = 2 gives 2 & 0xb = 2 and the body is skipped, while changed = 3 gives
     * 3 and the body is composed again.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active; traceEventEnd at the end of the method
            // pairs with this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2123253390, changed, -1,
                        "com.dornerio.tbapp.android.ui.common.payIn3.PayIn3Component.<anonymous>.<anonymous> (PayIn3ComponentUI.kt:84)");
            }
            // The border gradient has two stops that depend on the dark theme. In the light theme
            // the second stop is white, so the border fades towards the right.
            Brush borderBrush = ThemeUtilsKt.isDarkTheme(composer, 0)
                    ? ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(3255138374L)),
                    ColorValues.box(ColorKt.Color(4282466625L))}))
                    : ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4289918927L)),
                    ColorValues.box(ColorValues.white())}));
            // The background gradient is built the same way. It calls isDarkTheme a second time
            // rather than reusing the first result.
            Brush backgroundBrush = ThemeUtilsKt.isDarkTheme(composer, 0)
                    ? ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(1023768646)),
                    ColorValues.box(ColorKt.Color(4282466625L))}))
                    : ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4293656061L)),
                    ColorValues.box(ColorValues.white())}));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier chain, from the outside in, is: full width with wrapped height, then
            // the gradient border, then the gradient fill, then a clip to the shape. Content is
            // therefore cut at the same rounded outline as the border.
            Modifier cardModifier = ClipKt.clip(LayoutValues.background(OfferCardValues.border(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F), borderWidth, borderBrush, shape), backgroundBrush, shape),
                    shape);
            // This 16 sets the card padding, the column gap, the partner logo height and the info
            // icon size.
            float defaultSpacing = 16;
            // The padding sits inside the clipped, bordered area, so content keeps a 16dp gap from
            // the border on every side.
            Modifier paddedModifier = LayoutValues.padding(cardModifier, LayoutValues.dp(defaultSpacing));
            Arrangement arrangement = Arrangement.INSTANCE;
            float columnSpacing = LayoutValues.dp(defaultSpacing);
            Alignment.Companion alignment = Alignment.Companion;
            // The summary row and the highlights row are stacked 16dp apart from the top, and each
            // is centred horizontally.
            Arrangement.Vertical columnArrangement = KitValues.spacedBy(columnSpacing, alignment.getTop());
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            // The fields are copied into locals before the node groups start, and only these
            // locals are read below.
            String cardVariant = variant;
            Function1<String, Unit> buttonClick = onButtonClick;
            PayInEMIComponentDetails componentDetails = details;
            Function0<Unit> infoClick = onInfoClick;
            // This begins the inline Column emission. Every start here is closed near the end of
            // the method, in reverse order, after the highlights group ends.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(paddedModifier);
            // Fails fast if the composer is not driving a UI node tree, because the node calls
            // below need one.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later passes the node
            // already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            // The measure policy and the composition locals are written to the node on every pass;
            // the setter applies them to the node.
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, which avoids repeated writes on a plain recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnHashSetter);
            }
            // Applies paddedModifier to the node. It must run after the node exists and before the
            // children are emitted.
            LayoutValues.materialize(columnMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The summary row fills the card width, places its two children at the ends with space
            // between them, and centres them vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F);
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // The Row node is emitted with the same group, node and hash sequence as the column
            // above; the matching ends follow the button.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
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
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowHashSetter);
            }
            LayoutValues.materialize(rowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Intrinsics.areEqual accepts null. A null variant or any other string, such as
            // "small", takes the single-line branch in the else block.
            if (Intrinsics.areEqual(cardVariant, "edge_to_edge")) {
                // The two branches use different group keys, so switching the variant replaces the
                // summary content instead of reusing the other branch's slots.
                composer.startReplaceableGroup(702876646);
                // With weight 0.65 and the button's 0.35, the weights sum to 1. On a 300dp row the
                // summary gets 195dp and the button gets 105dp, of which 10dp is the button's
                // start padding.
                Modifier summaryModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(rowScope.weight(modifierCompanion, 0.65F, true), Alignment.Companion.getCenterVertically(), false), 1.0F);
                // This 4 sets both the gap between the summary lines and the spacer between the
                // partner logo and the info icon.
                float smallSpacing = 4;
                Arrangement.Vertical summaryArrangement = KitValues.spacedBy(LayoutValues.dp(smallSpacing), alignment.getCenterVertically());
                Alignment.Horizontal summaryAlignment = alignment.getStart();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy summaryPolicy = ColumnKt.columnMeasurePolicy(summaryArrangement, summaryAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int summaryKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap summaryLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> summaryFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> summaryMaterializer = LayoutKt.materializerOf(summaryModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(summaryFactory);
                } else {
                    composer.useNode();
                }
                Composer summaryUpdater = composer;
                LayoutValues.setNode(summaryUpdater, summaryPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(summaryUpdater, summaryLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> summaryHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (summaryUpdater.getInserting() || !Intrinsics.areEqual(summaryUpdater.rememberedValue(), summaryKeyHash)) {
                    summaryUpdater.updateRememberedValue(summaryKeyHash);
                    summaryUpdater.apply(summaryKeyHash, summaryHashSetter);
                }
                LayoutValues.materialize(summaryMaterializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The first summary line is the total-amount heading, shown in the heading style
                // with no explicit colour.
                MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.pay_total_amount_in,
                        composer, 0), Modifier.Companion, KitValues.unspecified(), AppTypography.getHeadingTextStyle(), composer, 0);
                // The instalment line wraps its content at the centre-start and lays out its items
                // from the start, each vertically centred.
                Modifier emiRowModifier = SizeKt.wrapContentSize(modifierCompanion, alignment.getCenterStart(), false);
                Alignment.Vertical emiRowAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy emiRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), emiRowAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int emiKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap emiLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> emiFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emiMaterializer = LayoutKt.materializerOf(emiRowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emiFactory);
                } else {
                    composer.useNode();
                }
                Composer emiUpdater = composer;
                LayoutValues.setNode(emiUpdater, emiRowPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(emiUpdater, emiLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> emiHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (emiUpdater.getInserting() || !Intrinsics.areEqual(emiUpdater.rememberedValue(), emiKeyHash)) {
                    emiUpdater.updateRememberedValue(emiKeyHash);
                    emiUpdater.apply(emiKeyHash, emiHashSetter);
                }
                LayoutValues.materialize(emiMaterializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                TextStyle emiStyle = AppTypography.getHeadingTextStyle();
                MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.three_emis, composer, 0), Modifier.Companion, KitValues.unspecified(), emiStyle, composer, 0);
                // This group surrounds the optional partner segment, so the group is present
                // whether or not the segment is shown.
                composer.startReplaceableGroup(629424326);
                CharSequence viaPartnerImage;
                if (componentDetails != null) {
                    viaPartnerImage = componentDetails.getViaPartnerImage();
                } else {
                    viaPartnerImage = null;
                }
                // The flag is 0 only when the partner image string is non-null and non-empty. For
                // example, null or "" gives 1, so the "via" text, the logo and the info icon are
                // all left out.
                if ((viaPartnerImage != null && viaPartnerImage.length() != 0 ? 0 : 1) == 0) {
                    // The literal text, with its trailing spaces, separates the instalment text
                    // from the partner logo.
                    MaterialValues.text(" via  ", Modifier.Companion, KitValues.unspecified(), AppTypography.getHeadingTextStyle(), composer, 0);
                    String partnerImage;
                    String partnerImageUrl;
                    // Reads the partner image from details again and turns it into a URL with
                    // ImageUrls.toImageUrl; the async painter then loads that URL.
                    if (componentDetails != null && (partnerImage = componentDetails.getViaPartnerImage()) != null) {
                        partnerImageUrl = ImageUrls.toImageUrl(partnerImage);
                    } else {
                        partnerImageUrl = null;
                    }
                    // The logo is 16dp tall with its width wrapped and centred. It is given no
                    // content description.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(partnerImageUrl, composer, 0),
                            null, SizeKt.wrapContentWidth(LayoutValues.height(modifierCompanion, LayoutValues.dp(defaultSpacing)), Alignment.Companion.getCenterHorizontally(), false), null,
                            null, 0.0F, null, composer, 432, 120);
                    SpacerKt.Spacer(LayoutValues.size(modifierCompanion, LayoutValues.dp(smallSpacing)), composer, 6);
                    // The info icon appears only inside the partner segment, so a non-null
                    // callback still shows nothing when there is no partner image.
                    if (infoClick != null) {
                        Painter painter = PainterResources_androidKt.painterResource(
                                com.dornerio.tbapp.resource_module.R.drawable.ic_info_gray, composer, 0);
                        // The clip comes before clickable in the chain, so the icon's touch area
                        // and feedback are bounded by the 16dp circle.
                        Modifier iconModifier = ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(defaultSpacing)),
                                RoundedCornerShapeKt.getCircleShape());
                        // The remembered action is rebuilt only on the first pass or when the
                        // composer reports that infoClick has changed. Otherwise the same
                        // InfoClickAction instance goes to clickable.
                        composer.startReplaceableGroup(1157296644);
                        boolean infoClickChanged = composer.changed(infoClick);
                        Object infoClickAction = composer.rememberedValue();
                        if (infoClickChanged || infoClickAction == Composer.Companion.getEmpty()) {
                            infoClickAction = new InfoClickAction(infoClick);
                            composer.updateRememberedValue(infoClickAction);
                        }
                        composer.endReplaceableGroup();
                        // The tint is the local content colour with the local content alpha
                        // applied as its alpha.
                        MaterialValues.icon(painter, null,
                                LayoutValues.clickable(iconModifier, true, (Function0) infoClickAction),
                                ColorValues.copyAlpha(ColorValues.unbox((Color) composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) composer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue()), composer, 0);
                    }
                }
                // These ends close, in order: the partner group, the instalment row's content
                // group, the row's node, and its two groups. Then come the summary column's
                // content group, its node and its groups, and last the branch group.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // The else branch writes the whole summary as one annotated line. Its text is the
                // base phrase, the instalment text in the emphasis colour, " at ", and the
                // interest text in the emphasis colour.
                composer.startReplaceableGroup(702879522);
                // This branch sets only the weight. With fill set to true, the weight alone makes
                // the text take its 65% share.
                Modifier summaryModifier = rowScope.weight(modifierCompanion, 0.65F, true);
                TextStyle summaryStyle = AppTypography.getSummaryTextStyle();
                composer.startReplaceableGroup(702879702);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                builder.append(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.now_pay_total_in,
                        composer, 0));
                composer.startReplaceableGroup(702879840);
                SpanStyle emphasisStyle = AppTypography.getSummaryTextStyle().toSpanStyle();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // pushStyle returns an index, and pop in the finally block closes the style even
                // if reading the string throws. This keeps the builder's style stack balanced for
                // the appends that follow.
                int emiStyleIndex = builder.pushStyle(emphasisStyle.merge(TextValues.spanStyle(AppColors.getEmphasisColor(materialTheme.getColors(composer,
                        themeStable)))));
                try {
                    builder.append(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.three_emis,
                            composer, 0));
                    Unit ignored = Unit.INSTANCE;
                } finally {
                    builder.pop(emiStyleIndex);
                }
                composer.endReplaceableGroup();
                // The connector is appended with no style of its own, so it uses only the base
                // summary style passed to the text call.
                builder.append(" at ");
                int interestStyleIndex = builder.pushStyle(AppTypography.getSummaryTextStyle().toSpanStyle().merge(
                        TextValues.spanStyle(AppColors.getEmphasisColor(materialTheme.getColors(composer, themeStable)))));
                try {
                    builder.append(StringResources_androidKt.stringResource(
                            com.dornerio.tbapp.resource_module.R.string.zero_percent_interest, composer, 0));
                } finally {
                    builder.pop(interestStyleIndex);
                }
                AnnotatedString summaryText = builder.toAnnotatedString();
                composer.endReplaceableGroup();
                KitValues.text(summaryText, summaryModifier, KitValues.unspecified(),
                        summaryStyle, composer, 0);
                composer.endReplaceableGroup();
            }
            // The button takes the remaining 0.35 of the row and keeps a 10dp gap from the summary
            // through its start padding.
            Modifier buttonModifier = LayoutValues.padding(rowScope.weight(modifierCompanion, 0.35F, true), LayoutValues.dp(10), 0.0F, 0.0F, 0.0F);
            String buttonText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_plans,
                    composer, 0);
            // The action is remembered and keyed on buttonClick, in the same way as the info
            // action. A new ViewPlansClickAction is made only when the callback changes.
            composer.startReplaceableGroup(1157296644);
            boolean buttonClickChanged = composer.changed(buttonClick);
            Object viewPlansAction = composer.rememberedValue();
            if (buttonClickChanged || viewPlansAction == Composer.Companion.getEmpty()) {
                viewPlansAction = new ViewPlansClickAction(buttonClick);
                composer.updateRememberedValue(viewPlansAction);
            }
            composer.endReplaceableGroup();
            ButtonsKt.actionButton(buttonModifier, buttonText, null, null, 0L, 0L, null,
                    (Function0) viewPlansAction, composer, 0, 124);
            // Closes the row's content group, ends the Row node, and closes the two groups opened
            // for it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This group is always opened and closed, even for variants without highlights, so the
            // column's group structure keeps the same shape.
            composer.startReplaceableGroup(-1093582794);
            if (Intrinsics.areEqual(cardVariant, "edge_to_edge")) {
                Modifier highlightsModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                // Highlight items are placed from the start with 12dp between them and aligned to
                // the top.
                Arrangement.Horizontal highlightsArrangement = LayoutValues.spacedBy(LayoutValues.dp(12), alignment.getStart());
                composer.startReplaceableGroup(693286680);
                MeasurePolicy highlightsPolicy = RowKt.rowMeasurePolicy(highlightsArrangement, alignment.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int highlightsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap highlightsLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> highlightsFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> highlightsMaterializer = LayoutKt.materializerOf(highlightsModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(highlightsFactory);
                } else {
                    composer.useNode();
                }
                Composer highlightsUpdater = composer;
                LayoutValues.setNode(highlightsUpdater, highlightsPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(highlightsUpdater, highlightsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> highlightsHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (highlightsUpdater.getInserting() || !Intrinsics.areEqual(highlightsUpdater.rememberedValue(), highlightsKeyHash)) {
                    highlightsUpdater.updateRememberedValue(highlightsKeyHash);
                    highlightsUpdater.apply(highlightsKeyHash, highlightsHashSetter);
                }
                LayoutValues.materialize(highlightsMaterializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                Collection highlights;
                if (componentDetails != null) {
                    highlights = componentDetails.getHighlights();
                } else {
                    highlights = null;
                }
                // The flag is 0 only for a non-null, non-empty list. An empty or missing list
                // shows the two fixed lines in the else block instead.
                if ((highlights != null && !highlights.isEmpty() ? 0 : 1) == 0) {
                    // At most three highlights are shown.
                    composer.startReplaceableGroup(702881418);
                    List<String> highlightList;
                    Iterable shownHighlights;
                    if (componentDetails != null && (highlightList = componentDetails.getHighlights()) != null) {
                        // take returns the whole list when it has fewer than three items. For
                        // example, five highlights show the first three, and two highlights show
                        // both.
                        shownHighlights = CollectionsKt.take(highlightList, 3);
                    } else {
                        shownHighlights = null;
                    }
                    if (shownHighlights != null) {
                        // Each highlight becomes its own small row: a bullet and the text, 4dp
                        // apart.
                        for (String highlight : (Iterable<String>) shownHighlights) {
                            Modifier itemModifier = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
                            Arrangement itemArrangementBase = Arrangement.INSTANCE;
                            float itemSpacing = LayoutValues.dp(4);
                            Alignment.Companion itemAlignment = Alignment.Companion;
                            Arrangement.Horizontal itemArrangement = LayoutValues.spacedBy(itemSpacing, itemAlignment.getStart());
                            composer.startReplaceableGroup(693286680);
                            MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(itemArrangement, itemAlignment.getTop(), composer, 6);
                            composer.startReplaceableGroup(-1323940314);
                            int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> itemFactory = itemNodeCompanion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemMaterializer = LayoutKt.materializerOf(itemModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer itemUpdater = composer;
                            LayoutValues.setNode(itemUpdater, itemPolicy, itemNodeCompanion.getSetMeasurePolicy());
                            LayoutValues.setNode(itemUpdater, itemLocals, itemNodeCompanion.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> itemHashSetter = itemNodeCompanion.getSetCompositeKeyHash();
                            if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                                itemUpdater.updateRememberedValue(itemKeyHash);
                                itemUpdater.apply(itemKeyHash, itemHashSetter);
                            }
                            LayoutValues.materialize(itemMaterializer, composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            RowScopeInstance itemRowScope = RowScopeInstance.INSTANCE;
                            // Only the bullet gets the theme's bullet colour; the highlight text
                            // that follows uses the unspecified colour.
                            MaterialValues.text("\u2022", Modifier.Companion, AppColors.getBulletColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), AppTypography.getHighlightTextStyle(), composer, 0);
                            MaterialValues.text(highlight, Modifier.Companion, KitValues.unspecified(), AppTypography.getHighlightTextStyle(), composer, 0);
                            // Closes the item row's content group, its node and its two groups
                            // before the next item starts.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                        Unit ignored = Unit.INSTANCE;
                    }
                    composer.endReplaceableGroup();
                } else {
                    // The fallback when there are no highlights shows two bullet lines: zero
                    // interest and no hidden charges, each built as an annotated string.
                    composer.startReplaceableGroup(702882453);
                    composer.startReplaceableGroup(702882528);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    SpanStyle bulletStyle = AppTypography.getHighlightTextStyle().toSpanStyle();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    int bulletIndex = builder.pushStyle(bulletStyle.merge(TextValues.spanStyle(AppColors.getBulletColor(materialTheme.getColors(composer,
                            themeStable)))));
                    try {
                        // The bullet is appended under the coloured style. That style is popped
                        // before the text style is pushed, so the colour covers only the bullet
                        // character.
                        builder.append('\u2022');
                    } finally {
                        builder.pop(bulletIndex);
                    }
                    int textIndex = builder.pushStyle(AppTypography.getHighlightTextStyle().toSpanStyle());
                    try {
                        // The leading space separates the text from the bullet that comes before
                        // it in the same string.
                        builder.append(" "
                                + StringResources_androidKt.stringResource(
                                com.dornerio.tbapp.resource_module.R.string.zero_percent_interest, composer, 0));
                        Unit ignored = Unit.INSTANCE;
                    } finally {
                        builder.pop(textIndex);
                    }
                    AnnotatedString interestText = builder.toAnnotatedString();
                    composer.endReplaceableGroup();
                    KitValues.text(interestText, Modifier.Companion, KitValues.unspecified(),
                            AppTypography.getHighlightTextStyle(), composer, 0);
                    composer.startReplaceableGroup(702883283);
                    // A separate builder builds the second line in the same way: a coloured
                    // bullet, then a space and the text in the highlight style.
                    AnnotatedString.Builder chargesBuilder = new AnnotatedString.Builder(16);
                    int chargesBulletIndex = chargesBuilder.pushStyle(AppTypography.getHighlightTextStyle().toSpanStyle().merge(
                            TextValues.spanStyle(AppColors.getBulletColor(materialTheme.getColors(composer, themeStable)))));
                    try {
                        chargesBuilder.append('\u2022');
                    } finally {
                        chargesBuilder.pop(chargesBulletIndex);
                    }
                    int chargesTextIndex = chargesBuilder.pushStyle(AppTypography.getHighlightTextStyle().toSpanStyle());
                    try {
                        chargesBuilder.append(" " + StringResources_androidKt.stringResource(
                                com.dornerio.tbapp.resource_module.R.string.no_hidden_charges, composer, 0));
                    } finally {
                        chargesBuilder.pop(chargesTextIndex);
                    }
                    AnnotatedString chargesText = chargesBuilder.toAnnotatedString();
                    composer.endReplaceableGroup();
                    KitValues.text(chargesText, Modifier.Companion, KitValues.unspecified(),
                            AppTypography.getHighlightTextStyle(), composer, 0);
                    composer.endReplaceableGroup();
                }
                // Closes the highlights row's content group, its node and its two groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the highlights group, then the column's content group, the Column node and
            // its two outer groups, which balances the starts at the top of the method.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 2 matches the composable lambda's parameters: a Composer and the change mask.
     */
    public PayIn3CardContent(float borderWidth, Shape shape, String variant, Function1<? super String, Unit> onButtonClick,
            int parentChanged, PayInEMIComponentDetails details, Function0<Unit> onInfoClick) {
        super(2);
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.variant = variant;
        // Unchecked cast from the wildcard type, so that the field can be called with a String.
        this.onButtonClick = (Function1<String, Unit>) onButtonClick;
        this.parentChanged = parentChanged;
        this.details = details;
        this.onInfoClick = onInfoClick;
    }
}
