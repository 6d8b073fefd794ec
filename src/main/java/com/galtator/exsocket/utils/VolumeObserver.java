package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.galtator.exsocket.ExConstants;

/**
 * 声音改变监听器
 *
 */
public class VolumeObserver {

    private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String STREAM_MUTE_CHANGED_ACTION = "android.media.STREAM_MUTE_CHANGED_ACTION";

    private Context mContext;
    private AudioManager mAudioManager;
    private OnVolumeMuteListener mOnVolumeMuteListener;
    private VolumeReceiver mVolumeReceiver;

    public VolumeObserver(Context context) {
        this.mContext = context;
        this.mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    // 获取某个声音类型的当前音量
    @SuppressWarnings("unused")
    private int getStreamVolume(int streamType) {
        return mAudioManager.getStreamVolume(streamType);
    }

    // 获取某个声音类型是否是静默状态
    private boolean isStreamMute(int streamType) {
        return mAudioManager.isStreamMute(streamType);
    }

    /**
     * 设置静音状态改变的监听器
     */
    public void setOnVolumeMuteListener(OnVolumeMuteListener onVolumeMuteListener) {
        this.mOnVolumeMuteListener = onVolumeMuteListener;
    }

    // 监听音量改变
    public void startListeningMuteChange() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VOLUME_CHANGED);
        intentFilter.addAction(STREAM_MUTE_CHANGED_ACTION);
        // The receiver's constructor captures the current mute state, so changes are measured from
        // the moment listening starts.
        mVolumeReceiver = new VolumeReceiver(this);
        // RECEIVER_NOT_EXPORTED limits delivery to the system and this app.
        mContext.registerReceiver(mVolumeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void stopListeningMuteChange() {
        if (mVolumeReceiver != null) {
            mContext.unregisterReceiver(mVolumeReceiver);
        }
        // With the listener cleared, onReceive does nothing even for a broadcast already queued.
        mOnVolumeMuteListener = null;
    }

    public static class VolumeReceiver extends BroadcastReceiver {

        private VolumeObserver mVolumeObserver;
        private boolean mLastMute = false;

        public VolumeReceiver(VolumeObserver volumeObserver) {
            this.mVolumeObserver = volumeObserver;
            this.mLastMute = isAnyStreamMute();
        }

        private boolean isAnyStreamMute() {
            // 7 and 9 are hidden stream types (system enforced, TTS)
            return mVolumeObserver.isStreamMute(AudioManager.STREAM_SYSTEM)
                    || mVolumeObserver.isStreamMute(AudioManager.STREAM_RING)
                    || mVolumeObserver.isStreamMute(AudioManager.STREAM_MUSIC)
                    || mVolumeObserver.isStreamMute(AudioManager.STREAM_NOTIFICATION)
                    || mVolumeObserver.isStreamMute(7)
                    || mVolumeObserver.isStreamMute(AudioManager.STREAM_DTMF)
                    || mVolumeObserver.isStreamMute(9);
        }

        private boolean isReceiveVolumeChange(Intent intent, int streamType) {
            return intent.getAction() != null && intent.getAction().equals(ACTION_VOLUME_CHANGED) &&
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == streamType;
        }

        private boolean isReceiveVolumeMute(Intent intent, int streamType) {
            return intent.getAction() != null && intent.getAction().equals(STREAM_MUTE_CHANGED_ACTION) &&
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == streamType;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Volume and mute broadcasts are handled alike. The combined mute state of all streams
            // is compared with the single last reported value.
            if (mVolumeObserver != null && mVolumeObserver.mOnVolumeMuteListener != null) {
                boolean currentMute = isAnyStreamMute();

                // Only transitions are reported. Volume changes that leave the mute state
                // unchanged produce no callback.
                if (mLastMute != currentMute) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "mLastMute " + mLastMute + " compared with currentMute " + currentMute);
                    }

                    mLastMute = currentMute;
                    mVolumeObserver.mOnVolumeMuteListener.onMuteChange(currentMute);
                }
            }
        }
    }

    public interface OnVolumeMuteListener {
        void onMuteChange(boolean currentMute);
    }

}
