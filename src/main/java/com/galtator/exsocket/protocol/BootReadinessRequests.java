/*
 * Tracks pending boot readiness requests per VM and session, and reserves every request and wire
 * serial used so none is reused while its session lives. register stores a ticket under its
 * request id and reserves both serials; completeLegacy matches a reply by wire serial, VM and
 * session and passes the data to BootReadiness.bindLegacy. cancel, expire and disconnect drop
 * tickets, but only disconnect frees reserved serials. Every public method is synchronized on the
 * instance, so both maps are touched only under that lock.
 */
package com.galtator.exsocket.protocol;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pending boot readiness requests and the serials they have used.
 */
public final class BootReadinessRequests {
    /**
     * Bounds both maps; each registration adds two entries to the serial map.
     */
    private static final int MAX_PENDING = 64;
    private static final int MAX_SERIALS = 4096;

    public static final class Ticket {
        final int vmId;
        final String requestId;
        final String wireId;
        final Object session;
        final String nonce;
        final long acceptedAtNanos;
        final long expiresAtNanos;

        public Ticket(int vmId, String requestId, String wireId, Object session, String nonce,
                long acceptedAtNanos, long expiresAtNanos) {
            this.vmId = vmId;
            this.requestId = requestId;
            this.wireId = wireId;
            this.session = session;
            this.nonce = nonce;
            this.acceptedAtNanos = acceptedAtNanos;
            this.expiresAtNanos = expiresAtNanos;
        }
    }

    public static final class Match {
        public final String requestId;
        public final String data;

        public Match(String requestId, String data) {
            this.requestId = requestId;
            this.data = data;
        }
    }

    private final Map<String, Ticket> requests = new HashMap<>();
    /**
     * Maps each used serial to the session that claimed it, so disconnect can release exactly that
     * session's serials.
     */
    private final Map<String, Object> usedSerials = new HashMap<>();

    public synchronized void expire(long now) {
        for (Iterator<Ticket> it = requests.values().iterator(); it.hasNext(); ) {
            // A ticket whose expiry equals now counts as expired.
            if (it.next().expiresAtNanos <= now) it.remove();
        }
    }

    public synchronized boolean register(int vmId, String requestId, String wireId, Object session,
            String nonce, long acceptedAtNanos, long expiresAtNanos, long now) {
        // Expiring first frees pending slots before the MAX_PENDING check.
        expire(now);
        // Empty or equal ids are refused because both become serial keys; a serial already
        // reserved, by any session, is refused until that session disconnects.
        if (vmId <= 0 || session == null || requestId == null || wireId == null
                || requestId.isEmpty() || wireId.isEmpty() || requestId.equals(wireId)
                || nonce == null || !nonce.matches("[0-9a-f]{32}") || expiresAtNanos <= now
                || requests.size() >= MAX_PENDING || usedSerials.size() + 2 > MAX_SERIALS
                || usedSerials.containsKey(requestId) || usedSerials.containsKey(wireId)) {
            return false;
        }
        usedSerials.put(requestId, session);
        usedSerials.put(wireId, session);
        requests.put(requestId, new Ticket(vmId, requestId, wireId, session,
            nonce, acceptedAtNanos, expiresAtNanos));
        return true;
    }

    /** Completion is valid only for the exact wire serial and same VM/session. */
    public synchronized Match completeLegacy(int vmId, String replySerial, Object session,
            boolean replySucceeded, String data, long now) {
        expire(now);
        for (Ticket ticket : requests.values()) {
            // A failed reply, or one from another VM or session (compared by identity), never
            // completes a ticket.
            if (!ticket.wireId.equals(replySerial) || ticket.vmId != vmId
                    || ticket.session != session || !replySucceeded) continue;
            String legacy = BootReadiness.bindLegacy(data, ticket.nonce, ticket.acceptedAtNanos);
            // A matching ticket whose data fails binding stays pending, so it can still expire or
            // be cancelled; no other ticket is tried.
            if (legacy == null) return null;
            requests.remove(ticket.requestId);
            return new Match(ticket.requestId, legacy);
        }
        return null;
    }

    public synchronized boolean cancel(int vmId, String requestId, Object session) {
        Ticket ticket = requests.get(requestId);
        // Only the registering session may cancel; the ticket's serials stay reserved afterwards.
        if (ticket == null || ticket.vmId != vmId || ticket.session != session) return false;
        requests.remove(requestId);
        return true;
    }

    public synchronized void disconnect(Object session) {
        for (Iterator<Ticket> it = requests.values().iterator(); it.hasNext(); ) {
            if (it.next().session == session) it.remove();
        }
        // Releases that session's serials so they can be registered again.
        for (Iterator<Object> it = usedSerials.values().iterator(); it.hasNext(); ) {
            if (it.next() == session) it.remove();
        }
    }

    public synchronized int size() {
        return requests.size();
    }
}
