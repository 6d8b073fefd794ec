package x500;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;

/**
 * A relative distinguished name as app.vm2.FileHelpers' copy of BouncyCastle's name style reads it:
 * a thin wrapper of the library's RDN, each member one call of the library's own.
 */
public final class RelativeName {
    /** The attribute set's elements. */
    public static final class Attributes {
        public final ASN1Encodable[] elements;

        Attributes(ASN1Set set) {
            this.elements = set.toArray();
        }
    }

    public final RDN rdn;
    public final Attributes attributes;

    public RelativeName(RDN rdn) {
        this.rdn = rdn;
        this.attributes = new Attributes(ASN1Set.getInstance(rdn.toASN1Primitive()));
    }

    public AttributeTypeAndValue[] entries() {
        return rdn.getTypesAndValues();
    }

    public AttributeTypeAndValue firstEntry() {
        return rdn.getFirst();
    }
}
