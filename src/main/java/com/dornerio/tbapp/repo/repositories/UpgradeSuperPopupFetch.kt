/*
 * Returns the upgradeToSuperPopups list held by the RemoteConfigManager2 instance; unlike the
 * other fetchers it calls no repository.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem

suspend fun WelnoNexRepo.upgradeSuperPopupFetch(
) : ArrayList<SuperUpgradePopupDataItem> = RemoteConfigManager2.getInstance().upgradeToSuperPopups
