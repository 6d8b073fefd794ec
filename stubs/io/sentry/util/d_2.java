package io.sentry.util;

/** Sentry's LazyEvaluator (final) under the release build's name: the real evaluator, a is getValue. */
public final class d_2 {
    public final LazyEvaluator<Object> real;

    @SuppressWarnings("unchecked")
    public d_2(LazyEvaluator.Evaluator<?> evaluator) {
        real = new LazyEvaluator<>((LazyEvaluator.Evaluator<Object>) evaluator);
    }

    public Object a() {
        return real.getValue();
    }
}
