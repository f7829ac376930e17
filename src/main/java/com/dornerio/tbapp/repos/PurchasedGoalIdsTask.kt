/*
 * Builds the list of goal ids whose subscriptions, as stored in app preferences, have not yet
 * expired.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date

internal class PurchasedGoalIdsTask {

    /**
     * A null subscription list gives an empty list; an expiry that fails to parse, or is not
     * strictly after now, drops that goal; duplicate ids are kept.
     */
    suspend operator fun invoke(): List<String> {
        val validIdList = ArrayList<String>()

        // Keep only goals whose subscription expiry is still in the future
        val purchasedGoalIds = AppPreferences.getGoalSubs()
            ?.asSequence()
            ?.filter { LibsCommon.parseDate(it.expiry)?.after(Date()) == true }
            ?.mapTo(ArrayList()) { it.goalId }
            .orEmpty()
        validIdList.addAll(purchasedGoalIds)

        return validIdList
    }
}
