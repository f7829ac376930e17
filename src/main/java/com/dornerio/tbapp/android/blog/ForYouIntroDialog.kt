/*
 * Base dialog that shows the blog "for you" layout and tells a subclass which of its two buttons
 * was clicked.
 */
package com.dornerio.tbapp.android.blog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dornerio.tbapp.R

abstract class ForYouIntroDialog(context: Context): Dialog(context) {

    @BindView(R.id.categories_button)
    lateinit var categoryButton: LinearLayout

    @BindView(R.id.doitlater_button)
    lateinit var doitlaterButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_blog_foryou)
        // Binding must come after setContentView, because the bound fields are found in the
        // inflated layout; using them before this throws on the uninitialized lateinit.
        ButterKnife.bind(this)

        //events
        categoryButton.setOnClickListener {
            onButtonClicked(R.id.categories_button)
        }
        doitlaterButton.setOnClickListener {
            onButtonClicked(R.id.doitlater_button)
        }
    }

    /**
     * Receives R.id.categories_button or R.id.doitlater_button.
     */
    abstract fun onButtonClicked(buttonId: Int)
}
