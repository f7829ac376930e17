package com.dornerio.tbapp.android.blogCategoryArticles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.repo.repositories.BlogCategoryArticlesRepository

/**
 * The articles of one blog category; the category name is the screen's title. Its extras use the
 * keys BlogCategoryArticlesFragment reads from its arguments, so they can be handed on to it
 * unchanged. The fragment lists the articles (with its own follow toolbar); the presenter built
 * here loads them.
 */
class BlogCategoryArticlesActivity : BaseActivity() {

    var ttid: String? = null
        private set
    var isFollowing = false
        private set
    var isFromUrl = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ttid = intent.getStringExtra(KEY_TTID)
        isFollowing = intent.getBooleanExtra(KEY_FOLLOWING, false)
        isFromUrl = intent.getBooleanExtra(KEY_FROM_URL, false)
        intent.getStringExtra(KEY_TITLE)?.let { title = it }
        setContentView(R.layout.activity_blog_category_articles)
        val fragment = supportFragmentManager.findFragmentById(R.id.blog_category_articles_container) as? BlogCategoryArticlesFragment
            ?: BlogCategoryArticlesFragment.newInstance(intent.extras ?: Bundle()).also {
                ActivityFragmentUtils.showFragment(this, R.id.blog_category_articles_container, it, "BlogCategoryArticlesFragment")
            }
        BlogCategoryArticlesPresenter(this, BlogCategoryArticlesRepository(), fragment)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_TTID = "ttid"
        const val KEY_FOLLOWING = "following"
        const val KEY_FROM_URL = "FROM_URL"

        @JvmStatic
        fun start(context: Context?, title: String?, ttid: String?, isFollowing: Boolean, isFromUrl: Boolean) {
            context ?: return
            val intent = Intent(context, BlogCategoryArticlesActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TTID, ttid)
            intent.putExtra(KEY_FOLLOWING, isFollowing)
            intent.putExtra(KEY_FROM_URL, isFromUrl)
            context.startActivity(intent)
        }
    }
}
