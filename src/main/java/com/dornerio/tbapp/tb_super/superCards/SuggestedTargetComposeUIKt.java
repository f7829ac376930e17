/*
 * Draws a horizontal strip of suggested targets. SuggestedTargetComposeUI lays out a column with
 * an optional section title that carries a view-all action, followed by a LazyRow with one card
 * per target; SuggestedTargetComponent draws each card as a clickable bordered box with a logo, a
 * title and an enrolled count. Both functions compare their parameters with the composer and pack
 * the results into a changed-flags int, skipping the whole body when every slot reads unchanged.
 * Each one creates or reuses a column layout node, fills it, then closes its groups in reverse
 * order. Afterwards each registers a restart lambda that calls the same function again with the
 * same arguments.
 */
package com.dornerio.tbapp.tb_super.superCards;

import composeui.LayoutValues;
import composeui.PageValues;
import composeui.CardValues;
import composeui.TextForms;
import composeui.ColorValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel;
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/* compiled from: SuggestedTargetComposeUI.kt */
public final class SuggestedTargetComposeUIKt {
    /**
     * The model and both callbacks are captured by the LazyRow content and by the restart lambda,
     * which is why they are final.
     */
    public static final void SuggestedTargetComposeUI(final SuggestedTargetsUIModel suggestedTargetsUIModel, final Function0<Unit> onViewAllClicked, final Function1<? super TargetUIModel, Unit> onTargetClicked, Composer $composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(suggestedTargetsUIModel, "suggestedTargetsUIModel");
        Intrinsics.checkNotNullParameter(onViewAllClicked, "onViewAllClicked");
        Intrinsics.checkNotNullParameter(onTargetClicked, "onTargetClicked");
        // Opens a restart group. Both branches below fall through to endRestartGroup, so the group
        // is always closed.
        Composer $composer2 = $composer.startRestartGroup(-1669678226);
        // A slot whose bits the caller left at zero is resolved by asking the composer. The model
        // slot gets 4 if changed and 2 if not, the view-all slot gets 32 or 16, and the click slot
        // gets 256 or 128. A slot the caller already set keeps its bits as given.
        if (($changed & 14) == 0) {
            i = ($composer2.changed(suggestedTargetsUIModel) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer2.changedInstance(onViewAllClicked) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= $composer2.changedInstance(onTargetClicked) ? 256 : 128;
        }
        // The body is skipped only when the masked flags equal 146 and the composer can skip. 146
        // is 2 + 16 + 128, meaning every slot is unchanged and bit 0 is clear. For example, a
        // changed model gives 4 + 16 + 128 = 148, so the body runs.
        if ((i & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1669678226, i, -1, "com.dornerio.tbapp.tb_super.superCards.SuggestedTargetComposeUI (SuggestedTargetComposeUI.kt:43)");
            }
            // The background swatch depends on dark mode and is read on each composition, so
            // switching the theme recomposes with the other colour.
            Modifier backgroundModifier = LayoutValues.background(Modifier.Companion, BackgroundsKt.isDarkMode($composer2, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158);
            float topPadding = LayoutValues.dp(24);
            float spacing = 16;
            // The column gets 24dp of top padding, 16dp of bottom padding and no side padding. The
            // same 16 is reused for the title inset, the item gap and the row content padding.
            Modifier modifier = LayoutValues.padding(backgroundModifier, 0.0f, topPadding, 0.0f, LayoutValues.dp(spacing));
            // The groups opened from here are closed in reverse order after the LazyRow. Dropping
            // or reordering any start or end call would desynchronise the slot table.
            $composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Checks that the current applier can host layout nodes before creating one.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first insertion a new layout node is built from the constructor factory; on
            // recomposition the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = $composer2;
            // The measure policy and composition locals are written onto the node on every pass.
            LayoutValues.setNode(updater, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value. This avoids a redundant apply on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded background modifier to the node.
            LayoutValues.materialize(materializer, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Number title = suggestedTargetsUIModel.getTitle();
            // This group wraps the conditional title call. With a null title resource nothing is
            // emitted, but the group still opens and closes, so the slot layout matches in both
            // cases.
            $composer2.startReplaceableGroup(-683287470);
            if (title != null) {
                // The flag expression moves only the view-all callback's changed bits into the
                // callee's slot for that argument. For example, 16 << 21 gives 0x2000000 and 32 <<
                // 21 gives 0x4000000, while the mask 0xe000000 drops every other slot.
                SectionTitleKt.sectionTitleWithViewAll(StringResources_androidKt.stringResource(title.intValue(), $composer2, 0), false, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0f), 0L, null, false, null, null, onViewAllClicked, $composer2, i << 21 & 0xe000000 | 0x180, 250);
            }
            $composer2.endReplaceableGroup();
            // This spacer separating the title from the row is emitted even when no title is
            // drawn.
            SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(8)), $composer2, 6);
            // Cards sit 16dp apart, and the row content is inset 16dp at start and end so the
            // first and last cards keep clear of the edges.
            Arrangement.HorizontalOrVertical itemSpacing = LayoutValues.spacedBy(LayoutValues.dp(spacing));
            PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(spacing), 0.0f, LayoutValues.dp(spacing), 0.0f);
            // Copies the flags into a final local so the LazyRow content can hand the click
            // callback's changed bits down to each item.
            final int dirty = i;
            // The LazyRow content builder reads the targets from the captured model each time it
            // runs.
            LazyDslKt.LazyRow(null, null, contentPadding, false, itemSpacing, null, null, false, new Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyListScope $this$LazyRow) {
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    List<TargetUIModel> suggestedTargets = suggestedTargetsUIModel.getSuggestedTargets();
                    // A null target list adds no items, and an empty list adds zero items. In both
                    // cases the row is empty, but the column and any title still render.
                    if (suggestedTargets != null) {
                        SuggestedTargetNullKeyLambda contentType = SuggestedTargetNullKeyLambda.INSTANCE;
                        // Registers one item per target with no key, so items are identified by
                        // position. The contentType function returns null for every index. Each
                        // item body is a composable lambda holding the list, the click callback
                        // and the outer flags.
                        $this$LazyRow.items(suggestedTargets.size(), null, new SuggestedTargetKeyLambda(contentType, suggestedTargets), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SuggestedTargetItemContent(suggestedTargets, onTargetClicked, dirty)));
                    }
                }
            }, $composer2, 24960, 235);
            // Closes the column scope group, then the node, then the layout and column groups,
            // mirroring the start order above.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda re-invokes
        // this function with the same captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // ORing in 1 sets the force bit, so the restarted call fails the skip check
                    // and runs its body.
                    SuggestedTargetComposeUIKt.SuggestedTargetComposeUI(suggestedTargetsUIModel, onViewAllClicked, onTargetClicked, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Draws one target card. A tap anywhere inside the border, including the 16dp padding, sends
     * this targetUIModel to onTargetClicked.
     */
    public static final void SuggestedTargetComponent(final TargetUIModel targetUIModel, final Function1<? super TargetUIModel, Unit> onTargetClicked, Composer $composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(targetUIModel, "targetUIModel");
        Intrinsics.checkNotNullParameter(onTargetClicked, "onTargetClicked");
        Composer $composer2 = $composer.startRestartGroup(-541032139);
        // If the caller left these slots unset, the model slot reads 4 if changed and 2 if not,
        // and the callback slot reads 32 or 16. Slots the caller already set keep their bits.
        if (($changed & 14) == 0) {
            i = ($composer2.changed(targetUIModel) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer2.changedInstance(onTargetClicked) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 18, which is 2 + 16 with both slots
        // unchanged and no force bit, and the composer can skip.
        if ((i & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-541032139, $changed, -1, "com.dornerio.tbapp.tb_super.superCards.SuggestedTargetComponent (SuggestedTargetComposeUI.kt:85)");
            }
            Modifier sizedModifier = LayoutValues.width(Modifier.Companion, LayoutValues.dp(170));
            float borderWidth = LayoutValues.dp(1);
            long borderColor = ColorPalette.swatch202(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
            float cornerRadius = 8;
            // Modifier order matters here. The border is drawn on the 170dp box, and clip uses the
            // same 8dp rounded shape so the click indication stays inside the corners. Clickable
            // then covers the whole clipped box, and the 16dp padding sits inside it so the
            // content does not touch the border.
            Modifier modifier = LayoutValues.padding(LayoutValues.clickable(ClipKt.clip(LayoutValues.border(sizedModifier, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), new Function0() {
                @Override
                public Unit invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    // Passes the model captured for this card, so each card reports its own
                    // target.
                    onTargetClicked.invoke(targetUIModel);
                }
            }), LayoutValues.dp(16));
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Repeats the node create-or-reuse sequence used for the outer column, opened and
            // closed in the same order.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = $composer2;
            LayoutValues.setNode(updater, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier circleModifier = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape());
            float logoSize = 32;
            // The logo is a 32dp square clipped to a circle.
            Modifier logoModifier = LayoutValues.width(LayoutValues.height(circleModifier, LayoutValues.dp(logoSize)), LayoutValues.dp(logoSize));
            // Loads the logo asynchronously from the URL built from getLogo, with an empty content
            // description.
            ImageKt.Image(CardValues.rememberAsyncImagePainter(OverlapImagesKt.toImageUrl(targetUIModel.getLogo()), $composer2, 0), "", logoModifier, null, null, 0.0f, null, $composer2, 48, 120);
            // The title fills the card width, with 12dp of top padding separating it from the
            // logo.
            Modifier titleModifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, LayoutValues.dp(12), 0.0f, 0.0f);
            String title = targetUIModel.getTitle();
            TextStyle titleStyle = TypographyKt.getBodyMedium();
            long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
            TextForms.Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 2, null, titleStyle, $composer2, 48, 27648, 40952);
            // This group wraps the conditional stringResource call, so the slot layout stays
            // stable whether or not students is blank.
            $composer2.startReplaceableGroup(-89993920);
            // A blank or whitespace-only students value gives an empty line. Otherwise, for
            // example, students "120" gives "120 " followed by the enrolled string resource.
            String enrolledText = !StringsKt.isBlank(targetUIModel.getStudents())
                    ? targetUIModel.getStudents() + " " + StringResources_androidKt.stringResource(R.string.enrolled, $composer2, 0)
                    : "";
            $composer2.endReplaceableGroup();
            // The enrolled line spans the card width, with 2dp of side padding and 4dp of top
            // padding.
            Modifier enrolledModifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(2), LayoutValues.dp(4), LayoutValues.dp(2), 0.0f);
            int overflow = 2; // TextOverflow.Ellipsis
            TextAlign textAlign = CardValues.textAlignStart();
            TextStyle enrolledStyle = TypographyKt.getOverline();
            TextForms.Text(enrolledText, enrolledModifier, ColorPalette.swatch200(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, textAlign, 0L, overflow, false, 1, 0, null, enrolledStyle, $composer2, 48, 3120, 54776);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // As in the outer function, a non-null scope gets a restart lambda. Forcing bit 0 makes
        // the restarted call run its body.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    SuggestedTargetComposeUIKt.SuggestedTargetComponent(targetUIModel, onTargetClicked, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }
}
