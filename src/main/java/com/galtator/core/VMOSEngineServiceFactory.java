/*
 * Maps a small integer id to one of a fixed set of empty VMOSEngineService subclasses, each a
 * distinct Service class that inherits all of its behaviour. getServiceClass writes the id as at
 * least two lowercase hex digits after the prefix VMS. It joins that to this class's name with a
 * dollar sign and loads the nested class by reflection. Ids 1 through 100 resolve to VMS01 through
 * VMS64, and any other id yields null.
 */
package com.galtator.core;

import android.app.Service;

/**
 * Holds no state, and its nested classes are found only by name, so renaming this class or any VMS
 * class makes the matching ids return null.
 */
public class VMOSEngineServiceFactory {

    /**
     * Callers must handle null, which is returned for ids with no matching nested class, such as
     * 0, 101 or any negative id.
     */
    public static Class<? extends Service> getServiceClass(int id) {
        // For example, id 10 gives com.galtator.core.VMOSEngineServiceFactory$VMS0a and id 16
        // gives ...$VMS10, because %02x writes hex, not decimal. Id 256 gives VMS100 and id -1
        // gives VMSffffffff, and neither has a class.
        String finalServiceName = String.format("%s$%s%02x", VMOSEngineServiceFactory.class.getName(), "VMS", id);
        try {
            // The cast is unchecked and erased at runtime, so it cannot fail here; every nested
            // VMS class declared below extends VMOSEngineService.
            return (Class<? extends Service>) Class.forName(finalServiceName);
        } catch (Exception unused) {
            // A ClassNotFoundException for an undeclared name lands here, and the failure is
            // neither logged nor rethrown.
            return null;
        }
    }

    /**
     * Id 1; all subclasses are empty, so every id gets identical VMOSEngineService behaviour under
     * a separate class name.
     */
    public static class VMS01 extends VMOSEngineService {
    }

    public static class VMS02 extends VMOSEngineService {
    }

    public static class VMS03 extends VMOSEngineService {
    }

    public static class VMS04 extends VMOSEngineService {
    }

    public static class VMS05 extends VMOSEngineService {
    }

    public static class VMS06 extends VMOSEngineService {
    }

    public static class VMS07 extends VMOSEngineService {
    }

    public static class VMS08 extends VMOSEngineService {
    }

    public static class VMS09 extends VMOSEngineService {
    }

    /**
     * Id 10: the suffix is hex, so VMS0a sits between VMS09 and VMS0b.
     */
    public static class VMS0a extends VMOSEngineService {
    }

    public static class VMS0b extends VMOSEngineService {
    }

    public static class VMS0c extends VMOSEngineService {
    }

    public static class VMS0d extends VMOSEngineService {
    }

    public static class VMS0e extends VMOSEngineService {
    }

    public static class VMS0f extends VMOSEngineService {
    }

    /**
     * Id 16, not 10, since this class is reached by getServiceClass(16).
     */
    public static class VMS10 extends VMOSEngineService {
    }

    public static class VMS11 extends VMOSEngineService {
    }

    public static class VMS12 extends VMOSEngineService {
    }

    public static class VMS13 extends VMOSEngineService {
    }

    public static class VMS14 extends VMOSEngineService {
    }

    public static class VMS15 extends VMOSEngineService {
    }

    public static class VMS16 extends VMOSEngineService {
    }

    public static class VMS17 extends VMOSEngineService {
    }

    public static class VMS18 extends VMOSEngineService {
    }

    public static class VMS19 extends VMOSEngineService {
    }

    public static class VMS1a extends VMOSEngineService {
    }

    public static class VMS1b extends VMOSEngineService {
    }

    public static class VMS1c extends VMOSEngineService {
    }

    public static class VMS1d extends VMOSEngineService {
    }

    public static class VMS1e extends VMOSEngineService {
    }

    public static class VMS1f extends VMOSEngineService {
    }

    public static class VMS20 extends VMOSEngineService {
    }

    public static class VMS21 extends VMOSEngineService {
    }

    public static class VMS22 extends VMOSEngineService {
    }

    public static class VMS23 extends VMOSEngineService {
    }

    public static class VMS24 extends VMOSEngineService {
    }

    public static class VMS25 extends VMOSEngineService {
    }

    public static class VMS26 extends VMOSEngineService {
    }

    public static class VMS27 extends VMOSEngineService {
    }

    public static class VMS28 extends VMOSEngineService {
    }

    public static class VMS29 extends VMOSEngineService {
    }

    public static class VMS2a extends VMOSEngineService {
    }

    public static class VMS2b extends VMOSEngineService {
    }

    public static class VMS2c extends VMOSEngineService {
    }

    public static class VMS2d extends VMOSEngineService {
    }

    public static class VMS2e extends VMOSEngineService {
    }

    public static class VMS2f extends VMOSEngineService {
    }

    /**
     * Id 48, because hex 30 is 3 times 16.
     */
    public static class VMS30 extends VMOSEngineService {
    }

    public static class VMS31 extends VMOSEngineService {
    }

    public static class VMS32 extends VMOSEngineService {
    }

    public static class VMS33 extends VMOSEngineService {
    }

    public static class VMS34 extends VMOSEngineService {
    }

    public static class VMS35 extends VMOSEngineService {
    }

    public static class VMS36 extends VMOSEngineService {
    }

    public static class VMS37 extends VMOSEngineService {
    }

    public static class VMS38 extends VMOSEngineService {
    }

    public static class VMS39 extends VMOSEngineService {
    }

    public static class VMS3a extends VMOSEngineService {
    }

    public static class VMS3b extends VMOSEngineService {
    }

    public static class VMS3c extends VMOSEngineService {
    }

    public static class VMS3d extends VMOSEngineService {
    }

    public static class VMS3e extends VMOSEngineService {
    }

    public static class VMS3f extends VMOSEngineService {
    }

    public static class VMS40 extends VMOSEngineService {
    }

    public static class VMS41 extends VMOSEngineService {
    }

    public static class VMS42 extends VMOSEngineService {
    }

    public static class VMS43 extends VMOSEngineService {
    }

    public static class VMS44 extends VMOSEngineService {
    }

    public static class VMS45 extends VMOSEngineService {
    }

    public static class VMS46 extends VMOSEngineService {
    }

    public static class VMS47 extends VMOSEngineService {
    }

    public static class VMS48 extends VMOSEngineService {
    }

    public static class VMS49 extends VMOSEngineService {
    }

    public static class VMS4a extends VMOSEngineService {
    }

    public static class VMS4b extends VMOSEngineService {
    }

    public static class VMS4c extends VMOSEngineService {
    }

    public static class VMS4d extends VMOSEngineService {
    }

    public static class VMS4e extends VMOSEngineService {
    }

    public static class VMS4f extends VMOSEngineService {
    }

    /**
     * Id 80, because hex 50 is 5 times 16.
     */
    public static class VMS50 extends VMOSEngineService {
    }

    public static class VMS51 extends VMOSEngineService {
    }

    public static class VMS52 extends VMOSEngineService {
    }

    public static class VMS53 extends VMOSEngineService {
    }

    public static class VMS54 extends VMOSEngineService {
    }

    public static class VMS55 extends VMOSEngineService {
    }

    public static class VMS56 extends VMOSEngineService {
    }

    public static class VMS57 extends VMOSEngineService {
    }

    public static class VMS58 extends VMOSEngineService {
    }

    public static class VMS59 extends VMOSEngineService {
    }

    public static class VMS5a extends VMOSEngineService {
    }

    public static class VMS5b extends VMOSEngineService {
    }

    public static class VMS5c extends VMOSEngineService {
    }

    public static class VMS5d extends VMOSEngineService {
    }

    public static class VMS5e extends VMOSEngineService {
    }

    public static class VMS5f extends VMOSEngineService {
    }

    public static class VMS60 extends VMOSEngineService {
    }

    public static class VMS61 extends VMOSEngineService {
    }

    public static class VMS62 extends VMOSEngineService {
    }

    public static class VMS63 extends VMOSEngineService {
    }

    /**
     * Id 100 is the highest that resolves; getServiceClass(101) looks up VMS65 and returns null.
     */
    public static class VMS64 extends VMOSEngineService {
    }
}
