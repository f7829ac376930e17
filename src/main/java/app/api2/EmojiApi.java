/*
 * Declares the Retrofit call that fetches the chat emoji list as a suspend call, using a trailing
 * Continuation.
 */
package app.api2;

import com.dornerio.tbapp.models.emoji.EmojisListResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface EmojiApi {
    @GET("api/v1/common/data?type=chatEmoji")
    Object getEmojis(Continuation<? super EmojisListResponse> continuation);
}
