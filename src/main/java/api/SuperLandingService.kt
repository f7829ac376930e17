package api

/**
 * Retrofit service of the super landing page; ObreDexLandingRepo builds it but calls no endpoint of it yet.
 */
interface SuperLandingService
