/*
 * Reports total and free space of the phone's data directory and of the second app-specific
 * external files directory as formatted strings. Each public getter picks a path, reads block size
 * and block count from StatFs, and passes their product in bytes to SizeFormatter with the unit
 * and flags copied from the Builder. Failures inside StatFs or formatting come back as null
 * instead of an exception, and hasExternal relies on that null to report whether a second storage
 * exists.
 */
package com.project.romk_.design;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageInfo {
    int unit = SizeFormatter.SizeUnit.AUTO;
    boolean binaryPrefixes = false, siUnits = false;
    short decimalPlaces = 0;//Точность

    Context context;

    public StorageInfo(Context context, Builder builder) {
        this.context = context;
        unit = builder.sizeUnit;
        binaryPrefixes = builder.binaryPrefixes;
        siUnits = builder.siUnits;
        decimalPlaces = builder.decimalPlaces;
    }

    public static final class Builder {
        int sizeUnit = SizeFormatter.SizeUnit.AUTO;
        boolean binaryPrefixes = false, siUnits = false;
        short decimalPlaces = 0;//Точность

        public StorageInfo create(Context context) {
            return new StorageInfo(context, this);
        }
    }

    /**
     * Multiplies bytes per block by the block count, e.g. 4096 × 1000 blocks gives 4,096,000
     * bytes, then formats with the stored settings; any exception yields null.
     */
    private String format(long blockSize, long value) {
        try {
            return (new SizeFormatter(Float.valueOf(blockSize * value))).formatScaled(unit, siUnits, binaryPrefixes, decimalPlaces);
        } catch (Exception e) {
            return null;
        }
    }

    private String totalSpace(String path) {
        try {
            StatFs statFs = new StatFs(path);
            return format(statFs.getBlockSizeLong(), statFs.getBlockCountLong());
        } catch (Exception e) {
            return null;
        }
    }

    private String freeSpace(String path) {
        //Возвращает свободную память по указанному пути
        try {
            StatFs statFs = new StatFs(path);
            // Available blocks count only the space usable by apps, not blocks reserved for the
            // system.
            return format(statFs.getBlockSizeLong(), statFs.getAvailableBlocksLong());
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean hasExternal() {
        //Проверяет на наличие SD
        try {
            // Any exception, as well as a null total, counts as no external storage.
            return externalTotal() != null;
        } catch (Exception e) {
            return false;
        }

    }

    public final String internalFree() {
        //Возвращает свободную память на телефоне
        return freeSpace(Environment.getDataDirectory().getPath());
    }

    public final String externalFree() {
        //Возвращает свободную память на SD
        File[] externalStorageDirectories = context.getExternalFilesDirs(null);
        // Index 0 is the primary shared storage, so a second entry is needed before a secondary
        // volume such as an SD card can be measured; with one entry the result is null.
        if (externalStorageDirectories.length > 1) {
            return freeSpace(externalStorageDirectories[1].getPath());
        }
        return null;
    }

    public final String externalTotal() {
        //Возвращает общий размер SD
        File[] externalStorageDirectories = context.getExternalFilesDirs(null);
        if (externalStorageDirectories.length > 1) {
            return totalSpace(externalStorageDirectories[1].getPath());
        }
        return null;
    }

    public final String internalTotal() {
        //Возвращает общий размер телефона
        return totalSpace(Environment.getDataDirectory().getPath());
    }
}
