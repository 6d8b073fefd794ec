package app.crashreport;

import app.binder.NetworkType;
import app.runtime.FailureResult;

import com.galtator.plus.MainApplication;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Map;

/**
 * The options that the crash-report start hands to SentryAndroid.init: the DSN from the setting
 * app.sentry.dsn (none, and Sentry stays off), the process's device properties as tags, the app's
 * two privacy filters (before an error event is sent: attachments and prepareEvent; before a user
 * feedback is sent: the feedback reference and finalizeEvent), and the options left in the start's
 * holder for its native steps.
 */
public final class DeviceDefaults implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final FailureResult result;
    public final MainApplication application;
    public final String processName;
    public final NetworkType networkType;
    public final Map<String, String> props;

    public DeviceDefaults(FailureResult result, MainApplication application, String processName, NetworkType networkType, Map<String, String> props) {
        this.result = result;
        this.application = application;
        this.processName = processName;
        this.networkType = networkType;
        this.props = props;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        result.value = options;
        options.setDsn(System.getProperty("app.sentry.dsn", ""));
        for (Map.Entry<String, String> prop : props.entrySet()) {
            options.setTag(prop.getKey(), prop.getValue());
        }
        SentryInitTask identity = new SentryInitTask(application, networkType, 1);
        // mode 0 filters error events (attachments of listed fingerprints, prepareEvent); mode 1 the user
        // feedback (its reference, the report's file set, finalizeEvent): as event processors both would run
        // on every event, and mode 0 strips the feedback's report files before mode 1 looks for them
        options.setBeforeSend(new EventPrivacyProcessor(identity, processName, 0)::process);
        options.setBeforeSendFeedback(new EventPrivacyProcessor(identity, processName, 1)::process);
    }
}
