/*
 * Shows a calculator inside a card by loading a basic or scientific calculator HTML page from the
 * app assets into a WebView, and can swap in a help page. The header tap, minimize and maximize
 * buttons switch between a collapsed and a restored state, tracked by isMinimized; the close
 * button reloads the calculator page and hides the card. configureWebView acts as the central
 * reset: it enables JavaScript, resets the help icon and help state, and loads the page for the
 * current mode. It runs from init, from the close button and whenever isBasicMode is assigned.
 */
package com.dornerio.tbapp.base_question

import android.content.Context
import android.content.res.AssetManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.dimens.AppViewUtils
import java.io.IOException
import java.io.InputStream

class CalculatorController(
    val calculatorView: View,
    val context: Context
) {
    /**
     * The root view passed in must itself be a CardView, or this cast throws; each findViewById
     * below uses !!, so a missing child id also makes construction fail.
     */
    private val cardView: CardView = calculatorView as CardView
    private val calculatorWebView: WebView = calculatorView.findViewById<WebView>(R.id.calculator_webview)!!
    private val minimizeButton: ImageView = calculatorView.findViewById<ImageView>(R.id.calculator_minimize)!!

    private val closeButton: ImageView = calculatorView.findViewById<ImageView>(R.id.calculator_close)!!
    private val maximizeButton: ImageView = calculatorView.findViewById<ImageView>(R.id.calculator_maximize)!!
    private val helpButton: ImageView = calculatorView.findViewById<ImageView>(R.id.calculator_help)!! //to show help html page
    private val headerText: TextView = calculatorView.findViewById<TextView>(R.id.calculator_header_text)!!

    /**
     * Records whether minimize() or restore() ran last; the header tap reads it to switch to the
     * other state.
     */
    private var isMinimized = false
    /**
     * Set true only when the card is shown through showOnStart, and false when the close button
     * hides it.
     */
    var isOpen = false
    /**
     * True while the help page is in the WebView; configureWebView clears it because it always
     * loads a calculator page.
     */
    private var isHelpShown = false
    var showOnStart = false
        set(value) {
            field = value
            if (value) {
                isOpen = true
                calculatorWebView.visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
            }
        }
    var isBasicMode = false
        set(value) {
            field = value
            configureWebView()
        }

    init {
        initViews()
    }


    private fun initViews() {
        headerText.setOnClickListener {
            if (isMinimized)
                restore()
            else
                minimize()
        }
        minimizeButton.setOnClickListener {
            minimize()
        }
        maximizeButton.setOnClickListener {
            restore()
        }
        closeButton.setOnClickListener {
            // Reloading before hiding means the card next shows the calculator page rather than
            // help, with the help icon reset.
            configureWebView()
            cardView.visibility = View.GONE
            isOpen = false

        }
        helpButton.setOnClickListener {
            if (!isHelpShown)
                toggleHelp(true)
            else
                toggleHelp(false)
        }


        // This runs from init, before a caller can set showOnStart or isBasicMode; their setters
        // apply values assigned after construction.
        configureWebView()
        // The card starts restored, so the WebView and its buttons are visible once the card is
        // shown.
        restore()
        if (showOnStart) {
            isOpen = true
            calculatorWebView.visibility = View.VISIBLE
            cardView.visibility = View.VISIBLE
        } else {
            isOpen = false
            cardView.visibility = View.GONE
        }
    }

    private fun configureWebView() {
        val webSettings = calculatorWebView.settings
        // The calculator pages are loaded as HTML strings and need JavaScript to run.
        webSettings.javaScriptEnabled = true
        webSettings.displayZoomControls = true

        helpButton.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.help_calculator)
        loadCalculatorHtml()
        isHelpShown = false
    }

    private fun loadCalculatorHtml() {
        // Example: with isBasicMode true, basic_calculator.html is loaded and the smaller basic
        // layout is applied; with false, scientific_calculator.html is loaded and the layout is
        // left as it is.
        var htmlFilename: String = if (isBasicMode) "basic_calculator.html" else "scientific_calculator.html"

        if (isBasicMode) {
            adjustLayout()
        }

        val mgr: AssetManager = context.assets
        // On an IOException the error is only printed, and the WebView keeps whatever page it
        // showed before.
        try {
            val inputStream = mgr.open(htmlFilename, AssetManager.ACCESS_BUFFER)
            val htmlContent = readStream(inputStream)
            inputStream.close()
            // With a null base URL the WebView uses about:blank as the base, so relative
            // references in the HTML do not point into the assets.
            calculatorWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun readStream(inputStream: InputStream?): String {
        // A null stream gives an empty page. use closes the reader, and the stream with it, after
        // the whole text is read.
        inputStream ?: return ""
        return inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Follows the same loading path as the calculator page, but for the single help asset, which
     * is used in either mode.
     */
    private fun loadHelpHtml() {
        val mgr: AssetManager = context.assets
        try {
            val inputStream = mgr.open("calculator_help.html", AssetManager.ACCESS_BUFFER)
            val htmlContent = readStream(inputStream)
            inputStream.close()
            calculatorWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun restore() {
        calculatorWebView.visibility = View.VISIBLE
        minimizeButton.visibility = View.VISIBLE
        helpButton.visibility = View.VISIBLE
        maximizeButton.visibility = View.GONE
        isMinimized = false
    }

    /**
     * Collapses the card to its header bar. The header text and close button stay visible, so the
     * user can restore the card by tapping the header or the maximize button.
     */
    private fun minimize() {
        calculatorWebView.visibility = View.GONE
        minimizeButton.visibility = View.GONE
        helpButton.visibility = View.GONE
        maximizeButton.visibility = View.VISIBLE
        isMinimized = true
    }

    // The basic calculator uses a smaller window than the scientific one
    private fun adjustLayout() {
        calculatorWebView?.let {
            val layoutParams = it.layoutParams
            // The 300 dp and 250 dp sizes are converted to pixels for the device density before
            // they are applied.
            layoutParams.height = AppViewUtils.systemDpToPx(300)
            calculatorWebView.layoutParams = layoutParams
        }

        // The layout is looked up on each call and skipped if the id is not found.
        calculatorView.findViewById<RelativeLayout>(R.id.cal_layout)?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = AppViewUtils.systemDpToPx(250)
            it.layoutParams = layoutParams
        }

        headerText?.text = "Calculator"
    }

    /**
     * The help icon also serves as a back button. Showing help swaps in the back drawable and the
     * help page; hiding help restores the icon and reloads the calculator page for the current
     * mode.
     */
    private fun toggleHelp(showHelp: Boolean) {
        if (showHelp) {
            helpButton.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.back_calculator)
            loadHelpHtml()
            isHelpShown = true
        } else {
            helpButton.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.help_calculator)
            loadCalculatorHtml()
            isHelpShown = false
        }
    }
}
