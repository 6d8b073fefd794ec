package com.galtator.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells the engine processes that the server provider was (re)created, so that each engine can
 * register again with it or retire. The broadcast stays inside the app's own package.
 */
public class VMOSProviderCreatedReceiver extends BroadcastReceiver {

    public interface CreatedListener {
        void onProviderCreated(Context context, Intent intent);
    }

    private final CreatedListener listener;

    private VMOSProviderCreatedReceiver(CreatedListener listener) {
        this.listener = listener;
    }

    private static String action(Context context) {
        return context.getPackageName() + ".action.VMOS_PROVIDER_CREATED";
    }

    public static void notifyProviderCreated(Context context) {
        Intent intent = new Intent(action(context));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static VMOSProviderCreatedReceiver register(Context context, CreatedListener listener) {
        VMOSProviderCreatedReceiver receiver = new VMOSProviderCreatedReceiver(listener);
        IntentFilter filter = new IntentFilter(action(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    /** A null or already unregistered receiver is ignored. */
    public static void unregister(Context context, VMOSProviderCreatedReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onProviderCreated(context, intent);
    }
}
