/*
 * Wraps a list of workshop landing models so they travel as one value.
 */
package com.dornerio.tbapp.models.scholarshipTest.workshop

data class ListOfWorkshops(
    val list: List<WorkshopLandingUiModel>
)
