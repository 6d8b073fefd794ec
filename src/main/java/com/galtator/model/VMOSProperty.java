/*
 * Shared constant names and values for virtual machine settings: int flags, setting and property
 * keys with their allowed values, and an intent action.
 */
package com.galtator.model;

public interface VMOSProperty {
    /**
     * Booleans expressed as ints, for settings stored as numbers.
     */
    int FALSE = 0;
    int TRUE = 1;

    String KEY_FUNC_NAME = "func_name";

    String KEY_DRIVER_TYPE_AUDIO = "audio";
    String KEY_DRIVER_TYPE_LOCATION = "location";
    String KEY_DRIVER_TYPE_CAMERA = "camera";

    String VALUE_FUNC_NAME_CALL_AUDIO_FOCUS_CHANGE = "call_focus_change";
    String KEY_FOCUS_CHANGE = "focus_change";
    String ACTION_NOTIFY_AUDIO_FOCUS_CHANGE = "android.intent.custom.action.AUDIO_FOCUS_CHANGE";


    // NavigationBar
    String KEY_GLOBAL_NAVIGATION_BAR_VISIBILITY = "navibar_visiable";
    int VALUE_NAVIGATION_BAR_VISIBLE = 0;
    int VALUE_NAVIGATION_BAR_GONE = 1;

    // BackKey
    String KEY_GLOBAL_BACK_KEY_LOCATION = "key_style";
    int VALUE_BACK_KEY_ON_LEFT = 0;
    int VALUE_BACK_KEY_ON_RIGHT = 1;

    // Force orientation
    String KEY_GLOBAL_FORCE_ORIENTATION = "app_spec_orien";
    /**
     * The default orientation uses -100 so it cannot collide with the four explicit orientations 0
     * to 3.
     */
    int VALUE_ORIENTATION_DEFAULT = -100;
    int VALUE_ORIENTATION_LANDSCAPE = 0;
    int VALUE_ORIENTATION_PORTRAIT = 1;
    int VALUE_ORIENTATION_REVERSE_PORTRAIT = 2;
    int VALUE_ORIENTATION_REVERSE_LANDSCAPE = 3;

    // Step mode
    int STEP_MODE_PENETRATE = 0;
    int STEP_MODE_REAL = 1;

    // Proxy setting
    String KEY_PROXY_IP = "vmproxy.ip=";
    /**
     * Each proxy key already ends in '=', unlike the other keys here.
     */
    String KEY_PROXY_PASSWORD = "vmproxy.pw=";
    String KEY_PROXY_PORT = "vmproxy.port=";
    String KEY_PROXY_USERNAME = "vmproxy.usr=";

    // ADB 与 ROOT
    int VALUE_ADB_PORT = 5666;
    String VALUE_ADB_LISTEN_IP = "0.0.0.0";
    String KEY_PROP_ADB_PORT = "persist.adb.tcp.port";
    String KEY_PROP_ROOT_ENABLED = "persist.root.enable";
}
