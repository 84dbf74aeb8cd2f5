// Stand-in for a Firebase Remote Config rollout assignment (shrunk).
package lb;

public interface d_2 {
    String a();

    String b();

    String c();

    long d();

    String e();
}
