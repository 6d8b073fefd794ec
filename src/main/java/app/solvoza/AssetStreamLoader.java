package app.solvoza;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;
import app.vm2.PrefsSizeStore;
import app.vm2.SolvoZaRepository;

/**
 * The two constructors put different kinds of objects into the same Object fields. Each method's
 * casts assume the matching constructor was used.
 */
public final class AssetStreamLoader {
	public final Object listener;
	public final Object scope;
	public final Object cacheFile;
	public final Object limitProvider;
	public final Object key;
	public Object enabledProvider;
	public Object job;
	public boolean started;

	public AssetStreamLoader(AssetManager assetManager, Executor executor, u4.b_2 diagnostics,
							 String name, File file) {
		this.started = false;
		this.scope = executor;
		this.listener = diagnostics;
		this.limitProvider = name;
		this.cacheFile = file;

		// pick the bytes matching the running SDK level
		byte[] signature;
		// SDK 31 and above share one array, and 28–30 share another. Below 26, and at any level
		// not listed, key stays null.
		if (Build.VERSION.SDK_INT >= 31) {
			signature = u4.c_2.d;
		} else {
			switch (Build.VERSION.SDK_INT) {
				default:
					signature = null;
					break;
				case 26:
					signature = u4.c_2.g;
					break;
				case 27:
					signature = u4.c_2.f;
					break;
				case 28:
					/* fall through */
				case 29:
					/* fall through */
				case 30:
					signature = u4.c_2.e;
					break;
			}
		}

		this.key = signature;
	}

	public AssetStreamLoader(kotlinx.coroutines.CoroutineScope scope, PrefsSizeStore preferences,
					  SolvoZaRepository screens, kotlinx.coroutines.flow.MutableStateFlow stateFlow,
					  SolvoZaPropertyGetter limitProvider, SolvoZaPropertyGetter enabledProvider) {
		za.j_2.g(preferences, "preferences");
		za.j_2.g(screens, "screens");
		this.scope = scope;
		this.listener = preferences;
		this.key = screens;
		this.cacheFile = stateFlow;
		this.limitProvider = limitProvider;
		this.enabledProvider = enabledProvider;
	}

	public FileInputStream openAsset(AssetManager assetManager, String fileName) throws IOException {
		try {
			AssetFileDescriptor assetFd = assetManager.openFd(fileName);
			return assetFd.createInputStream();
		} catch (FileNotFoundException e) {
			// Every not-found failure returns null rather than throwing. Only one whose message
			// mentions "compressed" also notifies the listener. Other IOExceptions still
			// propagate.
			String msg = e.getMessage();
			if (msg != null && msg.contains("compressed")) {
				((u4.b_2) this.listener).e();
			}
			return null;
		}
	}

	public void refresh() {
		int limit = ((Number) ((SolvoZaPropertyGetter) this.limitProvider).a()).intValue();
		boolean enabled = (Boolean) ((SolvoZaPropertyGetter) this.enabledProvider).a();
		// A new writer starts only while disabled, with a positive limit and started set. Clearing
		// started first stops a repeated refresh from launching again.
		if (!enabled && limit > 0 && this.started) {
			kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) this.job;
			// An earlier job is replaced only when there is none or its g() returns false.
			if (running == null || !running.isActive()) {
				this.started = false;
				this.job = nb.c0_2.v((kotlinx.coroutines.CoroutineScope) this.scope, null, null,
						new RecentVmPreferenceWriter(this, limit, null, 2), 3);
			}
		}
	}

	public void dispatchEvent(int code, Serializable data) {
		((Executor) this.scope).execute(new DispatchTask(this, code, data, 3));
	}
}
