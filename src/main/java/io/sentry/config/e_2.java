/*
 * Reads settings from a Properties object in which every key carries a fixed prefix. A lookup of a
 * name reads prefix + name and passes the result through j_2.b. c collects every entry whose key
 * starts with prefix + "tags." and strips that whole lead from the key. For example, with prefix
 * "sentry." the entry "sentry.tags.env=prod" becomes env mapped to j_2.b("prod").
 */
package io.sentry.config;

import app.core.IconFactory;

import app.vm2.FileHelpers;

import io.sentry.util.j_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class e_2 implements d_2 {
    public final String prefix;
    public final Properties properties;

    public e_2(Properties properties) {
        this(properties, "");
    }

    public e_2(Properties properties, String prefix) {
        this.prefix = prefix;
        FileHelpers.requireNonNullArg(properties, "properties are required");
        this.properties = properties;
    }

    @Override // io.sentry.config.d_2
    public final Map c() {
        String tagPrefix = IconFactory.concat(new StringBuilder(), this.prefix, "tags.");
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : this.properties.entrySet()) {
            // Properties can hold keys or values that are not strings, and those entries are
            // skipped rather than cast.
            if ((entry.getKey() instanceof String) && (entry.getValue() instanceof String)) {
                String str = (String) entry.getKey();
                if (str.startsWith(tagPrefix)) {
                    hashMap.put(str.substring(tagPrefix.length()), j_2.b((String) entry.getValue()));
                }
            }
        }
        return hashMap;
    }

    @Override // io.sentry.config.d_2
    public final String getProperty(String str) {
        return j_2.b(this.properties.getProperty(this.prefix + str));
    }
}
