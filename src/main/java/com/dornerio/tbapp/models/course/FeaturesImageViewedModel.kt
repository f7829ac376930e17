package com.dornerio.tbapp.models.course

/** EventBus event: feature image at this position was viewed; viewCount images seen so far. */
data class FeaturesImageViewedModel(val viewCount: Int, val position: Int)
