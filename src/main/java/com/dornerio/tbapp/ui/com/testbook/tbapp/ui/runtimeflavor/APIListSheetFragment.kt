/*
 * Shows the stored API endpoints in a two-column grid inside a bottom sheet. onCreateView inflates
 * sheet_api_list and binds it, onViewCreated then runs init, which sets up the grid, attaches an
 * ApiDomainAdapter given the activity-scoped APIListViewModel, and submits the list read from
 * AppPreferences.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.runtimeflavor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.apidomain.ApiDomainAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.login.R
import databinding.FragmentGenericComposeBottomSheetBinding
import app.common.FlavorData as ApiDetailsEntity
import app.config.AppPreferences

/**
 * This class shows list of API endpoints
 */
class APIListSheetFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun create(): APIListSheetFragment = APIListSheetFragment()
    }

    /**
     * Scoped to the host activity, so the same instance outlives this sheet being dismissed and
     * reopened.
     */
    private val viewModel: APIListViewModel by activityViewModels()

    private var adapter: ApiDomainAdapter? = null
    private var binding: FragmentGenericComposeBottomSheetBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent of this fragment's root is the sheet container; clearing its colour lets the
        // root layout's own background show.
        val bottomSheet = this.requireView().parent as View
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.sheet_api_list, container, false)
        binding = FragmentGenericComposeBottomSheetBinding.bind(view)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.recyclerView?.apply {
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            setLayoutManager(layoutManager)
            // The fragment field is set so the list can be submitted through it below; the inner
            // adapter is the RecyclerView's own property.
            this@APIListSheetFragment.adapter = ApiDomainAdapter(viewModel)
            this.adapter = this@APIListSheetFragment.adapter
        }
        // Read once when the view is created, so endpoints stored later are not shown until the
        // sheet is rebuilt.
        val list: ArrayList<ApiDetailsEntity>? = AppPreferences.getAvailableApiEndpoints()
        adapter?.submitList(list as List<Any>?)
    }
}
