#!/usr/bin/env bash
# Starts the content-server stand-in (stubs/server) on loopback, runs the app under Robolectric
# from its launcher activity (start/.../Start.java), writes PNGs of its screens to target/screens/
# and prints their texts, then stops the server.
set -euo pipefail
cd "$(dirname "$0")"
port=8642
mkdir -p target
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/server >target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
    -Dskins.update.url="http://localhost:$port/db.json" \
    -Dskins.content.url="http://localhost:$port/main.json"
ls target/screens
