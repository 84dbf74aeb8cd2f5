// Stand-in for the data binding component interface the data binding compiler generates (this app has no
// binding adapters, so it is empty); one with the shrunk c_2.
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
