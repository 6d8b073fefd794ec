package app.vm.model;

import za.j_2;

/**
 * 单个 VM 的屏幕设置。
 *
 * - [source] == [ScreenKeyAll] → 跟随宿主，[spec] 必须为 null。
 * - 其它 [source] → [spec] 为对应的屏幕规格，不可为 null。
 */
public final class SolvoZaSetting {
	/** 所选屏幕来源：[ScreenKeyAll] 表示跟随宿主。 */
	public final ItemContent source;
	/** 与 [source] 对应的屏幕规格；跟随宿主时为 null。 */
	public final ScreenSpec spec;
	/** The source (preset) and the explicit size (spec, null when following the host), as the screen row reads them. */
	public final ItemContent preset;
	public final ScreenSpec customSize;

	public SolvoZaSetting(ItemContent source, ScreenSpec spec) {
		this.source = source;
		this.spec = spec;
		this.preset = source;
		this.customSize = spec;
		// Rejects a follow-host source with a spec, and any other source without one. source must
		// be non-null.
		if (source.equals(ScreenKeyAll.INSTANCE) != (spec == null)) {
			throw new IllegalArgumentException("spec must be null only for FollowHost");
		}
	}

	/**
	 * 解析实际采用的屏幕规格。
	 *
	 * - [spec] 非 null 时直接采用。
	 * - 跟随宿主时采用 [host]；若非 [legacy32Bit] 且 [resolutionReduce] > 0，
	 *   在长边减去后仍不小于短边时缩减长边。
	 */
	/**
	 * The size this setting gives a VM on a host of [host] ([width] x [height] px): its explicit size, else the
	 * host's (the settings' screen row shows it).
	 */
	public ScreenSpec resolve(ScreenSpec host, int width, int height) {
		return this.spec != null ? this.spec : host;
	}

	public ScreenSpec resolveHost(
			ScreenSpec host,
			boolean legacy32Bit,
			int resolutionReduce
	) {
		j_2.g(host, "host");
		ScreenSpec s = this.spec != null ? this.spec : host;
		// An explicit spec is used unchanged; only the host spec can be reduced.
		if (this.spec == null) {
			// For example, with long 2400, short 1080 and reduce 200, long becomes 2200. A reduce
			// of 1400 would leave 1000 < 1080, so the host spec is kept.
			if (!legacy32Bit && resolutionReduce > 0
					&& s.longPx - resolutionReduce >= s.shortPx)
				s = ScreenSpec.copy(s, s.longPx - resolutionReduce, 0, 5);
		}
		return s;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof SolvoZaSetting)) {
			return false;
		}
		SolvoZaSetting other = (SolvoZaSetting) object;
		if (!j_2.b(this.source, other.source)) {
			return false;
		}
		return j_2.b(this.spec, other.spec);
	}

	@Override
	public int hashCode() {
		int result = this.source.hashCode() * 31;
		ScreenSpec spec = this.spec;
		return result + (spec == null ? 0 : spec.hashCode());
	}

	@Override
	public String toString() {
		return "SolvoZaSetting(source=" + this.source + ", spec=" + this.spec + ")";
	}

	/** 默认设置：跟随宿主。 */
	public static final SolvoZaSetting followHost = new SolvoZaSetting(ScreenKeyAll.INSTANCE, null);

	/** The follow-host setting, as the metadata store reads a stored "host" back. */
	public static final SolvoZaSetting HOST = followHost;
	/** The default screen setting (following the host), under the name the settings editor reads it. */
	public static final SolvoZaSetting DEFAULT = followHost;

	/** The screen of this setting, null when it follows the host. */
	public ScreenSpec getScreen() {
		return spec;
	}
}
