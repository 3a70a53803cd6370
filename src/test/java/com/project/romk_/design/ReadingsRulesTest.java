/*
 * Robolectric tests that pin down how the reading classes turn device values into strings: storage
 * sizes, RAM percentages, battery health, temperature and voltage, CPU usage and chip names, and
 * network rates. Each test builds a reader through its Builder or config and checks the text it
 * returns. The setup calls DeviceReadings.supply() first, so the fixed expectations here (64 GB
 * total, 4 GB of RAM, a 76% battery) rest on the readings it installs. CpuMonitor.lastWork and
 * TrafficMonitor.lastTimeMillis are static state shared between samples, so tests reset them
 * before the first sample they check.
 */
package com.project.romk_.design;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTrafficStats;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the readers that the dashboard and the services rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsRulesTest {
    private Application application;

    @Before
    public void supply() {
        // Runs before every test so each one starts from the same supplied readings rather than
        // from whatever an earlier test changed.
        DeviceReadings.supply();
        application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void storageInfoFormatsTheDataPartition() {
        final StorageInfo.Builder builder = new StorageInfo.Builder();
        // AUTO lets the formatter pick the unit per value, so 64 GB of total space prints as "64.0
        // GB" with the one decimal place set below.
        builder.sizeUnit = SizeFormatter.SizeUnit.AUTO;
        builder.siUnits = true;
        builder.binaryPrefixes = true;
        builder.decimalPlaces = 1;
        final StorageInfo auto = builder.create(application);
        assertEquals("16.0 GB", auto.internalFree());
        assertEquals("64.0 GB", auto.internalTotal());
        assertFalse(auto.hasExternal());
        assertNull(auto.externalFree());

        // A second builder, left at defaults apart from a fixed GIGABYTE unit, shows that the
        // forced unit drops both the suffix and the decimals and prints the bare "64".
        final StorageInfo.Builder gigabytes = new StorageInfo.Builder();
        gigabytes.sizeUnit = SizeFormatter.SizeUnit.GIGABYTE;
        assertEquals("64", gigabytes.create(application).internalTotal());
    }

    @Test
    public void ramMonitorPercentagesAreClampedAndNeedATotal() {
        final RamMonitor.RamConfig config = new RamMonitor.RamConfig();
        final RamMonitor ram = config.build(application);
        // 1.5 of 4 GB available
        assertEquals("62", ram.getUsedPercent());
        assertEquals("38", ram.getFreePercent());
        config.format = SizeFormatter.SizeUnit.MEGABYTE;
        config.compact = true;
        // Compact MEGABYTE usage is the used part, 4096 MB minus 1536 MB, giving "2560 MB".
        assertEquals("2560 MB", config.build(application).getUsage());

        // With available equal to total nothing is used, yet the free percentage stops at "99", so
        // it is clamped to two digits.
        DeviceReadings.memory(4096 * DeviceReadings.MB, 4096 * DeviceReadings.MB);
        assertEquals("0", ram.getUsedPercent());
        assertEquals("99", ram.getFreePercent());

        // A zero total leaves no percentage: the used reading becomes null, and the free reading,
        // which parses it, throws NumberFormatException.
        DeviceReadings.memory(0, 0);
        assertNull(ram.getUsedPercent());
        try {
            ram.getFreePercent();
            throw new AssertionError("no total, no percentage");
        } catch (NumberFormatException expected) {
        }
    }

    /**
     * Builds a sticky ACTION_BATTERY_CHANGED intent with the given health, millivolt voltage,
     * level and scale; the temperature is always 312, in tenths of a degree Celsius.
     */
    private static Intent battery(int health, int voltage, int level, int scale) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale);
    }

    @Test
    public void batteryInfoMapsHealthAndBoundsVoltage() {
        final BatteryInfo.Builder builder = new BatteryInfo.Builder();
        builder.temperatureUnit = Temperature.TemperatureUnit.F;
        builder.showVoltageUnit = true;
        builder.showBigVoltageDecimals = true;
        // The first build reads the battery state that supply() installed; the later sticky
        // broadcasts replace it, and the same info object picks up each new state.
        final BatteryInfo info = builder.build(application);
        assertEquals("good", info.getHealth());
        assertEquals("88.0°F", info.getTemperature());
        assertEquals("4.0V", info.getVoltage());

        // Level 45 on a scale of 50 is 90%; 500 mV falls below the allowed range and is raised to
        // "1.0V".
        application.sendStickyBroadcast(battery(BatteryManager.BATTERY_HEALTH_OVERHEAT, 500, 45, 50));
        assertEquals("overheat", info.getHealth());
        assertEquals("1.0V", info.getVoltage());
        assertEquals("90", info.getLevelString());
        // 7000 mV is above the range and comes back capped at "6.0V".
        application.sendStickyBroadcast(battery(BatteryManager.BATTERY_HEALTH_COLD, 7000, 45, 50));
        assertEquals("cold", info.getHealth());
        assertEquals("6.0V", info.getVoltage());
        // A health code with no mapping of its own comes back as "NA".
        application.sendStickyBroadcast(battery(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE, 4000, 45, 50));
        assertEquals("NA", info.getHealth());
    }

    /**
     * Counts this process's open file descriptors by listing /proc/self/fd, so it needs a Linux
     * /proc on the machine that runs the test.
     */
    private static int openFiles() {
        return new File("/proc/self/fd").list().length;
    }

    @Test
    public void cpuMonitorReadsThisMachinesProcAndTheStoredUsage() throws Exception {
        final CpuMonitor.Builder builder = new CpuMonitor.Builder();
        builder.showUsageInPercent = true;
        final CpuMonitor cpu = builder.build(application);
        // Zeroing the stored work counter makes the next sample have no earlier sample to compare
        // with, and it reports "0%".
        CpuMonitor.lastWork = 0;
        assertEquals("0%", cpu.computeCpuUsage());
        final String usage = cpu.computeCpuUsage();
        assertTrue(usage.matches("\\d{1,2}%"));
        // each sample closes /proc/stat again
        final int open = openFiles();
        for (int i = 0; i < 100; i++)
            cpu.computeCpuUsage();
        // A hundred samples may add fewer than 20 descriptors, so no sample leaves /proc/stat
        // open.
        assertTrue(openFiles() < open + 20);

        // getCpuUsage reads the stored value rather than sampling, so it is null until a usage has
        // been saved.
        assertNull(cpu.getCpuUsage());
        // The store is constructed on the application before its static save is called, just as
        // ServicesTest's setup does.
        new SettingsStore(application);
        SettingsStore.saveCpuUsage("40");
        assertEquals("40%", cpu.getCpuUsage());

        final LinkedHashMap<String, String> info = CpuMonitor.getCpuInfo();
        assertTrue(Integer.parseInt(info.get("cores")) > 0);
        // Until the board is set there is no chip code, so the info map has no "code" entry.
        assertFalse(info.containsKey("code"));
        ShadowBuild.setBoard("sdm845");
        assertEquals("SDM845", CpuMonitor.getCpuInfo().get("code"));
        assertEquals("Qualcomm Snapdragon 845 (64 bit)", CpuMonitor.getCpuInfo().get("model"));
        // a board that a longer, earlier key contains is still its own chip
        ShadowBuild.setBoard("msm8909");
        assertEquals("Qualcomm Snapdragon 210 (32 bit)", CpuMonitor.getCpuInfo().get("model"));

        // formatFrequency is private and static, so it is reached through reflection and invoked
        // with a null receiver.
        final Method frequency = CpuMonitor.class.getDeclaredMethod("formatFrequency", String.class);
        frequency.setAccessible(true);
        assertEquals("1.8GHz", frequency.invoke(null, "1800"));
        // Both "1800" and "1800000" give "1.8GHz", so the input is accepted in MHz as well as in
        // kHz.
        assertEquals("1.8GHz", frequency.invoke(null, "1800000"));
        // 800000 kHz is below 1 GHz and prints in MHz with one decimal place, as "800.0MHz".
        assertEquals("800.0MHz", frequency.invoke(null, "800000"));
    }

    @Test
    public void trafficMonitorGivesRatesBetweenTwoSamples() throws Exception {
        // A zero last-sample time makes the first call only record a baseline and report "0".
        TrafficMonitor.lastTimeMillis = 0;
        assertEquals("0", TrafficMonitor.getTrafficStats().get("received_bytes"));
        ShadowTrafficStats.setTotalRxBytes(1300000);
        Thread.sleep(500);
        final long rate = Long.parseLong(TrafficMonitor.getTrafficStats().get("received_bytes"));
        // ServicesTest also builds on a baseline of 1,000,000 received bytes, so this is 300,000
        // new bytes over at least 0.5 s, which is at most 600,000 a second; the lower bound allows
        // a delay of up to 2 s.
        assertTrue(String.valueOf(rate), rate > 150000 && rate <= 600000);
        assertEquals("0", TrafficMonitor.getTrafficStats().get("transmitted_bytes"));

        // a sample older than the longest update interval, 10 s, gives no rate
        TrafficMonitor.lastTimeMillis -= 12000;
        ShadowTrafficStats.setTotalRxBytes(2000000);
        assertEquals("0", TrafficMonitor.getTrafficStats().get("received_bytes"));

        // A total of -1 yields an empty map instead of any rate.
        ShadowTrafficStats.setTotalRxBytes(-1);
        assertTrue(TrafficMonitor.getTrafficStats().isEmpty());
    }
}
