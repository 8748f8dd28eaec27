#!/usr/bin/env bash
# The program's start: boots MainApplication and MainActivity under Robolectric and does React
# Native's part (src/test/java/com/quavebex/cameo/HostExample.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile exec:exec@start
