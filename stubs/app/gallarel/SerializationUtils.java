package app.gallarel;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

/** The name the code gives BouncyCastle's XMSSUtil (array copy and the checked deserialization of a BDS state). */
public final class SerializationUtils {
    private SerializationUtils() {
    }

    public static byte[] cloneArray(byte[] data) {
        return XMSSUtil.cloneArray(data);
    }

    public static Object deserialize(byte[] data, Class clazz) throws IOException, ClassNotFoundException {
        return XMSSUtil.deserialize(data, clazz);
    }
}
