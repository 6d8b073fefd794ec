/*
 * Reads and writes a DER SEQUENCE of an OCTET STRING and an optional INTEGER pad count.
 * getInstance parses the sequence into public fields, and toASN1Primitive rebuilds the same shape,
 * so parsing then encoding keeps the value.
 */
package asn1.tagged;

import org.bouncycastle.util.Arrays;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1EncodableVector;

public final class TaggedOctetString extends ASN1Object {
    public byte[] bytes;
    public int padBits;

    public TaggedOctetString() {
    }
    public TaggedOctetString(int i, byte[] bArr) {
        // The bytes are cloned, so the caller may reuse or change its array afterwards.
        this.bytes = Arrays.clone(bArr);
        this.padBits = i;
    }

    public static TaggedOctetString getInstance(Object o) {
        // A value that is already of this type passes through unchanged.
        if (o instanceof TaggedOctetString) return (TaggedOctetString) o;
        if (o != null) {
            ASN1Sequence aSNSequence = ASN1Sequence.getInstance(o);
            TaggedOctetString octetString = new TaggedOctetString();
            octetString.bytes = ASN1OctetString.getInstance(aSNSequence.getObjectAt(0)).getOctets();
            // 12 is the default and is left out of the encoding
            octetString.padBits = aSNSequence.size() == 2 ? ASN1Integer.getInstance(aSNSequence.getObjectAt(1)).intValueExact() : 12;
            return octetString;
        }
        // Null in gives null out.
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector exp = new ASN1EncodableVector(2);
        exp.add(new DEROctetString(bytes));
        // Example: padBits 12 writes only the OCTET STRING. Any other value, such as 0, also
        // writes an INTEGER element.
        if (padBits != 12) {
            exp.add(new ASN1Integer(padBits));
        }
        DERSequence result = new DERSequence(exp);
        return result;
    }
}
