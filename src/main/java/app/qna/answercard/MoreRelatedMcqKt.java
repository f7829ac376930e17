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
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.TextKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

public final class MoreRelatedMcqKt {
    /**
     * Column of clickable rows for related questions. Bit 4 in defaults means no modifier was
     * passed, so the plain Modifier is used. There is no skip check, so this runs on every
     * recomposition.
     */
    public static final void MoreRelatedMcq(final List<RelatedMcq> moreRelatedMcq, final int limit, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(moreRelatedMcq, "moreRelatedMcq");
        Composer group = composer.startRestartGroup(1503969302);
        Modifier rootModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1503969302, changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.MoreRelatedMcq (MoreRelatedMcq.kt:31)");
        }
        final Context context = (Context) group.consume(androidx.compose.ui.platform.b_2.g());
        Modifier fullWidth = androidx.compose.foundation.layout.e_2.h(rootModifier, 0.0f, 1, null);
        MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
        Modifier background = androidx.compose.foundation.b_2.d(fullWidth, theme.colors(group, MaterialThemeKt.STABLE).backgroundColor(), null, 2, null);
        float large = (float) 16;
        float small = (float) 8;
        // Padding order is start, top, end, bottom: 16, 8, 16, 16 dp.
        Modifier padded = androidx.compose.foundation.layout.d_2.l(background, Dp.of(large), Dp.of(small), Dp.of(large), Dp.of(large));
        group.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Arrangement.INSTANCE.top(), Alignment.DEFAULTS.start(), group, 0);
        group.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.currentKeyHash(group, 0);
        CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> factory = node.a();
        Function3 content = LayoutKt.materializerOf(padded);
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(factory);
        } else {
            group.useNode();
        }
        Composer updater = Updater.of(group);
        Updater.set(updater, columnPolicy, node.e());
        Updater.set(updater, locals, node.g());
        Function2 setKeyHash = node.b();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(SkippableUpdater.box(SkippableUpdater.of(group)), group, 0);
        group.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        group.startReplaceableGroup(-1407448271);
        // One clickable row per related question, up to the given limit
        for (final RelatedMcq relatedMcq : kotlin.collections.CollectionsKt.take(moreRelatedMcq, limit)) {
            Modifier.a_2 companion = Modifier.Companion;
            // An 8 dp spacer precedes each row, including the first.
            SpacerKt.spacer(androidx.compose.foundation.layout.e_2.i(companion, Dp.of(small)), group, 6);
            // Card colour follows the current dark or light theme.
            Modifier card = androidx.compose.foundation.b_2.d(ClipKt.clip(androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null), RoundedCornerShapeKt.rounded(Dp.of(small))), BackgroundsKt.isDarkTheme(group, 0) ? ColorPalette.darkCardColor() : ColorPalette.lightCardColor(), null, 2, null);
            float vertical = Dp.of(14);
            // Click handling without a ripple that opens the related question
            final class NoRippleClick extends Lambda implements Function3 {
                NoRippleClick() {
                    super(3);
                }

                public final Modifier compose(Modifier $this$composed, Composer clickComposer, int clickChanged) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    clickComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, clickChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    clickComposer.startReplaceableGroup(-492369756);
                    // The interaction source is remembered, so one instance is kept across
                    // recompositions of this row.
                    Object interactionSource = clickComposer.rememberedValue();
                    if (interactionSource == Composer.a.a()) {
                        interactionSource = androidx.compose.foundation.interaction.a_2.a();
                        clickComposer.updateRememberedValue(interactionSource);
                    }
                    clickComposer.endReplaceableGroup();
                    // Each row's click handler captures its own relatedMcq, so a tap opens that
                    // item.
                    Modifier clickable = androidx.compose.foundation.e_2.c($this$composed, (InteractionSource) interactionSource, null, false, null, null, new OpenRelatedMcq(context, relatedMcq), 28, null);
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
            // The row pads the card by 16 dp horizontally and 14 dp vertically before the click
            // modifier is applied.
            Modifier rowModifier = androidx.compose.ui.c_2.b(androidx.compose.foundation.layout.d_2.j(card, Dp.of(large), vertical), null, new NoRippleClick(), 1, null);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.spaceBetween();
            Alignment.Vertical centerVertically = Alignment.DEFAULTS.centerVertically();
            group.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasurePolicy.create(spaceBetween, centerVertically, group, 54);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.currentKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 rowNode = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> rowFactory = rowNode.a();
            Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = Updater.of(group);
            Updater.set(rowUpdater, rowPolicy, rowNode.e());
            Updater.set(rowUpdater, rowLocals, rowNode.g());
            Function2 rowSetKeyHash = rowNode.b();
            // The per-row key hash is written again only on a new node or when it differs.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = relatedMcq.getTitle();
            TextStyle titleStyle = TypographyKt.titleStyle();
            TextKt.text(title, null, theme.colors(group, MaterialThemeKt.STABLE).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, group, 0, 0, 65530);
            IconKt.icon(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.qna_module.R.drawable.ic_right_arrow_thin_rounded, group, 0), "Arrow", null, 0L, group, 56, 12);
            // Closes this row's content, node and groups before the next iteration.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
        }
        // Kept so a restart reuses the modifier that was actually resolved.
        final Modifier finalModifier = rootModifier;
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        RecomposeScope scope = group.endRestartGroup();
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
                    // Restart passes the original defaults, so a missing modifier is still treated
                    // as absent.
                    MoreRelatedMcqKt.MoreRelatedMcq(moreRelatedMcq, limit, finalModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /** Opens the question page of a related question. */
    public static final class OpenRelatedMcq extends Lambda implements Function0 {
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
            // The third argument is passed as true for every related question opened from this
            // list.
            QuestionAnswersActivity.companion.start(this.context, this.relatedMcq.get_id(), true);
        }
    }
}
