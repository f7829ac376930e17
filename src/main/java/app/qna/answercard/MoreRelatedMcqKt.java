/*
 * Lists related questions as tappable cards inside a full-width column on the theme background,
 * showing at most a given number of them. Each card is a row with the question title at the start
 * and an arrow icon at the end. Tapping a card starts QuestionAnswersActivity for that question
 * through OpenRelatedMcq, which holds the context read during composition and the row's item.
 * Unlike the two composables above, it never compares its arguments, so its body runs on every
 * pass. Each row opens and closes its own node and groups inside the loop, and a restart lambda
 * reruns the function with the same list, limit and modifier.
 */
package app.qna.answercard;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import com.dornerio.tbapp.models.questionAnswersPage.RelatedMcq;
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QuestionAnswersActivity;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import composeui.AnswerCardValues;
import androidx.compose.material.MaterialTheme;
import composeui.TextForms;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.ColorValues;

public final class MoreRelatedMcqKt {
    /**
     * A set bit 4 in defaults marks modifier as omitted. changed only goes to tracing and the
     * restart lambda and never decides a skip.
     */
    public static final void MoreRelatedMcq(final List<RelatedMcq> moreRelatedMcq, final int limit, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(moreRelatedMcq, "moreRelatedMcq");
        Composer group = composer.startRestartGroup(1503969302);
        // Example: with defaults 4 the passed modifier is ignored in favour of the empty Modifier,
        // while defaults 0 keeps the caller's.
        Modifier rootModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1503969302, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.MoreRelatedMcq (MoreRelatedMcq.kt:31)");
        }
        // Context is read during composition because the click action, which runs later, needs it
        // to start the activity.
        final Context context = (Context) group.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(rootModifier, 1.0f);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        // The column spans full width and uses the theme's background colour.
        Modifier background = LayoutValues.background(fullWidth, ColorValues.background(theme.getColors(group, MaterialTheme.$stable)));
        float large = (float) 16;
        float small = (float) 8;
        // Padding is built from 16 and 8 dp; large and small are reused below for card spacing,
        // corner radius and row padding.
        Modifier padded = LayoutValues.padding(background, LayoutValues.dp(large), LayoutValues.dp(small), LayoutValues.dp(large), LayoutValues.dp(large));
        group.startReplaceableGroup(-483455358);
        // Cards stack from the top, aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
        group.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3 content = LayoutKt.materializerOf(padded);
        // invalidApplier is called when the composer's applier is not an Applier.
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        group.startReusableNode();
        // The column node is created on the first composition and reused in place afterwards.
        if (group.getInserting()) {
            group.createNode(factory);
        } else {
            group.useNode();
        }
        Composer updater = group;
        LayoutValues.setNode(updater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is set only while inserting or when it differs from the remembered one.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // The column modifier is materialized onto the node before the cards are composed.
        LayoutValues.materialize(content, group, 0);
        group.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The loop has its own group, so a change in the number of rows only reshapes this group's
        // contents.
        group.startReplaceableGroup(-1407448271);
        // One clickable row per related question, up to the given limit
        for (final RelatedMcq relatedMcq : kotlin.collections.CollectionsKt.take(moreRelatedMcq, limit)) {
            Modifier.Companion companion = Modifier.Companion;
            // An 8 dp spacer comes before every card, including the first one.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(small)), group, 6);
            // The card is clipped to 8 dp rounded corners and coloured by dark mode, using a
            // theme-based dark surface or a fixed light surface.
            Modifier card = LayoutValues.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), LayoutValues.roundedCornerShape(LayoutValues.dp(small))), BackgroundsKt.isDarkMode(group, 0) ? ColorPalette.darkCardSurfaceColor(theme.getColors(group, MaterialTheme.$stable)) : ColorPalette.lightCardSurfaceColor());
            // 14 dp pairs with 16 dp as the card's row padding.
            float vertical = LayoutValues.dp(14);
            // Click handling without a ripple that opens the related question
            final class NoRippleClick extends Lambda implements Function3 {
                NoRippleClick() {
                    super(3);
                }

                /**
                 * Runs when the modifier is applied within composition, so it can remember state
                 * through clickComposer.
                 */
                public final Modifier compose(Modifier $this$composed, Composer clickComposer, int clickChanged) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    clickComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, clickChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    clickComposer.startReplaceableGroup(-492369756);
                    // The interaction source is created once and remembered, so later passes reuse
                    // the same instance instead of building a new one.
                    Object interactionSource = clickComposer.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        clickComposer.updateRememberedValue(interactionSource);
                    }
                    clickComposer.endReplaceableGroup();
                    // The click action is an OpenRelatedMcq holding the captured context and this
                    // row's item.
                    Modifier clickable = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new OpenRelatedMcq(context, relatedMcq));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    clickComposer.endReplaceableGroup();
                    return clickable;
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    return compose((Modifier) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                }
            }
            // The composed click modifier is chained after the card's background and its 16 and 14
            // dp padding.
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.composed(LayoutValues.padding(card, LayoutValues.dp(large), vertical), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new NoRippleClick());
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            group.startReplaceableGroup(693286680);
            // SpaceBetween places the title at the start and the arrow at the end, both centred
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, group, 54);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = rowNode.getConstructor();
            Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // Each row gets its own layout node, created on the first pass and reused later, with
            // the same key-hash check as the column.
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = group;
            LayoutValues.setNode(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = rowNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = relatedMcq.getTitle();
            TextStyle titleStyle = TypographyKt.getTitleStyle();
            // The title uses the title style and the theme's on-surface colour.
            TextForms.Text(title, null, ColorValues.onSurface(theme.getColors(group, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, group, 0, 0, 65530);
            // The arrow icon comes from a drawable and follows the title.
            AnswerCardValues.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.dornerio.tbapp.qna_module.R.drawable.ic_right_arrow_thin_rounded, group, 0), "Arrow", group, 56);
            // The row's groups and node close in reverse order before the next item starts.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
        }
        // Captured so the restart lambda passes the modifier that this pass resolved.
        final Modifier finalModifier = rootModifier;
        // Closes the loop group, the column content group, the column node and the two outer
        // groups, mirroring the order they opened.
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Reruns with the same list, limit and defaults, and changed with its lowest
                    // bit set.
                    MoreRelatedMcqKt.MoreRelatedMcq(moreRelatedMcq, limit, finalModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /** Opens the question page of a related question. */
    public static final class OpenRelatedMcq extends Lambda implements Function0 {
        /**
         * The context and the item captured for one row are read only when the click runs.
         */
        public final Context context;
        public final RelatedMcq relatedMcq;

        public OpenRelatedMcq(Context context, RelatedMcq relatedMcq) {
            super(0);
            this.context = context;
            this.relatedMcq = relatedMcq;
        }

        @Override
        public Object invoke() {
            open();
            return Unit.INSTANCE;
        }

        public final void open() {
            // The related question's id and true go to start, together with the context captured
            // during composition.
            QuestionAnswersActivity.Companion.start(this.context, this.relatedMcq.get_id(), true);
        }
    }
}
