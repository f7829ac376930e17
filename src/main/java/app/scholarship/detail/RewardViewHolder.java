/*
 * Shows one reward card whose layout is inflated by the nested factory, and makes its image open a
 * course when tapped. bind loads the item's image if it has one, then sets a debounced click
 * listener on that same image view. On a tap the listener sends a product-click event and a
 * select-click event in that order, then starts the scholarship channel with the course id and the
 * card's context. Both event methods read the holder's adapter position and item context at send
 * time rather than at bind time.
 */
package app.scholarship.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ProductClickedEvent;
import app.analytics.events.SelectScreenClickEvent;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams;
import com.dornerio.tbapp.models.scholarshipTest.marketing.RewardMarketing;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;

import kotlin.Pair;
import kotlin.Unit;

import scholarship.ScholarshipModule;
import scholarship.binding.LessonItemPracticeBinding;

public final class RewardViewHolder extends RecyclerView.ViewHolder {
    public final LessonItemPracticeBinding binding;
    public static final int SPAN_COUNT = 8;
    public final static RewardFactory FACTORY = new RewardFactory();

    public RewardViewHolder(LessonItemPracticeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(RewardMarketing result) {
        // With no image URL the load is skipped and the image view is left as it is.
        if (result.getImage() != null) {
            AppViewUtils appViewUtils = AppViewUtils.instance;
            Context context = this.itemView.getContext();
            ImageView imageView = this.binding.scholarshipWorthImageIv;
            appViewUtils.loadImageWithDefaultScheme(context, imageView, result.getImage(),
                    com.dornerio.tbapp.resource_module.R.drawable.bg_grey_placeholder);
        }
        // Kept in a final local so the click lambda can use it; the course id, name and costs are
        // read from it when the tap happens, not when the card is bound.
        final TestSeriesSectionTest test = result.getTest();
        ImageView imageView = this.binding.scholarshipWorthImageIv;
        // the trailing mask and marker leave the debounce settings at their defaults
        ViewClickUtils.setDebouncedClickListener$default(imageView, 0L, () -> {
            // Analytics go out before navigation, so both events are recorded even if starting the
            // channel moves the user away.
            sendProductClick(test.getCourseId(), test.getCourseName(), test.getCost(), test.getOldCost());
            sendSelectClick(test.getCourseId(), test.getCourseName());
            // The course id is the only value taken from the item; every other argument is a fixed
            // literal.
            VelviRaStartParams params = new VelviRaStartParams(test.getCourseId(), false, null, false,
                    "Scholarship Detail", null, null, false, false, false, 1004, null);
            // The context comes from the binding root when the tap happens, so it belongs to the
            // view that was actually tapped.
            ScholarshipModule.INSTANCE.initScholarshipChannel(new Pair<>(getBinding().getRoot().getContext(), params));
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final void sendProductClick(String courseId, String courseName, int cost, int oldCost) {
        ProductClickedEventAttributes productClickedEventAttributes = new ProductClickedEventAttributes();
        productClickedEventAttributes.setProductName(courseName);
        productClickedEventAttributes.setProductId(courseId);
        productClickedEventAttributes.setClickAction("SelectCourse");
        // getAdapterPosition is read at send time; RecyclerView returns NO_POSITION (-1) if the
        // item is no longer in the adapter.
        productClickedEventAttributes.setPosition(getAdapterPosition());
        productClickedEventAttributes.setCost(cost);
        productClickedEventAttributes.setOldCost(oldCost);
        productClickedEventAttributes.setScreenName("Scholarship Details");
        productClickedEventAttributes.setCategory("SelectCourses");
        Analytics.trackEvent(new ProductClickedEvent(productClickedEventAttributes, false), this.itemView.getContext());
    }

    public final void sendSelectClick(String courseId, String courseName) {
        SelectScreenClickEventAttributes selectScreenClickEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenClickEventAttributes.setScreenName("SelectCourseGlobal");
        // The id is the fixed prefix plus the course id; for example "c42" gives
        // "SelectCourseGlobal~c42", and a null id becomes "SelectCourseGlobal~null" through string
        // concatenation.
        selectScreenClickEventAttributes.setElementId("SelectCourseGlobal~" + courseId);
        selectScreenClickEventAttributes.setElementName(courseName);
        selectScreenClickEventAttributes.setSection("SelectCourseInternal");
        selectScreenClickEventAttributes.setSectionId("SelectCourseInternal~" + courseId);
        Analytics.trackEvent(new SelectScreenClickEvent(selectScreenClickEventAttributes), this.itemView.getContext());
    }

    public final LessonItemPracticeBinding getBinding() {
        return binding;
    }

    public static final class RewardFactory {
        public RewardFactory() {
        }

        /**
         * attachToParent is false because RecyclerView attaches the item view itself; the cast
         * requires this layout's generated binding to be LessonItemPracticeBinding, or it throws
         * ClassCastException.
         */
        public final RewardViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_worth_placeholder_item, viewGroup,
                    false);
            return new RewardViewHolder((LessonItemPracticeBinding) inflate);
        }
    }
}
