/*
 * Declares the methods a question page's JavaScript may call on the app once an implementing
 * object is registered with the WebView; @JavascriptInterface marks each one as exposed to script.
 * The outer interface covers bookmarks, parent-scroll control, likes and dislikes of solutions and
 * expert replies, image taps, reporting and asking a friend. The nested AnswerJsBridge extends it,
 * re-declares every inherited method with the same signature and adds the answer-result callbacks.
 */
package com.dornerio.tbapp.base_question;

import android.webkit.JavascriptInterface;

public interface QuestionJsBridge {

    @JavascriptInterface
    void setBookmark(int questionId, boolean isBookmark);

    @JavascriptInterface
    void stopParentScroll();

    @JavascriptInterface
    void onLikeSolution(String questionId);

    @JavascriptInterface
    void onDislikeSolution(String questionId);

    @JavascriptInterface
    void onLikeExpertReply(String questionId, String replyId);

    @JavascriptInterface
    void onDislikeExpertReply(String questionId, String replyId);

    @JavascriptInterface
    void onInactiveLikeDislikeSolution(String questionId);

    @JavascriptInterface
    void onImageClicked(int index);

    @JavascriptInterface
    void reportQuestion(int index);

    @JavascriptInterface
    void askAFriend(int index);

    /**
     * Extends the question bridge for pages where the user submits answers.
     */
    interface AnswerJsBridge extends QuestionJsBridge {

        @Override
        @JavascriptInterface
        void askAFriend(int index);

        /**
         * Reports an answer with the item id, the correct answers as one string and the user's
         * inputs as an array; the callbacks below carry a correct, wrong or partially correct
         * verdict instead.
         */
        @JavascriptInterface
        void onAnswered(int itemId, String correctAnswers, String[] inputAnswers);

        @JavascriptInterface
        void onAnsweredCorrect(int itemId, String correctAnswers);

        @JavascriptInterface
        void onAnsweredWrong(int itemId, String correctAnswers);

        @JavascriptInterface
        void onAnsweredPartiallyCorrect(int itemId, String correctAnswers, String[] userSelectedIds);

        @Override
        @JavascriptInterface
        void onDislikeExpertReply(String questionId, String replyId);

        @Override
        @JavascriptInterface
        void onDislikeSolution(String questionId);

        @Override
        @JavascriptInterface
        void onImageClicked(int index);

        @Override
        @JavascriptInterface
        void onInactiveLikeDislikeSolution(String questionId);

        @Override
        @JavascriptInterface
        void onLikeExpertReply(String questionId, String replyId);

        @Override
        @JavascriptInterface
        void onLikeSolution(String questionId);

        @Override
        @JavascriptInterface
        void reportQuestion(int index);

        @Override
        @JavascriptInterface
        void setBookmark(int questionId, boolean isBookmark);

        @JavascriptInterface
        void setUserMarkedOptions(int questionId, String selectedOptions);

        @Override
        @JavascriptInterface
        void stopParentScroll();
    }
}
