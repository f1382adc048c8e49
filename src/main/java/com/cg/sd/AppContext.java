/*
 * Holds app-wide state for the cleaning screens. It keeps a static handle to the running
 * Application and a flag per cleaning tool that stays true until that tool calls its mark method.
 * It also keeps a running total of cleaned sizes and reports how full the data partition is as a
 * whole-number percent.
 */
package com.cg.sd;

import android.app.Application;
import android.os.Environment;
import android.os.StatFs;

public class AppContext extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the Application has been created.
     */
    private static AppContext instance;
    // Each flag is true until its clean has run.
    private boolean clean = true, virus = true, cpu = true, file = true, memory = true;
    private int totalCleanSize;

    public static AppContext getInstance() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getSpaceProgress() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Used bytes times 100 over total, in integer math: with 100 total and 37 free, (100 - 37)
        // * 100 / 100 gives "63".
        return String.valueOf((stat.getTotalBytes() - stat.getFreeBytes()) * 100 / stat.getTotalBytes());
    }

    /**
     * Math.random is in [0, 1), so the result runs from 100 to 999.
     */
    public int getRandomCleanSize() { return 100 + (int) (Math.random() * 900); }
    public void addCleanSize(int size) { totalCleanSize += size; }
    public int getTotalCleanSize() { return totalCleanSize; }
    public boolean isCleanPending() { return clean; }
    public void markCleanCompleted() { clean = false; }
    public boolean isVirusCleanPending() { return virus; }
    public void markVirusCleanCompleted() { virus = false; }
    public boolean isCpuCleanPending() { return cpu; }
    public void markCpuCleanCompleted() { cpu = false; }
    public boolean isFileCleanPending() { return file; }
    public void markFileCleanCompleted() { file = false; }
    public boolean isMemoryCleanPending() { return memory; }
    public void markMemoryCleanCompleted() { memory = false; }
}
