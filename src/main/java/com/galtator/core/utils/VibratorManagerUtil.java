/*
 * Routes vibration requests to one background HandlerThread so that Vibrator calls do not run on
 * the caller's thread. InitVibrator must run first: it fetches the Vibrator service and creates
 * the handler, and until then every entry point does nothing. RefVibrator sends the second
 * colon-separated field of its input as a duration, which the handler callback parses and
 * rate-limits. The two vibrator overloads post waveform or one-shot effects straight to the same
 * thread.
 */
package com.galtator.core.utils;

import static java.lang.System.currentTimeMillis;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorManagerUtil {
    private static Handler vibrationHandler;
    static Vibrator vibratorService;

    /**
     * Only the field after the first colon is sent, e.g. "x:250" sends "250"; a null string or one
     * without a colon sends nothing, and parsing happens later on the handler thread.
     */
    public static void RefVibrator(String data) {
        if (data != null) {
            String[] strArr = data.split(":");
            if (strArr.length > 1 && strArr[1] != null && vibrationHandler != null) {
                Message obtain = new Message();
                obtain.obj = strArr[1];
                Handler handler = vibrationHandler;
                if (handler != null) {
                    handler.sendMessage(obtain);
                }
            }
        }
    }

    public static void InitVibrator(Context context) {
        vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        HandlerThread handlerThread = new HandlerThread("VibratorThread");
        handlerThread.start();
        vibrationHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            // Time of the last accepted vibration; it lives in this callback, so each handler
            // created by InitVibrator starts with a fresh limiter.
            long lastVibrateTime = 0;

            @Override
            public boolean handleMessage(Message msg) {
                String str = (String) msg.obj;

                if (str != null && vibratorService != null) {
                    long milliseconds;
                    try {
                        milliseconds = Long.parseLong(str);
                    } catch (NumberFormatException e) {
                        // A duration that is not a whole number is dropped without vibrating.
                        return false;
                    }
                    // The first message only stamps the clock, so it never vibrates: its elapsed
                    // time is about 0, not above 100.
                    if (lastVibrateTime == 0) {
                        lastVibrateTime = currentTimeMillis();
                    }
                    // Requests within 100 ms of the last accepted one, and zero or negative
                    // durations, are dropped; e.g. messages at 0, 50 and 150 ms stamp at 0, skip
                    // 50 and vibrate at 150.
                    if (currentTimeMillis() - lastVibrateTime > 100 && milliseconds > 0) {
                        lastVibrateTime = currentTimeMillis();
                        // The pattern is wait 0, buzz 0, wait 0, buzz milliseconds, and -1 means
                        // no repeat, so one buzz of the parsed length plays.
                        vibratorService.vibrate(new long[]{0, 0, 0, milliseconds}, -1);
                    }
                }
                return false;
            }
        });
    }

    public static void vibrator(final long[] pattern, final int[] amplitudes, final int repeat) {
        if (vibratorService != null && vibrationHandler != null) {
            vibrationHandler.post(new Runnable() {
                @Override
                public void run() {
                    VibrationEffect vibrate;
                    // Passes -1 in place of repeat, so the waveform plays once whatever repeat the
                    // caller gave.
                    vibrate = VibrationEffect.createWaveform(pattern, amplitudes, -1);
                    vibratorService.vibrate(vibrate);
                }
            });
        }
    }

    /**
     * Posts a one-shot effect of millis at the given amplitude to the vibrator thread; calls made
     * before InitVibrator are ignored.
     */
    public static void vibrator(final long millis, final int amplitude) {
        if (vibratorService != null && vibrationHandler != null) {
            vibrationHandler.post(new Runnable() {
                @Override
                public void run() {
                    VibrationEffect vibrate = VibrationEffect.createOneShot(millis, amplitude);
                    vibratorService.vibrate(vibrate);
                }
            });
        }
    }
}
