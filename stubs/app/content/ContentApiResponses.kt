// Thin glue: the release build read Retrofit's Response and OkHttp's ResponseBody through their
// fields (raw, body, errorBody, and the body's cached reader); these properties hand each read on to
// the library's own accessor, and the reader to ResponseBody's own cache field.
package app.content

import java.io.Reader
import okhttp3.ResponseBody
import retrofit2.Response

val Response<*>.raw: okhttp3.Response get() = raw()

val <T> Response<T>.body: T? get() = body()

val Response<*>.errorBody: ResponseBody? get() = errorBody()

private val readerField = ResponseBody::class.java.getDeclaredField("reader").apply { isAccessible = true }

/** The reader the body caches for charStream(); ContentApi fills it when it opens one itself. */
var ResponseBody.reader: Reader?
    get() = readerField.get(this) as Reader?
    set(value) = readerField.set(this, value)
