package com.dornerio.tbapp.models.viewType

import androidx.annotation.StringRes

/** The title row of the previous successful batches section (a string resource). */
data class OurPreviousSuccessfulBatchesTitleView(@StringRes val title: Int)
