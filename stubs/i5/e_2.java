// The release build's name of Coil's internal disk LRU cache as TaskContinuation kind 2's cleanup reads it
// (Y initialized, Z closed, x redundant operations, w1/x1 the last trim/rebuild failed, y the journal writer;
// w trims to size, B rebuilds the journal). Coil's class is internal and nothing creates this one; its work is
// not reproduced.
package i5;

@SuppressWarnings("ClassName")
public class e_2 {
    public boolean Y;
    public boolean Z;
    public int x;
    public boolean w1;
    public boolean x1;
    public okio.BufferedSink y;

    public void w() throws java.io.IOException {
        throw new UnsupportedOperationException("Coil's internal disk cache is not reproduced");
    }

    public void B() throws java.io.IOException {
        throw new UnsupportedOperationException("Coil's internal disk cache is not reproduced");
    }
}
