package app.core;

import activation.ui.ActivationComposables;
import activation.ui.GestureType;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.backup.BackupUi;
import app.vm.model.BackupVariant;

/**
 * One two-argument function class for several callers; kind picks the body: 7 and 20 re-run a
 * composable of their restart scopes (the activation's gesture demo, a backup source's icon) with
 * their arguments, 12 writes its two arguments into the two states it holds (the boot graph's
 * immersive state and the VM it belongs to).
 */
public final class DispatchFunction implements ya.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /** A composable's restart (kinds 7 and 20): its two arguments and its change flags. */
    public DispatchFunction(Object first, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = modifier;
        this.changed = changed;
    }

    /** A pair of state setters (kind 12). */
    public DispatchFunction(MutableState first, int kind, MutableState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        switch (this.kind) {
            case 7:
                ActivationComposables.gestureDemo((GestureType) this.first, (Modifier) this.second,
                        (app.runtime2.Composer) p1, v0.p_2.L(this.changed | 1));
                break;
            case 12:
                ((MutableState) this.first).setValue(p1);
                ((MutableState) this.second).setValue(p2);
                break;
            case 20:
                BackupUi.renderSourceIcon((BackupVariant) this.first, (Modifier) this.second, (v0.f0_2) p1,
                        v0.p_2.L(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("DispatchFunction kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A picker handle's result under the name app.diskcache.DispatchingFunction kind 1 calls it by. */
    public final void onResult(Long handleId, android.net.Uri uri) {
        invoke(handleId, uri);
    }
}
