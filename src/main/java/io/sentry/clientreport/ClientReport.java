/*
 * Holds a report time and a list of discarded events, and writes them as one JSON object: the
 * timestamp first, formatted by AddressUtil.formatDate, then the list under "discarded_events",
 * then any optional extras. The constructor sets only the time and the list, and the extras map
 * stays null until something assigns it.
 */
package io.sentry.clientreport;

import id.HashMixer;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.JsonSerializable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import background.AddressUtil;

public final class ClientReport implements JsonSerializable {
    public final ArrayList discardedEvents;
    public HashMap extras;
    public final Date timestamp;

    public ClientReport(Date date, ArrayList arrayList) {
        this.timestamp = date;
        this.discardedEvents = arrayList;
    }

    @Override // io.sentry.JsonSerializable
    public final void serialize(ObjectWriter objectWriter, ILogger iLogger) throws IOException {
        ObjectWriter writer = objectWriter;
        writer.beginObject();
        writer.name("timestamp");
        writer.value(AddressUtil.formatDate(this.timestamp));
        writer.name("discarded_events");
        writer.value(iLogger, this.discardedEvents);
        Map map = this.extras;
        // Extras are optional, so a null map adds nothing after the two fixed fields. Otherwise
        // each key is cast to String and passed with the map, writer and logger to
        // HashMixer.writeEntry, so a key that is not a String throws ClassCastException.
        if (map != null) {
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                HashMixer.writeEntry(this.extras, (String) next, writer, (String) next, iLogger);
            }
        }
        writer.endObject();
    }
}
