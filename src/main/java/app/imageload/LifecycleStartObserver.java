/*
 * Resumes the stored cancellable coroutine with Unit whenever the observed lifecycle calls
 * onStart; it reacts to no other lifecycle event.
 */
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final CancellableContinuationImpl owner;

    public LifecycleStartObserver(CancellableContinuationImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.owner.resumeWith(Unit.INSTANCE);
    }
}
