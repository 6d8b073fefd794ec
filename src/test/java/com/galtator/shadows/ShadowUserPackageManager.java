package com.galtator.shadows;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Robolectric's package manager with the per-user app list (getInstalledApplicationsAsUser), which Robolectric
 * refuses as unsupported: its package manager holds the packages of one user, user 0, whose list it answers;
 * any other user has none. The guest companion's app inventory reads a user's apps through it.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowUserPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    protected List<ApplicationInfo> getInstalledApplicationsAsUser(int flags, int userId) {
        return userId == 0 ? getInstalledApplications(flags) : new ArrayList<>();
    }
}
