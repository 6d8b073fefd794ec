// Stand-in: the draw lambda of app.internal.SupportUtils.drawBar, which nothing in the program calls (its only
// caller is its own restart, network.NetworkType); it is not built in this program.
package floatwindow;

public final class BarPainter implements ya.c_2 {
    public final int lines;
    public final long colors;

    public BarPainter(int lines, long colors) {
        this.lines = lines;
        this.colors = colors;
    }

    @Override
    public Object g(Object drawScope) {
        throw new UnsupportedOperationException("SupportUtils.drawBar is not built in this program");
    }
}
