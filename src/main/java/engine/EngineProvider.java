/*
 * Supplies the coroutine dispatcher, used as the engine, through a static getter on a dependency
 * factory.
 */
package engine;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import dagger.internal.Factory;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the shared {@link CoroutineDispatcher} instance.
 */
public abstract class EngineProvider implements Factory {
	public static CoroutineDispatcher getEngine(){
		CoroutineDispatcher ignored = Dispatchers.getIO();
		kotlinx.coroutines.CoroutineDispatcher engine = Dispatchers.getDefault();
		// The dispatcher handed out is Dispatchers.Default, checked non-null before it is
		// returned.
		VmComposeUtils.requireNonNullProvision(engine);
		return engine;
	}
}
