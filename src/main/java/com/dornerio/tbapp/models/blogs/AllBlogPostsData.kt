/*
 * Holds one page of blog posts together with that page's number.
 */
package com.dornerio.tbapp.models.blogs

import androidx.annotation.Keep
import com.dornerio.tbapp.models.misc.BlogPost

@Keep
data class AllBlogPostsData(
    val allBlogs: List<BlogPost>,
    val page: Int
)
