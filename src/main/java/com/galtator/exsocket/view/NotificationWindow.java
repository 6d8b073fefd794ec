/*
 * Shows notifications as a floating banner across the top of the screen and then takes it down
 * again. A notification arrives as JSON, either through show() or through an app-private broadcast
 * with a "json" extra. All window changes go through a WindowHandler on the main looper: SHOW adds
 * or replaces the banner and HIDE removes it. Each show() queues a HIDE for HOLD milliseconds
 * later, so the latest notification always gets the full delay. Tapping the banner hides it at
 * once and sends the notification's rom id and key to the service handler. Corner icons are
 * decoded on background threads into a memory cache and applied only if their notification is
 * still on screen.
 */
package com.galtator.exsocket.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtator.exsocket.R;
import com.galtator.exsocket.RomNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationWindow {
    /**
     * Saturation and value are fixed here, and prepareView overwrites only the hue slot on each
     * call. This array gives the lighter top colour of the icon background gradient; hsvArr2 gives
     * the fully saturated bottom colour.
     */
    float[] hsvArr1 = {0, 0.7f, 1};
    float[] hsvArr2 = {0, 1f, 1};
    private CircleImageView vm_logo_which;
    private ImageView vm_logo_which_bg;
    private RelativeLayout vm_logo_root;
    /**
     * Set by the SHOW message before the view is filled in, so click handling and late icon
     * decodes both see the notification that is on screen.
     */
    private RomNotification mCurrentRomNotification;
    private Handler mServiceHandler;
    private Context mContext;
    /**
     * 窗体管理器
     */
    private WindowManager windowManager;
    private FrameLayout.LayoutParams layoutParams;
    private WindowHandler windowHandler;
    private NotificationLayout notificationLayout;
    /**
     * 图标
     */
    private ImageView icoImage;
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 内容
     */
    private TextView tvContent;
    /**
     * 时间
     */
    private TextView tvTime;
    private IconCache mIconCache;
    /**
     * 显示，隐藏间隔
     * */
    public static final int HOLD = 3000;

    /**
     * Calling init does all the setup, so the window is ready to use once the constructor returns.
     */
    public NotificationWindow(Context context, Handler mServiceHandler) {
        this.mServiceHandler = mServiceHandler;
        init(context);
    }

    public class WindowHandler extends Handler {
        public static final int SHOW = 1;
        public static final int HIDE = 2;

        /**
         * Built with the main looper, so every add and remove of the overlay view happens on the
         * UI thread.
         */
        public WindowHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    RomNotification romNotification = (RomNotification) msg.obj;
                    // Stored before addWindow so the tap listener and DecodeRunner compare against
                    // this notification.
                    mCurrentRomNotification = romNotification;
                    addWindow(romNotification);
                    break;
                case HIDE:
                    removeView();
                    break;
            }
        }
    }

    private void initHandler() {
        windowHandler = new WindowHandler(mContext.getMainLooper());
        if (notificationLayout != null) {
            notificationLayout.initLayout(windowHandler);
        }
    }

    /**
     * The order matters: mContext must be set before the receiver is registered, and createView
     * must run before initHandler so the layout exists to receive the handler.
     */
    private void init(Context context) {
        mContext = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        registerInternalReceiver();
        createView();
        initHandler();
        mIconCache = new IconCache();
    }

    private void createView() {
        notificationLayout = (NotificationLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.notification_window, null);
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is hidden first and the tap is forwarded afterwards; if no
                // notification has been shown yet, only the hide happens.
                hideImmediate();
                if(mCurrentRomNotification != null){
                    int romId = mCurrentRomNotification.getRomId();
                    String key = mCurrentRomNotification.getKey();
                    if(mServiceHandler != null){
                        // Carries the rom id in arg1 and the key string in obj to the service
                        // handler under message code 6016.
                        Message msg = mServiceHandler.obtainMessage(6016);
                        msg.arg1 = romId;
                        msg.obj = key;
                        msg.sendToTarget();
                    }
                }
            }
        });
    }

    /**
     * 根据上下文获取屏幕宽度
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        try {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // For one specific device model and manufacturer, the width comes from the app resources'
        // display metrics rather than from the default display.
        if(isOnePlusA6()){
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return displayMetrics.widthPixels;
        }
        return outMetrics.widthPixels;
    }

    private boolean isOnePlusA6() {
        final String model = Build.MODEL;
        if("ONEPLUS A6000".equalsIgnoreCase(model)){
            final String manufacturer = Build.MANUFACTURER;
            return "OnePlus".equalsIgnoreCase(manufacturer);
        }
        return false;
    }

    /**
     * @return WindowManager.LayoutParams
     * @Description 设置窗体参数
     */
    private WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //系统弹窗
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // 不获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 透明
        params.format = PixelFormat.TRANSPARENT;
        // 窗体动画
        params.windowAnimations = android.R.style.Animation_Translucent;
        // 顶部
        params.gravity = Gravity.TOP;
        // Always full screen width and a fixed 300 pixels high, whatever the density.
        // TYPE_APPLICATION_OVERLAY needs API 26 and the overlay permission.
        params.width = getScreenWidth(mContext);
        params.height = 300;
        return params;
    }

    /**
     * @param o 通知实体对象
     * @Description 显示window
     */
    private void addWindow(RomNotification o) {
        if (null == notificationLayout) {
            return;
        }
        prepareView(o);
        // If the banner is still attached from an earlier notification, it is removed and added
        // again so the new layout params apply. The first child's alpha is also set back to fully
        // opaque.
        if (notificationLayout.getParent() != null) {
            windowManager.removeView(notificationLayout);
            notificationLayout.getChildAt(0).setAlpha(1f);
        }
        windowManager.addView(notificationLayout, getWindowParams());
    }

    private void prepareView(RomNotification o) {
        // The child views are looked up again on every show, because the same inflated layout is
        // reused.
        icoImage = (ImageView) notificationLayout.findViewById(R.id.iv);
        tvTitle = (TextView) notificationLayout.findViewById(R.id.tv_title);
        tvContent = (TextView) notificationLayout.findViewById(R.id.tv_content);
        vm_logo_which = (CircleImageView) notificationLayout.findViewById(R.id.vm_logo_which);
        vm_logo_which_bg = (ImageView) notificationLayout.findViewById(R.id.vm_logo_which_bg);
        vm_logo_root = (RelativeLayout)notificationLayout.findViewById(R.id.vm_logo_root);
        tvTitle.setText( o.getLable() + " " + o.getTitle());
        tvContent.setText(o.getContent());
        icoImage.setImageResource(o.getLogoIcon());
        try {
            final String icon = o.getIcon();
            // The icon string is parsed as a drawable resource id. If it is not a number, the
            // exception skips the rest of this block, corner icon included.
            if(!TextUtils.isEmpty(icon)){
                vm_logo_which.setImageResource(Integer.parseInt(icon));
                int colorFilter = o.getColorFilter();
                // A colorFilter of -1 means no gradient. Any other value is used as the hue in
                // degrees. For example, 120 gives a top-to-bottom gradient from HSV(120, 0.7, 1)
                // to HSV(120, 1, 1).
                if(colorFilter != -1){
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    hsvArr1[0] = colorFilter;
                    hsvArr2[0] = colorFilter;
                    int color1 = Color.HSVToColor(hsvArr1);
                    int color2 = Color.HSVToColor(hsvArr2);
                    gradientDrawable.setColors(new int[] { color1, color2 });
                    vm_logo_which_bg.setImageDrawable(gradientDrawable);
                }else{
                    vm_logo_which_bg.setImageDrawable(null);
                }
            }
            final String cornerIcon = o.getCornerIcon();
            // A corner icon replaces any gradient background and gets a border of 2 dp, which is 6
            // px at density 3. The image is loaded from a file path through the cache, possibly
            // some time later.
            if(!TextUtils.isEmpty(cornerIcon)){
                vm_logo_which_bg.setImageDrawable(null);
                DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                vm_logo_which.setBorderWidth((int) (2 * density));
                mIconCache.load(cornerIcon,vm_logo_which);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void removeView() {
        // The view is removed only when it is attached, so a HIDE with nothing on screen does
        // nothing.
        if (notificationLayout != null && notificationLayout.getParent() != null) {
            windowManager.removeView(notificationLayout);
            notificationLayout.getChildAt(0).setAlpha(1f);
        }
    }

    public void hide() {
        // Cancelling the pending HIDE first means each call restarts the HOLD timer instead of
        // stacking removals.
        windowHandler.removeMessages(WindowHandler.HIDE);
        windowHandler.sendEmptyMessageDelayed(WindowHandler.HIDE,HOLD);
    }

    public void hideImmediate() {
        // The delayed HIDE is dropped so the banner is not removed a second time later.
        windowHandler.removeMessages(WindowHandler.HIDE);
        windowHandler.sendEmptyMessage(WindowHandler.HIDE);
    }

    public void registerInternalReceiver(){
        final IntentFilter intentFilter = new IntentFilter("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. This
        // registration must be paired with unregisterInternalReceiver.
        mContext.registerReceiver(mInternalReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void show(int id,String label,String json) {
        // An earlier delayed HIDE is cancelled here so it cannot take down the new banner.
        windowHandler.removeMessages(WindowHandler.HIDE);
        RomNotification romNotification = RomNotification.fromJson(json);
        // The id and label passed in replace whatever the JSON carried.
        romNotification.setRomId(id);
        romNotification.setRomName(label);
        Message message = windowHandler.obtainMessage();
        message.obj = romNotification;
        message.what = WindowHandler.SHOW;
        message.sendToTarget();
        // SHOW and HIDE are on the same handler and processed in order, so the banner is added
        // first and then removed HOLD milliseconds later.
        hide();
    }

    public void unregisterInternalReceiver() {
        mContext.unregisterReceiver(mInternalReceiver);
    }

    private BroadcastReceiver mInternalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if ("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION".equals(intent.getAction())) {
                final String json = intent.getStringExtra("json");
                RomNotification romNotification = RomNotification.fromJson(json);
                // Only the JSON is available, so the id is read from the parsed notification and
                // no label is passed. show() parses the same JSON again.
                int id = romNotification.getRomId();
                show(id,null,json);
            }
        }
    };

    /**
     * Keeps decoded corner icons in memory, keyed by file path, and decodes misses on a pool of
     * two threads.
     */
    public class IconCache {
        private LruCache<String,Bitmap> mLruCache;
        private ExecutorService service = Executors.newFixedThreadPool(2);
        public IconCache(){
            final int maxMemory = (int)Runtime.getRuntime().maxMemory();
            // The budget is counted in bytes because sizeOf returns each bitmap's byte count. For
            // example, a 256 MB heap limit gives an 8 MB cache.
            final int cacheSize = maxMemory / 32;
            mLruCache = new LruCache<String,Bitmap>(cacheSize){
                @Override
                public int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }

        private void add(String key, Bitmap bitmap) {
            // The first bitmap cached for a path is kept, and later decodes of the same path are
            // dropped.
            if (get(key) == null)
                mLruCache.put(key, bitmap);
        }

        private Bitmap get(String key) {
            return mLruCache.get(key);
        }
        /**
         * A cache hit sets the image at once. On a miss the ImageView keeps its current image
         * until the background decode posts a result.
         */
        public void load(String path, ImageView img) {
            Bitmap bitmap = get(path);
            if (bitmap != null) {
                img.setImageBitmap(bitmap);
            } else {
                service.execute(new DecodeRunner(path, img));
            }
        }

        /**
         * The sample size is a power of two. For example, a 400x300 image with a 40x40 request
         * gives halfheight 150. Then 150 and 75 are both at least 40, so the size doubles to 4; 37
         * stops the loop, and the image decodes at 100x75.
         */
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            final int width = options.outWidth;
            final int height = options.outHeight;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                int halfheight = height / 2;
                // Only the half height is compared against both requested sizes
                while ((halfheight / inSampleSize) >= reqHeight && (halfheight / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }

        private Bitmap decodeSampleBitmapFromFile(String path, int reqwidth, int reqheight){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds so the sample size can be chosen. The
            // second pass decodes the image and returns null if the file can't be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = calculateInSampleSize(options,reqwidth, reqheight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            return bitmap;
        }

        public class DecodeRunner implements Runnable {
            private ImageView img;
            private String key;
            private Bitmap decode;
            public DecodeRunner(String key, ImageView img) {
                this.key = key;
                this.img = img;
            }
            @Override
            public void run() {
                // Runs on a pool thread and asks for roughly 40x40 pixels.
                decode = decodeSampleBitmapFromFile(key, 40, 40);
                if (decode != null) {
                    add(key,decode);
                    // The bitmap is handed back to the main looper, and applied only if the
                    // current notification still uses this path. A slow decode therefore cannot
                    // overwrite the icon of a newer banner. A failed decode is neither cached nor
                    // shown.
                    windowHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCurrentRomNotification != null
                                    && key.equals(mCurrentRomNotification.getCornerIcon())) {
                                img.setImageBitmap(decode);
                            }
                        }
                    });
                }
            }
        }
    }


}
