#!/usr/bin/env bash
# Recomputes build/left-out.txt: starts from an empty list and leaves out, round after round, each
# file that fails to compile (Kotlin first, then Java), until the build compiles. Takes minutes.
set -u
cd "$(dirname "$0")/.."
: > build/left-out.txt
for round in $(seq 1 60); do
    mvn -q -o compile > target/left-out.log 2>&1 && { echo "compiles after $round rounds"; exit 0; }
    failed=$(grep -oE "$PWD/target/staging/java/[^ :]+\.(kt|java)" target/left-out.log \
        | sed "s#$PWD/target/staging/java/#src/main/java/#" | sort -u)
    if [ -z "$failed" ]; then
        echo "the build fails outside the staged sources:"; grep ERROR target/left-out.log | head -20; exit 1
    fi
    echo "round $round: $(echo "$failed" | wc -l) files"
    { cat build/left-out.txt; echo "$failed"; } | sed '/^$/d' | sort -u > target/left-out.tmp
    mv target/left-out.tmp build/left-out.txt
done
