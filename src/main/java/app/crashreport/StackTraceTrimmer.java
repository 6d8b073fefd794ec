package app.crashreport;

import app.text.TextLimiter;

import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies the stack traces of a crash event into the sanitized event: at most a given number of
 * frames, the ones nearest the crash, with their texts cut to a budget and relative addresses
 * pointed at the debug images that the sanitized event keeps. Context lines, variables and
 * registers are left out.
 */
public final class StackTraceTrimmer {
    public final int textBudget;
    public final TextLimiter sharedLimiter;
    public final int imageCount;
    /** Original index of each kept debug image to its index in the sanitized event. */
    public final Map keptImageIndexes = new HashMap<>();

    public StackTraceTrimmer(int textBudget, TextLimiter sharedLimiter, List selectedDebugImages, int imageCount) {
        this.textBudget = textBudget;
        this.sharedLimiter = sharedLimiter;
        this.imageCount = imageCount;
        int index = 0;
        for (Object selected : selectedDebugImages) {
            this.keptImageIndexes.put(((SelectedImage) selected).originalIndex, index++);
        }
    }

    /**
     * A prioritized trace gets its own text budget; the others draw on the shared one. Null stays
     * null.
     */
    public final SentryStackTrace trim(SentryStackTrace source, int maxFrames, boolean prioritized) {
        if (source == null) {
            return null;
        }
        TextLimiter limiter = prioritized ? new TextLimiter(this.textBudget) : this.sharedLimiter;
        ArrayList frames = new ArrayList<>();
        List sourceFrames = source.getFrames();
        if (sourceFrames != null) {
            // Sentry lists the crashing frame last, so the last maxFrames frames are kept.
            for (Object frame : la.n_2.S0(maxFrames, sourceFrames)) {
                frames.add(trimFrame((SentryStackFrame) frame, limiter));
            }
        }
        SentryStackTrace trimmed = new SentryStackTrace(frames);
        trimmed.setSnapshot(source.getSnapshot());
        trimmed.setInstructionAddressAdjustment(source.getInstructionAddressAdjustment());
        return trimmed;
    }

    private SentryStackFrame trimFrame(SentryStackFrame frame, TextLimiter limiter) {
        SentryStackFrame out = new SentryStackFrame();
        out.setFunction(limiter.limit(200, frame.getFunction()));
        out.setModule(limiter.limit(200, frame.getModule()));
        out.setPackage(limiter.limitPath(frame.getPackage()));
        out.setFilename(limiter.limitPath(frame.getFilename()));
        out.setLineno(frame.getLineno());
        out.setColno(frame.getColno());
        out.setInApp(frame.isInApp());
        out.setNative(frame.isNative());
        out.setPlatform(limiter.limit(32, frame.getPlatform()));
        out.setImageAddr(TextLimiter.normalizeAddress(frame.getImageAddr()));
        out.setSymbolAddr(TextLimiter.normalizeAddress(frame.getSymbolAddr()));
        String instructionAddr = TextLimiter.normalizeAddress(frame.getInstructionAddr());
        FrameAddress address = EventSanitizer.parseFrameAddress(this.imageCount, frame.getAddrMode());
        String addrMode;
        if (address.kind == AddressKind.RELATIVE_INDEX) {
            Object keptIndex = this.keptImageIndexes.get(address.imageIndex);
            // An address relative to a dropped image can no longer be resolved, so it goes too.
            if (keptIndex == null) {
                instructionAddr = null;
                addrMode = null;
            } else {
                addrMode = "rel:" + keptIndex;
            }
        } else if (address.kind == AddressKind.RELATIVE_ID) {
            addrMode = "rel:" + address.debugId;
        } else if (address.kind == AddressKind.ABSOLUTE) {
            addrMode = frame.getAddrMode() == null ? null : "abs";
        } else {
            // An unknown adjustment cannot be read, so neither it nor the address it qualifies is kept.
            instructionAddr = null;
            addrMode = null;
        }
        out.setInstructionAddr(instructionAddr);
        out.setAddrMode(addrMode);
        return out;
    }
}
