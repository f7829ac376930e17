package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.misc.ComponentSequenceResponse

/**
 * The bottomNavCalveDex section is requested for the skillapp role. Every other section type
 * uses tbapp.
 */
internal suspend fun DashboardRepository.bottomNavDeferredResult(sectionType:String,subcategoryId:Int?): ComponentSequenceResponse{
    return goalLandingRepo.getDashboardInfoForRole(sectionType, subcategoryId,if(sectionType=="bottomNavCalveDex")"skillapp" else "tbapp")
}
