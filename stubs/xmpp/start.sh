#!/usr/bin/env bash
# Starts the chat server (prosody, stubs/xmpp/prosody.cfg.lua) in the background on 127.0.0.1 and
# creates the accounts given as arguments: start.sh [user password]...
# Settings: XMPP_DATA (default target/xmpp), XMPP_DOMAIN (localhost), XMPP_PORT (5222),
# XMPP_HTTP_PORT (5280). Run as root, the server runs as the unprivileged user prosody.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
root="$(cd "$here/../.." && pwd)"
export XMPP_DATA="${XMPP_DATA:-$root/target/xmpp}"
export XMPP_DOMAIN="${XMPP_DOMAIN:-localhost}"
export XMPP_PORT="${XMPP_PORT:-5222}"
export XMPP_HTTP_PORT="${XMPP_HTTP_PORT:-5280}"
if (( $# % 2 )); then
    echo "usage: $0 [user password]..." >&2
    exit 2
fi

mkdir -p "$XMPP_DATA/certs"
cfg="$XMPP_DATA/prosody.cfg.lua"
cp "$here/prosody.cfg.lua" "$cfg"
as=()
if [ "$(id -u)" = 0 ]; then
    chown -R prosody: "$XMPP_DATA"
    as=(runuser -u prosody --preserve-environment --)
fi

"$here/stop.sh" >/dev/null 2>&1 || true
"${as[@]}" prosody --config "$cfg" -D

# Wait for the client port.
for _ in $(seq 1 100); do
    if (exec 3<>"/dev/tcp/127.0.0.1/$XMPP_PORT") 2>/dev/null; then
        break
    fi
    sleep 0.1
done
if ! (exec 3<>"/dev/tcp/127.0.0.1/$XMPP_PORT") 2>/dev/null; then
    echo "prosody did not start; see $XMPP_DATA/prosody.err" >&2
    cat "$XMPP_DATA/prosody.err" >&2 2>/dev/null || true
    exit 1
fi

while (( $# )); do
    "${as[@]}" prosodyctl --config "$cfg" register "$1" "$XMPP_DOMAIN" "$2"
    shift 2
done
echo "prosody on 127.0.0.1:$XMPP_PORT (domain $XMPP_DOMAIN, http $XMPP_HTTP_PORT), data in $XMPP_DATA"
