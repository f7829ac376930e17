package com.dornerio.tbapp.ca_module.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import java.util.regex.Pattern

/**
 * The overlay a long-press on a word of a news card opens (NewsCardPagerAdapter). Its arguments
 * carry the word ("clickedWord"), the card text ("normalText", "spannedText"), the text view's
 * size and position in the window below the status bar ("textViewHeight", "textViewWidth",
 * "left", "top"), the card's "publishDate" and "noteId". Over a dimmed screen it lays a copy of
 * the card text where the card shows it, with the pressed word picked out, and names the word and
 * the card's date above it; a tap anywhere closes it.
 */
class CardOverlayTextHighlighterDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val root = inflater.inflate(R.layout.dialog_card_text_highlighter, container, false)
        val word = args.getString("clickedWord").orEmpty()
        val cardText: CharSequence = args.getCharSequence("spannedText") ?: args.getString("normalText").orEmpty()

        root.findViewById<TextView>(R.id.highlighter_word)!!.text = word
        val publishDate = args.getString("publishDate").orEmpty()
        // The same date line the card shows; a date that does not parse is left out.
        root.findViewById<TextView>(R.id.highlighter_date)!!.text =
            if (publishDate.isEmpty()) "" else runCatching { MyDateUtils.getCardDisplayDate(publishDate) }.getOrDefault("")

        val textView = root.findViewById<TextView>(R.id.highlighter_text)!!
        textView.text = highlight(cardText, word)
        // Laid where the card's text view is, at its size; a size not yet measured keeps the
        // layout's own.
        val params = textView.layoutParams as FrameLayout.LayoutParams
        val width = args.getInt("textViewWidth")
        val height = args.getInt("textViewHeight")
        if (width > 0) params.width = width
        if (height > 0) params.height = height
        params.leftMargin = args.getInt("left")
        params.topMargin = args.getInt("top")
        textView.layoutParams = params

        root.findViewById<View>(R.id.highlighter_root)!!.setOnClickListener { dismiss() }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /** The card text with each whole-word occurrence of the pressed word given a marker background. */
    private fun highlight(text: CharSequence, word: String): CharSequence {
        if (word.isEmpty()) return text
        val marked = SpannableString(text)
        val matcher = Pattern.compile("\\b" + Pattern.quote(word) + "\\b").matcher(text)
        while (matcher.find()) {
            marked.setSpan(BackgroundColorSpan(HIGHLIGHT_COLOR), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return marked
    }

    companion object {
        const val TAG = "CardOverlayTextHighlighterDialogFragment"

        private const val HIGHLIGHT_COLOR = 0x80FFEB3B.toInt()

        fun newInstance(args: Bundle): CardOverlayTextHighlighterDialogFragment =
            CardOverlayTextHighlighterDialogFragment().apply { arguments = args }
    }
}
