#!/usr/bin/env bash
# ./build.sh        builds the app and runs its tests under Robolectric
# ./build.sh start  builds it and starts it from its launcher activity under Robolectric
# Installs the Debian packages the build needs when they are missing.
set -euo pipefail
cd "$(dirname "$0")"
need=()
for p in aapt android-framework-res unzip tesseract-ocr tesseract-ocr-eng; do
  dpkg -s "$p" >/dev/null 2>&1 || need+=("$p")
done
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
if [ "${1:-}" = start ]; then
  exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
fi
exec mvn -B "${@:-test}"
