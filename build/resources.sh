#!/usr/bin/env bash
# Fetches the aars listed in the pom (args: build dir, local repository, coordinates), unpacks them
# (classes onto the class path, res for aapt), then has Debian's aapt make the app's R and resource apk,
# and writes the config Robolectric reads in place of Gradle's.
set -euo pipefail
mkdir -p "$1/aars"
T=$(cd "$1" && pwd)
P=$(pwd)
for c in $3; do
  IFS=: read -r g a v type <<<"$c"
  f="$2/${g//.//}/$a/$v/$a-$v.${type:-aar}"
  [ -f "$f" ] || mvn -q -B dependency:get -Dtransitive=false -Dartifact="$g:$a:$v:${type:-aar}"
  cp -u "$f" "$T/aars/"
done
FRAMEWORK=$(ls "$T"/aars/android-all-*.jar)
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
stamp=$(echo "$3" | cat "$0" - | md5sum)
if [ "$(cat "$T/aar-res/.done" 2>/dev/null)" != "$stamp" ]; then
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-res/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' || [ $? -eq 11 ]
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' || true
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 takes no aapt2-only constructs: rewrite them.
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="fraction" name="\1">\2%</item>#g'
    for f in $({ grep -rhoE '<item type="fraction" name="[^"]*"' "$dir/res" || true; } | cut -d'"' -f4); do
      grep -rl "@dimen/$f\b" "$dir/res" | xargs -r sed -i "s#@dimen/$f\b#@fraction/$f#g"
    done
    find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    # <macro name="m">@x</macro> is inlined where @macro/m is used.
    { grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$dir/res" || true; } |
      sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$dir/macros.sed"
    [ -s "$dir/macros.sed" ] && find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -f "$dir/macros.sed"
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name=/d'
  done
  echo "$stamp" > "$T/aar-res/.done"
fi
args=()
for dir in "$T"/aar-res/*/; do [ -d "$dir/res" ] && args+=(-S "$dir/res"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"
R="$T/generated-sources/r/com/tornevo/core/R.java"
sed -i 's/public static final class/public static class/' "$R"
# Each aar's own R points at the app's.
for dir in "$T"/aar-res/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = com.tornevo.core ] && continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $(cut -d' ' -f2 "$dir/R.txt" | sort -u); do
      grep -q "public static class $t " "$R" && echo "  public static final class $t extends com.tornevo.core.R.$t {}"
    done; echo "}"; } > "$out"
done
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.tornevo.core
PROPS
