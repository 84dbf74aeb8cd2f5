# Writes R.java for one library package: the symbols of its own R.txt (second file), values from aapt's R.txt (first).
FNR == NR { key = $2 " " $3; line[key] = $0; next }
{ key = $2 " " $3
  if (!(key in line)) { print pkg ": " $0 >> miss; next }
  if (!(key in seen)) { seen[key] = 1; n = split(line[key], w, " "); t[$2] = t[$2] fmt(w, n) } }
function fmt(w, n,   v, i) {
  v = w[4]; for (i = 5; i <= n; i++) v = v " " w[i]
  if (w[1] == "int[]") return "    public static final int[] " w[3] " = " v ";\n"
  return "    public static final int " w[3] " = " v ";\n" }
END { print "package " pkg ";\n\npublic final class R {"
  for (k in t) print "  public static final class " k " {\n" t[k] "  }"
  print "}" }
