package com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch

import androidx.annotation.Keep

/**
 * The previous batches' testimonial response; its callers read nothing from it.
 */
@Keep
class OurSuccessfulBatch
