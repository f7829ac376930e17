package com.dornerio.study_module.ui.searchScreen.searchTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.binding.BaseSearchResultBinding

import com.dornerio.study_module.R
import com.dornerio.tbapp.base.BaseFragment

/**
 * One category tab of the study search (chapters, practice or notes): its tab position and
 * category type come in the arguments.
 */
class SearchTabCategoryFragment : BaseFragment() {
    companion object {
        fun newInstance(position: Int, type: String) = SearchTabCategoryFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("type", type)
            }
        }
    }

    lateinit var binding: BaseSearchResultBinding

    fun scrollToPosition(position: Int) {
        // Scroll requests arriving before onCreateView has set binding are ignored.
        if (::binding.isInitialized)
            binding.recyclerView.scrollToPosition(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.study_tab_search_all_fragment,
            container,
            false
        )
        return binding.root
    }
}
