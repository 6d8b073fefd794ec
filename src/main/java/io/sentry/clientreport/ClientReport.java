package io.sentry.clientreport;

import id.HashMixer;

import io.sentry.ILogger;
import io.sentry.t2_2;
import io.sentry.w1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import background.AddressUtil;

/**
 * Serializes as one JSON-style object: timestamp and discarded_events always, then every extras
 * entry as an extra top-level field.
 */
public final class ClientReport implements w1_2 {
    public final ArrayList discardedEvents;
    public HashMap extras;
    public final Date timestamp;

    public ClientReport(Date date, ArrayList arrayList) {
        this.timestamp = date;
        this.discardedEvents = arrayList;
    }

    @Override // io.sentry.w1_2
    public final void serialize(t2_2 objectWriter, ILogger iLogger) throws IOException {
        io.sentry.internal.debugmeta.c_2 writer = (io.sentry.internal.debugmeta.c_2) objectWriter;
        writer.m();
        writer.C("timestamp");
        writer.K(AddressUtil.formatDate(this.timestamp));
        writer.C("discarded_events");
        writer.H(iLogger, this.discardedEvents);
        // Extras are optional; when null, only the two fixed fields are written.
        Map map = this.extras;
        if (map != null) {
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                HashMixer.writeEntry(this.extras, (String) next, writer, (String) next, iLogger);
            }
        }
        writer.v();
    }
}
