/*
 * Implements eight small suspend steps in one class, chosen by switchCase. Cases 0 to 3 edit a
 * MutablePreferences using keys from AdbPreferenceKeys and AppPreferenceKeys, and cases 4 to 7
 * test a state value and return a Boolean. n is the entry point: q builds a fresh instance with
 * the same switchCase and stores the argument in result, then t runs the step on that copy. Any
 * throwable raised inside t is rethrown unchanged.
 */
package app.cursor;

import app.vm2.FailureEvent;
import app.vm2.InstanceState;
import app.vm2.InstancesValue;

public final class StateCheckSuspendLambda extends qa.i_2 implements ya.e_2 {
	public Object result;
	/**
	 * Picks the branch in n, q and t; any value other than 0 to 6 takes the default branch.
	 */
	public final int switchCase;

	public StateCheckSuspendLambda(int i, kotlin.coroutines.Continuation continuation, int i2) {
		super(i, continuation);
		this.switchCase = i2;
	}

	@Override
	public final Object n(Object p0, Object p1) {
		switch (switchCase) {
			case 0:
				// For the preference edits, t's return value is discarded and n returns the Unit
				// value; cases 4 and later return t's Boolean instead.
				StateCheckSuspendLambda stateCheckSuspendLambda = (StateCheckSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit = ka.r_2.a;
				stateCheckSuspendLambda.t(unit);
				return unit;
			case 1:
				StateCheckSuspendLambda stateCheckSuspendLambda2 = (StateCheckSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit2 = ka.r_2.a;
				stateCheckSuspendLambda2.t(unit2);
				return unit2;
			case 2:
				StateCheckSuspendLambda stateCheckSuspendLambda3 = (StateCheckSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit3 = ka.r_2.a;
				stateCheckSuspendLambda3.t(unit3);
				return unit3;
			case 3:
				StateCheckSuspendLambda stateCheckSuspendLambda4 = (StateCheckSuspendLambda) q((androidx.datastore.preferences.core.MutablePreferences) p0, (kotlin.coroutines.Continuation) p1);
				kotlin.Unit unit4 = ka.r_2.a;
				stateCheckSuspendLambda4.t(unit4);
				return unit4;
			case 4:
				return ((StateCheckSuspendLambda) q((androidx.datastore.core.State) p0, (kotlin.coroutines.Continuation) p1)).t(ka.r_2.a);
			case 5:
				return ((StateCheckSuspendLambda) q((kotlinx.coroutines.flow.SharingCommand) p0, (kotlin.coroutines.Continuation) p1)).t(ka.r_2.a);
			case 6:
				return ((StateCheckSuspendLambda) q((androidx.compose.runtime.Recomposer.State) p0, (kotlin.coroutines.Continuation) p1)).t(ka.r_2.a);
			default:
				return ((StateCheckSuspendLambda) q((InstanceState) p0, (kotlin.coroutines.Continuation) p1)).t(ka.r_2.a);
		}
	}

	@Override
	public final kotlin.coroutines.Continuation q(Object p0, kotlin.coroutines.Continuation continuation) {
		switch (switchCase) {
			case 0:
				// Each copy passes 2 as the first constructor argument and keeps this instance's
				// switchCase.
				StateCheckSuspendLambda stateCheckSuspendLambda = new StateCheckSuspendLambda(2, continuation, 0);
				stateCheckSuspendLambda.result = p0;
				return stateCheckSuspendLambda;
			case 1:
				StateCheckSuspendLambda stateCheckSuspendLambda2 = new StateCheckSuspendLambda(2, continuation, 1);
				stateCheckSuspendLambda2.result = p0;
				return stateCheckSuspendLambda2;
			case 2:
				StateCheckSuspendLambda stateCheckSuspendLambda3 = new StateCheckSuspendLambda(2, continuation, 2);
				stateCheckSuspendLambda3.result = p0;
				return stateCheckSuspendLambda3;
			case 3:
				StateCheckSuspendLambda stateCheckSuspendLambda4 = new StateCheckSuspendLambda(2, continuation, 3);
				stateCheckSuspendLambda4.result = p0;
				return stateCheckSuspendLambda4;
			case 4:
				StateCheckSuspendLambda stateCheckSuspendLambda5 = new StateCheckSuspendLambda(2, continuation, 4);
				stateCheckSuspendLambda5.result = p0;
				return stateCheckSuspendLambda5;
			case 5:
				StateCheckSuspendLambda stateCheckSuspendLambda6 = new StateCheckSuspendLambda(2, continuation, 5);
				stateCheckSuspendLambda6.result = p0;
				return stateCheckSuspendLambda6;
			case 6:
				StateCheckSuspendLambda stateCheckSuspendLambda7 = new StateCheckSuspendLambda(2, continuation, 6);
				stateCheckSuspendLambda7.result = p0;
				return stateCheckSuspendLambda7;
			default:
				// Any switchCase outside 0 to 6 is rebuilt as 7, so the copy takes the default
				// branch explicitly.
				StateCheckSuspendLambda stateCheckSuspendLambda8 = new StateCheckSuspendLambda(2, continuation, 7);
				stateCheckSuspendLambda8.result = p0;
				return stateCheckSuspendLambda8;
		}
	}

	@Override
	public final Object t(Object obj) {
		try {
			int i = switchCase;
			boolean z = false;
			kotlin.Unit unit = ka.r_2.a;
			switch (i) {
				case 0:
					a9.b_2.F(obj);
					androidx.datastore.preferences.core.MutablePreferences flowCollector = (androidx.datastore.preferences.core.MutablePreferences) this.result;
					// Both entries are removed in the same edit; a key that is already absent
					// stays absent.
					flowCollector.remove(AdbPreferenceKeys.adbPrivateKey);
					flowCollector.remove(AdbPreferenceKeys.adbVerifiedPortPeer);
					return unit;
				case 1:
					a9.b_2.F(obj);
					((androidx.datastore.preferences.core.MutablePreferences) this.result).set(AdbPreferenceKeys.phantomLimitRaised, Boolean.TRUE);
					return unit;
				case 2:
					a9.b_2.F(obj);
					((androidx.datastore.preferences.core.MutablePreferences) this.result).set(AppPreferenceKeys.multiVmWarningDismissed, Boolean.TRUE);
					return unit;
				case 3:
					a9.b_2.F(obj);
					((androidx.datastore.preferences.core.MutablePreferences) this.result).set(AppPreferenceKeys.readinessBandDismissed, Boolean.TRUE);
					return unit;
				case 4:
					a9.b_2.F(obj);
					// True for any state except androidx.datastore.core.Final.
					if (!((androidx.datastore.core.State) this.result instanceof androidx.datastore.core.Final)) {
						z = true;
					}
					return Boolean.valueOf(z);
				case 5:
					a9.b_2.F(obj);
					// Gives true for every command except START, so STOP and
					// STOP_AND_RESET_REPLAY_CACHE both give true.
					if (((kotlinx.coroutines.flow.SharingCommand) this.result) != kotlinx.coroutines.flow.SharingCommand.START) {
						z = true;
					}
					return Boolean.valueOf(z);
				case 6:
					a9.b_2.F(obj);
					// Only ShutDown gives true; every other Recomposer state gives false.
					if (((androidx.compose.runtime.Recomposer.State) this.result) == androidx.compose.runtime.Recomposer.State.ShutDown) {
						z = true;
					}
					return Boolean.valueOf(z);
				default:
					a9.b_2.F(obj);
					InstanceState instanceState = (InstanceState) this.result;
					// An InstancesValue gives true. A FailureEvent throws its error when it
					// carries one and otherwise gives false. Any other InstanceState throws a new
					// bh.r_2.
					if (instanceState instanceof InstancesValue) {
						z = true;
					} else {
						if (!(instanceState instanceof FailureEvent)) {
							throw new bh.r_2(0);
						}
						Throwable th = ((FailureEvent) instanceState).error;
						if (th != null) {
							throw th;
						}
					}
					return Boolean.valueOf(z);
			}
		} catch (Throwable th2) {
			// Rethrows whatever t raised, including a FailureEvent's stored error, as the same
			// object.
			throw rethrowUnchecked(th2);
		}
	}

	// Rethrows any throwable without wrapping it or declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets the caller put throw in front of the call.
		throw (T) thr;
	}
}
