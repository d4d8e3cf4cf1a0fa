/*
 * Repeating timer base that counts elapsed time in steps of period (1000 ms) and calls onTick once
 * a positive duration is reached. start schedules a TimerTickTask on a fresh java.util.Timer. That
 * task updates elapsedTime, running and timer from the timer thread. pause stops ticking but keeps
 * elapsedTime, while cancel also zeroes it.
 */
package com.cyleren.android.ads.common;

import com.cyleren.android.ads.util.Constants;

public abstract class Timer implements Constants.DebugTags {

    long duration;
    long period = 1000;

    long elapsedTime;
    java.util.Timer timer;
    volatile boolean running = false;

    public static final int DURATION_INFINITY = -1;


    public Timer() {
        this( DURATION_INFINITY );
    }

    public Timer( long duration ) {
        this.duration = duration;
        this.elapsedTime = 0;
    }


    /**
     * Called once the duration has elapsed
     */
    protected abstract void  onTick();

    /**
     * To cancel the timer
     */
    public void cancel()
    {
       pause();
       elapsedTime = 0;
    }

    public void destory() {
        pause();
        timer = null;
    }


    public long getElapsedTime() {
         
        return this.elapsedTime;
    }


    public long getRemainingTime() {

        // A negative duration reports -1. For example, with duration 5000 after three ticks, the
        // remaining time is 5000 - 3000 = 2000.
        return ( duration < 0 ) ? DURATION_INFINITY : ( this.duration - this.elapsedTime );
    }


    public boolean isRunning() {

        return running;
    }


    public void pause() {
        if( running ) {
            timer.cancel();
            running = false;
        }
    }


    public void resume() {
        start();
    }


    public void setDuration( int duration ) {
        this.duration = duration;
    }
    

    public void start() {

        if( ! running ) {
            running = true;
            timer = new java.util.Timer();
            timer.scheduleAtFixedRate( new TimerTickTask( this ), period, period );
        }
    }


}
