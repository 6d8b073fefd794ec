/*
 * Connects Gson to Retrofit. Each request or response type is resolved to a Gson TypeAdapter once,
 * when Retrofit asks for a converter, and that adapter is then handed to the converter that runs
 * on every call.
 */
package converter.gson;

import retrofit2.Converter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import io.sentry.internal.debugmeta.c_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that uses Gson to convert request and response bodies.
 */
public final class GsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override public Converter
      responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new c_2(gson, 8, adapter);
  }

  @Override public Converter
      requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    // Request bodies are written with the same Gson instance and adapter lookup as responses, so
    // adapters registered on that Gson apply in both directions.
    return new GsonRequestBodyConverter(gson, adapter);
  }
}
