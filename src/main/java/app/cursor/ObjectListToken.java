package app.cursor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson TypeToken 子类，捕获泛型类型 List<? extends Object>。
 */
public final class ObjectListToken extends TypeToken<List<? extends Object>> {}
