/*
 * Describes what the VM detail action area shows: which layout, whether the power and enter
 * buttons are enabled, and an optional reason id shown below the buttons when non-null.
 * DetailActions reads all four fields when drawing.
 */
package app.vmdetail;

import app.util.HashMixer;

public final class DetailActionSpec {
    public final VmRunState layout;
    public final boolean powerEnabled;
    public final boolean enterEnabled;
    public final Integer reason;

    public DetailActionSpec(VmRunState layout, boolean powerEnabled, boolean enterEnabled, Integer reason) {
        this.layout = layout;
        this.powerEnabled = powerEnabled;
        this.enterEnabled = enterEnabled;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailActionSpec)) {
            return false;
        }
        DetailActionSpec detailActionSpec = (DetailActionSpec) obj;
        // layout is compared by identity, which is exact for enum constants; reason may be null on
        // either side.
        return this.layout == detailActionSpec.layout && this.powerEnabled == detailActionSpec.powerEnabled && this.enterEnabled == detailActionSpec.enterEnabled && za.j_2.b(this.reason, detailActionSpec.reason);
    }

    @Override
    public final int hashCode() {
        int iMix = HashMixer.mix(HashMixer.mix(this.layout.hashCode() * 31, 31, this.powerEnabled), 31, this.enterEnabled);
        Integer num = this.reason;
        // A null reason adds 0 to the mixed hash, while a null layout throws NullPointerException
        // above.
        return iMix + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "DetailActionSpec(layout=" + this.layout + ", powerEnabled=" + this.powerEnabled + ", enterEnabled=" + this.enterEnabled + ", reason=" + this.reason + ")";
    }
}
