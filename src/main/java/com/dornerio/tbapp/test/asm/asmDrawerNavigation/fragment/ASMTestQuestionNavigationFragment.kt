/*
 * Shows the question navigation list for an ASM test and keeps it in step with the activity-scoped
 * ASMTestSharedViewModel. After the view is created, init gets the shared view model, attaches an
 * AsmTestAdapter and observes two LiveData streams. Each section index that arrives becomes
 * currentPage and starts a navigation request for that page. Navigation results switch the screen
 * between progress bar, list, no-network panel and error panel. The retry buttons repeat the
 * request for currentPage, and the submit button opens a submit dialog with that page and the
 * current section.
 */
package com.dornerio.tbapp.test.asm.asmDrawerNavigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.NetworkUtils
import app.test.databinding.AbstractAsmNavBinding
import app.ui.dimens.setClickListener
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.test.ASMTestSharedViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.asm.submitTestDialog.fragment.ASMTestSubmitDialogFragment
import suggested.pager.AsmTestAdapter

class ASMTestQuestionNavigationFragment : BaseFragment() {
    private lateinit var binding: AbstractAsmNavBinding
    private lateinit var asmTestSharedViewModel: ASMTestSharedViewModel
    private lateinit var adapter: AsmTestAdapter
    /**
     * Last section index received from the shared view model; it feeds the navigation request,
     * retry, the submit dialog and the scroll target.
     */
    var currentPage : Int = 0


    private fun setupSubmitButton() {
        with(binding) {
            submitTestMb.setClickListener {
                // Passes the current page, the current section and true to the dialog, which is
                // shown in this fragment's child fragment manager.
                val fragment = ASMTestSubmitDialogFragment.newInstance(currentPage,asmTestSharedViewModel.getCurrentSection(),true)
                fragment.show(childFragmentManager, "ASMTestSubmitDialogFragment")
            }
        }
    }

    private fun initNetworkContainer() {
        val noNetworkRetryButton = binding.noNetworkState.retry
        noNetworkRetryButton.setClickListener {
            retry()
        }
        val errorRetryButton = binding.errorState.retry
        errorRetryButton.setClickListener {
            retry()
        }
    }


    /**
     * initViewModel must run first: the adapter constructor and both observers read
     * asmTestSharedViewModel.
     */
    private fun init(){
        initViewModel()
        setupRecyclerView()
        observeViewModel()
        initNetworkContainer()
        setupSubmitButton()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_question_navigation,
            container,
            false
        )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun initViewModel(){
        asmTestSharedViewModel  = ViewModelProvider(requireActivity()).get(ASMTestSharedViewModel::class.java)
    }

    private fun setupRecyclerView(){
        with(binding.asmNavRv){
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            // Creates the adapter only on the first call for this fragment instance and attaches
            // it to the list in that same step.
            if(!this@ASMTestQuestionNavigationFragment::adapter.isInitialized){
                this@ASMTestQuestionNavigationFragment.adapter = AsmTestAdapter(asmTestSharedViewModel,null)
                this.adapter = this@ASMTestQuestionNavigationFragment.adapter
            }
        }
    }

    private fun observeViewModel(){
        // Both observers are tied to viewLifecycleOwner, so they stop with the view; LiveData
        // sends its latest value on attach, so a stored section index starts a fetch straight
        // away.
        asmTestSharedViewModel.getNavigationLiveData().observe(viewLifecycleOwner) { handleResult(it) }
        asmTestSharedViewModel.getSectionIndexLiveData().observe(viewLifecycleOwner) { onPageSelected(it) }
    }

    private fun handleResult(result:RequestResult<Any>){
        when(result){
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }

    }

    private fun handleSuccess(result: RequestResult.Success<Any>){
        // result.data must be a list; any other type fails the cast with ClassCastException.
        // Example: currentPage 3 scrolls to position 2.
        adapter.submitList(result.data as MutableList<*>)
        binding.asmNavRv.layoutManager?.scrollToPosition(currentPage - 1)
        hideLoading()
    }

    private fun handleError(errorResult : RequestResult.Error<Any>){
        val errorThrowable  = errorResult.error
        // Connectivity at the time of failure picks the panel: online shows the server error
        // panel, offline the no-network panel.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(errorThrowable)
        } else {
            onNetworkError(errorThrowable)
        }
    }

    private fun hideLoading(){
        with(binding){
            progressBarBinding.root.visibility = View.GONE
            noNetworkState.root.visibility = View.GONE
            errorState.root.visibility = View.GONE
            asmNavRv.visibility = View.VISIBLE
        }
    }

    private fun handleLoading(){
        showLoading()
    }

    /**
     * Every new index, even one equal to the current page, sends a fresh navigation request.
     */
    private fun onPageSelected(page : Int){
        currentPage = page
        asmTestSharedViewModel.getASMTestNavigationData(currentPage)
    }

    private fun retry() {
        // Re-requests the stored page, so both retry buttons repeat the last request without
        // changing currentPage.
        onPageSelected(currentPage)
    }

    /**
     * The list's visibility is not touched here, so after showLoading it stays hidden behind the
     * no-network panel.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.progressBarBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.playAnimation(binding.noNetworkState.icon)
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun onServerError(throwable: Throwable) {
        binding.progressBarBinding.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.playAnimation(binding.errorState.icon)
        val errorMessage = NetworkUtils.instance.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), errorMessage)

    }

    /**
     * Shows only the progress bar and hides the list; hideLoading reverses this once a list
     * arrives.
     */
    private fun showLoading() {
        binding.progressBarBinding.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.asmNavRv.visibility = View.GONE
    }





}
