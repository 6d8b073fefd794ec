package custom

// Thin name for the library's table of custom-implemented curves (app.vm2.FileHelpers' curve names).

import org.bouncycastle.crypto.ec.CustomNamedCurves
import x962.CurveLookup

object CustomCurveTable {
    @JvmField val namesByOid = CurveLookup.names(CustomNamedCurves::getName)
}
