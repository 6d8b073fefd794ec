package x962

// Thin names for the BouncyCastle named-curve tables that app.vm2.FileHelpers' curve lookup (a copy
// of the library's ECNamedCurveTable) reads: each table's lookups hand on to the library's own table.

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x9.X962NamedCurves
import org.bouncycastle.asn1.x9.X9ECParametersHolder

/** A curve's parameters: the library's X9ECParameters. */
typealias CurveSpec = org.bouncycastle.asn1.x9.X9ECParameters

/** A curve's parameters, built on first use: the library's X9ECParametersHolder. */
class CurveHolder(private val holder: X9ECParametersHolder) {
    fun build(): CurveSpec = holder.parameters
}

/** One lookup of a curve table, read with `table[key]`. */
class CurveLookup(private val lookup: (Any?) -> Any?) {
    operator fun get(key: Any?): Any? = lookup(key)

    companion object {
        /** A table's name-to-OID, OID-to-parameters and OID-to-name lookups. */
        @JvmStatic
        fun oids(getOid: (String) -> ASN1ObjectIdentifier?) = CurveLookup { (it as? String)?.let(getOid) }

        @JvmStatic
        fun specs(getHolder: (ASN1ObjectIdentifier) -> X9ECParametersHolder?) =
            CurveLookup { (it as? ASN1ObjectIdentifier)?.let(getHolder)?.let(::CurveHolder) }

        @JvmStatic
        fun names(getName: (ASN1ObjectIdentifier) -> String?) = CurveLookup { (it as? ASN1ObjectIdentifier)?.let(getName) }
    }
}

/** The X9.62 curves: the library's X962NamedCurves. */
object X962CurveTable {
    @JvmField val oidsByName = CurveLookup.oids(X962NamedCurves::getOID)
    @JvmField val specsByOid = CurveLookup.specs(X962NamedCurves::getByOIDLazy)
    @JvmField val namesByOid = CurveLookup.names(X962NamedCurves::getName)
}
