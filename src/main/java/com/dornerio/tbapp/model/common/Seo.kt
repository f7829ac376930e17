package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

/**
 * A target's SEO block. Targets only compare it in equals, so no field of it is read.
 */
@Keep
class Seo
