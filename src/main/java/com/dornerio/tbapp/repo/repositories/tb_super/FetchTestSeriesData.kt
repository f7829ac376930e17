/*
 * Requests a goal's test series together with the repository's testSeriesSid.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchTestSeriesData(sid: String) =
    landingPageService.getSelbeBex(sid, testSeriesSid)
