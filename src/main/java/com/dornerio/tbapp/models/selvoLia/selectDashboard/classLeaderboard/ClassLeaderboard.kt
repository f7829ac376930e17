package com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard

import androidx.annotation.Keep

/**
 * Class leaderboard response; its callers hand it on and read nothing from it.
 */
@Keep
class ClassLeaderboard
