/*
 * Runs a background thread named vmos-performance-provider that wakes once a second until stop()
 * clears the shared volatile flag.
 */
package com.galtator.server;

class PerformanceTicker{
    private volatile boolean running = false;
    private Thread collector = null;

    public void start(){
        // The flag is set before the alive check. So calling start() after stop(), while the old
        // thread is still asleep, keeps that thread running instead of creating a second one.
        running = true;
        if(collector != null && collector.isAlive()){
            return;
        }
        collector = new Thread(){
            @Override
            public void run(){
                Thread.currentThread().setName("vmos-performance-provider");
                while(isRunning(PerformanceTicker.this)){
                    try{
                        Thread.sleep(1000L);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        collector.start();
    }

    public PerformanceTicker(){}

    public void stop(){
        running = false;
    }

    public static boolean isRunning(PerformanceTicker performanceMonitor){
        return performanceMonitor.running;
    }

    public interface TickListener{
        void onTick();
    }
}
