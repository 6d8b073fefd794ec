/*
 * Shared function reference to ScreenDefaults.postToMain. Calling it with a Function0 passes the
 * action through ya.a_2.of, wraps it in a DispatchRunnable and posts it to the Handler held by
 * ScreenDefaults.defaultSpec, then returns Unit without waiting for it to run.
 */
package app.floatwindow;

import android.os.Handler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PostToMainFunction extends FunctionReferenceImpl implements Function1 {

	public static final PostToMainFunction POST_TO_MAIN = new PostToMainFunction(1,
			ScreenDefaults.class, "postToMain", "postToMain(Lkotlin/jvm/functions/Function0;)V", 1);

	public PostToMainFunction(int arity, Class owner, String name, String signature,
			int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p0) {
		Function0 action = (Function0) p0;
		// A null action throws here, before anything is posted.
		Intrinsics.checkNotNullParameter(action, "p0");
		((Handler) ScreenDefaults.defaultSpec.getValue()).post(new DispatchRunnable(0, ya.a_2.of(action)));
		return Unit.INSTANCE;
	}

}
