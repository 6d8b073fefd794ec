package converter.gson;

import bh.m_2;
import bh.n_2;
import bh.x0_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import io.sentry.internal.debugmeta.c_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that uses Gson to convert request and response bodies.
 */
public final class GsonConverterFactory extends m_2 {
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  /**
   * Builds the response-side converter from Gson's adapter for the declared type. The annotations
   * and retrofit arguments are not used.
   */
  @Override public n_2
      b(Type type, Annotation[] annotations, x0_2 retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new c_2(gson, 8, adapter);
  }

  @Override public n_2
      a(Type type) {
    // Request-side counterpart. It uses the same adapter lookup, but for writing; Gson caches
    // adapters, so repeated lookups are cheap.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter(gson, adapter);
  }
}
