/*
 * Stores a fixed-size byte grid addressed by x then y and renders it as text.
 */
package matrix;

/**
 * A two-dimensional array of bytes, stored row by row.
 */
public final class ByteMatrix {
  public final byte[][] data;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Cells are addressed data[y][x], the reverse of the (x, y) order that get and set take. A
    // negative width or height throws NegativeArraySizeException.
    this.data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public final byte get(int x, int y) {
    return data[y][x];
  }

  public final void set(int x, int y, int value) {
    // The int is narrowed to a byte, so 257 is stored as 1.
    data[y][x] = (byte) value;
  }

  public final void setBool(int x, int y, boolean value) {
    data[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  final public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] row = data[y];
      for (int x = 0; x < width; x++) {
        switch (row[x]) {
        case 0:
          result.append(" 0");
          break;
        case 1:
          result.append(" 1");
          break;
        default:
          // Any value other than 0 or 1, such as 2 or -1, prints as two spaces, so each cell stays
          // two characters wide.
          result.append("  ");
          break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
