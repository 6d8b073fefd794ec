package app.vm.model;

import app.vm2.FileHelpers;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.List;

/**
 * 刷新率档位与上限计算。
 */
public final class RefreshRateHelper {
	public static final RefreshRateHelper instance = new RefreshRateHelper();

	public static final List refreshRateSteps = ErrorHelper.listOf(new Integer[]{15, 30, 60});
	/** refreshRateSteps under the refresh dialog's name. */
	public static final List PRESETS = refreshRateSteps;

	/** upperBound under the refresh dialog's name. */
	public static int maxRefreshRate(int hostRate) {
		return upperBound(hostRate);
	}

	/** 刷新率上限：宿主刷新率上浮 20%，并限制在 1～999 之间。 */
	public static int upperBound(int hostRate) {
		// For example, host 60 gives 72, host 0 gives 1, and host 900 gives 1080, capped to 999.
		// Long arithmetic keeps hostRate × 6 from overflowing.
		return (int) FileHelpers.coerceInLong(hostRate * 6L / 5L, 1L, 999L);
	}

	/** [num] 在 1 到上限之间时采用它，否则返回 [i]。 */
	public static int pickRefreshRate(int i, Integer num) {
		// A null or out-of-range value falls back to i. For example, i 60 and num 80 give 60,
		// since the bound is 72.
		if (num != null) {
			int intValue = num.intValue();
			if (1 > intValue || intValue > upperBound(i)) {
				num = null;
			}
			if (num != null) {
				return num.intValue();
			}
		}
		return i;
	}
}
