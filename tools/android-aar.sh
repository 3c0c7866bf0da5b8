#!/usr/bin/env bash
# AAR support for a plain Maven build. Called by exec-maven-plugin in generate-sources with
#   $1 = classes | res      $2 = module basedir      $3 = (res) the app's src/main, if not under $2
# Inputs: target/android/aars-main.txt and aars-all.txt, written just before by
#   dependency:build-classpath (includeTypes=aar), ':'-separated, in Maven's resolution order.
#
# classes (libs module):
#   classes.jar + libs/*.jar of main AARs       -> target/classes
#   ... of AARs that only tests pull in          -> target/test-classes   (e.g. androidx.test:monitor)
# res (app module):
#   one aapt v1 run over src/main/res + every main AAR's res/ (app first = highest priority, then
#   Maven order: consumers before their dependencies) against API 29 framework-res.apk:
#     app R.java + merged R.txt (final ids)                                  -> target/generated-sources/aapt
#     resources apk (binary manifest, resources.arsc, compiled res, assets)  -> target/android/resources.ap_
#   then <package>.R for each AAR that has resources, holding only the symbols of its own R.txt with the
#   merged ids (what AGP does; aapt --extra-packages would copy the full R into every package).
set -euo pipefail

MODE=${1:?mode: classes|res}
BASEDIR=$(cd "${2:?module basedir}" && pwd)
TARGET="$BASEDIR/target"
WORK="$TARGET/android"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$WORK/aars-main.txt")
mapfile -t ALL_AARS  < <(read_list "$WORK/aars-all.txt")
is_main() { local m; for m in "${MAIN_AARS[@]}"; do [ "$m" = "$1" ] && return 0; done; return 1; }

# unzip exits 11 (and says "caution: filename not matched") when a listed member is absent,
# e.g. an AAR without res/: not an error here
extract() {
  local rc=0
  unzip -q -o "$@" 2>/dev/null || rc=$?
  if [ $rc -ne 0 ] && [ $rc -ne 11 ]; then echo "unzip failed ($rc): $*" >&2; return $rc; fi
}

case "$MODE" in
classes)
  # this module has no sources of its own: its output dirs hold only AAR classes
  rm -rf "$TARGET/classes" "$TARGET/test-classes" "$WORK/jars"
  mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  i=0
  for aar in "${ALL_AARS[@]}"; do
    i=$((i+1))
    dir="$WORK/jars/$(printf %03d $i)-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    extract "$aar" 'classes.jar' 'libs/*.jar' -d "$dir"
    skip=('META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*')
    if is_main "$aar"; then
      dest="$TARGET/classes"
    else
      dest="$TARGET/test-classes"
      # test AARs (androidx.test:monitor 1.8) are built with Kotlin 2.x: their .kotlin_module files
      # crash kotlinc 1.7 when it compiles the tests; Java callers don't need them
      skip+=('META-INF/*.kotlin_module')
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      extract "$jar" -x "${skip[@]}" -d "$dest"
    done
  done
  echo "AAR classes: ${#MAIN_AARS[@]} main -> target/classes, $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test-only -> target/test-classes"
  ;;

res)
  command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ]       || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
  SRC_MAIN=$(cd "${3:-$BASEDIR/src/main}" && pwd)
  MANIFEST="$SRC_MAIN/AndroidManifest.xml"
  GEN="$TARGET/generated-sources/aapt"
  rm -rf "$WORK/res" "$GEN"
  mkdir -p "$GEN"

  RES_ARGS=(-S "$SRC_MAIN/res")
  ASSET_ARGS=()
  if [ -d "$SRC_MAIN/assets" ]; then ASSET_ARGS+=(-A "$SRC_MAIN/assets"); fi
  LIB_RS=()
  i=0
  for aar in "${MAIN_AARS[@]}"; do
    i=$((i+1))
    dir="$WORK/res/$(printf %03d $i)-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    extract "$aar" 'AndroidManifest.xml' 'R.txt' 'res/*' 'assets/*' -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read some aapt2-era syntax found in newer AARs:
      #   <id name="x"/>                          -> <item type="id" name="x"/>
      #   <attr name="android:x" format="..."/>   -> no format on framework attrs in declare-styleable
      #   "@id/x" forward references              -> "@+id/x"
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      RES_ARGS+=(-S "$dir/res")
    fi
    if [ -d "$dir/assets" ]; then ASSET_ARGS+=(-A "$dir/assets"); fi
    # library code references <its manifest package>.R: generate it when the AAR declares resources
    if [ -s "$dir/R.txt" ]; then LIB_RS+=("$dir"); fi
  done

  ( set -x
    "$AAPT" package -f -m --auto-add-overlay \
      -M "$MANIFEST" \
      -I "$FRAMEWORK_RES" \
      "${RES_ARGS[@]}" \
      "${ASSET_ARGS[@]}" \
      -J "$GEN" \
      --output-text-symbols "$WORK" \
      -F "$WORK/resources.ap_" )

  for dir in "${LIB_RS[@]}"; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    out="$GEN/${pkg//.//}"
    if [ -f "$out/R.java" ]; then continue; fi   # same package as the app or as an earlier AAR
    mkdir -p "$out"
    awk -v pkg="$pkg" '
      # merged R.txt lines: "int <type> <name> <value>" or "int[] styleable <name> { ... }"
      FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; arr[key] = ($1 == "int[]"); next }
      { key = $2 " " $3
        if (!(key in val)) { missing++; next }   # symbol of another version of one of its deps
        if (!($2 in body)) order[n++] = $2
        body[$2] = body[$2] "    public static " (arr[key] ? "final int[] " : "final int ") $3 " = " val[key] ";\n" }
      END {
        print "/* generated by tools/android-aar.sh from the merged aapt R.txt */"
        print "package " pkg ";\n\npublic final class R {"
        for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
        print "}"
        if (missing) printf "note: %d symbols of %s.R are not in the merged resources (AAR built against other versions of its deps)\n", missing, pkg > "/dev/stderr" }' "$WORK/R.txt" "$dir/R.txt" > "$out/R.java"
  done
  echo "R.java: app + $(find "$GEN" -name R.java | wc -l | awk '{print $1-1}') library packages"
  ;;
*) echo "unknown mode $MODE" >&2; exit 2 ;;
esac
