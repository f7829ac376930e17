package com.dornerio.tbapp.ca_module.views

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.resource_module.R as ResourceR

/**
 * In-app reader for a news card's full article, which CustomTabLauncher opens when no browser
 * supports Custom Tabs. Reads the article link from the "url" argument ("note_id" names the card
 * it belongs to), shows the link's site over the page, keeps the page and the links followed from
 * it inside the dialog, and shows a spinner while a page loads; the close button dismisses it.
 */
class ReadMoreDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_read_more, container, false)
        val url = arguments?.getString("url").orEmpty()
        val close = root.findViewById<ImageView>(R.id.read_more_close)!!
        val site = root.findViewById<TextView>(R.id.read_more_site)!!
        val progress = root.findViewById<ProgressBar>(R.id.read_more_progress)!!
        val webView = root.findViewById<WebView>(R.id.read_more_web_view)!!

        close.setImageResource(ResourceR.drawable.ic_close)
        close.setOnClickListener { dismiss() }
        // The site's host without "www.", as the card's date line names it.
        site.text = Uri.parse(url).host?.removePrefix("www.") ?: url
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progress.visibility = View.GONE
            }
        }
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        } else {
            progress.visibility = View.GONE
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
