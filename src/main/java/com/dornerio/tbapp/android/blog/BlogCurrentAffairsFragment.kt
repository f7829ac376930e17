/*
 * Fragment whose view is just the inflated current affairs blog layout, with no state or logic of
 * its own.
 */
package com.dornerio.tbapp.android.blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment

class BlogCurrentAffairsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to container to the fragment manager.
        return inflater.inflate(R.layout.fragment_blog_current_affairs, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
