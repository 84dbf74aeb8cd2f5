// Stand-in for the Open Measurement SDK's registry of measured ad views.
package session;

import java.util.ArrayList;
import java.util.Collection;

import views.ViewNode;

public final class ViewRegistry {
    public static ViewRegistry instance;
    public final Collection<ViewNode> nodes = new ArrayList<>();
}
