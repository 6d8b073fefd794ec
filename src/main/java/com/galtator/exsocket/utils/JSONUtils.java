/*
 * Converts between Android Intents and JSONObjects using a fixed set of keys (packageName,
 * className, action, data, type, flags, categories, package, extras). It also converts JSON to
 * Bundles and JSON arrays to and from String arrays. toJSONObject writes only the intent fields
 * that are set, and toIntent reads the same keys back, skipping absent or empty ones. An intent
 * written by one can therefore be rebuilt by the other, as far as its extras have types toIntent
 * accepts. Exceptions during intent conversion are caught and produce a null result.
 */
package com.galtator.exsocket.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * Returns null, not an empty string, when the key is missing or its value cannot be read as a
     * string. optString would return an empty string instead, and toIntent relies on this
     * difference for data and type.
     */
    public static String getString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Only Long, Integer, Float, Double and String values are copied. Booleans, nested objects and
     * arrays are dropped silently. The input must not be null.
     */
    public static Bundle toBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        String key;
        Object val;
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            key = iterator.next();
            val = jsonObject.opt(key);
            if (val instanceof Long) {
                bundle.putLong(key, (long) val);
            } else if (val instanceof Integer) {
                bundle.putInt(key, (int) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (float) val);
            } else if (val instanceof Double) {
                bundle.putDouble(key, (double) val);
            } else if (val instanceof String) {
                bundle.putString(key, (String) val);
            }
        }
        return bundle;
    }

    public static Intent toIntent(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                Intent intent = new Intent();
                String packageName = jsonObject.optString("packageName");
                String className = jsonObject.optString("className");
                // A component is set only when both names are present; either name alone is
                // ignored.
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                    intent.setComponent(new ComponentName(packageName, className));
                }
                String action = jsonObject.optString("action");
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }
                String uriData = JSONUtils.getString(jsonObject, "data");
                String type = JSONUtils.getString(jsonObject, "type");
                // getString yields null for an absent key, so a missing data or type clears that
                // field rather than setting it to an empty string.
                intent.setDataAndType(TextUtils.isEmpty(uriData) ? null : Uri.parse(uriData),
                    type);
                // Zero is treated as absent, since a new Intent already has no flags.
                int flags = jsonObject.optInt("flags");
                if (flags != 0) {
                    intent.setFlags(flags);
                }
                JSONArray categories = jsonObject.optJSONArray("categories");
                if (categories != null) {
                    String category;
                    for (int i = 0; i < categories.length(); i++) {
                        // Empty entries are skipped, so addCategory never receives an empty name.
                        category = categories.optString(i);
                        if (!TextUtils.isEmpty(category)) {
                            intent.addCategory(category);
                        }
                    }
                }
                // "package" holds the package restriction set by setPackage, which is separate
                // from the component's "packageName".
                String pkg = jsonObject.optString("package");
                if (!TextUtils.isEmpty(pkg)) {
                    intent.setPackage(pkg);
                }
                JSONObject extras = jsonObject.optJSONObject("extras");
                if (extras != null) {
                    String key;
                    Object value;
                    Iterator<String> iterator = extras.keys();
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        value = extras.opt(key);
                        // The checks are independent ifs rather than else-if, but a value matches
                        // at most one of these types, so at most one putExtra runs. Other values,
                        // such as nested objects, arrays or JSONObject.NULL, are dropped.
                        if (value instanceof CharSequence) {
                            intent.putExtra(key, (CharSequence) value);
                        }
                        if (value instanceof Integer) {
                            intent.putExtra(key, (int) value);
                        }
                        if (value instanceof Float) {
                            intent.putExtra(key, (float) value);
                        }
                        if (value instanceof Long) {
                            intent.putExtra(key, (long) value);
                        }
                        if (value instanceof Double) {
                            intent.putExtra(key, (double) value);
                        }
                        if (value instanceof Boolean) {
                            intent.putExtra(key, (boolean) value);
                        }
                    }
                }
                return intent;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static JSONArray toJSONArray(String[] array) {
        JSONArray jsonArray;
        // A null array yields an empty JSONArray rather than null.
        if (array != null) {
            jsonArray = new JSONArray();
            for (String s : array) {
                jsonArray.put(s);
            }
        } else {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }

    public static JSONObject toJSONObject(Intent intent) {
        if (intent != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                ComponentName componentName = intent.getComponent();
                if (componentName != null) {
                    String pkg = componentName.getPackageName();
                    jsonObject.put("packageName", pkg);
                    String className = componentName.getClassName();
                    // A short class name is expanded with the package. For example, package
                    // "com.a" with ".Main" gives "com.a.Main", so toIntent can build a full
                    // ComponentName.
                    jsonObject.put("className",
                        className.startsWith(".") ? pkg + className : className);
                }

                String action = intent.getAction();
                if (action != null) {
                    jsonObject.put("action", action);
                }

                Uri uri = intent.getData();
                if (uri != null) {
                    jsonObject.put("data", uri.toString());
                }

                String type = intent.getType();
                if (type != null) {
                    jsonObject.put("type", type);
                }

                int flags = intent.getFlags();
                if (flags != 0) {
                    jsonObject.put("flags", flags);
                }

                Set<String> categories = intent.getCategories();
                if (categories != null && !categories.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (String s : categories) {
                        jsonArray.put(s);
                    }
                    jsonObject.put("categories", jsonArray);
                }
                String pkg = intent.getPackage();
                if (!TextUtils.isEmpty(pkg)) {
                    jsonObject.put("package", pkg);
                }

                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    JSONObject extras = new JSONObject();
                    for (String key : bundle.keySet()) {
                        // putOpt skips null values. When the JSON is read back, only extras whose
                        // types toIntent recognizes are restored.
                        extras.putOpt(key, bundle.get(key));
                    }
                    jsonObject.put("extras", extras);
                }
                return jsonObject;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String[] toStringArray(JSONArray jsonArray) {
        String[] array = null;
        // Unlike toJSONArray, a null input here gives null, not an empty array.
        if (jsonArray != null) {
            array = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                array[i] = jsonArray.optString(i);
            }
        }
        return array;
    }

}
