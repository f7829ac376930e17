/*
 * Updates news card views to match text-to-speech playback: it bolds the paragraph being read,
 * swaps the play control for the stop controls and shows progress. updateCurrentNote and resetNote
 * ask the NewsCardPagerAdapter for the card view by note index, and fall back to the view carried
 * in EventPlayNews. updateProgress and showPausedState take the view directly. Highlighting splits
 * the card's current text on blank lines and turns a paragraph index into character offsets with
 * charsBeforeIndex. The two StyleSpan instances and the highlightActive flag are static, so all
 * cards share them.
 */
package com.dornerio.tbapp.ca_module;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.ca_module.customViews.SmallWheelIndicator;
import com.dornerio.tbapp.ca_module.model.CACommon;
import com.dornerio.tbapp.ca_module.model.EventPlayNews;
import com.dornerio.tbapp.ca_module.model.MediaPlayerData;
import com.dornerio.tbapp.models.currentAffair.NewsCard;

import java.util.ArrayList;
import java.util.Arrays;

import app.currentaffairs.adapter.NewsCardPagerAdapter;

public class TTSUiHandler {
    /**
     * One shared bold span is applied to every highlighted range.
     */
    public static StyleSpan highlightSpan = new StyleSpan(Typeface.BOLD);
    public static StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);

    public static boolean highlightActive;

    /**
     * Shows the stop icon and level container, hides play, and replaces the circular indicator
     * with the plain progress bar. news_progress_bar is used without a null check, so the holder's
     * layout must contain it.
     */
    public static void showPausedState(View holder,Context context) {
        if (holder != null) {
            ImageView stopTTS = holder.findViewById(R.id.stop_tts_iv);
            if (stopTTS != null) {
                stopTTS.setImageDrawable(ContextCompat.getDrawable(context, com.dornerio.tbapp.resource_module.R.drawable.ic_stop_tts));
            }
            holder.findViewById(R.id.level_start_container).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.play_tts_iv).setVisibility(View.GONE);
        }
        if (holder != null)
        {   SmallWheelIndicator progressBar = holder.findViewById(R.id.news_progress_indicator);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            ProgressBar progressBar1 = holder.findViewById(R.id.news_progress_bar);
            progressBar1.setVisibility(View.VISIBLE);
        }
    }

    public static void updateCurrentNote(Context context, MediaPlayerData toRead, EventPlayNews note) {
        if(note == null) return;
        View view;
        // Only a NewsCardPagerAdapter can supply views by index; with any other adapter, view
        // stays null and nothing is updated.
        if (note.adapter instanceof NewsCardPagerAdapter) {
            // When the adapter holds no view for that index, the view carried in the event is used
            // instead.
            if (((NewsCardPagerAdapter) note.adapter).getViewAt(toRead.noteNum) == null)
                view = note.view;
            else {
                view = ((NewsCardPagerAdapter) note.adapter).getViewAt(toRead.noteNum);
            }
        } else {
            view = null;
        }
        if (view != null) {
            // toRead.noteNum must be a valid index into note.notes. Items that are not a NewsCard
            // get no highlight and no control changes.
            if(note.notes.get(toRead.noteNum) instanceof NewsCard) {
                TextView textView = view.findViewById(R.id.news_card_text);
                int newsPart = toRead.newsPart;

                highlightNewsPart(textView, newsPart, ((NewsCard) note.notes.get(toRead.noteNum)).getValue());

                ImageView stopTTS = view.findViewById(R.id.stop_tts_iv);
                if (stopTTS != null) {
                    stopTTS.setImageDrawable(ContextCompat.getDrawable(context, com.dornerio.tbapp.resource_module.R.drawable.ic_stop_tts));
                }
                view.findViewById(R.id.level_start_container).setVisibility(View.VISIBLE);
                view.findViewById(R.id.play_tts_iv).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a card to its idle state: it clears highlights, shows play, hides the stop container
     * and both progress views, then rebinds the clickable words.
     */
    public static void resetNote(Context context, EventPlayNews note, int noteIndex) {
        if (note == null) {
            return;
        }
        // An out-of-range index returns before notes.get could throw.
        if (noteIndex >= note.notes.size())
            return;

        View view;
        // Unlike updateCurrentNote, the adapter is cast without an instanceof check, so
        // note.adapter must be a NewsCardPagerAdapter here.
        if (((NewsCardPagerAdapter) note.adapter).getViewAt(noteIndex) == null) {
            view = note.view;
        } else
            view = ((NewsCardPagerAdapter) note.adapter).getViewAt(noteIndex);

        if(note.notes.get(noteIndex) instanceof NewsCard) {
            if(view != null) {
                TextView textView = view.findViewById(R.id.news_card_text);
                clearSpans(textView);
            }
        }

        if (view != null) {
            SmallWheelIndicator progressBar = view.findViewById(R.id.news_progress_indicator);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            view.findViewById(R.id.play_tts_iv).setVisibility(View.VISIBLE);
            view.findViewById(R.id.level_start_container).setVisibility(View.GONE);
            ProgressBar progressBar1 = view.findViewById(R.id.news_progress_bar);
            if(progressBar1 !=null)
                progressBar1.setVisibility(View.GONE);

            TextView textView = view.findViewById(R.id.news_card_text);
            clearSpans(textView);
            try {
                // Rebinding restores the clickable word spans that clearSpans removed. An item
                // that is not a NewsCard fails the cast, and the swallowed exception leaves the
                // text without spans.
                NewsCard newsCard = (NewsCard) note.notes.get(noteIndex);
                SpannedString spannedString = new SpannedString(textView.getText());
                ((NewsCardPagerAdapter) note.adapter).bindClickableWords(view,
                        textView,
                        spannedString,
                        newsCard.get_id(),
                        newsCard.getServesOn(),
                        newsCard,
                        noteIndex
                );
            }catch (Exception e){
            }
        }
    }

    /**
     * Removes every CharacterStyle span from a copy of the text and sets the copy back; that
     * covers both bold highlights and clickable spans, while other span types stay.
     */
    public static void clearSpans( TextView textView){
        if (textView == null) {
            return;
        }
        SpannableString spannable = new SpannableString(textView.getText());
        int length = textView.getText().length();
        for (Object span: spannable.getSpans(0, length, Object.class)){
            if (span instanceof CharacterStyle) {
                spannable.removeSpan(span);
            }
        }
        textView.setText(spannable);
    }

    /**
     * Sets highlightActive, then bolds paragraph newsPart of the text currently shown in textView,
     * not of the full string.
     */
    public static void highlightNewsPart(TextView textView, int newsPart, String full) {
        if(textView == null)
            return;
        TTSUiHandler.highlightActive = true;
        CACommon.convertStringToReadableParts("", full);
        String text = textView.getText().toString();

        // Paragraphs are assumed to be separated by exactly "\n\n"; the offset correction below
        // relies on that two-character separator.
        ArrayList<String> paragraphsList = new ArrayList<>(Arrays.asList(text.split("\n\n")));
        int characterStartIndex;
        int characterEndIndex;
        try {
            characterStartIndex = charsBeforeIndex(paragraphsList, newsPart);
            // Adds back the two-character separators lost in the split, one for each earlier
            // paragraph: for "ab\n\ncd" and part 1, 2 chars before plus 2 gives 4, where "cd"
            // starts.
            if (characterStartIndex != 0)
                characterStartIndex += 2 * newsPart;
            // End offset: for "ab\n\ncd" and part 0, the end is 2 + 0 = 2, covering "ab". For part
            // 1 it is 4 + 2 = 6, the full text length.
            characterEndIndex = charsBeforeIndex(paragraphsList, newsPart + 1);
            if (characterEndIndex != 0)
                characterEndIndex += 2 * newsPart;
        }catch (Exception e){
            // A part past the last paragraph makes ArrayList.get throw IndexOutOfBoundsException;
            // the exception is caught here and the text is left unchanged.
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        spannableStringBuilder.setSpan(highlightSpan, characterStartIndex,
                characterEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Sums the lengths of parts 0 to index - 1. Index 0 gives 0, and an index beyond the list size
     * throws from ArrayList.get.
     */
    public static int charsBeforeIndex(ArrayList<String> partString, int index) throws ArrayIndexOutOfBoundsException {
        int total = 0;
        for (int part = 0; part < index; part++) {
            total += partString.get(part).length();
        }
        return total;
    }

    /**
     * Applies the same control swap as showPausedState, then highlights toRead.newsPart and shows
     * the wheel indicator in place of the bar.
     */
    public static void updateProgress(View holder, Context context, int partIndex, int partLength, int totalLength, int currentNoteIndex, MediaPlayerData toRead, EventPlayNews note) {
        if (holder != null) {
            ImageView stopTTS = holder.findViewById(R.id.stop_tts_iv);
            if (stopTTS != null) {
                stopTTS.setImageDrawable(ContextCompat.getDrawable(context, com.dornerio.tbapp.resource_module.R.drawable.ic_stop_tts));
            }
            holder.findViewById(R.id.level_start_container).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.play_tts_iv).setVisibility(View.GONE);
        }
        if (holder != null)
        {
            // Only holder is null-checked; note, toRead and the wheel indicator must be present
            // here.
            if(note.notes.get(toRead.noteNum) instanceof NewsCard) {
                TextView textView = holder.findViewById(R.id.news_card_text);
                int newsPart = toRead.newsPart;

                highlightNewsPart(textView, newsPart, ((NewsCard) note.notes.get(toRead.noteNum)).getValue());
                com.dornerio.tbapp.ca_module.customViews.SmallWheelIndicator progressBar = holder.findViewById(R.id.news_progress_indicator);
                progressBar.setVisibility(View.VISIBLE);
                // Integer arithmetic: currentNoteIndex 2, partIndex 3, partLength 10 and
                // totalLength 40 give 2 + 30/40 = 2 + 0 = 2. The fraction truncates toward zero,
                // and a totalLength of 0 throws ArithmeticException.
                int totalProgress = currentNoteIndex + ((partIndex * partLength) / totalLength);
                progressBar.setProgress(totalProgress);

                progressBar.setColor(ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.light_blue_300));
                progressBar.setBackgroundColor(Color.TRANSPARENT);
                ProgressBar progressBar1 = holder.findViewById(R.id.news_progress_bar);
                progressBar1.setVisibility(View.GONE);
            }
        }
    }
}
