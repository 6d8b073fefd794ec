/*
 * Holds five yes/no flags as one immutable value: Wi-Fi connected, developer options, wireless
 * debugging, and two phantom-process settings. Equality, hashing and the text form all cover the
 * same five fields in declaration order, so two instances built from the same flags are
 * interchangeable as map keys or when comparing states.
 */
package app.vm.model;

import app.core.IconFactory;

import format.HashCombiner;

import id.HashMixer;

public final class ActivationChecks {
	public final boolean wifiConnected;
	public final boolean developerOptionsEnabled;
	public final boolean wirelessDebuggingEnabled;
	public final boolean phantomMonitorDisabled;
	public final boolean phantomLimitRaised;

	public ActivationChecks(
			boolean wifiConnected,
			boolean developerOptionsEnabled,
			boolean wirelessDebuggingEnabled,
			boolean phantomMonitorDisabled,
			boolean phantomLimitRaised
	) {
		this.wifiConnected = wifiConnected;
		this.developerOptionsEnabled = developerOptionsEnabled;
		this.wirelessDebuggingEnabled = wirelessDebuggingEnabled;
		this.phantomMonitorDisabled = phantomMonitorDisabled;
		this.phantomLimitRaised = phantomLimitRaised;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof ActivationChecks)) {
			return false;
		} else {
			// Fields are compared in declaration order, and the first mismatch returns false; only
			// when the first four match does the last flag decide the result.
			ActivationChecks pairingChecks = (ActivationChecks) object;
			if (this.wifiConnected != pairingChecks.wifiConnected) {
				return false;
			} else if (this.developerOptionsEnabled != pairingChecks.developerOptionsEnabled) {
				return false;
			} else if (this.wirelessDebuggingEnabled != pairingChecks.wirelessDebuggingEnabled) {
				return false;
			} else if (this.phantomMonitorDisabled != pairingChecks.phantomMonitorDisabled) {
				return false;
			} else {
                return this.phantomLimitRaised == pairingChecks.phantomLimitRaised;
			}
		}
	}

	public final int hashCode() {
		// Uses the 31-multiplier scheme. Boolean.hashCode gives 1231 for true or 1237 for false,
		// and that is multiplied by 31. Each following flag is folded in through HashMixer, and
		// the last flag is added without a further multiply.
		int hash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(Boolean.hashCode(this.wifiConnected) * 31, 31, this.developerOptionsEnabled), 31, this.wirelessDebuggingEnabled), 31, this.phantomMonitorDisabled);
		return Boolean.hashCode(this.phantomLimitRaised) + hash;
	}

	public final String toString() {
        // Produces text of the form "ActivationChecks(wifiConnected=true,
        // developerOptionsEnabled=false, ...)". The last three labels and values go through the
        // HashCombiner and IconFactory helpers, with ")" passed as the final piece.
        StringBuilder builder = new StringBuilder("ActivationChecks(wifiConnected=");
        builder.append(this.wifiConnected);
        builder.append(", developerOptionsEnabled=");
        builder.append(this.developerOptionsEnabled);
        builder.append(", wirelessDebuggingEnabled=");
        HashCombiner.appendPair(builder, this.wirelessDebuggingEnabled, ", phantomMonitorDisabled=", this.phantomMonitorDisabled, ", phantomLimitRaised=");
        return IconFactory.appendLast(builder, this.phantomLimitRaised, ")");
	}
}
