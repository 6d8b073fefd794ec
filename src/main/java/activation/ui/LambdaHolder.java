/*
 * Keeps both ContentLambda instances, each wrapped in a g_2 with its own int key and false.
 */
package activation.ui;

import app.runtime.g_2;

public abstract class LambdaHolder {
    public static final g_2 lambdaFirst = new g_2(-1402942051, ContentLambda.FIRST_LAMBDA, false);
    public static final g_2 lambdaSecond = new g_2(-1547583439, ContentLambda.SECOND_LAMBDA, false);
}
