// Stand-in: the name five view-binding holders give androidx.viewbinding.ViewBinding (root getter getRoot()).
package views;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
