/*
 * Answers one question about a SolvoZaSurface, or runs one action on it, picked by index, as a
 * no-argument callback; get() returns the same value as a().
 */
package app.solvoza;

import com.galtator.gcb.R;

public final class SolvoZaPropertyGetter implements ya.a_2 {
    public final int index;
    public final SolvoZaSurface owner;

    public SolvoZaPropertyGetter(final SolvoZaSurface owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    /** a() under the name the paste job reads the value by. */
    public final Object get() {
        return a();
    }

    @Override
    public final Object a() {
        int index = this.index;
        // Index 0 returns the negation of destroyed and indexes 3, 6 and 8 return destroyed
        // itself; 5, 7 and any unlisted index, negatives included, return currentVmId. Only index
        // 1 has a side effect, showing the request-failed message.
        switch(index) {
            case 0:
                return !this.owner.destroyed;
            case 1:
                this.owner.showMessage(R.string.feature_solvoza_msg_request_failed);
                return ka.r_2.a;
            case 2:
                return this.owner.session;
            case 3:
                return this.owner.destroyed;
            case 4:
                return this.owner.destroyed || this.owner.startFailed;
            case 5:
                return this.owner.currentVmId;
            case 6:
                return this.owner.destroyed;
            case 7:
                return this.owner.currentVmId;
            case 8:
                return this.owner.destroyed;

            default:
                return this.owner.currentVmId;
        }
    }
}
