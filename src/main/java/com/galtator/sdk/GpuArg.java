/*
 * Reads the device GPU's renderer and vendor strings and keeps them in the preferences file named
 * gpu. The probe attaches a 1x1 translucent GLSurfaceView to a view hierarchy only while either
 * stored string is empty. Its renderer saves both strings on the GL thread and posts the surface's
 * removal back to the parent. getDefaultGpuArg reads the stored values and falls back to unknown
 * until a probe has finished.
 */
package com.galtator.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.galtator.logger.VMOSLogger;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuArg {
    public static final String GPU_RENDERER = "GPU_RENDERER";
    public static final String GPU_VENDOR = "GPU_VENDOR";

    private static SharedPreferences getGpuPreferences(Context context) {
        // Mode 4 is Context.MODE_MULTI_PROCESS, so reads can reload values that another process
        // wrote.
        return context.getSharedPreferences("gpu", 4);
    }

    public static void probeGpuFromActivity(Activity activity) {
        // Uses the window's decor view, which is a ViewGroup, so the probe surface is added
        // directly to it.
        probeGpuFromView(activity.getWindow().getDecorView());
    }

    public static Pair<String, String> getDefaultGpuArg(Context context) {
        SharedPreferences prefs = getGpuPreferences(context.getApplicationContext());
        String vendor = prefs.getString(GPU_VENDOR, "unknown");
        String renderer = prefs.getString(GPU_RENDERER, "unknown");
        VMOSLogger.d("engin getDefaultGpuArg: %s, %s", vendor, renderer);
        // The pair holds the vendor first and the renderer second.
        return Pair.create(vendor, renderer);
    }

    public static void probeGpuFromView(View view) {
        try {
            // A view that is not a ViewGroup uses its parent; if that parent is null, nothing is
            // attached, and any exception in the probe is caught and printed.
            ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
            SharedPreferences prefs = getGpuPreferences(view.getContext().getApplicationContext());
            String renderer = prefs.getString(GPU_RENDERER, "");
            String vendor = prefs.getString(GPU_VENDOR, "");
            // Skipped once both strings are stored, so a surface is created only until one probe
            // has succeeded.
            if (TextUtils.isEmpty(renderer) || TextUtils.isEmpty(vendor)) {
                // A 1x1 GL surface is attached only to read the GPU strings once.
                WeakReference<ViewGroup> parentRef = new WeakReference<>(parent);
                final GLSurfaceView glSurfaceView = new GLSurfaceView(view.getContext());
                glSurfaceView.setEGLContextClientVersion(2);
                // GLES 2 context with an RGBA8888 config, a 16-bit depth buffer and no stencil
                // buffer.
                glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
                glSurfaceView.setZOrderOnTop(true);
                // -3 is PixelFormat.TRANSLUCENT; together with setZOrderOnTop, this places the 1x1
                // surface above the window content.
                glSurfaceView.getHolder().setFormat(-3);
                glSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
                glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {

                    @Override // android.opengl.GLSurfaceView.Renderer
                    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
                        // Runs on the GL thread once a context exists, which is when glGetString
                        // can report the renderer and vendor.
                        VMOSLogger.d(gl10.glGetString(GL10.GL_RENDERER) + " read gpu args " + gl10.glGetString(GL10.GL_VENDOR));
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(GPU_RENDERER, gl10.glGetString(GL10.GL_RENDERER));
                        editor.putString(GPU_VENDOR, gl10.glGetString(GL10.GL_VENDOR));
                        editor.apply();
                        // The parent is held weakly, so it may already be collected; in that case
                        // the surface is not removed.
                        ViewGroup realParent = parentRef.get();
                        if (realParent != null) {
                            // Removal is posted to the parent's thread because the view tree must
                            // be changed on the UI thread, not on the GL thread this callback runs
                            // on.
                            realParent.post(new DispatchRunnable(realParent, 1, glSurfaceView));
                        }
                    }

                    @Override // android.opengl.GLSurfaceView.Renderer
                    public void onSurfaceChanged(GL10 gl10, int width, int height) {
                    }

                    @Override // android.opengl.GLSurfaceView.Renderer
                    public void onDrawFrame(GL10 gl10) {
                    }
                });
                // Draws only on request, so the surface renders no continuous frames while it
                // waits to be removed.
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                if (parentRef.get() != null) {
                    parentRef.get().addView(glSurfaceView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The GPU probe's step that takes its 1x1 GL surface off the view again (DispatchRunnable kind 1). */
    static void removeSurfaceFrom(ViewGroup parent, GLSurfaceView surface) {
        parent.removeView(surface);
    }
}
