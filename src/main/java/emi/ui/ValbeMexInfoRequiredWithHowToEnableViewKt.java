/*
 * Renders a bordered card that asks the user to set up automatic EMI payment. From top to bottom
 * it holds a header row with an image and a title, a paragraph that bolds the four banking details
 * needed, the EMIProcessSecureUI badge, and a full-width clickable row with link text and a
 * chevron. Every container follows the same Compose pattern: open groups, create or reuse a node,
 * set its measure policy, locals and key hash, materialize its modifier, emit children, then close
 * everything in reverse. A tap on the bottom row runs onClickHowToEnable through a lambda cached
 * in the slot table. A restart lambda re-runs the whole function with the same arguments.
 */
package emi.ui;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.TextValues;
import composeui.KitValues;

import ui.components.BackgroundsKt;

public final class ValbeMexInfoRequiredWithHowToEnableViewKt {
    /**
     * changed holds three bits per parameter: modifier in 0xe and onClickHowToEnable in 0x70, with
     * bit 0 set by the restart lambda. There is no defaults mask, so both arguments are required
     * and null-checked.
     */
    public static final void ValbeMexInfoRequiredWithHowToEnableView(Modifier modifier,
            Function0<Unit> onClickHowToEnable, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        // Everything between startRestartGroup and endRestartGroup forms the scope that the
        // runtime can re-run on its own.
        Composer currentComposer = composer.startRestartGroup(-379083089);
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // changedInstance compares the callback by identity: 32 when a different instance
            // arrives, 16 otherwise.
            dirty |= currentComposer.changedInstance(onClickHowToEnable) ? 32 : 16;
        }
        // Skips only when the masked flags equal 18 = 2 + 16, meaning both slots report unchanged,
        // bit 0 is clear, and the composer is skipping. A modifier reported as changed (4) leaves
        // bit 1 clear, so the sum cannot reach 18.
        if ((dirty & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-379083089, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.commonComponents.ValbeMexInfoRequiredWithHowToEnableView (ValbeMexInfoRequiredWithHowToEnableView.kt:43)");
            }
            // oneDp, twelveDp and sixteenDp are plain floats, turned into Dp values through
            // LayoutValues.dp wherever they are used.
            float oneDp = 1;
            float borderWidth = LayoutValues.dp(oneDp);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long borderColor = ColorPalette.borderColor(theme.getColors(currentComposer, themeStable));
            float twelveDp = 12;
            // Card shape: a 1 dp border in the theme's border colour around a 12 dp rounded shape,
            // filled with the surface colour in the same shape.
            Modifier cardModifier = LayoutValues.background(LayoutValues.border(modifier, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(twelveDp))), KitValues.surface(theme.getColors(currentComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(twelveDp)));
            Alignment.Companion alignment = Alignment.Companion;
            // Holds the centre-horizontal alignment, so the column's children are centred across
            // the card.
            Alignment.Horizontal startAlignment = alignment.getCenterHorizontally();
            // Opens the card column. These two groups, its node and the content group opened after
            // materialize stay open until after the link row, and they close last of all.
            currentComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), startAlignment, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a new node is
            // built; otherwise the existing column node is reused and updated.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(columnConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer columnUpdater = currentComposer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash reaches the node only on insertion or when it differs from the
            // remembered value; the same check repeats for the header and link rows.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            float sixteenDp = 16;
            float headerStart = LayoutValues.dp(sixteenDp);
            float headerEnd = LayoutValues.dp(sixteenDp);
            // The header row fills the width, with 16 dp in the first three padding slots and none
            // in the fourth.
            Modifier headerModifier = SizeKt.fillMaxWidth(LayoutValues.padding(emptyModifier, headerStart, LayoutValues.dp(sixteenDp), headerEnd, 0.0F), 1.0F);
            Alignment.Vertical headerAlignment = alignment.getCenterVertically();
            // The header row is nested inside the column and uses the same group and node
            // sequence.
            currentComposer.startReplaceableGroup(693286680);
            MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerAlignment, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap headerLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(headerConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer headerUpdater = currentComposer;
            LayoutValues.setNode(headerUpdater, headerMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(headerUpdater, headerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            LayoutValues.materialize(headerContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is sized 40 dp and clipped to a circle.
            Modifier iconModifier = ClipKt.clip(LayoutValues.size(emptyModifier, LayoutValues.dp(40)), RoundedCornerShapeKt.getCircleShape());
            // BackgroundsKt.isDarkMode picks the dark or light drawable on each composition; "Emi
            // Rupee" is the content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(currentComposer, 0)
                    ? R.drawable.ic_emi_rupee_in_loop_dark_52dp
                    : R.drawable.ic_emi_rupee_in_loop_light_52dp, currentComposer, 0),
                    "Emi Rupee", iconModifier, null, null, 0.0F, null, currentComposer, 56, 120);
            // Weight 1 with fill true lets the title take all the row width left after the image;
            // 12 dp goes in the first padding slot.
            Modifier titleModifier = rowScope.weight(LayoutValues.padding(emptyModifier, LayoutValues.dp(twelveDp), 0.0F, 0.0F, 0.0F), 1.0F, true);
            String title = StringResources_androidKt.stringResource(R.string.enable_auto_emi_payment, currentComposer, 0);
            TextStyle bodyMedium = TypographyKt.getBodyMedium();
            MaterialValues.text(title, titleModifier, ColorValues.onSurface(theme.getColors(currentComposer, themeStable)), bodyMedium, currentComposer, 0);
            // Closes the header row's content group, its node and its two groups, in reverse order
            // of opening.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            float infoStart = LayoutValues.dp(sixteenDp);
            float infoEnd = LayoutValues.dp(sixteenDp);
            // The paragraph fills the width with padding slots of 16, 12, 16 and 16 dp.
            Modifier infoModifier = SizeKt.fillMaxWidth(LayoutValues.padding(emptyModifier, infoStart, LayoutValues.dp(twelveDp), infoEnd, LayoutValues.dp(sixteenDp)), 1.0F);
            // The text building sits in its own replaceable group, which is ended right after
            // toAnnotatedString.
            currentComposer.startReplaceableGroup(-596599576);
            // The sentence is built as annotated text; the four item names each get the theme
            // colour, the weight from FontWeight.Companion.getBold() and 0.15 letter spacing.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // Plain runs are appended with no style of their own; each bold term sits between a
            // pushStyle and its pop.
            builder.append("For this step, you'll need your ");
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight bankNameWeight = fontWeights.getBold();
            long bankNameColor = ColorValues.onSurface(theme.getColors(currentComposer, themeStable));
            float bankNameSpacing = 0.15F;
            // pushStyle returns the style's index, and the pop in finally closes that style even
            // if append throws, so the plain text that follows is not carried in it.
            int bankNameStyle = builder.pushStyle(TextValues.spanStyle(bankNameColor, bankNameWeight, bankNameSpacing));
            try {
                builder.append("Bank Name");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(bankNameStyle);
            }
            builder.append(" and ");
            FontWeight accountNumberWeight = fontWeights.getBold();
            long accountNumberColor = ColorValues.onSurface(theme.getColors(currentComposer, themeStable));
            float accountNumberSpacing = 0.15F;
            int accountNumberStyle = builder.pushStyle(TextValues.spanStyle(accountNumberColor, accountNumberWeight, accountNumberSpacing));
            try {
                builder.append("Account Number");
            } finally {
                builder.pop(accountNumberStyle);
            }
            builder.append(" as well as a ");
            FontWeight debitCardWeight = fontWeights.getBold();
            long debitCardColor = ColorValues.onSurface(theme.getColors(currentComposer, themeStable));
            float debitCardSpacing = 0.15F;
            int debitCardStyle = builder.pushStyle(TextValues.spanStyle(debitCardColor, debitCardWeight, debitCardSpacing));
            try {
                builder.append("Debit Card");
            } finally {
                builder.pop(debitCardStyle);
            }
            builder.append(" or ");
            FontWeight netBankingWeight = fontWeights.getBold();
            long netBankingColor = ColorValues.onSurface(theme.getColors(currentComposer, themeStable));
            float netBankingSpacing = 0.15F;
            int netBankingStyle = builder.pushStyle(TextValues.spanStyle(netBankingColor, netBankingWeight, netBankingSpacing));
            try {
                builder.append("Net Banking");
            } finally {
                builder.pop(netBankingStyle);
            }
            builder.append(" for verification.");
            // The assembled text reads: For this step, you'll need your Bank Name and Account
            // Number as well as a Debit Card or Net Banking for verification.
            AnnotatedString infoText = builder.toAnnotatedString();
            currentComposer.endReplaceableGroup();
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            // KitValues.text takes the AnnotatedString with secondaryTextColor as the base colour,
            // while the four spans set onSurface for the bold terms.
            KitValues.text(infoText, infoModifier, ColorPalette.secondaryTextColor(theme.getColors(currentComposer, themeStable)), bodyLarge, currentComposer, 0);
            // changed 3078 is 0xc00 | 6. The modifier slot (6) and the roundedCorners slot (0xc00)
            // are non-zero, so neither is compared, and the value and useExtraSpace slots are left
            // for the callee. defaults 6 = 2 | 4 marks title and useExtraSpace as defaulted. The
            // badge therefore shows the resource string with useExtraSpace true, while
            // roundedCorners stays at the passed false, so it draws a rectangle.
            EMIProcessSecureUIKt.EMIProcessSecureUI(SizeKt.fillMaxWidth(emptyModifier, 1.0F), null, false, false,
                    currentComposer, 3078, 6);
            // Fills the width, wraps the height and centres the content vertically.
            Modifier linkBaseModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(emptyModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float bottomStartCorner = LayoutValues.dp(twelveDp);
            // Corner sizes are 0, 0, 12 dp and 12 dp. This row is the column's last child, so the
            // clip rounds only its lower corners, matching the 12 dp card.
            Modifier linkClipModifier = ClipKt.clip(linkBaseModifier, LayoutValues.roundedCornerShape(0.0F, 0.0F, LayoutValues.dp(twelveDp), bottomStartCorner));
            // The click lambda lives in the slot table and is rebuilt only when changed reports a
            // different onClickHowToEnable, or when the slot is still empty on first composition;
            // recompositions with the same callback get the same instance.
            currentComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = currentComposer.changed(onClickHowToEnable);
            Object clickHandler = currentComposer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // Captures onClickHowToEnable when the lambda is created; a new callback
                        // replaces the remembered lambda through the check above.
                        onClickHowToEnable.invoke();
                    }

                    public ClickLambda() {
                        super(0);
                    }
                }
                // Stored immediately so the next composition finds it in the slot and reuses it.
                clickHandler = new ClickLambda();
                currentComposer.updateRememberedValue(clickHandler);
            }
            currentComposer.endReplaceableGroup();
            // The cached handler becomes the click action on the clipped row, and
            // LayoutValues.padding adds 16 dp around its content.
            Modifier linkModifier = LayoutValues.padding(LayoutValues.clickable(linkClipModifier, (Function0) clickHandler), LayoutValues.dp(sixteenDp));
            Alignment.Vertical linkAlignment = alignment.getCenterVertically();
            // Opens the link row inside the column using the same group and node sequence.
            currentComposer.startReplaceableGroup(693286680);
            MeasurePolicy linkMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), linkAlignment, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int linkKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap linkLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> linkConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> linkContent = LayoutKt.materializerOf(linkModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(linkConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer linkUpdater = currentComposer;
            LayoutValues.setNode(linkUpdater, linkMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(linkUpdater, linkLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> linkSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (linkUpdater.getInserting() || !Intrinsics.areEqual(linkUpdater.rememberedValue(), linkKeyHash)) {
                linkUpdater.updateRememberedValue(linkKeyHash);
                linkUpdater.apply(linkKeyHash, linkSetKeyHash);
            }
            LayoutValues.materialize(linkContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            // Weight 1 with fill true takes the spare width and pushes the chevron to the row's
            // end.
            Modifier linkTextModifier = rowScope.weight(emptyModifier, 1.0F, true);
            String linkText = StringResources_androidKt.stringResource(R.string.learn_how_to_enable_auto_emi_payment, currentComposer, 0);
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            // secondaryVariant is shared by the link text and the chevron tint.
            long linkColor = ColorValues.secondaryVariant(theme.getColors(currentComposer, themeStable));
            Composer textComposer;
            currentComposer = textComposer = currentComposer;
            MaterialValues.text(linkText, linkTextModifier, linkColor, titleSmall, textComposer, 0);
            // Chevron backdrop: 12 dp in the first padding slot, then a circle filled with
            // swatch099 in dark mode or swatch194 otherwise, sized 14 dp.
            Modifier chevronBackground = LayoutValues.size(LayoutValues.background(LayoutValues.padding(emptyModifier, LayoutValues.dp(twelveDp), 0.0F, 0.0F, 0.0F), BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch099
                            : ColorPalette.swatch194, RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(14));
            float chevronStart = LayoutValues.dp(2);
            float chevronTop = LayoutValues.dp(oneDp);
            float chevronBottom = LayoutValues.dp(oneDp);
            // Inner padding is 2 dp in the first slot and 1 dp in the other three, around the
            // chevron drawable.
            Modifier chevronModifier = LayoutValues.padding(chevronBackground, chevronStart, chevronTop, LayoutValues.dp(oneDp), chevronBottom);
            // "Right Arrow" is the content description, and the tint matches the link text.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_16dp, currentComposer, 0), "Right Arrow", chevronModifier, ColorValues.secondaryVariant(theme.getColors(currentComposer, themeStable)), currentComposer, 0);
            // Closes the link row's content group, its node and its two groups.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // Closes the card column's content group, its node and its two groups, the outermost
            // of this body.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart is registered; otherwise the lambda below re-runs the
        // function.
        ScopeUpdateScope endScope = currentComposer.endRestartGroup();
        if (endScope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Re-invokes with the captured modifier and callback, plus the caller's
                    // changed flags with bit 0 set, passed through updateChangedFlags.
                    ValbeMexInfoRequiredWithHowToEnableViewKt.ValbeMexInfoRequiredWithHowToEnableView(modifier,
                            onClickHowToEnable, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new RestartLambda());
        }
    }
}
