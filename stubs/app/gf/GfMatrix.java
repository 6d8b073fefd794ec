// The release build's alias of org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix as CommonUtils.buildMatrix
// fills it field by field (the library keeps them protected or private): one bit a column, 32 columns a word.
package app.gf;

public class GfMatrix {
    public int numRows;
    public int numColumns;
    public int wordsPerRow;
    public int[][] matrix;
}
