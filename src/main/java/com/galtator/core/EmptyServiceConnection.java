package com.galtator.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Callbacks do nothing; usable where a bind requires a connection object.
 */
class EmptyServiceConnection implements ServiceConnection {
       public EmptyServiceConnection() {
       }

       @Override
       public void onServiceConnected(ComponentName name, IBinder service) {
       }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
