/*
 * Shares one static, mutable HashMap across the whole process.
 */
package app.vmlist2;

import java.util.HashMap;

public abstract class ViewCache {

    public static final HashMap cache = new HashMap<>();
}
