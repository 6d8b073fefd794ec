/*
 * Routes PCM audio between static entry points and Android audio objects. GetAudioConnect sizes
 * and opens the output stream, and AudioWriteData then sends data to it. A process-wide mute flag
 * zeroes the data first. The audio stream is usually an AudioTrack wrapper, and it is shared
 * through static state. For input, the singleton keeps an AudioRecorderProxy set up by
 * initNativeAudioManager. Recorders push captured or silent buffers into native recordingWrite.
 * One recorder reads 1280-byte frames from a local socket client. The other reads the microphone
 * through SoundTouch and falls back to timed silent buffers when audio is disabled or permission
 * is missing.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.galtator.core.ProxyFactoryRegistry;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;

import app.permission.ContextExtensions;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class NativeAudioManagerUtil {

    /**
     * Log tag used by DefaultAudioRecorder when its permission check fails.
     */
    public static String TAG = "NativeAudioManagerUtil";

    /**
     * SocketAudioRecorder uses this to report start and stop as event 1038, with an "action" of 1
     * or 2 in the bundle.
     */
    public interface OnEventDispatcherListener {
        void onEventDispatcher(int event, Bundle data);
    }

    /**
     * Caches the minimum stereo 16-bit buffer size. It is recomputed only while it is zero or
     * negative, so after one successful call a different rate still returns the first cached size.
     */
    public static int mBufferSize;

    /**
     * When muted, the whole array is zeroed, not only offset..offset+length, so the caller's
     * buffer is changed. Returns the proxy's write count, or 0 when no stream is set or the write
     * throws.
     */
    public static int AudioWriteData(byte[] data, int offset, int length) {
        if (audioTrackMuted) {
            Arrays.fill(data, (byte) 0);
        }
        int nRet = 0;
        try {
            if (audioStream != null) {
                nRet = audioStream.onWriteBuffer(data, offset, length);
            }
        } catch (Exception e) {
            VMOSLogger.e("write socket forward error -> " + e.getMessage());
        }
        return nRet;
    }

    /**
     * Creates its AudioTrack only on the first connect and starts playback. Later connects with
     * other parameters are ignored, and writes before any connect return 0.
     */
    private static final AudioStreamProxy defaultAudioStream = new AudioStreamProxy() {
        private AudioTrack audioTrack;

        @Override
        public void onAudioConnect(int streamType, int sampleRate, int channelConfig, int audioFormat,
            int bufferSize, int mode) {
            if (audioTrack == null) {
                audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat, bufferSize, mode);
                audioTrack.play();
            }
        }

        @Override
        public int onWriteBuffer(byte[] data, int offset, int length) {
            if (audioTrack != null) {
                return audioTrack.write(data, offset, length);
            }
            return 0;
        }
    };

    /**
     * The returned size is the device minimum for the rate, while the stream is opened with a
     * fixed 4096-byte buffer. Example: a first call with 44100 caches that minimum, and a later
     * call with 48000 returns the same cached value.
     */
    public static int GetAudioConnect(int rate) {
        if (mBufferSize <= 0) {
            mBufferSize = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_CONFIGURATION_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        }
        try {
            if (audioStream != null) {
                audioStream.onAudioConnect(AudioManager.STREAM_MUSIC, rate,
                    AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096,
                    AudioTrack.MODE_STREAM);
            }
        } catch (Exception e) {
            VMOSLogger.e("create socket forward error -> " + e.getMessage());
        }
        return mBufferSize;
    }

    /**
     * The holder class is initialized on first use, so INSTANCE is created once, on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static final NativeAudioManagerUtil INSTANCE = new NativeAudioManagerUtil();

        private SingletonHolder() {
        }

        public static NativeAudioManagerUtil getInstance3() {
            return INSTANCE;
        }
    }

    public static NativeAudioManagerUtil getInstance() {
        return SingletonHolder.getInstance3();
    }

    /**
     * Set by initNativeAudioManager; the default recorder uses it for permission checks.
     */
    private Context context;
    private AudioRecorderProxy recorderProxy;
    /**
     * Volatile because the mute setter and AudioWriteData may run on different threads.
     */
    private static volatile boolean audioTrackMuted;
    /**
     * Static, so replacing it through any instance changes output for every caller.
     */
    private static AudioStreamProxy audioStream = defaultAudioStream;
    /**
     * Read by DefaultAudioRecorder on each tick and in each capture loop; it is cleared there when
     * the record permission is missing.
     */
    private static boolean audioEnabled = false;

    public static void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    private static boolean readAudioEnabled() {
        return audioEnabled;
    }

    public static boolean isAudioEnabled() {
        return readAudioEnabled();
    }

    /**
     * Uses 44100 Hz when no rate is given.
     */
    public static boolean startAudioPlayer(String szPath) {
        return startAudioPlayer(szPath, 44100);
    }

    public native static boolean startAudioPlayer(String szPath, int rate);

    public int getAudioTrackMuteState() {
        return audioTrackMuted ? 1 : 0;
    }

    /**
     * Must run before recorder_Audio, or recording calls just return 0. A null stream keeps the
     * current one. A null recorder gets a DefaultAudioRecorder bound to the given context.
     */
    public void initNativeAudioManager(Context context, AudioStreamProxy audioStream,
        AudioRecorderProxy recorderProxy) {
        this.context = context;
        if (audioStream != null) {
            this.audioStream = audioStream;
        }
        if (recorderProxy == null) {
            this.recorderProxy = new DefaultAudioRecorder(context);
        } else {
            this.recorderProxy = recorderProxy;
        }
    }

    /**
     * Returns the proxy's result, or 0 when no recorder has been set.
     */
    public int recorder_Audio() {
        if (recorderProxy != null) {
            return recorderProxy.startRecord();
        }
        return 0;
    }

    public int recorder_stop() {
        if (recorderProxy != null) {
            return recorderProxy.stopRecord();
        }
        return 0;
    }

    /**
     * Native sink for captured PCM; both recorders and their silent feeds write here.
     */
    public native int recordingWrite(byte[] data, int length);

    public void setSoundTouch(double rate, double pitch, double tempo) {
        if (recorderProxy != null) {
            recorderProxy.setSoundTouch(rate, pitch, tempo);
        } else {
            VMOSLogger.e("setSoundTouch AudioRecorder is NULL");
        }
    }

    /**
     * Takes effect on the next AudioWriteData call.
     */
    public void vmAudioTrackMuteCtr(boolean mute) {
        audioTrackMuted = mute;
    }

    /**
     * Receives recording audio from a local socket client and forwards it. When no frame arrives
     * for 200 ms, it feeds silent frames instead.
     */
    public static class SocketAudioRecorder implements AudioRecorderProxy {

        private final static int SEND_DELAY_MS = 200; //定时发送时长
        private final static int MSG_SEND = 0x01;

        private LocalServerSocket serverSocket;
        private String socketName;
        private boolean running = false;
        private boolean connecting = false;
        FileOutputStream fileOutput;
        private OnEventDispatcherListener listener;
        private SocketReceiver receiver;
        private SocketHandler sendHandler;

        /**
         * Silent keepalive: each MSG_SEND writes 1280 bytes and schedules the next one, so only
         * removeMessages or running=false ends the chain.
         */
        public class SocketHandler extends Handler {
            private int bufferSize = 1280;
            private byte[] buffer = new byte[1280];

            public SocketHandler(Looper loop) {
                super(loop);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == MSG_SEND){
                    if(running){
                        VMOSLogger.d(" audioRecord socket  send emulateBuffer");
                        // The buffer is never filled, so it stays all zeros as Java allocated it.
                        NativeAudioManagerUtil.getInstance().recordingWrite(buffer, bufferSize);
                        sendHandler.sendEmptyMessageDelayed(MSG_SEND, SEND_DELAY_MS);
                    }
                }
            }
        }

        /**
         * Opens a cache file and a server socket, both named socketName, then accepts clients
         * forever. The loop ends only on an IOException, which clears connecting so a later
         * startRecord can start a new server.
         */
        private Runnable connectTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // FileOutputStream opened this way truncates any earlier file of the same
                    // name.
                    fileOutput = new FileOutputStream(new File(VMOSAppContext.getContext().getCacheDir(), socketName));
                    serverSocket = new LocalServerSocket(socketName); //创建socket server
                    while (true) {
                        VMOSLogger.d("audioRecord socket server start suc");
                        LocalSocket client = serverSocket.accept(); //等待连接，并返回一个客户端套接字
                        // Only the newest client feeds data; closing the old receiver ends its
                        // read loop.
                        if (receiver != null) {
                            CloseUtils.close(receiver);
                        }
                        VMOSLogger.d("audioRecord socket accept suc");
                        //创建一个专门接收数据的线程
                        receiver = new SocketReceiver(client);
                        Thread localEventReceiver = new Thread(receiver, "audioRecord-receiver");
                        localEventReceiver.start();
                    }
                }catch (IOException e) {
                    // The file is closed before the flag clears, so a new start's file is never the one closed.
                    CloseUtils.close(fileOutput);
                    connecting = false;
                    VMOSLogger.e("audioRecord socket server start error");
                    try {
                        if (serverSocket != null) serverSocket.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    serverSocket = null;
                }
            }
        };

        /**
         * Reads fixed 1280-byte frames from one client until closed or end of stream.
         */
        public class SocketReceiver implements Closeable, Runnable{
            private LocalSocket socket;
            private boolean closed = false;
            public SocketReceiver(LocalSocket client) {
                socket = client;
            }

            @Override
            public void close(){
                closed = true;
                CloseUtils.close(socket);
            }

            /**
             * Loops until all 1280 bytes have arrived. Example: reads of 1000 then 280 complete a
             * frame, but 1000 followed by end of stream returns null and drops the partial bytes.
             */
            private byte[] readFrame(final InputStream is) throws IOException{
                byte[] wholeFrame = new byte[1280];
                byte[] readFrame = wholeFrame;
                int offset = 0;
                int needRead = wholeFrame.length;

                while (true) {
                    int readLen = is.read(readFrame, offset, needRead);
                    if (readLen < 0) {
                        return null;
                    }
                    needRead -= readLen;
                    offset += readLen;
                    if (needRead > 0) {
                        continue;
                    }
                    break;
                }

                return wholeFrame;
            }

            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    VMOSLogger.d("start receiver data");
                    inputStream = socket.getInputStream();
                    // The closed flag is checked only between frames. close() also closes the
                    // socket, which ends a blocked read.
                    while (!closed){
                        byte[] wholeFrame = readFrame(inputStream);
                        if(wholeFrame == null) { //退出检测
                            break;
                        }
                        pushData(wholeFrame);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    CloseUtils.close(inputStream);
                }
            }
        }

        /**
         * Called on every startRecord. Repeat calls do nothing while the server thread is still
         * marked as connecting.
         */
        private void launchSocketTask(){
            VMOSLogger.d("launch audioRecord socket task");
            // The lock and the connecting flag keep a second server thread from starting. The flag
            // is set before the thread starts, and the thread then has 50 ms to start.
            synchronized (this) {
                if (!connecting) {
                    connecting = true;
                    Thread mSocketThread = new Thread(connectTask, "audioRecord-connect");
                    mSocketThread.start();
                    SystemClock.sleep(50);
                }
            }
        }

        /**
         * Frames arriving while not running are dropped. The pending keepalive is removed first,
         * so silent and real frames don't interleave. The keepalive is re-armed so silence resumes
         * only after a 200 ms gap. A failed file write is logged, and the frame is still
         * forwarded.
         */
        private void pushData(byte[] buffer){
            if(running){
                sendHandler.removeMessages(MSG_SEND);
                try {
                    fileOutput.write(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                NativeAudioManagerUtil.getInstance().recordingWrite(buffer, buffer.length);
                sendHandler.sendEmptyMessageDelayed(MSG_SEND, SEND_DELAY_MS);
            }
        }

        /**
         * Each instance starts its own handler thread for the keepalive messages.
         */
        public SocketAudioRecorder(String socketName, OnEventDispatcherListener listener) {
            this.socketName = socketName;
            this.listener = listener;

            HandlerThread handlerThread = new HandlerThread("emulateRecord-socket");
            handlerThread.start();
            sendHandler = new SocketHandler(handlerThread.getLooper());
        }

        @Override
        public void setSoundTouch(double rate, double pitch, double tempo) {

        }

        @Override
        public void destroy() {

        }

        /**
         * running is set before the server launches so the first frames are not dropped. The
         * keepalive starts 200 ms after the start event. Always returns 0.
         */
        @Override
        public int startRecord() {
            running = true;
            launchSocketTask();

            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("action", 1);
                listener.onEventDispatcher(1038, bundle);
            }

            sendHandler.sendEmptyMessageDelayed(MSG_SEND, SEND_DELAY_MS);

            return 0;
        }

        /**
         * Stops forwarding and the keepalive only. The server and any client stay open, and a
         * later startRecord reuses them because connecting stays true.
         */
        @Override
        public int stopRecord() {
            running = false;
            sendHandler.removeMessages(MSG_SEND);
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("action", 2);
                listener.onEventDispatcher(1038, bundle);
            }
            return 0;
        }
    }

    /**
     * Records the microphone at 8000 Hz mono through SoundTouch. When recording is disabled or not
     * allowed, it feeds 1280 silent bytes every 79 ms instead.
     */
    public static class DefaultAudioRecorder implements AudioRecorderProxy {

        private final static int MSG_RECORD = 0x01;
        private final static int RECORD_MSG_INTERVAL_MS = 79;

        private RecordAudio recordTask = null;
        /**
         * Keeps both the silent feed and the capture loop going until stopRecord clears it.
         */
        private boolean recording = true;
        private byte[] readBuffer = null;
        private byte[] outputBuffer = null;
        private int sampleRate = 8000;
        AudioRecord audioRecord;
        private SoundTouch soundTouch;
        boolean dataPending = true;
        int byteCount = 0;
        private Context context;
        private Handler handler;
        /**
         * Snapshot of ProxyFactoryRegistry.isEnabled(), refreshed only when startRecord runs.
         */
        private boolean recordEnabled;

        /**
         * Each tick checks again. If both flags allow recording, it calls startRecord and stops
         * rescheduling itself, so the capture task or a new silent tick takes over. Otherwise it
         * writes zeros and reschedules while recording is true.
         */
        public class RecorderHandler extends Handler {
            private int bufferSize = 1280;
            private byte[] buffer = new byte[1280];

            public RecorderHandler(Looper loop) {
                super(loop);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == MSG_RECORD){
                    // start real recording once enabled, otherwise feed an empty buffer periodically
                    if(isAudioEnabled()&&recordEnabled){
                        startRecord();
                    }
                    else{
                        if(recording){
                            NativeAudioManagerUtil.getInstance().recordingWrite(buffer, bufferSize);
                            sendEmptyMessageDelayed(MSG_RECORD, RECORD_MSG_INTERVAL_MS);
                        }
                    }
                }
            }
        }

        /**
         * Each recorder owns a handler thread for its silent feed and a SoundTouch instance for
         * processing.
         */
        public DefaultAudioRecorder(Context context) {
            this.context = context;
            this.soundTouch = new SoundTouch();

            HandlerThread ht = new HandlerThread("emulateRecord");
            ht.start();
            handler = new RecorderHandler(ht.getLooper());
        }

        /**
         * Reads once from the microphone. If SoundTouch gives no output for real input, the same
         * readBuffer is fed again until output appears. A failed or empty read clears SoundTouch
         * instead. The length written is twice the getBytes result: a return of 640 gives 1280
         * bytes, the whole outputBuffer.
         */
        private int pumpAudio() {
            dataPending = true;
            int bytesRead = audioRecord.read(readBuffer, 0, readBuffer.length);
            while (dataPending) {
                dataPending = false;
                if (bytesRead > 0) {
                    soundTouch.putBytes(readBuffer);
                } else {
                    byteCount = 0;
                    soundTouch.claer();
                }

                byteCount = soundTouch.getBytes(outputBuffer);
                if (byteCount == 0 && bytesRead > 0) {
                    dataPending = true;
                }
            }
            NativeAudioManagerUtil.getInstance().recordingWrite(outputBuffer, byteCount * 2);
            return byteCount;
        }

        /**
         * Pitch and tempo are always applied; rate only when it is positive.
         */
        @Override
        public void setSoundTouch(double rate, double pitch, double tempo) {
            if (soundTouch != null) {
                soundTouch.setPitchSemiTones(pitch);
                soundTouch.setTempo(tempo);
                if (rate > 0) {
                    soundTouch.setRate(rate);
                }
            }
        }

        /**
         * Quitting the looper stops the silent feed; messages sent after this are not handled.
         */
        @Override
        public void destroy() {
            if(handler != null)
                handler.getLooper().quit();
        }

        /**
         * A missing RECORD_AUDIO permission (a non-zero result, since PERMISSION_GRANTED is 0)
         * turns audio off globally through setAudioEnabled(false), which also affects other
         * callers. When disabled, the silent feed starts; otherwise a new RecordAudio task
         * captures. Always returns 0.
         */
        @Override
        public int startRecord() {
            recordEnabled = ProxyFactoryRegistry.isEnabled();
            boolean audioEnabled = NativeAudioManagerUtil.isAudioEnabled() && recordEnabled;
            int audioRecordPermission = ContextExtensions.checkPermissionCompat(context, Manifest.permission.RECORD_AUDIO);
            if (audioRecordPermission != 0) {
                NativeAudioManagerUtil.setAudioEnabled(false);
                audioEnabled = NativeAudioManagerUtil.isAudioEnabled() && recordEnabled;
            }
            if (!(audioEnabled)) {
                recording = true;
                // Starts the silent feed at once on the handler thread.
                handler.sendEmptyMessage(MSG_RECORD);
                return 0;
            }
            if (ContextExtensions.checkPermissionCompat(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "recorder_Audio checkSelfPermission error");
            } else {
                recordTask = new RecordAudio();
                recordTask.execute();
            }
            return 0;
        }

        @Override
        public int stopRecord() {
            // Removing pending ticks first keeps the silent feed from starting again after
            // recording stops.
            handler.removeMessages(MSG_RECORD);
            recording = false;
            if (recordTask != null) {
                // Cancelling with interrupt, together with recording=false, ends the capture loop.
                recordTask.cancel(true);
            }
            return 0;
        }

        /**
         * Background capture loop that pumps microphone audio until recording stops or audio is
         * disabled.
         */
        public class RecordAudio extends AsyncTask<Void, Integer, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                int bufferIndex = 0;
                recording = true;
                try {
                    int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);

                    // The 8000 Hz, mono, 16-bit read buffer of 2560 / 2 = 1280 bytes holds 640 samples,
                    // which is 80 ms of audio. This is close to the 79 ms pace of the silent feed.
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        Math.max(minBufferSize, 2560 / 2));
                    // The buffers are made once and reused by later tasks.
                    if (readBuffer == null) {
                        readBuffer = new byte[2560 / 2];
                        outputBuffer = new byte[2560 / 2];
                    }
                    audioRecord.startRecording();
                    while (recording) {
                        // When audio is disabled mid-capture, control goes back to the silent feed
                        // by posting a tick before leaving the loop.
                        if (!isAudioEnabled()) {
                            handler.sendEmptyMessage(MSG_RECORD);
                            break;
                        }
                        pumpAudio();
                        publishProgress(bufferIndex);
                        bufferIndex++;
                    }
                    // The microphone is stopped and released after the loop. Any exception,
                    // including from construction, is printed, and the task simply ends.
                    audioRecord.stop();

                    audioRecord.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }
}
