#!/usr/bin/env bash
# Unpacks the AARs Maven resolved onto the class paths, links the app's and the AARs' resources with aapt v1
# against Debian's framework-res.apk, and writes R for the app and for each library package.
# Env: TARGET, APP_PACKAGE, AAPT, FRAMEWORK_RES (set by pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
A="$TARGET/aar"; EX="$A/exploded"; GEN="$TARGET/generated-sources/aapt"
mkdir -p "$EX" "$TARGET/classes" "$TARGET/test-classes" "$GEN"
tr ':' '\n' < "$A/main.txt" | grep . > "$A/main.lst" || true
tr ':' '\n' < "$A/all.txt" | grep . > "$A/all.lst" || true

explode() { # $1 aar -> prints its exploded dir
  local d="$EX/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; touch "$d/.done"; fi
  echo "$d"
}
unpack_classes() { # $1 exploded dir, $2 output dir
  [ -f "$1/.unpacked" ] && [ -f "$2/.aar-stamp" ] && return 0
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*'; unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null; } || true; done
  touch "$1/.unpacked"
}
sanitize_res() { # $1 res dir (copied, rewritten in place)
  find "$1" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g; s/\@navigation\//\@xml\//g' {} +
}

RES_ARGS=(); ASSET_ARGS=(); LIBS=()
while read -r aar; do
  d=$(explode "$aar")
  out="$TARGET/classes"; grep -qxF "$aar" "$A/main.lst" || out="$TARGET/test-classes"
  unpack_classes "$d" "$out"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && grep -qxF "$aar" "$A/main.lst"; then
    if [ ! -d "$d/res-s" ]; then cp -r "$d/res" "$d/res-s"; sanitize_res "$d/res-s"; fi
    RES_ARGS+=(-S "$d/res-s")
  fi
  [ -d "$d/assets" ] && grep -qxF "$aar" "$A/main.lst" && ASSET_ARGS+=(-A "$d/assets")
  [ -f "$d/R.txt" ] && LIBS+=("$d")
done < "$A/all.lst"
touch "$TARGET/classes/.aar-stamp" "$TARGET/test-classes/.aar-stamp"

# the app's res: navigation graphs go under xml/, which aapt v1 accepts
rm -rf "$A/app-res"; mkdir -p "$A/app-res"
[ -d src/main/res ] && cp -r src/main/res/. "$A/app-res/"
for n in "$A"/app-res/navigation*; do [ -d "$n" ] || continue
  x="$A/app-res/xml${n##*/navigation}"; mkdir -p "$x"; mv "$n"/* "$x"/; rmdir "$n"; done
sanitize_res "$A/app-res"
[ -d src/main/assets ] && ASSET_ARGS=(-A src/main/assets "${ASSET_ARGS[@]}")

rm -rf "$GEN"; mkdir -p "$GEN"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES"
  -S "$A/app-res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -J "$GEN" --output-text-symbols "$A" -F "$TARGET/app-resources.ap_")
echo "${cmd[*]}" > "$A/aapt-command.txt"
"${cmd[@]}"

# one R class per library package: the AAR's own symbols, with the values of the linked table
: > "$A/r-missing.txt"
for d in "${LIBS[@]}"; do
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  f="$GEN/${pkg//.//}/R.java"; [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$pkg" -v miss="$A/r-missing.txt" -f tools/gen-r.awk "$A/R.txt" "$d/R.txt" > "$f"
done

# the first commit's sources the build compiles: all of src/main/java but the files tools/build-excludes.txt lists
# (files that don't compile yet; the list shrinks to empty)
rm -rf "$TARGET/src-main"; mkdir -p "$TARGET/src-main"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$A/sources.lst"
grep -v '^\s*#' tools/build-excludes.txt 2>/dev/null | grep . | sort > "$A/excludes.lst" || true
comm -23 "$A/sources.lst" "$A/excludes.lst" | while read -r f; do
  mkdir -p "$TARGET/src-main/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$TARGET/src-main/$f"; done
