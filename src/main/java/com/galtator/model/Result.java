/*
 * Carries the outcome of an engine call as an int code plus a message, and moves it across
 * processes as a Parcelable. Callers build instances only through succeed() or failure(Exception),
 * which maps known exception types onto the CODE_ constants. getDefaultMessage and getKey turn a
 * code back into text. The Parcel form is the code followed by the message, and the Parcel
 * constructor, readFromParcel and writeToParcel must keep that order in step.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.exception.VMOSEngineException;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.concurrent.TimeoutException;

public class Result implements Parcelable {
    public static final int CODE_UNKNOWN = -1;

    /**
     * success
     */
    public static final int CODE_SUCCEED = 0;
    /**
     * VMOS status error
     */
    public static final int CODE_VM_STATUS_WRONG = 10002;
    /**
     * parameter invalid
     */
    public static final int CODE_PARAMS_INVALID = 10003;
    /**
     * low sdk version
     */
    public static final int CODE_SDK_VERSION_LOW = 10004;
    /**
     * timeout
     */
    public static final int CODE_TIMEOUT = 10005;
    /**
     * file not exist
     */
    public static final int CODE_FILE_NOT_EXIST = 10006;
    /**
     * not connect to engine
     */
    public static final int CODE_NOT_CONNECTED = 10007;
    /**
     * repeat operation
     */
    public static final int CODE_REPEAT_REQUEST = 10008;
    /**
     * storage low
     */
    public static final int CODE_STORAGE_LOW = 10009;

    /**
     * device arch not supported
     */
    public static final int CODE_DEVICE_ARCH_NOT_SUPPORTED = 10010;

    /**
     * rom not support device
     */
    public static final int CODE_ROM_NOT_SUPPORT_DEVICE = 10011;

    private int code;
    private String message;

    private Result() {

    }

    private Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Result(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    /**
     * Picks the code from the exception's runtime type, testing the branches top to bottom, so an
     * exception matching an earlier instanceof wins. For the four JDK types and
     * VMOSEngineException the message is passed through as is and may be null; only the fallback
     * branch replaces a null message.
     */
    public static Result failure(Exception exception) {
        if (exception instanceof ConnectException) {
            return new Result(CODE_NOT_CONNECTED, exception.getMessage());
        } else if (exception instanceof TimeoutException) {
            return new Result(CODE_TIMEOUT, exception.getMessage());
        } else if (exception instanceof InvalidParameterException) {
            return new Result(CODE_PARAMS_INVALID, exception.getMessage());
        } else if (exception instanceof FileNotFoundException) {
            return new Result(CODE_FILE_NOT_EXIST, exception.getMessage());
        } else if (exception instanceof VMOSEngineException) {
            // Engine exceptions carry their own code, so any integer can reach the result,
            // including one with no constant here.
            return new Result(((VMOSEngineException) exception).getCode(), exception.getMessage());
        } else {
            String message = exception.getMessage();
            if (message == null) {
                // Example: new RuntimeException() has a null message, so the result has code -1
                // and message "".
                message = "";
            }
            return new Result(CODE_UNKNOWN, message);
        }
    }

    /**
     * get default message by code
     */
    public static String getDefaultMessage(int code) {
        // Unlisted codes fall to the default branch and come back as their decimal text, so 12345
        // gives "12345". CODE_SUCCEED gives the same "succeed" text that succeed() stores.
        switch (code) {
            case CODE_SUCCEED:
                return "succeed";
            case CODE_DEVICE_ARCH_NOT_SUPPORTED:
                return "不支持的平台架构";
            case CODE_ROM_NOT_SUPPORT_DEVICE:
                return "ROM不支持此设备";
            case CODE_FILE_NOT_EXIST:
                return "文件不存在";
            case CODE_NOT_CONNECTED:
                return "客户端未连接";
            case CODE_PARAMS_INVALID:
                return "参数不合法";
            case CODE_REPEAT_REQUEST:
                return "重复发起操作请求";
            case CODE_SDK_VERSION_LOW:
                return "引擎版本过低";
            case CODE_STORAGE_LOW:
                return "存储不足";
            case CODE_TIMEOUT:
                return "超时";
            case CODE_UNKNOWN:
                return "未知异常";
            case CODE_VM_STATUS_WRONG:
                return "虚拟机状态异常";
            default:
                return String.valueOf(code);
        }

    }

    /**
     * Finds the static int field of Result whose value equals code and returns its name in lower
     * case. The argument is read through its toString, so Integer 10005 and String "10005" both
     * give "code_timeout". A null argument, or text that Integer.parseInt rejects, gives null; a
     * number matching no constant gives its own text.
     */
    public static String getKey(Object code) {
        if (code != null) {
            try {
                Field[] fields = Result.class.getDeclaredFields();
                for (Field field : fields) {
                    // The type and static tests drop the instance fields code and message and the
                    // CREATOR field, so getInt(null) is only called on the constants.
                    if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        if (field.getInt(null) == Integer.parseInt(code.toString())) {
                            return field.getName().toLowerCase();
                        }
                    }
                }
                return String.valueOf(code);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static Result succeed() {
        return new Result(CODE_SUCCEED, "succeed");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        return code == CODE_SUCCEED;
    }

    public void readFromParcel(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code then message; both readers read in this same order, so a new field has to be
        // added at the same position in all three.
        dest.writeInt(code);
        dest.writeString(message);
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
