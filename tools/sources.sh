#!/usr/bin/env bash
# Copies the app's sources into the directory that kotlinc and javac compile, less the files that
# excluded-sources.txt lists (one path a line, relative to src/main/java; '#' starts a comment).
#   $1 = src/main/java   $2 = the list   $3 = destination
set -euo pipefail
SRC=$(cd "$1" && pwd); LIST=$2; DEST=$3
rm -rf "$DEST"; mkdir -p "$DEST"
cp -r "$SRC"/. "$DEST"/
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r line; do
    path=${line%%#*}; path=$(echo "$path" | xargs)
    [ -n "$path" ] || continue
    rm -rf "${DEST:?}/$path"; n=$((n+1))
  done < "$LIST"
fi
echo "sources: $(find "$DEST" -name '*.kt' -o -name '*.java' | wc -l) files compiled, $n entries left out ($LIST)"
