/*
 * Watches two content sources for a listener the caller supplies: the global setting
 * back_key_event and the external images table. A change to the setting reports its current
 * integer; a change to images reports the newest image path when it looks like a fresh screenshot.
 * startGlobalListening registers both observers and stopGlobalListening removes them. The listener
 * may be set or replaced at any time, and while it is null events are dropped. Both observers
 * build their Handler when the object is constructed, so the constructing thread needs a Looper
 * and receives the callbacks.
 */
package com.galtator.exsocket.sample.rom;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.LogUtil;

import java.util.regex.Pattern;

public class GlobalContentObserver {
    public static final String KEY_BACK_KEY_EVENT = "back_key_event";
    public static final String KEY_SCREEN_CAPTURE = "screen_capture";

    private Context mContext;

    private OnGlobalContentListener mGlobalListener;

    public GlobalContentObserver(Context context) {
        mContext = context;
    }

    public OnGlobalContentListener getmGlobalListener() {
        return mGlobalListener;
    }

    public void setmGlobalListener(OnGlobalContentListener mGlobalListener) {
        this.mGlobalListener = mGlobalListener;
    }

    public void startGlobalListening(){
        // With notifyForDescendants true, changes to URIs below each base, such as a single
        // image's row, also trigger the observers.
        mContext.getContentResolver().registerContentObserver(Settings.Global.getUriFor(KEY_BACK_KEY_EVENT), true, mBackKeyObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mScreenCaptureObserver);
    }

    public void stopGlobalListening() {
        mContext.getContentResolver().unregisterContentObserver(mScreenCaptureObserver);
        mContext.getContentResolver().unregisterContentObserver(mBackKeyObserver);
    }

    public interface OnGlobalContentListener{
        void onGlobalSettingsChange(String key, Object value);
    }

    private final ContentObserver mScreenCaptureObserver = new ContentObserver(new Handler()) {
        // Pattern.matches requires the whole path to match, hence the leading and trailing .*
        // around the alternatives; matching is case-sensitive.
        private final String KEYWORDS_REGX = ".*(screenshot|screen_shot|screen-shot|screen shot|screencapture|screen_capture|screen-capture|screen capture|" +
                 "screencap|screen_cap|screen-cap|screen cap|Screenshots|Screenshot).*";
        private final String[] PROJECTION = new String[] {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED
        };
        // The path reported last, so repeated notifications for the same image produce one event.
        private String lastData;

        @Override
        public void onChange(boolean selfChange) {
            // The sort string carries "limit 1", so only the newest image by date added comes
            // back.
            Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1");

            if (cursor.moveToFirst()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
                // DATE_ADDED may be stored in seconds. When its digit count differs from the
                // millisecond clock's, it is scaled by 1000, so a 10-digit seconds value becomes
                // comparable with a 13-digit millisecond clock.
                if (String.valueOf(dateAdded).length() != String.valueOf(System.currentTimeMillis()).length()) {
                    dateAdded = dateAdded * 1000;
                }
                // Only images added within the last 10000 ms count as a capture that just
                // happened.
                boolean timeMatched = (System.currentTimeMillis() - dateAdded) < 10000;
                if (timeMatched && Pattern.matches(KEYWORDS_REGX, data)
                        && (lastData == null || !data.equals(lastData))) {
                    lastData = data;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.e("exvmosR", "mScreenCaptureObserver onChange() path " + data);
                    }
                    if(null != mGlobalListener){
                        mGlobalListener.onGlobalSettingsChange(KEY_SCREEN_CAPTURE, data);
                    }
                }
            }

            cursor.close();
        }
    };

    private final ContentObserver mBackKeyObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // A missing setting reads as 1; the integer is passed to the listener boxed as an
            // Object.
            int value = Settings.Global.getInt(mContext.getContentResolver(), KEY_BACK_KEY_EVENT, 1);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.e("exvmosR", "mBackKeyObserver onChange() value " + value);
            }
            if(null != mGlobalListener){
                mGlobalListener.onGlobalSettingsChange(KEY_BACK_KEY_EVENT, value);
            }
        }
    };
}
