/*
 * Fills the same fragment_cod_pass layout with pass views instead of a coupon card. After the view
 * is created, the container LinearLayout and the host activity as a Context are passed to
 * PassViewHelper.addPassesView, which adds the views. Nothing else is stored, so each view
 * creation adds the views again.
 */
package com.dornerio.tbapp.android.mocktest.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.groupPasses.passes.PassViewHelper

class GroupPassFragment: Fragment() {

    companion object factory {
        fun create() = GroupPassFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_cod_pass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        addPassView()
    }

    private fun addPassView() {
        val container = view?.findViewById<LinearLayout>(R.id.container)
        // This skips adding when the view or the layout's container is missing, or when the
        // fragment is no longer attached to an activity.
        if(container != null && isAdded) {
            PassViewHelper.addPassesView((activity as Context), container)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
