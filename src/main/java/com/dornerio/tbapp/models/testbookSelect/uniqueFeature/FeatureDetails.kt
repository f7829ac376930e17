package com.dornerio.tbapp.models.testbookSelect.uniqueFeature

import androidx.annotation.Keep

/**
 * A feature's details row in the professional skills list (the list tells it apart by its type).
 */
@Keep
class FeatureDetails
