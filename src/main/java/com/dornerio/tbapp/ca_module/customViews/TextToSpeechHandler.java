package com.dornerio.tbapp.ca_module.customViews;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import loading.LoadingListener;

/**
 * Holds the one process-wide TextToSpeech engine the news reader synthesizes with.
 */
public class TextToSpeechHandler {
    private static TextToSpeech textToSpeech;
    private static boolean ready;

    /**
     * Starts the engine; an engine that is already there is kept unless restart is set, and the
     * listener then ends at once with isTTSAreadyRunning true.
     */
    public static void initialize(Context context, LoadingListener listener, boolean restart) {
        if (textToSpeech != null && !restart) {
            listener.endLoading(true);
            return;
        }
        shutdown();
        listener.startLoading();
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            ready = status == TextToSpeech.SUCCESS;
            listener.endLoading(false);
        });
    }

    public static void stopSpeaking(Context context, LoadingListener listener) {
        listener.startLoading();
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        listener.endLoading(false);
    }

    public static void release(Context context, LoadingListener listener) {
        stopSpeaking(context, listener);
    }

    public static void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
    }

    public static boolean isReady() {
        return textToSpeech != null && ready;
    }

    public static TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }
}
