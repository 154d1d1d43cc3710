#!/usr/bin/env bash
# Build step run by maven-antrun (generate-sources): puts the classes of each AAR
# dependency on the class path (target/classes, test-only ones in target/test-classes),
# links src/main/res with the AARs' res through Debian's aapt (R classes for the app and
# for each library package), and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
U=$T/aars/unpacked
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$U" "$T/generated-sources/r"
mkdir -p "$U" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

resdirs=()
packages=()
unpack() {  # $1 = aar, $2 = class output dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar)
  d=$U/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=("$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# aapt v1 does not read three aapt2 spellings found in the AARs' values
ids=$U/forward-ids/values
mkdir -p "$ids"
for r in "${resdirs[@]}"; do
  find "$r" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
     s{(<declare-styleable.*?</declare-styleable>)}{ my $b = $1;
       $b =~ s#<attr\s+format="[^"]*"\s+name="(android:[^"]*)"#<attr name="$1"#g;
       $b =~ s#<attr\s+name="(android:[^"]*)"\s+format="[^"]*"#<attr name="$1"#g; $b }gse'
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "${resdirs[@]}" 2>/dev/null | sed 's#@id/##' | sort -u | \
    while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > "$ids/forward_ids.xml"
resdirs+=("$U/forward-ids")

sargs=(-S src/main/res)
for r in "${resdirs[@]}"; do sargs+=(-S "$r"); done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${sargs[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.branebex.smartcare
PROPS
