/*
 * Declares two Retrofit GET endpoints that page through ROM and plugin listings by limit and
 * cursor, each suspending until it delivers the raw response with a map body.
 */
package app.content;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.Map;

public interface ContentApi2 {
    @GET("api/v1/roms")
    Object listRoms(@Query("version_code") long versionCode, @Query("limit") int limit, @Query("cursor") String cursor, Continuation<? super Response<Map<String, Object>>> continuation);

    @GET("api/v1/plugins")
    Object listPlugins(@Query("limit") int limit, @Query("cursor") String cursor, Continuation<? super Response<Map<String, Object>>> continuation);
}
