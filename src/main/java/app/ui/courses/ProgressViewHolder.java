/*
 * Row holder for an enrolled class that shows its title, its progress and either the next live
 * class status or a countdown, and opens SelvoLiaActivity on click. create inflates
 * course_progress_item. bind fills the row and picks the click handler, falling back to this
 * holder when no listener is given. updateTimeLeft writes the remaining minutes and seconds into
 * the next_live_video_in text; dateFormat is rewritten on each of those calls.
 */
package app.ui.courses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.courses.allcourses.EnrolledClassClickListener;
import app.databinding2.EnrolledCourseBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity;
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.course.allCourses.Classes;
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;

import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import android.view.View;

public final class ProgressViewHolder extends RecyclerView.ViewHolder implements EnrolledClassClickListener {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public static final int layoutRes;
    public final EnrolledCourseBinding binding;
    /**
     * Starts empty and becomes the "%02d m %02d s" pattern on the first updateTimeLeft call, the
     * only method that reads it.
     */
    public String dateFormat;

    public ProgressViewHolder(EnrolledCourseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.dateFormat = "";
    }

    /**
     * Requires a class id: checkNotNull fails when either the Classes object or its id is null.
     * The id and titles travel in the bundle to SelvoLiaActivity, which is started from the row's
     * context.
     */
    @Override
    public void onEnrolledClassClick(EnrolledClassData enrolledClassData) {
        Intrinsics.checkNotNullParameter(enrolledClassData, "enrolledClassData");
        Context context = this.binding.getRoot().getContext();
        Classes classes = enrolledClassData.getClasses();
        String classId;
        if (classes != null) {
            classId = classes.get_id();
        } else {
            classId = null;
        }
        Intrinsics.checkNotNull(classId);
        SelvoLiaBundle bundle = new SelvoLiaBundle(classId, enrolledClassData.getClasses().getTitles());
        SelvoLiaActivity.Launcher launcher = SelvoLiaActivity.Launcher;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        launcher.start(context, bundle);
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ProgressViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Not attached to viewGroup here; RecyclerView adds the row when it is laid out.
            EnrolledCourseBinding binding = (EnrolledCourseBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            ProgressViewHolder.Companion companion = ProgressViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ProgressViewHolder(binding);
        }

        public final int getLayoutId() {
            return ProgressViewHolder.getLayoutRes();
        }
    }

    /**
     * context serves only to resolve the status string; the listener may be null.
     */
    public final void bind(Context context, EnrolledClassClickListener enrolledClassClickListener, EnrolledClassData enrolledClassData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(enrolledClassData, "enrolledClassData");
        this.binding.setEnrolledClass(enrolledClassData);
        if (enrolledClassClickListener == null) {
            // Without an external listener, clicks reach this holder's own onEnrolledClassClick.
            this.binding.setSummary(this);
        } else {
            this.binding.setSummary(enrolledClassClickListener);
        }
        this.binding.progressView.setProgress(enrolledClassData.getProgressPercentage());
        this.binding.titleText.setText(enrolledClassData.getClasses().getTitles());
        // Three cases: a status equal to "live_class_expired" hides the text; a null or empty
        // status shows a countdown from getNextLiveClassTimeLeft; any other status is shown as
        // given. The status is fetched again for each check.
        if (Intrinsics.areEqual(enrolledClassData.getNextLiveClassStatusString(context), "live_class_expired")) {
            this.binding.percentText.setVisibility(View.GONE);
        } else {
            CharSequence statusString = enrolledClassData.getNextLiveClassStatusString(context);
            if (statusString == null || statusString.length() == 0) {
                this.binding.percentText.setVisibility(View.VISIBLE);
                updateTimeLeft(enrolledClassData.getNextLiveClassTimeLeft());
            } else {
                this.binding.percentText.setVisibility(View.VISIBLE);
                this.binding.percentText.setText(enrolledClassData.getNextLiveClassStatusString(context));
            }
        }
    }

    /**
     * timeLeft is in milliseconds; hours are dropped, and only the minute and second remainders
     * are shown. For 3,725,000 ms, minutes are 62 − 60 = 2 and seconds are 3725 − 3720 = 5, giving
     * "02 m 05 s", which replaces {time} in the template; a template without {time} is shown
     * unchanged.
     */
    public final void updateTimeLeft(long timeLeft) {
        this.dateFormat = "%02d m %02d s";
        TextView textView = this.binding.percentText;
        String template = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.next_live_video_in);
        Intrinsics.checkNotNullExpressionValue(template, "itemView.context.getStri…tring.next_live_video_in)");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = this.dateFormat;
        String formattedTime = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeLeft))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeft)))}, 2));
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(format, *args)");
        textView.setText(StringsKt.replace(template, "{time}", formattedTime, false));
    }

    static {
        $stable = 8;
        layoutRes = R.layout.course_progress_item;
    }
}
