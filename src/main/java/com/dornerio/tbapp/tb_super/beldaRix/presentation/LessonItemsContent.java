/*
 * Composable body for one row of the lesson list. For a given index it reads the lesson from the
 * captured list, draws a full-width LessonsCard wired to a new LessonClickAction, and then a 12 dp
 * spacer below it. The change-flag checks at the top let the composer skip the row when its scope
 * and index are unchanged.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.educator.bio.LessonsCardUiKt;

public final class LessonItemsContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {

    /**
     * Indexed directly with the item index, so it must be the same list whose size
     * RenderBeldaRixPageKt passes along with this lambda.
     */
    public final List $this_items;
    public final Context $lessonContext;
    public final String $goalId;

    public LessonItemsContent(List list, Context context, String str) {
        super(4);
        this.$this_items = list;
        this.$lessonContext = context;
        this.$goalId = str;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope LazyColumn, int index, Composer composer, int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$items");
        // When the caller's flags say nothing about the scope, the composer is asked and 4
        // (changed) or 2 (unchanged) is recorded; the next check does the same for the index with
        // 32 or 16.
        if (($changed & 14) == 0) {
            dirty = $changed | (composer.changed(LazyColumn) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 and the composer reports that it
        // is skipping; any other combination re-emits the card and the spacer.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -632812321 is the same one RenderBeldaRixPageKt uses when it wraps this
            // lambda with composableLambdaInstance.
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        LessonModel lessonModel = (LessonModel) this.$this_items.get(index);
        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // A fresh click action capturing this row's lesson is built on each composition of the
        // row, so tapping a card always opens that card's lesson.
        LessonsCardUiKt.LessonsCard(lessonModel, fillModifier, null, new LessonClickAction(lessonModel, this.$lessonContext, this.$goalId), composer, 56, 4);
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(12)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
