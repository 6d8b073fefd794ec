package xmssutil;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

/** The name the code gives BouncyCastle's XMSSUtil (arguments in the callers' order). */
public final class XmssUtil {
    private XmssUtil() {
    }

    /** The big-endian index in the first size bytes. */
    public static long bytesToIndex(int size, byte[] bytes) {
        return XMSSUtil.bytesToXBigEndian(bytes, 0, size);
    }

    public static boolean isIndexValid(int height, long index) {
        return XMSSUtil.isIndexValid(height, index);
    }

    public static byte[] extractBytes(int offset, int length, byte[] src) {
        return XMSSUtil.extractBytesAtOffset(src, offset, length);
    }

    public static Object deserialize(byte[] data, Class clazz) throws IOException, ClassNotFoundException {
        return XMSSUtil.deserialize(data, clazz);
    }
}
