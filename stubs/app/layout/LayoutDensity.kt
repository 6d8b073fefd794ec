// Stand-in for the density that app.cursor.VmSyncTask stage 2 reads. Nothing in this program builds that
// stage, so nothing here is called.
package app.layout

class LayoutDensity private constructor() {
    fun scale(value: Int): Int = throw UnsupportedOperationException("VmSyncTask stage 2 is not built in this program")
}
