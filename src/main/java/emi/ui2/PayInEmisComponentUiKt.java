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

import image.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel;
import com.dornerio.tbapp.resource_module.R;

import measure.MeasurePolicy;
import measure.ComposableModifierChain;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.RowScopeKt;
import layout.SpacerKt;

import unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.SpanStyle;
import text.TextStyle;

import material.TextComposable;
import material.MaterialThemeKt;
import material.IconKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.Updater;
import runtime.SkippableUpdater;

import resources.StringResourcesKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import shape.ShapesKt;

import ui.Alignment;

/**
 * Compose UI for the pay-in-EMIs offer: a full card with label, title, EMI summary and a View
 * Plans button, plus a compact clickable strip variant.
 */
public final class PayInEmisComponentUiKt {
    /**
     * Renders the EMI card. The first EMI payment structure must exist, because the summary reads
     * index 0 without a check, so an empty list throws during composition. The title must be
     * non-null because it goes straight into the blank check.
     */
    public static final void payInEmisComponentUi(Modifier modifier, final PayWithEMIComponentUIModel componentDetails, final Function1<? super String, Unit> onButtonClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(componentDetails, "componentDetails");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer restarted = composer.startRestartGroup(-1651027962);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1651027962, changed, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.PayInEMIsComponentUI (PayInEMIsComponentUI.kt:54)");
        }
        // The modifier gets content-sized wrapping before the background and padding, so the
        // background covers the padded area and not the caller's full bounds.
        final Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
        MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
        int themeStable = MaterialThemeKt.STABLE;
        Modifier withBackground = BackgroundKt.d(wrapped, theme.colors(restarted, themeStable).backgroundColor(), null, 2, null);
        // This 16 dp value is reused for the outer padding, the gap between image and details, and
        // the space above the button, so changing it moves all three together.
        float spacing = 16;
        Modifier padded = PaddingKt.i(withBackground, Dp.of(spacing));
        restarted.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.top();
        Alignment.Companion alignment = Alignment.Companion;
        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.start(), restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        final int hash = ComposablesKt.compositeKeyHash(restarted, 0);
        final CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        final Function0<ComposeUiNode> factory = node.getConstructor();
        final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(padded);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(factory);
        } else {
            restarted.useNode();
        }
        final Composer updater = Updater.of(restarted);
        Updater.set(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
        final Function2 setHash = node.getSetCompositeKeyHash();
        // The composite key hash is written only on a fresh node or when it differs from the
        // stored one, so unchanged nodes skip the write on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
            updater.updateRememberedValue(hash);
            updater.apply(hash, setHash);
        }
        content.invoke(SkippableUpdater.box(SkippableUpdater.create(restarted)), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        final ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // This group wraps the optional label. Both a null label and a blank label skip it, so the
        // label never renders as an empty pill.
        restarted.startReplaceableGroup(1224996910);
        final String labelText = componentDetails.getLabelText();
        if (labelText != null) {
            if (!StringsKt.isBlank(labelText)) {
                Modifier.Companion labelBase = Modifier.b_4;
                // The label is read again here, so the empty-string fallback only matters if the
                // getter returns a different value on the second call.
                String labelText2 = componentDetails.getLabelText();
                String label = labelText2 == null ? "" : labelText2;
                final long labelColor = ColorPalette.labelTextColor();
                TextStyle labelStyle = TypographyKt.labelStyle();
                List list = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.labelGradientStart()), Color.k(ColorPalette.labelGradientEnd())});
                TextViewsKt.gradientLabel(labelBase, label, labelColor, labelStyle, list, Dp.of(4), Dp.of(2), Dp.of(6), restarted, 14352390, 0);
            }
        }
        restarted.endReplaceableGroup();
        // A non-blank title is shown as plain text. A blank title falls back to a composed
        // sentence built from string resources, and the two branches use distinct group keys so
        // Compose does not confuse their slots.
        if (!StringsKt.isBlank(componentDetails.getTitle())) {
            restarted.startReplaceableGroup(1224997432);
            final Modifier titleModifier = PaddingKt.m(Modifier.b_4, 0.0f, Dp.of(12), 0.0f, 0.0f, 13, null);
            final String title = componentDetails.getTitle();
            TextViewsKt.styledText(title, titleModifier, TextStyle.copy(TypographyKt.bodyStyle(), theme.colors(restarted, themeStable).textColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restarted, 48, 0, 524280);
            restarted.endReplaceableGroup();
        } else {
            restarted.startReplaceableGroup(1224997674);
            final Modifier subtitleModifier = PaddingKt.m(Modifier.b_4, 0.0f, Dp.of(12), 0.0f, 0.0f, 13, null);
            final TextStyle subtitleStyle = TextStyle.copy(TypographyKt.bodyStyle(), theme.colors(restarted, themeStable).textColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            restarted.startReplaceableGroup(1224997858);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.i(StringResources_androidKt.stringResource(R.string.dont_want_to_pay_full_amount, restarted, 0));
            builder.i(" ");
            builder.i(StringResources_androidKt.stringResource(R.string.you_can_pay_in_installments, restarted, 0));
            // The zero-interest phrase is appended only when the raise percentage is exactly 0,
            // which marks the EMI as costing no more than full payment.
            if (componentDetails.getEmiDetail().getRaisePercentage() == 0) {
                int styleIndex = builder.m(new SpanStyle(ColorPalette.highlightColor(theme.colors(restarted, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                // The try/finally makes sure the pushed highlight style is always popped, so the
                // span is closed even if the resource lookup throws.
                try {
                    // The word "at" is a hard-coded English literal, while the text around it
                    // comes from localized resources.
                    builder.i("at " + StringResources_androidKt.stringResource(R.string.zero_percent_interest, restarted, 0));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(styleIndex);
                }
            }
            final AnnotatedString annotated = builder.n();
            restarted.endReplaceableGroup();
            TextComposable.annotatedText(annotated, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, restarted, 48, 0, 131068);
            restarted.endReplaceableGroup();
        }
        Modifier.Companion base = Modifier.b_4;
        // The top padding comes first, then full width, then content-height wrapping, so the 12 dp
        // gap sits outside the row's measured content.
        Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.h(PaddingKt.m(base, 0.0f, Dp.of(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), Alignment.Companion.getCenterVertically(), false);
        Arrangement.Horizontal rowArrangement = arrangement.horizontalSpacedBy(Dp.of(spacing), alignment.start());
        Alignment.Vertical centerVertically = alignment.centerVertically();
        restarted.startReplaceableGroup(693286680);
        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        final int hash2 = ComposablesKt.compositeKeyHash(restarted, 0);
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
        final Composer updater2 = Updater.of(restarted);
        Updater.set(updater2, rowPolicy, node.getSetMeasurePolicy());
        Updater.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
        final Function2 setHash2 = node.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
            updater2.updateRememberedValue(hash2);
            updater2.apply(hash2, setHash2);
        }
        content2.invoke(SkippableUpdater.box(SkippableUpdater.create(restarted)), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The dark or light drawable is chosen on every composition, so a theme switch swaps the
        // illustration on recomposition.
        Painter painter = PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(restarted, 0) ? R.drawable.ic_emi_money_with_hand_dark_80dp : R.drawable.ic_emi_money_with_hand_light_80dp, restarted, 0);
        Modifier imageModifier = LayoutValues.size(base, Dp.of(66));
        ImageKt.image(painter, "EMI Image", imageModifier, null, null, 0.0f, null, restarted, 440, 120);
        // A weight of 1 lets the details column take whatever width the fixed 66 dp image leaves,
        // so long text wraps there instead of pushing the image out.
        Modifier detailsModifier = SizeKt.wrapContentHeight(RowScopeKt.weight(rowScopeInstance, PaddingKt.m(base, 0.0f, Dp.of(4), 0.0f, 0.0f, 13, null), 1.0f, false, 2, null), Alignment.Companion.getCenterVertically(), false);
        Alignment.Horizontal start = alignment.start();
        Arrangement.Vertical detailsArrangement = arrangement.verticalSpacedBy(Dp.of(3), alignment.top());
        restarted.startReplaceableGroup(-483455358);
        final MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(detailsArrangement, start, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        final int hash3 = ComposablesKt.compositeKeyHash(restarted, 0);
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
        final Composer updater3 = Updater.of(restarted);
        Updater.set(updater3, detailsPolicy, node.getSetMeasurePolicy());
        Updater.set(updater3, localMap3, node.getSetResolvedCompositionLocals());
        final Function2 setHash3 = node.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
            updater3.updateRememberedValue(hash3);
            updater3.apply(hash3, setHash3);
        }
        content3.invoke(SkippableUpdater.box(SkippableUpdater.create(restarted)), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // The validity text is concatenated as-is, so a null value would print the literal "null".
        final String str = "Get " + componentDetails.getValidityText() + " @ just";
        final TextStyle bodyStyle = TypographyKt.bodyStyle();
        TextComposable.text(str, null, ColorPalette.secondaryTextColor(theme.colors(restarted, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65530);
        // Worked example: a split of 3 with a first structure amount of 1500 gives "3 EMIs of
        // ₹1500". Only the first instalment amount is shown, even if later instalments differ.
        String emiText = componentDetails.getEmiDetail().getSplit() + " EMIs of \u20b9" + ((EMIPaymentStructure) componentDetails.getEmiDetail().getEmiPaymentStructures().get(0)).getAmount();
        TextStyle emphasisStyle = TypographyKt.emphasisStyle();
        TextComposable.text(emiText, null, theme.colors(restarted, themeStable).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emphasisStyle, restarted, 0, 0, 65530);
        // These end and close calls unwind the details column, the row, the outer column and the
        // function group in reverse order of opening. They must stay balanced with the starts
        // above, or the slot table breaks.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        final Modifier buttonModifier = SizeKt.h(PaddingKt.m(base, 0.0f, Dp.of(spacing), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
        final String viewPlans = StringResources_androidKt.stringResource(R.string.view_plans, restarted, 0);
        // The click lambda is remembered and rebuilt only when the onButtonClick instance changes,
        // so the button keeps a stable callback across recompositions.
        restarted.startReplaceableGroup(1157296644);
        boolean callbackChanged = restarted.changed(onButtonClick);
        Object remembered = restarted.rememberedValue();
        if (callbackChanged || remembered == Composer.a.a()) {
            final class ViewPlansClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    // The callback always receives the fixed tag "View Plans", not the localized
                    // button text, so callers can match on a constant.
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
        ButtonsKt.button(null, viewPlans, null, null, 0L, 0L, buttonModifier, false, (Function0) remembered, restarted, 1572864, 189);
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart scope re-invokes this function with the same arguments. Setting bit 0 on
        // changed forces the parameters to be treated as changed on restart.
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
                    PayInEmisComponentUiKt.payInEmisComponentUi(modifier, componentDetails, onButtonClick, nestedComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.update(new ComponentRecompose());
        }
    }

    /**
     * Renders the compact EMI strip: an optional top divider, then a clickable row with the EMI
     * text and a chevron. Detailed amount text appears only when showEmiDetails is true, emiCount
     * is non-null and emiAmount is non-blank. Otherwise a generic availability message is shown.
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
        // Each remaining parameter takes the next 3-bit slot. Bit 1 of a slot means "same as
        // before" and bit 2 means "changed", and slots the caller already filled are kept as
        // passed.
        if ((changed & 112) == 0) {
            dirty |= restarted.a(showDivider) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.changed(labelText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restarted.a(showEmiDetails) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restarted.changed(emiCount) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restarted.changed(emiAmount) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restarted.a(noCostEmi) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            // The callback is compared by instance identity rather than equality, so a new lambda
            // each time always counts as changed.
            dirty |= restarted.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The mask selects the bits of every slot. If all eight parameters are reported unchanged
        // and the composer can skip, the whole body is skipped and the previous output is reused.
        if (((23967451 & dirty) != 4793490 || !restarted.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1218365934, dirty, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.PayInEMIsStrip (PayInEMIsComponentUI.kt:143)");
            }
            Modifier fullWidth = SizeKt.h(modifier, 0.0f, 1, null);
            restarted.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.top();
            Alignment.Companion alignment = Alignment.Companion;
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.start(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            final int hash = ComposablesKt.compositeKeyHash(restarted, 0);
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
            final Composer updater = Updater.of(restarted);
            Updater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            final Function2 setHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            content.invoke(SkippableUpdater.box(SkippableUpdater.create(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            final ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            restarted.startReplaceableGroup(148985637);
            // The divider is 1 dp tall and full width. Its group is opened even when the divider
            // is hidden, so the slot layout stays stable when showDivider toggles.
            if (showDivider) {
                SpacerKt.spacer(BackgroundKt.d(LayoutValues.height(SizeKt.h(Modifier.b_4, 0.0f, 1, null), Dp.of(1)), ColorPalette.dividerColor(MaterialThemeKt.INSTANCE.colors(restarted, MaterialThemeKt.STABLE)), null, 2, null), restarted, 0);
            }
            restarted.endReplaceableGroup();
            Modifier.Companion base = Modifier.b_4;
            Modifier fillWidth = SizeKt.h(base, 0.0f, 1, null);
            MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
            int themeStable = MaterialThemeKt.STABLE;
            Modifier stripBackground = BackgroundKt.d(fillWidth, ColorPalette.stripBackground(theme.colors(restarted, themeStable)), null, 2, null);
            restarted.startReplaceableGroup(1157296644);
            boolean callbackChanged = restarted.changed(onClick);
            Object remembered = restarted.rememberedValue();
            if (callbackChanged || remembered == Composer.a.a()) {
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
            // Vertical padding is 5 dp with a divider and 6 dp without, so the 1 dp divider plus
            // padding keeps the total strip height the same in both cases.
            Modifier clickableModifier = PaddingKt.j(ClickableKt.e(stripBackground, false, null, null, (Function0) remembered, 7, null), Dp.of(16), showDivider ? Dp.of(5) : Dp.of(6));
            Alignment.Vertical centerVertically = alignment.centerVertically();
            restarted.startReplaceableGroup(693286680);
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.start(), centerVertically, restarted, 48);
            restarted.startReplaceableGroup(-1323940314);
            final int hash2 = ComposablesKt.compositeKeyHash(restarted, 0);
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
            final Composer updater2 = Updater.of(restarted);
            Updater.set(updater2, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
            final Function2 setHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, setHash2);
            }
            content2.invoke(SkippableUpdater.box(SkippableUpdater.create(restarted)), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // A blank emiAmount counts the same as a missing one, so the strip never shows "₹"
            // with no number.
            if (showEmiDetails && emiCount != null && emiAmount != null && !StringsKt.isBlank(emiAmount)) {
                restarted.startReplaceableGroup(1864105320);
                restarted.startReplaceableGroup(1864105338);
                if (labelText != null) {
                    if (!StringsKt.isBlank(labelText)) {
                        final long labelColor = ColorPalette.labelTextColor();
                        TextStyle labelStyle = TypographyKt.labelStyle();
                        List list = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.labelGradientStart()), Color.k(ColorPalette.labelGradientEnd())});
                        // The label value's change bits are shifted from slot 2 to slot 1 so the
                        // callee receives the right stability flags for its second parameter.
                        TextViewsKt.gradientLabel(base, labelText, labelColor, labelStyle, list, Dp.of(4), Dp.of(2), Dp.of(6), restarted, ((dirty >> 3) & 112) | 14352390, 0);
                        // The 8 dp spacer appears only together with the label, so no stray gap is
                        // left when the label is absent.
                        SpacerKt.spacer(LayoutValues.width(base, Dp.of(8)), restarted, 6);
                    }
                }
                restarted.endReplaceableGroup();
                final Modifier textModifier = RowScopeKt.weight(rowScopeInstance, PaddingKt.m(base, 0.0f, 0.0f, Dp.of(8), 0.0f, 11, null), 1.0f, false, 2, null);
                restarted.startReplaceableGroup(1864106091);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                // emiCount is passed as the single format argument of the resource. The argument
                // flag 64 marks that array for the callee.
                builder.i(StringResourcesKt.formattedStringResource(R.string.pay_in_x_emis_of, new Object[]{emiCount}, restarted, 64));
                // A non-breaking space keeps the count phrase and the amount on the same line when
                // the text wraps.
                builder.append('\u00a0');
                int styleIndex = builder.m(new SpanStyle(ColorPalette.emphasisColor(theme.colors(restarted, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    // The emphasized span starts with a normal space, so there are two spaces
                    // before the rupee sign; for example, an amount of 999 renders as "… ₹999".
                    builder.i(" \u20b9" + emiAmount);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(styleIndex);
                }
                AnnotatedString annotated = builder.n();
                restarted.endReplaceableGroup();
                final TextStyle bodyStyle = TypographyKt.bodyStyle();
                TextComposable.annotatedText(annotated, textModifier, theme.colors(restarted, themeStable).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, restarted, 0, 0, 131064);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(1864106590);
                final Modifier textModifier = RowScopeKt.weight(rowScopeInstance, PaddingKt.m(base, 0.0f, 0.0f, Dp.of(8), 0.0f, 11, null), 1.0f, false, 2, null);
                // When detailed numbers are unavailable, noCostEmi chooses between the no-cost
                // wording and the plain EMI-available wording.
                final String availability = StringResources_androidKt.stringResource(noCostEmi ? R.string.no_cost_emi_available_now : R.string.emi_available, restarted, 0);
                final TextStyle bodyStyle = TypographyKt.bodyStyle();
                long emphasis = ColorPalette.emphasisColor(theme.colors(restarted, themeStable));
                TextComposable.text(availability, textModifier, emphasis, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65528);
                restarted.endReplaceableGroup();
            }
            // The padding goes before the circular background, so the 14 dp circle is inset by 2
            // dp on each side.
            Modifier iconBackground = LayoutValues.size(LayoutValues.background(PaddingKt.i(base, Dp.of((float) 2)), ColorPalette.iconBackground(theme.colors(restarted, themeStable)), ShapesKt.circleShape()), Dp.of(14));
            Painter chevron = PainterResources_androidKt.d(R.drawable.ic_chevron_right_16dp, restarted, 0);
            IconKt.icon(chevron, "Right Arrow", PaddingKt.l(iconBackground, Dp.of(2), Dp.of((float) 1), Dp.of((float) 1), Dp.of((float) 1)), ColorPalette.iconTint(theme.colors(restarted, themeStable)), restarted, 56, 0);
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
            // This is reached only when every argument is unchanged and skipping is allowed. It
            // leaves the existing nodes in place.
            restarted.skipToGroupEnd();
        }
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
                    // The restart lambda captures all the original arguments so that a scoped
                    // recomposition redraws this strip on its own, without recomposing the parent.
                    PayInEmisComponentUiKt.payInEmisStrip(modifier, showDivider, labelText, showEmiDetails, emiCount, emiAmount, noCostEmi, onClick, nestedComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.update(new StripRecompose());
        }
    }
}
