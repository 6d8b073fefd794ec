/*
 * Retrofit GET of the latest release JSON, decoded into a map, as a suspending call.
 */
package app.update;

import java.util.Map;

public interface UpdateApi {
    @retrofit2.http.GET("updates/vmos-plus/latest.json")
    Object fetchLatest(kotlin.coroutines.Continuation<? super Map<String, ? extends Object>> continuation);
}
