package converter.gson;

import bh.n_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import ce.b_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import mc.f_2;
import mc.i_2;

import okhttp3.MediaType;
import wb.z_2;

public final class GsonRequestBodyConverter implements n_2 {
  /**
   * Declares UTF-8, which matches the writer's charset, so the header and the body bytes agree.
   */
  public static final MediaType MEDIA_TYPE = t4.n_2.g("application/json; charset=UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * Writes the value as JSON into an in-memory buffer and pairs those bytes with the JSON media
   * type.
   */
  @Override public Object f(Object value) throws IOException {
    f_2 buffer = new f_2();
    OutputStreamWriter writer = new OutputStreamWriter(new b_2(buffer), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer chain into the buffer. If the content were taken before this,
    // buffered characters would be missing.
    jsonWriter.close();
    i_2 content = buffer.k(buffer.b);
    return new z_2(MEDIA_TYPE, content);
  }
}
