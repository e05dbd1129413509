#!/usr/bin/env bash
# Stages the parts that are in the build (one folder or file a line, relative to a source root, in
# PARTS_FILE; '#' starts a comment) as symlinks under $BUILD_DIR/src-main and $BUILD_DIR/src-test.
# A line is looked up in src/main/java (main code) and src/test/java (tests); stubs/ is always built.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${PARTS_FILE:?}"
rm -rf "$BUILD_DIR/src-main" "$BUILD_DIR/src-test"
mkdir -p "$BUILD_DIR/src-main" "$BUILD_DIR/src-test"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$PARTS_FILE" | while read -r p; do
  [ -n "$p" ] || continue
  found=0
  for pair in "src/main/java:src-main" "src/test/java:src-test"; do
    src="$BASEDIR/${pair%%:*}/$p"; dst="$BUILD_DIR/${pair##*:}/$p"
    if [ -e "$src" ]; then
      found=1
      mkdir -p "$(dirname "$dst")"
      # a folder already staged through a parent line: nothing to add (never write into the sources)
      case "$(readlink -f "$(dirname "$dst")")" in "$(readlink -f "$BUILD_DIR")"/*) ;; *) continue ;; esac
      ln -sfn "$src" "$dst"
    fi
  done
  [ $found = 1 ] || { echo "stage-sources: '$p' is in no source root" >&2; exit 1; }
done
echo "staged $(find -L "$BUILD_DIR/src-main" -name '*.java' -o -name '*.kt' | wc -l) main and $(find -L "$BUILD_DIR/src-test" -name '*.java' -o -name '*.kt' | wc -l) test sources"
