/*
 * Binds the course-selling video header row: a logo, a title, and a two-line status made of
 * subtextTv and haveDoubtsTv. The status is chosen in a fixed order: closed enrollment wins, then
 * skill courses hide both lines, and otherwise a live-days text and a started-on or starts-on date
 * are shown. Because holders are recycled, bind first makes both lines visible and writes the raw
 * live tag, and each branch then overwrites or hides them. Companion.create inflates the same
 * layout that LAYOUT_ID names.
 */
package app.select.viewholders2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.VelviRaInfo;
import com.dornerio.tbapp.select.R;

import java.util.Date;
import java.util.Objects;

import app.databinding6.BaseDoubtsIconBinding;
import app.ui.dimens.AppViewUtils;

import kotlin.text.StringsKt;
import android.view.View;

public final class VelviRaVideoViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int LAYOUT_ID;
    public final BaseDoubtsIconBinding binding;

    public VelviRaVideoViewHolder(BaseDoubtsIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(VelviRaInfo velviRaInfo) {
        String courseLogo = velviRaInfo.getCourseLogo();
        if (courseLogo != null) {
            AppViewUtils.INSTANCE.loadImageWithDefaultScheme(this.itemView.getContext(), this.binding.iconView, courseLogo, com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo);
        }
        this.binding.incomingCallTv.setText(velviRaInfo.getTitle());
        // 0 is View.VISIBLE; a recycled holder may have hidden these lines for an open skill course.
        this.binding.subtextTv.setVisibility(View.VISIBLE);
        this.binding.haveDoubtsTv.setVisibility(View.VISIBLE);
        this.binding.subtextTv.setText(velviRaInfo.getLiveTag());
        // Skill courses get the green rounded background and padding before the branches below;
        // setPadding takes pixel values.
        if (velviRaInfo.isSkillCourse()) {
            TextView view = this.binding.subtextTv;
            if (view != null) {
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.skill_academy_background_green_rounded_4dp));
            }
            TextView view2 = this.binding.subtextTv;
            if (view2 != null) {
                view2.setPadding(4, 4, 4, 4);
            }
        }
        // Enrollment-over is tested first, so a closed skill course still shows its closed status
        // instead of hiding the lines.
        if (velviRaInfo.getEnrollmentOver()) {
            this.binding.subtextTv.setText("ENROLLMENT CLOSED");
            TextView textView = this.binding.haveDoubtsTv;
            DateUtil.DateFormatter dateFormatter = DateUtil.Companion;
            String lastEnrollmentDate = velviRaInfo.getLastEnrollmentDate();
            // Throws NullPointerException when a closed course has no last enrollment date,
            // instead of passing null to the formatter.
            Objects.requireNonNull(lastEnrollmentDate);
            textView.setText("Ended on " + dateFormatter.formatDayMonthYear(lastEnrollmentDate));
        } else if (velviRaInfo.isSkillCourse()) {
            // Open skill courses hide both status lines; GONE also collapses the space they took.
            this.binding.subtextTv.setVisibility(View.GONE);
            this.binding.haveDoubtsTv.setVisibility(View.GONE);
        } else {
            String liveTag = velviRaInfo.getLiveTag();
            // The "{days}" placeholder in the resource text is replaced by the live tag with a
            // case-sensitive match; for example, "{days} days live" with the tag "30" becomes "30
            // days live". A null tag leaves the raw tag text set above.
            if (liveTag != null) {
                TextView textView2 = this.binding.subtextTv;
                String string2 = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.days_live_class);
                textView2.setText(StringsKt.replace(string2, "{days}", liveTag, false));
            }
            String startDate = velviRaInfo.getStartDate();
            // With no start date, haveDoubtsTv keeps whatever text it already had.
            if (startDate != null) {
                // A null or unparseable current time or start date skips the date line entirely.
                Date parseDate = LibsCommon.parseDate(velviRaInfo.getCurrTime());
                Date parseDate2 = LibsCommon.parseDate(velviRaInfo.getStartDate());
                if (parseDate != null && parseDate2 != null) {
                    // compareTo is positive only when the current time is strictly after the
                    // start, which gives the started-on text; equal times fall through to
                    // starts-on.
                    if (parseDate.compareTo(parseDate2) > 0) {
                        TextView textView3 = this.binding.haveDoubtsTv;
                        String string3 = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.started_on);
                        String formatDayMonthYear = DateUtil.Companion.formatDayMonthYear(startDate);
                        // Throws NullPointerException if the formatter returns null, rather than
                        // inserting null into the text.
                        Objects.requireNonNull(formatDayMonthYear);
                        textView3.setText(StringsKt.replace(string3, "{date}", formatDayMonthYear, false));
                        // The early return keeps the starts-on text below from overwriting the
                        // started-on text.
                        return;
                    }
                    TextView textView4 = this.binding.haveDoubtsTv;
                    String string4 = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.starts_on);
                    String formatDayMonthYear2 = DateUtil.Companion.formatDayMonthYear(startDate);
                    Objects.requireNonNull(formatDayMonthYear2);
                    textView4.setText(StringsKt.replace(string4, "{date}", formatDayMonthYear2, false));
                }
            }
        }
    }

    public final static class Companion {
        public final VelviRaVideoViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            BaseDoubtsIconBinding binding = (BaseDoubtsIconBinding) DataBindingUtil.inflate(inflater, R.layout.course_selling_dialog_video, viewGroup, false);
            return new VelviRaVideoViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.course_selling_dialog_video;
    }

}
