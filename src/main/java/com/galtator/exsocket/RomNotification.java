/*
 * Holds one notification's display fields and converts it to and from a flat JSON string. fromJson
 * and toJsonStr must use the same key names, including "lable" and "user_id", which differs from
 * the field name userId. A round trip is not exact: toJsonStr leaves out null strings, and
 * fromJson then reads those missing keys as empty strings.
 */
package com.galtator.exsocket;

import org.json.JSONException;
import org.json.JSONObject;

public class RomNotification {
    String icon;
    String title;
    String content;
    String category;

    String key;

    /**
     * The spelling is kept because it is also the JSON key; renaming only one side breaks round
     * trips.
     */
    String lable;

    int progress;
    int progressMax;
    String packName;
    int romId;

    int colorFilter;
    String cornerIcon;
    int logoIcon;

    String romName;

    int userId;

    /**
     * Never returns null: with invalid JSON the parse fails before any assignment, so every String
     * field stays null and every int stays 0.
     */
    public static RomNotification fromJson(String src) {
        RomNotification rn = new RomNotification();
        try {
            JSONObject jsonObject = new JSONObject(src);
            // optString gives "" for a missing key, so a parsed object has no null strings, unlike
            // one built with the setters.
            rn.icon = jsonObject.optString("icon");
            rn.title = jsonObject.optString("title");
            rn.content = jsonObject.optString("content");
            rn.packName = jsonObject.optString("packName");
            rn.progress = jsonObject.optInt("progress");
            rn.progressMax = jsonObject.optInt("progressMax");
            rn.category = jsonObject.optString("category");
            rn.key = jsonObject.optString("key");
            rn.lable = jsonObject.optString("lable");
            rn.romId = jsonObject.optInt("romId");
            rn.romName = jsonObject.optString("romName");
            rn.colorFilter = jsonObject.optInt("colorFilter");
            rn.cornerIcon = jsonObject.optString("cornerIcon");
            rn.logoIcon = jsonObject.optInt("logoIcon");
            // The JSON key is "user_id" while the field is userId; this must match the key written
            // in toJsonStr.
            rn.userId = jsonObject.optInt("user_id");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rn;
    }

    /**
     * Takes the object as a parameter rather than acting on this; a null rn throws
     * NullPointerException, which is not caught.
     */
    public static String toJsonStr(RomNotification rn) {
        JSONObject jsonObject = new JSONObject();

        try {
            // In Android's org.json, put with a null value removes the key, so unset strings are
            // omitted instead of written as null.
            jsonObject.put("icon", rn.icon);
            jsonObject.put("title", rn.title);
            jsonObject.put("content", rn.content);
            jsonObject.put("packName", rn.packName);
            jsonObject.put("progress", rn.progress);
            jsonObject.put("progressMax", rn.progressMax);
            jsonObject.put("category", rn.category);
            jsonObject.put("key", rn.key);
            jsonObject.put("lable", rn.lable);
            jsonObject.put("romId", rn.romId);
            jsonObject.put("romName", rn.romName);
            jsonObject.put("colorFilter", rn.colorFilter);
            jsonObject.put("cornerIcon", rn.cornerIcon);
            jsonObject.put("logoIcon", rn.logoIcon);
            jsonObject.put("user_id", rn.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the keys written so far are still returned, so output may be partial.
        return jsonObject.toString();
    }

    public String getCategory() {
        return category;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public String getContent() {
        return content;
    }

    public String getCornerIcon() {
        return cornerIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getLable() {
        return lable;
    }

    public int getLogoIcon() {
        return logoIcon;
    }

    public String getPackName() {
        return packName;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public int getRomId() {
        return romId;
    }

    public String getRomName() {
        return romName;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCornerIcon(String cornerIcon) {
        this.cornerIcon = cornerIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setLogoIcon(int logoIcon) {
        this.logoIcon = logoIcon;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public void setRomId(int romId) {
        this.romId = romId;
    }

    public void setRomName(String romName) {
        this.romName = romName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The "data" text from JSON is not involved here; all fields, including the numeric ones,
     * print as-is.
     */
    @Override
    public String toString() {
        return "RomNotification{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", packName='" + packName + '\'' +
                ", progress=" + progress +
                ", progressMax=" + progressMax +
                ", category='" + category + '\'' +
                ", key='" + key + '\'' +
                ", lable='" + lable + '\'' +
                ", romId=" + romId +
                ", romName='" + romName + '\'' +
                ", colorFilter=" + colorFilter +
                ", logoIcon=" + logoIcon +
                ", cornerIcon='" + cornerIcon + '\'' +
                ", userId= " + userId +
                '}';
    }
}
