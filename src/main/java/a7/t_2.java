package a7;

import java.util.ArrayList;

/** A header list being built: names and values in one list, each name followed by its value (PluginDialogs.addHeaderLenient). */
public final class t_2 {
    public final ArrayList b = new ArrayList();
}
