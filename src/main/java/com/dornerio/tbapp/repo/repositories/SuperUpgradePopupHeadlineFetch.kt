/*
 * Reads the popup headlines from the RemoteConfigManager2 singleton and returns that list; unlike
 * the other fetches here, it is not suspending and takes no test.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem

fun WelnoNexRepo.SuperUpgradePopupHeadlineFetch(): ArrayList<SuperUpgradePopupDataItem> {
    val upgradeDataList: ArrayList<SuperUpgradePopupDataItem>
    val sir = RemoteConfigManager2.getInstance()
    upgradeDataList = sir.upgradeToSuperPopupHeadlines
    return upgradeDataList
}
