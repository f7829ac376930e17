/*
 * Inflates a five-star rating layout whose star listeners store the chosen count, redraw all the
 * stars and enable the submit text; submitting only dismisses, and onDismiss then finishes the
 * host activity.
 */
package com.dornerio.tbapp.allPayments.fragment.talneVik

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.payment.databinding.RatingFeedbackBinding

/**
 * Shown by the payment screen after a pass pro bought with the configured coupon: asks the student
 * to rate the purchase. The payment screen has set its result already, so closing the dialog
 * finishes it.
 */
class TalneVikPurchasedDialog : DialogFragment() {

    private lateinit var binding: RatingFeedbackBinding
    /**
     * 0 until a star is tapped, then 1 to 5.
     */
    private var rating = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, com.dornerio.tbapp.payment.R.layout.layout_pass_pro_purchased, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stars = listOf(binding.ratingStar1, binding.ratingStar2, binding.ratingStar3, binding.ratingStar4, binding.ratingStar5)
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rating = index + 1
                // Tapping star three sets rating to 3, so indexes 0 to 2 get progress 1 and
                // indexes 3 and 4 get 0, which clears any higher earlier choice.
                stars.forEachIndexed { i, s -> s.progress = if (i < rating) 1f else 0f }
                binding.tvSubmitFeedback.isEnabled = true
            }
        }
        // Disabled until the first star tap, so submitting needs a rating.
        binding.tvSubmitFeedback.isEnabled = false
        binding.tvSubmitFeedback.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when the fragment is no longer attached and activity is null.
        activity?.finish()
    }

    companion object {
        private const val TAG = "TalneVikPurchasedDialog"

        fun show(fragmentManager: FragmentManager) {
            TalneVikPurchasedDialog().show(fragmentManager, TAG)
        }
    }
}
