#!/usr/bin/env bash
# Android resource step of the Maven build (called by maven-antrun in generate-sources).
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes, test-only ones in target/test-classes), merges their assets, and
# links all resources with Debian's aapt2 against framework-res.apk into target/app.ap_, with R
# classes for the app, its modules and every library package. Also writes Robolectric's
# test_config.properties.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar/x $T/aar-classes $T/classes $T/test-classes/com/android/tools $T/res $T/assets $T/generated-sources/r

unpack() { # $1 aar, $2 classes dir: the AAR's classes.jar and libs/*.jar go into $2
  local name; name=$(basename "$1" .aar)
  local dir=$T/aar/x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir/classes"
    unzip -qo "$1" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dir/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "module-info.class" "META-INF/versions/*" 2>/dev/null || true
    done
    touch "$dir/.done"
  fi
  cp -r "$dir/classes/." "$2/"
}

rm -rf $T/aar-classes; mkdir -p $T/aar-classes
for a in $T/aar/main/*.aar; do unpack "$a" $T/aar-classes; done
# A class that stubs/java stands in for is not taken from its library.
(cd stubs/java && find . -name '*.java') | while read -r f; do rm -f "$T/aar-classes/${f%.java}.class" "$T/aar-classes/${f%.java}\$"*.class; done
cp -r $T/aar-classes/. $T/classes/
for a in $T/aar/test/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

# Assets of the libraries (Iconify fonts) and of the app.
for d in $T/aar/x/*/assets src/main/assets stubs/assets; do
  [ -d "$d" ] && cp -r "$d"/. $T/assets/
done

# Compile resources: libraries first, the stubs and the app last (overlays in that order).
RES=()
PKGS=()
for a in $T/aar/main/*.aar; do
  name=$(basename "$a" .aar); dir=$T/aar/x/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    out=$T/res/$name.zip
    [ -f "$out" ] || aapt2 compile --dir "$dir/res" -o "$out"
    RES+=(-R "$out")
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
for own in stubs/res src/main/res; do
  if [ -d "$own" ]; then
    out=$T/res/$(echo "$own" | tr / _).zip
    rm -f "$out"
    aapt2 compile --dir "$own" -o "$out"
    RES+=(-R "$out")
  fi
done
PKGS+=(co.eldarix.chatui com.example.glooxchatapp)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^society.connect$' | paste -sd:)

rm -rf $T/generated-sources/r/*
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  -o $T/app.ap_ --java $T/generated-sources/r --custom-package society.connect \
  --extra-packages "$EXTRA" --auto-add-overlay --no-version-vectors \
  --stable-ids build/stable-ids.txt -A $T/assets "${RES[@]}"

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=society.connect
EOF
