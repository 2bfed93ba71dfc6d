-- Chat server for native-lib: one host on the loopback interface, run unprivileged by start.sh.
-- start.sh sets XMPP_DATA (data, log and pid folder), XMPP_DOMAIN, XMPP_PORT and XMPP_HTTP_PORT.

local data = ENV_XMPP_DATA or "/tmp/xmpp"
local domain = ENV_XMPP_DOMAIN or "localhost"

data_path = data
pidfile = data .. "/prosody.pid"
log = { info = data .. "/prosody.log", error = data .. "/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_XMPP_PORT) or 5222 }
c2s_direct_tls_ports = {}
s2s_ports = {}
http_ports = { tonumber(ENV_XMPP_HTTP_PORT) or 5280 }
http_interfaces = { "127.0.0.1" }
https_ports = {}
https_interfaces = {}
admin_interfaces = {}
component_ports = {}

-- Loopback only and no certificate: plain streams, SCRAM passwords.
c2s_require_encryption = false
s2s_require_encryption = false
authentication = "internal_hashed"
storage = "internal"
allow_registration = false

modules_enabled = {
	"roster";        -- contacts and presence subscriptions
	"saslauth";      -- log in
	"disco";         -- native-lib finds the MUC and upload services with it
	"ping";          -- native-lib confirms a sent message with a ping round trip
	"blocklist";     -- block and unblock (XEP-0191)
	"lastactivity";  -- last seen (XEP-0012)
	"offline";       -- messages, receipts and markers for users who are offline
	"posix";
}
modules_disabled = { "s2s" }

VirtualHost(domain)

-- Groups (XEP-0045). Rooms are open at once and outlive their occupants.
Component("conference." .. domain) "muc"
	muc_room_locking = false
	muc_room_default_persistent = true
	muc_room_default_public_jids = true
	muc_room_default_history_length = 50
	max_history_messages = 50

-- File upload (XEP-0363); the limit reaches the app through setMaxFileSize.
Component("upload." .. domain) "http_file_share"
	http_file_share_size_limit = 16 * 1024 * 1024
	http_host = domain
	http_external_url = "http://" .. domain .. ":" .. (ENV_XMPP_HTTP_PORT or "5280") .. "/"
