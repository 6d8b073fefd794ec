package engine;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import da.d_2;

import nb.l0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the shared {@link CoroutineDispatcher} instance.
 */
public abstract class EngineProvider implements d_2 {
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
