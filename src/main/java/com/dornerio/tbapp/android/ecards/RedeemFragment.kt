package com.dornerio.tbapp.android.ecards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.redeem.viewmodel.RedeemFragmentViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.repo.repositories.redeemPromo.RedeemPromoRepo
import viewmodelfactory.ViewModelFactory

/**
 * The e-cards (redeem) tab of the dashboard. Common.getScreenName names it "ECards" for analytics.
 * It asks its view model whether the student's mobile is verified and shows what comes back.
 */
class RedeemFragment : Fragment() {

    lateinit var viewModel: RedeemFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redeem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(RedeemFragmentViewModel::class) { RedeemFragmentViewModel(RedeemPromoRepo()) }
        )[RedeemFragmentViewModel::class.java]
        val mobileVerified = view.findViewById<TextView>(R.id.redeem_mobile_verified_tv)
        viewModel.getMobileVerified().observe(viewLifecycleOwner) { mobileVerified?.text = it }
        viewModel.checkIfMobileVerified()
    }
}
