package app.jaltalor;

/** A ROM update's release notes as app.core.LambdaWrapper kind 20 and app.runtime.DispatchLambda kind 13 hold them; every CacheEntry is one. */
public interface JaltaLorInfo {
}
