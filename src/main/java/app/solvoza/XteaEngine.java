/*
 * Plays one of three roles fixed by the constructor through mode, reusing the same untyped fields
 * with different types. Mode 2 is an XTEA cipher on 8-byte blocks with a 16-byte key: init expands
 * the key into two 32-entry round schedules, which processBlock then reads. Mode 1 is a key
 * wrapper around another BlockCipher, making six passes over the data in 8-byte blocks with an
 * 8-byte check value that unwrap verifies. Mode 0 holds orientation state read by resolveValue and
 * the accessors. In both cipher roles, init must run before processing to supply the key.
 */
package app.solvoza;

import app.core.DispatchFunction2;
import app.home.screen.AppUtils;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import java.io.Serializable;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.Wrapper;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;
import wd.HashCombiner;

public class XteaEngine implements Wrapper, BlockCipher {
    // The fields are shared between modes: in wrap mode they hold the cipher, IV and key,
    // in XTEA mode the key words and the two round-key schedules.
    public Object engine;
    public Serializable iv;
    public Object keyParams;
    public final int mode;
    public boolean encrypting;
    public boolean initialised;

    /**
     * The fresh arrays hold the four key words and the two schedules; initialised stays false
     * until init, so processBlock throws before then.
     */
    public XteaEngine() {
        this.mode = 2;
        this.engine = new int[4];
        this.keyParams = new int[32];
        this.iv = new int[32];
    }

    public XteaEngine(DispatchFunction2 dispatchFunction2) {
        this.mode = 0;
        this.engine = dispatchFunction2;
    }

    /**
     * Starts with a fixed 8-byte check value, which ParametersWithIV can replace. initialised is
     * true here and only serves as the inner cipher's direction: wrap passes it as is, unwrap
     * passes its negation.
     */
    public XteaEngine(BlockCipher blockCipher) {
        this.mode = 1;
        this.iv = new byte[]{-90, -90, -90, -90, -90, -90, -90, -90};
        this.engine = blockCipher;
        this.initialised = true;
    }

    /**
     * Big-endian: bytes 01 02 03 04 give 0x01020304; offset+3 must lie inside the array.
     */
    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset + 3] & 255) << 0) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    /**
     * Inverse of readInt, writing the most significant byte first.
     */
    public static void writeInt(int value, int offset, byte[] bytes) {
        bytes[offset + 0] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    @Override
    public byte[] wrap(byte[] input, int inOff, int length) {
        BlockCipher blockCipher = (BlockCipher) this.engine;
        if (!this.encrypting) {
            throw new IllegalStateException("not set for wrapping");
        }
        // Example: 16 bytes give 2 blocks, 12 cipher calls over 6 passes and 24 bytes of output;
        // empty input returns just the check value.
        int blocks = length / 8;
        if (blocks * 8 != length) {
            throw new DataLengthException("wrap data must be a multiple of 8 bytes");
        }
        byte[] iv = (byte[]) this.iv;
        byte[] output = new byte[iv.length + length];
        // Working buffer: the running check value followed by one 8-byte data block.
        byte[] block = new byte[iv.length + 8];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(input, inOff, output, ((byte[]) this.iv).length, length);
        blockCipher.init(this.initialised, (KeyParameter) this.keyParams);
        for (int round = 0; round != 6; round++) {
            for (int index = 1; index <= blocks; index++) {
                System.arraycopy(output, 0, block, 0, ((byte[]) this.iv).length);
                int offset = index * 8;
                System.arraycopy(output, offset, block, ((byte[]) this.iv).length, 8);
                blockCipher.processBlock(block, 0, block, 0);
                // The step number blocks*round+index is XORed into the check value from its last
                // byte backwards, one byte per step; 300, which is 0x12C, XORs 0x2C into the last
                // byte and 0x01 into the one before.
                int counter = (blocks * round) + index;
                int shift = 1;
                while (counter != 0) {
                    int position = ((byte[]) this.iv).length - shift;
                    block[position] = (byte) (((byte) counter) ^ block[position]);
                    counter >>>= 8;
                    shift++;
                }
                // The new check value returns to the front of the output and the new block to its
                // own slot.
                System.arraycopy(block, 0, output, 0, 8);
                System.arraycopy(block, 8, output, offset, 8);
            }
        }
        return output;
    }

    @Override
    public byte[] unwrap(byte[] input, int inOff, int length) throws InvalidCipherTextException {
        BlockCipher blockCipher = (BlockCipher) this.engine;
        if (this.encrypting) {
            throw new IllegalStateException("not set for unwrapping");
        }
        // blocks counts the check value too, so there are blocks-1 data blocks; 24 bytes of input
        // give 16 bytes of output. Input shorter than the check value makes the output size
        // negative, and the allocation throws.
        int blocks = length / 8;
        if (blocks * 8 != length) {
            throw new InvalidCipherTextException("unwrap data must be a multiple of 8 bytes");
        }
        byte[] iv = (byte[]) this.iv;
        byte[] output = new byte[length - iv.length];
        byte[] check = new byte[iv.length];
        byte[] block = new byte[iv.length + 8];
        System.arraycopy(input, inOff, check, 0, iv.length);
        byte[] currentIv = (byte[]) this.iv;
        System.arraycopy(input, inOff + currentIv.length, output, 0, length - currentIv.length);
        blockCipher.init(!this.initialised, (KeyParameter) this.keyParams);
        int lastBlock = blocks - 1;
        // Reverses wrap exactly: passes and blocks run backwards, and the step number is XORed in
        // before decryption rather than after encryption.
        for (int round = 5; round >= 0; round--) {
            for (int index = lastBlock; index >= 1; index--) {
                System.arraycopy(check, 0, block, 0, ((byte[]) this.iv).length);
                // Data blocks in output start at 0 here, because the check value has been stripped
                // off.
                int offset = (index - 1) * 8;
                System.arraycopy(output, offset, block, ((byte[]) this.iv).length, 8);
                int counter = (lastBlock * round) + index;
                int shift = 1;
                while (counter != 0) {
                    int position = ((byte[]) this.iv).length - shift;
                    block[position] = (byte) (((byte) counter) ^ block[position]);
                    counter >>>= 8;
                    shift++;
                }
                blockCipher.processBlock(block, 0, block, 0);
                System.arraycopy(block, 0, check, 0, 8);
                System.arraycopy(block, 8, output, offset, 8);
            }
        }
        // A wrong key or altered data leaves a check value that does not match, which gives the
        // failure below.
        if (Arrays.areEqual(check, (byte[]) this.iv)) {
            return output;
        }
        throw new InvalidCipherTextException("checksum failed");
    }

    @Override // org.bouncycastle.crypto.BlockCipher
    public int getBlockSize() {
        return 8;
    }

    @Override // org.bouncycastle.crypto.BlockCipher
    public int processBlock(byte[] input, int inOff, byte[] output, int outOff) {
        int[] secondSchedule = (int[]) this.iv;
        int[] firstSchedule = (int[]) this.keyParams;
        if (!this.initialised) {
            throw new IllegalStateException("XTEA not initialised");
        }
        if (inOff + 8 > input.length) {
            throw new DataLengthException("input buffer too short");
        }
        if (outOff + 8 > output.length) {
            throw new OutputLengthException("output buffer too short");
        }
        // Each of the 32 cycles updates both halves using ready-made schedule entries, so no key
        // arithmetic happens per block. Decryption runs the cycles backwards and undoes the right
        // half before the left, using subtraction.
        if (this.encrypting) {
            int left = readInt(inOff, input);
            int right = readInt(inOff + 4, input);
            for (int round = 0; round < 32; round++) {
                left += (((right << 4) ^ (right >>> 5)) + right) ^ firstSchedule[round];
                right += (((left << 4) ^ (left >>> 5)) + left) ^ secondSchedule[round];
            }
            writeInt(left, outOff, output);
            writeInt(right, outOff + 4, output);
            return 8;
        }
        int left = readInt(inOff, input);
        int right = readInt(inOff + 4, input);
        for (int round = 31; round >= 0; round--) {
            right -= (((left << 4) ^ (left >>> 5)) + left) ^ secondSchedule[round];
            left -= (((right << 4) ^ (right >>> 5)) + right) ^ firstSchedule[round];
        }
        writeInt(left, outOff, output);
        writeInt(right, outOff + 4, output);
        return 8;
    }

    @Override // org.bouncycastle.crypto.BlockCipher
    public String getAlgorithmName() {
        // The wrapper reports its inner cipher's name; modes 0 and 2 both report XTEA.
        switch (this.mode) {
            case 1:
                return ((BlockCipher) this.engine).getAlgorithmName();
            default:
                return "XTEA";
        }
    }

    @Override // org.bouncycastle.crypto.BlockCipher
    public void init(boolean forEncryption, CipherParameters cipherParameters) {
        switch (this.mode) {
            case 1:
                this.encrypting = forEncryption;
                // ParametersWithRandom is unwrapped first. A bare key keeps the current check
                // value; ParametersWithIV replaces both check value and key and needs an 8-byte
                // IV; any other type returns and leaves key and check value unchanged.
                if (cipherParameters instanceof ParametersWithRandom) {
                    cipherParameters = ((ParametersWithRandom) cipherParameters).getParameters();
                }
                if (cipherParameters instanceof KeyParameter) {
                    this.keyParams = (KeyParameter) cipherParameters;
                    return;
                } else if (cipherParameters instanceof ParametersWithIV) {
                    ParametersWithIV parametersWithIV = (ParametersWithIV) cipherParameters;
                    byte[] iv = parametersWithIV.getIV();
                    this.iv = iv;
                    this.keyParams = (KeyParameter) parametersWithIV.getParameters();
                    if (iv.length != 8) {
                        throw new IllegalArgumentException("IV not equal to 8");
                    }
                    return;
                } else {
                    return;
                }
            default:
                if (!(cipherParameters instanceof KeyParameter)) {
                    throw new IllegalArgumentException(HashCombiner.describe("invalid parameter passed to TEA init - ", cipherParameters));
                }
                this.encrypting = forEncryption;
                this.initialised = true;
                byte[] key = ((KeyParameter) cipherParameters).getKey();
                int[] keyWords = (int[]) this.engine;
                // The key must be exactly 16 bytes, read as four big-endian words.
                if (key.length != 16) {
                    throw new IllegalArgumentException("Key size must be 128 bits.");
                }
                int offset = 0;
                int word = 0;
                while (word < 4) {
                    keyWords[word] = readInt(offset, key);
                    word++;
                    offset += 4;
                }
                int sum = 0;
                // sum grows by a fixed step each cycle. The first schedule picks its key word by
                // the low two bits of the current sum, the second by bits 11 and 12 of the next
                // sum, and each adds that sum, so cycle 0's first entry is just keyWords[0].
                for (int round = 0; round < 32; round++) {
                    ((int[]) this.keyParams)[round] = keyWords[sum & 3] + sum;
                    int nextSum = -1640531527 + sum;
                    ((int[]) this.iv)[round] = keyWords[(nextSum >>> 11) & 3] + nextSum;
                    sum = nextSum;
                }
                return;
        }
    }

    /**
     * Nothing to clear: schedules and settings stay until the next init.
     */
    @Override // org.bouncycastle.crypto.BlockCipher
    public void reset() {
    }

    public int resolveValue(SolvoZaUiState solvoZaUiState) {
        // Example: a stored value of 3 with completedBoots 2 returns the cached rotation, or -1 if
        // none. At 3 or more boots, or with nothing stored, a settled display clears both cached
        // values and returns AppUtils.getRequestedOrientation for the state, while an unsettled
        // one returns the cached rotation or -1.
        Integer num = (Integer) this.iv;
        if (num == null || solvoZaUiState.completedBoots >= num.intValue()) {
            if (solvoZaUiState.displaySettled) {
                this.keyParams = null;
                this.iv = null;
            }
            return solvoZaUiState.displaySettled ? AppUtils.getRequestedOrientation(solvoZaUiState) : this.keyParams != null ? ((Integer) this.keyParams).intValue() : -1;
        }
        return this.keyParams != null ? ((Integer) this.keyParams).intValue() : -1;
    }

    // The orientation state's names of the mode-0 fields (OrientationPrepareCoroutine): the cached
    // orientation (keyParams), the display id read with it (iv), whether it is applied
    // (initialised) or being applied (encrypting), and the callback told of a new rotation (engine).
    public final Integer getRotation() {
        // null until a rotation is stored; resolveValue reports that case as -1.
        return (Integer) this.keyParams;
    }

    public final void setRotation(Integer rotation) {
        this.keyParams = rotation;
    }

    public final Integer getDisplayId() {
        return (Integer) this.iv;
    }

    public final void setDisplayId(Integer displayId) {
        this.iv = displayId;
    }

    public final boolean getApplied() {
        return this.initialised;
    }

    public final boolean getBusy() {
        return this.encrypting;
    }

    public final Object getCallback() {
        return this.engine;
    }
}
