/*
 * Reads the sticky battery-changed broadcast and turns its extras into display strings for level,
 * health, temperature and voltage, while capacity is read by reflection instead. Each instance
 * method fetches the latest sticky intent again, so nothing is cached except the format options.
 * Those options are copied from a Builder when the object is constructed. build passes the Builder
 * to the constructor, which reads its fields once; later changes to the Builder do not reach an
 * existing instance.
 */
package com.project.romk_.design;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BatteryInfo {

    Context context;
    Temperature.TemperatureUnit temperatureUnit = Temperature.TemperatureUnit.C;
    private boolean useDecimal = false;
    private boolean showVoltUnit = false;

    public BatteryInfo(Context context, Builder builder) {
        this.context = context;
        // Any unit other than F, including null, falls back to Celsius.
        temperatureUnit = builder.temperatureUnit == Temperature.TemperatureUnit.F ? Temperature.TemperatureUnit.F : Temperature.TemperatureUnit.C;
        // This flag is used only as the decimal option when formatting temperature; getVoltage
        // always rounds to one decimal place.
        useDecimal = builder.showBigVoltageDecimals;
        showVoltUnit = builder.showVoltageUnit;
    }

    public static int getBatteryLevel(Context context) {
        try {
            // A null receiver registers nothing; the call only returns the current sticky
            // ACTION_BATTERY_CHANGED intent, or null if none has been sent.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = -1;
            int scale = -1;

            if (batteryIntent != null) level = batteryIntent.getIntExtra("level", -1);
            if (batteryIntent != null) scale = batteryIntent.getIntExtra("scale", -1);

            // Float division, then truncation to int; e.g. level 45 and scale 50 give 0.9 * 100 =
            // 90.
            return (int) (((float) level / (float) scale) * 100.0f);

        } catch (Exception e) {
            // Any exception yields 0 rather than propagating to the caller.
            return 0;
        }
    }

    public final String getHealth() {
        String health = "NA";
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // A null intent throws here and is caught, leaving "NA"; a health code matching no
            // case also keeps "NA".
            switch (batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                case BatteryManager.BATTERY_HEALTH_COLD:
                    health = "cold";
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    health = "dead";
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    health = "good";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    health = "overheat";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    health = "overvoltage";
                    break;
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    health = "unknown";
                    break;
            }
        } catch (Exception e) {
            health = "NA";
        }
        return health;
    }

    public final String getTemperature() {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes 31.2 before it is
        // formatted in the chosen unit.
        double temp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
        Temperature temperature = new Temperature(temp);

        return temperature.format(temperatureUnit, useDecimal);
    }

    public final String getVoltage() {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int rawVoltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        // EXTRA_VOLTAGE is in millivolts; e.g. 4187 * 0.001 rounds half-up at one place to "4.2".
        String voltage = String.valueOf(new BigDecimal(rawVoltage * 0.001).setScale(1, RoundingMode.HALF_UP) );
        // Clamped to the range 1.0 to 6.0; a missing reading, 0, gives null.
        if (Float.valueOf(voltage) < 1) {
            voltage = "1.0";
        } else if (Float.valueOf(voltage) > 6){
            voltage = "6.0";
        }
        if (rawVoltage == 0) {
            voltage = null;
        } else if (showVoltUnit) {
            // The unit is appended only when a reading exists, because the null branch is checked
            // first.
            voltage += "V";
        }

        return voltage;
    }

    public final String getCapacity() {
        try {
            // PowerProfile is a platform internal class, so it is reached by reflection; any
            // failure to look it up or invoke it lands in the catch and yields null.
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(context);
            double batteryCapacity = (double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower", java.lang.String.class).invoke(powerProfile, "battery.capacity");
            // A capacity that truncates to zero counts as unknown; e.g. 3000.0 instead becomes
            // "3000" followed by the milliampere-hour resource text.
            if ((int) batteryCapacity == 0)
                return null;
            return String.valueOf(Math.round(batteryCapacity)) + context.getResources().getString(R.string.milliampere_hour);
        } catch (Exception e) {
            return null;
        }
    }

    public final String getLevelString() {
        String strLevel = "0";
        try {
            // The int is promoted to float and rounded back unchanged; a result outside 0 to 100
            // keeps the default "0".
            int intLevel = Math.round(BatteryInfo.getBatteryLevel(context));
            if (intLevel >= 0 && intLevel <= 100) strLevel = String.valueOf(intLevel);
        } catch (Exception e) {

        }
        return strLevel;
    }

    /**
     * Defaults are Celsius with both voltage flags off; code in the same package sets the fields
     * directly before calling build.
     */
    public static final class Builder {
        Temperature.TemperatureUnit temperatureUnit = Temperature.TemperatureUnit.C;
        boolean showBigVoltageDecimals = false;
        boolean showVoltageUnit = false;

        public final BatteryInfo build(Context context) {
            return new BatteryInfo(context, this);
        }
    }

}
