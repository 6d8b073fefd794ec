package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import nb.m_2;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final m_2 owner;

    public LifecycleStartObserver(m_2 owner) {
        this.owner = owner;
    }

    /**
     * Runs on every transition to STARTED, not only the first; the LifecycleOwner argument is
     * ignored.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        this.owner.f(Unit.INSTANCE);
    }
}
