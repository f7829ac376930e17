package com.dornerio.tbapp.models.tests

import androidx.annotation.Keep

/**
 * Answer to a like or dislike posted on a question's solution; its callers read nothing from it.
 */
@Keep
class LikeDislikeOnSolutionPostResponse
