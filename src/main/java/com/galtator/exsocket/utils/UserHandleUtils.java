package com.galtator.exsocket.utils;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import com.galtator.exsocket.ExConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

@SuppressWarnings("unchecked")
public class UserHandleUtils {

    public static final String KEY_USER = "user_id";
    private static final int FLAG_MANAGED_PROFILE = 0x0020;
    private static final String FLYME_PARALLEL_SPACE_USER_NAME = "FlymeParallelSpace";

    /**
     * Returns the new profile's user id, or -1 if creation returns null, the profile fails to
     * start, or any reflective call throws.
     */
    public static int createProfileForUser(Context context) {

        UserManager mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        Object mUserInfo = null;
        try {
            // Order must match the (String, int, int) signature: profile name, flags, then the
            // parent user id of this process.
            Object[] objects = {FLYME_PARALLEL_SPACE_USER_NAME, FLAG_MANAGED_PROFILE, getUserId()};
            Method method = mUserManager.getClass().getMethod("createProfileForUser", String.class, int.class, int.class);
            mUserInfo = method.invoke(mUserManager, objects);
            if (mUserInfo == null) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "createProfileForUser mUserInfo is null! ");
                }
                return -1;
            }
            int userId = getUserIdFromUserInfo(mUserInfo);
            boolean res = startUser(userId);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "createProfileForUser startUserInBackground() userId = " + userId + " | isOk = " + res);
            }
            return res ? userId : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static UserHandle getUserHandleForUserId(int userId) {
        try {
            // Returns null when the reflective call throws.
            return (UserHandle) ReflectUtils.invokeMethod(UserHandle.class, null, "of", new Class[]{int.class}, new Object[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns -1 when the call throws or yields null.
     */
    public static int getUserHandleId(UserHandle userHandle) {
        try {
            Object object = ReflectUtils.invokeMethod(UserHandle.class, userHandle, "getIdentifier", null, null);
            if (object != null) {
                int userId = (int) object;
                return userId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int getUserId() {
        return getUserIdForUid(android.os.Process.myUid());
    }

    /**
     * Returns -1 when the reflective call yields null.
     */
    public static int getUserIdForUid(int uid) {
        Object object = ReflectUtils.invokeMethod(UserHandle.class, null, "getUserId", new Class[]{int.class}, new Object[]{uid});
        if (object != null) {
            int userId = (int) object;
            return userId;
        }
        return -1;
    }

    // Reads the hidden "id" field of a UserInfo object
    private static int getUserIdFromUserInfo(Object obj) {
        try {
            Class<?> mUserInfo = obj.getClass();
            Field mUserID = mUserInfo.getDeclaredField("id");
            mUserID.setAccessible(true);
            // Reads the non-public id field. The catches below turn a missing or inaccessible
            // field into -1.
            return (int) mUserID.get(obj);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns null if the manager call throws, so callers must null-check.
     */
    public static List<UserHandle> getUserProfiles(final Context context) {
        List<UserHandle> profiles = null;
        try {
            final UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            profiles = userManager.getUserProfiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return profiles;
    }

    public static boolean isMultipleUser(final Context context) {
        List<UserHandle> profiles = getUserProfiles(context);
        // The list includes the calling user itself, so more than one entry means at least one
        // extra profile. Null counts as single-user.
        return profiles != null && profiles.size() > 1;
    }

    /**
     * True only when startUserInBackground reports success. A failed class or method lookup, or a
     * throwing call, returns false.
     */
    public static boolean startUser(int userId) {
        try {
            Class<?> mActivityManagerNativeClass = Class.forName("android.app.ActivityManagerNative");
            Method getDefaultMethod = mActivityManagerNativeClass.getMethod("getDefault");
            Object activityManager = getDefaultMethod.invoke(null);
            Method startUser = activityManager.getClass().getMethod("startUserInBackground", new Class[]{int.class});
            return (boolean) startUser.invoke(activityManager, new Object[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
