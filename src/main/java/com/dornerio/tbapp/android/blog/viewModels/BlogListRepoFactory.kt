/*
 * A function object that builds a new BlogListRepoImpl per call and serves as a lazy initializer.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.android.blog.domain.BlogListRepoImpl

object BlogListRepoFactory : () -> BlogListRepoImpl {
    override fun invoke(): BlogListRepoImpl {
        return BlogListRepoImpl()
    }
}
