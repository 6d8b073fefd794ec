package engine;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import dagger.internal.Factory;

import nb.l0_2;
import nb.v_2;

import ub.e_2;

/**
 * Provides the shared {@link v_2} instance.
 */
public abstract class EngineProvider implements Factory {
	/**
	 * Reads the static instance and checks that it is provided before returning it.
	 */
	public static v_2 getEngine(){
		e_2 ignored = l0_2.a;
		ub.d_2 engine = ub.d_2.c;
		VmComposeUtils.requireNonNullProvision(engine);
		return engine;
	}
}
