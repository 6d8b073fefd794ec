/*
 * Treats an ordered list of providers as one source. A single property lookup returns the value
 * from the first provider that has one. The map from c merges every provider's map in list order,
 * so for a duplicate key a later provider's value replaces an earlier one.
 */
package io.sentry.config;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositePropertiesProvider implements d_2 {
    public final ArrayList providers;

    public CompositePropertiesProvider(ArrayList arrayList) {
        this.providers = arrayList;
    }

    @Override // io.sentry.config.d_2
    public final Map c() {
        // ConcurrentHashMap rejects null keys and values, so a provider map containing a null
        // makes putAll throw NullPointerException.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        ArrayList arrayList = this.providers;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            concurrentHashMap.putAll(((d_2) obj).c());
        }
        return concurrentHashMap;
    }

    @Override // io.sentry.config.d_2
    public final String getProperty(String str) {
        String property;
        ArrayList arrayList = this.providers;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            property = ((d_2) obj).getProperty(str);
            // A null means this provider has no value, so the search moves on. If no provider has
            // one, the method returns null.
            if (property != null) {
                return property;
            }
        }
        return null;
    }
}
