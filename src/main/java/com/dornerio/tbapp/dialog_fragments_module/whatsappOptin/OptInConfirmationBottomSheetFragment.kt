/*
 * Shows a full-screen Compose opt-in confirmation dialog and, when the user cancels it, opens a
 * WhatsApp chat with a message prefilled for the current screen. Arguments are read in
 * onCreateView before the composition is built, so the composable receives the screen type.
 * Cancelling pushes that screen type into the view model's LiveData. The observer registered in
 * onViewCreated turns it into a call to sendWhatsappShare with the asset name. The view model also
 * acts as the composable's click listener.
 */
package com.dornerio.tbapp.dialog_fragments_module.whatsappOptin

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.dialog_fragments_module.R
import java.net.URLEncoder
import com.dornerio.tbapp.resource_module.R as RM

class OptInConfirmationBottomSheetFragment : DialogFragment() {

    /**
     * Filled from the arguments by readArguments: missing keys leave empty strings here and in
     * screenType, and assetName stays null.
     */
    private var openedFrom: String = ""
    private var screenType = ""
    private var assetName: String? = null

    private val viewModel: WhatsappOptInViewModel by lazy { WhatsappOptInViewModel() }

    private lateinit var dialogFragment: Dialog

    /**
     * Called only from onCreateView, so these fields are set before the composition reads
     * screenType; without an arguments bundle they keep their defaults.
     */
    private fun readArguments() {
        arguments?.let {
            openedFrom = it.getString("opened_from", "")
            screenType = it.getString("screen_type", "")
            assetName = it.getString("asset_name", null)
        }
    }

    /**
     * Fires on back press or touch outside, not on a plain dismiss(); the value reaches WhatsApp
     * through the observer set up in initViewModelObservers.
     */
    private fun onDialogCancelled(di: DialogInterface?) {
        viewModel.setScreenType(screenType)
    }

    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view; context is read at
        // emission time, and if it is null sendWhatsappShare does nothing.
        viewModel.screenTypeLiveData.observe(viewLifecycleOwner) {
            sendWhatsappShare(it, assetName, context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, RM.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a dialog, no view is built and null is returned.
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestWindowFeature only works before the dialog's content view is set, so it runs
            // here rather than after the view is returned.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogFragment = dialog as Dialog
            readArguments()
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setOnCancelListener { onDialogCancelled(it) }

            return ComposeView(requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                setContent {
                    TbAppTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            WhatsappOptInConfirmationDialog(
                                dialogFragment = dialogFragment,
                                screenType = screenType,
                                clickListener = viewModel
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added once per view, so a stored screen type is not sent again on
        // each start.
        initViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart is where DialogFragment shows the dialog, so the full-screen size is
        // applied after that to the window in use.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {
        // Opens a WhatsApp chat with the configured business number and a prefilled message for the screen type
        fun sendWhatsappShare(screenType: String, assetName: String?, context: Context?) {
            if (context != null) {

                val whatsAppNumber = RemoteConfigManager2.getInstance().tbWhatsappBusinessNumber
                val whatsappTextTestReportCard = RemoteConfigManager2.getInstance().whatsappTextTestReportCard
                val whatsappTextTestRegister = RemoteConfigManager2.getInstance().whatsappTextTestRegister
                val whatsappTextMasterclass = RemoteConfigManager2.getInstance().whatsappTextMasterclass

                // For example, "live_test_register" with assetName "Mock 3" replaces {testName}
                // with "*Mock 3*", and a null asset name gives "**". Any other screen type uses
                // the default prompt string and ignores the asset name.
                var whatsappMsg = when (screenType) {
                    "live_test_report_card" -> whatsappTextTestReportCard.replace("{testName}","*${assetName ?: ""}*")
                    "live_test_register" -> whatsappTextTestRegister.replace("{testName}","*${assetName ?: ""}*")
                    "master_class_v2" -> whatsappTextMasterclass.replace("{className}","*${assetName ?: ""}*")
                    else -> context.getString(RM.string.whatsapp_prompt_default)
                }

                // Only "{phone}" in the template is replaced, and the encoded message is appended
                // to the end, so the template must end where the text value begins; URLEncoder
                // turns spaces into "+" and reserved characters into percent escapes.
                val whatsAppUrl = context.getString(R.string.whatsapp_send_text_url)
                    .replace("{phone}", whatsAppNumber.toString()) +
                        URLEncoder.encode(whatsappMsg, "UTF-8")


                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.type = "text/plain"
                // Restricts the intent to the WhatsApp package; if that package is not installed,
                // startActivity throws ActivityNotFoundException and a short toast is shown
                // instead.
                sendIntent.setPackage("com.whatsapp")

                sendIntent.data = Uri.parse(whatsAppUrl)
                try {
                    context.startActivity(sendIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(R.string.whatsapp_not_installed_text),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

    }


}
