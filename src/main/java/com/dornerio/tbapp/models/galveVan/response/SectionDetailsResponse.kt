package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep

/**
 * The details of one section; the screens only pass it on.
 */
@Keep
class SectionDetailsResponse
