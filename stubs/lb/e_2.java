// Stand-in for a Firebase Remote Config rollouts state (shrunk).
package lb;

import java.util.Set;

public interface e_2 {
    Set<d_2> a();
}
