package com.dornerio.tbapp.models.testSeries.explore

/**
 * Marker item of the test series dashboard: shows the smart books entry point.
 */
class NorreRenEntryPointType
