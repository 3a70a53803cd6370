/*
 * Plain JUnit checks, with no Android runner, of the three formatters the displays share.
 * SizeFormatter scales by powers of 1024, Temperature rounds and bounds, and DataSize picks a
 * unit. Each assertion is one worked example of an input and its output.
 */
package com.project.romk_.design;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The formatting rules that the dashboard, notifications and floating rows rest on. */
public class FormatRulesTest {
    /**
     * These are binary units, so 1 GB here is 1073741824 bytes.
     */
    private static final long KB = 1024, MB = KB * KB, GB = MB * KB;

    private static String scaled(long bytes, int unit, boolean decimals, boolean suffix, int precision) {
        // formatScaled takes the precision as a short.
        return new SizeFormatter(bytes).formatScaled(unit, decimals, suffix, (short) precision);
    }

    @Test
    public void sizeFormatterScalesByPowersOf1024AndRoundsHalfUp() {
        assertEquals("1.5", scaled(3 * GB / 2, SizeFormatter.SizeUnit.GIGABYTE, true, false, 1));
        // 1.25 GB rounds half up to 1.3.
        assertEquals("1.3", scaled(5 * GB / 4, SizeFormatter.SizeUnit.GIGABYTE, true, false, 1));
        // Without decimals, 1.5 GB rounds up to 2, followed by the suffix.
        assertEquals("2 GB", scaled(3 * GB / 2, SizeFormatter.SizeUnit.GIGABYTE, false, true, 1));
        assertEquals("1536 MB", scaled(3 * GB / 2, SizeFormatter.SizeUnit.MEGABYTE, false, true, 0));
        assertEquals("3072 KB", scaled(3 * MB, SizeFormatter.SizeUnit.KILOBYTE, false, true, 0));
        // AUTO gives 2 KB for 2048 bytes and 5.0 MB for 5 MB.
        assertEquals("2 KB", scaled(2048, SizeFormatter.SizeUnit.AUTO, false, true, 0));
        assertEquals("5.0 MB", scaled(5 * MB, SizeFormatter.SizeUnit.AUTO, true, true, 1));
        // past the largest suffix the first one is used
        assertEquals("2 B", scaled(2048 * GB, SizeFormatter.SizeUnit.AUTO, false, true, 0));
        // NUMERIC neither scales nor adds a suffix, even with suffix set to true.
        assertEquals("2048.0", scaled(2048, SizeFormatter.SizeUnit.NUMERIC, true, true, 1));
        // Fractional bytes round to the nearest whole byte, so 1536.6 gives 1537.
        assertEquals("1537", new SizeFormatter(1536.6f).format(SizeFormatter.SizeUnit.BYTE));
    }

    private static String temperature(double value, Temperature.TemperatureUnit unit, boolean units) {
        return new Temperature(value).format(unit, units);
    }

    @Test
    public void temperatureIsRoundedAndBounded() {
        // Zero means there is no reading, and it gives null.
        assertNull(temperature(0, Temperature.TemperatureUnit.C, true));
        // The value is rounded to a whole degree and then shown with one decimal, so 31.2 gives
        // 31.0.
        assertEquals("31.0", temperature(31.2, Temperature.TemperatureUnit.C, false));
        assertEquals("31.0°C", temperature(31.2, Temperature.TemperatureUnit.C, true));
        // 45000 reads as 45.0, a reading given in thousandths of a degree.
        assertEquals("45.0", temperature(45000, Temperature.TemperatureUnit.C, false));
        // Celsius is held between 0 and 99.
        assertEquals("99.0", temperature(150, Temperature.TemperatureUnit.C, false));
        assertEquals("0.0", temperature(-5, Temperature.TemperatureUnit.C, false));
        // 31.2 °C is 88.16 °F, shown as 88.0.
        assertEquals("88.0°F", temperature(31.2, Temperature.TemperatureUnit.F, true));
        // Fahrenheit is bounded too: 120 gives 210.0 and -40 gives 0.0.
        assertEquals("210.0", temperature(120, Temperature.TemperatureUnit.F, false));
        assertEquals("0.0", temperature(-40, Temperature.TemperatureUnit.F, false));
    }

    private static String size(long bytes, DataSize.DataFormat format) {
        final DataSize size = new DataSize(String.valueOf(bytes), format);
        // The result is a rounded value followed by a unit label.
        return size.value + " " + size.unit;
    }

    @Test
    public void dataSizeChoosesTheUnitAndRounds() {
        // In bit format, 1000 bytes reads as 7 KB.
        assertEquals("7 KB", size(1000, DataSize.DataFormat.BIT));
        // 555 KB rounds to the nearest ten, giving 560.
        assertEquals("560 KB", size(555 * KB, DataSize.DataFormat.BYTE));
        // At 1010 KB the unit has already switched to MB.
        assertEquals("1 MB", size(1010 * KB, DataSize.DataFormat.BYTE));
        assertEquals("2 MB", size(2500000, DataSize.DataFormat.BYTE));
        // Large values are capped at 990 MB, as 2000 MB shows below.
        assertEquals("990 MB", size(1100 * MB, DataSize.DataFormat.BYTE));
        assertEquals("0 KB", new DataSize("", DataSize.DataFormat.BYTE).value + " " + new DataSize("", DataSize.DataFormat.BYTE).unit);

        assertEquals("2 MB", size(3 * MB / 2, DataSize.DataFormat.MBYTE));
        // 52429 bytes is 0.05 MB, which rounds up to one decimal as 0.1 MB.
        assertEquals("0.1 MB", size(52429, DataSize.DataFormat.MBYTE));
        assertEquals("0 MB", size(0, DataSize.DataFormat.MBIT));
        assertEquals("150 MB", size(150 * MB, DataSize.DataFormat.MBYTE));
        assertEquals("990 MB", size(2000 * MB, DataSize.DataFormat.MBYTE));
        // MBIT multiplies by eight, so 2 MB reads as 16.
        assertEquals("16 MB", size(2 * MB, DataSize.DataFormat.MBIT));
    }
}
