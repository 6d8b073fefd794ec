package app.ui.util;

import io.sentry.Breadcrumb;
import io.sentry.SentryBaseEvent;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import java.util.List;
import java.util.Map;

/**
 * A Sentry event's base fields, read once through its public getters, under the field names
 * UiHelpers.writeTo writes them by (the event's own fields are private).
 */
public final class SentryEventFields {
    public final SentryId eventId;
    public final Contexts contexts;
    public final SdkVersion sdk;
    public final Request request;
    public final Map<String, String> tags;
    public final String release;
    public final String environment;
    public final String platform;
    public final User user;
    public final String serverName;
    public final String dist;
    public final List<Breadcrumb> breadcrumbs;
    public final DebugMeta debugMeta;
    public final Map<String, Object> extra;

    public SentryEventFields(SentryBaseEvent event) {
        this.eventId = event.getEventId();
        this.contexts = event.getContexts();
        this.sdk = event.getSdk();
        this.request = event.getRequest();
        this.tags = event.getTags();
        this.release = event.getRelease();
        this.environment = event.getEnvironment();
        this.platform = event.getPlatform();
        this.user = event.getUser();
        this.serverName = event.getServerName();
        this.dist = event.getDist();
        this.breadcrumbs = event.getBreadcrumbs();
        this.debugMeta = event.getDebugMeta();
        this.extra = event.getExtras();
    }
}
