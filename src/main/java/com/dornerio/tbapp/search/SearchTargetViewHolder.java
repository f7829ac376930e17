/*
 * Binds a search Target to a card row that shows the target's title, a formatted count of students
 * preparing, and its logo or a default logo. A tap posts search analytics events, depending on the
 * target's search fields and search page, and then asks SearchModule's channel to open the exam
 * screen for the target's id. The nested factory inflates search_target_item through data binding
 * and passes the context on to the holder.
 */
package com.dornerio.tbapp.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventWrapper;

import app.search.binding.CourseCardBaseBinding;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.models.search.SearchClickedEvent;

import de.greenrobot.event.EventBus;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTargetViewHolder extends RecyclerView.ViewHolder {
    public static final SearchTargetViewHolderFactory Companion = new SearchTargetViewHolderFactory((DefaultConstructorMarker) null);
    /**
     * This is the layout the factory inflates, and getItemLayoutRes returns it.
     */
    public static final int ITEM_LAYOUT_RES = R.layout.search_target_item;
    public static final int ITEM_SPACING = 8;
    public final CourseCardBaseBinding binding;
    public final Context context;

    public SearchTargetViewHolder(CourseCardBaseBinding binding, Context context) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }

    public final void bind(Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Properties and stats are read without checks, so any target bound here needs both.
        String logo = target.getProperties().getLogo();
        String id = target.get_id();
        int studentCount = target.getStats().getStudentCount();
        String format = study.module.config.CountFormatter.INSTANCE.format(studentCount);
        this.binding.heading.setText(target.getProperties().getTitle());
        // The label is the formatted count followed by " Students Preparing".
        this.binding.subHeading.setText(format + " Students Preparing");
        // With no logo, no image is loaded; the icon shows the default logo instead.
        if (logo != null) {
            // The same drawable serves as the default passed to the loader when a logo URL exists.
            ImageUtils.Companion.loadImage(this.context, this.binding.icon, logo, com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark);
        } else {
            this.binding.icon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark);
        }
        // The id is read at bind time and captured, so the click opens the id of the target bound
        // at that moment.
        this.binding.card.setOnClickListener(view -> onCardClicked(target, this, id, view));
    }

    public static final void onCardClicked(Target $searchTarget, SearchTargetViewHolder this$0, String $examId, View it) {
        Intrinsics.checkNotNullParameter($searchTarget, "$target");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($examId, "$examId");
        // The search click event is posted only when both the search id and the search page are
        // set. Both values go through String.valueOf, and the layout position records where in the
        // list the card was tapped, under the fixed category "Exams".
        if (!($searchTarget.getSearchId() == null || $searchTarget.getSearchPage() == null)) {
            EventBus.getDefault().post(new SearchClickedEvent(String.valueOf($searchTarget.getSearchId()), $searchTarget.get_id(), $searchTarget.getProperties().getTitle(), String.valueOf($searchTarget.getSearchPage()), this$0.getLayoutPosition(), "Exams"));
        }
        // This runs whether or not the search click event was posted.
        this$0.trackSearchClick($searchTarget);
        // The exam screen is requested only after the analytics events have been posted.
        SearchModule.INSTANCE.initSearchChannel(new Triple<>(this$0.context, $examId, SearchModule.SearchAction.START_EXAM_SCREEN_ACTIVITY));
    }

    /**
     * Posts at most one event: search_target_click on IndividualTargetSearchPage, search on
     * AllResultsPage, and nothing for any other page or a null page.
     */
    public final void trackSearchClick(Target $this$trackSearchClick) {
        String searchPage = $this$trackSearchClick.getSearchPage();
        if (Intrinsics.areEqual((Object) searchPage, (Object) "IndividualTargetSearchPage")) {
            EventBus.getDefault().post(new EventWrapper($this$trackSearchClick, "search_target_click"));
        } else if (Intrinsics.areEqual((Object) searchPage, (Object) "AllResultsPage")) {
            EventBus.getDefault().post(new EventWrapper($this$trackSearchClick, "search"));
        }
    }

    public static final class SearchTargetViewHolderFactory {
        public SearchTargetViewHolderFactory() {
        }

        public SearchTargetViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself.
         */
        public final SearchTargetViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            CourseCardBaseBinding binding = (CourseCardBaseBinding) DataBindingUtil.inflate(inflater, getItemLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SearchTargetViewHolder(binding, context);
        }

        public final int getItemLayoutRes() {
            return SearchTargetViewHolder.ITEM_LAYOUT_RES;
        }
    }
}
