/*
 * Response of bookmarked vault questions, built on the shared success and message base. The
 * payload holds a count, deleted question ids and vault questions, and hasData is true when either
 * array is non-empty. getBookMarkChapters turns each question saved from a chapter into its own
 * one-question BookmarkChapter. getQuestions filters the questions by where they came from: 0 for
 * chapters, 1 for tests.
 */
package com.dornerio.tbapp.events;

import android.text.TextUtils;

import com.dornerio.tbapp.model.BookmarkChapter;
import com.dornerio.tbapp.model.VaultQuestion;

import java.util.ArrayList;

public class EventGsonBookmarkQuestions extends EventSuccessSimpleGson {
    public DataHolder data;

    public EventGsonBookmarkQuestions(boolean success, String message) {
        super(success, message);
    }

    public int id;
    
    public class DataHolder {
        public int count;
        public String []deletedQids;
        public VaultQuestion []vaultQuestions;

        public boolean hasData() {
            return (deletedQids != null && deletedQids.length > 0)
                    || (vaultQuestions != null && vaultQuestions.length > 0);
        }
    }


    public ArrayList<BookmarkChapter> getBookMarkChapters(){
        ArrayList<BookmarkChapter> ret = new ArrayList<>();
        if((data != null) && (data.vaultQuestions != null) && (data.vaultQuestions.length > 0)) {
            for (int i = 0; i < data.vaultQuestions.length; i++) {
                // Entries that lack a chapter id or a chapter name are skipped. Questions are not
                // grouped, so three questions from one chapter give three separate chapter
                // entries.
                if(!TextUtils.isEmpty(data.vaultQuestions[i].chapterId) && !TextUtils.isEmpty(data.vaultQuestions[i].chapterName)) {
                    ret.add(new BookmarkChapter((data.vaultQuestions[i].chapterId == null) ? "" : data.vaultQuestions[i].chapterId,
                            (data.vaultQuestions[i].chapterName == null) ? "" : data.vaultQuestions[i].chapterName, new String[]{data.vaultQuestions[i].qid}, data.vaultQuestions[i].courseId));
                }
            }
        }
        return ret;
    }

    /**
     * Unlike getBookMarkChapters, this checks vaultQuestions but not data itself, so data must be
     * non-null. A type other than 0 or 1 matches no case, and the method returns an empty list.
     */
    public ArrayList<VaultQuestion> getQuestions(int type){
        ArrayList<VaultQuestion> ret = new ArrayList<>();
        if((data.vaultQuestions != null) && (data.vaultQuestions.length > 0)) {
            for (int i = 0; i < data.vaultQuestions.length; i++) {
                switch (type){
                    // questions saved from chapters
                    case 0:
                        // Both the chapter id and the chapter name are checked here.
                        if(!TextUtils.isEmpty(data.vaultQuestions[i].chapterId) && !TextUtils.isEmpty(data.vaultQuestions[i].chapterName))
                            ret.add(data.vaultQuestions[i]);
                        break;
                    // questions saved from tests
                    case 1:
                        // A test question is kept only when it has both a test id and a test name.
                        if(!TextUtils.isEmpty(data.vaultQuestions[i].tid) && !TextUtils.isEmpty(data.vaultQuestions[i].testName))
                            ret.add(data.vaultQuestions[i]);
                        break;
                }
            }
        }

        return ret;
    }


}
