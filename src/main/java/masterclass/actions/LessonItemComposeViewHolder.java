/*
 * Shows one lesson row in a RecyclerView by hosting Jetpack Compose content in a ComposeView
 * instead of an inflated layout. The factory builds a bare ComposeView from the parent's context,
 * and bind replaces that view's content each time the holder is reused. The composed tree wraps
 * the app theme around a lesson card that receives the lesson's name, start time and class type,
 * plus a click callback that passes the bound item to the listener.
 */
package masterclass.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.liveclass.card.MasterclassLessonCardKt;
import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import kotlin.Unit;


import listeners.LessonClickListener;

/**
 * Holds only the ComposeView; all per-item data is captured by the lambdas created in bind, so the
 * holder keeps no model reference of its own between binds.
 */
public final class LessonItemComposeViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();
    public final ComposeView composeView;

    public static final class Factory {
        public Factory() {}

        public final LessonItemComposeViewHolder create(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            // The view is created with no attribute set and the default style, and it is not added
            // to the parent here; RecyclerView attaches item views itself.
            ComposeView view = new ComposeView(context, null, 0);
            return new LessonItemComposeViewHolder(view);
        }


    }

    public LessonItemComposeViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    public final void bind(final MasterclassUILessonItem data, final LessonClickListener listener) {
        // Calling setContent again on a recycled holder replaces the earlier composition, so the
        // lambdas below capture the data and listener of the latest bind.
        this.composeView.setContent((Function2) c_2.c(-1283738910, true, new Function2() {

            @Override
            public Object invoke(Object p1, Object p2) {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Compose skip check: when the changed flags report no changed inputs and the
                // composer is skipping, skipToGroupEnd skips this group instead of recomposing it.
                if ((changed & 11) != 2 || !composer.getSkipping()) {

                    // Tracing runs only while a composition trace is in progress, and each
                    // traceEventStart is paired with the traceEventEnd after the content.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1283738910, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.lessonAndVideo.viewHolders.MasterclassVideoPreviousLessonsViewHolder.bind.<anonymous>.<anonymous> (MasterclassVideoPreviousLessonsViewHolder.kt:28)");
                    }

                    BaseThemeKt.AppTheme((Function2) c_2.b(composer, -1844874907, true, new Function2() {
                        @Override
                        public Object invoke(Object p1, Object p2) {
                            Composer composer = (Composer) p1;
                            int changed = ((Number) p2).intValue();
                            if ((changed & 11) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1844874907, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.lessonAndVideo.viewHolders.MasterclassVideoPreviousLessonsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (MasterclassVideoPreviousLessonsViewHolder.kt:29)");
                                }

                                Modifier modifier = e_2.z(e_2.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);

                                String lessonName = data.getLessonName();
                                // A null lesson name or start time becomes an empty string, so the
                                // card is never handed null text.
                                String name = lessonName != null ? lessonName : "";

                                String startTime = data.getStartTime();
                                String time = startTime != null ? startTime : "";

                                MasterclassLessonCardKt.MasterclassLessonCardWithDateUI(modifier, name, time, data.getClassType(), new Function0() {
                                    @Override
                                    public Object invoke() {
                                        // With a null listener a tap does nothing; otherwise the
                                        // whole bound item, not just an ID, goes to onLessonClick.
                                        if (listener != null) {
                                            listener.onLessonClick(data);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                }, composer, 6);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                            } else {
                                composer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }));
    }

}
