/*
 * Keeps the preferences store, screen repository and a state flow in untyped fields. On refresh,
 * it uses two providers to decide whether to create a RecentVmPreferenceWriter task and keep its
 * handle in job. A task is created only while started is set and the previous job is null or no
 * longer active, and started is cleared when one is created.
 */
package app.solvoza;

import app.vm2.PrefsSizeStore;
import app.vm2.SolvoZaRepository;

public final class AssetStreamLoader {
	public final Object listener;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final Object cacheFile;
	public final Object limitProvider;
	public final Object key;
	public Object enabledProvider;
	public Object job;
	public boolean started;
	/** The screen is resumed (a failed recent-VM write is retried on resume only when it was not). */
	public final java.util.concurrent.atomic.AtomicBoolean isResumed = new java.util.concurrent.atomic.AtomicBoolean(false);
	/** A recent-VM write failed while paused and waits for the next resume. */
	public boolean retryPending;


	public AssetStreamLoader(kotlinx.coroutines.CoroutineScope scope, PrefsSizeStore preferences,
					  SolvoZaRepository screens, kotlinx.coroutines.flow.MutableStateFlow stateFlow,
					  ya.a_2 limitProvider, ya.a_2 enabledProvider) {
		za.j_2.g(preferences, "preferences");
		za.j_2.g(screens, "screens");
		this.scope = scope;
		this.listener = preferences;
		this.key = screens;
		this.cacheFile = stateFlow;
		this.limitProvider = limitProvider;
		this.enabledProvider = enabledProvider;
	}


	public void refresh() {
		int limit = ((Number) ((ya.a_2) this.limitProvider).a()).intValue();
		boolean enabled = (Boolean) ((ya.a_2) this.enabledProvider).a();
		// Example: enabled false, limit 5, started true and job null create a task built with
		// limit 5, while enabled true or limit 0 does nothing.
		if (!enabled && limit > 0 && this.started) {
			kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) this.job;
			if (running == null || !running.isActive()) {
				this.started = false;
				this.job = nb.c0_2.v(this.scope, null, null,
						new RecentVmPreferenceWriter(this, limit, null, 2), 3);
			}
		}
	}

}
