// A readable alias of androidx.compose.ui.text.SaversKt, the text savers: save(value, saver, scope)
// and the savers the code names; each field reads the library's own saver (the annotation-range list saver is
// private there and is read once by reflection).
package app.semantics;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;

public final class Savers {
    public static final Saver annotationRangeListSaver = privateSaver("AnnotationRangeListSaver");
    public static final Saver textUnitSaver = SaversKt.getSaver(TextUnit.Companion);
    public static final Saver linkStylesSaver = SaversKt.getTextLinkStylesSaver();

    private Savers() {
    }

    /** SaversKt.save(value, saver, scope) */
    public static Object save(Object value, Object saver, Object scope) {
        return SaversKt.save(value, (Saver) saver, (SaverScope) scope);
    }

    private static Saver privateSaver(String name) {
        try {
            java.lang.reflect.Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SaversKt." + name, e);
        }
    }
}
