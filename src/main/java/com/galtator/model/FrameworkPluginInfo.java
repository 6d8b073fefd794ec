package com.galtator.model;

import java.util.List;

/**
 * An installed framework plugin as BasePlugin writes it to (and reads it from) the plugin's
 * conf.json with Gson: its id, install directory, APK size, package, label, version, main class,
 * description, the packages it targets and the cached icon file.
 */
public class FrameworkPluginInfo {
    private String id;
    private String rootDir;
    private long fileSize;
    private String packageName;
    private String appName;
    private long versionCode;
    private String versionName;
    private String mainClassName;
    private String description;
    private List<String> targetPackages;
    private String icon;

    public FrameworkPluginInfo(String id) {
        this.id = id;
    }

    public String getRootDir() {
        return rootDir;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setMainClassName(String mainClassName) {
        this.mainClassName = mainClassName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTargetPackages(List<String> targetPackages) {
        this.targetPackages = targetPackages;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
