/*
 * Shows a live chat troubleshooting dialog. onCreate reads an image address and a help link from
 * remote config, and the view then loads that image and opens the help link in a browser when the
 * instructions button is tapped. The close button dismisses the dialog, and an analytics screen
 * event is sent each time the view is created.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.events.LiveChatTroubleShootDialogEvent
import app.fragment.util.ImageLoader
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.LiveChatTroubleShootDialogAttrs
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.resource_module.R
import livechat.databinding.ChatTroubleshootBottomSheetBindingBase as ChatTroubleshootBottomSheetBinding

class LiveChatTroubleShootBottomSheetDialogFragment : BaseDialogFragment() {
    lateinit var binding: ChatTroubleshootBottomSheetBinding
    private var imageUrl: String? = null
    private var helpUrl: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (this.requireView().parent as View).setBackgroundColor(Color.TRANSPARENT);
    }

    companion object {
        fun newInstance(): LiveChatTroubleShootBottomSheetDialogFragment {
            val dialog = LiveChatTroubleShootBottomSheetDialogFragment()
            return dialog
        }
    }

    private fun sendScreenEvent() {
        val attrs = LiveChatTroubleShootDialogAttrs()
        val event2 = LiveChatTroubleShootDialogEvent(attrs, "live_chat_troubleshoot_dialog")
        Analytics.trackEvent(event2, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithEditText);
        // Both values are read once per creation, before onCreateView, so onViewCreated can use
        // them; either may be null.
        imageUrl = RemoteConfigManager2.getInstance().firebaseChatIssueTroubleshootingImage
        helpUrl = RemoteConfigManager2.getInstance().firebaseChatIssueTroubleshootingLink
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ChatTroubleshootBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoader.load(
            binding.instructionsImage,
            imageUrl ?: ""
        )

        binding.instructionsButton.setOnClickListener {
            // Without a help link the tap does nothing; with one, the link is handed to whatever
            // activity handles ACTION_VIEW for that URI.
            helpUrl?.let {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(browserIntent)
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Sent from onViewCreated, so a recreated view sends the event again.
        sendScreenEvent()
    }


}
