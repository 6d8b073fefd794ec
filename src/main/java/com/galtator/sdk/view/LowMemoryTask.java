package com.galtator.sdk.view;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.SentryLevel;

/**
 * One Runnable for two jobs, chosen by kind: 0 updates the helper's transparency from level and
 * time, 1 records a low-memory breadcrumb.
 */
public final class LowMemoryTask implements Runnable {
    public final Object owner;
    public final int level;
    public final long time;
    public final int kind;

    public LowMemoryTask(VMOSSurfaceHelper owner, int level, long syncId) {
        this.kind = 0;
        this.owner = owner;
        this.level = level;
        this.time = syncId;
    }

    /**
     * This constructor takes time before level, the reverse of the other one.
     */
    public LowMemoryTask(AppComponentsBreadcrumbsIntegration callback, long url, int level) {
        this.kind = 1;
        this.owner = callback;
        this.time = url;
        this.level = level;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final AppComponentsBreadcrumbsIntegration callback = (AppComponentsBreadcrumbsIntegration) this.owner;
                final long url = this.time;
                final int level = this.level;
                // Nothing is recorded while callback.b is null.
                if (callback.b != null) {
                    io.sentry.e_2 event = new io.sentry.e_2(url);
                    event.e = "system";
                    event.r = "device.event";
                    event.d = "Low memory";
                    event.b("LOW_MEMORY", "action");
                    event.b(level, "level");
                    event.x = SentryLevel.WARNING;
                    callback.b.e(event, AppComponentsBreadcrumbsIntegration.e);
                }
                return;
            }
            default: {
                VMOSSurfaceHelper.updateTransparency((VMOSSurfaceHelper) this.owner, this.level, this.time);
                return;
            }
        }
    }
}
