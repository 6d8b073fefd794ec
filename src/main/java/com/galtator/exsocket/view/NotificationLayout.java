/*
 * A banner view that the user can drag sideways in either direction or upward. On release, it
 * first coasts further by its release velocity. Then it either slides fully off, if it has moved
 * past half its width or height, or it returns to rest at (0, 0). Each end state posts message 2
 * on the Handler given to initLayout: at once after sliding off, or 3000 ms later after coming to
 * rest, and starting a drag removes any pending one. initLayout must run before any touch, since
 * the handler is used without a null check. Position changes come from calling layout() directly,
 * using the width and height cached in onMeasure.
 */
package com.galtator.exsocket.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

/**
 * 轻提示
 */
public class NotificationLayout extends LinearLayout {

    private VelocityTracker vTracker = null;
    /**
     * The interpolators are AccelerateInterpolator for sliding off, LinearInterpolator for
     * returning to rest and DecelerateInterpolator for the velocity coast.
     */
    private TimeInterpolator timeInterpolator = new AccelerateInterpolator();
    private TimeInterpolator endTimeInterpolator = new LinearInterpolator();
    private TimeInterpolator speedTimeInterpolator = new DecelerateInterpolator();
    private float downX;
    private float downY;
    /**
     * The platform touch slop. Movement within it is not a drag, so a release there counts as a
     * click.
     */
    private int minValue;
    int layoutLeft;
    int layoutTop;
    int layoutRight;
    int layoutBottom;
    private int width;
    private int height;
    /**
     * Pixels per percent of half the width, for example 1080 / 2 / 100 = 5; onLayout uses it to
     * fade the first child.
     */
    private int aplaX;
    private int aplaY;
    private int mPointerId;

    private Handler mHandler;

    private ValueAnimator animatorStart;

    private ValueAnimator animatorEnd;

    private ValueAnimator animatorSpeed;

    /**
     * True when the drag axis is vertical; it is fixed once per gesture.
     */
    private boolean isTop;

    private boolean isDrag = false;

    /**
     * Set on the first move past the slop, so the axis is chosen only once per gesture.
     */
    private boolean isOne;


    public NotificationLayout(Context context) {
        this(context, null);
    }

    public NotificationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public NotificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minValue = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void acquireVelocityTracker(final MotionEvent event) {
        if(null == vTracker) {
            vTracker = VelocityTracker.obtain();
        }
        vTracker.addMovement(event);
    }

    private void startAnimator(final int endValue, final boolean type, final boolean isRight) {

        // end() drives a running animator to its final value, so its completion branch still runs
        // before the new animation replaces it.
        if(null != animatorStart && animatorStart.isRunning()){
            animatorStart.end();
            animatorStart.cancel();
        }
        // Bounds are captured once, so each frame offsets from the starting position and offsets
        // do not compound.
        final int tops = getTop();
        final int bottom = getBottom();
        final int lefts = getLeft();
        final int rights = getRight();

            animatorStart = ValueAnimator.ofInt(0 , endValue).setDuration(200);
            animatorStart.setInterpolator(timeInterpolator);

        animatorStart.setRepeatCount(0);
        animatorStart.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int value = (int) animation.getAnimatedValue();
                // The last frame places the view exactly one width to the left or right of rest,
                // or one height above it, and then sends message 2 at once. For example, with
                // width 1080 and left 600, the frames move right from 600 and the final frame sets
                // left to 1080.
                if(value >= endValue) {

                    if (type) {

                        setLayout(0, -height, width, 0);
                    } else {

                        if(isRight) {

                            setLayout(width, 0, 2 * width, height);
                        } else {

                            setLayout(-width, 0, 0, height);
                        }
                    }
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessage(2);
                    return;
                }

                if (type) {

                    setLayout(0, tops - value, width, bottom - value);
                } else {

                    if(isRight) {

                        setLayout(lefts + value, 0, rights + value, height);
                    } else {

                        setLayout(lefts - value, 0, rights - value, height);
                    }
                }
            }
        });
        animatorStart.start();
    }

    private void endAnimator(final int endValue, final boolean type, final boolean isRight) {

        if(null != animatorEnd && animatorEnd.isRunning()){
            animatorEnd.end();
            animatorEnd.cancel();
        }
        final int tops = getTop();
        final int bottom = getBottom();
        final int lefts = getLeft();
        final int rights = getRight();
        // Returns to rest in a straight line. endValue is the current distance from rest, so a
        // left edge of -200 moves by +200 back to 0.
        animatorEnd = ValueAnimator.ofInt(0 , endValue).setDuration(200);
        animatorEnd.setInterpolator(endTimeInterpolator);
        animatorEnd.setRepeatCount(0);
        animatorEnd.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int value = (int) animation.getAnimatedValue();
                if(value >= endValue) {
                    // Snaps to rest and posts message 2 after 3000 ms, replacing any pending one.
                    setLayout(0, 0, width, height);
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessageDelayed(2, 3000);
                    return;
                }

                if (type) {

                    setLayout(0, tops + value, width, bottom + value);
                } else {

                    if(isRight) {

                        setLayout(lefts - value, 0, rights - value, height);
                    } else {

                        setLayout(lefts + value, 0, rights + value, height);
                    }
                }
            }
        });
        animatorEnd.start();
    }

    private void speedAnimator(final int endValue, final boolean type, final boolean isRight) {

        if(null != animatorSpeed && animatorSpeed.isRunning()){

            animatorSpeed.end();
            animatorSpeed.cancel();
        }
        final int tops = getTop();
        final int bottom = getBottom();
        final int lefts = getLeft();
        final int rights = getRight();
        // endValue is the release speed in pixels per 80 ms, used as the extra distance to travel.
        // A speed of zero gives a 0-to-0 run that ends at once and hands over to isAnimator.
        animatorSpeed = ValueAnimator.ofInt(0 , endValue).setDuration(200);
        animatorSpeed.setInterpolator(speedTimeInterpolator);
        animatorSpeed.setRepeatCount(0);
        animatorSpeed.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int value = (int) animation.getAnimatedValue();
                if(value >= endValue) {
                    // When the coast finishes, isAnimator chooses between sliding off and
                    // returning.
                    isAnimator();
                    return;
                }

                if (type) {

                    setLayout(0, tops - value, width, bottom - value);
                } else {

                    if(isRight) {

                        setLayout(lefts + value, 0, rights + value, height);
                    } else {

                        setLayout(lefts - value, 0, rights - value, height);
                    }
                }
            }
        });
        animatorSpeed.start();
    }

    private void releaseVelocityTracker() {
        if (null != vTracker) {
            // The tracker is only cleared here; it is recycled in onDetachedFromWindow.
            vTracker.clear();
        }
    }

    public void initLayout(Handler handler) {

        mHandler = handler;
    }

    private void setLayout(int left, int top, int right, int bottom) {
        synchronized(this)
        {
            layout(left, top, right, bottom);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        if(null != vTracker) {
            vTracker.recycle();
            vTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The fade applies only while the left edge is within half a width of rest. With width
        // 1080, aplaX is 5; for l = 270, 270 / 5 = 54, so alpha is 1 - 0.54 = 0.46. Values below
        // 0.2 are raised to 0.2.
        int alpX = Math.abs(l);
        if(alpX > 0 && alpX <= width/2) {

            float alpha = (1-(alpX/aplaX)*0.01f);
            if(alpha >=0f || alpha <=1f) {
                getChildAt(0).setAlpha(Math.max(alpha, 0.2f));
            }
        }
    }

    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Both aplaX and aplaY are computed with integer division.
        aplaX = width/2/100;
        aplaY = height/100;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
         acquireVelocityTracker(event);
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPointerId = event.getPointerId(0);
                isDrag = false;
                isTop =false;
                isOne = false;
                downX = event.getX();
                downY = event.getY();
                layoutLeft = Math.min(width, getLeft());
                layoutRight = getRight();
                layoutTop = Math.min(height, getTop());
                layoutBottom = getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                float ox =  event.getX() - downX;
                float oy =  event.getY() - downY;
                // Movement within the slop is ignored: the layout does not change and isDrag stays
                // false.
                if((Math.abs(ox) > minValue || Math.abs(oy) > minValue)) {

                    layoutLeft = (int) ox;
                    layoutTop = (int) oy;
                    if(!isOne) {

                        mHandler.removeMessages(2);
                        isOne = true;
                        // The axis is chosen by the larger offset; for example, dx 30 and dy -50
                        // picks vertical.
                        isTop = Math.abs(layoutTop) > Math.abs(layoutLeft);
                    }

                    if(!isTop) {

                        layoutRight = layoutLeft + width;
                        layoutTop = 0;
                        layoutBottom = height;
                    } else {

                        layoutLeft = 0;
                        layoutRight = width;
                        layoutBottom = layoutTop + height;
                        // Downward drags are clamped at the rest position, so only upward movement
                        // is possible on the vertical axis.
                        if(layoutTop > 0) {
                            layoutTop = 0;
                            layoutBottom = height;
                        }
                    }

                    setLayout(layoutLeft, layoutTop, layoutRight, layoutBottom);
                    isDrag = true;
                }
                break;
            case MotionEvent.ACTION_UP:

                // A gesture that never passed the slop is treated as a click.
                if(!isDrag) {
                    this.performClick();
                    releaseVelocityTracker();
                    return true;
                }
                // The velocity is computed in pixels per 80 ms, and isSpeed uses it directly as
                // the coast distance.
                vTracker.computeCurrentVelocity(80);
                isSpeed((int) vTracker.getXVelocity(mPointerId), (int) vTracker.getYVelocity(mPointerId));
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                layoutLeft = 0;
                layoutTop = 0;
                layoutRight = width;
                layoutBottom = height;
                // A cancelled gesture snaps back to rest and reschedules message 2 for 3000 ms
                // later.
                setLayout(layoutLeft, layoutTop, layoutRight, layoutBottom);
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessageDelayed(2, 3000);
                break;
        }
        return true;
    }

    private void isSpeed(int velocityX, int velocityY) {

        // Released exactly at rest, there is nothing to animate, so message 2 is simply
        // rescheduled.
        if(getLeft() == 0 && getTop() == 0) {
            mHandler.removeMessages(2);
            mHandler.sendEmptyMessageDelayed(2, 3000);
            return;
        }

        int value = 0;
        boolean isRight = false;
        if(isTop) {
            value = Math.abs(velocityY);
        } else {
            value = Math.abs(velocityX);
            // For horizontal coasts, the direction follows the current position, not the sign of
            // the velocity. For example, with left 100 and a velocity of -40, the view still moves
            // right by 40.
            if(getLeft() > 0) {
                isRight = true;
            }
        }
        speedAnimator(value, isTop, isRight);
    }

    private void isAnimator() {

        int end = 1;
        boolean isRight = false;
        int value = 0;
        if(isTop) {

            value = Math.abs(getTop());
            // Past half its size the view slides off; otherwise it returns. With height 200 and
            // top -120, 120 > 100, so startAnimator moves it up and it ends with top at -200.
            end = value > height /2 ? 0 : 1;
        } else {

            value = Math.abs(getLeft());
            if(getLeft() > 0) {
                isRight = true;
            }
            end = value > width /2 ? 0 : 1;
        }
        switch (end) {

            case 1:
                endAnimator(value, isTop, isRight);
                break;
            case 0:
                startAnimator(value, isTop, isRight);
                break;
        }
    }
}
