/*
 * Replaces the default uncaught-exception handler with a singleton that, on a crash, writes a text
 * report to the cache directory, waits two seconds and then ends the process. init must run first,
 * since it installs the handler and stores the application context that printCrashInfo needs to
 * read package and version data. Each report file is named after the time of the crash, so every
 * crash gets its own file unless two fall on the same time string.
 */
package com.valsazo.yyx.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.blankj.utilcode.util.TimeUtils;
import com.elvevik.common.util.StorageUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class MyCrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created on first getInstance call under a class lock, with a second null check inside so
     * only one instance is made.
     */
    private static MyCrashExceptionHandler instance;
    private Context mContext;

    private MyCrashExceptionHandler() {
    }

    public static MyCrashExceptionHandler getInstance() {
        if (instance == null) {
            synchronized (MyCrashExceptionHandler.class) {
                if (instance == null) {
                    instance = new MyCrashExceptionHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's, so holding it does not pin an
     * Activity; a null context is rejected before anything is installed.
     */
    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null!!!");
        }
        mContext = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 如果exception是null 那么说明此时程序还是正常运行 使用默认系统处理
        if (ex == null) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, ex);
        } else {
            // 如果exception不为null 那么说明 程序出现了异常。禁止系统alertdialog弹框
            new Thread(() -> {
                Looper.prepare();
                Looper.loop();
            }).start();
            // The report is written before the sleep and the kill, so it is on disk before the
            // process ends.
            printCrashInfo(ex);
            //等待几秒，也好看出来崩溃原因
            SystemClock.sleep(2000);
            // killProcess ends this process; System.exit(1) follows as a second way out.
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Report layout is the time, the package name, the version as "name _ code" (versionName "1.2"
     * and versionCode 7 give "APK Ver:1.2 _ 7"), a dashed line, then the stack trace. Any failure
     * while writing is printed and swallowed.
     */
    public void printCrashInfo(Throwable ex) {
        String nowString = TimeUtils.getNowString();
        File file = new File(StorageUtil.getCacheDir(), nowString + ".txt");
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            printWriter.println(nowString);
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            String packageName = mContext.getPackageName();
            printWriter.println("packageName:" + packageName);
            String version = info.versionName + " _ " + info.versionCode;
            printWriter.println("APK Ver:" + version);
            printWriter.println("---------------------------------------------------");
            ex.printStackTrace(printWriter);
            printWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
