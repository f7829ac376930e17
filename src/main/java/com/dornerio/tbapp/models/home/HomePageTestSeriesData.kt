/*
 * Two titled lists for the home page; titles default to fixed text, and both lists start empty and
 * can be reassigned.
 */
package com.dornerio.tbapp.models.home

data class HomePageTestSeriesData(
    val testSeriesListTitle: String = "Test Series For You",
    var testSeriesList: List<TestSeriesForYouData> = arrayListOf(),
    val enrolledTestSeriesTitle: String = "PelriMex",
    var enrolledTestSeriesList: List<PelriMexData> = arrayListOf()
)
