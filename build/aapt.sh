#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class paths (Maven puts none there) and runs aapt once:
# it writes R.java for the app and each library, and the resource APK that Robolectric reads.
# Run by Maven in generate-sources from the project's root; $1 is the framework-res.apk to link against.
set -euo pipefail
target=target
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
runtime=$(tr ':' '\n' < "$target/aars-runtime.txt" | grep . || true)
unpack() { # $1: aar, $2: class folder
  local dir="$target/aars/$(basename "$1" .aar)"
  [ -d "$dir" ] || unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; done
  return 0
}
for aar in $runtime; do unpack "$aar" "$target/classes"; done
for aar in $(tr ':' '\n' < "$target/aars-test.txt" | grep . || true); do
  grep -qxF "$aar" <<<"$runtime" || unpack "$aar" "$target/test-classes"
done
# With several -S the first wins: the app's own res first, then material before the libraries it builds on.
res=(-S src/main/res)
packages=()
for aar in $(grep material <<<"$runtime"; grep appcompat <<<"$runtime"; grep -v -e material -e appcompat <<<"$runtime"); do
  dir="$target/aars/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$1" -A src/main/assets --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
