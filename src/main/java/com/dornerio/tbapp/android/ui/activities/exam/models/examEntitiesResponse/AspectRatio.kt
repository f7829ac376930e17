package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

/**
 * A kept class with no fields and an empty constructor, so every instance holds no data.
 */
@Keep
class AspectRatio()
