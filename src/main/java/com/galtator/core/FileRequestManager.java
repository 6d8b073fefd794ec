/*
 * Matches asynchronous file responses to blocking callers. requestFile registers a PendingRequest
 * and calls the sender, which returns a key. It then files the request under requestId:key and
 * waits on its latch up to the timeout. deliverResponse, called from another thread, completes the
 * request holding that key or, while the caller is still inside send, parks the response in
 * earlyResponses for requestFile to pick up. failRequests completes every request for an id with
 * an error, all collections and PendingRequest fields are guarded by this object's monitor, and
 * the first completion of a request is the one that sticks.
 */
package com.galtator.core;

import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class FileRequestManager {
    private static final int MAX_PENDING = 64;

    static final FileRequestManager INSTANCE = new FileRequestManager();

    public interface RequestSender {
        String send();
    }

    public static final class FileResponse {
        final String data;
        final Exception error;

        public FileResponse(String data, Exception error) {
            this.data = data;
            this.error = error;
        }
    }

    /**
     * waiting stays true until send returns; done flips once, when result is set and the latch is
     * released.
     */
    public static final class PendingRequest {
        final int requestId;
        final CountDownLatch latch = new CountDownLatch(1);
        FileResponse result;
        boolean done;
        boolean waiting = true;
        String key;

        public PendingRequest(int requestId) {
            this.requestId = requestId;
        }
    }

    private final Set<PendingRequest> pendingRequests = new HashSet<>();
    private final Map<String, PendingRequest> pendingByKey = new HashMap<>();
    /**
     * Holds responses that arrived before send returned their key, keyed by requestId:key in
     * insertion order.
     */
    private final LinkedHashMap<String, FileResponse> earlyResponses = new LinkedHashMap<>();

    public FileRequestManager() {}

    /**
     * Checked failures such as IOException and TimeoutException leave through sneakyThrow without
     * being declared.
     */
    public String requestFile(int requestId, RequestSender sender, long timeoutMillis) throws InterruptedException {
        try {
            if (timeoutMillis <= 0) throw new IllegalArgumentException("Timeout must be positive");
            PendingRequest pending = new PendingRequest(requestId);
            long startedAt = System.nanoTime();
            synchronized (this) {
                if (pendingRequests.size() >= MAX_PENDING) {
                    throw new IOException("File request concurrency limit exceeded");
                }
                pendingRequests.add(pending);
            }
            try {
                String key = sender.send();
                synchronized (this) {
                    // If failRequests or the early-cache limit already completed this request
                    // during send, it is not registered, and the stored error is thrown below.
                    pending.waiting = false;
                    if (!pending.done) {
                        if (key == null || key.isEmpty()) {
                            throw new ConnectException("File service is disconnected");
                        }
                        pending.key = requestKey(requestId, key);
                        // Two callers with the same id that receive the same key cannot share a
                        // slot, so the later one fails.
                        if (pendingByKey.containsKey(pending.key)) {
                            throw new IOException("Duplicate file request identifier");
                        }
                        FileResponse early = earlyResponses.remove(pending.key);
                        if (early == null) {
                            pendingByKey.put(pending.key, pending);
                        } else {
                            completeRequest(pending, early);
                        }
                    }
                    // Because this caller is no longer waiting, cached responses for the id are
                    // dropped unless another caller is still inside send.
                    discardEarlyResponses(requestId);
                }
                // Time spent in send counts against the timeout. With 1000 ms and a 300 ms send
                // the wait is 700 ms; if send took longer, there is no wait, and the request times
                // out unless it is already complete.
                long remaining = TimeUnit.MILLISECONDS.toNanos(timeoutMillis) - (System.nanoTime() - startedAt);
                if (remaining > 0) {
                    pending.latch.await(remaining, TimeUnit.NANOSECONDS);
                }
                synchronized (this) {
                    if (!pending.done) {
                        completeRequest(pending, new FileResponse(null, new TimeoutException(
                                "File request timed out; outcome unknown")));
                    }
                    // An error carried in the response, including a size-limit error set by
                    // deliverResponse, is rethrown as it is.
                    if (pending.result.error != null) throw pending.result.error;
                    if (pending.result.data == null) {
                        throw new IOException("Empty file response; outcome unknown");
                    }
                    return pending.result.data;
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared when it threw, then passes the
                // exception on.
                Thread.currentThread().interrupt();
                throw e;
            } finally {
                synchronized (this) {
                    pendingRequests.remove(pending);
                    // The identity check keeps a duplicate-key failure from removing the other
                    // caller's entry under the same key.
                    if (pending.key != null && pendingByKey.get(pending.key) == pending) pendingByKey.remove(pending.key);
                    discardEarlyResponses(requestId);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public synchronized void failRequests(int requestId, Exception error) {
        for (PendingRequest pending : pendingRequests) {
            if (pending.requestId == requestId)
                completeRequest(pending, new FileResponse(null, error));
        }
        discardEarlyResponses(requestId);
    }

    public synchronized void deliverResponse(int requestId, String key, String content) {
        if (key == null || key.isEmpty()) return;
        String qualifiedKey = requestKey(requestId, key);
        // Content over 65536 characters becomes an error response instead of data.
        FileResponse response = content != null && content.length() > 64 * 1024
                ? new FileResponse(null, new IOException("File response size limit exceeded"))
                : new FileResponse(content, null);
        PendingRequest pending = pendingByKey.get(qualifiedKey);
        if (pending != null) {
            completeRequest(pending, response);
            return;
        }
        // A response with no registered key is kept only while some request for the id is still
        // inside send. A repeat of an already cached key keeps the first copy.
        if (!hasActiveRequest(requestId)) return;
        if (earlyResponses.containsKey(qualifiedKey)) return;
        // When the cache is full, each request for this id still inside send is failed, and this
        // id's cached entries are purged; other ids' entries are left alone.
        if (earlyResponses.size() >= MAX_PENDING) {
            FileResponse limitError = new FileResponse(null, new IOException(
                    "Early file response cache limit exceeded; outcome unknown; do not retry automatically"));
            for (PendingRequest waiting : pendingRequests) {
                if (waiting.requestId == requestId && waiting.waiting)
                    completeRequest(waiting, limitError);
            }
            discardEarlyResponses(requestId);
            return;
        }
        earlyResponses.put(qualifiedKey, response);
    }

    private boolean hasActiveRequest(int requestId) {
        for (PendingRequest pending : pendingRequests) {
            if (pending.requestId == requestId && pending.waiting && !pending.done) return true;
        }
        return false;
    }

    private void completeRequest(PendingRequest pending, FileResponse response) {
        if (pending.done) return;
        pending.result = response;
        pending.done = true;
        pending.latch.countDown();
    }

    /**
     * The prefix includes the colon, so id 7 (prefix 7:) does not remove entries belonging to id
     * 17.
     */
    private void discardEarlyResponses(int requestId) {
        if (hasActiveRequest(requestId)) return;
        String prefix = requestId + ":";
        Iterator<String> iterator = earlyResponses.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().startsWith(prefix)) iterator.remove();
        }
    }

    /**
     * A request registered by key is counted in both pendingRequests and pendingByKey, so the sum
     * is not a count of callers.
     */
    public synchronized int pendingCount() {
        return pendingRequests.size() + pendingByKey.size() + earlyResponses.size();
    }

    private static String requestKey(int requestId, String key) {
        return requestId + ":" + key;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
