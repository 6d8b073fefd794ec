package app.floatwindow;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import app.vm2.FileHelpers;
import app.solvoza.util.VmUtils;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final Context context;

    public RoundedOutlineProvider(Context context) {
        this.context = context;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float density = this.context.getResources().getDisplayMetrics().density;
        // Corner radius grows with the width in dp, clamped between 6dp and 12dp
        float radius = FileHelpers.coerceInFloat((float) VmUtils.roundFloatToInt(view.getWidth() / density) / 160,
                0.5F, 1.0F) * 12.0F * density;
        // Top edge is shifted up so only the bottom corners appear rounded
        outline.setRoundRect(0, -VmUtils.roundFloatToInt(radius), view.getWidth(), view.getHeight(), radius);
    }
}
