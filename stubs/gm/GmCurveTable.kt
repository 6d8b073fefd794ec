package gm

// Thin name for the library's GM (SM2) curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.gm.GMNamedCurves
import x962.CurveLookup

object GmCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(GMNamedCurves::getOID)
    @JvmField val specsByOid = CurveLookup.specs(GMNamedCurves::getByOIDLazy)
    @JvmField val namesByOid = CurveLookup.names(GMNamedCurves::getName)
}
