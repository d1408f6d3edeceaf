#!/usr/bin/env bash
# LiveTalk on this machine:
#   bash tools/livetalk.sh test                 builds and runs all tests
#   bash tools/livetalk.sh start [records.json] starts the app in Robolectric, prints the screen it
#                                               ends on and writes target/screen.png
# Both install what the machine lacks (Debian's aapt and framework resources, the stub server's
# npm packages) and run the stub server of stubs/server (the SDK record server and the chat
# server) on 127.0.0.1:8719 while they work.
set -euo pipefail
cd "$(dirname "$0")/.."
command=${1:-test}
records=$(realpath "${2:-stubs/server/records.json}")
port=8719

if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
if [ ! -d stubs/server/node_modules/socket.io ]; then
  (cd stubs/server && npm ci --no-audit --no-fund)
fi

# The record server's TLS key and self-signed certificate for sdk.example, made once for this
# machine, and the trust store the tests' JVM is given (pom.xml).
tls=target/stub-tls
if [ ! -f $tls/truststore.p12 ]; then
  mkdir -p $tls
  keytool -genkeypair -alias sdk.example -keyalg RSA -keysize 2048 -validity 3650 -dname CN=sdk.example \
    -ext SAN=dns:sdk.example -keystore $tls/sdk.example.p12 -storetype PKCS12 -storepass stub-tls
  keytool -exportcert -alias sdk.example -keystore $tls/sdk.example.p12 -storepass stub-tls -file $tls/sdk.example.cer
  keytool -importcert -noprompt -alias sdk.example -file $tls/sdk.example.cer -keystore $tls/truststore.p12 \
    -storetype PKCS12 -storepass stub-tls
fi

node stubs/server/server.js "$records" "$port" > stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 50); do
  kill -0 $server 2>/dev/null || { cat stub-server.log; exit 1; }
  if grep -q "^stub server on" stub-server.log; then break; fi
  sleep 0.1
done

case "$command" in
  test) mvn -B test ;;
  start) mvn -q -B test -Dtest=LiveTalkHost -Dsurefire.failIfNoSpecifiedTests=false ;;
  *) echo "usage: bash tools/livetalk.sh test | start [records.json]" >&2; exit 2 ;;
esac
