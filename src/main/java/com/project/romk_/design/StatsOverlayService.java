/*
 * Gathers device readings on each updateStats pass and hands them to a subclass, which decides
 * which metrics are enabled and how to show them. Enabled settings become postMetric calls
 * carrying a shown value, title, description and icon name, or nulls when unchecked. In
 * notification mode one postSummary call follows, with checked values merged into text lines when
 * grouping is on. Two fields persist between passes: the applied language, whose change resets the
 * locale, and the refresh interval, seeded in onCreate, whose change calls onLayoutChanged then
 * onUpdate and ends the pass before any metric is posted.
 */
package com.project.romk_.design;

import android.app.Service;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

abstract class StatsOverlayService extends Service {
    /**
     * Keys spelled the same as the cases of the switch in updateStats; the keys actually walked
     * come from the settings map.
     */
    String[] metricKeys = {"cpu_usage", "cpu_temperature", "ram_avail_percent", "ram_usage_percent",
            "ram_avail_value", "ram_usage_value", "battery_temperature", "battery_voltage", "internal_storage",
            "external_storage", "battery_charge", "calendar_month_day", "network_download", "network_upload"};

    /**
     * Language last pushed into the default locale and the app resources. updateStats compares it
     * with the setting, so the locale is reset only when the setting changes.
     */
    private String m_language = "";
    /**
     * Refresh interval the current layout was set up for; updateStats compares it with the setting
     * on every pass.
     */
    private int m_currentInterval = 0;

    public StatsOverlayService() {}

    /**
     * A false result drops the key for this pass: it gets no postMetric call at all, not even one
     * with nulls.
     */
    public abstract boolean isMetricEnabled(String metricKey);

    /**
     * Called once per pass for each enabled key, except a checked key that has no case in the
     * switch. showNotification is false for unchecked keys, for network rates without a unit and
     * for every key when grouping is on. The value, title and description are null in the first
     * two cases.
     */
    public abstract void postMetric(String metricKey, boolean showNotification, String displayValue, String metricTitle, String description, String iconName);

    /**
     * Called only in notification mode, at most once per pass, after all postMetric calls of that
     * pass.
     */
    public abstract void postSummary(boolean showNotification, String summaryText);

    /**
     * Called, followed by onUpdate, when the interval setting differs from the stored one; that
     * pass then posts nothing.
     */
    public abstract void onLayoutChanged();
    public abstract void onUpdate();

    /**
     * Reads the settings, builds fresh monitor objects, then walks the settings map, turning each
     * enabled key into display strings and an icon resource name before posting it. All string
     * lookups come after the locale step, so a language change already shows within the same pass.
     */
    protected final void updateStats()
    {
        final AppSettings settings = new AppSettings(this);

        // suffix of the notification icons for the alternative font
        final String numberString = (settings.getFont() == 1) ? "_1" : "";
        // Floating-widget mode is found by comparing the stored mode with a string resource id. In
        // that mode, posts carry the value with its unit and a widget icon, and no summary is
        // posted.
        final boolean noNotification = (settings.getRepresentationMode() == R.string.use_floating_w);
        // Grouping only counts when notifications are used. When it is on, single-metric
        // notifications are turned off and their values are collected in summaryMap.
        final boolean groupNotifications = !noNotification && settings.groupNotifications;

        // Maps each key to its shown text for every checked metric that produced a title and a
        // description. The summary code below only tests which keys are present, so insertion
        // order doesn't matter.
        final LinkedHashMap<String, String> summaryMap = new LinkedHashMap<>();
        final String deviceLanguage = settings.getLanguage();

        if(!m_language.equals(deviceLanguage))
        {
            // Applied before the interval check and before any getString call, so labels in this
            // pass already use the new language. The Configuration handed over holds only the
            // locale.
            final Locale locale = new Locale(deviceLanguage);
            Locale.setDefault(locale);
            final Configuration config = new Configuration();
            config.setLocale(locale);
            getApplicationContext().getResources().updateConfiguration(config, null);
            m_language = deviceLanguage;
        }

        // An interval change means a new layout: the subclass rebuilds and restarts, and this pass
        // ends before any monitor is read or anything is posted.
        if(settings.getInterval() != m_currentInterval)
        {
            m_currentInterval = settings.getInterval();
            onLayoutChanged();
            onUpdate();
            return;
        }

        // The iteration order of this map sets the order of the postMetric calls.
        LinkedHashMap<String, Boolean> settingsMap = settings.getSettingsMap();

        CpuMonitor.Builder cpuMonitorBuilder = new CpuMonitor.Builder();
        // The unit is set before build. The temperature cases read it back from the built object
        // to choose the "c"/"f" icon part and the "°C"/"°F" text.
        cpuMonitorBuilder.temperatureUnit = settings.temperatureUnit;
        final CpuMonitor cpuInfo = cpuMonitorBuilder.build(getApplicationContext());

        // Built with defaults. The RAM value cases below switch its representation and precision
        // before reading, and those settings stay on this shared object for later keys in the same
        // pass.
        final RamMonitor ramInfo = new RamMonitor.RamConfig().build(getApplicationContext());

        BatteryInfo.Builder batteryInfoBuilder = new BatteryInfo.Builder();
        batteryInfoBuilder.temperatureUnit = settings.temperatureUnit;
        final BatteryInfo batteryInfo = batteryInfoBuilder.build(getApplicationContext());

        CalendarInfo.Builder calendarInfoBuilder = new CalendarInfo.Builder();
        // The built object isn't kept; the calendar case reads the date through static
        // CalendarInfo methods.
        calendarInfoBuilder.build(getApplicationContext());

        // Only constructed here. Both network cases read the one sample that the static
        // TrafficMonitor.getTrafficStats takes in this pass: a second call would measure over a
        // few milliseconds.
        new TrafficMonitor(getApplicationContext());
        // Filled by whichever network case runs first and reused by the other. It stays null if
        // neither network key is enabled and checked.
        LinkedHashMap<String, String> rates = null;

        StorageInfo.Builder storageInfoBuilder = new StorageInfo.Builder();
        // The storage cases rely on this setup: free space in gigabytes with one decimal, compared
        // against 10 and scaled by 1000 for icon names.
        storageInfoBuilder.sizeUnit = SizeFormatter.SizeUnit.GIGABYTE;
        storageInfoBuilder.siUnits = true;
        storageInfoBuilder.decimalPlaces = 1;
        final StorageInfo storageInfo = storageInfoBuilder.create(getApplicationContext());

        for (Map.Entry<String, Boolean> entry : settingsMap.entrySet())
        {
            final String settingName = entry.getKey();
            Boolean isChecked = entry.getValue();

            // Disabled keys are skipped before any value is read, so they are never posted.
            if(!isMetricEnabled(settingName)) continue;

            // iconNameString is used for notifications, widgetIconName for the floating widget
            String currentValue, metricTitle, representation, description, iconNameString, widgetIconName;
            // Unchecked but enabled keys still get a post, with nulls and showNotification false.
            if (isChecked)
            {
                switch (settingName)
                {
                    case "cpu_usage":
                        currentValue = cpuInfo.getCpuUsage();
                        // The usage string goes straight into the icon name: a reading of "42"
                        // gives ic_cpu_usage_42 and the text "42%".
                        iconNameString = "ic_cpu_usage_" + currentValue;
                        metricTitle = getResources().getString(R.string.header_cpu);
                        representation = currentValue + "%";
                        description = getResources().getString(R.string.label_cpu_usage) + " " + representation;
                        widgetIconName = "fw_cpu";
                        break;
                    case "cpu_temperature":
                        // Rounds to whole degrees so the number matches an icon. A Celsius reading
                        // of "36.6" gives 37, the icon ic_cpu_temp_c_37 and the text "37°C". A
                        // reading that Float.valueOf can't parse throws NumberFormatException and
                        // ends the pass.
                        final String temp = String.valueOf(Math.round(Float.valueOf(cpuInfo.getTemperature())));
                        currentValue = temp;
                        iconNameString = "ic_cpu_temp_" + ((cpuInfo.unit.equals(Temperature.TemperatureUnit.F))
                                ? "f" : "c") + "_" + temp;
                        metricTitle = getResources().getString(R.string.header_cpu);
                        representation = temp + "°" + ((cpuInfo.unit.equals(Temperature.TemperatureUnit.F)) ? "F" : "C");
                        description = getResources().getString(R.string.label_temperature) + " " + representation;
                        widgetIconName = "fw_cpu";
                        break;
                    case "ram_usage_percent":
                    case "ram_avail_percent":
                        // Both percent keys share one case; the key decides whether the free or
                        // the used figure is read and which label is shown.
                        currentValue = (entry.getKey().equals("ram_avail_percent")) ? ramInfo.getFreePercent() : ramInfo.getUsedPercent();
                        iconNameString = "ic_ram_percent_" + currentValue;
                        metricTitle = getResources().getString(R.string.header_ram);
                        representation = currentValue + "%";
                        description = getResources().getString((entry.getKey().equals("ram_avail_percent")) ? R.string.label_free : R.string.label_used) + " " + representation;
                        widgetIconName = "fw_ram";
                        break;
                    case "ram_avail_value":
                    case "ram_usage_value":
                        // The first read, in megabytes and rounded to a whole number, is kept for
                        // the display below 1 GB. The following gigabyte read with one decimal
                        // chooses the branch.
                        ramInfo.representation = SizeFormatter.SizeUnit.MEGABYTE;
                        long ramValue = Long.valueOf(Math.round(Float.valueOf(
                                ((entry.getKey().equals("ram_avail_value")) ? ramInfo.getAvailable() : ramInfo.getUsage()))));
                        ramInfo.representation = SizeFormatter.SizeUnit.GIGABYTE;
                        ramInfo.setPrecisionState(true, (short) 1);
                        final float ramGigabytes = Float.valueOf((entry.getKey().equals("ram_avail_value")) ? ramInfo.getAvailable() : ramInfo.getUsage());
                        String representationString = "g";
                        String ramIconValue;
                        // Below 1 GB the megabyte figure is shown, and representationString
                        // becomes "m" so the text ends in "MB". For example, 512 gives
                        // ic_ram_value_512 and "512 MB".
                        if (ramGigabytes < 1)
                        {
                            currentValue = String.valueOf(ramValue);
                            representationString = "m";
                            ramIconValue = currentValue;
                        }
                        else
                        {
                            int ramScaledValue;
                            // From 10 GB up the value is shown as a whole number: 12.3 gives "12"
                            // and the icon value 12000.
                            if (ramGigabytes >= 10)
                            {
                                currentValue = String.valueOf(Math.round(ramGigabytes));
                                ramScaledValue = Math.round(ramGigabytes) * 1000;
                            }
                            else
                            {
                                ramInfo.representation = SizeFormatter.SizeUnit.GIGABYTE;
                                ramInfo.setPrecisionState(true, (short) 1);
                                // Below 10 GB the one-decimal string is shown and multiplied by
                                // 1000 for the icon, so "3.5" gives ic_ram_value_3500 and "3.5
                                // GB". Math.round keeps float error in the product from changing
                                // the icon number.
                                currentValue = (entry.getKey().equals("ram_avail_value")) ?
                                        ramInfo.getAvailable() : ramInfo.getUsage();
                                ramScaledValue = Math.round(Float.valueOf(currentValue) * 1000);
                            }
                            ramIconValue = String.valueOf(ramScaledValue);
                        }

                        iconNameString = "ic_ram_value_" + ramIconValue;
                        metricTitle = getResources().getString(R.string.header_ram);
                        representation = currentValue + " " + representationString.toUpperCase() + "B";
                        description = getResources().getString((entry.getKey().equals("ram_avail_value")) ? R.string.label_free : R.string.label_used) + " " + representation;
                        widgetIconName = "fw_ram";
                        break;
                    case "battery_temperature":
                        // Uses the same rounding as the CPU case, but the unit comes from the
                        // battery field: "30.4" in Celsius gives ic_batt_temp_c_30 and "30°C".
                        final String tempBatt = String.valueOf(Math.round(Float.valueOf(batteryInfo.getTemperature())));
                        currentValue = tempBatt;
                        iconNameString = "ic_batt_temp_" + ((batteryInfo.temperatureUnit.equals(Temperature.TemperatureUnit.F))
                                ? "f" : "c") + "_" + tempBatt;
                        metricTitle = getResources().getString(R.string.header_battery);
                        representation = tempBatt + "°" + ((batteryInfo.temperatureUnit.equals(Temperature.TemperatureUnit.F)) ? "F" : "C");
                        description = getResources().getString(R.string.label_temperature) + " " + representation;
                        widgetIconName = "fw_battery";
                        break;
                    case "battery_charge":
                        // The level string is used as is for both the icon suffix and the text:
                        // "85" gives ic_batt_charge_85 and "85%".
                        currentValue = batteryInfo.getLevelString();
                        iconNameString = "ic_batt_charge_" + currentValue;
                        metricTitle = getResources().getString(R.string.header_battery);
                        representation = currentValue + "%";
                        description = getResources().getString(R.string.label_battery_charge) + " " + representation;
                        widgetIconName = "fw_battery";
                        break;
                    case "battery_voltage":
                        currentValue = batteryInfo.getVoltage();
                        // The voltage passes through Float.valueOf before the dot is removed. So
                        // "4" becomes "4.0" and then ic_batt_volt_40, while "3.85" gives
                        // ic_batt_volt_385.
                        iconNameString = "ic_batt_volt_" + String.valueOf(Float.valueOf(currentValue)).replace(".", "");
                        metricTitle = getResources().getString(R.string.header_battery);
                        representation = currentValue + "V";
                        description = getResources().getString(R.string.label_battery_voltage) + " " + representation;
                        widgetIconName = "fw_battery";
                        break;
                    case "internal_storage":
                        // Uses the same 10 GB threshold and the same multiply-by-1000 icon scaling
                        // as the RAM case, but has no megabyte fallback. 25.4 gives "25" and
                        // ic_storage_int_25000; 7.3 gives "7.3" and ic_storage_int_7300.
                        final float intMemFree = Float.valueOf(storageInfo.internalFree());
                        int intMemValue;
                        if (intMemFree >= 10)
                        {
                            currentValue = String.valueOf(Math.round(intMemFree));
                            intMemValue = Math.round(intMemFree) * 1000;
                        }
                        else
                        {
                            currentValue = storageInfo.internalFree();
                            intMemValue = Math.round(Float.valueOf(currentValue) * 1000);
                        }
                        iconNameString = "ic_storage_int_" + String.valueOf(intMemValue);
                        metricTitle = getResources().getString(R.string.header_int_storage);
                        representation = currentValue + " GB";
                        description = getResources().getString(R.string.label_free) + " " + representation;
                        widgetIconName = "fw_storage";
                        break;
                    case "external_storage":
                        // Mirrors the internal storage case, using the external free space and
                        // ic_storage_ext_ icon names.
                        final float extMemFree = Float.valueOf(storageInfo.externalFree());
                        int extMemValue;
                        if (extMemFree >= 10)
                        {
                            currentValue = String.valueOf(Math.round(extMemFree));
                            extMemValue = Math.round(extMemFree) * 1000;
                        }
                        else
                        {
                            currentValue = storageInfo.externalFree();
                            extMemValue = Math.round(Float.valueOf(currentValue) * 1000);
                        }
                        iconNameString = "ic_storage_ext_" + String.valueOf(extMemValue);
                        metricTitle = getResources().getString(R.string.header_ext_storage);
                        representation = currentValue + " GB";
                        description = getResources().getString(R.string.label_free) + " " + representation;
                        widgetIconName = "fw_storage";
                        break;
                    case "calendar_month_day":
                        // Icon names end in a language code. The device language is used when
                        // getIdentifier finds such a drawable (it returns 0 when none exists),
                        // otherwise "en". A month name "May" on day 7 with language "de" gives
                        // ic_date_md_may_7_de if that drawable exists, else ic_date_md_may_7_en.
                        final String dateString = "ic_date_md_" + CalendarInfo.getMonthName().toLowerCase()
                                + "_" + CalendarInfo.getDayOfMonth() + "_";
                        int resourceID = getApplicationContext().getResources()
                                .getIdentifier(dateString + deviceLanguage, "drawable",
                                        getApplicationContext().getPackageName());
                        if (resourceID > 0) {
                            iconNameString = dateString + deviceLanguage;
                        } else {
                            iconNameString = dateString + "en";
                        }
                        metricTitle = getResources().getString(R.string.today);
                        String monthName = CalendarInfo.getMonthName(); // fallback
                        String dateFormatted = null;
                        try {
                            // Looks up a month_<name> string for the translated month. Only "ru"
                            // and "uk" get day-month-year order; other languages and failed
                            // lookups fall through to the "Month day, year" form below. An
                            // exception keeps the month name from getMonthName.
                            int userLanguageId = getResources().getIdentifier(
                                    "month_" + CalendarInfo.getMonthName().toLowerCase(), "string",
                                    getApplicationContext().getPackageName());
                            if(userLanguageId > 0)
                            {
                                monthName = getResources().getString(userLanguageId);
                                if (deviceLanguage.equals("ru") || deviceLanguage.equals("uk"))
                                {
                                    dateFormatted = CalendarInfo.getDayOfMonth() + " " + monthName + " " + CalendarInfo.getYear();
                                }
                            }
                        } catch (Exception ignored) { }

                        if (dateFormatted == null)
                        {
                            dateFormatted = monthName + " " + CalendarInfo.getDayOfMonth() + ", " + CalendarInfo.getYear();
                        }
                        description = dateFormatted;
                        // The date string serves as value, text and description, so it is also the
                        // summary text for this key.
                        currentValue = representation = description;
                        widgetIconName = "fw_calendar";
                        break;
                    case "network_download":
                    case "network_upload":
                        // One sample serves both directions; see the note above the TrafficMonitor
                        // construction.
                        if (rates == null) rates = TrafficMonitor.getTrafficStats();
                        // Wraps the byte count for this direction with the chosen speed format;
                        // its unit and its value string drive everything below.
                        final DataSize rateSize = new DataSize(
                                rates.get((settingName.equals("network_download") ? "received_bytes" : "transmitted_bytes")),
                                settings.speedFormat
                        );
                        widgetIconName = settingName.equals("network_download") ? "fw_network_download" : "fw_network_upload";
                        // No unit means there is no rate to show. The key is posted as unchecked
                        // with null texts, keeping only widgetIconName. break leaves the switch,
                        // not the loop, so the post still happens.
                        if (rateSize.unit.equals(DataSize.DataUnit.NONE))
                        {
                            isChecked = false;
                            currentValue = representation = metricTitle = description = iconNameString = null;
                            break;
                        }
                        // Built from the direction, KB or MB, and the value without its dot: a
                        // download of "12.5" KB gives ic_network_down_kb_value_125.
                        iconNameString = "ic_network_" + ((settingName.equals("network_download") ? "down" : "up")) + "_"
                                + ((rateSize.unit.equals(DataSize.DataUnit.KB)) ? "kb" : "mb") + "_value_"
                                + rateSize.value.replace(".", "");
                        currentValue = String.valueOf(rateSize.value);
                        metricTitle = (settingName.equals("network_download") ? getResources().getString(R.string.download_speed) :
                                getResources().getString(R.string.upload_speed));
                        // For KB the unit text is kilobits with the BIT format, else kilobytes.
                        // For any other unit it is megabytes with the BYTE or MBYTE format, else
                        // megabits.
                        representation = rateSize.value + " " + ((rateSize.unit.equals(DataSize.DataUnit.KB)) ?
                                (settings.speedFormat.equals(DataSize.DataFormat.BIT) ?
                                        getResources().getString(R.string.network_kbits) : getResources().getString(R.string.network_kbytes))
                                : (settings.speedFormat.equals(DataSize.DataFormat.BYTE) || settings.speedFormat.equals(DataSize.DataFormat.MBYTE) ?
                                        getResources().getString(R.string.network_mbytes) : getResources().getString(R.string.network_mbits)));
                        description = getResources().getString(R.string.current_speed) + ": " + representation;
                        break;
                    default:
                        // Checked keys without a case skip the rest of the loop body, so they get
                        // no postMetric call.
                        continue;
                }

                // Only entries with both a title and a description join the summary, which leaves
                // out a network key that had no unit.
                if(((metricTitle != null) & (description != null)) && groupNotifications)
                {
                    summaryMap.put(settingName, representation);
                }
            }
            else
            {
                // Null fields with showNotification false tell the subclass this key has nothing
                // to show.
                currentValue = representation = metricTitle = description = iconNameString = widgetIconName = null;
            }
            // Every post is logged at error priority with the key, the notification flag and the
            // raw value. In floating mode the post carries the text with its unit and the widget
            // icon name. Otherwise it carries the bare value and the notification icon name with
            // the font suffix, e.g. ic_cpu_usage_42_1 for font 1.
            Log.println(Log.ERROR, "builder", String.valueOf(settingName) + " > " +
                    String.valueOf(!groupNotifications && isChecked) + " > " +
                    String.valueOf(currentValue));

            // notifications show the plain value with a font dependent icon, the floating widget its own icon
            postMetric(settingName, !groupNotifications && isChecked,
                    (noNotification) ? representation : currentValue,
                    metricTitle, description,
                    (noNotification) ? widgetIconName : ( iconNameString + numberString ));
        }

        // In floating mode postSummary is never called.
        if (!noNotification)
        {
            final ArrayList<String> summaryArray = new ArrayList<>();
            // With grouping off, or with nothing collected, the list stays empty, and postSummary
            // gets false and an empty string.
            if (groupNotifications && summaryMap.size() > 0)
            {
                // Each group below becomes one line. When both members of a pair exist, the second
                // goes in brackets, as in the CPU header followed by "42% (37°C)". A lone member
                // is shown without brackets.
                if (summaryMap.containsKey("cpu_usage") || summaryMap.containsKey("cpu_temperature"))
                {
                    String summaryElement = getResources().getString(R.string.header_cpu) + ": ";
                    if (summaryMap.containsKey("cpu_usage"))
                    {
                        summaryElement += summaryMap.get("cpu_usage");
                    }
                    if (summaryMap.containsKey("cpu_temperature"))
                    {
                        summaryElement += (summaryMap.containsKey("cpu_usage")) ? (" (" + summaryMap.get("cpu_temperature") + ")") : summaryMap.get("cpu_temperature");
                    }
                    summaryArray.add(summaryElement);
                }
                if (summaryMap.containsKey("ram_avail_percent") || summaryMap.containsKey("ram_avail_value"))
                {
                    // The free or used label is lowercased and placed after the RAM header,
                    // followed by a value such as "60% (3.5 GB)".
                    String summaryElement = getResources().getString(R.string.header_ram) + " "
                            + getResources().getString(R.string.label_free).toLowerCase() + " ";
                    if (summaryMap.containsKey("ram_avail_percent"))
                    {
                        summaryElement += summaryMap.get("ram_avail_percent");
                    }
                    if (summaryMap.containsKey("ram_avail_value"))
                    {
                        summaryElement += (summaryMap.containsKey("ram_avail_percent")) ? (" (" + summaryMap.get("ram_avail_value") + ")") : summaryMap.get("ram_avail_value");
                    }
                    summaryArray.add(summaryElement);
                }
                if (summaryMap.containsKey("ram_usage_percent") || summaryMap.containsKey("ram_usage_value"))
                {
                    String summaryElement = getResources().getString(R.string.header_ram) + " "
                            + getResources().getString(R.string.label_used).toLowerCase() + " ";
                    if (summaryMap.containsKey("ram_usage_percent"))
                    {
                        summaryElement += summaryMap.get("ram_usage_percent");
                    }
                    if (summaryMap.containsKey("ram_usage_value"))
                    {
                        summaryElement += (summaryMap.containsKey("ram_usage_percent")) ? (" (" + summaryMap.get("ram_usage_value") + ")") : summaryMap.get("ram_usage_value");
                    }
                    summaryArray.add(summaryElement);
                }
                if (summaryMap.containsKey("battery_temperature") || summaryMap.containsKey("battery_voltage") || summaryMap.containsKey("battery_charge"))
                {
                    String summaryElement = getResources().getString(R.string.header_battery) + ": ";
                    // Tracks whether an opening bracket was written, so that exactly one ")"
                    // closes it. Charge, temperature and voltage give "85% (30°C, 4.1V)"; charge
                    // and voltage give "85% (4.1V)"; temperature and voltage give "30°C (4.1V)";
                    // any single one shows alone.
                    boolean isBracketRequired = false;
                    if (summaryMap.containsKey("battery_charge"))
                    {
                        summaryElement += summaryMap.get("battery_charge");
                    }
                    if (summaryMap.containsKey("battery_temperature"))
                    {
                        isBracketRequired = summaryMap.containsKey("battery_charge");
                        summaryElement += (summaryMap.containsKey("battery_charge")) ? (" (" + summaryMap.get("battery_temperature")) : summaryMap.get("battery_temperature");
                    }
                    if (summaryMap.containsKey("battery_voltage"))
                    {
                        if (summaryMap.containsKey("battery_charge"))
                        {
                            summaryElement += (isBracketRequired) ? ", " + summaryMap.get("battery_voltage")
                                    : " (" + summaryMap.get("battery_voltage");
                            isBracketRequired = true;
                        }
                        else if (!summaryMap.containsKey("battery_temperature"))
                        {
                            summaryElement += summaryMap.get("battery_voltage");
                        }
                        else
                        {
                            summaryElement += " (" + summaryMap.get("battery_voltage");
                            isBracketRequired = true;
                        }
                    }
                    summaryElement += (isBracketRequired) ? ")" : "";
                    summaryArray.add(summaryElement);
                }
                // Storage and date entries are single values and need no merging.
                if (summaryMap.containsKey("internal_storage"))
                {
                    summaryArray.add(getResources().getString(R.string.header_int_storage) + ": " + summaryMap.get("internal_storage"));
                }
                if (summaryMap.containsKey("external_storage"))
                {
                    summaryArray.add(getResources().getString(R.string.header_ext_storage) + ": " + summaryMap.get("external_storage"));
                }
                if (summaryMap.containsKey("calendar_month_day"))
                {
                    summaryArray.add(getResources().getString(R.string.today) + ": " + summaryMap.get("calendar_month_day"));
                }
                if (summaryMap.containsKey("network_download") || summaryMap.containsKey("network_upload"))
                {
                    String summaryElement = getResources().getString(R.string.network) + ": ";
                    if (summaryMap.containsKey("network_download"))
                    {
                        // The download text comes first, followed by ↓; the upload text follows
                        // after a space with ↑, or stands alone with ↑ if there is no download.
                        summaryElement += summaryMap.get("network_download") + "↓";
                    }
                    if (summaryMap.containsKey("network_upload"))
                    {
                        summaryElement += (summaryMap.containsKey("network_download")) ? " " + summaryMap.get("network_upload") + "↑"
                                : summaryMap.get("network_upload") + "↑";
                    }
                    summaryArray.add(summaryElement);
                }
            }

            // Lines are joined with newlines in the fixed group order above: CPU, free RAM, used
            // RAM, battery, internal storage, external storage, date, network.
            postSummary(summaryArray.size() > 0, TextUtils.join("\n", summaryArray));
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Seeds the interval from the current settings, so the first updateStats pass sees no
        // change and goes on to read metrics.
        m_currentInterval = new AppSettings(getApplicationContext()).getInterval();
    }
}
