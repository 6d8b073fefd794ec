package asn1.tagged;

import util.Arrays2;

import asn1.AsnInteger;
import asn1.AsnObject;
import asn1.AsnOctetString;
import asn1.AsnPrimitive;
import asn1.AsnSequence;
import asn1.DerOctetString;
import asn1.DerTaggedObject;
import asn1.ElementList;

public final class TaggedOctetString extends AsnObject {
    public byte[] bytes;
    public int padBits;

    public TaggedOctetString() {
    }
    public TaggedOctetString(int i, byte[] bArr) {
        this.bytes = Arrays2.clone(bArr);
        this.padBits = i;
    }

    /**
     * Returns the argument itself if it is already a TaggedOctetString and null for null.
     * Otherwise it reads a sequence whose first element holds the bytes and whose optional second
     * element holds padBits.
     */
    public static TaggedOctetString getInstance(Object o) {
        if (o instanceof TaggedOctetString) return (TaggedOctetString) o;
        if (o != null) {
            AsnSequence aSNSequence = AsnSequence.getInstance(o);
            TaggedOctetString octetString = new TaggedOctetString();
            octetString.bytes = AsnOctetString.getInstance(aSNSequence.getObjectAt(0)).octets;
            // 12 is the default and is left out of the encoding
            octetString.padBits = aSNSequence.size() == 2 ? AsnInteger.getInstance(aSNSequence.getObjectAt(1)).intValue() : 12;
            return octetString;
        }
        return null;
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        ElementList exp = new ElementList(2);
        exp.add(new DerOctetString(bytes));
        // The default 12 is not written, so getInstance sees a one-element sequence and restores
        // 12.
        if (padBits != 12) {
            exp.add(new AsnInteger(padBits));
        }
        DerTaggedObject result = new DerTaggedObject(exp);
        result.encodedLength = -1;
        return result;
    }
}
