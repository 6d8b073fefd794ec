/*
 * Runs one of two fixed actions on its target: mode 0 passes it to
 * NativeProcessRegistry.drainStderr, any other mode to InstallScope.finish, so the target must
 * have the matching type.
 */
package com.galtator.utils;

public final class SwitchRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public SwitchRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> NativeProcessRegistry.drainStderr((NativeProcessRegistry) target);
            default -> SevenZUtils.InstallScope.finish((SevenZUtils.RootGuard) target);
        }
    }

}
