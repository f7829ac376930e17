package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep

/**
 * The announcements row of a dashboard, shown as a horizontal pager.
 */
@Keep
data class AnnouncementList(
    val list: List<AnnouncementItem>
)
