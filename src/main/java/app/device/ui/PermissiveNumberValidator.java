package app.device.ui;

import device.profile.DeviceMatcher;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import za.j_2;

/**
 * Matcher that accepts everything; only matches is meant to be called.
 */
public final class PermissiveNumberValidator implements DeviceMatcher {

    @Override
    public boolean matches(@NotNull String nationalNumber, @NotNull String regionIso) {
        j_2.g(nationalNumber, "nationalNumber");
        j_2.g(regionIso, "regionIso");
        // Every number and region passes; no format is checked.
        return true;
    }

    @NotNull
    @Override
    public String resolve(@NotNull String regionIso, @Nullable List candidates, @NotNull kotlin.random.Random random) {
        j_2.g(regionIso, "regionIso");
        j_2.g(random, "random");
        // resolve always throws, whatever the arguments.
        throw new IllegalStateException("Not used for validation");
    }

    public static final PermissiveNumberValidator INSTANCE = new PermissiveNumberValidator();
}
