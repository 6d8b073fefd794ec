/*
 * Collects intent firewall rules in three static lists and rewrites the whole rules file after
 * each addition. addRules and addDefaultRules append to the lists. writeRules then turns all three
 * lists into one JSON object with an activities, services and broadcasts array and overwrites the
 * file under the VM root for the given engine number. Nothing in the class empties the lists, so
 * rules added for one engine number are also written into the file of any engine written later.
 */
package com.galtator.core;

import android.content.Context;

import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects intent firewall rules and writes them as JSON into the VM's rules file. */
//noinspection SpellCheckingInspection
class IntentFirewallWriter {

    private static  final boolean ENABLED = true;
    /**
     * A relative path, resolved against the VM root directory of each engine.
     */
    private static  final String RULES_FILE = "data/misc/pkgs/vmos_ifw.txt";
    private static  List<FirewallRule> activityRules = new ArrayList<>();
    private static  List<FirewallRule> serviceRules = new ArrayList<>();
    private static  List<FirewallRule> broadcastRules = new ArrayList<>();
    private static final  String ACTIVITIES_KEY = "activities";
    private static final  String SERVICES_KEY = "services";
    private static final  String BROADCASTS_KEY = "broadcasts";

    /**
     * A null list is skipped, but the file is still rewritten. Rules already present are appended
     * again, because the lists keep duplicates.
     */
    public static void addRules(Context context,int engineNo,List<FirewallRule> activities, List<FirewallRule> broadcasts, List<FirewallRule> services) {
        if (activities != null) {
            activityRules.addAll(activities);
        }
        if (services != null) {
            serviceRules.addAll(services);
        }
        if (broadcasts != null) {
            broadcastRules.addAll(broadcasts);
        }
        writeRules(context,engineNo);
    }

    public static void addDefaultRules(Context context,int engineNo) {
        // The same object goes into all three lists, so each default rule appears in every
        // section; calling this twice adds each one twice more.
        FirewallRule rule = new FirewallRule();
        rule.callerPkg = "mark.via";
        rule.componentPkg = "tv.danmaku.bili";
        rule.componentClz = "tv.danmaku.bili.ui.intent.IntentHandlerActivity";
        rule.action = "android.intent.action.VIEW";
        rule.allow = false;
        rule.preventAllCallers = false;
        activityRules.add(rule);
        serviceRules.add(rule);
        broadcastRules.add(rule);

        FirewallRule rule2 = new FirewallRule();
        rule2.callerPkg = "com.android.launcher3";
        rule2.componentPkg = "com.android.vending";
        rule2.componentClz = "com.android.vending.AssetBrowserActivity";
        // Unlike the first rule's action, this value carries an "action:" prefix; both strings are
        // written as they stand.
        rule2.action = "action:android.intent.action.MAIN";
        rule2.allow = false;
        rule2.preventAllCallers = true;
        activityRules.add(rule2);
        serviceRules.add(rule2);
        broadcastRules.add(rule2);
        writeRules(context,engineNo);
    }

    /**
     * With org.json, putting a null value leaves that key out, so unset strings such as data
     * produce no entry. If a JSONException occurs, it is printed, this section's key is not added,
     * and the other sections are still written.
     */
    private static void putRules(String key, List<FirewallRule> rules, JSONObject rootJson) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < rules.size(); i++) {
                FirewallRule item = rules.get(i);
                JSONObject rule = new JSONObject();
                rule.put("callerPkg", item.callerPkg);
                rule.put("allow", item.allow);
                rule.put("preventAllCallers", item.preventAllCallers);
                rule.put("visible", item.visible);
                rule.put("componentPkg", item.componentPkg);
                rule.put("componentClz", item.componentClz);
                rule.put("action", item.action);
                rule.put("data", item.data);
                rule.put("flag", item.flag);
                jsonArray.put(rule);
            }
            rootJson.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are printed, not thrown, so callers cannot tell whether the file was written.
     */
    private static void writeRules(Context context,int engineNo){
        JSONObject jsonObject = new JSONObject();
        putRules(ACTIVITIES_KEY, activityRules, jsonObject);
        putRules(SERVICES_KEY, serviceRules, jsonObject);
        putRules(BROADCASTS_KEY, broadcastRules, jsonObject);
        FileOutputStream outputStream = null;
        try {
            File file = new File(VMOSEnvironment.getVmRootDir(engineNo), RULES_FILE);
            if (!file.getParentFile().exists()) {
                // mkdir creates only the last missing directory; if a higher one is missing,
                // opening the stream fails and the error is printed.
                file.getParentFile().mkdir();
            }
            // Opening without append truncates the file, so each write replaces the previous rule
            // set.
            outputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            outputStream.write(jsonObject.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(outputStream != null){
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** A single intent firewall rule, serialized as one JSON object. */
    public static class FirewallRule {
        public String callerPkg;
        /**
         * Defaults: allowed, visible, not blocking all callers, flag 0, and null strings, which
         * are left out of the JSON.
         */
        public boolean allow = true;
        public boolean preventAllCallers = false;
        public boolean visible = true;
        public String componentPkg;
        public String componentClz;
        public String action;
        public String data;
        public int flag;

        @Override
        public String toString() {
            return "VmosWall{" +
                    "callerPkg='" + callerPkg + '\'' +
                    ", allow=" + allow +
                    ", preventAllCallers=" + preventAllCallers +
                    ", visible=" + visible +
                    ", componentPkg='" + componentPkg + '\'' +
                    ", componentClz='" + componentClz + '\'' +
                    ", action='" + action + '\'' +
                    ", data='" + data + '\'' +
                    ", flag=" + flag +
                    '}';
        }
    }

}
