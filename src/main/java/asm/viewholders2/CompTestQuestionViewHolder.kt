/*
 * Shows one comprehension question as HTML in a WebView inside a RecyclerView row, and opens a
 * zoom dialog when a short tap lands on a question whose raw data mentions a PNG file. `bind`
 * prepares the text, loads it and installs a touch listener that times each press. `create`
 * inflates the row layout through data binding and wraps it in a holder.
 */
package asm.viewholders2

import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.test.databinding.WebViewBinding
import app.config.AppPreferences
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.models.tests.asm.customClasses.CompTestQuestion
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.asm.activity.ASMTestQuestionActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompTestQuestionViewHolder(private val binding: WebViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CompTestQuestion) {
        var data = item.question
        // Text with no "<" is run through AppViewUtils.fromHtml and turned back into plain text;
        // text containing "<" is taken as markup and passed on unchanged.
        if (!data.contains("<")) {
            data = AppViewUtils.fromHtml(item.question).toString()
        }
        binding.webView.loadDataWithBaseURL("",
            AppViewUtils.buildHtmlContent(itemView.context, data),
            "text/html",
            "UTF-8",
            ""
        )
        // WebSettings.forceDark exists only from API 29 (Q), so it is set only there, and only
        // when the stored theme setting is 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppPreferences.getTheme() == 1) {
            binding.webView.settings.forceDark = WebSettings.FORCE_DARK_ON
        }

        // A short tap on an image question opens it in the zoom dialog
        binding.webView.setOnTouchListener(object : View.OnTouchListener {
            // Press-to-release threshold for a tap: down at t and up at t+150 gives 150 < 200,
            // which counts as a tap, while 250 does not.
            private val maxTapDurationMillis = 200

            // Time of the latest ACTION_DOWN. Each bind installs a new listener, so this value is
            // never shared across items.
            private var pressTime:Long = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = Calendar.getInstance().timeInMillis
                    }
                    MotionEvent.ACTION_UP -> {
                        val elapsed = Calendar.getInstance().timeInMillis - pressTime

                        // Both checks are case-sensitive, so a mixed-case extension such as ".Png"
                        // does not open the dialog.
                        if (elapsed < maxTapDurationMillis && (item.rawData.contains(".png") || item.rawData.contains(".PNG"))) {
                            CoroutineScope(Dispatchers.Main).launch {
                                val dialogFragment = ZoomTestContentDialogFragment.newInstance(item.rawData.replace("https:", ""),
                                    true)
                                // The cast needs the row's context to be an
                                // ASMTestQuestionActivity and throws ClassCastException for any
                                // other context.
                                dialogFragment.show((itemView.context as ASMTestQuestionActivity).supportFragmentManager, "ZoomTestContentDialogFragment")
                            }
                        }
                    }
                }
                // The event is not consumed, so the WebView still gets every touch for its own
                // scrolling and clicks.
                return false
            }
        })
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
        ): CompTestQuestionViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val itemBinding: WebViewBinding =
                DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return CompTestQuestionViewHolder(itemBinding)
        }

        val layoutId = R.layout.asm_test_single_page_comp_question
    }
}
