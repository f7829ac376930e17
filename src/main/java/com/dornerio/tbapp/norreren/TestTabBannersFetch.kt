/*
 * Fetches app banners for a document id from a fixed banner endpoint, with the tag always set to
 * bookLandingPage.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.android.carousel.AppBannerData

suspend fun testTabBannersFetch(repo: NorreRenRepo, docId: String): AppBannerData =
    repo.getNorreRenService().getAppBanner(
        apiURL = "https://api.example/app/banners/",
        docId = docId,
        tag = "bookLandingPage"
    )
