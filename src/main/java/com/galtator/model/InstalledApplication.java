package com.galtator.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Immutable metadata for one installed guest application.
 */
public final class InstalledApplication {

    public final String packageName;
    public final String label;
    public final String apkPath;
    public final String iconRevision;
    public final boolean system;
    public final boolean running;

    public InstalledApplication(String packageName, String label, String apkPath, boolean system, boolean running) {
        this(packageName, label, apkPath, system, running, "");
    }

    public InstalledApplication(String packageName, String label, String apkPath, boolean system, boolean running,
                                String iconRevision) {
        if (packageName == null || !packageName.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)*")
                || label == null || label.trim().isEmpty() || label.length() > 4096 || label.indexOf('\u0000') >= 0
                || apkPath == null || !apkPath.startsWith("/") || !apkPath.endsWith(".apk")
                || apkPath.indexOf('\u0000') >= 0 || apkPath.indexOf('\\') >= 0) {
            throw new IllegalArgumentException("Invalid installed application metadata");
        }
        for (String component : apkPath.split("/")) {
            if (component.equals(".") || component.equals("..")) {
                throw new IllegalArgumentException("Invalid installed APK path");
            }
        }
        if (iconRevision == null || !(iconRevision.isEmpty() || iconRevision.matches("[a-f0-9]{64}"))) {
            throw new IllegalArgumentException("Invalid application icon revision");
        }
        this.packageName = packageName;
        this.label = label;
        this.apkPath = apkPath;
        this.iconRevision = iconRevision;
        this.system = system;
        this.running = running;
    }

    /** Parses the guest manager's installed-application response (protocol version 1 or 2). */
    public static List<InstalledApplication> parse(String json) throws IOException {
        if (json == null || json.length() > 262_144) {
            throw new IOException("Installed application response is unavailable or oversized");
        }
        try {
            JSONTokener tokener = new JSONTokener(json);
            Object rootValue = tokener.nextValue();
            if (!(rootValue instanceof JSONObject) || tokener.nextClean() != 0) {
                throw new IOException("Invalid application metadata envelope");
            }
            JSONObject root = (JSONObject) rootValue;
            Object versionValue = root.get("version");
            if (!(versionValue instanceof Integer || versionValue instanceof Long)
                    || ((Number) versionValue).longValue() != 1L && ((Number) versionValue).longValue() != 2L
                    || !"installed_applications".equals(root.getString("type"))) {
                throw new IOException("Installed application metadata protocol is unavailable");
            }
            if (!Boolean.TRUE.equals(root.get("ok"))) {
                throw new IOException("Guest application metadata query failed");
            }
            JSONArray items = root.getJSONArray("apps");
            HashSet<String> packageNames = new HashSet<>();
            ArrayList<InstalledApplication> applications = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Object packageName = item.get("packageName");
                Object label = item.get("label");
                Object apkPath = item.get("apkPath");
                Object system = item.get("system");
                Object running = item.get("running");
                if (!(packageName instanceof String) || !(label instanceof String) || !(apkPath instanceof String)
                        || !(system instanceof Boolean) || !(running instanceof Boolean)) {
                    throw new IOException("Invalid installed application field types");
                }
                String iconRevision = "";
                if (((Number) versionValue).longValue() == 2L) {
                    Object value = item.get("iconRevision");
                    if (!(value instanceof String) || !((String) value).matches("[a-f0-9]{64}")) {
                        throw new IOException("Invalid application icon revision");
                    }
                    iconRevision = (String) value;
                }
                InstalledApplication application = new InstalledApplication(
                        (String) packageName,
                        (String) label,
                        (String) apkPath,
                        (Boolean) system,
                        (Boolean) running,
                        iconRevision);
                if (!packageNames.add(application.packageName)) {
                    throw new IOException("Duplicate installed application package");
                }
                applications.add(application);
            }
            return Collections.unmodifiableList(applications);
        } catch (JSONException | IllegalArgumentException exception) {
            throw new IOException("Invalid installed application metadata response", exception);
        }
    }
}
