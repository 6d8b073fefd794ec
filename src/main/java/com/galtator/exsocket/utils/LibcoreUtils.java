/*
 * Declares three native methods and adds an fstat overload that takes a FileDescriptor. That
 * overload reads the descriptor's int number through the reflective getInt$ method, passes it to
 * the native fstat(int), and returns that result unchanged.
 */
package com.galtator.exsocket.utils;

import android.util.Log;

import java.io.FileDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LibcoreUtils {

    public static long fstat(FileDescriptor fd) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Log.d("lchlibcore", "fdInt>>>>>>:");
        Class<FileDescriptor> fdClass = FileDescriptor.class;
        int fdInt;
        Method getInt = fdClass.getMethod("getInt$");
        getInt.setAccessible(true);
        fdInt = (int) getInt.invoke(fd);
        Log.d("lchlibcore", "fdInt>>>>>>:" + fdInt);
        return fstat(fdInt);
    }

    public static native long readBootGeneration();

    public static native String readlink(String path);

    public static native long fstat(int fd);
}
