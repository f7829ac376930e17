/*
 * Helpers for displaying instalments and EMIs: the days until an instalment is due, its due date
 * as dd/MM/yyyy, and text labels for an EMI frequency given in days. Only the frequencies 7, 14
 * and 30 are accepted, and any other value throws IllegalArgumentException.
 */
package payment.instalment;

import android.content.res.Resources;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.payment.instalment.Instalment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class InstalmentExtensionsKt {
    public static final int daysUntilDue(Instalment instalment) {
        Intrinsics.checkNotNullParameter(instalment, "<this>");
        // Passes the parsed due date first and the current time second. The sign and rounding of
        // the result follow LibsCommon.getDaysDifference.
        return LibsCommon.getDaysDifference(LibsCommon.parseDate(instalment.getDueOn()), Calendar.getInstance().getTime());
    }

    public static final String formattedDueDate(Instalment instalment) {
        Intrinsics.checkNotNullParameter(instalment, "<this>");
        // The due date string is parsed and then reformatted as day/month/year.
        String readableDateString = LibsCommon.getReadableDateString(LibsCommon.parseDate(instalment.getDueOn()), "dd/MM/yyyy");
        Intrinsics.checkNotNullExpressionValue(readableDateString, "getReadableDateString(parseDate, \"dd/MM/yyyy\")");
        return readableDateString;
    }

    /**
     * For example, 14 gives "bi-weekly". The value 30 keeps the "monthly" default set above.
     */
    public static final String frequencyLabel(Emi emi, int emiFrequency) {
        String emiFrequencyLabel = "monthly";
        switch (emiFrequency) {
            case 7:
                emiFrequencyLabel = "weekly";
                break;
            case 14:
                emiFrequencyLabel = "bi-weekly";
                break;
            case 30:
                break;
            default:
                throw new IllegalArgumentException("Invalid emi frequency " + emiFrequency);
        }
        return emiFrequencyLabel;
    }

    /**
     * Returns the singular period noun for the EMI's own frequency. For example, 14 gives
     * "bi-week".
     */
    public static final String frequencyName(Emi emi, Resources resources) {
        Intrinsics.checkNotNullParameter(emi, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String term;
        switch (emi.getFrequency()) {
            case 7:
                term = "week";
                break;
            case 14:
                term = "bi-week";
                break;
            case 30:
                term = "month";
                break;
            default:
                throw new IllegalArgumentException("Invalid emi frequency " + emi.getFrequency());
        }
        return term;
    }
}
