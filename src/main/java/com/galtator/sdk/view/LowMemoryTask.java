package com.galtator.sdk.view;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.SentryLevel;

/**
 * One Runnable for two jobs, chosen by kind: 0 updates the helper's transparency from level and
 * time. Kind 1 (the second constructor, built by nothing) was Sentry's low-memory breadcrumb; that step stays Sentry's.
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
            default: {
                VMOSSurfaceHelper.updateTransparency((VMOSSurfaceHelper) this.owner, this.level, this.time);
                return;
            }
        }
    }
}
