/*
 * Builds one package name per prefix, all six sharing a suffix made from the VM id and a random
 * UUID without dashes, so each call returns a fresh set.
 */
package com.galtator.core;

import app.core.CapabilitySpec;

import id.HashMixer;

import java.util.UUID;

final class VmPackageNames {
    private static final String[] PACKAGE_PREFIXES = {
            "com.android.sky",
            "com.android.skyhw",
            "com.android.skyvnd",
            "com.android.blu",
            "com.android.bluhw",
            "com.android.bluvnd"
    };

    private VmPackageNames() {}

    public static String[] generatePackageNames(int vmId) {
        // Zero and negative ids are rejected before any name is built.
        if (vmId <= 0) throw new IllegalArgumentException("VM ID must be positive");
        String suffix = HashMixer.surround(vmId, ".", ".")
                .append(UUID.randomUUID().toString().replace("-", "")).toString();
        String[] names = new String[PACKAGE_PREFIXES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = CapabilitySpec.appendPair(new StringBuilder(), PACKAGE_PREFIXES[i], suffix);
        }
        return names;
    }
}
