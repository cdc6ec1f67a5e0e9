#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: gathers the sources that compile (the exclusion list lives in
# pom.xml), unpacks the aars' classes, makes R and the resource apk with Debian's aapt2, and writes
# Robolectric's test_config.properties.
# Usage: prepare-build.sh <basedir> <build directory> <excluded paths, one per line>
set -euo pipefail
base=$1; t=$2; excluded=$3; aarlist=$t/aars.txt
fw=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java and the library stand-ins, less the excluded paths.
rm -rf "$t/src" && mkdir -p "$t/src"
cp -r "$base/src/main/java/." "$base/stubs/android/java/." "$t/src/" 2>/dev/null || cp -r "$base/src/main/java/." "$t/src/"
while read -r p; do
  [ -n "$p" ] && rm -rf "$t/src/${p}"
done <<< "$excluded"

# 2. Each aar: classes into target/classes, res compiled once into target/aapt/lib.
mkdir -p "$t/classes" "$t/aapt/lib" "$t/aapt/x"
libs=() pkgs=()
for aar in $(tr ':' '\n' < "$aarlist" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  x=$t/aapt/x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$t/classes" 2>/dev/null || true
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$t/classes"; done
  fi
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    [ -f "$t/aapt/lib/$name.zip" ] || aapt2 compile --dir "$x/res" -o "$t/aapt/lib/$name.zip"
    libs+=("$t/aapt/lib/$name.zip"); pkgs+=("$pkg")
  fi
done

# 3. The app's resources and the stand-ins' (their R packages are named in stubs/android/r-packages).
rm -f "$t/aapt/app.zip" "$t/aapt/stubs.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/aapt/app.zip"
own=()
if [ -d "$base/stubs/android/res" ]; then
  aapt2 compile --dir "$base/stubs/android/res" -o "$t/aapt/stubs.zip"; own+=(-R "$t/aapt/stubs.zip")
  if [ -f "$base/stubs/android/r-packages" ]; then pkgs+=($(cat "$base/stubs/android/r-packages")); fi
fi
# Deepest libraries first, the app's own last.
ordered=()
for pre in core-runtime lifecycle savedstate core-1 versionedparcelable customview vectordrawable \
           cursoradapter loader activity fragment appcompat; do
  for l in "${libs[@]}"; do case $(basename "$l") in $pre*) ordered+=("$l");; esac; done
done
for l in "${libs[@]}"; do [[ " ${ordered[*]} " == *" $l "* ]] || ordered+=("$l"); done
rargs=(); for l in "${ordered[@]}"; do rargs+=(-R "$l"); done
rm -rf "$t/aapt/r-src" && mkdir -p "$t/aapt/r-src"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${rargs[@]}" "${own[@]}" -R "$t/aapt/app.zip" \
  --java "$t/aapt/r-src" --custom-package co.daltatra.timereporting \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -o "$t/aapt/resources.apk"

# 4. R: compiled once, again only when it changed.
sum=$(cat $(find "$t/aapt/r-src" -name R.java | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/aapt/r.md5" 2>/dev/null)" != "$sum" ]; then
  javac -nowarn -encoding UTF-8 -d "$t/classes" $(find "$t/aapt/r-src" -name R.java)
  echo "$sum" > "$t/aapt/r.md5"
fi

# 5. Robolectric reads these.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.apk
android_custom_package=co.daltatra.timereporting
PROPS
