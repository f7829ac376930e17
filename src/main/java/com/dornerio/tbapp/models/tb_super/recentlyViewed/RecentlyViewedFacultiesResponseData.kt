package com.dornerio.tbapp.models.tb_super.recentlyViewed

import androidx.annotation.Keep

/**
 * The server's answer to the recently viewed faculties request (/api/v1/faculties/toast).
 */
@Keep
class RecentlyViewedFacultiesResponseData
