/*
 * Extension that loads masterclass series details by series id.
 */
package app.selvolia.dashboard

/**
 * A null seriesId is sent as an empty string.
 */
suspend fun LessonsExploreRepo.masterclassDetailFetch(seriesId: String?) = masterclassSeriesDetailRepo.getSeriesDetails(
    seriesId ?: ""
)
