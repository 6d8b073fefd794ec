package sec

// Thin name for the library's SEC curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.sec.SECNamedCurves
import x962.CurveLookup

object SecCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(SECNamedCurves::getOID)
    @JvmField val namesByOid = CurveLookup.names(SECNamedCurves::getName)

    @JvmStatic
    fun curveFor(oid: ASN1ObjectIdentifier): x962.CurveSpec? = SECNamedCurves.getByOID(oid)
}
