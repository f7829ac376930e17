/*
 * Maps two event names, compared ignoring case, to fixed capitalised forms and returns any other
 * name unchanged; for example, selectcourse becomes SelectCourse.
 */
package app.analytics.events;

import kotlin.text.StringsKt;

public final class EventNamesKt {
    public static final String normalizeEventName(String str) {
        if (StringsKt.equals("selectCourse", str, true)) {
            return "SelectCourse";
        }
        if (StringsKt.equals("globalPass", str, true)) {
            return "GlobalPass";
        }
        return str;
    }
}
