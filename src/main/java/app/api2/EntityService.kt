package app.api2

/**
 * Retrofit service for study entities; the chapter repository creates it beside the study tab
 * service and calls none of its endpoints yet.
 */
interface EntityService
