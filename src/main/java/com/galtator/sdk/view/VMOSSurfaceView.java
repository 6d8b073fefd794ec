/*
 * A SurfaceView that hands sizing, touch handling, surface lifecycle and engine binding to a
 * VMOSSurfaceHelper, and serves as that helper's bridge by returning itself as the view. Holder
 * callbacks feed the helper's created, changed and destroyed handlers, while window attach and
 * detach drive its event registration and transparency refresh.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class VMOSSurfaceView extends SurfaceView implements IVMOSSurfaceView, VMOSSurfaceBridge {
    /**
     * Created in the field initializer, before the constructor body runs, so setupAttr below
     * already finds it; the helper reads this view back through getView.
     */
    protected final VMOSSurfaceHelper mHelper = new VMOSSurfaceHelper(this);

    public VMOSSurfaceView(Context context) {
        this(context, null);
    }

    public VMOSSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VMOSSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the holder callback is added.
        mHelper.setupAttr(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            // The helper marks the surface usable only here and may start rendering.
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mHelper.onSurfaceChanged(holder.getSurface(), width, height);
            }

            public void surfaceCreated(SurfaceHolder holder) {
                mHelper.onSurfaceCreated(holder.getSurface());
            }

            public void surfaceDestroyed(SurfaceHolder holder) {
                mHelper.onSurfaceDestroyed(holder.getSurface());
            }
        });
    }

    public void prepare(int vmosIndex) {
        // Uses window 0 and keeps the current setting size.
        prepare(vmosIndex, 0, null);
    }

    public Size getSettingSize() {
        return mHelper.getSettingSize();
    }

    public Size getSurfaceSize() {
        return mHelper.getSurfaceSize();
    }

    public float getSurfaceScale() {
        return mHelper.getSurfaceScale();
    }

    public View getView() {
        return this;
    }

    public boolean isTouchable(boolean x) {
        return mHelper.isTouchable();
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHelper.onAttachedToWindow();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mHelper.onConfigurationChanged(newConfig);
    }

    public void onDetachedFromWindow() {
        // The helper is detached first, while the view is still attached to its window.
        mHelper.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Size size = mHelper.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Falls back to default measuring only if the helper returns no size.
        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(size.getWidth(), size.getHeight());
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The helper consumes every event while touchable, so super handles events only when touch
        // forwarding is off.
        return mHelper.onTouchEvent(event) ? true : super.onTouchEvent(event);
    }

    public void prepare(int vmosIndex, int surfaceWith, Size settingSize) {
        // surfaceWith is passed as the helper's window index; a negative value keeps the current
        // window.
        mHelper.prepare(vmosIndex, surfaceWith, settingSize);
    }

    public void setAdjustEngineSurfaceRotation(boolean adjustEngineSurfaceRotation) {
        mHelper.setAdjustEngineSurfaceRotation(adjustEngineSurfaceRotation);
    }

    public void setAdjustSurfaceRotation(boolean adjustSurfaceRotation) {
        mHelper.setAdjustSurfaceRotation(adjustSurfaceRotation);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mHelper.setAdjustViewBounds(adjustViewBounds);
    }

    public void setEngineSurfaceRotation(int engineSurfaceRotation) {
        mHelper.setEngineSurfaceRotation(engineSurfaceRotation);
    }

    public void setSurfaceRotation(int surfaceRotation) {
        mHelper.setSurfaceRotation(surfaceRotation);
    }

    public void setTouchable(boolean touchable) {
        mHelper.setTouchable(touchable);
    }
}
