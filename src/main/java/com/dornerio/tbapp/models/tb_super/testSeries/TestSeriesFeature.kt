/*
 * Describes one feature by its title, subtitle, icon URL and clientToShow value.
 */
package com.dornerio.tbapp.models.tb_super.testSeries

data class TestSeriesFeature(

    val title: String,

    val subtitle: String,

    val iconUrl: String,


    val clientToShow: String,
)
