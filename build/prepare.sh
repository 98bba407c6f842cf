#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before compiling, for Maven:
#  1. puts the classes of every AAR on the class path (unzipped into target/classes,
#     test-only AARs into target/test-classes), and hides android-all's hidden Context.getUser()
#     from the compilers (build/HideHiddenApis.java),
#  2. links src/main/res with the AARs' res/ through Debian's aapt2 into the app's R,
#     each library's R and the resources .ap_ that Robolectric reads,
#  3. copies src/main/java, less the files of build/not-built.txt, to target/app-src.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
pkg=com.application.freadom
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-x" "$t/flat" "$t/generated-sources/r"

# 1. AAR classes and resources (an AAR no longer in the pom leaves its unpacked copy: `mvn clean` drops it)
for x in "$t"/aar-x/*/; do
  [ -d "$x" ] && [ ! -f "$t/aars/$(basename "$x").aar" ] && rm -rf "$x" "$t/flat/$(basename "$x").zip"
done
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  x=$t/aar-x/$name
  if [ ! -f "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    dest=$t/classes
    case "$name" in androidx.test.*) dest=$t/test-classes ;; esac
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$x/.done"
  fi
done

if [ ! -f "$t/classes/android/content/Context.class" ]; then
  java -cp "$t/tools/asm.jar" "$base/build/HideHiddenApis.java" "$t/tools/android-all.jar" "$t/classes"
fi

# 2. Resources
fw=$t/framework/fw.apk
if [ ! -f "$fw" ]; then
  (cd "$t/framework" && rm -rf fwx && mkdir fwx && cd fwx \
    && unzip -q ../android-res.jar resources.arsc AndroidManifest.xml && zip -q -0 ../fw.apk resources.arsc AndroidManifest.xml)
fi
flats=()
for x in "$t"/aar-x/*/; do
  name=$(basename "$x")
  [ -d "$x/res" ] || continue
  [ -n "$(ls -A "$x/res")" ] || continue
  f=$t/flat/$name.zip
  if [ ! -f "$f" ]; then
    python3 "$base/build/fix_res.py" "$x/res"
    aapt2 compile --dir "$x/res" -o "$f"
  fi
  flats+=(-R "$f")
done
rm -f "$t/flat/app.zip"
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$t/flat/app.zip"
  flats+=(-R "$t/flat/app.zip")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${flats[@]}" "${assets[@]}" --java "$t/generated-sources/r" --custom-package "$pkg" \
  --output-text-symbols "$t/R.txt" -o "$t/resources.ap_"
python3 "$base/build/library_r.py" "$t"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS

# 3. Sources less the not-yet-built list
python3 "$base/build/copy_sources.py" "$base/src/main/java" "$t/app-src" "$base/build/not-built.txt"
