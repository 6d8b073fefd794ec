package com.galtator.core;

import com.galtator.exsocket.protocol.BootReadiness;

/** Decides whether an engine boot is confirmed. */
final class BootConfirmation {

    /**
     * Same as the six-argument form with hasEvents false, so when the fallback is disallowed the
     * legacy check is never forced by event history alone.
     */
    public static boolean isBootConfirmed(
            String lastEventData,
            boolean legacyBootCompletedSeen,
            long legacyStopCount,
            long engineStopCount,
            boolean allowLegacyFallback) {
        return isBootConfirmed(
                lastEventData,
                legacyBootCompletedSeen,
                legacyStopCount,
                engineStopCount,
                allowLegacyFallback,
                false);
    }

    /**
     * Checks the regular boot readiness first; the legacy check is only consulted
     * when a legacy boot was seen, the last event is a legacy boot event while the
     * fallback is allowed, or {@code hasEvents} is set while the fallback is not allowed.
     */
    public static boolean isBootConfirmed(
            String lastEventData,
            boolean legacyBootCompletedSeen,
            long legacyStopCount,
            long engineStopCount,
            boolean allowLegacyFallback,
            boolean hasEvents) {
        // With the fallback allowed, a null lastEventData never qualifies on its own. With it
        // disallowed, any event history is enough to try the legacy check.
        boolean legacyBoot = legacyBootCompletedSeen
                || (allowLegacyFallback
                && lastEventData != null
                && lastEventData.startsWith("legacy|1283|"))
                || (!allowLegacyFallback && hasEvents);
        return BootReadiness.confirms(
                lastEventData, legacyBootCompletedSeen, legacyStopCount, engineStopCount)
                || (legacyBoot && BootReadiness.confirmsLegacy(lastEventData, engineStopCount));
    }

    private BootConfirmation() {}
}
