/*
 * A TextureView that shows a VM screen by forwarding every lifecycle, measure, touch and setting
 * call to one VMOSSurfaceHelper, which is built for this view with the view as its bridge. The
 * SurfaceTexture callbacks are wrapped as Surface objects and passed on as create, change and
 * destroy events. All constructors chain into the three-argument one, which applies the XML
 * attributes to the helper before it installs the listener.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * 基于TextureView的VMOS显示控件，对外实现{@link IVMOSSurfaceView}，
 * 具体逻辑均交由{@link VMOSSurfaceHelper}处理。
 */
public class VMOSTextureView extends TextureView implements IVMOSSurfaceView, VMOSSurfaceBridge {
    //辅助通用逻辑
    protected final VMOSSurfaceHelper mHelper = new VMOSSurfaceHelper(this);

    //构造函数
    public VMOSTextureView(Context context) {
        // Chains with no attributes, so a view built from code still runs setupAttr and installs
        // the listener.
        this(context, null);
    }

    @Override
    public void prepare(int vmId) {
        // Shorthand for group 0 with no video size.
        prepare(vmId, 0, null);
    }

    //调用构造 VMOSTextureView，AttributeSet为xml 布局文件属性
    public VMOSTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void prepare(int vmId, int groupId, Size videoSize) {
        mHelper.prepare(vmId, groupId, videoSize);
    }

    //完整构造函数，defStyleAttr 为默认样式属性
    public VMOSTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        //调用 TextureView构造函数
        super(context, attrs, defStyleAttr);
        // Runs after super so the view exists; attrs is null when the view is built from code.
        mHelper.setupAttr(context, attrs);
        //监听 SurfaceTexture 的创建、尺寸变化与销毁，并转交给 mHelper
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each callback wraps the same SurfaceTexture in a new Surface, so the helper
                // receives a different Surface object on every call.
                mHelper.onSurfaceCreated(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mHelper.onSurfaceChanged(new Surface(surface), width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mHelper.onSurfaceDestroyed(new Surface(surface));
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }


    @Override
    public Size getSettingSize() {
        return mHelper.getSettingSize();
    }

    @Override
    public float getSurfaceScale() {
        return mHelper.getSurfaceScale();
    }

    @Override
    public Size getSurfaceSize() {
        return mHelper.getSurfaceSize();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isTouchable(boolean touchable) {
        // The argument is ignored; the result is the helper's current touch state.
        return mHelper.isTouchable();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach runs super first, while detach below calls the helper before super, so the helper
        // always acts while the view is still attached.
        mHelper.onAttachedToWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetachedFromWindow() {
        mHelper.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    //控件测量，由 mHelper 给出尺寸，未给出时沿用默认测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Size measureSize = mHelper.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (measureSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Both branches set a measured size, as onMeasure requires.
            setMeasuredDimension(measureSize.getWidth(), measureSize.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees the event first; when it consumes the event, TextureView's own handling
        // is skipped.
        if (mHelper.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setAdjustEngineSurfaceRotation(boolean adjust) {
        mHelper.setAdjustEngineSurfaceRotation(adjust);
    }

    @Override
    public void setAdjustSurfaceRotation(boolean adjust) {
        mHelper.setAdjustSurfaceRotation(adjust);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mHelper.setAdjustViewBounds(adjustViewBounds);
    }

    //设置vm屏幕旋转
    @Override
    public void setEngineSurfaceRotation(int rotation) {
        mHelper.setEngineSurfaceRotation(rotation);
    }

    //设置屏幕旋转
    @Override
    public void setSurfaceRotation(int rotation) {
        mHelper.setSurfaceRotation(rotation);
    }

    @Override
    public void setTouchable(boolean touchable) {
        mHelper.setTouchable(touchable);
    }
}
