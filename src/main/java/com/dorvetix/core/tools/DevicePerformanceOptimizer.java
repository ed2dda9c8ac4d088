package com.dorvetix.core.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Utility class to detect low-end devices and optimize initialization
 * for better performance on budget devices
 */
public class DevicePerformanceOptimizer {
    
    private static final String TAG = "DevicePerformanceOptimizer";
    private static DevicePerformanceOptimizer instance;
    
    private boolean isLowMemoryDevice = false;
    private boolean isLowPerformanceGPU = false;
    private boolean isOptimizedForLowEnd = false;
    
    private Context context;
    
    private DevicePerformanceOptimizer(Context context) {
        // Keeping the application context means the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
        analyzeDeviceCapabilities();
    }
    
    public static synchronized DevicePerformanceOptimizer getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and the device analysis runs once per
            // process. Later contexts are ignored.
            instance = new DevicePerformanceOptimizer(context);
        }
        return instance;
    }
    
    /**
     * Analyze device capabilities to determine if it's a low-end device
     */
    private void analyzeDeviceCapabilities() {
        // Check total RAM
        analyzeMemoryCapabilities();
        
        // Check GPU and chipset
        analyzeGPUCapabilities();
        
        // Low memory or a weak GPU both mark the device as low-end
        isOptimizedForLowEnd = isLowMemoryDevice || isLowPerformanceGPU;
        
        if (isOptimizedForLowEnd) {
            LogInstrumentation.i(TAG, "Low-end device detected. Enabling performance optimizations.");
            LogInstrumentation.i(TAG, "Low Memory: " + isLowMemoryDevice + ", Low GPU: " + isLowPerformanceGPU);
        }
    }
    
    /**
     * Check if this is a low memory device
     */
    private void analyzeMemoryCapabilities() {
        ActivityManager activityManager = 
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        
        // Without an ActivityManager, the memory flag stays false, and only the GPU check can mark
        // the device as low-end.
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            
            // Integer division floors to whole GiB, so the 4 GB threshold also catches anything
            // under 5 GiB. For example, 4.8 GiB gives 4 and counts as low memory, while 5.0 GiB
            // gives 5 and does not.
            long totalRamGB = memoryInfo.totalMem / (1024 * 1024 * 1024);
            
            // Consider devices with <= 4GB RAM as low memory
            isLowMemoryDevice = totalRamGB <= 4 || activityManager.isLowRamDevice();
            
            LogInstrumentation.d(TAG, "Total RAM: " + totalRamGB + "GB, " +
                "Low RAM device: " + activityManager.isLowRamDevice());
        }
    }
    
    /**
     * Check if this device has a low-performance GPU
     */
    private void analyzeGPUCapabilities() {
        try {
            String hardware = Build.HARDWARE;
            String board = Build.BOARD;
            
            LogInstrumentation.d(TAG, "Hardware: " + hardware);
            LogInstrumentation.d(TAG, "Board: " + board);
            
            // A null hardware string skips only the name checks. The OpenGL ES check below still
            // runs and can still set the flag.
            if (hardware != null) {
                String hardwareLower = hardware.toLowerCase();
                String boardLower = board != null ? board.toLowerCase() : "";
                
                // These are plain substring tests on the lowercased names, so any hardware or
                // board string that merely contains one of these tokens matches.
                isLowPerformanceGPU = hardwareLower.contains("mali")
                        || hardwareLower.contains("mt6")
                        || hardwareLower.contains("sc9863")
                        || boardLower.contains("mt6")
                        || boardLower.contains("sc9863")
                        || checkLowEndChipset(hardwareLower, boardLower);
            }
            
            ActivityManager activityManager = 
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // reqGlEsVersion packs the major version in the upper 16 bits and the minor in the
                // lower, so 0x30000 is 3.0 and 0x20000 (2.0) falls below it.
                int glEsVersion = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
                // Anything below OpenGL ES 3.0 is treated as a weak GPU
                boolean belowGlEs3 = glEsVersion < 0x30000;
                LogInstrumentation.d(TAG, "OpenGL ES Version: " + Integer.toHexString(glEsVersion));
                if (belowGlEs3) {
                    isLowPerformanceGPU = true;
                }
            }
        } catch (Exception e) {
            LogInstrumentation.w(TAG, "Could not analyze GPU capabilities", e);
            // Any failure while probing marks the GPU as weak, so the device errs toward the
            // low-end path.
            isLowPerformanceGPU = true;
        }
    }
    
    /**
     * Check if this is a known low-end chipset
     */
    private boolean checkLowEndChipset(String hardware, String board) {
        String[] lowEndChipsets = {
                "helio p22", "helio p35", "helio a22", "helio a25", "helio g25", "helio g35",
                "snapdragon 439", "snapdragon 450", "snapdragon 460", "snapdragon 480",
                "exynos 850", "exynos 880", "exynos 1280", "exynos 1330", "exynos 1380",
                "tiger t606", "tiger t610", "tiger t612", "tiger t616", "tiger t618",
                "kirin 710", "kirin 710a", "kirin 810",
                "dimensity 700", "dimensity 720", "dimensity 800u"
        };
        
        // Board may already be "", which leaves a trailing space that no entry can falsely match.
        String combined = (hardware + " " + board).toLowerCase();
        for (String chipset : lowEndChipsets) {
            if (combined.contains(chipset)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Check if the device is a low-end device that needs optimization
     */
    public boolean isLowEndDevice() {
        return isOptimizedForLowEnd;
    }
    
    /**
     * Check if device has low memory (pure memory check)
     */
    public boolean isLowMemoryDevice() {
        return isLowMemoryDevice;
    }
    
    /**
     * Check if device has a low-performance GPU
     */
    public boolean isLowPerformanceGPU() {
        return isLowPerformanceGPU;
    }
    
    /**
     * Get recommended initialization delay in milliseconds
     */
    public long getOptimalInitializationDelay() {
        // Low-end devices wait 3000 ms when both memory and GPU are weak, and 2000 ms when only
        // one is.
        if (!isOptimizedForLowEnd) {
            return 0; // No delay for normal devices
        }
        
        // Longer delay when both memory and GPU are weak
        return isLowMemoryDevice && isLowPerformanceGPU ? 3000 : 2000;
    }
    
    /**
     * Get recommended thread pool size
     */
    public int getOptimalThreadPoolSize() {
        // Low-end devices get half the cores, and never fewer than one. For example, 8 cores gives
        // 4, and 1 core gives 1.
        if (!isOptimizedForLowEnd) {
            return Runtime.getRuntime().availableProcessors();
        }
        
        // Use fewer threads on low-end devices to reduce context switching
        return Math.max(1, Runtime.getRuntime().availableProcessors() / 2);
    }
    
    /**
     * Check if heavy operations should be deferred
     */
    public boolean shouldDeferHeavyOperations() {
        return isOptimizedForLowEnd;
    }
    
    /**
     * Apply optimization settings for low-end devices
     */
    public void optimizeForLowEndDevice() {
        if (!isOptimizedForLowEnd) {
            return;
        }
        
        // The common pool reads its parallelism property only when it is first created, so this
        // must run before anything uses it.
        LogInstrumentation.i(TAG, "Applying low-end device optimizations");
        
        // Set system properties to optimize initialization
        System.setProperty("java.util.concurrent.ForkJoinPool.common.parallelism", 
                           String.valueOf(getOptimalThreadPoolSize()));
        
        // Reduce memory usage for better performance
        System.setProperty("dalvik.vm.heapstartsize", "8m"); // Start with 8MB heap
        System.setProperty("dalvik.vm.heapgrowthlimit", "192m"); // Limit heap growth
        
        // Disable unnecessary image processing features
        System.setProperty("fresco.enable_progressive_jpegs", "false");
        System.setProperty("fresco.disk_cache_size", "25MB"); // Reduce cache size
        System.setProperty("fresco.memory_cache_size", "25MB"); // Reduce memory cache
    }
    
    /**
     * Schedule delayed initialization for better startup performance
     */
    public void scheduleDelayedInitialization(Runnable initializationTask, Handler handler) {
        long delay = getOptimalInitializationDelay();
        // With no delay, the task runs synchronously on the calling thread, and the handler is not
        // used.
        if (delay > 0) {
            LogInstrumentation.d(TAG, "Scheduling delayed initialization with " + delay + "ms delay");
            handler.postDelayed(initializationTask, delay);
        } else {
            initializationTask.run();
        }
    }
}
