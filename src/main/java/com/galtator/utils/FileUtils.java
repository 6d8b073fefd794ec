package com.galtator.utils;

import com.galtator.logger.VMOSLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * File operations of the SDK and the engine. The common ones hand on to commons-io's FileUtils
 * (text is read and written as UTF-8); the SDK's own forms (a copy that never throws, a
 * file-channel copy that reports success, a read that gives null, an in-place replacement) are
 * written here.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteQuietly(File file) {
        return org.apache.commons.io.FileUtils.deleteQuietly(file);
    }

    public static void forceDelete(File file) throws IOException {
        org.apache.commons.io.FileUtils.forceDelete(file);
    }

    public static void forceMkdir(File directory) throws IOException {
        org.apache.commons.io.FileUtils.forceMkdir(directory);
    }

    public static void deleteDirectory(File directory) throws IOException {
        org.apache.commons.io.FileUtils.deleteDirectory(directory);
    }

    public static void cleanDirectory(File directory) throws IOException {
        org.apache.commons.io.FileUtils.cleanDirectory(directory);
    }

    public static void copyFile(File source, File target) throws IOException {
        org.apache.commons.io.FileUtils.copyFile(source, target);
    }

    public static void copyDirectory(File source, File target) throws IOException {
        org.apache.commons.io.FileUtils.copyDirectory(source, target);
    }

    public static void moveFile(File source, File target) throws IOException {
        org.apache.commons.io.FileUtils.moveFile(source, target);
    }

    public static void copyInputStreamToFile(InputStream source, File target) throws IOException {
        org.apache.commons.io.FileUtils.copyInputStreamToFile(source, target);
    }

    public static boolean isSymlink(File file) {
        return org.apache.commons.io.FileUtils.isSymlink(file);
    }

    public static long sizeOf(File file) {
        return org.apache.commons.io.FileUtils.sizeOf(file);
    }

    public static String readFileToString(File file) throws IOException {
        return org.apache.commons.io.FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }

    public static void writeStringToFile(File file, String data) throws IOException {
        org.apache.commons.io.FileUtils.writeStringToFile(file, data, StandardCharsets.UTF_8);
    }

    public static void writeStringToFile(File file, String data, boolean append) throws IOException {
        org.apache.commons.io.FileUtils.writeStringToFile(file, data, StandardCharsets.UTF_8, append);
    }

    public static void writeStringToFile(File file, String data, String charsetName) throws IOException {
        org.apache.commons.io.FileUtils.writeStringToFile(file, data, charsetName);
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readFileString(File file) {
        try {
            return readFileToString(file);
        } catch (IOException e) {
            VMOSLogger.w("readFileString failed %s", file, e);
            return null;
        }
    }

    /** Copies source over target; a failure is logged and reported as false, never thrown. */
    public static boolean copyFileNotThrow(File source, File target) {
        try {
            copyFile(source, target);
            return true;
        } catch (IOException | RuntimeException e) {
            VMOSLogger.w("copyFileNotThrow failed %s -> %s", source, target, e);
            return false;
        }
    }

    /**
     * Copies source over target through file channels, making target's directory first; false when
     * the copy failed (logged).
     */
    public static boolean copyFileWithFileChannel(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            VMOSLogger.w("copyFileWithFileChannel cannot create %s", parent);
            return false;
        }
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            long size = in.size();
            long done = 0;
            while (done < size) {
                done += in.transferTo(done, size - done, out);
            }
            return true;
        } catch (IOException e) {
            VMOSLogger.w("copyFileWithFileChannel failed %s -> %s", source, target, e);
            return false;
        }
    }

    /**
     * Replaces every occurrence of oldText in the file by newText, in place. The bytes are read one
     * char each (ISO-8859-1), so a binary file keeps every byte outside the replaced runs.
     */
    public static void replaceFileContent(File file, String oldText, String newText) throws IOException {
        String content = org.apache.commons.io.FileUtils.readFileToString(file, StandardCharsets.ISO_8859_1);
        String replaced = content.replace(oldText, newText);
        if (!replaced.equals(content)) {
            org.apache.commons.io.FileUtils.writeStringToFile(file, replaced, StandardCharsets.ISO_8859_1);
        }
    }
}
