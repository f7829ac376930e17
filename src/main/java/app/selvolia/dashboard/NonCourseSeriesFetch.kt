package app.selvolia.dashboard

// The second parameter of getSeriesById is left at its default.
suspend fun LessonsExploreRepo.nonCourseSeriesFetch(seriesId: String) =
    masterclassService.getSeriesById(seriesId)
