// Stand-in for a library placeholder type.
package placeholder;

public class PlaceholderOwner {
}
