/*
 * Immutable snapshot of one plugin's install state: its kind, whether it is installed and
 * supported, an optional reason when unsupported, and a lifecycle status. The masked constructor
 * fills in defaults and derives the status from the installed flag alone. Equals, hashCode and
 * toString all cover the same five fields.
 */
package app.vm.model;

import id.HashMixer;

import za.j_2;

/**
 * Install state of a plugin.
 */
public final class PluginState2 {
	public final PluginKind kind;
	public final boolean installed;
	public final boolean supported;
	public final ErrorInfo unsupportedReason;
	public final PluginInstallStatus status;

	public PluginState2(
			PluginKind kind,
			boolean installed,
			boolean supported,
			ErrorInfo unsupportedReason,
			PluginInstallStatus status
	) {
		j_2.g(kind, "kind");
		this.kind = kind;
		this.installed = installed;
		this.supported = supported;
		this.unsupportedReason = unsupportedReason;
		this.status = status;
	}

	/**
	 * Fills defaults by bit mask. Bit 4 forces supported to true, bit 8 forces unsupportedReason
	 * to null, and status is INSTALLED or NOT_INSTALLED depending only on installed. For example,
	 * i = 12 with installed false gives supported true, no reason, and NOT_INSTALLED.
	 */
	public PluginState2(
			PluginKind kind,
			boolean installed,
			boolean supported,
			ErrorInfo unsupportedReason,
			int i
	) {
		this(kind,
				installed,
				(i & 4) != 0 ? true : supported,
				(i & 8) != 0 ? null : unsupportedReason,
				installed ? PluginInstallStatus.INSTALLED : PluginInstallStatus.NOT_INSTALLED
		);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof PluginState2)) {
			return false;
		} else {
			PluginState2 pluginState = (PluginState2) object;
			if (this.kind != pluginState.kind) {
				return false;
			} else if (this.installed != pluginState.installed) {
				return false;
			} else if (this.supported != pluginState.supported) {
				return false;
			} else if (!j_2.b(this.unsupportedReason, pluginState.unsupportedReason)) {
				return false;
			} else {
                return this.status == pluginState.status;
			}
		}
	}

	public final int hashCode() {
		// Folds kind, installed and supported with the 31 multiplier. A null unsupportedReason
		// contributes 0, and status is added last through its own hashCode, so status must be
		// non-null here.
		int hash = HashMixer.mixBoolean(HashMixer.mixBoolean(this.kind.hashCode() * 31, 31, this.installed), 31, this.supported);
		ErrorInfo ErrorInfo = this.unsupportedReason;
		int result = (hash + (ErrorInfo == null ? 0 : ErrorInfo.hashCode())) * 31;
		return this.status.hashCode() + result;
	}

	public final String toString() {
		return "PluginState(kind=" + this.kind + ", installed=" + this.installed + ", supported=" + this.supported + ", unsupportedReason=" + this.unsupportedReason + ", status=" + this.status + ")";
	}
}
