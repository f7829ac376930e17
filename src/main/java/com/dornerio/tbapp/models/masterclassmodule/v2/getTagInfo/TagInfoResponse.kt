package com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo

import androidx.annotation.Keep

/**
 * A grouping tag's info response; its callers only look at the HTTP status.
 */
@Keep
class TagInfoResponse
