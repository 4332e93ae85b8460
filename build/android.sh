#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that copy-dependencies left in target/aar and target/aar-test, puts their
# classes on the class paths, packs src/main/res with the libraries' res through aapt v1 and
# writes com.selvavan.R plus one small R class per library package.
set -euo pipefail
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
rm -rf $T/aar-x $GEN $T/r-symbols && mkdir -p $T/aar-x $GEN $T/r-symbols $T/classes $T/test-classes $T/assets

unpack() { # aar, class dir
  local d=$T/aar-x/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  [ -d "$d/res" ] || return 0
  # aapt v1 can't read three newer forms: <id name=/> in values, format= on android: attrs
  # inside declare-styleable, and forward @id/ references in layouts.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  RES+=(-S "$d/res")
}

RES=()
for a in $T/aar/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J $GEN --output-text-symbols $T/r-symbols -F $T/resources.ap_

# One R class per library package, its symbols taken with their values from the app's table.
for d in $T/aar-x/*/; do
  [ -f "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$pkg" in ""|com.selvavan|androidx.recyclerview) continue;; esac
  [ -f "$GEN/${pkg//.//}/R.java" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) { split(line[key], f, " "); types[$2] = 1; n = split(line[key], g, " ");
        v = ""; for (i = 4; i <= n; i++) v = v (i > 4 ? " " : "") g[i];
        body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " (f[1] == "int[]" ? "new int[]" : "") v ";\n" } }
    END { print "package " pkg ";\npublic final class R {"; for (t in types) print "  public static final class " t " {\n" body[t] "  }"; print "}" }
  ' $T/r-symbols/R.txt "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
