/*
 * Wraps a Retrofit-built VideoApi client for listing videos by category and exam and for paged
 * searches. The three list methods go through getVideosFromCategory default-argument helpers,
 * where the int mask marks which parameters take their declared defaults; the search methods call
 * the service directly with page and limit as given.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.misc.SearchVideos;
import com.dornerio.tbapp.models.misc.Videos;
import com.dornerio.tbapp.network.BaseRepo;

import app.api2.VideoApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class VideosRepo extends BaseRepo {
    public VideoApi service;

    public VideosRepo() {
        this.service = getRetrofit().create(VideoApi.class);
    }

    public Single<Videos> getAllVideos() {
        // Mask 1 marks the first parameter, the boolean, to take its default.
        return VideoApi.VideoApiKt.getVideosFromCategory(service, false, 1, null);
    }

    public Single<Videos> getVideosByCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Mask 2 marks the second parameter, the boolean after categoryId, to take its default.
        return VideoApi.VideoApiKt.getVideosFromCategory(service, categoryId, false, 2, null);
    }

    public Single<Videos> getVideosByCategoryAndExam(String categoryId, String examId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(examId, "examId");
        // Mask 4 marks the third parameter, the boolean after categoryId and examId, to take its
        // default.
        return VideoApi.VideoApiKt.getVideosFromCategory(service, categoryId, examId, false, 4, null);
    }

    public Single<SearchVideos> searchVideosInCategory(String searchTerm, int page, int limit, String categoryId) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // The service takes page and limit first and then the term and category, unlike this
        // method's order.
        return service.searchVideos(page, limit, searchTerm, categoryId);
    }

    public Single<SearchVideos> searchVideosByTerm(String searchTerm, int page, int limit) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // Same page, limit, term order as the category search, but with no category.
        return service.searchVideosByName(page, limit, searchTerm);
    }
}
