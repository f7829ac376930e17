/*
 * Declares Retrofit endpoints for chat rooms: room info, member lookup, message reports and replay
 * message fetching. Most methods end in a Continuation and return Object, which is how Kotlin
 * suspend functions look from Java; getChatMembers instead returns an RxJava Single. The nested
 * DefaultImpls helper fills in default values for getReplayMessages arguments picked by a bitmask,
 * then delegates to the interface method.
 */
package app.api2;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.server.offlineReplay.chatRoomInfo.ChatRoomInfoResponse;
import com.dornerio.tbapp.models.ixbeVex.model.MembersResponse;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayChatResponse;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ChatApi {

    @GET("api/v1/chat/info/{groupID}")
    Object getChatRoomInfo(
              @Path("groupID") String roomId
            , Continuation<? super ChatRoomInfoResponse> continuation
    );

    // rxjava
    @GET("api/v1/students/fetchusers")
    Single<MembersResponse> getChatMembers(
              @Query("students") String studentsCsv
            , @Query("admins") String adminsCsv
    );

    /**
     * All four values travel as query parameters on a POST with no body; eventId carries roomId
     * and reportedUserId carries reportMsgFrom.
     */
    @POST("api/v1/chat/report-messages")
    Object reportChatMessage(
              @Query("chatMsgId") String msgId
            , @Query("eventId") String roomId
            , @Query("reportedUserId") String reportMsgFrom
            , @Query("report") String report
            , Continuation<? super CommonResponseWithMessageOnly> continuation
    );

    @GET
    Object getReplayMessagesByUrl(
              @Url String url
            , Continuation<? super ArrayList<ReplayMessage>> continuation
    );

    @GET("api/v1/chat/messages/{roomID}")
    Object getReplayMessages(
              @Path("roomID") String roomId
            , @Query("videoTime") String videoTime
            , @Query("preFill") int preFill
            , @Query("postFill") String postFill
            , @Query("start") String start
            , @Query("end") String end
            , Continuation<? super ReplayChatResponse> continuation
    );

    final class DefaultImpls {

        // @GET("api/v1/chat/messages/{roomID}")
        public static Object getReplayMessages(
                      ChatApi instance
                    , String roomId
                    , String videoTime
                    , int preFill
                    , String postFill
                    , String start
                    , String end
                    , Continuation continuation
                    , int flag
                    , Object obj
        ) {
            // A non-null last argument is rejected before any default is applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReplayMessages");
            }
            // Each bit selects one argument by position: 2 is videoTime, 4 preFill, 8 postFill, 16
            // start and 32 end, while roomId has no default. For flag 6, videoTime becomes "" and
            // preFill 0, and the rest pass through unchanged.
            videoTime   = ((flag & 2) != 0) ? "" : videoTime;
            preFill     = ((flag & 4) != 0) ? 0 : preFill;
            postFill    = ((flag & 8) != 0) ? "" : postFill;
            start       = ((flag & 16) != 0) ? "" : start;
            end         = ((flag & 32) != 0) ? "" : end;

            return instance.getReplayMessages(
                   roomId, videoTime, preFill, postFill, start, end, continuation
            );
        }
    }
}
