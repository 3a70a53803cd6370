/*
 * Gathers processor details for display. The static getCpuInfo builds a map of frequency and core
 * count, plus a chip code and model name when Build.BOARD matches the built-in table; instance
 * methods report usage and temperature. getCpuInfo reads /proc/cpuinfo first and falls back to the
 * runtime processor count and cpu0's maximum frequency, and every frequency it stores passes
 * through formatFrequency. computeCpuUsage samples the aggregate line of /proc/stat against
 * counters that the previous call left in static fields, so the first call in a process yields 0
 * and all instances share one baseline. getCpuUsage computes nothing: it returns the string
 * SettingsStore.saveCpuUsage last wrote to the "sb_settings" preferences, and getStats pairs it
 * with the thermal reading.
 */
package com.project.romk_.design;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads CPU information, usage and temperature.
 */
public final class CpuMonitor {
    /**
     * Holds the display options that build() hands to the constructor; the fields are
     * package-private and have no setters, so only code in this package can change them from their
     * defaults.
     */
    public static final class Builder {
        Temperature.TemperatureUnit temperatureUnit = Temperature.TemperatureUnit.C;
        boolean showTemperatureUnit = false;
        boolean showUsageInPercent = false;

        /**
         * Passes the builder itself; the constructor copies its values, so changing the builder
         * afterwards does not affect a monitor already built.
         */
        public final CpuMonitor build(Context context) {
            return new CpuMonitor(context, this);
        }
    }


    /**
     * Replaced in the constructor by the builder's values, so these initial values never survive;
     * showUnit goes to Temperature.format and showPercent decides whether usage strings get a
     * trailing %.
     */
    private boolean showUnit = false;
    private boolean showPercent = false;
    Temperature.TemperatureUnit unit = Temperature.TemperatureUnit.C;

    /**
     * Used only by getCpuUsage, which hands it to SettingsStore before reading preferences.
     */
    Context context;

    /**
     * Previous aggregate counters from /proc/stat. Being static, they are shared by every
     * CpuMonitor in the process, so each computeCpuUsage call measures from whichever call, on any
     * instance, ran last. Zero means no sample has been taken yet.
     */
    static long lastTotal;
    static long lastWork;

    public CpuMonitor(Context context, Builder builder) {
        this.context = context;
        // Any value other than F, including null, falls back to C, so unit is never null.
        this.unit = builder.temperatureUnit == Temperature.TemperatureUnit.F ? Temperature.TemperatureUnit.F : Temperature.TemperatureUnit.C;
        this.showUnit = builder.showTemperatureUnit;
        this.showPercent = builder.showUsageInPercent;
    }

    // Get CPU model name from board
    private static LinkedHashMap<String, String> matchBoard(String board) {
        // Keys are chip identifiers compared case-insensitively with the board string, and values
        // are the display names returned under "name"; insertion order is the search order.
        LinkedHashMap<String, String> cpus_local = new LinkedHashMap<>();

        cpus_local.put("MSM8909w", "Qualcomm Wear 2100 (32 bit)");
        cpus_local.put("APQ8009w", "Qualcomm Wear 2100 (32 bit)");

        //Snapdragon 200
        cpus_local.put("MSM8612", "Qualcomm Snapdragon 200 (32 bit)");
        cpus_local.put("MSM8610", "Qualcomm Snapdragon 200 (32 bit)");
        cpus_local.put("MSM8212", "Qualcomm Snapdragon 200 (32 bit)");

        //Snapdragon 205
        cpus_local.put("MSM8905", "Qualcomm Snapdragon 205 (32 bit)");

        //Snapdragon 208
        cpus_local.put("MSM8208", "Qualcomm Snapdragon 208 (32 bit)");

        //Snapdragon 210
        cpus_local.put("MSM8209", "Qualcomm Snapdragon 210 (32 bit)");
        cpus_local.put("MSM8909", "Qualcomm Snapdragon 210 (32 bit)");

        //Snapdragon 212
        cpus_local.put("MSM8909v2", "Qualcomm Snapdragon 212 (32 bit)");
        cpus_local.put("APQ8009", "Qualcomm Snapdragon 212 (32 bit)");

        //Snapdragon 400
        cpus_local.put("APQ8028", "Qualcomm Snapdragon 400 (32 bit)");
        cpus_local.put("APQ8026", "Qualcomm Snapdragon 400 (32 bit)");

        //Snapdragon 410
        cpus_local.put("MSM8216", "Qualcomm Snapdragon 410 (64 bit)");
        cpus_local.put("APQ8016", "Qualcomm Snapdragon 410 (64 bit)");
        cpus_local.put("MSM8916", "Qualcomm Snapdragon 410 (64 bit)");

        //Snapdragon 412
        cpus_local.put("MSM8916v2", "Qualcomm Snapdragon 412 (64 bit)");

        //Snapdragon 415
        cpus_local.put("MSM8929", "Qualcomm Snapdragon 415 (64 bit)");

        //Snapdragon 425
        cpus_local.put("MSM8917", "Qualcomm Snapdragon 425 (64 bit)");

        //Snapdragon 427
        cpus_local.put("MSM8920", "Qualcomm Snapdragon 427 (64 bit)");

        //Snapdragon 430
        cpus_local.put("MSM8937", "Qualcomm Snapdragon 430 (64 bit)");

        //Snapdragon 435
        cpus_local.put("MSM8940", "Qualcomm Snapdragon 435 (64 bit)");

        //Snapdragon 450
        cpus_local.put("SDM450", "Qualcomm Snapdragon 450 (64 bit)");

        //Snapdragon 602A
        cpus_local.put("APQ8064-AU", "Qualcomm Snapdragon 602A (32 bit)");

        //Snapdragon 610
        cpus_local.put("MSM8936", "Qualcomm Snapdragon 610 (64 bit)");

        //Snapdragon 615
        cpus_local.put("MSM8239", "Qualcomm Snapdragon 615 (64 bit)");
        cpus_local.put("MSM8939", "Qualcomm Snapdragon 615 (64 bit)");

        //Snapdragon 616
        cpus_local.put("MSM8939v2", "Qualcomm Snapdragon 616 (64 bit)");

        //Snapdragon 617
        cpus_local.put("MSM8952", "Qualcomm Snapdragon 617 (64 bit)");

        //Snapdragon 618
        cpus_local.put("MSM8956", "Qualcomm Snapdragon 618 (64 bit)");

        //Snapdragon 620
        cpus_local.put("APQ8076", "Qualcomm Snapdragon 620 (64 bit)");
        cpus_local.put("MSM8976", "Qualcomm Snapdragon 620 (64 bit)");

        //Snapdragon 625
        cpus_local.put("MSM8953", "Qualcomm Snapdragon 625 (64 bit)");

        //Snapdragon 626
        cpus_local.put("MSM8953 Pro", "Qualcomm Snapdragon 626 (64 bit)");

        //Snapdragon 630
        cpus_local.put("SDM630", "Qualcomm Snapdragon 630 (64 bit)");

        //Snapdragon 636
        cpus_local.put("SDM636", "Qualcomm Snapdragon 636 (64 bit)");

        //Snapdragon 653
        cpus_local.put("MSM8976 Pro", "Qualcomm Snapdragon 653 (64 bit)");
        cpus_local.put("MSM8976SG", "Qualcomm Snapdragon 653 (64 bit)");

        //Snapdragon 660
        cpus_local.put("SDM660", "Qualcomm Snapdragon 660 (64 bit)");

        //Snapdragon 800
        cpus_local.put("MSM8674AB", "Qualcomm Snapdragon 800 (32 bit)");
        cpus_local.put("MSM8274AB", "Qualcomm Snapdragon 800 (32 bit)");

        //Snapdragon 801
        cpus_local.put("APQ8074AC", "Qualcomm Snapdragon 801 (64 bit)");
        cpus_local.put("APQ8074AC v3", "Qualcomm Snapdragon 801 (32 bit)");
        cpus_local.put("MSM8974AA v3", "Qualcomm Snapdragon 801 (32 bit)");
        cpus_local.put("MSM8974AA", "Qualcomm Snapdragon 801 (32 bit)");
        cpus_local.put("MSM8274AC v3", "Qualcomm Snapdragon 801 (32 bit)");
        cpus_local.put("MSM8274AC", "Qualcomm Snapdragon 801 (32 bit)");

        //Snapdragon 805
        cpus_local.put("APQ8084AB", "Qualcomm Snapdragon 805 (32 bit)");
        cpus_local.put("APQ8084AB Pro", "Qualcomm Snapdragon 805 (32 bit)");

        //Snapdragon 808
        cpus_local.put("APQ8092", "Qualcomm Snapdragon 808 (64 bit)");
        cpus_local.put("MSM8992", "Qualcomm Snapdragon 808 (64 bit)");

        //Snapdragon 810
        cpus_local.put("APQ8094 v2.1", "Qualcomm Snapdragon 810 (64 bit)");
        cpus_local.put("APQ8094", "Qualcomm Snapdragon 810 (64 bit)");
        cpus_local.put("MSM8994 v2.1", "Qualcomm Snapdragon 810 (64 bit)");
        cpus_local.put("MSM8994", "Qualcomm Snapdragon 810 (64 bit)");
        cpus_local.put("MSM8994 v2.0", "Qualcomm Snapdragon 810 (64 bit)");

        //Snapdragon 820
        cpus_local.put("APQ8096", "Qualcomm Snapdragon 820 (64 bit)");
        cpus_local.put("MSM8996 Lite", "Qualcomm Snapdragon 820 (64 bit)");
        cpus_local.put("MSM8996", "Qualcomm Snapdragon 820 (64 bit)");

        //Snapdragon 821
        cpus_local.put("MSM8996AC", "Qualcomm Snapdragon 821 (64 bit)");
        cpus_local.put("MSM8996AC Pro", "Qualcomm Snapdragon 821 (64 bit)");
        cpus_local.put("MSM8996AB", "Qualcomm Snapdragon 821 (64 bit)");
        cpus_local.put("MSM8996AB Pro", "Qualcomm Snapdragon 821 (64 bit)");

        //Snapdragon 835
        cpus_local.put("MSM8998", "Qualcomm Snapdragon 835 (64 bit)");

        //Snapdragon 845
        cpus_local.put("APQ8053", "Qualcomm Snapdragon 845 (64 bit)");
        cpus_local.put("SDM845", "Qualcomm Snapdragon 845 (64 bit)");

        // Samsung Exynos
        cpus_local.put("MX5S", "Samsung Quad MX5S (32 bit)");
        // These keys are bare digit strings, so they match any board that contains the digits: a
        // board of "universal7870", upper-cased to "UNIVERSAL7870", contains "7870" and, if no
        // earlier key matched, resolves to the Exynos 7870 name.
        cpus_local.put("3110", "Samsung Exynos 3110 (32 bit)");
        cpus_local.put("3250", "Samsung Exynos Dual 3250 (32 bit)");
        cpus_local.put("3470", "Samsung Exynos Quad 3470 (32 bit)");
        cpus_local.put("3475", "Samsung Exynos Quad 3475 (32 bit)");
        cpus_local.put("4212", "Samsung Exynos Dual 4212 (32 bit)");
        cpus_local.put("4412", "Samsung Exynos Quad 4412 (32 bit)");
        cpus_local.put("4415", "Samsung Exynos Quad 4415 (32 bit)");
        cpus_local.put("5210", "Samsung Exynos Quad 5210 (32 bit)");
        cpus_local.put("5250", "Samsung Exynos Dual 5250 (32 bit)");
        cpus_local.put("5260", "Samsung Exynos Hexa 5260 (32 bit)");
        cpus_local.put("5410", "Samsung Exynos Octa 5410 (32 bit)");
        cpus_local.put("5420", "Samsung Exynos Octa 5420 (32 bit)");
        cpus_local.put("5422", "Samsung Exynos Octa 5422 (32 bit)");
        cpus_local.put("5430", "Samsung Exynos Octa 5430 (32 bit)");
        cpus_local.put("5433", "Samsung Exynos Octa 5433 (64 bit)");
        cpus_local.put("5440", "Samsung Exynos Quad 5440 (32 bit)");
        cpus_local.put("5800", "Samsung Exynos Octa 5800 (32 bit)");

        cpus_local.put("7270", "Samsung Exynos Dual 7270 (64 bit)");
        cpus_local.put("7420", "Samsung Exynos Octa 7420 (64 bit)");
        cpus_local.put("7422", "Samsung Exynos Octa 7422 (64 bit)");
        cpus_local.put("7570", "Samsung Exynos Quad 7570 (64 bit)");
        cpus_local.put("7578", "Samsung Exynos Quad 7578 (64 bit)");
        cpus_local.put("7580", "Samsung Exynos Quad 7580 (64 bit)");
        cpus_local.put("7870", "Samsung Exynos Octa 7870 (64 bit)");
        cpus_local.put("7872", "Samsung Exynos Hexa 7872 (64 bit)");
        cpus_local.put("7880", "Samsung Exynos Octa 7880 (64 bit)");
        cpus_local.put("7885", "Samsung Exynos Octa 7885 (64 bit)");

        cpus_local.put("8870", "Samsung Exynos Octa 8870 (64 bit)");
        cpus_local.put("8890", "Samsung Exynos Octa 8890 (64 bit)");
        // "8895M" is put before "8895" because a board containing "8895M" also contains "8895"; in
        // the other order the search would stop at the plain key.
        cpus_local.put("8895M", "Samsung Exynos Octa 8895M (64 bit)");
        cpus_local.put("8895", "Samsung Exynos Octa 8895 (64 bit)");

        cpus_local.put("9610", "Samsung Exynos Octa 9610 (64 bit)");
        cpus_local.put("9810", "Samsung Exynos Octa 9810 (64 bit)");

        // HiSilicon Kirin
        cpus_local.put("KIRIN970", "HiSilicon Honor KIRIN970 (64 bit)");

        cpus_local.put("KIRIN659", "HiSilicon Honor KIRIN659 (64 bit)");
        cpus_local.put("KIRIN658", "HiSilicon Honor KIRIN658 (64 bit)");
        // Both KIRIN655 keys give the same name, so a board such as "KIRIN655 HI6250", which stops
        // at the shorter key listed first, still gets the Hi6250 name; the other KIRIN pairs work
        // the same way.
        cpus_local.put("KIRIN655", "HiSilicon Honor KIRIN655 Hi6250 (64 bit)");
        cpus_local.put("KIRIN655 Hi6250", "HiSilicon Honor KIRIN655 Hi6250 (64 bit)");
        cpus_local.put("KIRIN960", "HiSilicon Honor KIRIN960 Hi3660 (64 bit)");
        cpus_local.put("KIRIN960 Hi3660", "HiSilicon Honor KIRIN960 Hi3660 (64 bit)");
        cpus_local.put("KIRIN650", "HiSilicon Honor KIRIN650 (64 bit)");
        cpus_local.put("KIRIN955", "HiSilicon Honor KIRIN955 (64 bit)");
        cpus_local.put("KIRIN935", "HiSilicon Honor KIRIN935 (64 bit)");
        cpus_local.put("KIRIN950", "HiSilicon Honor KIRIN950 (64 bit)");
        cpus_local.put("KIRIN940", "HiSilicon Honor KIRIN940 (64 bit)");
        cpus_local.put("KIRIN930", "HiSilicon Honor KIRIN930 Hi3635 (64 bit)");
        cpus_local.put("KIRIN930 Hi3635", "HiSilicon Honor KIRIN930 Hi3635 (64 bit)");
        cpus_local.put("KIRIN620", "HiSilicon Honor KIRIN620 Hi6620 V8R2 (64 bit)");

        cpus_local.put("KIRIN928", "HiSilicon Honor KIRIN928 (32 bit)");
        cpus_local.put("KIRIN925", "HiSilicon Honor KIRIN925 Hi3830 (32 bit)");
        cpus_local.put("KIRIN925 Hi3830", "HiSilicon Honor KIRIN925 Hi3830 (32 bit)");
        cpus_local.put("KIRIN910T", "HiSilicon Honor KIRIN910T (32 bit)");
        cpus_local.put("KIRIN920 Hi3630", "HiSilicon Honor KIRIN920 Hi3630 (32 bit)");
        cpus_local.put("KIRIN920", "HiSilicon Honor KIRIN920 Hi3630 (32 bit)");
        cpus_local.put("KIRIN910 V9R1", "HiSilicon Honor KIRIN910 V9R1(32 bit)");
        cpus_local.put("KIRIN910", "HiSilicon Honor KIRIN910 V9R1(32 bit)");

        // Xiaomi Pinecone
        cpus_local.put("V970", "Xiaomi Pinecone V970 (64 bit)");
        cpus_local.put("V670", "Xiaomi Pinecone Surge S1 V670 (64 bit)");

        // Intel Atom 64 bit
        cpus_local.put("Z3460", "Intel Atom Z3460 (Merrifield) 64 bit");

        cpus_local.put("x5-Z8550", "Intel Atom x5-Z8550 64 bit");
        cpus_local.put("x5-Z8350", "Intel Atom x5-Z8350 64 bit");
        cpus_local.put("x5-Z8300", "Intel Atom x5-Z8300 64 bit");
        cpus_local.put("x3-C3130", "Intel Atom x3-C3130 64 bit");

        cpus_local.put("Z3570", "Intel Atom Z3570 64 bit");
        cpus_local.put("Z3590", "Intel Atom Z3590 64 bit");
        cpus_local.put("x5-Z8500", "Intel Atom x5-Z8500 64 bit");
        cpus_local.put("x3-C3440", "Intel Atom x3-C3440 64 bit");
        cpus_local.put("x3-C3230RK", "Intel Atom x3-C3230RK 64 bit");
        cpus_local.put("Z3735E", "Intel Atom 4th Gen Z3735E 64 bit");
        cpus_local.put("x7-Z8700", "Intel Atom x7-Z8700 64 bit");
        cpus_local.put("Z3735F", "Intel Atom 4th Gen Z3735F 64 bit");
        cpus_local.put("Z3736F", "Intel Atom 4th Gen Z3736F 64 bit");
        cpus_local.put("Z3735G", "Intel Atom 4th Gen Z3735G 64 bit");
        cpus_local.put("Z3775D", "Intel Atom 4th Gen Z3775D 64 bit");

        cpus_local.put("Z3530", "Intel Atom Z3530 64 bit");
        cpus_local.put("Z3735D", "Intel Atom 4th Gen Z3735D 64 bit");
        cpus_local.put("Z3745", "Intel Atom 4th Gen Z3745 64 bit");

        cpus_local.put("Z3560", "Intel Atom Z3560 64 bit");
        cpus_local.put("Z3480", "Intel Atom Z3480 64 bit");
        cpus_local.put("Z3580", "Intel Atom Z3580 64 bit");
        cpus_local.put("Z3795", "Intel Atom 4th Gen Z3795 64 bit");
        cpus_local.put("Z3775", "Intel Atom 4th Gen Z3775 64 bit");
        cpus_local.put("Z3680", "Intel Atom 4th Gen Z3680 64 bit");
        cpus_local.put("Z3680D", "Intel Atom 4th Gen Z3680D 64 bit)");
        cpus_local.put("Z3770D", "Intel Atom 4th Gen Z3770D 64 bit");
        cpus_local.put("Z3770", "Intel Atom 4th Gen Z3770 64 bit");
        cpus_local.put("Z3740", "Intel Atom 4th Gen Z3740 64 bit");
        cpus_local.put("Z3740D", "Intel Atom 4th Gen Z3740D 64 bit");

        // Intel Atom 32 bit
        cpus_local.put("Z530", "Intel Atom 1st Gen Z530 32 bit");

        cpus_local.put("Z2560", "Intel Atom 3rd Gen Z2560 32 bit");
        cpus_local.put("Z2520", "Intel Atom 3rd Gen Z2520 32 bit");

        cpus_local.put("Z2420", "Intel Atom 2nd Gen Z2420 32 bit");
        cpus_local.put("Z2580", "Intel Atom 3rd Gen Z2580 32 bit");
        cpus_local.put("Z2480", "Intel Atom 2nd Gen Z2480 32 bit");
        cpus_local.put("Z2760", "Intel Atom 2nd Gen Z2760 32 bit");
        cpus_local.put("Z2460", "Intel Atom 2nd Gen Z2460 32 bit");

        // Intel Core
        cpus_local.put("m3-7Y30", "Intel Core m3 7th Gen m3-7Y30 64 bit");

        cpus_local.put("m3-6Y30", "Intel Core M 6th Gen m3-6Y30 64 bit");
        cpus_local.put("m5-6Y54", "Intel Core M 6th Gen m5-6Y54 64 bit");
        cpus_local.put("m7-6Y75", "Intel Core M 6th Gen m7-6Y75 64 bit");

        cpus_local.put("M-5Y71", "Intel Core M 5th Gen M-5Y71 64 bit");
        cpus_local.put("M-5Y10", "Intel Core M 5th Gen M-5Y10 64 bit");

        // NVIDIA Tegra
        cpus_local.put("X1", "NVIDIA Tegra X1 (64 bit)");

        cpus_local.put("K1-64", "NVIDIA Tegra K1-64 (64 bit)");
        cpus_local.put("K1-32", "NVIDIA Tegra K1-32 (Logan) (32 bit)");
        cpus_local.put("T40S", "NVIDIA Tegra 4 T40S (Wayne) (32 bit)");
        cpus_local.put("T43", "NVIDIA Tegra 4 T43 (Wayne) (32 bit)");
        cpus_local.put("T40X", "NVIDIA Tegra 4 T40X (Wayne) (32 bit)");
        cpus_local.put("SP3X", "NVIDIA Tegra 4i SP3X (Grey) (32 bit)");
        cpus_local.put("AP40", "NVIDIA Tegra 4 AP40 (Wayne) (32 bit)");
        cpus_local.put("AP37", "NVIDIA Tegra 3+ AP37 (32 bit)");
        cpus_local.put("T30S", "NVIDIA Tegra 3 T30S (Kal-El) (32 bit)");
        cpus_local.put("T33", "NVIDIA Tegra 3 T33 (Kal-El) (32 bit)");
        cpus_local.put("T30L", "NVIDIA Tegra 3 T30L (Kal-El) (32 bit)");

        // MediaTek SOCs
        cpus_local.put("MT6757", "MediaTek MT6757 (Helio P20) (64 bit)");
        cpus_local.put("MT6757T", "MediaTek MT6757T (Helio P25) (64 bit)");

        cpus_local.put("MT6799", "MediaTek MT6799 (Helio X30) (64 bit)");
        // The suffixed MT6797 variants come before the plain MT6797 key, so a board containing
        // "MT6797X" stops at its own entry rather than the plain one.
        cpus_local.put("MT6797D", "MediaTek MT6797D (Helio X23) (64 bit)");
        cpus_local.put("MT6797X", "MediaTek MT6797X (Helio X27) (64 bit)");
        cpus_local.put("MT6797M", "MediaTek MT6797M (Helio X20) (64 bit)");
        cpus_local.put("MT6797", "MediaTek MT6797 (Helio X25) (64 bit)");

        cpus_local.put("MT6795T", "MediaTek MT6795T (Helio X10) (64 bit)");
        cpus_local.put("MT6795M", "MediaTek MT6795M (Helio X10) (64 bit)");
        cpus_local.put("MT6795", "MediaTek MT6795 (Helio X10) (64 bit)");

        cpus_local.put("MT6763", "MediaTek MT6763 (Helio P23) (64 bit)");
        cpus_local.put("MT6763T", "MediaTek MT6763T (Helio P23) (64 bit)");

        // MediaTek
        cpus_local.put("MT8167A", "MediaTek MT8167A (64 bit)");

        // Both board and keys are upper-cased, so the comparison ignores case, and the returned
        // code is the upper-cased key, e.g. "MSM8909V2" rather than the key as written.
        board = board.toUpperCase();

        // Stays empty when nothing matches; getCpuInfo checks for the "code" key to tell.
        LinkedHashMap<String, String> model_cpu = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : cpus_local.entrySet()) {
            String k = entry.getKey().toUpperCase();
            // Matching goes both ways, so a board string that contains a key or is contained in
            // one counts. The first key that the board contains wins and the loop stops, which
            // makes entry order matter: "MSM8909" is put before "MSM8909v2", so a board of
            // "MSM8909V2" matches the shorter key first. A key that contains the board only
            // counts when no key is contained in the board: the first such key is kept until
            // then, so a board of "MSM8909" is not taken for "MSM8909W". An empty board string is
            // contained in every key, so it matches the very first entry.
            boolean boardContainsKey = board.contains(k);
            if(boardContainsKey || (model_cpu.isEmpty() && k.contains(board))) {
                model_cpu.put("code", k);
                model_cpu.put("name", entry.getValue());
                if(boardContainsKey) break;
            }
        }

        return model_cpu;
    }

    /**
     * Converts a frequency string to a rounded MHz or GHz representation.
     *
     * @param value
     * @return
     */
    private static String formatFrequency(String value) {
        // A string that is not a number, for example one with a unit suffix, makes parseFloat
        // throw NumberFormatException, which neither caller in this class catches.
        float freq = Float.parseFloat(value);
        String unit = "MHz";
        // Values up to 1000 stay in MHz; above that they are divided once, and above a million
        // twice. For example "1800" gives "1.8GHz" and "1800000" (kHz, as in cpuinfo_max_freq)
        // gives "1.8GHz" as well. A kHz value of at most a million, such as "800000", is in MHz
        // after one division: three digits, where a MHz value gives GHz below 100.
        if(freq > 1000){
            freq = freq / 1000;
            if(freq > 1000){
                freq = freq / 1000;
                unit = "GHz";
            }else{
                unit = freq < 100 ? "GHz" : "MHz";
            }
        }
        // %.1f keeps one decimal, so "2400" becomes 2.4 and then "2.4GHz".
        String freq_str = String.format("%.1f", freq) + unit;
        // String.format uses the default locale, which may print a comma as the decimal separator,
        // such as "1,8GHz"; the replace turns that into "1.8GHz".
        freq_str = freq_str.replace(",",".");
        return freq_str;
    }

    /**
     * Finds processor data in cpuinfo file.
     *
     * @return
     */
    public static LinkedHashMap<String, String> getCpuInfo() {
        // Gets "frequency" and "cores" from cpuinfo or the fallbacks, then "code" and "model" when
        // the board matches; a key is absent when no source supplied it.
        LinkedHashMap<String, String> cpuInfo = new LinkedHashMap<>();

        File cpuFile = new File("/proc/cpuinfo");
        // If /proc/cpuinfo is missing, all values come from the fallbacks below; a read error
        // stops parsing but keeps whatever was already collected.
        if(cpuFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(cpuFile))) {
                String line;
                while ((line = reader.readLine()) != null) {

                    // Lines are split on every colon: a line without one gives a single part and
                    // is skipped, and only the text between the first and second colon is kept as
                    // the value.
                    String[] strings = line.split(":");
                    // Keys are trimmed and lower-cased, so "cpu MHz" matches the "cpu mhz" case.
                    // When a field appears in several processor blocks, put overwrites it, so the
                    // last block's value wins.
                    String key = strings[0].trim().toLowerCase();

                    if(strings.length > 1) {
                        String value = strings[1].trim();
                        if(value != null) {
                            String mappedKey = null;
                            switch (key) {
                                case "mhz":
                                case "cpu mhz":
                                    // The frequency is formatted before being stored, e.g.
                                    // "1800.000" becomes "1.8GHz".
                                    value = formatFrequency(value);
                                    mappedKey = "frequency";
                                    break;
                                case "cpu cores":
                                    mappedKey = "cores";
                                    break;
                            }

                            if (mappedKey != null) {
                                // Runs of spaces inside the value collapse to one.
                                value = value.trim().replaceAll(" +", " ");
                                cpuInfo.put(mappedKey, value);
                            }
                        }
                    }
                }

            } catch (IOException ex) {
            }
        }

        // Falls back to the number of processors the JVM reports when cpuinfo gave no "cpu cores"
        // line.
        if(cpuInfo.get("cores") == null) {
            try {
                cpuInfo.put("cores", String.valueOf(Runtime.getRuntime().availableProcessors()));
            }catch(Exception ex){
            }
        }

        // Falls back to cpu0's maximum frequency; when that read fails too, "frequency" is left
        // out.
        if(cpuInfo.get("frequency") == null) {
            String cpuFreqMhz = readMaxFrequency();
            if(cpuFreqMhz != null) {
                cpuInfo.put("frequency", cpuFreqMhz);
            }
        }

        //Match CPU data
        LinkedHashMap<String, String> cpu = matchBoard(Build.BOARD);
        if(cpu.containsKey("code")) {
            cpuInfo.put("code", cpu.get("code"));
            cpuInfo.put("model", cpu.get("name"));
        }

        return cpuInfo;
    }

    /**
     * Reads the CPU maximum frequency and returns the string representation.
     *
     * @return
     */
    private static String readMaxFrequency() {
        String frequency = null;

        // Only cpu0 is read; the kernel reports this value in kHz, which formatFrequency turns
        // into MHz or GHz, e.g. 1800000 into "1.8GHz".
        File frequencyFile = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");

        // A missing or unreadable file throws an IOException subclass that is caught here, leaving
        // frequency null.
        try (BufferedReader reader = new BufferedReader(new FileReader(frequencyFile))) {
            String data = String.valueOf(reader.readLine());

            if (data != null) {
                frequency = formatFrequency(data);
            }

        }catch (IOException ex) {
        }

        return frequency;
    }

    /**
     * Gets stored CPU usage and the current temperature.
     *
     * @return
     */
    public final LinkedHashMap<String, String> getStats(){

        // Holds "usage" and "temperature" only when each source returned a value, so the map can
        // be empty.
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

        // Usage is the stored string from preferences, not a fresh sample; computeCpuUsage is the
        // method that samples.
        String usage = getCpuUsage();
        if(usage != null) {
            data.put("usage", usage);
        }

        String temp = getTemperature();
        if(temp != null) {
            data.put("temperature", temp);
        }

        return data;
    }

    /**
     * Gets stored CPU usage value.
     *
     * @return
     */
    public final String getCpuUsage(){
        String cpuUsage = null;

        // Constructing SettingsStore only sets its static appContext; the read below and
        // saveCpuUsage both go through that field, so it must be set first.
        new SettingsStore(context);

        // This is the same preferences file and key that SettingsStore.saveCpuUsage writes; until
        // something is saved, the result is null.
        cpuUsage = SettingsStore.appContext.getSharedPreferences("sb_settings", Context.MODE_PRIVATE).getString("VALUE_CPU_USAGE_STR", null);

        // The % is appended to whatever string was stored, and only when showPercent is set.
        if(cpuUsage != null && showPercent)
        {
            cpuUsage += "%";
        }

        return cpuUsage;
    }

    /**
     * Uses the proc/stat file to compute the current CPU usage. The result is based on the time the CPU
     * was doing work and the amount of time spent idle.
     *
     * @return
     */
    public final String computeCpuUsage() {
        String value = null;

        // Only the first line is read: the aggregate "cpu" line, whose fields are cumulative time
        // counters since boot.
        try (RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r")) {
            String load = reader.readLine();
            // Splitting on runs of spaces handles the double space after "cpu"; toks[0] is the
            // label, so the loop starts at 1.
            String[] toks = load.split(" +");

            // work sums user, nice and system time (tokens 1 to 3), while total sums every
            // counter, idle and iowait included. For example, "cpu  100 0 50 800 50" gives work
            // 150 and total 1000.
            long work = 0;
            long total = 0;
            for(int i = 1; i < toks.length; i++){
                long val = Long.parseLong(toks[i]);

                // Only include first three
                if(i < 4){
                    work += val;
                }

                total += val;
            }

            value = "0";
            // Without a previous sample, as on the first call in the process, the result stays
            // "0"; a zero totalDelta, when the counters did not move, also keeps "0".
            if(lastWork > 0 && lastTotal > 0){
                long workDelta = work - lastWork;
                long totalDelta = total - lastTotal;
                if(totalDelta > 0){
                    // The percentage uses long division, which truncates before Math.round: going
                    // from work 1000 and total 5000 to work 1299 and total 6000 gives 100*299/1000
                    // = 29. Math.abs turns a negative delta into a positive figure.
                    value = String.valueOf(Math.abs(Math.round(100L * workDelta / totalDelta)));
                }
            }

            // Keep within 0-99
            if(value == null){
                value = "0";
            }

            // The result is clamped to 0-99 as a number, so a fully busy interval of 100 is
            // reported as "99".
            if(Float.valueOf(value) > 99){
                value = "99";
            }else if(Float.valueOf(value) < 0){
                value = "0";
            }

            if(showPercent) {
                value += "%";
            }

            // The baseline is updated after each successful read, so the next call, on this or any
            // instance, measures from here; on IOException the baseline is kept and null is
            // returned.
            lastWork = work;
            lastTotal = total;

        } catch (IOException e) {
        }

        return value;
    }

    /**
     * Reads the system temperature
     * @return
     */
    public final String getTemperature() {
        String value = null;

        // Only the first thermal zone is read, and a missing or unreadable file leaves the result
        // null.
        File file = new File("/sys/devices/virtual/thermal/thermal_zone0/temp");
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            double data = Double.valueOf(reader.readLine());

            // The raw reading goes to Temperature unchanged, and unit and showUnit are passed to
            // its format call, which produces the returned string.
            Temperature temperature = new Temperature(data);

            value = temperature.format(unit, this.showUnit);
        } catch (IOException ex) {
        }

        return value;
    }
}
