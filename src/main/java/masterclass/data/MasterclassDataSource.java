/*
 * Declares two suspending fetches that complete with Unit: a masterclass by course and tag, and
 * its lesson details.
 */
package masterclass.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MasterclassDataSource {

    Object fetchMasterclass(String courseId, String activeTag, Continuation<? super Unit> continuation);

    Object fetchLessonDetails(String masterclassId, Continuation<? super Unit> continuation);
}
