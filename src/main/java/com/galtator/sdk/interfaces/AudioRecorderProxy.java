package com.galtator.sdk.interfaces;

/**
 * Supplies the VM's microphone input. The engine starts and stops recording through the native
 * audio manager, which hands the recorded data on; setSoundTouch sets the voice change (rate,
 * pitch, tempo) where the recorder supports it, and destroy releases it.
 */
public interface AudioRecorderProxy {

    void setSoundTouch(double rate, double pitch, double tempo);

    void destroy();

    int startRecord();

    int stopRecord();
}
