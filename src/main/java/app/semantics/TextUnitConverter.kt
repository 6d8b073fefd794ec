/*
 * Maps false to u_2.g; any Int goes through c0_2.c.
 */
package app.semantics

import s1.c0_2
import s1.u_2

object TextUnitConverter : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return if (value == false) u_2.g else c0_2.c(value as Int)
    }
}
