// The release build's alias of io.sentry.util.SampleRateUtils (CommonUtils.withSampling).
package app.sampling;

import io.sentry.util.SampleRateUtils;

public final class SampleRates {
    private SampleRates() {
    }

    /** the given sample rand, or a random one below the rate when sampled (above it when not) */
    public static Double pickRandomInRange(Double sampleRand, Double sampleRate, Boolean sampled) {
        return SampleRateUtils.backfilledSampleRand(sampleRand, sampleRate, sampled);
    }
}
