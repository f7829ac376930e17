/*
 * Shows a bottom sheet whose four buttons each publish the product id taken from the fragment
 * arguments. onCreate reads the id, onCreateView inflates the layout, and onViewCreated binds the
 * clicks, so bindButtonClicks depends on both earlier steps. Two buttons post to bookSeatEvents
 * and two to ixmeVexEvents.
 */
package com.dornerio.tbapp.android.liveCoursesSections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.base.extensions.SingleLiveEvent

/**
 * The bottom sheet to buy live course.
 */
class BuyCourseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only by readProductId; a bundle that lacks the key gives an empty string rather than
     * null.
     */
    lateinit var productId: String
    /**
     * Each button click sets its value to the current productId.
     */
    private val bookSeatEvents = SingleLiveEvent<String>()
    private val ixmeVexEvents = SingleLiveEvent<String>()


    /**
     * requireView throws before the view exists, so this must run from onViewCreated or later. The
     * normal and self-paced buttons share the same two post methods.
     */
    private fun bindButtonClicks() {
        requireView().findViewById<Button>(ViewIds.bookSeatBTN)!!.setOnClickListener {
            postBookSeat(productId)
        }
        requireView().findViewById<Button>(ViewIds.buyCoursePassBTN)!!.setOnClickListener {
            postIxmeVex(productId)
        }

        requireView().findViewById<Button>(ViewIds.bookSeatSelfBTN)!!.setOnClickListener {
            postBookSeat(productId)
        }
        requireView().findViewById<Button>(ViewIds.buySelfPacedCoursePassBTN)!!.setOnClickListener {
            postIxmeVex(productId)
        }

    }

    private fun readProductId(bundle: Bundle?) {
        if (bundle != null) {
            productId = bundle.getString(PRODUCT_ID_KEY, "")
        }
    }

    private fun postBookSeat(productId: String) {
        bookSeatEvents.value = productId
    }

    private fun postIxmeVex(productId: String) {
        ixmeVexEvents.value = productId
    }

    private fun initViews() {
        bindButtonClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments here means productId is set before onViewCreated binds the clicks
        // that read it.
        readProductId(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(
            R.layout.buy_course_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        private const val PRODUCT_ID_KEY = "product_id"
    }
}
