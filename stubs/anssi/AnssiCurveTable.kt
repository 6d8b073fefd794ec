package anssi

// Thin name for the library's ANSSI curve table (app.vm2.FileHelpers' curve lookup reads it).

import org.bouncycastle.asn1.anssi.ANSSINamedCurves
import x962.CurveLookup

object AnssiCurveTable {
    @JvmField val oidsByName = CurveLookup.oids(ANSSINamedCurves::getOID)
    @JvmField val specsByOid = CurveLookup.specs(ANSSINamedCurves::getByOIDLazy)
    @JvmField val namesByOid = CurveLookup.names(ANSSINamedCurves::getName)
}
