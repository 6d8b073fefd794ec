/*
 * Watches active media sessions and forwards each session's playback state and track metadata to
 * the engine as JSON. A static session listener keeps one handler per package name in
 * mMediaControllerHandlerMap, reusing handlers for packages that stay active and unregistering the
 * rest. Each handler registers a MediaController.Callback. Metadata changes run on a shared
 * single-thread executor, which saves the artwork as a PNG in the cache directory, while playback
 * changes run on the callback's thread. Both paths update the fields under the handler's monitor
 * and then call sendToEngine. addOnActiveSessionsChangedListener must run first, because it sets
 * the cache directory that artwork saving uses.
 */
package com.galtator.exsocket.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.rom.ExRomClient;
import com.galtator.exsocket.rom.ExRomService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MediaControllerHandler {

    /**
     * All handlers share this single thread, so artwork saves and metadata sends run one at a time
     * in arrival order.
     */
    private static ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Non-null while registered. It prevents the listener from being added twice and lets the
     * remove method find the same instance.
     */
    private static MediaSessionManager.OnActiveSessionsChangedListener mOnActiveSessionsChangedListener;
    /**
     * Keyed by session package name. Each session change builds a new map and swaps it in.
     */
    private static Map<String, MediaControllerHandler> mMediaControllerHandlerMap;
    private static String mCacheDir;
    private MediaController mMediaController;
    /**
     * Holds the controller replaced by the latest setNewMediaController call. Its callback stays
     * registered until the next replacement or until unregisterCallback runs.
     */
    private MediaController mLastMediaController;

    private boolean mIsPlay;
    private String mTitle = "";
    private String mArtistName = "";
    private String mAlbumName = "";
    private String mAlbumArt = "";
    private long mPosition;
    private long mDuration;

    public static void addOnActiveSessionsChangedListener(Context context) {
        // Both add and remove are gated by the system property sdk.media.session.event. An unset
        // property counts as enabled because the default is "1", and any other value makes both
        // methods do nothing.
        if (isEnableCallbackMediaSession()) {
            mCacheDir = context.getCacheDir().getAbsolutePath();
            MediaSessionManager manager = (MediaSessionManager) context
                .getSystemService(Context.MEDIA_SESSION_SERVICE);
            if (mOnActiveSessionsChangedListener == null) {
                mOnActiveSessionsChangedListener = new MediaSessionManager.OnActiveSessionsChangedListener() {
                    @Override
                    public void onActiveSessionsChanged(List<MediaController> controllers) {
                        try {
                            Map<String, MediaControllerHandler> map = new HashMap<>();
                            Map<String, MediaControllerHandler> tempMap = mMediaControllerHandlerMap;
                            MediaControllerHandler handler;
                            for (MediaController controller : controllers) {
                                // Removing a handler from the old map marks it as still live, so
                                // whatever remains afterwards belongs to sessions that ended. For
                                // example, old map {a, b} with new controllers [b, c] reuses b,
                                // creates c, and leaves a to be unregistered.
                                handler = tempMap != null ? tempMap.remove(controller.getPackageName()) : null;
                                if (handler == null) {
                                    handler = new MediaControllerHandler(controller);
                                } else {
                                    handler.setNewMediaController(controller);
                                }
                                map.put(controller.getPackageName(), handler);
                            }
                            // handlers whose sessions are no longer active
                            if (tempMap != null && tempMap.size() > 0) {
                                for (Map.Entry<String, MediaControllerHandler> handlerEntry : tempMap
                                    .entrySet()) {
                                    handlerEntry.getValue().unregisterCallback();
                                }
                            }
                            mMediaControllerHandlerMap = map;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                manager.addOnActiveSessionsChangedListener(mOnActiveSessionsChangedListener, null);
            }
        }
    }

    private static boolean isEnableCallbackMediaSession() {
        return "1".equals(ExRomService.getSystemProperty("sdk.media.session.event", "1"));
    }

    public static void removeOnActiveSessionsChangedListener(Context context) {
        if (isEnableCallbackMediaSession()) {
            if (mOnActiveSessionsChangedListener != null) {
                MediaSessionManager manager = (MediaSessionManager) context
                    .getSystemService(Context.MEDIA_SESSION_SERVICE);
                manager.removeOnActiveSessionsChangedListener(mOnActiveSessionsChangedListener);
                // Cleared so that a later add registers a fresh listener. The handler map itself
                // is left in place.
                mOnActiveSessionsChangedListener = null;
                if (mMediaControllerHandlerMap != null && mMediaControllerHandlerMap.size() > 0) {
                    for (Map.Entry<String, MediaControllerHandler> handlerEntry : mMediaControllerHandlerMap
                        .entrySet()) {
                        handlerEntry.getValue().unregisterCallback();
                    }
                }
            }
        }
    }

    private MediaControllerHandler(MediaController controller) {
        mMediaController = controller;
        controller.registerCallback(mSessionCallback);
    }

    /**
     * Does nothing when the same controller arrives again. Otherwise it unregisters the controller
     * from two swaps ago (unless that is the incoming one), moves the current controller to
     * mLastMediaController, and registers the callback on the new controller. At most two
     * controllers therefore carry this handler's callback.
     */
    private void setNewMediaController(MediaController controller) {
        if (controller != mMediaController) {
            if (mLastMediaController != null && mLastMediaController != controller) {
                mLastMediaController.unregisterCallback(mSessionCallback);
            }
            mLastMediaController = mMediaController;
            mMediaController = controller;
            controller.registerCallback(mSessionCallback);
        }
    }

    /**
     * isStateChanged is true for playback updates and false for metadata updates. Every send
     * carries the full cached state, so each message holds the latest values of both kinds.
     */
    private void sendToEngine(boolean isStateChanged) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("package_name", mMediaController.getPackageName());
            jsonObject.put("isPlay", mIsPlay);
            jsonObject.put("title", mTitle);
            jsonObject.put("artistName", mArtistName);
            jsonObject.put("albumName", mAlbumName);
            jsonObject.put("position", mPosition);
            jsonObject.put("duration", mDuration);
            jsonObject.put("display_icon", mAlbumArt);
            jsonObject.put("isStateChanged", isStateChanged);
            ArgsParcel argsParcel = new ArgsParcel(6, jsonObject.toString());
            ExRomClient.getInstance().sendMsgToEngine(20, argsParcel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterCallback() {
        // Covers both the current and the previous controller, since setNewMediaController can
        // leave the callback registered on both.
        mMediaController.unregisterCallback(mSessionCallback);
        if (mLastMediaController != null) {
            mLastMediaController.unregisterCallback(mSessionCallback);
        }
    }

    private MediaController.Callback mSessionCallback = new MediaController.Callback() {

        @Override
        public void onMetadataChanged(final MediaMetadata metadata) {
            if (metadata == null) {
                return;
            }
            mExecutorService.execute(new Runnable() {
                // Starts empty so a track with no artwork sends an empty path instead of the
                // previous image.
                private String albumArt = "";

                @Override
                public void run() {
                    final String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                    final String artistName = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                    final String albumName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
                    // Artwork is looked up in order: display icon, then album art, then art. The
                    // first non-null bitmap is saved.
                    Bitmap bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                    if (bitmap == null) {
                        bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                    }
                    if (bitmap == null) {
                        bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                    }
                    if (bitmap != null) {
                        // Every handler writes the same file name, so the newest artwork from any
                        // session overwrites the file.
                        saveBitmap(bitmap, "mediaCache.png");
                    }
                    final long duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
                    // Locks on the handler so these field writes and the send cannot interleave
                    // with onPlaybackStateChanged running on another thread.
                    synchronized (MediaControllerHandler.this) {
                        mAlbumArt = albumArt;
                        mDuration = duration;
                        mTitle = title;
                        mArtistName = artistName;
                        mAlbumName = albumName;
                        sendToEngine(false);
                    }
                }

                private void saveBitmap(Bitmap bitmap, String name) {
                    BufferedOutputStream bos = null;
                    try {
                        File file = new File(mCacheDir, name);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                        // The path is recorded only if compress returns without an exception.
                        // recycle frees the pixels, so the bitmap must not be used after this
                        // point.
                        albumArt = file.getAbsolutePath();
                        bitmap.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        CloseUtils.close(bos);
                    }
                }
            });
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            if (state == null) {
                return;
            }
            synchronized (MediaControllerHandler.this) {
                mPosition = state.getPosition();
                // Any state other than STATE_PLAYING, including paused or buffering, counts as not
                // playing. The position is a snapshot taken from this state only.
                mIsPlay = state.getState() == PlaybackState.STATE_PLAYING;
                sendToEngine(true);
            }
        }

    };

}
