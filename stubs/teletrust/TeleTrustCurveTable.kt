package teletrust

// Thin name for the library's TeleTrusT curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves
import x962.CurveLookup

object TeleTrustCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(TeleTrusTNamedCurves::getOID)
    @JvmField val specsByOid = CurveLookup.specs(TeleTrusTNamedCurves::getByOIDLazy)
    @JvmField val namesByOid = CurveLookup.names(TeleTrusTNamedCurves::getName)
}
