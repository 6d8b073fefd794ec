package app.config;

/** One item of a settings list (ParamLambda kind 1 draws it through SettingRows.SettingRow); type only: no member is read. */
public interface SettingItem {
}
