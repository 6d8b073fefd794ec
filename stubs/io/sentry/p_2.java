// Part p24: sentry's lifecycle token (what a held lock hands back; closing it releases the lock) under the release
// build's name, as DispatchRunnable2 kind 2 reads it. Nothing in this program builds that kind.
package io.sentry;

@SuppressWarnings("ClassName")
public interface p_2 extends ISentryLifecycleToken {
}
