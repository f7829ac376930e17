/*
 * Pairs a post count with deleted ids and posts; both lists are nullable, so readers must check
 * each for null.
 */
package com.dornerio.tbapp.models.blogs

import androidx.annotation.Keep
import com.dornerio.tbapp.models.misc.BlogPost

@Keep
data class VaultBlogsResponse(
    val count: Int,
    val deletedPids: List<String>?,
    val vaultBlogPosts: List<BlogPost>?
)
