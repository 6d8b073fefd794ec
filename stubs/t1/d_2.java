// The release build's name for androidx.compose.ui.graphics.colorspace.ColorSpaces' BT.2020 transfer
// functions and their parameters (c: HLG, d: PQ), as the code's transfer-function lambdas call them. Each member is
// one call of the library's own (module-internal) member.
package t1;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class d_2 {
    public static final TransferParameters c = ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics();
    public static final TransferParameters d = ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics();

    private d_2() {
    }

    public static double a(TransferParameters parameters, double x) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(parameters, x);
    }

    public static double b(TransferParameters parameters, double x) {
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(parameters, x);
    }

    public static double c(TransferParameters parameters, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(parameters, x);
    }

    public static double d(TransferParameters parameters, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(parameters, x);
    }
}
