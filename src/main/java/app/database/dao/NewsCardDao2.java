/*
 * Declares data access for news cards: synchronous insert, save-filter and full-list calls, a
 * suspend count, and LiveData streams of all cards or of cards filtered by language and category.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.models.currentAffair.NewsCard;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface NewsCardDao2 {
    void insertNewsCards(List<NewsCard> newsCards);

    Object getNewsCardCount(Continuation<? super Integer> cont);

    LiveData<List<NewsCard>> observeNewsCards(String language, String category);

    LiveData<List<NewsCard>> observeAllNewsCards();

    void saveNewsFilter(boolean isCategory, String language, String category);

    List<NewsCard> getAllNewsCards();
}
