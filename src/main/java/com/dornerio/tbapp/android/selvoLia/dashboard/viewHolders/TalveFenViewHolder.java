/*
 * Hosts the upcoming-classes section in a RecyclerView row backed by a single ComposeView.
 * Companion.create builds that view from the parent's context and wraps it in a holder. bind then
 * sets the view's content to the themed section lambda, carrying the list, course id, view model,
 * course name and the view itself. The view is the holder's item view and its only state.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TalveFenViewHolder extends RecyclerView.ViewHolder {

    public final static int $stable = ComposeView.$stable;
    @NotNull
    private final ComposeView composeView;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TalveFenViewHolder create(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            final ComposeView view = new ComposeView(
                    context, null, 0, 6,
                    null
            );

            return new TalveFenViewHolder(view);
        }
    }

    /**
     * list has no null check: a null list renders a section with no title and no row, while the
     * other three arguments must be non-null. Each call replaces the view's previous content, so a
     * recycled holder shows only the latest data.
     */
    public final void bind(final List<DailyScheduleClass.ModuleEntity> list, @NotNull final String courseId, @NotNull final SelvoLiaDashboardViewModel viewModel, @NotNull final String courseName) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        final ComposeView view = this.composeView;
        view.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        -1431241979, true,
                        new TalveFenViewHolder$bind$1$1(list, viewModel, courseId, courseName, view)
                )
        );
    }

    public TalveFenViewHolder(@NotNull ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
    }

    @NotNull
    public final ComposeView getComposeView() {
        return this.composeView;
    }

}
