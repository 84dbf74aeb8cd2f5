// Stand-in for the dots indicator's base view (dotsindicator's BaseDotsIndicator under another name).
package indicator;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class DotsIndicatorBase {
    public final List<View> dots = new ArrayList<>();
    public int selected;

    public void refreshDots() {
        for (int i = 0; i < dots.size(); i++) dots.get(i).setSelected(i == selected);
    }
}
