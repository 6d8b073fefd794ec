/*
 * Answers one of two yes-or-no permission questions for a stored Context and list of permission
 * names, returned as a Boolean from invoke or from its alias a. Kind 0 asks whether notifications
 * are enabled and every listed permission passes CommonKt.checkPermissionCompat. Kind 1 and any
 * other kind run the same logic: they find the Activity behind the Context and ask whether any
 * listed permission should show a rationale.
 */
package app.activation2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.permission.CommonKt;

import java.util.Collection;
import java.util.List;

import androidx.core.app.NotificationManagerCompat;

import za.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class PermissionChecker implements ya.a_2 {
    public final int kind;
    public final Context context;
    public final List permissions;

    public PermissionChecker(Context context, List list, int kind) {
        this.kind = kind;
        this.context = context;
        this.permissions = list;
    }

    /** invoke under the release build's name, as the permission row calls it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                List<String> purchase = this.permissions;
                // If notifications are disabled, the check ends with false before any permission
                // is looked at.
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    // A List is always a Collection, so this reduces to a non-empty check, and an
                    // empty list skips the loop and yields true when notifications are enabled.
                    if (!(purchase instanceof Collection) || !purchase.isEmpty()) {
                        for (String str : purchase) {
                            // Any non-zero result counts as a failure: for permissions A and B,
                            // where A returns 0 and B returns -1, the answer is false.
                            if (CommonKt.checkPermissionCompat(context, str) != 0) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                Context context2 = this.context;
                List<String> permissions = this.permissions;
                Activity activity = null;
                // Unwraps ContextWrapper layers through getBaseContext until it reaches an
                // Activity, or a Context that is not a wrapper, in which case activity stays null.
                while (true) {
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                        break;
                    }
                    if (!(context2 instanceof ContextWrapper)) {
                        break;
                    }
                    Context baseContext = ((ContextWrapper) context2).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    context2 = baseContext;
                }
                // With no Activity, or with an empty list, there is nothing to ask, so the result
                // is false.
                if (activity != null && (!permissions.isEmpty())) {
                    for (String perm : permissions) {
                        // Returns true at the first permission that wants a rationale, and the
                        // rest are not checked.
                        if (CommonKt.shouldShowRationale(activity, perm)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                Context context3 = this.context;
                List<String> permissions2 = this.permissions;
                Object searchIcon = context3;
                Activity activity3 = null;
                while (true) {
                    if (searchIcon instanceof Activity) {
                        activity3 = (Activity) searchIcon;
                        break;
                    }
                    if (!(searchIcon instanceof ContextWrapper)) {
                        break;
                    }
                    Object baseContext = ((ContextWrapper) searchIcon).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    searchIcon = baseContext;
                }
                if (activity3 != null && (!permissions2.isEmpty())) {
                    for (String perm2 : permissions2) {
                        if (CommonKt.shouldShowRationale(activity3, perm2)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }
}
