/*
 * Loads daily news cards with a network-bound pattern. The database is observed for the requested
 * date and language. The network is called when the cached list is missing, empty or short, or
 * when a refresh is forced. Fetched notes are converted to cards and written back through the DAO.
 * Each saved card keeps the bookmark flag of any stored card with the same id. The language name
 * is converted to a code once: the code goes to the API and the availability check, while the raw
 * name goes to the database query and to toNewsCard.
 */
package com.dornerio.tbapp.repo.repositories;

import androidx.lifecycle.LiveData;

import com.dornerio.tbapp.database.AppDatabase;
import com.dornerio.tbapp.models.currentAffair.NewsCard;
import com.dornerio.tbapp.models.currentAffair.dailyNews.DailyNews;
import com.dornerio.tbapp.models.currentAffair.dailyNews.Note;
import com.dornerio.tbapp.models.currentAffair.dailyNews.NoteKt;
import com.dornerio.tbapp.models.currentAffair.dailyNews.NotesList;
import com.dornerio.tbapp.models.currentAffair.languages.CANotesLanguages;
import com.dornerio.tbapp.network.BaseRepo;

import common.ApiResponse;
import common.Resource;

import app.database.dao.NewsCardDao2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import com.dornerio.tbapp.base.TestUtil;

import resource.NetworkBoundResource;

import app.api2.CurrentAffairsApi2;

public final class NewsCardsRepository extends BaseRepo  {
    /**
     * A single instance is shared by every NetworkBoundResource this repository creates.
     */
    public final AppExecutors appExecutors = new AppExecutors();

    public final CurrentAffairsApi2 service = getRetrofit().create(CurrentAffairsApi2.class);
    public NewsCardDao2 newsDao;

    public NewsCardsRepository() {
        // The DAO is taken from AppDatabase.Companion.getInstance() once, at construction.
        newsDao = AppDatabase.Companion.getInstance().newsCardDao();
    }

    public final LiveData<Resource<List<NewsCard>>> loadNewsCards(String date, String language, boolean forceRefresh) {
        final String languageCode = TestUtil.companion.toLanguageCode(language);
        return new NetworkBoundResource<List<NewsCard>, DailyNews>(this.appExecutors) {
            @Override
            public void saveCallResult(DailyNews dailyNews) {
                // Builds the whole replacement list first, so the DAO receives it in a single
                // insertNewsCards call.
                ArrayList<NewsCard> newsCards = new ArrayList<>();
                Iterable savedCards = newsDao.getAllNewsCards();
                new StringBuilder().append("Ids = ").append(savedCards);
                // Stored cards are indexed by id so each incoming note finds its old bookmark in
                // one lookup. If two stored cards share an id, the later one wins.
                HashMap oldNewsCardsMap = new HashMap<>();
                for (NewsCard card : (Iterable<NewsCard>) savedCards) {
                    oldNewsCardsMap.put(card.get_id(), card);
                }
                NotesList data = dailyNews.getData();
                // When data or notes is null, no cards are built, and insertNewsCards still runs
                // with an empty list.
                if (data != null) {
                    Iterable notes = data.getNotes();
                    if (notes != null) {
                        for (Note note : (Iterable<Note>) notes) {
                            List<String> languages = note.getLanguages();
                            boolean bookmarked = false;
                            // A note is available when it lists no languages or includes the requested one.
                            NewsCard newsCard = NoteKt.toNewsCard(note, language, !(languages != null && !languages.contains(languageCode)));
                            NewsCard oldNewsCard = (NewsCard) oldNewsCardsMap.get(newsCard.get_id());
                            // A card with no stored match keeps the false default, so new cards
                            // start unbookmarked.
                            if (oldNewsCard != null) {
                                bookmarked = oldNewsCard.isBookmarked();
                            }
                            newsCard.setBookmarked(bookmarked);
                            newsCards.add(newsCard);
                        }
                    }
                }
                newsDao.insertNewsCards(newsCards);
            }

            @Override
            public boolean shouldFetch(List<NewsCard> cards) {
                // Fetches when forced or when nothing is cached. Otherwise it fetches only when
                // fewer than 18 cards are cached: 17 cached cards trigger a fetch, while 18 or
                // more are served from the cache alone.
                return forceRefresh || cards != null && cards.size() < 18 || cards == null || cards.isEmpty();
            }

            @Override
            public LiveData<ApiResponse<DailyNews>> createCall() {
                // Mask 4 sets bit 2, leaving the third API argument at its default, hence the
                // null.
                return CurrentAffairsApi2.CurrentAffairsApi2Defaults.getNewNotes$default(service, date, languageCode, null, 4, null);
            }

            @Override
            public LiveData<List<NewsCard>> loadFromDb() {
                // Slashes in date become dashes before the query, so a value such as x/y is looked
                // up as x-y, together with the raw language name.
                return newsDao.observeNewsCards(StringsKt.replace(date, "/", "-", false), language);
            }
        }.asLiveData();
    }

    public final Object getNewsCardCount(Continuation<? super Integer> $completion) {
        // Suspend-style delegation to the DAO's count query, passing the caller's continuation
        // through.
        return this.newsDao.getNewsCardCount($completion);
    }

    public final Object getCaAppLanguage(Continuation<? super CANotesLanguages> $completion) {
        // Requests the language list under the fixed key "caAppLanguage". Mask 2 leaves the second
        // API argument, passed here as null, at its default.
        return CurrentAffairsApi2.CurrentAffairsApi2Defaults.getLanguages$default(this.service, "caAppLanguage", null, $completion, 2, null);
    }
}
