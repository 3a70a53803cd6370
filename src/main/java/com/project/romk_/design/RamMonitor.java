/*
 * Reads total and available memory from ActivityManager and passes the chosen figure to
 * SizeFormatter. formatScaled receives the representation, unit flag, compact flag and precision
 * taken from a RamConfig. A RamConfig is filled in and then built into a monitor, and
 * setPrecisionState can change the unit flag and precision later. Each getter queries the system
 * afresh, and the percentage getters work from byte-formatted strings instead of the scaled
 * output.
 */
package com.project.romk_.design;

import android.app.ActivityManager;
import android.content.Context;

public final class RamMonitor {
    Context context;
    public int representation;
    private boolean compact;
    private boolean withUnits;
    private short precision;

    public RamMonitor(Context appContext, RamConfig conf) {
        context = appContext;
        representation = conf.format;
        compact = conf.compact;
        setPrecisionState(conf.withUnits, conf.precision);
    }

    /**
     * The param selects available memory, total memory, or total minus available. An unknown name
     * gives 0, and any exception from the system call returns null.
     */
    private SizeFormatter readMemory(String param) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            float value = 0;
            switch (param) {
                // A float holds integers exactly only up to 16,777,216, so larger byte counts
                // become the nearest representable value.
                case "available": value = memoryInfo.availMem; break;
                case "total": value = memoryInfo.totalMem; break;
                case "usage": value = memoryInfo.totalMem - memoryInfo.availMem; break;
            }
            return new SizeFormatter(value);
        } catch (Exception e) {
            return null;
        }
    }

    public final String getAvailable() {
        return readMemory("available").formatScaled(representation, withUnits, compact, precision);
    }

    public final void setPrecisionState(boolean wUnits, short accuracy) {
        withUnits = wUnits;
        precision = accuracy;
    }

    public final String getTotal() {
        return readMemory("total").formatScaled(representation, withUnits, compact, precision);
    }

    public final String getUsage() {
        return readMemory("usage").formatScaled(representation, withUnits, compact, precision);
    }

    /**
     * The share that the available memory leaves of 100, for example 1536 of 4096 bytes available
     * gives 100 - 38 = 62.
     */
    public final String getUsedPercent() {
        // Both are formatted in plain bytes so the strings can be parsed back as floats for the
        // ratio.
        String avail = readMemory("available").format(SizeFormatter.SizeUnit.BYTE);
        String total = readMemory("total").format(SizeFormatter.SizeUnit.BYTE);

        if (avail != null && total != null && !total.equals("0")) {
            float percent = 100 - Math.round(Float.valueOf(avail) / Float.valueOf(total) * 100);
            if (percent < 0) {
                percent = 0;
            } else if (percent > 99) {
                percent = 99; // Do not report 100% for any case
            }
            return String.valueOf((int)percent);
        } else {
            return null;
        }
    }

    /**
     * Parses getUsedPercent, so a null from it throws NumberFormatException; with 62 this returns
     * 38, and a 0 input gives 100, clamped to 99.
     */
    public final String getFreePercent() {
        int percent = 100 - Integer.valueOf(getUsedPercent());
        if (percent < 0) {
            percent = 0;
        } else if (percent > 99) {
            percent = 99;
        }
        return String.valueOf(percent);
    }

    /**
     * Mutable builder whose fields default to BYTE, not compact, no units and precision 0. build
     * hands it to the constructor, which copies the values, so later changes to the config do not
     * reach an existing monitor.
     */
    public static final class RamConfig {
        int format = SizeFormatter.SizeUnit.BYTE;
        boolean compact = false;
        boolean withUnits = false;
        short precision = 0;

        public final RamMonitor build(Context appContext) {
            return new RamMonitor(appContext, this);
        }
    }
}
