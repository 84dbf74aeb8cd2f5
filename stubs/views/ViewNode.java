// Stand-in for the Open Measurement SDK's measured view entry: its id and its state.
package views;

import viewstate.ViewState;

public class ViewNode {
    public String id;
    public ViewState state;
}
