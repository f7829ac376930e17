/*
 * Returns the goal ids of stored goal subscriptions whose expiry parses and lies after the current
 * time.
 */
package app.testpromotion

import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date

class PurchasedGoalsFetcher {
    fun fetch(): List<String> {

        val goalsSubsList = AppPreferences.getGoalSubs()
        // A missing subscription list yields an empty result, and an unparseable expiry drops that
        // goal.
        return goalsSubsList
            ?.filter { LibsCommon.parseDate(it.expiry)?.after(Date()) == true }
            ?.map { it.goalId }
            .orEmpty()

    }
}
