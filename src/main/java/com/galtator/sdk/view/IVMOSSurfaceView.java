/*
 * Declares the contract for an engine surface view: preparing for a device, optionally with a
 * display and video size; rotation and rotation-adjustment settings; touch control; and queries
 * for scale and sizes.
 */
package com.galtator.sdk.view;

import android.util.Size;

public interface IVMOSSurfaceView {
    void prepare(int deviceId);

    void prepare(int deviceId, int displayId, Size videoSize);

    void setSurfaceRotation(int rotation);

    void setEngineSurfaceRotation(int rotation);

    void setAdjustEngineSurfaceRotation(boolean adjustEngineSurfaceRotation);

    void setAdjustSurfaceRotation(boolean adjustSurfaceRotation);

    void setTouchable(boolean enable);

    boolean isTouchable(boolean isPress);

    float getSurfaceScale();

    Size getSurfaceSize();

    Size getSettingSize();

    void setAdjustViewBounds(boolean adjustViewBounds);
}
