/*
 * Immutable snapshot of the startup flow that the view model publishes: the current intent state,
 * an optional one-off effect, three identity-resolution flags and optional backup progress. The
 * mask constructor fills in defaults from a bit mask, and copyWith rebuilds a snapshot from an old
 * one. equals, hashCode and toString cover all six fields.
 */
package app.boot;

import app.text.HashCombiner;
import app.vm.model.BackupState;

import id.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class StartupNavigationState {
    public final BackupState progress;
    public final ActionResult effect;
    public final StateHolder intentState;
    public final boolean identityFailed;
    public final boolean resolvingIdentity;
    public final boolean identityRetryable;

    /**
     * Each set bit in i picks a default: 1 gives IdleIntent, 2 a null effect and 32 a null
     * progress. A clear bit 4 makes resolvingIdentity true, a clear bit 8 makes identityFailed
     * true, and a set bit 16 makes identityRetryable true. For example, 63 gives Idle with no
     * effect, not resolving, not failed and retryable, while 59 differs only by resolvingIdentity
     * being true.
     */
    public StartupNavigationState(StateHolder stateHolder, ActionResult actionResult, BackupState backupState, int i) {
        this((i & 1) != 0 ? IdleIntent.INSTANCE : stateHolder, (i & 2) != 0 ? null : actionResult, (i & 4) == 0, (i & 8) == 0, (i & 16) != 0, (i & 32) != 0 ? null : backupState);
    }

    public StartupNavigationState(StateHolder stateHolder, ActionResult actionResult, boolean flag, boolean flag2, boolean flag3, BackupState backupState) {
        // The intent state must not be null, because hashCode dereferences it without a check.
        Intrinsics.checkNotNullParameter(stateHolder, "intentState");
        this.intentState = stateHolder;
        this.effect = actionResult;
        this.resolvingIdentity = flag;
        this.identityFailed = flag2;
        this.identityRetryable = flag3;
        this.progress = backupState;
    }

    /** copyWith under the release build's name, as the startup view model's effect handler calls it. */
    public static StartupNavigationState copyWith$default(StartupNavigationState startupNavigationState, BackupState backupState, int i) {
        return copyWith(startupNavigationState, backupState, i);
    }

    /**
     * Keeps the intent state, resolvingIdentity and identityRetryable. A set bit 2 keeps the old
     * effect and a clear one drops it. A set bit 8 keeps identityFailed and a clear one makes it
     * false. A set bit 32 keeps the old progress, while a clear one takes backupState.
     */
    public static StartupNavigationState copyWith(StartupNavigationState startupNavigationState, BackupState backupState, int i) {
        int i2 = i;
        return new StartupNavigationState(startupNavigationState.intentState, (i2 & 2) != 0 ? startupNavigationState.effect : null, startupNavigationState.resolvingIdentity, (i2 & 8) != 0 ? startupNavigationState.identityFailed : false, startupNavigationState.identityRetryable, (i2 & 32) != 0 ? startupNavigationState.progress : backupState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupNavigationState startupState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intentState, startupState.intentState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, startupState.effect)) {
            return false;
        }
        if (this.resolvingIdentity != startupState.resolvingIdentity) {
            return false;
        }
        if (this.identityFailed != startupState.identityFailed) {
            return false;
        }
        if (this.identityRetryable != startupState.identityRetryable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, startupState.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with the multiplier 31 and treats a null effect or
        // progress as 0, so equal snapshots hash alike.
        int i = this.intentState.hashCode() * 31;
        ActionResult effect = this.effect;
        int effectHash = HashMixer.mix(HashMixer.mix(HashMixer.mix((i + (effect == null ? 0 : effect.hashCode())) * 31, 31, this.resolvingIdentity), 31, this.identityFailed), 31, this.identityRetryable);
        BackupState progress = this.progress;
        return effectHash + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("StartupNavigationState(intentState=");
        stringBuilder.append(this.intentState);
        stringBuilder.append(", effect=");
        stringBuilder.append(this.effect);
        stringBuilder.append(", resolvingIdentity=");
        HashCombiner.appendFields(stringBuilder, this.resolvingIdentity, ", identityFailed=", this.identityFailed, ", identityRetryable=");
        stringBuilder.append(this.identityRetryable);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
