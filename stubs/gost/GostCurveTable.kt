package gost

// Thin name for the library's GOST R 34.10 curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves
import x962.CurveLookup

object GostCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(ECGOST3410NamedCurves::getOID)

    @JvmStatic
    fun curveFor(oid: ASN1ObjectIdentifier): x962.CurveSpec? = ECGOST3410NamedCurves.getByOIDX9(oid)

    @JvmStatic
    fun nameFor(oid: ASN1ObjectIdentifier): String? = ECGOST3410NamedCurves.getName(oid)

    @JvmStatic
    fun oidFor(name: String): ASN1ObjectIdentifier? = ECGOST3410NamedCurves.getOID(name)
}
