/*
 * Binds one promoted scholarship course card inside a RecyclerView and starts the course flow when
 * the card is tapped. The Companion inflates the card layout with data binding and keeps the
 * screen name the holder was created for. Each bind call reads the Course inside a
 * ScholarshipPopularCourse and fills in the title, the start-day label and three optional count
 * labels. It then tints the card from the course colour, loads the faculty image and replaces the
 * click listener. A tap sends two analytics events, then passes the course id and the stored
 * screen name to VelviRaModule.
 */
package app.scholarship.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ProductClickedEvent;
import app.analytics.events.SelectScreenClickEvent;

import kotlin.Pair;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.base.utils.Bgutils;
import com.dornerio.tbapp.models.course.allCourses.ScholarshipPopularCourse;
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.scholarship_module.R;

import app.ui.dimens.AppViewUtils;

import velvira.VelviRaModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.PopularCoursesBinding;

public final class ScholarshipCoursePromotionViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    /**
     * Generated views of the card layout; every bind step reads and writes through this one
     * binding.
     */
    public final PopularCoursesBinding binding;
    /**
     * Name of the screen that created this holder, fixed at construction and sent with the start
     * parameters on every card tap.
     */
    public final String fromScreen;

    public ScholarshipCoursePromotionViewHolder(PopularCoursesBinding binding, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromScreen = fromScreen;
    }

    /**
     * Rebinds a recycled view. The count labels are hidden first and made visible again only when
     * the current course has a non-zero count.
     */
    public final void bind(ScholarshipPopularCourse scholarshipPopularCourse) {
        Intrinsics.checkNotNullParameter(scholarshipPopularCourse, "scholarshipPopularCourse");

        // The same Course object feeds the listener, the labels, the colours and the image, so all
        // of them describe one course.
        final Course course = scholarshipPopularCourse.getClasses();
        // The listener is replaced on every bind, so a recycled card always opens the course it
        // currently shows and not an earlier one.
        setClickListener(course);

        binding.courseTitle.setText(course.getTitles());

        String days_left = course.getClassProperties().getClassType().getStartsInDays();
        // A null value is turned into an empty string so that one length check covers both "no
        // value" and "empty value".
        if (days_left == null) days_left = "";

        if (days_left.length() == 0) {
            binding.startsIn.setVisibility(View.GONE);
        } else {
            binding.startsIn.setVisibility(View.VISIBLE);

            // The value must be a plain decimal integer, or parseInt throws NumberFormatException.
            // For example "3" gives 3 and takes the plural branch, while "0" takes the "starts
            // today" branch.
            final int number = Integer.parseInt(days_left);

            String startsIn;

            if (number == 0) {
                startsIn = binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.starts_today);
            } else {
                // The first number chooses the plural form for the locale and the second fills the
                // format argument, so 3 becomes the three-days text and 1 becomes the singular
                // form.
                startsIn = binding.getRoot().getContext().getResources().getQuantityString(
                        com.dornerio.tbapp.resource_module.R.plurals.starts_in_x_days,
                        number,
                        number
                );
            }

            binding.startsIn.setText(startsIn);
        }

        binding.notesCount.setVisibility(View.GONE);
        Number notes = course.getNotesCount();
        if (notes != null) {
            // Fractional counts are cut down by intValue, so 12.9 shows as "12+ ". Zero and null
            // leave the label hidden.
            int notesCount = notes.intValue();
            if (notesCount != 0) {
                binding.notesCount.setText(notesCount + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.notes));
                binding.notesCount.setVisibility(View.VISIBLE);
            }
        }

        binding.lessonsCount.setVisibility(View.GONE);
        // Same pattern as the notes label: a null or zero question count keeps lessonsCount
        // hidden, and any other count is cut to an int and shown with a "+" suffix.
        Number questions = course.getQuestionsCount();
        if (questions != null) {
            int questionsCount = questions.intValue();
            if (questionsCount != 0) {
                binding.lessonsCount.setText(questionsCount + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.questions));
                binding.lessonsCount.setVisibility(View.VISIBLE);
            }
        }

        binding.liveClassCount.setVisibility(View.GONE);
        // Same pattern for live classes: for example a count of 5 shows "5+ " followed by the
        // live_class string, and 0 or null leaves the label hidden.
        Number class_count = course.getLiveClassCount();
        if (class_count != null) {
            int liveClassCount = class_count.intValue();
            if (liveClassCount != 0) {
                binding.liveClassCount.setText(liveClassCount + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_class));
                binding.liveClassCount.setVisibility(View.VISIBLE);
            }
        }

        applyCardColors(course);
        loadFacultyImage(course);
    }

    /**
     * The lambda captures the course passed to this call, and onCardClicked receives this holder,
     * the course and the tapped view.
     */
    public final void setClickListener(Course course) {
        binding.popularCourses.setOnClickListener(view -> {
            onCardClicked(ScholarshipCoursePromotionViewHolder.this, course, view);
        });
    }

    public final void applyCardColors(Course paramCourse) {
        Intrinsics.checkNotNullParameter(paramCourse, "course");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other string, so a bad course colour fails the whole
        // bind.
        final int cardColor = android.graphics.Color.parseColor(paramCourse.getClassProperties().getColor());
        // The text colour is not stored separately; it is always derived from the card colour, so
        // both change together.
        final int textColor = Bgutils.Companion.darkenColor(cardColor);
        // Three view ids from the shared resource module are handed to the background helper
        // together with both colours.
        final int[] arrayOfInt = {
                com.dornerio.tbapp.resource_module.R.id.small_circle_item,
                com.dornerio.tbapp.resource_module.R.id.big_circle_item,
                com.dornerio.tbapp.resource_module.R.id.card_bg_item
        };

        final Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        final ConstraintLayout constraintLayout = binding.popularCourses;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.popularCoursesCl");

        Bgutils.Companion.applySelectCourseBackground(context, constraintLayout, cardColor, textColor, arrayOfInt);
    }

    /**
     * A null image URL skips loading completely and clears any image a recycled row showed
     * before.
     */
    public final void loadFacultyImage(Course course) {
        String facultiesImage = course.getClassInfo().getFacultiesImage();
        if (facultiesImage != null) {
            final AppViewUtils utils = AppViewUtils.instance;

            String url = utils.ensureHttpsUrl(facultiesImage);

            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

            ImageView imageView = binding.faculties;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.facultiesIv");

            // The image is loaded into the faculties view using the root view's context.
            utils.loadBannerImage(context, url, imageView);
        } else {
            binding.faculties.setImageDrawable(null);
        }
    }

    /**
     * Builds a product-click event from the course's title, id, cost, old cost and screen, with
     * fixed type and category strings.
     */
    public final void trackProductClick(Course course) {
        ProductClickedEventAttributes productClickedEventAttributes = new ProductClickedEventAttributes();
        productClickedEventAttributes.setProductName(course.getTitles());
        productClickedEventAttributes.setProductId(course.get_id());
        productClickedEventAttributes.setProductType("SelectCourse");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no settled
        // adapter position, and that value is then sent as is.
        productClickedEventAttributes.setPosition(getAdapterPosition());
        productClickedEventAttributes.setProductCost(course.getCost());
        productClickedEventAttributes.setProductOldCost(course.getOldCost());
        productClickedEventAttributes.setScreen(course.getScreen());
        productClickedEventAttributes.setCategory("SelectCourses");
        ProductClickedEvent productClickedEvent = new ProductClickedEvent(productClickedEventAttributes, true);
        Analytics.trackEvent(productClickedEvent, itemView.getContext());
    }

    public final void trackScreenClick(Course course) {
        SelectScreenClickEventAttributes screenClickEventAttributes = new SelectScreenClickEventAttributes();
        screenClickEventAttributes.setGlobalCategory("SelectCourseGlobal");
        // Each category id joins a fixed prefix and the course id with "~", so a course id "abc"
        // gives "SelectCourseGlobal~abc" here and "SelectCourseInternal~abc" below.
        screenClickEventAttributes.setGlobalCategoryId("SelectCourseGlobal~" + course.get_id());
        screenClickEventAttributes.setProductName(course.getTitles());
        screenClickEventAttributes.setInternalCategory("SelectCourseInternal");
        screenClickEventAttributes.setInternalCategoryId("SelectCourseInternal~" + course.get_id());
        SelectScreenClickEvent selectScreenClickEvent = new SelectScreenClickEvent(screenClickEventAttributes);
        Analytics.trackEvent(selectScreenClickEvent, itemView.getContext());
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one
         * that the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a holder for the given screen name and checks that all three arguments are
         * non-null, throwing NullPointerException otherwise.
         */
        public final ScholarshipCoursePromotionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, String fromScreen) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");

            // attachToParent is false because RecyclerView attaches item views itself; attaching
            // here would add the view to the parent twice.
            final PopularCoursesBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);

            return new ScholarshipCoursePromotionViewHolder(binding, fromScreen);
        }


        public final int getLayoutRes() {
            return ScholarshipCoursePromotionViewHolder.getLayoutRes();
        }

    }

    public static final int spanCount = 8;

    /**
     * Layout resource used for inflation, read through the static getter and the Companion getter.
     */
    public static final int layoutRes = R.layout.scholarship_course_promotion_card;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Static handler for card taps; it works only through the holder passed in, using its binding,
     * its screen name and its tracking methods.
     */
    public static final void onCardClicked(
            ScholarshipCoursePromotionViewHolder viewHolder,
            Course paramCourse,
            View paramView
    ) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(paramCourse, "$course");

        /*Track AS Course Card click event */
        viewHolder.trackProductClick(paramCourse);
        viewHolder.trackScreenClick(paramCourse);

        // Both analytics events are sent before this point, so they are recorded even if starting
        // the course flow fails afterwards. Only the course id and the stored screen name vary
        // between taps, and every other argument is a fixed value.
        VelviRaStartParams params = new VelviRaStartParams(
                paramCourse.get_id(),
                false,
                null,
                false,
                viewHolder.fromScreen,
                null,
                null,
                false,
                false,
                false
        );
        // The module receives the card's context paired with the parameters.
        VelviRaModule.INSTANCE.initScholarshipChannel(
                new Pair<>(viewHolder.binding.getRoot().getContext(), params)
        );
    }


}
