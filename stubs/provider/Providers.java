package provider;

import dagger.internal.DoubleCheck;

/** Stand-in name for dagger.internal.DoubleCheck's provider() as the component code calls it. */
public final class Providers {
    private Providers() {
    }

    public static Factory memoize(javax.inject.Provider delegate) {
        dagger.internal.Provider memoized = DoubleCheck.provider((dagger.internal.Provider) delegate::get);
        return memoized::get;
    }
}
