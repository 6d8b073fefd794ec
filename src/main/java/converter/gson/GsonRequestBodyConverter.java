/*
 * Turns a value into a JSON request body. The TypeAdapter picked by GsonConverterFactory writes
 * the value through a Gson JsonWriter into an in-memory okio buffer as UTF-8, and the resulting
 * bytes become an OkHttp RequestBody typed application/json.
 */
package converter.gson;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.ByteString;

import okhttp3.MediaType;

public final class GsonRequestBodyConverter implements Converter {
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public Object convert(Object value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the JsonWriter and the OutputStreamWriter beneath it, which holds encoded
    // characters until flushed, so reading the buffer before this could miss output.
    jsonWriter.close();
    ByteString content = buffer.readByteString();
    return okhttp3.RequestBody.create(MEDIA_TYPE, content);
  }
}
