/*
 * Card for a past, closed batch in a RecyclerView list. bind loads the course logo, shows the
 * title, and writes a closing-date line, the course name and a label that sums up live classes and
 * mock tests. It then sets a debounced click on the card that opens the course screen for the
 * batch's class id. The holder keeps the screen name given at construction and forwards it on that
 * click. The companion offers only getLayoutId, so the holder is built directly from a binding and
 * a screen name.
 */
package app.select.viewholders;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatchResponse;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.databinding6.CourseCardBaseBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;
import android.view.View;

public final class PreviousBatchViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final CourseCardBaseBinding binding;
    public final String fromScreen;
    public static final int LAYOUT_ID = com.dornerio.tbapp.select.R.layout.item_our_previous_successful_batches;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return PreviousBatchViewHolder.LAYOUT_ID;
        }
    }

    public PreviousBatchViewHolder(CourseCardBaseBinding courseCardBaseBinding, String str) {
        super(courseCardBaseBinding.getRoot());
        this.binding = courseCardBaseBinding;
        this.fromScreen = str;
    }

    public final void bind(OurSuccessfulBatchResponse ourSuccessfulBatchResponse) {
        // Prepends "https:" to the logo value before loading, so the stored value is used as the
        // rest of an https URL.
        Glide.with(this.itemView.getContext()).load("https:" + ourSuccessfulBatchResponse.getCourseLogo()).into(this.binding.courseLogo);
        this.binding.courseTitle.setVisibility(View.VISIBLE);
        TextView textView = this.binding.enrollOver;
        String closedOn = DateUtil.companion.formatDayMonthYear(ourSuccessfulBatchResponse.getCourseEnrollmentOverDate());
        // Throws if the formatter returns null, so bind fails rather than showing the text "null"
        // after the closing-date prefix.
        Intrinsics.checkNotNull(closedOn);
        textView.setText("Batch closed on " + closedOn);
        this.binding.courseSubHeading.setText(ourSuccessfulBatchResponse.getCourseName());
        // The label has up to two parts, each added only when its count is non-null and positive.
        // For example, 12 live and 5 mock give "12 <live classes> | 5 <mock tests>", 0 live and 5
        // mock give "5 <mock tests>", and both missing leaves it empty.
        String str = "";
        if (ourSuccessfulBatchResponse.getLiveTestCount() != null) {
            int intValue = ourSuccessfulBatchResponse.getLiveTestCount().intValue();
            if (intValue > 0) {
                str = intValue + " " + this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.title_live_classes);
            }
        }
        if (ourSuccessfulBatchResponse.getMockTestCount() != null) {
            int intValue2 = ourSuccessfulBatchResponse.getMockTestCount().intValue();
            if (intValue2 > 0) {
                // The separator is added only when a live-class part is already present.
                if (str.length() > 0) {
                    str = str + " | " + intValue2 + " " + this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mock_tests);
                } else {
                    str = intValue2 + " " + this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mock_tests);
                }
            }
        }
        // Always set, even when empty, so a recycled card does not keep the previous batch's
        // label.
        this.binding.courseLabel.setText(str);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        MaterialCardView materialCardView = this.binding.courseCard;
        // Opens the course selling screen for this batch
        final class OpenVelviRa extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                VelviRaActivity.Launcher companion = VelviRaActivity.Launcher;
                Context context = PreviousBatchViewHolder.this.getBinding().getRoot().getContext();
                // The skilled-course flag stays at its default, false; the screen name passed in
                // is forwarded for the target screen.
                companion.startCourse(context, ourSuccessfulBatchResponse.getClassId(), false, false, PreviousBatchViewHolder.this.getFromScreen());
            }

            public OpenVelviRa() {
                super(0);
            }
        }
        // The interval argument is left at its default; only the click action is supplied.
        ViewClickUtils.setDebouncedClickListener$default(materialCardView, 0L, new OpenVelviRa(), 1, null);
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Accessors that the click action uses to reach the root context and the screen name.
     */
    public final CourseCardBaseBinding getBinding() {
        return this.binding;
    }

    public final String getFromScreen() {
        return this.fromScreen;
    }
}
