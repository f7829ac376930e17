/*
 * Shows a list of lessons as a horizontal lazy row of lesson cards inside a Compose restart group.
 * The function resolves its defaulted color and start padding, lays out the row, and hands the row
 * a content lambda that registers one item per lesson. Each item's content type comes from
 * LessonItemAccessor and its body from LessonItemContent. After the group closes, it registers a
 * restart lambda so Compose can run the whole function again with the same arguments.
 */
package com.dornerio.tbapp.base_tb_super.freelessonscompose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import composeui.LayoutValues;
import composeui.PageValues;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class RenderBeldaRixCardKt {

    public static final void RenderBeldaRixCards(List<LessonModel> lessons, long backgroundColor, float startPadding, Function1<? super LessonModel, Unit> onClick,
                                                    Composer composer, int changed, int defaultFlags) {
        // Opens the restart group that endRestartGroup below closes; the two calls must stay
        // paired, so no return may be added between them.
        composer = composer.startRestartGroup(976438823);
        // Bits 2 and 4 of defaultFlags mark omitted arguments that take their defaults
        long color = (defaultFlags & 2) != 0 ? PageValues.transparent() : backgroundColor;
        // With bit 4 set, the passed startPadding is ignored and 16 dp is used.
        float padding = (defaultFlags & 4) != 0 ? LayoutValues.dp(16) : startPadding;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(976438823, changed, -1, "com.dornerio.tbapp.base_tb_super.freelessonscompose.RenderBeldaRixCards (RenderBeldaRixCard.kt:16)");
        }
        // Fills the lazy row with one card per lesson
        final class LessonsRowContent extends Lambda implements Function1 {
            LessonsRowContent() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                invoke((LazyListScope) scope);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope lazyRowScope) {
                NullItemContentType contentType = NullItemContentType.INSTANCE;
                // The item count is lessons.size() and no key is given; the item content is
                // wrapped with the same group key that LessonItemContent uses for its trace event.
                lazyRowScope.items(lessons.size(), null, new LessonItemAccessor(contentType, lessons),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LessonItemContent(lessons, onClick, changed)));
            }
        }
        // The row's padding is the resolved start padding, 0 top, 16 dp end and 0 bottom, with 16
        // dp between cards.
        LazyDslKt.LazyRow(LayoutValues.background(Modifier.Companion, color), null, PageValues.paddingValues(padding, 0.0f, LayoutValues.dp(16), 0.0f), false, LayoutValues.spacedBy(LayoutValues.dp(16)), null, null, false, new LessonsRowContent(), composer, 24576, 234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the already resolved color and padding, but defaultFlags
            // is passed again, so any default bit still set resolves that value to its default
            // again on restart.
            final long scopeColor = color;
            final float scopePadding = padding;
            // Re-runs this composable with the same arguments when its scope is invalidated
            final class RenderBeldaRixCardsRestart extends Lambda implements Function2 {
                RenderBeldaRixCardsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((Composer) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    RenderBeldaRixCards(lessons, scopeColor, scopePadding, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            scope.updateScope(new RenderBeldaRixCardsRestart());
        }
    }

}
