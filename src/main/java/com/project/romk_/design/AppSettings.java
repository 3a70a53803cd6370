/*
 * Keeps the app's display settings in memory and copies every change to the private "sb_settings"
 * shared preferences. The constructor stores the context in a static field and calls loadSettings.
 * loadSettings reads each stored value, falling back to the field's current default, and passes it
 * through the matching setter, so every key is written back at startup. Each setter updates its
 * field and saves it through a save helper. Getters clamp interval, font and representation mode,
 * and getSettingsMap with isAllDisabled summarizes the fourteen display toggles.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppSettings {
    /**
     * Language codes that setLanguage accepts; any other code, including null, is replaced by "en"
     * before it is stored.
     */
    private static final String[] supportedLanguages = {"en", "ru", "de", "uk"};
    /**
     * Static, so all instances share it and the most recently constructed instance replaces it;
     * every save and load reaches preferences through it.
     */
    private static Context context;

    /**
     * Package-private toggles that other classes read directly. Assigning one without its setter
     * changes memory only, and the next loadSettings replaces it with the stored value. The
     * initial false values are the defaults loadSettings falls back to.
     */
    boolean cpuUsage = false;
    boolean cpuTemperature = false;
    boolean batteryTemperature = false;
    boolean batteryVoltage = false;
    boolean batteryCharge = false;
    boolean ramAvailValue = false;
    boolean ramAvailPercent = false;
    boolean ramUsageValue = false;
    boolean ramUsagePercent = false;
    boolean internalStorage = false;
    boolean externalStorage = false;
    boolean calendarMonthDay = false;
    boolean networkReceived = false;
    boolean networkTransmitted = false;
    /**
     * setInterval stores this unchecked; getInterval keeps reads inside 1 to 10.
     */
    private int interval = 1;
    Temperature.TemperatureUnit temperatureUnit = Temperature.TemperatureUnit.C;
    private String language = null;
    private int font = 0;
    DataSize.DataFormat speedFormat = DataSize.DataFormat.BIT;
    boolean groupNotifications = false;
    private int representationMode = R.string.use_notifications;

    /**
     * Network counters and their times have no setters; in this class they are only read from
     * storage and written back in loadSettings.
     */
    private long networkReceivedBytes = 0;
    private long networkReceivedBytesTime = 0;
    private long networkTransmittedBytes = 0;
    private long networkTransmittedBytesTime = 0;

    public AppSettings(Context appContext) {
        // Set before loadSettings because every preference access goes through this static field.
        // Instance field initializers have already run by now, so the load falls back to their
        // defaults.
        context = appContext;
        loadSettings();
    }

    /**
     * Like the other save helpers, this opens the same "sb_settings" file and commits one key with
     * apply, which updates the in-memory preferences at once and writes to disk in the background.
     */
    private static void saveInt(String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void saveLong(String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private static void saveString(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void saveBoolean(String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final int getInterval() {
        // Out-of-range values, including 0 and negatives, read as 1: a stored 15 gives 1, a stored
        // 10 gives 10.
        if (interval > 0 && interval <= 10) {
            return interval;
        } else {
            return 1;
        }
    }

    public final void setInterval(int intervalVal) {
        interval = intervalVal;
        saveInt("SETTING_INTERVAL", interval);
    }

    public final void setSpeedFormat(DataSize.DataFormat format) {
        speedFormat = format;
        // Stored as a name that loadSettings maps back; BIT reaches the last branch and is written
        // as "BIT".
        saveString("SETTING_NETWORK_SPEED_FORMAT",
                speedFormat.equals(DataSize.DataFormat.BYTE)
                        ? "BYTE"
                        : speedFormat.equals(DataSize.DataFormat.MBIT)
                        ? "MBIT"
                        : speedFormat.equals(DataSize.DataFormat.MBYTE)
                        ? "MBYTE"
                        : "BIT"
        );
    }

    public final void setTemperatureUnit(Temperature.TemperatureUnit unit) {
        temperatureUnit = unit;

        char code;
        // Only F is kept as "F" and everything else is written as "C"; loadSettings likewise reads
        // anything but "F" as C.
        if (temperatureUnit.equals(Temperature.TemperatureUnit.F)) {
            code = 'F';
        } else {
            code = 'C';
        }

        String resultString = Character.toString(code);

        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SETTING_TEMPERATURE_MEASURE", resultString);
        editor.apply();
    }

    public final void setLanguage(String lang) {
        boolean languageSupported = false;
        for (String langCode : supportedLanguages) {
            if (langCode.equals(lang)) {
                languageSupported = true;
                break;
            }
        }
        // Example: "de" is stored as given, while "fr" or null stores "en", so language is never
        // null after this call.
        language = languageSupported ? lang : "en";
        saveString("SETTING_LANGUAGE", language);
    }

    public final void setCpuUsage(boolean show) {
        cpuUsage = show;
        saveBoolean("SETTING_CPU_USAGE", cpuUsage);
    }

    public final String getLanguage() {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);
        // Rereads the stored code instead of using the field, then runs it through setLanguage,
        // which validates it and saves it again.
        String locale = preferences.getString("SETTING_LANGUAGE", null);

        setLanguage(locale);
        return language != null ? language : "en";
    }

    public final void setFont(int fontId) {
        font = fontId;
        saveInt("SETTING_FONT", font);
    }

    public final void setCpuTemperature(boolean show) {
        cpuTemperature = show;
        saveBoolean("SETTING_CPU_TEMPERATURE", cpuTemperature);
    }

    public final int getFont() {
        // Only 0 and 1 are valid font ids; a stored 2 reads as 0.
        if (font >= 0 && font <= 1) {
            return font;
        } else {
            return 0;
        }
    }

    public final void setRepresentationMode(int mode) {
        representationMode = mode;
        saveInt("SETTING_REPRESENTATION_MODE", representationMode);
    }

    public final void setRamAvailValue(boolean show) {
        ramAvailValue = show;
        saveBoolean("SETTING_RAM_AVAIL_VALUE", ramAvailValue);
    }

    public final int getRepresentationMode() {
        // 0 counts as unset and falls back to the same default that loadSettings uses; any other
        // value passes through unchecked.
        return representationMode == 0 ? R.string.use_notifications : representationMode;
    }

    public final void setRamAvailPercent(boolean show) {
        ramAvailPercent = show;
        saveBoolean("SETTING_RAM_AVAIL_PERCENT", ramAvailPercent);
    }

    public final LinkedHashMap<String, Boolean> getSettingsMap() {
        // LinkedHashMap keeps this insertion order for callers that iterate it. The keys are
        // display names, separate from the preference keys, and groupNotifications is not
        // included.
        LinkedHashMap<String, Boolean> settingsMap = new LinkedHashMap<>();
        settingsMap.put("cpu_usage", cpuUsage);
        settingsMap.put("cpu_temperature", cpuTemperature);
        settingsMap.put("ram_avail_percent", ramAvailPercent);
        settingsMap.put("ram_avail_value", ramAvailValue);
        settingsMap.put("ram_usage_percent", ramUsagePercent);
        settingsMap.put("ram_usage_value", ramUsageValue);
        settingsMap.put("battery_temperature", batteryTemperature);
        settingsMap.put("battery_voltage", batteryVoltage);
        settingsMap.put("battery_charge", batteryCharge);
        settingsMap.put("internal_storage", internalStorage);
        settingsMap.put("external_storage", externalStorage);
        settingsMap.put("calendar_month_day", calendarMonthDay);
        settingsMap.put("network_download", networkReceived);
        settingsMap.put("network_upload", networkTransmitted);
        return settingsMap;
    }

    public final void setRamUsageValue(boolean show) {
        ramUsageValue = show;
        saveBoolean("SETTING_RAM_USAGE_VALUE", ramUsageValue);
    }

    public final void setRamUsagePercent(boolean show) {
        ramUsagePercent = show;
        saveBoolean("SETTING_RAM_USAGE_PERCENT", ramUsagePercent);
    }

    public final boolean isAllDisabled() {
        boolean isEnabled = false;
        // The result is true only when all fourteen toggles in the map are false; the first true
        // value ends the loop early.
        for (Map.Entry<String, Boolean> entry : getSettingsMap().entrySet()) {
            if (entry.getValue()) {
                isEnabled = true;
                break;
            }
        }
        return !isEnabled;
    }

    public final void loadSettings() {
        SharedPreferences preferences = context.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);

        // Each read falls back to the field's current value and goes through its setter, so a key
        // missing from storage gets its default written.
        setCpuUsage(preferences.getBoolean("SETTING_CPU_USAGE", cpuUsage));
        setCpuTemperature(preferences.getBoolean("SETTING_CPU_TEMPERATURE", cpuTemperature));
        setRamAvailValue(preferences.getBoolean("SETTING_RAM_AVAIL_VALUE", ramAvailValue));
        setRamAvailPercent(preferences.getBoolean("SETTING_RAM_AVAIL_PERCENT", ramAvailPercent));
        setRamUsageValue(preferences.getBoolean("SETTING_RAM_USAGE_VALUE", ramUsageValue));
        setRamUsagePercent(preferences.getBoolean("SETTING_RAM_USAGE_PERCENT", ramUsagePercent));
        setBatteryTemperature(preferences.getBoolean("SETTING_BATT_TEMPERATURE", batteryTemperature));
        setBatteryVoltage(preferences.getBoolean("SETTING_BATT_VOLTAGE", batteryVoltage));
        setBatteryCharge(preferences.getBoolean("SETTING_BATT_CHARGE", batteryCharge));
        setInternalStorage(preferences.getBoolean("SETTING_INT_STORAGE_AVAIL", internalStorage));
        setExternalStorage(preferences.getBoolean("SETTING_EXT_STORAGE_AVAIL", externalStorage));
        setCalendarMonthDay(preferences.getBoolean("SETTING_MONTH_DAY_CALENDAR", calendarMonthDay));

        setTemperatureUnit(preferences.getString("SETTING_TEMPERATURE_MEASURE", "C")
                .equals("F") ? Temperature.TemperatureUnit.F : Temperature.TemperatureUnit.C);

        // The raw stored interval is kept here; clamping happens on read in getInterval.
        setInterval(preferences.getInt("SETTING_INTERVAL", 1));
        setLanguage(preferences.getString("SETTING_LANGUAGE", null));
        setFont(preferences.getInt("SETTING_FONT", 0));

        String speedFormatString = preferences.getString("SETTING_NETWORK_SPEED_FORMAT", "BIT");
        DataSize.DataFormat format = DataSize.DataFormat.BIT;
        // Maps the names written by setSpeedFormat back to formats; any other string leaves BIT.
        switch (speedFormatString) {
            case "BYTE":
                format = DataSize.DataFormat.BYTE;
                break;
            case "MBIT":
                format = DataSize.DataFormat.MBIT;
                break;
            case "MBYTE":
                format = DataSize.DataFormat.MBYTE;
                break;
        }
        setSpeedFormat(format);

        setRepresentationMode(preferences.getInt("SETTING_REPRESENTATION_MODE", R.string.use_notifications));
        setNetworkReceived(preferences.getBoolean("SETTING_NETWORK_RECEIVED", networkReceived));
        setNetworkTransmitted(preferences.getBoolean("SETTING_NETWORK_TRANSMITTED", networkTransmitted));

        // These counters have no setters, so each one is read and written back directly with
        // saveLong.
        networkReceivedBytes = preferences.getLong("SETTING_NETWORK_RECEIVED_BYTES", networkReceivedBytes);
        saveLong("SETTING_NETWORK_RECEIVED_BYTES", networkReceivedBytes);
        networkReceivedBytesTime = preferences.getLong("SETTING_NETWORK_RECEIVED_BYTES_TIME", networkReceivedBytesTime);
        saveLong("SETTING_NETWORK_RECEIVED_BYTES_TIME", networkReceivedBytesTime);

        networkTransmittedBytes = preferences.getLong("SETTING_NETWORK_TRANSMITTED_BYTES", networkTransmittedBytes);
        saveLong("SETTING_NETWORK_TRANSMITTED_BYTES", networkTransmittedBytes);
        networkTransmittedBytesTime = preferences.getLong("SETTING_NETWORK_TRANSMITTED_BYTES_TIME", networkTransmittedBytesTime);
        saveLong("SETTING_NETWORK_TRANSMITTED_BYTES_TIME", networkTransmittedBytesTime);

        setGroupNotifications(preferences.getBoolean("SETTING_GROUP_NOTIFICATIONS", groupNotifications));
    }

    public final void setBatteryTemperature(boolean show) {
        batteryTemperature = show;
        saveBoolean("SETTING_BATT_TEMPERATURE", batteryTemperature);
    }

    public final void setBatteryVoltage(boolean show) {
        batteryVoltage = show;
        saveBoolean("SETTING_BATT_VOLTAGE", batteryVoltage);
    }

    public final void setBatteryCharge(boolean show) {
        batteryCharge = show;
        saveBoolean("SETTING_BATT_CHARGE", batteryCharge);
    }

    public final void setCalendarMonthDay(boolean show) {
        calendarMonthDay = show;
        saveBoolean("SETTING_MONTH_DAY_CALENDAR", calendarMonthDay);
    }

    public final void setNetworkReceived(boolean show) {
        networkReceived = show;
        saveBoolean("SETTING_NETWORK_RECEIVED", networkReceived);
    }

    public final void setNetworkTransmitted(boolean show) {
        networkTransmitted = show;
        saveBoolean("SETTING_NETWORK_TRANSMITTED", networkTransmitted);
    }

    public final void setGroupNotifications(boolean group) {
        groupNotifications = group;
        saveBoolean("SETTING_GROUP_NOTIFICATIONS", groupNotifications);
    }

    public final void setInternalStorage(boolean show) {
        internalStorage = show;
        saveBoolean("SETTING_INT_STORAGE_AVAIL", internalStorage);
    }

    public final void setExternalStorage(boolean show) {
        externalStorage = show;
        saveBoolean("SETTING_EXT_STORAGE_AVAIL", externalStorage);
    }
}
