/*
 * Renders two Compose UI pieces for paying in instalments: a card built from a
 * PayWithEMIComponentUIModel, and a slim clickable strip built from separate values. Each function
 * opens a restart group and emits nested Column and Row layout nodes by hand. For each node it
 * creates or reuses the node, sets the measure policy, composition locals and key hash, and
 * materializes the modifier. It then closes every group and node in the reverse order of opening.
 * The card reports a press by passing a fixed string to its callback, while the strip forwards
 * presses to a no-argument callback. Afterwards each function registers a lambda that calls it
 * again with the same arguments, so the runtime can recompose it on its own.
 */
package emi.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import composeui.KitValues;
import androidx.compose.foundation.layout.SpacerKt;

import composeui.LayoutValues;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.TextValues;
import androidx.compose.ui.text.TextStyle;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import composeui.MaterialValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import composeui.ColorValues;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

public final class PayInEmisComponentUiKt {
    /**
     * Builds the card as one Column: an optional gradient label, a title line, a Row holding an
     * image and two lines of EMI details, and a full-width primary button. Unlike the strip below,
     * it computes no dirty flags and never calls skipToGroupEnd, so the whole body runs every time
     * it is invoked. The details text reads index 0 of the payment structures, so the EMI detail
     * must hold at least one structure; on an empty list get(0) throws.
     */
    public static final void payInEmisComponentUi(Modifier modifier, final PayWithEMIComponentUIModel componentDetails, final Function1<? super String, Unit> onButtonClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(componentDetails, "componentDetails");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer restarted = composer.startRestartGroup(-1651027962);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1651027962, changed, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.PayInEMIsComponentUI (PayInEMIsComponentUI.kt:54)");
        }
        // wrapContentHeight lets the card take the height of its content, centred vertically when
        // the incoming modifier imposes a taller height; the background and the 16 dp padding are
        // chained after it.
        final Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier withBackground = LayoutValues.background(wrapped, ColorValues.background(theme.getColors(restarted, themeStable)));
        // One spacing value is reused for the outer padding, the gap between image and details,
        // and the gap above the button.
        float spacing = 16;
        Modifier padded = LayoutValues.padding(withBackground, LayoutValues.dp(spacing));
        restarted.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer Column stacks children from the top and aligns them to the start edge; the
        // policy is built before the node exists because it is installed on that node below.
        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        final int hash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        final CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        final Function0<ComposeUiNode> factory = node.getConstructor();
        final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(padded);
        // The applier check confirms a UI applier is active. The node is then created on first
        // composition, when getInserting is true, or the existing node is reused on recomposition.
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(factory);
        } else {
            restarted.useNode();
        }
        final Composer updater = restarted;
        LayoutValues.setNode(updater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
        final Function2 setHash = node.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only on first insertion or when it differs
        // from the remembered value, so an unchanged recomposition skips that update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
            updater.updateRememberedValue(hash);
            updater.apply(hash, setHash);
        }
        // Materializing applies the modifier chain to the node just set up; everything emitted
        // after this becomes the Column's content until the matching endNode.
        LayoutValues.materialize(content, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        final ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        restarted.startReplaceableGroup(1224996910);
        // The label appears only when the label text is non-null and contains a non-whitespace
        // character; otherwise this group emits nothing.
        final String labelText = componentDetails.getLabelText();
        if (labelText != null) {
            if (!StringsKt.isBlank(labelText)) {
                Modifier.Companion labelBase = Modifier.Companion;
                String labelText2 = componentDetails.getLabelText();
                // The getter is read a second time here, so the empty-string fallback covers that
                // second read returning null.
                String label = labelText2 == null ? "" : labelText2;
                final long labelColor = ColorPalette.labelTextColor();
                TextStyle labelStyle = TypographyKt.labelStyle();
                // Two-stop gradient for the badge background; each colour is boxed into a Color
                // object because listOf holds objects, not raw long values.
                List list = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.badgeGradientStart()), ColorValues.box(ColorPalette.badgeGradientEnd())});
                TextViewsKt.TextWithGradientBackground(labelBase, label, labelColor, labelStyle, list, LayoutValues.dp(4), LayoutValues.dp(2), LayoutValues.dp(6), restarted, 14352390, 0);
            }
        }
        restarted.endReplaceableGroup();
        // A non-blank title is rendered through the HTML text view with the body style recoloured
        // to onSurface. A blank title is replaced by a sentence assembled from string resources.
        // Each branch opens its own replaceable group, so switching between them swaps the emitted
        // content as a unit.
        if (!StringsKt.isBlank(componentDetails.getTitle())) {
            restarted.startReplaceableGroup(1224997432);
            final Modifier titleModifier = LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(12), 0.0f, 0.0f);
            final String title = componentDetails.getTitle();
            TextViewsKt.HtmlTextTB(title, titleModifier, TypographyKt.bodyStyle().merge(TextValues.spanStyle(ColorValues.onSurface(theme.getColors(restarted, themeStable)))), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restarted, 48, 0, 524280);
            restarted.endReplaceableGroup();
        } else {
            restarted.startReplaceableGroup(1224997674);
            final Modifier subtitleModifier = LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(12), 0.0f, 0.0f);
            final TextStyle subtitleStyle = TypographyKt.bodyStyle().merge(TextValues.spanStyle(ColorValues.onSurface(theme.getColors(restarted, themeStable))));
            restarted.startReplaceableGroup(1224997858);
            // The subtitle joins the "don't want to pay full amount" and "pay in instalments"
            // resources with a space, giving "A B". When the raise percentage is exactly 0, a
            // highlighted tail "at " plus the zero-percent resource is added, giving "A B at Z".
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(StringResources_androidKt.stringResource(R.string.dont_want_to_pay_full_amount, restarted, 0));
            builder.append(" ");
            builder.append(StringResources_androidKt.stringResource(R.string.you_can_pay_in_installments, restarted, 0));
            if (componentDetails.getEmiDetail().getRaisePercentage() == 0) {
                builder.append(" ");
                int styleIndex = builder.pushStyle(TextValues.spanStyle(ColorPalette.highlightColor(theme.getColors(restarted, themeStable))));
                // pop runs in finally so the highlight span is closed even if the append throws,
                // keeping the builder's style stack balanced before toAnnotatedString.
                try {
                    builder.append("at " + StringResources_androidKt.stringResource(R.string.zero_percent_interest, restarted, 0));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
            }
            final AnnotatedString annotated = builder.toAnnotatedString();
            restarted.endReplaceableGroup();
            KitValues.text(annotated, subtitleModifier, KitValues.unspecified(), subtitleStyle, restarted, 48);
            restarted.endReplaceableGroup();
        }
        Modifier.Companion base = Modifier.Companion;
        // The row stretches to full width and takes only the height of its tallest child, after
        // the extra padding from the helper call.
        Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(base, 0.0f, LayoutValues.dp(12), 0.0f, 0.0f), 1.0f), Alignment.Companion.getCenterVertically(), false);
        // spacedBy puts 16 dp between the image and the details column and packs both toward the
        // start edge.
        Arrangement.Horizontal rowArrangement = LayoutValues.spacedBy(LayoutValues.dp(spacing), alignment.getStart());
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        restarted.startReplaceableGroup(693286680);
        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        final int hash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        final CompositionLocalMap localMap2 = restarted.getCurrentCompositionLocalMap();
        final Function0<ComposeUiNode> factory2 = node.getConstructor();
        final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(factory2);
        } else {
            restarted.useNode();
        }
        final Composer updater2 = restarted;
        LayoutValues.setNode(updater2, rowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, node.getSetResolvedCompositionLocals());
        final Function2 setHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
            updater2.updateRememberedValue(hash2);
            updater2.apply(hash2, setHash2);
        }
        LayoutValues.materialize(content2, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The dark or light variant of the illustration is chosen from the current mode, then
        // drawn at 66 dp.
        Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(restarted, 0) ? R.drawable.ic_emi_money_with_hand_dark_80dp : R.drawable.ic_emi_money_with_hand_light_80dp, restarted, 0);
        Modifier imageModifier = LayoutValues.size(base, LayoutValues.dp(66));
        ImageKt.Image(painter, "EMI Image", imageModifier, null, null, 0.0f, null, restarted, 440, 120);
        // weight 1 with fill true gives the details column all the row width left after the 66 dp
        // image and the 16 dp gap, so its text is laid out within that remaining width.
        Modifier detailsModifier = SizeKt.wrapContentHeight(rowScopeInstance.weight(LayoutValues.padding(base, 0.0f, LayoutValues.dp(4), 0.0f, 0.0f), 1.0f, true), Alignment.Companion.getCenterVertically(), false);
        Alignment.Horizontal start = alignment.getStart();
        Arrangement.Vertical detailsArrangement = LayoutValues.spacedBy(LayoutValues.dp(3));
        restarted.startReplaceableGroup(-483455358);
        final MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(detailsArrangement, start, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        final int hash3 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        final CompositionLocalMap localMap3 = restarted.getCurrentCompositionLocalMap();
        final Function0<ComposeUiNode> factory3 = node.getConstructor();
        final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content3 = LayoutKt.modifierMaterializerOf(detailsModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(factory3);
        } else {
            restarted.useNode();
        }
        final Composer updater3 = restarted;
        LayoutValues.setNode(updater3, detailsPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater3, localMap3, node.getSetResolvedCompositionLocals());
        final Function2 setHash3 = node.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
            updater3.updateRememberedValue(hash3);
            updater3.apply(hash3, setHash3);
        }
        LayoutValues.materialize(content3, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // First details line. For example, validity text "6 months" yields "Get 6 months @ just".
        final String str = "Get " + componentDetails.getValidityText() + " @ just";
        final TextStyle bodyStyle = TypographyKt.bodyStyle();
        TextForms.Text(str, null, ColorPalette.secondaryTextColor(theme.getColors(restarted, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65530);
        // Second line joins the split count with the amount of the first payment structure only.
        // For example, split 3 and amount 1500 yield "3 EMIs of ₹1500".
        String emiText = componentDetails.getEmiDetail().getSplit() + " EMIs of \u20b9" + ((EMIPaymentStructure) componentDetails.getEmiDetail().getEmiPaymentStructures().get(0)).getAmount();
        TextStyle emphasisStyle = TypographyKt.valueStyle();
        TextForms.Text(emiText, null, ColorValues.onSurface(theme.getColors(restarted, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emphasisStyle, restarted, 0, 0, 65530);
        // Closes the details column and then the row, innermost first. Each layout opened three
        // replaceable groups and one node, and the end calls must pair with those starts in
        // reverse, or the composer's group stack no longer lines up.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // The button spans the full width below the row, using the shared 16 dp spacing.
        final Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(base, 0.0f, LayoutValues.dp(spacing), 0.0f, 0.0f), 1.0f);
        final String viewPlans = StringResources_androidKt.stringResource(R.string.view_plans, restarted, 0);
        // The click lambda is cached in the slot table and rebuilt only when onButtonClick changes
        // or nothing is stored yet. The button therefore gets the same instance across
        // recompositions that keep the same callback.
        restarted.startReplaceableGroup(1157296644);
        boolean callbackChanged = restarted.changed(onButtonClick);
        Object remembered = restarted.rememberedValue();
        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            // Zero-argument click handler that captures onButtonClick; invoke delegates to
            // onInvoke and returns Unit, as the Function0 contract requires.
            final class ViewPlansClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    // Every press passes the same literal to the callback, since the card has no
                    // other value to report.
                    onButtonClick.invoke("View Plans");
                }

                public ViewPlansClick() {
                    super(0);
                }
            }
            remembered = new ViewPlansClick();
            restarted.updateRememberedValue(remembered);
        }
        restarted.endReplaceableGroup();
        // The remembered value comes back from the slot table as a plain Object, so it is cast to
        // Function0 before being handed to the button.
        ButtonsKt.primaryButton(null, viewPlans, null, null, 0L, 0L, buttonModifier, false, (Function0) remembered, restarted, 1572864, 189);
        // Closes the outer Column's content group, its node and its two remaining groups, matching
        // the starts made before the label.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the body read something that can trigger
        // recomposition; the lambda registered on it lets the runtime rerun this function by
        // itself.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class ComponentRecompose extends Lambda implements Function2 {
                public ComponentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int flags) {
                    // Reruns the card with the captured arguments. The flags value supplied by the
                    // runtime is ignored; instead, changed with its lowest bit set is passed
                    // through updateChangedFlags.
                    PayInEmisComponentUiKt.payInEmisComponentUi(modifier, componentDetails, onButtonClick, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ComponentRecompose());
        }
    }

    /**
     * Builds the strip: an optional 1 dp divider above a full-width clickable row. The row shows
     * either the EMI count and amount or a generic availability message, followed by a chevron.
     * Unlike the card, it checks each argument against its previous value and can skip the whole
     * body when none changed.
     */
    public static final void payInEmisStrip(Modifier modifier, final boolean showDivider, final String labelText, final boolean showEmiDetails, final Integer emiCount, final String emiAmount, final boolean noCostEmi, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        int modifierFlag;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restarted = composer.startRestartGroup(1218365934);
        // Each parameter gets its own bit group recording whether it changed since the last composition.
        if ((changed & 14) == 0) {
            if (restarted.changed(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = modifierFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.changed(showDivider) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.changed(labelText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restarted.changed(showEmiDetails) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restarted.changed(emiCount) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restarted.changed(emiAmount) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restarted.changed(noCostEmi) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            // The callback is compared with changedInstance, which checks identity rather than
            // equals.
            dirty |= restarted.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the eight unchanged values
        // 2+16+128+1024+8192+65536+524288+4194304. The body is skipped only when the masked flags
        // equal exactly that sum and the composer reports it may skip. Any changed argument, for
        // example labelText giving 256 instead of 128, makes the body run.
        if (((23967451 & dirty) != 4793490 || !restarted.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1218365934, dirty, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.PayInEMIsStrip (PayInEMIsComponentUI.kt:143)");
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            restarted.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            final int hash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            final CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> factory = node.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(fullWidth);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            final Composer updater = restarted;
            LayoutValues.setNode(updater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            final Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            LayoutValues.materialize(content, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            final ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            restarted.startReplaceableGroup(148985637);
            // The divider is a full-width, 1 dp-high spacer painted with the divider colour; the
            // surrounding group is opened and closed whether or not it is shown.
            if (showDivider) {
                SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), LayoutValues.dp(1)), ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable))), restarted, 0);
            }
            restarted.endReplaceableGroup();
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0f);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background is applied before clickable and padding, so both the coloured area
            // and the click area include the padding.
            Modifier stripBackground = LayoutValues.background(fillWidth, ColorPalette.cardBackgroundColor(theme.getColors(restarted, themeStable)));
            // Same caching as in the card: the lambda is rebuilt only when onClick changes or the
            // slot is empty. Here the check uses changed(onClick), while the dirty flags above
            // used changedInstance.
            restarted.startReplaceableGroup(1157296644);
            boolean callbackChanged = restarted.changed(onClick);
            Object remembered = restarted.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                final class StripClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        onClick.invoke();
                    }

                    public StripClick() {
                        super(0);
                    }
                }
                remembered = new StripClick();
                restarted.updateRememberedValue(remembered);
            }
            restarted.endReplaceableGroup();
            // Horizontal padding is 16 dp. Vertical padding is 5 dp when the divider is shown and
            // 6 dp when it is not, giving 10 dp plus the 1 dp divider versus 12 dp in total.
            Modifier clickableModifier = LayoutValues.padding(LayoutValues.clickable(stripBackground, (Function0) remembered), LayoutValues.dp(16), showDivider ? LayoutValues.dp(5) : LayoutValues.dp(6));
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            restarted.startReplaceableGroup(693286680);
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restarted, 48);
            restarted.startReplaceableGroup(-1323940314);
            final int hash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            final CompositionLocalMap localMap2 = restarted.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> factory2 = node.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(factory2);
            } else {
                restarted.useNode();
            }
            final Composer updater2 = restarted;
            LayoutValues.setNode(updater2, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater2, localMap2, node.getSetResolvedCompositionLocals());
            final Function2 setHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            LayoutValues.materialize(content2, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The detailed text needs all of these: showEmiDetails true, a non-null count, and a
            // non-null, non-blank amount. If any check fails, for example when emiAmount is "  ",
            // the availability message is shown instead.
            if (showEmiDetails && emiCount != null && emiAmount != null && !StringsKt.isBlank(emiAmount)) {
                restarted.startReplaceableGroup(1864105320);
                restarted.startReplaceableGroup(1864105338);
                if (labelText != null) {
                    if (!StringsKt.isBlank(labelText)) {
                        final long labelColor = ColorPalette.labelTextColor();
                        TextStyle labelStyle = TypographyKt.labelStyle();
                        List list = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.badgeGradientStart()), ColorValues.box(ColorPalette.badgeGradientEnd())});
                        // ((dirty >> 3) & 112) moves labelText's flag bits from its slot here
                        // (mask 896) into the callee's second-parameter slot (mask 112), so the
                        // badge learns whether its text changed. For example, a changed labelText
                        // stores 256, which shifts to 32.
                        TextViewsKt.TextWithGradientBackground(base, labelText, labelColor, labelStyle, list, LayoutValues.dp(4), LayoutValues.dp(2), LayoutValues.dp(6), restarted, ((dirty >> 3) & 112) | 14352390, 0);
                        // An 8 dp gap separates the badge from the text; it is emitted only
                        // together with the badge.
                        SpacerKt.Spacer(LayoutValues.width(base, LayoutValues.dp(8)), restarted, 6);
                    }
                }
                restarted.endReplaceableGroup();
                // weight 1 with fill true makes the text take whatever row width the badge and
                // chevron leave, so the chevron stays in the row.
                final Modifier textModifier = rowScopeInstance.weight(LayoutValues.padding(base, 0.0f, 0.0f, LayoutValues.dp(8), 0.0f), 1.0f, true);
                restarted.startReplaceableGroup(1864106091);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                // The resource is formatted with emiCount as its single argument. A non-breaking
                // space follows, then " ₹" and the amount in the savings colour. For example,
                // count 3 and amount "999" yield the formatted text, the non-breaking space, and "
                // ₹999" coloured.
                builder.append(StringResources_androidKt.stringResource(R.string.pay_in_x_emis_of, new Object[]{emiCount}, restarted, 64));
                builder.append('\u00a0');
                int styleIndex = builder.pushStyle(TextValues.spanStyle(ColorPalette.savingsText(theme.getColors(restarted, themeStable))));
                try {
                    builder.append(" \u20b9" + emiAmount);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                AnnotatedString annotated = builder.toAnnotatedString();
                restarted.endReplaceableGroup();
                final TextStyle bodyStyle = TypographyKt.bodyStyle();
                KitValues.text(annotated, textModifier, ColorValues.onSurface(theme.getColors(restarted, themeStable)), bodyStyle, restarted, 0);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(1864106590);
                final Modifier textModifier = rowScopeInstance.weight(LayoutValues.padding(base, 0.0f, 0.0f, LayoutValues.dp(8), 0.0f), 1.0f, true);
                // noCostEmi chooses between the no-cost message and the plain availability
                // message; it is read only in this branch.
                final String availability = StringResources_androidKt.stringResource(noCostEmi ? R.string.no_cost_emi_available_now : R.string.emi_available, restarted, 0);
                final TextStyle bodyStyle = TypographyKt.bodyStyle();
                long emphasis = ColorPalette.savingsText(theme.getColors(restarted, themeStable));
                TextForms.Text(availability, textModifier, emphasis, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65528);
                restarted.endReplaceableGroup();
            }
            // The chevron sits in a small filled circle: an outer padding, then a circular
            // background in the swatch colour, then a 14 dp size. The icon call adds a further
            // inner padding before tinting the chevron.
            Modifier iconBackground = LayoutValues.size(LayoutValues.background(LayoutValues.padding(base, LayoutValues.dp((float) 2)), ColorPalette.swatch195(theme.getColors(restarted, themeStable)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(14));
            Painter chevron = PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_16dp, restarted, 0);
            MaterialValues.icon(chevron, "Right Arrow", LayoutValues.padding(iconBackground, LayoutValues.dp(2), LayoutValues.dp((float) 1), LayoutValues.dp((float) 1), LayoutValues.dp((float) 1)), ColorPalette.iconTint(theme.getColors(restarted, themeStable)), restarted, 56);
            // Closes the row and then the outer column, innermost first, mirroring the starts in
            // reverse just as the card does.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With no changed argument, the composer jumps past the stored group and keeps the
            // previously emitted UI as it is.
            restarted.skipToGroupEnd();
        }
        // As in the card, a scope exists only when the body can be invalidated; registering the
        // lambda lets the runtime recompose the strip on its own.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class StripRecompose extends Lambda implements Function2 {
                public StripRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int flags) {
                    // Reruns the strip with all eight captured arguments. The runtime's flags
                    // value is ignored in favour of changed with its lowest bit set, passed
                    // through updateChangedFlags.
                    PayInEmisComponentUiKt.payInEmisStrip(modifier, showDivider, labelText, showEmiDetails, emiCount, emiAmount, noCostEmi, onClick, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new StripRecompose());
        }
    }
}
