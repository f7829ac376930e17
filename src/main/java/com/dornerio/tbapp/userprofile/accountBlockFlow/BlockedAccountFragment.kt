/*
 * Shows an account-block notice as a Compose card whose text, icon and type come from the
 * fragment's argument bundle. onCreate reads the arguments, attaches the view model shared with
 * the host activity and picks the button label from the block type. onCreateView then starts
 * observing the unblock result and builds the card. A successful unblock response opens
 * AccountBlockingActivity with the markup data from that response, and for a blocked user the
 * card's callback can open an email app.
 */
package com.dornerio.tbapp.userprofile.accountBlockFlow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import accountblock.ui.AccountBlockFragmentCardKt
import com.dornerio.tbapp.models.blockedDetails.PostUserBlockedResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel

class BlockedAccountFragment : Fragment() {

    companion object {
        /**
         * onCreate reads the arguments under the keys self_unblock_at, first_time_block, id,
         * title, type, icon, description and submit_text; any missing key leaves its field as an
         * empty string.
         */
        fun newInstance(bundle: Bundle): BlockedAccountFragment {
            val frag = BlockedAccountFragment()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Assigned in onCreate, so it must not be read before that; both the card and the result
     * observer use it.
     */
    lateinit var viewModel: AccountBlockViewModel

    private var selfUnblockAt: String = ""
    private var firstTimeBlock: String = ""
    private var id: String = ""
    private var title: String = ""
    private var type: String = ""
    private var icon: String = ""
    private var description: String = ""
    private var submitText: String = ""


    /**
     * Not read from the arguments: onCreate derives it from type.
     */
    private var buttonLabel: String = ""

    @Composable
    private fun getAccountBlockingCard() {
        // Nothing is drawn while the fragment has no context; the card gets the view model and id,
        // and its email callback routes into sendSupportEmail.
        context?.let {
            AccountBlockFragmentCardKt.AccountBlockCard(
                Modifier,
                Color.White.value.toLong(),
                title,
                description,
                submitText,
                buttonLabel,
                0,
                icon,
                id,
                viewModel,
                type,
                requireContext(),
                { sendSupportEmail(it) },
                {},
                currentComposer,
                0,
                0,
                0
            )
        }
    }

    private fun readArguments() {
        arguments?.let { args ->
            selfUnblockAt = args.getString("self_unblock_at") ?: ""
            firstTimeBlock = args.getString("first_time_block") ?: ""
            id = args.getString("id") ?: ""
            title = args.getString("title") ?: ""
            type = args.getString("type") ?: ""
            icon = args.getString("icon") ?: ""
            description = args.getString("description") ?: ""
            submitText = args.getString("submit_text") ?: ""
        }
    }
    private fun observeUnblockResult() {

        // LiveData hands a new observer the latest stored value, so a result already held by the
        // shared view model is delivered as soon as the view starts observing.
        viewModel.unblockResult.observe(viewLifecycleOwner, object : Observer<RequestResult<Any>> {
            override fun onChanged(result: RequestResult<Any>) {

                when (result) {
                    is RequestResult.Success -> {
                        // The cast relies on a successful result holding a
                        // PostUserBlockedResponse, which is what the repository returns.
                        launchAccountBlockingActivity(result.data as PostUserBlockedResponse)
                    }
                    is RequestResult.Error -> {
                    }
                    is RequestResult.Loading -> {
                    }
                }
            }
        })
    }

    private fun launchAccountBlockingActivity(response: PostUserBlockedResponse) {
        val data = response.data.markupData
        context?.let { ctx ->
            data?.let {
                // The activity opens only when the response has markup data with a non-null _id;
                // otherwise the success is dropped without any action.
                data._id?.let { it1 ->
                    AccountBlockingActivity.start(
                        context = ctx,
                        from = "",
                        isReportUserhidden = false,
                        id = it1,
                        title = data.title,
                        type = data.type,
                        icon = data.icon,
                        description = data.description,
                        submitText = data.submitText
                    )
                }
            }
        }
    }
    private fun sendSupportEmail(value: Boolean) {
        // Mail is sent only for the blockedUser type and only when the card passes true; for
        // example, type firstTimeBlocked with true does nothing.
        if (type == "blockedUser" && value){
            // ACTION_SENDTO with a mailto URI limits the matching apps to those that handle email.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data= Uri.parse("mailto:" + "support@helpdesk.example")
            intent.putExtra(Intent.EXTRA_SUBJECT, "subject")
            // If no app can take the intent, the ActivityNotFoundException is caught so the
            // fragment keeps running.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so every fragment in that activity gets the same view model and
        // sees the same unblockResult and closeState.
        viewModel = ViewModelProvider(requireActivity()).get(AccountBlockViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must be read first, because the label below depends on type.
        readArguments()
        initViewModel()
        // For example, blockedUser gives the email label and firstTimeBlocked gives the unblock
        // label; an empty or unknown type falls back to Okay.
        buttonLabel = if (type == "blockedUser"){
            "Write an email to us"
        } else if (type == "firstTimeBlocked"){
            "Unblock Account"
        } else {
            "Okay"
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Observed once per view; the observer is tied to viewLifecycleOwner and removed when the
        // view is destroyed.
        observeUnblockResult()
        return ComposeView(requireContext()).apply {
            setContent {
                getAccountBlockingCard()
            }
        }
    }
}
