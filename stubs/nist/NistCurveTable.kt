package nist

// Thin name for the library's NIST curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.nist.NISTNamedCurves
import x962.CurveLookup

object NistCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(NISTNamedCurves::getOID)
    @JvmField val namesByOid = CurveLookup.names(NISTNamedCurves::getName)
}
