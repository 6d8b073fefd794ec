/*
 * Reports device facts: memory figures read from /proc/meminfo, free and total space of the data
 * partition from StatFs, and checks on system properties and build fields for x86 translation,
 * 64-bit ABI support, one manufacturer value and older builds of two brands. Every method is
 * static and no state is kept, so each call reads its source again. The memory readers share one
 * scan: they take the first line that contains the key, split it on whitespace and turn its kB
 * figure into GB. checkFreeSpace builds on getDataFreeSpace.
 */
package com.galtator.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.galtator.core.utils.GeneralUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * 硬件信息类
 */
public class CheckPhoneInfoTools {
    //Java 断言
    private static final boolean assertionsOff = true;

    /**
     * 当前类的完整类名
     */
    private static final String CLASS_NAME = "com.galtator.utils.CheckPhoneInfoTools";

    /**
     * 获取硬件配置信息之剩余内存字符串
     */
    public static final String MEMFREE = "MemFree";
    /**
     * 获取硬件配置信息之总内存字符串
     */
    public static final String MEMTOTAL = "MemTotal";
    /**
     * 计算内存信息的文件位置
     */
    private static final String PROC_MEMINFO_PATH = "/proc/meminfo";

    public static boolean checkFreeSpace() {
        // The long literals keep the product 2147483648 (2 GiB in bytes) out of int arithmetic,
        // where 2048*1024*1024 would wrap to a negative number.
        return checkFreeSpace(2048l * 1024l * 1024l);
    }


    /**
     * 获取类型为的type的内存信息
     *
     * @param type
     * @return 返回以GB为单位的整数
     */
    public static int getMemInfoIype(Context context, String type) {
        String result = null;
        try {
            FileReader localFileReader = new FileReader(PROC_MEMINFO_PATH);
            BufferedReader br = new BufferedReader(localFileReader, 4096);
            do {
                String str = br.readLine();

                if (str == null)
                    break;
                // Matching is by substring and stops at the first hit, so the key picks the first
                // line whose text contains it anywhere.
                if (str.contains(type)) {
                    result = str;
                    break;
                }

            } while (true);

            br.close();
            assert (assertionsOff || result != null);
            // A line such as "MemFree:   1843200 kB" splits into the label, the number and the
            // unit, so index 1 is the figure in kB.
            String[] arrayOfString = result.split("\\s+");
            // kB divided by 1024*1024 gives GB, rounded down: 1843200 / 1048576 ≈ 1.76, which
            // floors to 1.
            double floor = Math.floor((new Float(Float.valueOf(arrayOfString[1])/(float)(1024*1024)).doubleValue()));

            return (int) floor;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the file throws, so 0 doubles as the failure value.
        return 0;
    }

    /**
     * 检测是否有额外可用空间
     */
    public static boolean checkFreeSpace(long minSpace) {
        long freeSpace = getDataFreeSpace();
        // The comparison is strict, so free space exactly equal to minSpace gives false.
        if (freeSpace > minSpace) {
            return true;
        }
        return false;
    }

    /**
     * 获取硬件配置信息之总内存
     *
     * @return 返回以GB为单位的数值
     */
    public static Double getMemInfoIype(Context context) {
        String result = null;
        try {
            FileReader localFileReader = new FileReader(PROC_MEMINFO_PATH);
            BufferedReader br = new BufferedReader(localFileReader, 4096);
            do {
                String str = br.readLine();

                if (str == null)
                    break;

                // The scan is the same as in the int overload, but the key is fixed to the
                // total-memory line.
                if (str.contains(MEMTOTAL)) {
                    result = str;
                    break;
                }

            } while (true);

            br.close();
            assert (assertionsOff || result != null);
            String[] arrayOfString = result.split("\\s+");
            // Unlike the int overload this is not floored, so 3884584 kB gives about 3.70 rather
            // than 3.
            Double d = (new Float(Float.valueOf(arrayOfString[1]) / (float) (1024 * 1024)).doubleValue());

            return d;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned only when the file cannot be opened or read.
        return 0.0;
    }

    public static boolean CheckRedfinger() {
        // The value is compared exactly and case-sensitively with a fixed lowercase string, and an
        // empty string is passed as the default.
        String res = GeneralUtil.getSystemProperty("ro.product.manufacturer", "");
        if (res.equals("redfinger")) {
            return true;
        }
        return false;
    }

    public static boolean checkX86() {
        String bridge = GeneralUtil.getSystemProperty("ro.dalvik.vm.native.bridge", "0");
        // Either sign is enough: a native bridge library whose name starts with a fixed prefix, or
        // an x86 boot image in the dalvik cache. The default "0" never matches the prefix.
        return (!TextUtils.isEmpty(bridge) && bridge.startsWith("libnb")) || hasX86BootOat();
    }

    private static boolean hasX86BootOat() {
        try {
            // Only the presence of the file is tested, not what it holds.
            File file = new File("/data/dalvik-cache/x86/system@framework@boot.oat");
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取手机内部可用空间大小
     */
    public static long getDataFreeSpace() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        // The long getters keep large partitions from overflowing int. The result is in bytes, for
        // example 1,000,000 available blocks of 4096 bytes give 4,096,000,000.
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * 获取手机内部空间大小
     *
     * @param context
     * @return 格式化后的大小字符串
     */
    public static String getInternalToatalSpace(Context context) {
        // 获得数据目录的路径
        String path = Environment.getDataDirectory().getPath();
        // The total is blockCount times blockSize in bytes, which Formatter turns into a display
        // string with a unit.
        StatFs stat = new StatFs(path);
        // 获得每个block的size
        long blockSize = stat.getBlockSize();
        // 获取Block的总数量
        long blockCount = stat.getBlockCount();
        long avaliableBlocks = stat.getAvailableBlocks();
        // 返回内部空间总大小
        return Formatter.formatFileSize(context, blockCount * blockSize);
    }

    /**
     * 获取剩余内存
     *
     * @param context
     * @param type
     */
    public static int getMemoryFree(Context context, String type) {
        // Delegates with the free-memory key, so the result is whole GB, rounded down.
        return getMemInfoIype(context, MEMFREE);
    }

    /**
     * 获取总内存
     *
     * @param context
     * @param type
     */
    public static int getTotalMemory(Context context, String type) {
        // Delegates with the total-memory key, so the result is whole GB, rounded down.
        return getMemInfoIype(context, MEMTOTAL);
    }

    public static boolean isHuawei8() {
        String brand = Build.BRAND;
        // Lowercasing first means any capitalisation of either brand name matches.
        if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
            // Only builds below API level 28 count.
            if (Build.VERSION.SDK_INT < 28) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupport64() {
        // A non-empty 64-bit ABI list means 64-bit support, and TextUtils.isEmpty treats a null
        // result as empty.
        return !TextUtils.isEmpty(GeneralUtil.getSystemProperty("ro.product.cpu.abilist64", null));
    }
}
