/*
 * Hosts the blog list screen: onCreate sets the layout, then sets up the toolbar and places a
 * BlogsFragment in the fragment container. The companion start method launches the screen with a
 * "currentTab" string extra, which nothing in this class reads.
 */
package com.dornerio.tbapp.android.blog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import extensions.addFragmentSafe as addFragment
import app.ui.dimens.AppViewUtils

class BlogActivity : BaseActivity() {

    private fun init() {
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty; otherwise a second BlogsFragment would be added
        // on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as BlogsFragment?
        if (fragment == null) {
            addFragment(
                    R.id.fragment_container_fl,
                    BlogsFragment()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.blog_activity)
        init()
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        toolbar.inflateMenu(com.dornerio.tbapp.ui.R.menu.blog)
        // The view returned by setupTitleToolbar gets the back action, and setSupportActionBar
        // runs last, once the menu and title are in place.
        AppViewUtils.setupTitleToolbar(
                toolbar, getString(com.dornerio.tbapp.resource_module.R.string.blog_title), ""
        ).setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
    }

    companion object Launcher {

        fun start(context: Context, currentTab: String){
            ContextCompat.startActivity(
                    context,
                    Intent(context, BlogActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("currentTab", currentTab)
                        })
                    },
                    null
            )
        }
    }
}
