/*
 * Collects the host's Wi-Fi scan results and connection on one worker HandlerThread, turns them
 * into a state report and passes that report to NativeUtil.WIFIChanged. One of the initialize
 * methods must run first: it resets cached state, takes the WifiManager and starts the worker,
 * whose first message scans and registers a receiver for scan-result broadcasts. Scans, broadcasts
 * and SetWifiStart requests all end in publishResults, which caches the results and then either
 * feeds the optional callback or builds lastState from the scan list plus a current network.
 * reportWifiState rescans and sends lastState, or "CantGetWifi".
 */
package com.galtator.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.galtator.core.NetworkIdentities;
import com.galtator.model.AndroidVersion;
import com.galtator.model.VMOSEnvInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WifiManagerUtil {
    private static final String TAG = "WifiManagerUtil";

    public static final int RV_5_1 = 0;
    public static final int RV_7_1 = 1;


    /**
     * Application context, used to register and unregister the scan receiver.
     */
    private Context appContext;
    private WifiManager wifiManager = null;
    /**
     * Copy of the most recently published results; setWifiResultCallback replays it to a callback
     * set later.
     */
    private List<ScanResult> lastScanResults;
    private WifiResultCallback resultCallback;
    private HandlerThread workerThread;
    private Handler workHandler;
    /**
     * Report built by the last publish outside version 9; null after initialization until one
     * completes.
     */
    private String lastState = null;
    /**
     * Values from VMOSEnvInfo; when valid they override the live connection's SSID and BSSID in
     * publishResults.
     */
    private String configuredSsid;
    private String configuredBssid;
    /**
     * When set, this identity decides the current network instead of configuredSsid and
     * configuredBssid; each initialize path keeps only one of the two sources.
     */
    private NetworkIdentities networkIdentity;
    private AndroidVersion androidVersion;
    /**
     * When false, reportWifiState neither scans nor sends lastState and reports CantGetWifi.
     */
    private boolean wifiLocateEnabled = true;

    /**
     * INSTANCE is created when this holder class is first initialized, on the first get() call.
     */
    public static class InstanceHolder {
        private static final WifiManagerUtil INSTANCE = new WifiManagerUtil();

        private InstanceHolder() {
        }

        public static WifiManagerUtil get() {
            return InstanceHolder.INSTANCE;
        }
    }


    public static WifiManagerUtil getInstance() {
        return InstanceHolder.get();
    }


    public void initializeWifiManager(Context context, AndroidVersion androidVersion) {
        initializeWifiManager(context, androidVersion, null);

    }

    /**
     * A null envInfo clears both configured values, leaving only the live connection or the
     * built-in fallbacks.
     */
    public void initializeWifiManager(Context context, AndroidVersion androidVersion, VMOSEnvInfo envInfo) {
        networkIdentity = null;
        configuredSsid = envInfo == null ? null : envInfo.getWifi_ssid();
        configuredBssid = envInfo == null ? null : envInfo.getWifi_mac();

        initWifi(context, androidVersion);
    }

    /**
     * Clears the configured SSID and BSSID so publishResults takes its identity branch.
     */
    public void initializeWithNetworkIdentity(Context context, AndroidVersion version, NetworkIdentities identities) {
        if (identities == null) {
            throw new IllegalArgumentException("Missing network identity");
        }
        networkIdentity = identities;
        configuredSsid = null;
        configuredBssid = null;

        initWifi(context, version);

    }

    /**
     * Cached manager, state and results are cleared first; a null service returns before the
     * worker starts, while a service of another type still starts it with no manager.
     */
    private void initWifi(Context context, AndroidVersion androidVersion) {
        wifiManager = null;
        lastState = null;
        lastScanResults = null;
        this.androidVersion = androidVersion;
        appContext = context.getApplicationContext();
        Object wifiService = context.getSystemService(Context.WIFI_SERVICE);
        if (wifiService == null) {
            return;
        }
        if (wifiService instanceof WifiManager) {
            wifiManager = (WifiManager) wifiService;
        }

        startWorkerThread();
    }

    public void setWifiResultCallback(WifiResultCallback wifiResultCallback) {
        resultCallback = wifiResultCallback;
        // Cached results are replayed on the worker thread, where the other publishing runs.
        if (lastScanResults != null && appContext != null && workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked when the task runs, since a later initWifi may have cleared the
                    // cache after this was posted.
                    if (lastScanResults != null) {
                        publishResults(lastScanResults);
                    }
                }
            });
        }
    }

    /**
     * Android throws IllegalArgumentException for a receiver that was never registered; any such
     * exception is caught and printed.
     */
    public void unRegisterReceiver() {
        if (appContext == null) {
            return;
        }

        try {
            appContext.unregisterReceiver(scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each broadcast moves the read onto the worker thread, so every publishResults call runs
     * there.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (wifiManager != null) {
                            List<ScanResult> results = wifiManager.getScanResults();
                            publishResults(results);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    public interface WifiResultCallback {
        void wifiResult(List<ScanResult> scanResults);
    }


    // Message 1 reports the state, 2 rescans, 3 runs the first scan and registers the receiver.
    private void startWorkerThread() {
        // quitSafely lets the previous worker finish messages already due and then stop, so new
        // requests reach only the newest handler.
        if (workerThread != null) {
            workerThread.quitSafely();
        }
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        workHandler = new Handler(workerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        reportWifiState();
                        break;
                    case 2:
                        scanHostWifi();
                        break;
                    case 3:
                        startScan();
                        break;
                }
                return false;
            }
        });
        // Queued at once so the first scan and the receiver registration run on the new worker.
        workHandler.sendEmptyMessage(3);
    }

    private void startScan() {
        try {
            if (wifiManager != null) {
                // Publishes whatever results the manager already holds, before a broadcast reports
                // the fresh scan.
                wifiManager.startScan();
                publishResults(wifiManager.getScanResults());
            }
            // Registration runs even when wifiManager is null; any exception here is printed and
            // the worker carries on.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            appContext.registerReceiver(scanReceiver, intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The scan request and the read fail separately: a refused startScan still publishes the held
     * results, and a failed read publishes an empty list.
     */
    private void scanHostWifi() {
        List<ScanResult> results = new ArrayList<>();
        if (wifiManager != null) {
            try {
                wifiManager.startScan();
            } catch (SecurityException | IllegalStateException e) {
                Log.w(TAG, "Cannot request host Wi-Fi scan", e);
            }
            try {
                results = wifiManager.getScanResults();
            } catch (SecurityException | IllegalStateException e) {
                Log.w(TAG, "Cannot read host Wi-Fi scan results", e);
            }
        }
        publishResults(results);
    }


    /**
     * The incoming list is copied into the cache; a null list is treated as empty.
     */
    private void publishResults(List<ScanResult> results) {
        List<ScanResult> safeResults = results == null ? new ArrayList<>() : results;
        lastScanResults = new ArrayList<>(safeResults);

        // For version value 9 only the callback is fed and lastState is left unchanged, so
        // reportWifiState sends an older report or CantGetWifi.
        if (androidVersion.getValue() == 9) {
            if (resultCallback != null) {
                resultCallback.wifiResult(lastScanResults);
            }
            return;
        }

        ArrayList<WifiScanResultFormatter.ScanResultEntry> entries = new ArrayList<>();
        // Saved network SSIDs with quotes removed, used to flag scan entries as saved; a failed
        // read leaves the set empty and no entry flagged.
        HashSet<String> savedNetworks = new HashSet<>();
        try {
            List<WifiConfiguration> configuredNetworks =
                    wifiManager == null ? null : wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) {
                for (WifiConfiguration configuration : configuredNetworks) {
                    savedNetworks.add(stripQuotes(configuration.SSID));
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read saved host Wi-Fi networks", e);
        }
        for (ScanResult result : safeResults) {
            // Null scan entries are skipped, not reported.
            if (result == null) {
                continue;
            }
            entries.add(new WifiScanResultFormatter.ScanResultEntry(
                    result.SSID,
                    result.BSSID,
                    result.frequency,
                    result.level,
                    result.timestamp,
                    signalLevelOf(result.level),
                    savedNetworks.contains(result.SSID),
                    result.capabilities
            ));
        }

        WifiInfo connectionInfo = null;
        try {
            connectionInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read host Wi-Fi connection", e);
        }
        // Only a completed supplicant state counts as a live connection; otherwise its SSID and
        // BSSID are discarded.
        boolean hasLiveConnection = connectionInfo != null
                && connectionInfo.getSupplicantState() == SupplicantState.COMPLETED;
        String connectedSsid = hasLiveConnection ? stripQuotes(connectionInfo.getSSID()) : null;
        String connectedBssid = hasLiveConnection ? connectionInfo.getBSSID() : null;
        String currentWifiSource = "override";
        // The resolved identity supplies both values; its sources map to the report source: any
        // explicit one gives override, else any host one gives host, else fallback.
        if (networkIdentity != null) {
            NetworkIdentities resolved = networkIdentity.withExplicit(connectedSsid, connectedBssid);
            connectedSsid = resolved.wifiSsidIdentity.value;
            connectedBssid = resolved.wifiMacIdentity.value;
            currentWifiSource = "explicit".equals(resolved.wifiSsidIdentity.source)
                    || "explicit".equals(resolved.wifiMacIdentity.source)
                    ? "override"
                    : "host".equals(resolved.wifiSsidIdentity.source)
                    || "host".equals(resolved.wifiMacIdentity.source) ? "host" : "fallback";
        } else {
            // The live connection only counts when both its SSID and BSSID are valid.
            hasLiveConnection = hasLiveConnection
                    && NetworkIdentityValues.validSsid(connectedSsid)
                    && NetworkIdentityValues.validBssid(connectedBssid);
            // Each field is chosen on its own: a valid configured value wins, else a live value is
            // kept, else the default. E.g. a valid configured SSID without a live connection gives
            // that SSID, the default BSSID and source override.
            String fallbackSsid = "vmwifi";
            String fallbackBssid = "12:65:5e:d1:81:d0";
            if (NetworkIdentityValues.validSsid(configuredSsid)) {
                connectedSsid = configuredSsid;
            } else if (!hasLiveConnection) {
                connectedSsid = fallbackSsid;
            }
            if (NetworkIdentityValues.validBssid(configuredBssid)) {
                connectedBssid = configuredBssid;
            } else if (!hasLiveConnection) {
                connectedBssid = fallbackBssid;
            }
            currentWifiSource = NetworkIdentityValues.validSsid(configuredSsid)
                    || NetworkIdentityValues.validBssid(configuredBssid)
                    ? "override"
                    : hasLiveConnection ? "host" : "fallback";
        }

        // Live readings are clamped: RSSI to -127..0, frequency to 0..7125, link speed to
        // 0..100000; with no live connection the fixed -38, 2437 and 72 are used.
        int signalLevel = hasLiveConnection
                ? Math.max(-127, Math.min(0, connectionInfo.getRssi()))
                : -38;
        int frequency = hasLiveConnection
                ? Math.max(0, Math.min(7125, connectionInfo.getFrequency())) : 2437;
        int linkSpeed = hasLiveConnection
                ? Math.max(0, Math.min(100000, connectionInfo.getLinkSpeed())) : 72;
        // The current network entry is always marked saved, with timestamp 0 and capabilities
        // [ESS].
        WifiScanResultFormatter.ScanResultEntry currentResult =
                new WifiScanResultFormatter.ScanResultEntry(
                        connectedSsid,
                        connectedBssid,
                        frequency,
                        signalLevel,
                        0L,
                        signalLevelOf(signalLevel),
                        true,
                        "[ESS]"
                );

        // On Android 5.1 the report gets the connected SSID but no current-network details.
        boolean android51 = AndroidVersion.ANDROID_5_1 == androidVersion;
        lastState = WifiScanResultFormatter.buildScanReport(
                entries,
                android51,
                connectedSsid,
                android51 ? null : new WifiScanResultFormatter.CurrentWifiInfo(
                        currentResult,
                        linkSpeed,
                        currentWifiSource
                )
        );
    }


    private void reportWifiState() {
        // Drops queued rescans because this call rescans itself, and the rescan's publish
        // refreshes lastState before it is sent.
        workHandler.removeMessages(2);
        if (wifiLocateEnabled) {
            scanHostWifi();
        }
        if (!wifiLocateEnabled) {
            NativeUtil.WIFIChanged("CantGetWifi");
        } else if (lastState != null) {
            NativeUtil.WIFIChanged(lastState);
        } else {
            NativeUtil.WIFIChanged("CantGetWifi");
        }

    }

    public void enWifiLocate(boolean enable) {
        wifiLocateEnabled = enable;
    }

    /**
     * Both arguments are unused; the call only queues a state report on the worker and does
     * nothing before initialization.
     */
    public void SetWifiStart(int first, int second) {
        if (workHandler != null) {
            workHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Works without the singleton: a completed connection passes its quote-stripped SSID and BSSID
     * to withExplicit; otherwise, or after a RuntimeException, nulls are passed.
     */
    public static NetworkIdentities resolveIdentity(Context context, NetworkIdentities identities) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            if (info != null && info.getSupplicantState() == SupplicantState.COMPLETED) {
                return identities.withExplicit(stripQuotes(info.getSSID()), info.getBSSID());
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read host Wi-Fi identity", e);
        }
        return identities.withExplicit(null, null);
    }

    private int signalLevelOf(int rssi) {
        // API 30 and later use the manager's own level scale; older versions or a missing manager
        // use the five-level scale, giving 0 to 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && wifiManager != null) {
            return wifiManager.calculateSignalLevel(rssi);
        }
        return WifiManager.calculateSignalLevel(rssi, 5);
    }

    private static String stripQuotes(String value) {
        // Only a value that starts and ends with a double quote loses both, e.g. "\"home\""
        // becomes home; a lone quote character is returned as is.
        if (value != null && value.length() >= 2
                && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
