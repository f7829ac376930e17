/*
 * Shows one course card in search results and routes its click to the right screen. Factory
 * inflates the course item layout into a data binding and wraps it in a holder. bindWithListener
 * stores the course on the base holder and on the binding, then picks the click handler. When the
 * holder is its own handler, onCourseClicked sends courses whose first purchase entry has type
 * "goalSubs" to the super-course screen. It sends every other course through search-click
 * reporting and then to either the selling screen or the plain course screen, each through
 * SearchModule.initSearchChannel with a Triple of context, payload and action.
 */
package app.search.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.events.ProductClickedEvent;

import app.course.binding.AbstractCourseCardBinding;

import coursecards.BaseCourseViewHolder;

import analytics.EventWrapper;

import kotlin.Pair;
import kotlin.Triple;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.models.coursesCategory.PurchaseInfoData;
import com.dornerio.tbapp.models.search.SearchClickedEvent;
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle;
import com.dornerio.tbapp.search.R;
import com.dornerio.tbapp.search.SearchModule;

import de.greenrobot.event.EventBus;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolder extends BaseCourseViewHolder implements BaseCourseViewHolder.CourseClickListener {
    public final Context context;
    public final AbstractCourseCardBinding binding;
    /**
     * Screen label handed, together with the course id, to the selling screen for premium courses;
     * it plays no other part here.
     */
    public final String fromScreen;
    public static final Factory factory;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_RES;

    @Override
    public void onCourseClicked(Course course) {
        Intrinsics.checkNotNullParameter(course, "course");
        // A course counts as a goal-subscription course only when its purchase list is non-empty
        // and the first entry's type is "goalSubs"; an empty list goes to the else branch.
        if (!course.getPurchaseInfo().isEmpty() && Intrinsics.areEqual("goalSubs", ((PurchaseInfoData)course.getPurchaseInfo().get(0)).getType())) {
            PurchaseInfoData purchaseInfo = (PurchaseInfoData)CollectionsKt.getOrNull(course.getPurchaseInfo(), 0);
            // If the first entry or its id is null, the click does nothing: no event is posted and
            // no screen opens.
            if (purchaseInfo != null) {
                String id = purchaseInfo.getId();
                if (id != null) {
                    // The bundle carries the purchase id, the course id and the fixed source label
                    // "Global Search".
                    DalteViaActivityBundle bundle = new DalteViaActivityBundle(id, course.get_id(), "Global Search");
                    SearchModule searchModule = SearchModule.INSTANCE;
                    searchModule.initSearchChannel(new Triple<>(this.getBinding().getRoot().getContext(), bundle, SearchModule.SearchAction.START_SUPER_COURSE_ACTIVITY));
                }
            }
        } else {
            // The search click is reported only when both search id and search page are set;
            // premium courses are labelled "SelectCourse", all others "LearnCourse".
            if (course.getSearchId() != null && course.getSearchPage() != null) {
                String sourceName = course.isPremium() ? "SelectCourse" : "LearnCourse";
                EventBus.getDefault().post(new SearchClickedEvent(String.valueOf(course.getSearchId()), course.get_id(), course.getTitles(), String.valueOf(course.getSearchPage()), this.getLayoutPosition(), sourceName));
            }

            // Premium clicks are tracked before the selling screen opens, and that screen gets
            // only the course id and fromScreen, not the Course object.
            if (course.isPremium()) {
                this.onPremiumCourseClicked(course);
                SearchModule.INSTANCE.initSearchChannel(new Triple<>(this.context, new Pair<>(course.get_id(), this.fromScreen), SearchModule.SearchAction.START_COURSE_SELLING_ACTIVITY));
            } else {
                SearchModule searchModule = SearchModule.INSTANCE;
                searchModule.initSearchChannel(new Triple<>(this.context, course, SearchModule.SearchAction.START_COURSE_ACTIVITY));
            }
        }
    }

    public final void bindWithListener(BaseCourseViewHolder.CourseClickListener listener, Course course) {
        Intrinsics.checkNotNullParameter(course, "course");
        super.setCourseData(course);
        // The position stored on the course is the adapter position at bind time, so it is
        // refreshed on every rebind.
        course.setPosition(this.getBindingAdapterPosition());
        this.getBinding().setCourse(course);
        // With no listener passed, clicks in the layout land on this holder's own onCourseClicked.
        if (listener != null) {
            this.getBinding().setHandler(listener);
        } else {
            this.getBinding().setHandler(this);
        }

    }

    public final void trackProductClicked(Course course) {
        ProductClickedEventAttributes attributes = new ProductClickedEventAttributes();
        attributes.setProductName(course.getTitles());
        attributes.setProductId(course.get_id());
        // Source and list title are fixed, so every product click from this holder is reported
        // under the same labels whatever the search page.
        attributes.setSource("LearnCourse");
        attributes.setPosition(this.getBindingAdapterPosition());
        attributes.setCost(String.valueOf(course.getCost()));
        attributes.setListTitle("PopularCourses");
        attributes.setOldPrice(course.getOldCost());
        attributes.setScreen(course.getScreen());
        ProductClickedEvent event = new ProductClickedEvent(attributes, false);
        Analytics.trackEvent(event, this.itemView.getContext());
    }

    public final void onPremiumCourseClicked(Course course) {
        this.trackProductClicked(course);
        String searchPage = course.getSearchPage();
        // Only these two search page values post a wrapped event; any other page, or a null page,
        // gets the product-click analytics alone.
        if (Intrinsics.areEqual(searchPage, "IndividualCoursesSearchPage")) {
            EventBus.getDefault().post(new EventWrapper(course, "search_course_click"));
        } else if (Intrinsics.areEqual(searchPage, "AllResultsPage")) {
            EventBus.getDefault().post(new EventWrapper(course, "search"));
        }

    }

    public static final int getLayoutRes() {
       return LAYOUT_RES;
    }

    @Override
    public AbstractCourseCardBinding getBinding() {
        return this.binding;
    }

    static {
        LAYOUT_RES = R.layout.course_item;
    }

    public CourseViewHolder(Context context, AbstractCourseCardBinding binding, String fromScreen) {
        // Java runs super first; the checks that follow touch only the parameters.
        super(context, binding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        this.context = context;
        this.binding = binding;
        this.fromScreen = fromScreen;
    }

    static {
        Factory instance = new Factory((DefaultConstructorMarker)null);
        factory = instance;
        SPAN_COUNT = 8;
    }

    public static final class Factory {

        public final CourseViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup, String fromScreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
            // attachToParent is false because the RecyclerView adds the item view itself; the
            // result is cast to the course card binding type.
            AbstractCourseCardBinding binding = (AbstractCourseCardBinding)DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CourseViewHolder(context, binding, fromScreen);
        }

        public Factory() {
        }

        // synthetic constructor
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return CourseViewHolder.getLayoutRes();
        }
    }
}
