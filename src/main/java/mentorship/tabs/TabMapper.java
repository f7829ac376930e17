/*
 * Maps integer tab codes to TabState values and to display labels. Codes 0, 1 and 2 match the
 * enum's code field, but the two int-based methods fall back differently for other values.
 */
package mentorship.tabs;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TabMapper {
    public static final TabMapper instance = new TabMapper();

    /**
     * Unknown codes, for example 7 or -1, fall back to ONGOING.
     */
    public final TabState toTab(int code) {
        switch (code) {
            case 1:
                return TabState.UPCOMING;
            case 2:
                return TabState.COMPLETED;
            default:
                return TabState.ONGOING;
        }
    }

    public final String lowerLabelOf(int code) {
        switch (code) {
            case 0:
                return "Ongoing".toLowerCase(Locale.ROOT);
            case 1:
                return "Upcoming".toLowerCase(Locale.ROOT);
            case 2:
                return "Completed".toLowerCase(Locale.ROOT);
            default:
                // Unlike toTab, an unknown code such as 7 yields "assigned" rather than the
                // ongoing label.
                return "assigned";
        }
    }

    public final String labelOf(TabState tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        switch (tab) {
            case ONGOING:
                return "Ongoing";
            case UPCOMING:
                return "Upcoming";
            case COMPLETED:
                return "Completed";
            default:
                // Reachable only if a constant is added to TabState without a matching case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public enum TabState {
        ONGOING(0),
        UPCOMING(1),
        COMPLETED(2);

        public final int code;

        public final int getCode() {
            return this.code;
        }

        TabState(int code) {
            this.code = code;
        }
    }
}
