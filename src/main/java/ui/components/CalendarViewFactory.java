/*
 * Creates the CalendarView used by CalendarAndroidView, wrapping the context in a dedicated theme
 * and applying text styles for dates and weekday labels.
 */
package ui.components;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.CalendarView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CalendarViewFactory extends Lambda<CalendarView> implements Function1<Context, CalendarView> {
  /**
   * A single shared instance that AndroidView receives as its view factory.
   */
  public static final CalendarViewFactory FACTORY = new CalendarViewFactory();

  public CalendarViewFactory() {
    super(1);
  }

  @Override
  public final CalendarView invoke(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The ContextThemeWrapper applies the calendar theme to this view alone, leaving the rest of
    // the screen's theme as it is.
    CalendarView calendarView = new CalendarView(new ContextThemeWrapper(context, com.dornerio.tbapp.resource_module.R.style.CalendarViewTheme));
    calendarView.setDateTextAppearance(com.dornerio.tbapp.resource_module.R.style.CalendarViewDateTextAppearance);
    calendarView.setWeekDayTextAppearance(com.dornerio.tbapp.resource_module.R.style.CalendarViewWeekDayTextTheme);
    return calendarView;
  }
}
