package engine;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import dagger.internal.Factory;

import nb.l0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the shared {@link CoroutineDispatcher} instance.
 */
public abstract class EngineProvider implements Factory {
	/**
	 * Reads the static instance and checks that it is provided before returning it.
	 */
	public static CoroutineDispatcher getEngine(){
		CoroutineDispatcher ignored = l0_2.a;
		kotlinx.coroutines.CoroutineDispatcher engine = ub.d_2.c;
		VmComposeUtils.requireNonNullProvision(engine);
		return engine;
	}
}
