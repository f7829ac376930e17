/*
 * Adapts TimetableEvent items into entities for a paging WeekView and forwards paging and click
 * callbacks to the owning timetable fragment. Each entity's title is either the event's type or
 * its subject name, chosen once per adapter by showType.
 */
package app.selvolia.timetable;

import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEntity;
import com.dornerio.tbapp.android.selvoLia.studyPlan.timetable.SelvoLiaTimetableFragment;
import com.dornerio.tbapp.models.selvoLia.TimetableEvent;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableAdapter extends WeekView.PagingAdapter<TimetableEvent> {
    public final SelvoLiaTimetableFragment fragment;
    public final boolean showType;

    public TimetableAdapter(SelvoLiaTimetableFragment selvoLiaTimetableFragment, boolean showType) {
        super();
        Intrinsics.checkNotNullParameter(selvoLiaTimetableFragment, "selvoLiaTimetableFragment");
        this.fragment = selvoLiaTimetableFragment;
        this.showType = showType;
    }


    @Override
    public WeekViewEntity l(TimetableEvent item) {
        Intrinsics.checkNotNullParameter(item, "item");
        WeekViewEntity.Style style = new WeekViewEntity.Style.Builder().b(item.getBackgroundColor()).c(item.getTextColor()).a();
        String str = showType ? item.getType() : item.getSubjectName();
        SpannableStringBuilder charSequence = new SpannableStringBuilder(str);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the medium sans-serif span covers the whole
        // title, from 0 to its length.
        charSequence.setSpan(new TypefaceSpan("sans-serif-medium"), 0, str.length(), 33);
        return (new WeekViewEntity.a_2.a_3<>(item)).c(Long.parseLong(item.getTimetableId())).f(charSequence).d(item.getStartFrom()).b(item.getEndTime()).e(style).a();
    }

    @Override
    public void s(Calendar firstVisibleDate, Calendar lastVisibleDate) {
        Intrinsics.checkNotNullParameter(firstVisibleDate, "firstVisibleDate");
        Intrinsics.checkNotNullParameter(lastVisibleDate, "lastVisibleDate");
        // The superclass handles the new range first, and only then is the fragment told which
        // dates are visible.
        super.s(firstVisibleDate, lastVisibleDate);
        fragment.onVisibleRangeChanged(firstVisibleDate, lastVisibleDate);
    }

    @Override
    public void onEventClick(TimetableEvent data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.onEventClick(data);
        this.fragment.showTimetableEvent(data);
    }
}
