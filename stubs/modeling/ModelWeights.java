// Stand-in for the Facebook SDK's on-device model built from its weights; no weight is renamed here.
package modeling;

import java.util.HashMap;
import java.util.Map;

public class ModelWeights {
    public static final Map<String, String> keyRenames = new HashMap<>();
    public final Map<String, Tensor> weights;

    public ModelWeights(HashMap<String, Tensor> weights) {
        this.weights = weights;
    }
}
