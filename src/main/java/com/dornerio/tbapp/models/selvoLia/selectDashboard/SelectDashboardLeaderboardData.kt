package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * Class dashboard response; its callers hand it on and read nothing from it.
 */
@Keep
class SelectDashboardLeaderboardData
