/*
 * Retrofit service for book products: details, lists, terms, the book menu, promotion state,
 * dashboard ordering, banners and notify-me. Each method takes a Continuation and returns Object,
 * so it is meant to be called from a coroutine. The nested defaults holder lets callers leave
 * arguments out. Each bridge fills the omitted slots from constants or projection objects, then
 * calls the annotated method on the same instance, so that method always makes the HTTP request.
 * Most calls ask the server for a field subset through the __projection query.
 */
package app.api2;

import com.dornerio.tbapp.models.common.BookDetailsResponse;
import com.dornerio.tbapp.models.common.BookTermsResponse;
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.models.norreRen.SmartBookListDataResponse;
import com.dornerio.tbapp.models.norreRen.NorreRenMenuDataResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionStateData;
import com.dornerio.tbapp.projection.BookDetailsResponseProjection;
import com.dornerio.tbapp.projection.PromotionStateDataProjection;
import com.dornerio.tbapp.projection.SmartBookListDataResponseProjection;
import com.dornerio.tbapp.projection.NorreRenMenuDataResponseProjection;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BooksApi {
    // Applies default arguments; each set bit of mask marks an omitted parameter.
    public static final class BooksApiDefaults {
        /**
         * Bit 1 would be bookId but is never checked, so the caller must always supply it; only
         * bit 2 swaps in the book-details projection. For mask 2 the call becomes
         * getBookDetails(bookId, details projection, continuation).
         */
        public static Object getBookDetails$default(BooksApi booksApi, String bookId, String projection, Continuation continuation, int mask, Object superCall) {
            // Any non-null superCall ends in this exception before a request is built, so callers
            // pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookDetails");
            }
            if ((mask & 2) != 0) {
                projection = BookDetailsResponseProjection.Companion.getProjection();
            }
            return booksApi.getBookDetails(bookId, projection, continuation);
        }

        /**
         * Bits follow parameter order, from 1 for type to 128 for projection. For example, mask 96
         * (32 + 64) keeps the caller's filters but sends skip=0 and limit=30, the first page of
         * thirty. Mask 4 sets pids to null, and Retrofit leaves a null query value out of the URL,
         * while the empty-string defaults for tsgIds and lang are still sent as empty parameters.
         */
        public static Object getBooksList$default(BooksApi booksApi, String type, String tsgIds, String pids, boolean isRecommended, String lang, int skip, int limit, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBooksList");
            }
            return booksApi.getBooksList((mask & 1) != 0 ? "book" : type, (mask & 2) != 0 ? "" : tsgIds, (mask & 4) != 0 ? null : pids, (mask & 8) != 0 ? false : isRecommended, (mask & 16) != 0 ? "" : lang, (mask & 32) != 0 ? 0 : skip, (mask & 64) != 0 ? 30 : limit, (mask & 128) != 0 ? SmartBookListDataResponseProjection.Companion.getProjection() : projection, continuation);
        }

        /**
         * With mask 7 all three slots take defaults: the promotion-state projection is sent, and
         * productType and productId become null, so neither appears in the query string.
         */
        public static Object getProductPromotionState$default(BooksApi booksApi, String projection, String productType, String productId, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductPromotionState");
            }
            if ((mask & 1) != 0) {
                projection = PromotionStateDataProjection.Companion.getProjection();
            }
            if ((mask & 2) != 0) {
                productType = null;
            }
            if ((mask & 4) != 0) {
                productId = null;
            }
            return booksApi.getProductPromotionState(projection, productType, productId, continuation);
        }

        public static Object getSmartBookMenu$default(BooksApi booksApi, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmartBookMenu");
            }
            if ((mask & 1) != 0) {
                projection = NorreRenMenuDataResponseProjection.Companion.getProjection();
            }
            return booksApi.getSmartBookMenu(projection, continuation);
        }

        /**
         * Only type (bit 2) and projection (bit 4) have defaults; productId must always be given.
         * Mask 6 yields type=bookPageSequence with an empty __projection value.
         */
        public static Object getBookDetailsSequence$default(BooksApi booksApi, String productId, String type, String projection, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookDetailsSequence");
            }
            if ((mask & 2) != 0) {
                type = "bookPageSequence";
            }
            if ((mask & 4) != 0) {
                projection = "";
            }
            return booksApi.getBookDetailsSequence(productId, type, projection, continuation);
        }
    }

    /**
     * A null bookId makes Retrofit reject the call, since path values cannot be null.
     */
    @GET("/api/v1/products/book/{bookId}")
    Object getBookDetails(@Path("bookId") String bookId, @Query("__projection") String projection, Continuation<? super BaseResponse<BookDetailsResponse>> continuation);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root. The two forms give the same URL only when the
     * base URL has no path.
     */
    @GET("api/v1/promotion-state")
    Object getProductPromotionState(@Query("__projection") String projection, @Query("productType") String productType, @Query("productId") String productId, Continuation<? super BaseResponse<PromotionStateData>> continuation);

    @GET("/api/v1/dashboard-info")
    Object getBookDetailsSequence(@Query("productId") String productId, @Query("type") String type, @Query("__projection") String projection, Continuation<? super ComponentOrderConfigurationResponse> continuation);

    @GET
    Object getAppBanner(@Url String url, @Query("sid") String sid, @Query("page") String page, Continuation<? super AppBannerData> continuation);

    /**
     * isRecommended, skip and limit are primitives, so they are always sent, as true/false and as
     * decimal numbers.
     */
    @GET("/api/v1/products")
    Object getBooksList(@Query("type") String type, @Query("tsgIds") String tsgIds, @Query("pids") String pids, @Query("isRecommended") boolean isRecommended, @Query("lang") String lang, @Query("skip") int skip, @Query("limit") int limit, @Query("__projection") String projection, Continuation<? super BaseResponse<SmartBookListDataResponse>> continuation);

    @GET("/api/v1/products/terms")
    Object getBookTerms(@Query("pId") String productId, @Query("type") String type, Continuation<? super BaseResponse<BookTermsResponse>> continuation);

    @GET("/api/v1/products/book-menu")
    Object getSmartBookMenu(@Query("__projection") String projection, Continuation<? super BaseResponse<NorreRenMenuDataResponse>> continuation);

    /**
     * POST with no body; only the pId and type query parameters identify the product.
     */
    @POST("/api/v1/notify-me")
    Object notifyMe(@Query("pId") String productId, @Query("type") String type, Continuation<? super BaseResponse<String>> continuation);
}
