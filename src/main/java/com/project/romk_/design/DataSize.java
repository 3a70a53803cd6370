/*
 * Turns a byte count, given as a decimal string, into a short display value and unit for network
 * speeds. The constructor does all the work and leaves its results in the public value and unit
 * fields. It multiplies by 8 for the bit formats. BIT and BYTE then yield whole KB or MB figures,
 * while MBIT and MBYTE always report MB, with one decimal below 1.
 */
package com.project.romk_.design;

@SuppressWarnings({"unused", "WeakerAccess", "BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement"})
public final class DataSize {
    private DataFormat format;
    public String value;
    public DataUnit unit = DataUnit.NONE;
    private Long bytes;

    enum DataUnit {NONE, KB, MB}

    enum DataFormat {BIT, BYTE, MBIT, MBYTE}

    public DataSize(String bytesString, DataFormat dataFormat) {
        // An empty string counts as 0 bytes; any other text must parse as a long.
        bytes = bytesString.isEmpty() ? 0 : Long.valueOf(bytesString);
        if (dataFormat == DataFormat.BIT || dataFormat == DataFormat.MBIT) {
            bytes *= 8;
        }
        format = dataFormat;

        if (format == DataFormat.BIT || format == DataFormat.BYTE) {
            long unitValue = 0;

            // Integer division truncates before Math.round runs. So 2047 bytes gives 1 KB, and
            // 1,572,864 bytes (1536 KB) gives 1 MB.
            long kbStat = Math.round(bytes / 1024);
            long mbStat = Math.round(kbStat / 1024);
            // Values from 1000 to 1024 KB show as 1 MB; anything of 1000 MB or more is capped at
            // 990 MB, as in the MB formats.
            if (kbStat < 1000) {
                unit = DataUnit.KB;
                unitValue = kbStat;
            } else if (kbStat > 1024) {
                unit = DataUnit.MB;
                unitValue = mbStat < 1000 ? mbStat : 990;
            } else {
                unit = DataUnit.MB;
                unitValue = 1;
            }

            // Round to tens above 100, half up: 155 gives 160
            unitValue = unitValue > 100 ? Math.round(unitValue / 10.0) * 10 : unitValue;

            value = String.valueOf(unitValue);
        }

        if (format == DataFormat.MBIT || format == DataFormat.MBYTE) {
            unit = DataUnit.MB;

            // Example: 3,145,728 bytes gives 3.0, which the under-100 branch rounds to 3, shown as
            // "3". 262,144 bytes gives 0.25, rounded to 0.3 and shown as "0.3".
            Double statValue = Double.valueOf(bytes) / (1024 * 1024);
            Double roundedStatValue = 0.0;

            if (!(statValue == 0.0 || statValue == 0.0)) {
                if (statValue < 0.01) {
                    roundedStatValue = Math.round(statValue * 1000.0) / 1000.0;
                } else if (statValue < 0.1) {
                    roundedStatValue = Math.round(statValue * 100.0) / 100.0;
                } else if (statValue < 1.0) {
                    roundedStatValue = Math.round(statValue * 10.0) / 10.0;
                } else if (statValue < 100) {
                    roundedStatValue = (double) Math.round(statValue);
                } else if (statValue < 990) {
                    roundedStatValue = Math.round(statValue / 10.0) * 10.0;
                } else {
                    roundedStatValue = 990.0;
                }
            }

            // Values below 1 are rounded again to one decimal, so 0.05 shows as "0.1". 0.004
            // becomes "0.0", which the next check turns into "0".
            if (roundedStatValue == 0.0) {
                value = "0";
            } else {
                if (roundedStatValue >= 1) {
                    value = String.valueOf(Math.round(roundedStatValue));
                } else {
                    value = String.valueOf(Math.round(roundedStatValue * 10) / 10.0);
                }
            }

            if (value.equals("0.0")) {
                value = "0";
            } else {
                // Cut float part in not zero for healthy looking
                if (value.length() > 2 && value.substring(0, value.length() - 2).equals(".0")) {
                    value = value.substring(0, value.length() - 2);
                }
            }
        }
    }
}
