/*
 * Collects the goal ids of stored subscriptions whose expiry date is still later than the current
 * time, reading only local preferences.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.libs.LibsCommon
import app.config.AppPreferences
import java.util.Date

class PurchasedGoalIdsFetcher {

    fun fetch(): List<String> {
        val result = mutableListOf<String>()
        // A null subscription list gives an empty result. An expiry that parses to null, or that
        // is not strictly after now, leaves its goal out.
        AppPreferences.getGoalSubs()?.forEach { data ->
            if (LibsCommon.parseDate(data.expiry)?.after(Date()) == true) result += data.goalId
        }
        return result
    }
}
