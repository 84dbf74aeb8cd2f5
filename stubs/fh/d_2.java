package fh;

// Stand-in for the shrunk library clock source ExpiringCache hands to its timed pool (fh.d_2.i).
public final class d_2 {
    public static final d_2 i = new d_2();
}
