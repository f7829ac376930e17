package com.dornerio.tbapp.models.currentAffair

/**
 * The card shown at the end of the news pager when the next page could not be loaded.
 */
class InternetErrorCard
