package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The release build's name of kotlinx.coroutines.BuildersKt where its callers pass launch's defaults mask
 * (launch$default's form): hands on to CoroutineRunner.launch, which calls the real launch.
 */
public final class BuildersKt {
    private BuildersKt() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }
}
