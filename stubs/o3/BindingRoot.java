// Stand-in: the name FavAdapter gives androidx.viewbinding.ViewBinding (root getter getRoot()).
package o3;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
