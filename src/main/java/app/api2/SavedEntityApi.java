/*
 * Declares Retrofit suspend endpoints for saved entities in four groups: videos, notes, lessons
 * and articles. Most groups offer list, search, save, delete and per-subject listing, while
 * articles offer only search. List calls page with skip and limit, can narrow by subject, chapter
 * ids and term, and return BaseResponse<SavedEntityData>. Saves post a typed request body, and
 * deletes pass the entity id as a query parameter. The nested helper fills in defaults for the
 * list and subject calls of videos, notes and lessons before delegating to the interface.
 */
package app.api2;

import com.dornerio.tbapp.models.common.entity.SaveEntityRequest;
import com.dornerio.tbapp.models.common.entity.SaveNotesEntityRequest;
import com.dornerio.tbapp.models.common.entity.SaveVideoEntityRequest;
import com.dornerio.tbapp.models.savedItems.api.chapters.SubjectChaptersResponse;
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData;
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse;
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.vault.savedNotes.SavedNotesDataForUserLibrary;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SavedEntityApi {
    /**
     * skip and limit are primitives and always sent. A null subjectId, chapterIds, projection or
     * term leaves that filter out, whereas the helper defaults subjectId, projection and term to
     * "" rather than null.
     */
    @GET("api/v1/saved-entities/videos")
    Object getCyroLiaList(
            @Query("subjectId") String subjectId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("chapterIds") String chapterIds,
            @Query("__projection") String projection,
            @Query("term") String term,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    /**
     * Searches by term within one subject; unlike the list call it has no chapter or projection
     * filter.
     */
    @GET("api/v1/saved-entities/videos/search")
    Object searchCyroLia(
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectId") String subjectId,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    /**
     * The leading slash resolves this path from the host root, while the GET paths without one
     * resolve below the base URL's path. The two only meet when the base URL has no path.
     */
    @POST("/api/v1/saved-entities/videos")
    Object saveVideo(
            @Body SaveVideoEntityRequest saveVideoEntityRequest,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * The video id goes in the query, since this DELETE carries no body.
     */
    @DELETE("/api/v1/saved-entities/videos")
    Object deleteVideo(
            @Query("videoId") String videoId,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * Subjects that have saved videos, paged by skip and limit; the helper defaults these to 0 and
     * 10.
     */
    @GET("api/v1/saved-entities/videos/subjects")
    Object getCyroLiaSubjects(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super SavedLessonSubjectsResponse> continuation
    );

    // NOTES -----------------------------------------
    @GET("api/v1/saved-entities/notes")
    Object getSavedNotesList(
            @Query("subjectId") String subjectId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("chapterIds") String chapterIds,
            @Query("__projection") String projection,
            @Query("term") String term,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    /**
     * Student notes have their own path and result type, SavedNotesDataForUserLibrary. They take a
     * projection but no subject filter.
     */
    @GET("api/v1/saved-entities/student-notes/search")
    Object searchSavedStudentNotes(
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<SavedNotesDataForUserLibrary>> continuation
    );

    /**
     * Same save pattern as saveVideo, with the notes request type.
     */
    @POST("/api/v1/saved-entities/notes")
    Object saveNote(
            @Body SaveNotesEntityRequest notesEntityRequest,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * Deletes by noteId in the query, mirroring deleteVideo.
     */
    @DELETE("/api/v1/saved-entities/notes")
    Object deleteNote(
            @Query("noteId") String noteId,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * Subjects that have saved notes, paged like getCyroLiaSubjects.
     */
    @GET("api/v1/saved-entities/notes/subjects")
    Object getSavedDrariRoSubjects(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super SavedLessonSubjectsResponse> continuation
    );

    /**
     * Note search takes a subject filter, unlike searchSavedStudentNotes.
     */
    @GET("api/v1/saved-entities/notes/search")
    Object searchSavedNotes(
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectId") String subjectId,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );


    // LESSONS -----------------------------------------
    @GET("api/v1/saved-entities/lessons")
    Object getZalsaTixList(
            @Query("subjectId") String subjectId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("chapterIds") String chapterIds,
            @Query("__projection") String projection,
            @Query("term") String term,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    /**
     * Lesson search, with the same shape as searchCyroLia.
     */
    @GET("api/v1/saved-entities/lessons/search")
    Object searchZalsaTix(
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectId") String subjectId,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    /**
     * Lessons are saved with the general SaveEntityRequest rather than a type-specific request.
     */
    @POST("/api/v1/saved-entities/lessons")
    Object saveLesson(
            @Body SaveEntityRequest saveEntityRequest,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * Deletes by lessonId in the query.
     */
    @DELETE("/api/v1/saved-entities/lessons")
    Object deleteLesson(
            @Query("lessonId") String lessonId,
            Continuation<? super PostResponseBody> continuation
    );

    /**
     * Paged lesson subjects; the helper defaults skip to 0 and limit to 10.
     */
    @GET("api/v1/saved-entities/lessons/subjects")
    Object getZalsaTixSubjects(
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super SavedLessonSubjectsResponse> continuation
    );

    /**
     * subjectId fills a path segment, so it must not be null; the response lists that subject's
     * chapters.
     */
    @GET("api/v1/saved-entities/lessons/subjects/{subjectId}/chapters")
    Object getLessonChapters(
            @Path("subjectId") String subjectId,
            Continuation<? super SubjectChaptersResponse> continuation
    );

    // Articles ----------------------------------------------
    @GET("api/v1/saved-entities/articles/search")
    Object searchSavedArticles(
            @Query("term") String term,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    // Default-argument helpers: each set bit in mask selects the default value of that argument
    final class SavedEntityApiKt {
        /**
         * Bits follow the arguments after fileName: 1 is subjectId, 16 projection and 32 term,
         * each defaulting to "". skip, limit and chapterIds have no default slot and pass through
         * as given. Example: mask 48 (16 | 32) keeps subjectId and sends "" for both projection
         * and term.
         */
        public static Object getCyroLiaList(
                final SavedEntityApi fileName,
                final String subjectId,
                final int skip,
                final int limit,
                final String chapterIds,
                final String projection,
                final String term,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            // Callers pass superCall as null; any other value throws before the request is built.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCyroLiaList");
            }
            // chapterIds is forwarded untouched, so a null here leaves it out of the query.
            return fileName.getCyroLiaList(
                    (mask & 1) != 0 ? "" : subjectId,
                    skip,
                    limit,
                    chapterIds,
                    (mask & 16) != 0 ? "" : projection,
                    (mask & 32) != 0 ? "" : term,
                    continuation
            );
        }

        /**
         * Bit 1 defaults skip to 0 and bit 2 defaults limit to 10. Mask 3 therefore asks for the
         * first ten subjects, while mask 2 keeps the given skip and pages by ten.
         */
        public static Object getCyroLiaSubjects(
                final SavedEntityApi fileName,
                final int skip,
                final int limit,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCyroLiaSubjects");
            }
            return fileName.getCyroLiaSubjects(
                    (mask & 1) != 0 ? 0 : skip,
                    (mask & 2) != 0 ? 10 : limit,
                    continuation
            );
        }

        /**
         * Same mask layout as getCyroLiaList: bit 1 subjectId, bit 16 projection, bit 32 term,
         * each defaulting to "".
         */
        public static Object getSavedNotesList(
                final SavedEntityApi fileName,
                final String subjectId,
                final int skip,
                final int limit,
                final String chapterIds,
                final String projection,
                final String term,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSavedNotesList");
            }
            return fileName.getSavedNotesList(
                    (mask & 1) != 0 ? "" : subjectId,
                    skip,
                    limit,
                    chapterIds,
                    (mask & 16) != 0 ? "" : projection,
                    (mask & 32) != 0 ? "" : term,
                    continuation
            );
        }

        /**
         * Same defaults as getCyroLiaSubjects: skip 0 under bit 1 and limit 10 under bit 2.
         */
        public static Object getSavedDrariRoSubjects(
                final SavedEntityApi fileName,
                final int skip,
                final int limit,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSavedDrariRoSubjects");
            }
            return fileName.getSavedDrariRoSubjects(
                    (mask & 1) != 0 ? 0 : skip,
                    (mask & 2) != 0 ? 10 : limit,
                    continuation
            );
        }

        /**
         * Same mask handling as getCyroLiaList, applied to the lessons list.
         */
        public static Object getZalsaTixList(
                final SavedEntityApi fileName,
                final String subjectId,
                final int skip,
                final int limit,
                final String chapterIds,
                final String projection,
                final String term,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getZalsaTixList");
            }
            return fileName.getZalsaTixList(
                    (mask & 1) != 0 ? "" : subjectId,
                    skip,
                    limit,
                    chapterIds,
                    (mask & 16) != 0 ? "" : projection,
                    (mask & 32) != 0 ? "" : term,
                    continuation
            );
        }

        /**
         * Lesson subjects, with the same defaults of skip 0 under bit 1 and limit 10 under bit 2.
         */
        public static Object getZalsaTixSubjects(
                final SavedEntityApi fileName,
                final int skip,
                final int limit,
                final Continuation continuation,
                final int mask,
                final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getZalsaTixSubjects");
            }
            return fileName.getZalsaTixSubjects(
                    (mask & 1) != 0 ? 0 : skip,
                    (mask & 2) != 0 ? 10 : limit,
                    continuation
            );
        }
    }
}
