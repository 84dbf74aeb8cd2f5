// Stand-in for the Facebook SDK's on-device model tensor: a shape and its float data.
package modeling;

public class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) size *= dim;
        data = new float[size];
    }
}
