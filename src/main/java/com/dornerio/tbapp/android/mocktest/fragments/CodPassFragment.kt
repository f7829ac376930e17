/*
 * Shows a single coupon card inside the fragment's own layout. Once the view exists, a card built
 * by CouponCardBuilder is added to the LinearLayout with id container. A tap on the card goes
 * through the builder's click handling, stores the remote-config click text on the shared
 * ClickTracker, and then starts PassLauncher with that tracker.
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
import com.dornerio.tbapp.android.common.cards.CouponCardBuilder
import com.dornerio.tbapp.android.common.launcher.PassLauncher
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper
import com.dornerio.tbapp.utils.ClickTracker

class CodPassFragment : Fragment() {

  companion object factory {
    fun create() = CodPassFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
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
    // The view is null before onCreateView and after onDestroyView, and the activity cast below
    // needs the fragment to still be attached.
    if(container != null && isAdded) {
      val couponHelper = CouponCardBuilder(activity as Context, container)
      couponHelper.setOnCardClickListener(object : View.OnClickListener {
        override fun onClick(clickedView: View?) {
          couponHelper.handleClick()
          val theme = FirebaseRemoteConfigHelper.getInstance().getClickText()
          // This is set before launch so that PassLauncher reads the current click text from the
          // same tracker instance.
          ClickTracker.getInstance().clickText = theme
          PassLauncher.launch(activity!!, ClickTracker.getInstance(), false)
        }
      })
      container.addView(couponHelper.buildView())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
