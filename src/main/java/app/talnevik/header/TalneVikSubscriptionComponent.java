/*
 * Compose UI for subscription pass plans. PassInfoCard and TalneVikInfoCard draw a 48 dp status
 * strip. It shows the days left when daysLeft is above zero and an expired message otherwise, each
 * card with its own colours and icon. TalneVikSubscriptionCard builds a selectable plan card in a
 * ConstraintLayout: animated border and background colours, a shadowed surface whose body is
 * PassSubscriptionContent, and an optional ribbon. TalneVikSubscriptionOfferTag, called from that
 * body, draws the lucky-deal strip with a countdown text and a Know More link. Each of the four
 * composables ends by registering, when the composer returns a scope, a lambda that calls it again
 * with the same arguments.
 */
package app.talnevik.header;

import android.content.Context;

import androidx.compose.foundation.DarkThemeKt;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.alnolia.ui.SubscriptionComponentKt;
import app.ui.custom.TopRibbonKt;
import app.ui.dimens.AppViewUtils;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.OfferCardValues;
import composeui.PageValues;
import composeui.TextValues;

import images.ImageUrls;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;
import theme.AppTypography;

public final class TalneVikSubscriptionComponent {
    /**
     * Status strip for a pass. daysLeft above zero counts as active, zero or negative as expired;
     * only the colours, the icon and the label differ between the two states.
     */
    public static final void PassInfoCard(int daysLeft, Composer composer, int changed) {
        // Opens a restart group so this call can be re-run on its own when something it read
        // changes.
        Composer current = composer.startRestartGroup(1279358598);
        // When the caller gives no information for daysLeft (changed & 0xe is 0), the composer is
        // asked and 4 (changed) or 2 (same) is merged in. The body is skipped only when the result
        // masked with 0xb is 2. For example, changed 0 with an equal daysLeft gives 2 and skips,
        // while a new daysLeft gives 4, which masks to 0, so the body composes.
        if ((((changed & 0xe) == 0 ? (current.changed(daysLeft) ? 4 : 2) | changed : changed) & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1279358598, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.PassInfoCard (TalneVikSubscriptionComponent.kt:449)");
            }
            // A single comparison decides every style choice below, so 0 and negative values look
            // the same.
            boolean isActive = daysLeft > 0;
            long backgroundColor;
            if (isActive) {
                // Each colour branch has its own replaceable group, so switching between active
                // and expired keeps each branch's slots separate.
                current.startReplaceableGroup(13336187);
                backgroundColor = AppColors.activeCardBackground(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(13336238);
                backgroundColor = AppColors.expiredCardBackground(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                current.endReplaceableGroup();
            }
            long borderColor;
            if (isActive) {
                current.startReplaceableGroup(13336326);
                borderColor = AppColors.activeCardBorder(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(13336377);
                // The expired border also depends on the system dark theme, with one colour for
                // dark and one for light.
                if (DarkThemeKt.isSystemInDarkTheme(current, 0)) {
                    current.startReplaceableGroup(13336405);
                    borderColor = AppColors.expiredCardBorderDark(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                    current.endReplaceableGroup();
                } else {
                    current.startReplaceableGroup(13336466);
                    borderColor = AppColors.expiredCardBorderLight(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                    current.endReplaceableGroup();
                }
                current.endReplaceableGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // The strip is 48 dp tall and full width, with a 1 dp border and 8 dp rounded corners.
            // Border and background get the same corner shape so both follow the rounding.
            Modifier sizeModifier = SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(48)), 1.0F);
            float borderWidth = LayoutValues.dp(1);
            float cornerRadius = 8;
            Modifier cardModifier = LayoutValues.background(LayoutValues.border(sizeModifier, borderWidth, borderColor,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), backgroundColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            current.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // A top-start box wraps the row; the node creation steps that follow match those used
            // for every layout in this component.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            LayoutValues.materialize(boxContent, current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(14));
            current.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, current, 48);
            current.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            Composer rowUpdater = current;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            LayoutValues.materialize(rowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is the selected-pass drawable when active and the error drawable when
            // expired, drawn 24 dp square with an empty content description.
            int iconRes = isActive ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_selected_both_theme
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_error_exclamation;
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(16)), current, 6);
            Painter painter = PainterResources_androidKt.painterResource(iconRes, current, 0);
            float iconSize = 24;
            ImageKt.Image(painter, "", LayoutValues.size(companion, LayoutValues.dp(iconSize), LayoutValues.dp(iconSize)), null, null, 0.0F,
                    null, current, 440, 120);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(4)), current, 6);
            String label;
            if (isActive) {
                current.startReplaceableGroup(-399132309);
                // The active label joins the number and a string resource; for example daysLeft 5
                // gives "5 " followed by the resource text.
                label = daysLeft + " " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.days_left_from_pass, current, 0);
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(-399132181);
                label = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.pass_subscription_expired, current, 0);
                current.endReplaceableGroup();
            }
            TextStyle labelStyle = AppTypography.labelStyle();
            MaterialValues.text(label, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), labelStyle, current, 0);
            // These end calls close the row and then the box, in reverse order of their starts.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when one is needed. The registered lambda re-runs
        // PassInfoCard with the captured daysLeft and with the lowest flag bit set in the flags.
        ScopeUpdateScope updateScope = current.endRestartGroup();
        if (updateScope != null) {
            final class PassInfoCardUpdate extends Lambda implements Function2 {
                public PassInfoCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The restart composer replaces the original, while the flags are rebuilt from the
                 * captured value rather than from changedFlags.
                 */
                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.PassInfoCard(daysLeft, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new PassInfoCardUpdate());
        }
    }

    /**
     * Same layout and skip rule as PassInfoCard, but with the plan's own styling: different
     * background and border colours, a themed ticket icon and its own label strings.
     */
    public static final void TalneVikInfoCard(int daysLeft, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1909419913);
        if ((((changed & 0xe) == 0 ? (current.changed(daysLeft) ? 4 : 2) | changed : changed) & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1909419913, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikInfoCard (TalneVikSubscriptionComponent.kt:379)");
            }
            boolean isActive = daysLeft > 0;
            long backgroundColor;
            if (isActive) {
                current.startReplaceableGroup(-166772375);
                // Active background: the accent colour at 14% alpha in dark theme, a fixed light
                // background in light theme.
                backgroundColor = DarkThemeKt.isSystemInDarkTheme(current, 0)
                        ? ColorValues.copyAlpha(AppColors.talneVikAccent(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), 0.14F) : AppColors.talneVikLightBackground();
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(-166772225);
                // Expired background: the highlight colour in light theme, brand primary at 14%
                // alpha in dark theme.
                backgroundColor = !DarkThemeKt.isSystemInDarkTheme(current, 0) ? AppColors.highlightBackground(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable))
                        : ColorValues.copyAlpha(AppColors.brandPrimary(), 0.14F);
                current.endReplaceableGroup();
            }
            current.startReplaceableGroup(-166772099);
            long borderColor;
            // The active border is brand primary at 50% alpha and needs no theme lookup. The
            // expired border follows the same dark-theme check as PassInfoCard.
            if (isActive) {
                borderColor = ColorValues.copyAlpha(AppColors.brandPrimary(), 0.5F);
            } else if (DarkThemeKt.isSystemInDarkTheme(current, 0)) {
                current.startReplaceableGroup(-166772000);
                borderColor = AppColors.expiredCardBorderDark(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(-166771939);
                borderColor = AppColors.expiredCardBorderLight(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                current.endReplaceableGroup();
            }
            current.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(48)), 1.0F);
            float borderWidth = LayoutValues.dp(1);
            float cornerRadius = 8;
            Modifier cardModifier = LayoutValues.background(LayoutValues.border(sizeModifier, borderWidth, borderColor,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), backgroundColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            current.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(boxFactory);
            } else {
                current.useNode();
            }
            Composer boxUpdater = current;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            LayoutValues.materialize(boxContent, current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(14));
            current.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, current, 48);
            current.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            Composer rowUpdater = current;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            LayoutValues.materialize(rowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            current.startReplaceableGroup(1899073583);
            // When active, the icon id is resolved from a theme attribute through the current
            // Context, so it can differ between themes; when expired, the fixed error drawable is
            // used.
            int iconRes = isActive
                    ? AppViewUtils.INSTANCE.resolveAttributeResourceId((Context) current.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    com.dornerio.tbapp.resource_module.R.attr.ic_new_pass_pro_small_ticket)
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_error_exclamation;
            current.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(16)), current, 6);
            // The icon is 36 by 28 dp, unlike the 24 dp square icon in PassInfoCard.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, current, 0), "",
                    LayoutValues.size(companion, LayoutValues.dp(36), LayoutValues.dp(28)), null, null, 0.0F, null, current,
                    440, 120);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(4)), current, 6);
            String label;
            if (isActive) {
                current.startReplaceableGroup(1899074091);
                // The label is built the same way as in PassInfoCard, but with the plan's own
                // string; for example 12 gives "12 " followed by that text.
                label = daysLeft + " " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.days_left_from_pass_pro, current, 0);
                current.endReplaceableGroup();
            } else {
                current.startReplaceableGroup(1899074223);
                label = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.pass_pro_subscription_expired, current, 0);
                current.endReplaceableGroup();
            }
            TextStyle labelStyle = AppTypography.labelStyle();
            MaterialValues.text(label, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), labelStyle, current, 0);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On restart, TalneVikInfoCard is re-run with the captured daysLeft.
        ScopeUpdateScope updateScope = current.endRestartGroup();
        if (updateScope != null) {
            final class TalneVikInfoCardUpdate extends Lambda implements Function2 {
                public TalneVikInfoCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikInfoCard(daysLeft, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new TalneVikInfoCardUpdate());
        }
    }

    /**
     * Plan card for one pass. isSelected drives the border colour, the border width and the
     * background. isRecommended on the pass adds top padding and a ribbon whose text depends on
     * isFree. onclick receives the pass id, and onOfferKnowMoreClick receives the offer details
     * DTO.
     */
    public static final void TalneVikSubscriptionCard(MeldaVex meldaVex, boolean isSelected, boolean unusedFlag, boolean isFree,
            Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick, Function1<? super String, Unit> onclick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(meldaVex, "meldaVex");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        // No skip check follows, so each call of this function composes the whole card again.
        Composer current = composer.startRestartGroup(1107278000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107278000, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionCard (TalneVikSubscriptionComponent.kt:81)");
        }
        current.startReplaceableGroup(567042958);
        // Target border colour: brand primary when selected, the theme's card border otherwise.
        long targetBorderColor = isSelected ? AppColors.brandPrimary() : AppColors.cardBorder(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
        current.endReplaceableGroup();
        // The surface is given the State returned by OfferCardValues.animateColorAsState rather
        // than the raw colour.
        State borderColorState = OfferCardValues.animateColorAsState(targetBorderColor, current, 0);
        long targetBackgroundColor;
        if (isSelected) {
            current.startReplaceableGroup(567043160);
            // Selected background is the highlight colour in light theme and brand primary at 14%
            // alpha in dark theme; unselected cards use the surface colour.
            targetBackgroundColor = !DarkThemeKt.isSystemInDarkTheme(current, 0) ? AppColors.highlightBackground(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable))
                    : ColorValues.copyAlpha(AppColors.brandPrimary(), 0.14F);
            current.endReplaceableGroup();
        } else {
            current.startReplaceableGroup(567043293);
            targetBackgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
            current.endReplaceableGroup();
        }
        // The background State is passed into PassSubscriptionContent, which reads it while
        // composing the body.
        State backgroundColorState = OfferCardValues.animateColorAsState(targetBackgroundColor, current, 0);
        Modifier.Companion companion = Modifier.Companion;
        // Recommended cards leave room above for the tag
        float topPadding = LayoutValues.dp(meldaVex.isRecommended ? (float) 12 : 0);
        float horizontalPadding = 16;
        // Padding is 16 dp at start and end, the top value computed above, and 0 at the bottom;
        // the height wraps the content.
        Modifier modifier = SizeKt.wrapContentHeight(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), Alignment.Companion.getCenterVertically(), false);
        final class CardContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope layoutScope, Composer contentComposer, int contentChanged) {
                // Two references are created: the first for the ribbon, the second for the card
                // surface.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                ConstrainedLayoutReference tagRef = refs.component1();
                ConstrainedLayoutReference cardRef = refs.component2();
                // The card's click handler reads the pass id when clicked and passes it to
                // onclick.
                PassIdCallback onCardClick = new PassIdCallback(onclick, meldaVex);
                Modifier.Companion innerCompanion = Modifier.Companion;
                // The surface fills the width, is at least 76 dp tall, and has a coloured shadow
                // and 12 dp rounded corners. The border is 2 dp when selected and 0 dp otherwise,
                // its colour always read from the animated State. The surface's body is
                // PassSubscriptionContent wrapped as a composable lambda.
                OfferCardValues.surface(onCardClick,
                        PageValues.coloredShadow(LayoutValues.defaultMinSize(layoutScope.constrainAs(SizeKt.fillMaxWidth(innerCompanion, 1.0F), cardRef, NoOpConstraint.INSTANCE), Float.NaN, LayoutValues.dp(76)), ColorKt.Color(4285893292L), 0.12F, 0.0F, LayoutValues.dp(6), LayoutValues.dp(1), 0.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(12)),
                        isSelected ? OfferCardValues.borderStroke(LayoutValues.dp(2), TalneVikSubscriptionComponent.accessBorderColor(borderColorState))
                                : OfferCardValues.borderStroke(LayoutValues.dp(0), TalneVikSubscriptionComponent.accessBorderColor(borderColorState)),
                        (Function2) ComposableLambdaKt.composableLambda(contentComposer, 2133795358, true,
                                new PassSubscriptionContent(backgroundColorState, meldaVex, onOfferKnowMoreClick)),
                        contentComposer, 0);
                // The ribbon sits in its own group, so adding or removing it keeps the card's
                // later slots aligned.
                contentComposer.startReplaceableGroup(567049160);
                if (meldaVex.isRecommended) {
                    // The badge constraint block is remembered and rebuilt only when cardRef
                    // changes.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean cardRefChanged = contentComposer.changed(cardRef);
                    Object tagConstraint = contentComposer.rememberedValue();
                    if (cardRefChanged || tagConstraint == Composer.Companion.getEmpty()) {
                        tagConstraint = new ConstrainRecommendedBadge(cardRef);
                        contentComposer.updateRememberedValue(tagConstraint);
                    }
                    contentComposer.endReplaceableGroup();
                    // The ribbon is constrained to the card's top edge and end, plus 5 dp of end
                    // padding.
                    Modifier tagModifier = LayoutValues.padding(layoutScope.constrainAs(innerCompanion, tagRef, (Function1) tagConstraint), 0.0F, 0.0F, LayoutValues.dp(5), 0.0F);
                    int tagTextRes;
                    // Each label branch opens its own group, which is closed after the string
                    // lookup so the lookup stays inside that group. isFree picks the free label;
                    // otherwise the recommended label is used.
                    if (isFree) {
                        contentComposer.startReplaceableGroup(1170822636);
                        tagTextRes = com.dornerio.tbapp.resource_module.R.string.free_uppercase;
                    } else {
                        contentComposer.startReplaceableGroup(1170822686);
                        tagTextRes = com.dornerio.tbapp.resource_module.R.string.recommended_text;
                    }
                    String tagText = StringResources_androidKt.stringResource(tagTextRes, contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                    TopRibbonKt.TopRibbon(tagModifier, tagText, null, null, null, 0L, null, contentComposer, 0, 124);
                }
                contentComposer.endReplaceableGroup();
            }

            public CardContent() {
                super(3);
            }
        }
        // Composes the card through LayoutScopes.constraintLayout with the padded modifier and
        // CardContent as the content.
        LayoutScopes.constraintLayout(modifier, (Function3) ComposableLambdaKt.composableLambda(current, -819894182, true, new CardContent()), current, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On restart, the card is re-run with every captured argument.
        ScopeUpdateScope updateScope = current.endRestartGroup();
        if (updateScope != null) {
            final class TalneVikSubscriptionCardUpdate extends Lambda implements Function2 {
                public TalneVikSubscriptionCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikSubscriptionCard(meldaVex, isSelected, unusedFlag, isFree,
                            onOfferKnowMoreClick, onclick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new TalneVikSubscriptionCardUpdate());
        }
    }

    /**
     * Offer strip. It parses the offer end time and keeps a countdown text in remembered state. It
     * then lays out a coloured background, the prize name, an underlined Know More link followed
     * by the countdown, and a 52 dp prize image. If the end time does not parse, nothing is drawn.
     * Bits in defaults mark parameters the caller left at their default, and only bit 0 (the
     * modifier) changes the value used.
     */
    public static final void TalneVikSubscriptionOfferTag(Modifier modifier, String offerEndTime, String prizeName,
            String prizeImageUrl, String planName, Function0<Unit> onOfferKnowMoreClick, Composer composer, int changed,
            int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer current = composer.startRestartGroup(-2126768120);
        // Bit 0 of defaults means the modifier is defaulted: its slot flags become 6, and it is
        // replaced with Modifier.Companion once the body runs.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            flags = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // The same pattern is applied per parameter, each in its own 3-bit slot. For example,
        // offerEndTime uses 0x70, adding 32 when it changed and 16 when not; a defaulted parameter
        // gets both of its slot's bits, such as 0x30.
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= current.changed(offerEndTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= current.changed(prizeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= current.changed(prizeImageUrl) ? 2048 : 1024;
        }
        int clickFlags;
        if ((defaults & 0x20) != 0) {
            clickFlags = 196608;
            flags |= clickFlags;
        } else if ((0x70000 & changed) == 0) {
            // The callback is compared by instance rather than by equality, adding 131072 when it
            // changed and 65536 when it did not.
            clickFlags = current.changedInstance(onOfferKnowMoreClick) ? 131072 : 65536;
            flags |= clickFlags;
        }
        int dirty = flags;
        // The body is skipped only when the masked flags equal 66706 and the composer is skipping.
        // For example, an end time reported as changed (32) leaves the 16 bit unset, so the masked
        // value no longer matches and the body composes.
        if ((0x516db & dirty) == 66706 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // The default modifier is substituted only here, after the skip decision.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126768120, dirty, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionOfferTag (TalneVikSubscriptionComponent.kt:266)");
            }
            current.startReplaceableGroup(-492369756);
            // The parsed end date is remembered on first composition and reparsed when
            // offerEndTime changes later.
            boolean endTimeChanged = current.changed(offerEndTime);
            Object rememberedEndDate = current.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Whatever parseDate returns is remembered, null included, so a failed parse is not
            // retried until offerEndTime changes.
            if (endTimeChanged || rememberedEndDate == composerCompanion.getEmpty()) {
                rememberedEndDate = LibsCommon.parseDate(offerEndTime);
                current.updateRememberedValue(rememberedEndDate);
            }
            current.endReplaceableGroup();
            Date endDate = (Date) rememberedEndDate;
            // An unparseable end time ends the trace and the restart group before returning, which
            // keeps the groups balanced and draws nothing. The restart lambda still lets a later
            // recomposition re-run with the same arguments.
            if (endDate == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyScope = current.endRestartGroup();
                if (earlyScope != null) {
                    Modifier restartModifier = actualModifier;
                    final class OfferTagSkippedUpdate extends Lambda implements Function2 {
                        public OfferTagSkippedUpdate() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartComposer, int changedFlags) {
                            TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(restartModifier, offerEndTime, prizeName,
                                    prizeImageUrl, planName, onOfferKnowMoreClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                    defaults);
                        }
                    }
                    earlyScope.updateScope(new OfferTagSkippedUpdate());
                }
                return;
            }
            current.startReplaceableGroup(-492369756);
            // The start time is remembered once, on first composition.
            Object rememberedNow = current.rememberedValue();
            if (rememberedNow == composerCompanion.getEmpty()) {
                rememberedNow = new Date();
                current.updateRememberedValue(rememberedNow);
            }
            current.endReplaceableGroup();
            Date now = (Date) rememberedNow;
            current.startReplaceableGroup(-492369756);
            // Countdown text state, created once with empty text. Structural equality means
            // writing the same string again does not invalidate its readers.
            Object rememberedText = current.rememberedValue();
            if (rememberedText == composerCompanion.getEmpty()) {
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                current.updateRememberedValue(rememberedText);
            }
            current.endReplaceableGroup();
            MutableState offerText = (MutableState) rememberedText;
            // The tick callback is remembered and rebuilt only if the state object changes. It
            // writes each new string into offerText, which recomposes the parts of the strip that
            // read it.
            current.startReplaceableGroup(1157296644);
            boolean offerTextChanged = current.changed(offerText);
            Object onTick = current.rememberedValue();
            if (offerTextChanged || onTick == composerCompanion.getEmpty()) {
                final class OfferTextUpdater extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        TalneVikSubscriptionComponent.accessSetOfferText(offerText, it);
                    }

                    public OfferTextUpdater() {
                        super(1);
                    }
                }
                onTick = new OfferTextUpdater();
                current.updateRememberedValue(onTick);
            }
            current.endReplaceableGroup();
            // Called on every composition of this function, not only the first; each call counts from now.
            SubscriptionComponentKt.startOfferCountdownWithDefaults(endDate, new Date(), null, null, (Function1) onTick, 12, null);
            // The strip fills the width allowed by the modifier and wraps its height.
            Modifier tagModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(actualModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            final class OfferTagContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope layoutScope, Composer contentComposer, int contentChanged) {
                    // Three references are created: text column, prize image and background box.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference textRef = refs.component1();
                    ConstrainedLayoutReference imageRef = refs.component2();
                    ConstrainedLayoutReference backgroundRef = refs.component3();
                    Modifier.Companion innerCompanion = Modifier.Companion;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // The background box uses the theme's secondary colour at full width; its
                    // height comes from the ConstrainOfferTagRow links.
                    Modifier backgroundModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.background(innerCompanion, PageValues.secondary(theme.getColors(contentComposer, themeStable))), 1.0F), Alignment.Companion.getCenterVertically(), false);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean textRefChanged = contentComposer.changed(textRef);
                    Object backgroundConstraint = contentComposer.rememberedValue();
                    if (textRefChanged || backgroundConstraint == Composer.Companion.getEmpty()) {
                        backgroundConstraint = new ConstrainOfferTagRow(textRef);
                        contentComposer.updateRememberedValue(backgroundConstraint);
                    }
                    contentComposer.endReplaceableGroup();
                    // The box is composed before the text column and image, so it is drawn beneath
                    // them.
                    BoxKt.Box(layoutScope.constrainAs(backgroundModifier, backgroundRef, (Function1) backgroundConstraint), contentComposer, 0);
                    contentComposer.startReplaceableGroup(511388516);
                    // Both keys are combined with a non-short-circuit OR, so each changed() call
                    // runs and reads its slot every time.
                    boolean textKeysChanged = contentComposer.changed(prizeImageUrl) | contentComposer.changed(imageRef);
                    Object textConstraint = contentComposer.rememberedValue();
                    if (textKeysChanged || textConstraint == Composer.Companion.getEmpty()) {
                        textConstraint = new ConstrainPrizeText(prizeImageUrl, imageRef);
                        contentComposer.updateRememberedValue(textConstraint);
                    }
                    contentComposer.endReplaceableGroup();
                    // The text column is constrained by ConstrainPrizeText, then made full width
                    // with wrapped height.
                    Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(layoutScope.constrainAs(innerCompanion,
                            textRef, (Function1) textConstraint), 1.0F), Alignment.Companion.getCenterVertically(), false);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setColumnHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, setColumnHash);
                    }
                    LayoutValues.materialize(columnContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextStyle prizeStyle = AppTypography.captionStyle();
                    long prizeColor = CardValues.onSecondary(theme.getColors(contentComposer, themeStable));
                    float startPadding = 10;
                    float startPaddingDp = LayoutValues.dp(startPadding);
                    float endPadding = 20;
                    Modifier prizeModifier = LayoutValues.padding(innerCompanion, startPaddingDp, 0.0F, LayoutValues.dp(endPadding), 0.0F);
                    // The prize name is shown on one line with 10 dp start and 20 dp end padding.
                    // dirty >> 6 & 0xe moves prizeName's slot bits 7–9 down to bits 1–3, so for
                    // example 256 (changed) becomes 4; 0x30 is then ORed in.
                    KitValues.textEllipsis(prizeName, prizeModifier, prizeColor, 1, prizeStyle, contentComposer, dirty >> 6 & 0xe | 0x30);
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(2)), contentComposer, 6);
                    contentComposer.startReplaceableGroup(865412365);
                    // The link text is built as two styled spans: "Know More" underlined, then the
                    // current countdown text in the offer time colour.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    int underlineIndex = builder.pushStyle(OfferCardValues.underlineSpanStyle());
                    // pop runs in finally, so the style stack stays balanced even if append
                    // throws.
                    try {
                        builder.append("Know More");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(underlineIndex);
                    }
                    int timeIndex = builder.pushStyle(TextValues.spanStyle(AppColors.offerTimeText(theme.getColors(contentComposer, themeStable))));
                    try {
                        // Reading offerText here ties this content to the countdown state, so each
                        // new tick value rebuilds the link text.
                        builder.append(TalneVikSubscriptionComponent.accessOfferText(offerText));
                    } finally {
                        builder.pop(timeIndex);
                    }
                    // The annotated string is rebuilt on every composition of this content rather
                    // than remembered.
                    AnnotatedString linkText = builder.toAnnotatedString();
                    contentComposer.endReplaceableGroup();
                    TextStyle linkStyle = AppTypography.captionStyle();
                    long linkColor = CardValues.onSecondary(theme.getColors(contentComposer, themeStable));
                    // Padding is 10 dp at start, 20 dp at end and 6 dp at the bottom, then clipped
                    // to 4 dp rounded corners so the click feedback follows that shape.
                    Modifier linkModifier = ClipKt.clip(LayoutValues.padding(innerCompanion, LayoutValues.dp(startPadding), 0.0F, LayoutValues.dp(endPadding), LayoutValues.dp(6)), LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                    // The click handler is remembered per callback instance and wraps it in
                    // OfferClickAction.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean clickChanged = contentComposer.changed(onOfferKnowMoreClick);
                    Object onLinkClick = contentComposer.rememberedValue();
                    if (clickChanged || onLinkClick == Composer.Companion.getEmpty()) {
                        onLinkClick = new OfferClickAction(onOfferKnowMoreClick);
                        contentComposer.updateRememberedValue(onLinkClick);
                    }
                    contentComposer.endReplaceableGroup();
                    KitValues.text(linkText, LayoutValues.clickable(linkModifier, (Function0) onLinkClick),
                            linkColor, linkStyle, contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    String imageUrl = prizeImageUrl;
                    // The painter gets the prize URL, or ImageUrls.toImageUrl("") when the URL is
                    // null; the image is composed in either case.
                    AsyncImagePainter prizePainter = CardValues.rememberAsyncImagePainter(imageUrl == null ? ImageUrls.toImageUrl("") : imageUrl, contentComposer, 0);
                    contentComposer.startReplaceableGroup(1157296644);
                    // The image constraint block is remembered and rebuilt only when textRef
                    // changes.
                    boolean imageKeyChanged = contentComposer.changed(textRef);
                    Object imageConstraint = contentComposer.rememberedValue();
                    if (imageKeyChanged || imageConstraint == Composer.Companion.getEmpty()) {
                        imageConstraint = new ConstrainPrizeImage(textRef);
                        contentComposer.updateRememberedValue(imageConstraint);
                    }
                    contentComposer.endReplaceableGroup();
                    // The image is sized with 52 dp, cropped to fill its bounds, and described as
                    // "prize image".
                    ImageKt.Image(prizePainter, "prize image",
                            LayoutValues.size(layoutScope.constrainAs(innerCompanion, imageRef, (Function1) imageConstraint), LayoutValues.dp(52)),
                            null, ContentScale.Companion.getCrop(), 0.0F, null, contentComposer, 24624, 104);
                }

                public OfferTagContent() {
                super(3);
                }
            }
            // Runs the constraint layout with OfferTagContent as its content.
            LayoutScopes.constraintLayout(tagModifier, (Function3) ComposableLambdaKt.composableLambda(current, -819894182, true, new OfferTagContent()), current, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal restart registration, matching the one on the early-return path.
        ScopeUpdateScope updateScope = current.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = actualModifier;
            final class TalneVikSubscriptionOfferTagUpdate extends Lambda implements Function2 {
                public TalneVikSubscriptionOfferTagUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(restartModifier, offerEndTime, prizeName,
                            prizeImageUrl, planName, onOfferKnowMoreClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new TalneVikSubscriptionOfferTagUpdate());
        }
    }

    /**
     * Both colour getters unbox the Color held by the State into a long through ColorValues.unbox.
     */
    public static final long getBorderColor(State<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    public static final long getBackgroundColor(State<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    /**
     * Getter and setter over the remembered offer text state; the setter is what the countdown
     * callback reaches through accessSetOfferText.
     */
    public static final String getOfferText(MutableState<String> state) {
        return state.getValue();
    }

    public static final void setOfferText(MutableState<String> state, String text) {
        state.setValue(text);
    }

    // Accessors used by the lambda classes of this file
    public static final long accessBorderColor(State state) {
        return getBorderColor(state);
    }

    public static final long accessBackgroundColor(State state) {
        return getBackgroundColor(state);
    }

    public static final String accessOfferText(MutableState state) {
        return getOfferText(state);
    }

    public static final void accessSetOfferText(MutableState state, String text) {
        setOfferText(state, text);
    }
}
