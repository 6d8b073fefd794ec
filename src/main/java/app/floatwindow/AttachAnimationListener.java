package app.floatwindow;

import android.view.View;

/** The float picture's deferred expand/collapse animation (ViewAttachAnimator), under the name the overlay host builds it by. */
public final class AttachAnimationListener extends ViewAttachAnimator {
    public AttachAnimationListener(View anchorView, int token, FloatAnimationHolder holder, int distance, int sizeA, int sizeB, View target,
            boolean expanding, TaskControl scaler, int startX, int endX, int startY, int endY, RecoveryAction endCallback) {
        super(anchorView, token, holder, distance, sizeA, sizeB, target, expanding, scaler, startX, endX, startY, endY, endCallback);
    }
}
