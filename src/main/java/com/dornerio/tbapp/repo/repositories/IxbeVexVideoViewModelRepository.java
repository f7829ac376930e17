package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import services.LiveCourseVideoService;

/**
 * Holds the video service along with its own feedback repository instance.
 */
public final class IxbeVexVideoViewModelRepository extends BaseRepo  {
    public final LiveCourseVideoService service = getRetrofit().create(LiveCourseVideoService.class);
    public final BrisaZoRepository feedbackRepository = new BrisaZoRepository();
}
