/*
 * Holds two maps, toDeliver and awaiting, and compares by value: two instances are equal when both
 * maps are equal. The hash is 31 times toDeliver's hash plus awaiting's, so hashes 2 and 5 give
 * 67. Both maps must be non-null, because equals and hashCode call methods on them.
 */
package app.cursor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InitialPluginWork {
	public final Map toDeliver;
	public final LinkedHashMap awaiting;

	public InitialPluginWork(Map map, LinkedHashMap linkedHashMap) {
		this.toDeliver = map;
		this.awaiting = linkedHashMap;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof InitialPluginWork) {
				InitialPluginWork initialPluginWork = (InitialPluginWork) obj;
				if (this.toDeliver.equals(initialPluginWork.toDeliver) && this.awaiting.equals(initialPluginWork.awaiting)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.awaiting.hashCode() + (this.toDeliver.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "InitialPluginWork(toDeliver=" + this.toDeliver + ", awaiting=" + this.awaiting + ")";
	}
}
