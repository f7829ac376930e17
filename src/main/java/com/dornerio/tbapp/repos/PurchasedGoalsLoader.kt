package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import java.util.Date

class PurchasedGoalsLoader {
    // Ids of the goals whose subscription has not expired yet.
    suspend fun run(): List<String> {
        return AppPreferences.getGoalSubs()?.filter {
            val expiryTime = LibsCommon.parseDate(it.expiry)
            expiryTime != null && expiryTime.after(Date())
        }?.map {
            it.goalId
        }.orEmpty()
    }
}
