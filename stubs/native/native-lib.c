/*
 * native-lib: the XMPP client behind com.example.glooxchatapp.ChatInterface, built on libstrophe.
 *
 * setConnectXMPP logs in as <name>@<domain> on the host in ChatInterface.SERVER ("host" or
 * "host:port"; the host is also the XMPP domain unless the name carries "@domain") and runs the
 * event loop on its own thread, attached to the JVM. Incoming stanzas reach the ChatInterface
 * object given to setConnectXMPP through its callback methods.
 *
 * What goes over the wire:
 * - one-to-one messages are type "chat" to <peer>@<domain>, with a delivery receipt request
 *   (XEP-0184) and a chat marker (XEP-0333); groups are MUC rooms <group>@conference.<domain>
 *   (XEP-0045) joined with the nick <user>;
 * - the sender's name, the reply id and the data of file, map and contact messages travel in
 *   <meta xmlns='urn:native-lib:chat:0'>; files also carry their URL as XEP-0066 data;
 * - delivered, displayed and deleted are XEP-0184 receipts, XEP-0333 markers and XEP-0424
 *   retractions; typing is XEP-0085 chat states;
 * - block and unblock use XEP-0191, last seen XEP-0012, file uploads XEP-0363, and a sent
 *   one-to-one message counts as stored on the server once a ping (XEP-0199) sent after it
 *   comes back;
 * - call signalling is a <call action ip port> element in NS_META; the audio itself is UDP
 *   between the apps.
 *
 * libstrophe is not thread safe: every use of it holds `lock`, which the event loop releases
 * between its short turns so the Java threads calling the native methods get their turn.
 */
#include <jni.h>
#include <strophe.h>
#include <curl/curl.h>
#include <ctype.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/time.h>
#include <unistd.h>

#define NS_META "urn:native-lib:chat:0"
#define NS_RECEIPTS "urn:xmpp:receipts"
#define NS_MARKERS "urn:xmpp:chat-markers:0"
#define NS_RETRACT "urn:xmpp:message-retract:1"
#define NS_CHATSTATES "http://jabber.org/protocol/chatstates"
#define NS_MUC "http://jabber.org/protocol/muc"
#define NS_MUC_USER "http://jabber.org/protocol/muc#user"
#define NS_MUC_ADMIN "http://jabber.org/protocol/muc#admin"
#define NS_MUC_OWNER "http://jabber.org/protocol/muc#owner"
#define NS_CONFERENCE "jabber:x:conference"
#define NS_BLOCKING "urn:xmpp:blocking"
#define NS_UPLOAD "urn:xmpp:http:upload:0"
#define NS_DISCO_INFO "http://jabber.org/protocol/disco#info"
#define NS_DISCO_ITEMS "http://jabber.org/protocol/disco#items"
#define NS_LAST "jabber:iq:last"
#define NS_PING "urn:xmpp:ping"
#define NS_OOB "jabber:x:oob"
#define NS_DELAY "urn:xmpp:delay"
#define NS_XDATA "jabber:x:data"

/* MessageStateEnum codes */
#define MSG_DELIVERED 0x2
#define MSG_DISPLAYED 0x4
#define MSG_DELETE 0x10

#define STR "Ljava/lang/String;"

/* ChatStateEnum codes are the bits 1 << index of these names. */
static const char *const chat_states[] = { "active", "composing", "paused", "inactive", "gone" };

struct name_list {
    struct name_list *next;
    char name[];
};

/* A createGroup request waiting for the room to be joined. */
struct group_req {
    struct group_req *next;
    char room[256];
    char name[256];
    char mode[64];
    int count;
    char **members;
};

/* One login: its connection and the (detached) thread running its event loop. */
struct session {
    xmpp_ctx_t *ctx;
    xmpp_conn_t *conn;
    pthread_t thread;
    int running;
    int online;
    int stopping;
    int auth_failed;
    xmpp_log_t log;
};

static JavaVM *jvm;
static pthread_mutex_t lock;
static pthread_cond_t ended = PTHREAD_COND_INITIALIZER; /* a session's loop has ended */
static struct session *session; /* the current one */
static xmpp_ctx_t *ctx;         /* the current session's, used by the helpers below */
static xmpp_conn_t *conn;
static jobject target;          /* the object given to setConnectXMPP */
static char domain[256], muc[300], upload[300], me[256];
static char session_peer[256];
static char local_ip[64], local_port[16], call_peer[256], call_ip[64], call_port[16];
static struct name_list *present;    /* contacts seen available */
static struct name_list *unsent;     /* ids of text messages whose ping has not come back */
static struct group_req *creating;

/* ---- strings between Java and C ---- */

static void put_utf8(char **p, unsigned c)
{
    unsigned char *q = (unsigned char *) *p;
    if (c < 0x80) {
        *q++ = c;
    } else if (c < 0x800) {
        *q++ = 0xC0 | c >> 6;
        *q++ = 0x80 | (c & 0x3F);
    } else if (c < 0x10000) {
        *q++ = 0xE0 | c >> 12;
        *q++ = 0x80 | (c >> 6 & 0x3F);
        *q++ = 0x80 | (c & 0x3F);
    } else {
        *q++ = 0xF0 | c >> 18;
        *q++ = 0x80 | (c >> 12 & 0x3F);
        *q++ = 0x80 | (c >> 6 & 0x3F);
        *q++ = 0x80 | (c & 0x3F);
    }
    *p = (char *) q;
}

/* A Java string as standard UTF-8 (JNI's own form breaks characters outside the BMP); null gives "". */
static char *c_str(JNIEnv *e, jstring s)
{
    if (!s)
        return strdup("");
    jsize n = (*e)->GetStringLength(e, s);
    const jchar *u = (*e)->GetStringChars(e, s, NULL);
    char *out = malloc((size_t) n * 3 + 1), *p = out;
    for (jsize i = 0; i < n; i++) {
        unsigned c = u[i];
        if (c >= 0xD800 && c < 0xDC00 && i + 1 < n && u[i + 1] >= 0xDC00 && u[i + 1] < 0xE000)
            c = 0x10000 + ((c - 0xD800) << 10) + (u[++i] - 0xDC00);
        else if (c >= 0xD800 && c < 0xE000)
            c = 0xFFFD;
        put_utf8(&p, c);
    }
    *p = 0;
    (*e)->ReleaseStringChars(e, s, u);
    return out;
}

static jstring j_str(JNIEnv *e, const char *s)
{
    const unsigned char *p = (const unsigned char *) (s ? s : "");
    size_t n = strlen((const char *) p);
    jchar *u = malloc((n + 1) * sizeof(jchar));
    jsize k = 0;
    while (*p) {
        unsigned c = *p++;
        int more = c >= 0xF0 ? 3 : c >= 0xE0 ? 2 : c >= 0xC0 ? 1 : 0;
        if (more)
            c &= 0x3F >> more;
        for (; more && (*p & 0xC0) == 0x80; more--)
            c = c << 6 | (*p++ & 0x3F);
        if (more)
            c = 0xFFFD;
        if (c >= 0x10000) {
            u[k++] = 0xD800 + ((c - 0x10000) >> 10);
            u[k++] = 0xDC00 + ((c - 0x10000) & 0x3FF);
        } else {
            u[k++] = c;
        }
    }
    jstring r = (*e)->NewString(e, u, k);
    free(u);
    return r;
}

static void copy(char *dst, size_t n, const char *src)
{
    snprintf(dst, n, "%s", src ? src : "");
}

/* ---- calls into Java ---- */

static JNIEnv *java_env(void)
{
    JNIEnv *e = NULL;
    if (!jvm || (*jvm)->GetEnv(jvm, (void **) &e, JNI_VERSION_1_6) != JNI_OK)
        return NULL;
    return e;
}

static void java_check(JNIEnv *e)
{
    if ((*e)->ExceptionCheck(e)) {
        (*e)->ExceptionDescribe(e);
        (*e)->ExceptionClear(e);
    }
}

/*
 * Calls the void method `name` of the ChatInterface. The arguments are C values in the order of
 * the signature: const char * for String, int for int and boolean, long long for long.
 */
static void java_call(const char *name, const char *sig, ...)
{
    JNIEnv *e = java_env();
    if (!e || (*e)->PushLocalFrame(e, 16) != 0)
        return;
    /* some callers hold no lock: a setConnectXMPP on another thread may delete the global ref */
    pthread_mutex_lock(&lock);
    jobject t = target ? (*e)->NewLocalRef(e, target) : NULL;
    pthread_mutex_unlock(&lock);
    jmethodID m = t ? (*e)->GetMethodID(e, (*e)->GetObjectClass(e, t), name, sig) : NULL;
    if (m) {
        jvalue a[12];
        int n = 0;
        va_list ap;
        va_start(ap, sig);
        for (const char *p = sig + 1; *p != ')' && n < 12; p++, n++) {
            if (*p == 'L') {
                a[n].l = j_str(e, va_arg(ap, const char *));
                p = strchr(p, ';');
            } else if (*p == 'I') {
                a[n].i = va_arg(ap, int);
            } else if (*p == 'Z') {
                a[n].z = (jboolean) va_arg(ap, int);
            } else if (*p == 'J') {
                a[n].j = va_arg(ap, long long);
            }
        }
        va_end(ap);
        (*e)->CallVoidMethodA(e, t, m, a);
    }
    java_check(e);
    (*e)->PopLocalFrame(e, NULL);
}

/* Adds `user` to (add = 1) or removes it from ChatInterface.privacyList(); a NULL user clears it. */
static void privacy_list(const char *user, int add)
{
    JNIEnv *e = java_env();
    if (!e || !target || (*e)->PushLocalFrame(e, 8) != 0)
        return;
    jmethodID get = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, target), "privacyList", "()Ljava/util/List;");
    jobject list = get ? (*e)->CallObjectMethod(e, target, get) : NULL;
    java_check(e);
    if (list) {
        jclass cls = (*e)->FindClass(e, "java/util/List");
        /* onMsgReceive reads the list while holding the object's monitor */
        (*e)->MonitorEnter(e, target);
        if (!user) {
            (*e)->CallVoidMethod(e, list, (*e)->GetMethodID(e, cls, "clear", "()V"));
        } else {
            jstring s = j_str(e, user);
            jboolean has = (*e)->CallBooleanMethod(e, list, (*e)->GetMethodID(e, cls, "contains", "(Ljava/lang/Object;)Z"), s);
            if (add && !has)
                (*e)->CallBooleanMethod(e, list, (*e)->GetMethodID(e, cls, "add", "(Ljava/lang/Object;)Z"), s);
            else if (!add && has)
                (*e)->CallBooleanMethod(e, list, (*e)->GetMethodID(e, cls, "remove", "(Ljava/lang/Object;)Z"), s);
        }
        java_check(e);
        (*e)->MonitorExit(e, target);
    }
    (*e)->PopLocalFrame(e, NULL);
}

/* ---- names and stanzas ---- */

static long long now_ms(void)
{
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

/* The characters a JID's local part escapes (XEP-0106), e.g. a space in a group's name as "\20". */
static const char jid_escaped[] = " \"&'/:<>@\\";

/* The local part of a JID (the whole text when it has no "@"), unescaped (XEP-0106). */
static void node_of(const char *jid, char *out, size_t n)
{
    const char *at = jid ? strchr(jid, '@') : NULL;
    const char *slash = jid ? strchr(jid, '/') : NULL;
    if (at && (!slash || at < slash))
        snprintf(out, n, "%.*s", (int) (at - jid), jid);
    else
        copy(out, n, slash ? "" : jid);
    char *w = out;
    for (const char *r = out; *r; r++) {
        unsigned c;
        if (r[0] == '\\' && isxdigit((unsigned char) r[1]) && isxdigit((unsigned char) r[2]) && sscanf(r + 1, "%2x", &c) == 1
            && c && strchr(jid_escaped, (int) c)) {
            *w++ = (char) c;
            r += 2;
        } else {
            *w++ = *r;
        }
    }
    *w = 0;
}

static void domain_of(const char *jid, char *out, size_t n)
{
    const char *at = strchr(jid, '@'), *slash = strchr(jid, '/');
    const char *start = at && (!slash || at < slash) ? at + 1 : jid;
    snprintf(out, n, "%.*s", (int) (slash ? slash - start : (long) strlen(start)), start);
}

static const char *resource_of(const char *jid)
{
    const char *slash = jid ? strchr(jid, '/') : NULL;
    return slash ? slash + 1 : "";
}

static void user_jid(char *out, size_t n, const char *user)
{
    if (strchr(user, '@'))
        copy(out, n, user);
    else
        snprintf(out, n, "%s@%s", user, domain);
}

/* A room's JID: the group's id, escaped (XEP-0106), at the MUC service. */
static void room_jid(char *out, size_t n, const char *group)
{
    if (strchr(group, '@')) {
        copy(out, n, group);
        return;
    }
    size_t len = 0;
    for (const char *r = group; *r && len + 4 < n; r++) {
        if (strchr(jid_escaped, *r))
            len += snprintf(out + len, n - len, "\\%02x", (unsigned char) *r);
        else
            out[len++] = *r;
    }
    snprintf(out + len, n - len, "@%s", muc);
}

/* A new element, added to `parent` when one is given (the parent then owns it). */
static xmpp_stanza_t *element(xmpp_stanza_t *parent, const char *name, const char *ns)
{
    xmpp_stanza_t *s = xmpp_stanza_new(ctx);
    xmpp_stanza_set_name(s, name);
    if (ns)
        xmpp_stanza_set_ns(s, ns);
    if (parent) {
        xmpp_stanza_add_child(parent, s);
        xmpp_stanza_release(s);
    }
    return s;
}

static void text_element(xmpp_stanza_t *parent, const char *name, const char *ns, const char *text)
{
    xmpp_stanza_t *t = xmpp_stanza_new(ctx);
    xmpp_stanza_set_text(t, text);
    xmpp_stanza_add_child(element(parent, name, ns), t);
    xmpp_stanza_release(t);
}

static void send_stanza(xmpp_stanza_t *s)
{
    xmpp_send(conn, s);
    xmpp_stanza_release(s);
}

/* Sends an iq; `handler` gets its answer with `data`. */
static void request(xmpp_stanza_t *iq, xmpp_handler handler, void *data)
{
    char *id = xmpp_uuid_gen(ctx);
    xmpp_stanza_set_id(iq, id);
    if (handler)
        xmpp_id_handler_add(conn, handler, id, data);
    xmpp_free(ctx, id);
    send_stanza(iq);
}

static xmpp_stanza_t *new_iq(const char *type, const char *to, const char *query, const char *ns)
{
    xmpp_stanza_t *iq = xmpp_iq_new(ctx, type, NULL);
    if (to)
        xmpp_stanza_set_to(iq, to);
    element(iq, query, ns);
    return iq;
}

static int is_result(xmpp_stanza_t *s)
{
    const char *type = xmpp_stanza_get_type(s);
    return type && !strcmp(type, "result");
}

static const char *attr(xmpp_stanza_t *s, const char *name)
{
    const char *v = s ? xmpp_stanza_get_attribute(s, name) : NULL;
    return v ? v : "";
}

/* The text of the child `name`, or "" (free with free). */
static char *child_text(xmpp_stanza_t *s, const char *name)
{
    xmpp_stanza_t *c = s ? xmpp_stanza_get_child_by_name(s, name) : NULL;
    char *t = c ? xmpp_stanza_get_text(c) : NULL, *r = strdup(t ? t : "");
    if (t)
        xmpp_free(ctx, t);
    return r;
}

static int name_in(struct name_list *l, const char *name)
{
    for (; l; l = l->next)
        if (!strcmp(l->name, name))
            return 1;
    return 0;
}

static void name_set(struct name_list **l, const char *name, int in)
{
    for (struct name_list **p = l; *p; p = &(*p)->next) {
        if (!strcmp((*p)->name, name)) {
            if (!in) {
                struct name_list *gone = *p;
                *p = gone->next;
                free(gone);
            }
            return;
        }
    }
    if (in) {
        struct name_list *n = malloc(sizeof *n + strlen(name) + 1);
        strcpy(n->name, name);
        n->next = *l;
        *l = n;
    }
}

/* ---- sending ---- */

struct sent {
    int file;
    char id[];
};

/* The ping after a message came back, so the server has the message. */
static int on_sent(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    struct sent *m = data;
    (void) c;
    if (is_result(s) && (m->file || name_in(unsent, m->id)))
        java_call(m->file ? "updateMsgIdForFile" : "updateMsgId", "(" STR STR ")V", m->id, m->id);
    name_set(&unsent, m->id, 0);
    free(m);
    return 0;
}

struct file_data {
    const char *url, *thumb, *name;
    int length;
};

/*
 * Sends a message to a user or a group. kind is NULL for text, else "file", "map" or "contact"
 * with its data in path or file. Group message ids lose the app's "offline-" prefix: the room
 * echoes the message with the plain id, and ChatInterface gives its stored copy that id.
 */
static void send_chat(const char *to, int group, const char *msg_id, const char *body, const char *name,
                      const char *reply, const char *kind, const char *path, const struct file_data *file)
{
    char jid[600];
    const char *id = msg_id;
    if (group) {
        room_jid(jid, sizeof jid, to);
        if (!strncmp(id, "offline-", 8))
            id += 8;
    } else {
        user_jid(jid, sizeof jid, to);
    }
    xmpp_stanza_t *m = xmpp_message_new(ctx, group ? "groupchat" : "chat", jid, id);
    if (body && *body)
        xmpp_message_set_body(m, body);
    xmpp_stanza_t *meta = element(m, "meta", NS_META);
    xmpp_stanza_set_attribute(meta, "name", name);
    xmpp_stanza_set_attribute(meta, "reply", reply);
    if (kind) {
        xmpp_stanza_set_attribute(meta, "kind", kind);
        xmpp_stanza_set_attribute(meta, "path", path ? path : "");
    }
    if (file) {
        char len[16];
        snprintf(len, sizeof len, "%d", file->length);
        xmpp_stanza_set_attribute(meta, "file", file->name);
        xmpp_stanza_set_attribute(meta, "length", len);
        if (*file->thumb)
            text_element(meta, "thumb", NULL, file->thumb);
        text_element(element(m, "x", NS_OOB), "url", NULL, file->url);
    }
    element(m, "active", NS_CHATSTATES);
    if (!group) {
        element(m, "request", NS_RECEIPTS);
        element(m, "markable", NS_MARKERS);
    }
    send_stanza(m);
    if (!group) {
        struct sent *s = malloc(sizeof *s + strlen(id) + 1);
        s->file = file != NULL;
        strcpy(s->id, id);
        if (!file)
            name_set(&unsent, id, 1);
        request(new_iq("get", domain, "ping", NS_PING), on_sent, s);
    }
}

/* A message with only `child` (receipt, marker, retraction, chat state, call) in it. */
static xmpp_stanza_t *signal_message(const char *to, int group, const char *child, const char *ns)
{
    char jid[600];
    if (group)
        room_jid(jid, sizeof jid, to);
    else
        user_jid(jid, sizeof jid, to);
    xmpp_stanza_t *m = xmpp_message_new(ctx, group ? "groupchat" : "chat", jid, NULL);
    char *id = xmpp_uuid_gen(ctx);
    xmpp_stanza_set_id(m, id);
    xmpp_free(ctx, id);
    element(m, child, ns);
    return m;
}

static void send_chat_state(const char *to, int group, int code)
{
    for (int i = 0; i < 5; i++)
        if (code == 1 << i)
            send_stanza(signal_message(to, group, chat_states[i], NS_CHATSTATES));
}

static void send_call(const char *to, const char *action)
{
    xmpp_stanza_t *m = signal_message(to, 0, "call", NS_META);
    xmpp_stanza_t *call = xmpp_stanza_get_child_by_name_and_ns(m, "call", NS_META);
    xmpp_stanza_set_attribute(call, "action", action);
    xmpp_stanza_set_attribute(call, "ip", local_ip);
    xmpp_stanza_set_attribute(call, "port", local_port);
    send_stanza(m);
}

static void join_room(const char *group, long long history_seconds)
{
    char jid[900], room[600];
    room_jid(room, sizeof room, group);
    snprintf(jid, sizeof jid, "%s/%s", room, me);
    xmpp_stanza_t *p = xmpp_presence_new(ctx);
    xmpp_stanza_set_to(p, jid);
    xmpp_stanza_t *x = element(p, "x", NS_MUC);
    if (history_seconds > 0) {
        char secs[24];
        snprintf(secs, sizeof secs, "%lld", history_seconds);
        xmpp_stanza_set_attribute(element(x, "history", NULL), "seconds", secs);
    }
    send_stanza(p);
}

/* ---- groups ---- */

static void xdata_field(xmpp_stanza_t *x, const char *var, const char *value)
{
    xmpp_stanza_t *f = element(x, "field", NULL);
    xmpp_stanza_set_attribute(f, "var", var);
    text_element(f, "value", NULL, value);
}

/* The room asked for by createGroup is joined: name it, make the members members, invite them. */
static void group_created(struct group_req *r)
{
    char room[600], jid[600];
    room_jid(room, sizeof room, r->room);

    xmpp_stanza_t *iq = new_iq("set", room, "query", NS_MUC_OWNER);
    xmpp_stanza_t *x = element(xmpp_stanza_get_children(iq), "x", NS_XDATA);
    xmpp_stanza_set_type(x, "submit");
    xdata_field(x, "FORM_TYPE", "http://jabber.org/protocol/muc#roomconfig");
    xdata_field(x, "muc#roomconfig_roomname", r->name);
    xdata_field(x, "muc#roomconfig_roomdesc", r->mode);
    xdata_field(x, "muc#roomconfig_persistentroom", "1");
    request(iq, NULL, NULL);

    iq = new_iq("set", room, "query", NS_MUC_ADMIN);
    for (int i = 0; i < r->count; i++) {
        xmpp_stanza_t *item = element(xmpp_stanza_get_children(iq), "item", NULL);
        user_jid(jid, sizeof jid, r->members[i]);
        xmpp_stanza_set_attribute(item, "affiliation", "member");
        xmpp_stanza_set_attribute(item, "jid", jid);
    }
    if (r->count)
        request(iq, NULL, NULL);
    else
        xmpp_stanza_release(iq);

    for (int i = 0; i < r->count; i++) {
        xmpp_stanza_t *m = signal_message(r->members[i], 0, "x", NS_CONFERENCE);
        xmpp_stanza_t *inv = xmpp_stanza_get_child_by_name_and_ns(m, "x", NS_CONFERENCE);
        xmpp_stanza_set_attribute(inv, "jid", room);
        xmpp_stanza_set_attribute(inv, "reason", r->name);
        send_stanza(m);
    }

    java_call("addGroup", "(" STR STR ")V", r->room, r->name);
    for (int i = 0; i < r->count; i++)
        java_call("addMember", "(" STR STR ")V", r->room, r->members[i]);
}

static void free_group_req(struct group_req *r)
{
    for (int i = 0; i < r->count; i++)
        free(r->members[i]);
    free(r->members);
    free(r);
}

/* ---- incoming stanzas ---- */

static void receive_call(const char *from, xmpp_stanza_t *call)
{
    const char *action = attr(call, "action"), *ip = attr(call, "ip"), *port = attr(call, "port");
    copy(call_peer, sizeof call_peer, from);
    copy(call_ip, sizeof call_ip, ip);
    copy(call_port, sizeof call_port, port);
    if (!strcmp(action, "a"))
        java_call("callConnect", "(" STR STR STR "I)V", from, ip, port, atoi(port));
    else
        java_call("calling", "(" STR STR STR STR ")V", from, ip, port, action);
}

static int on_message(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c, (void) data;
    const char *type = xmpp_stanza_get_type(s), *from = xmpp_stanza_get_from(s);
    const char *id = xmpp_stanza_get_id(s);
    if (!from || (type && !strcmp(type, "error")))
        return 1;
    int group = type && !strcmp(type, "groupchat");
    char node[256], host[256];
    node_of(from, node, sizeof node);
    domain_of(from, host, sizeof host);
    const char *sender = group ? resource_of(from) : node;
    const char *to = group ? node : me;
    int delayed = xmpp_stanza_get_child_by_name_and_ns(s, "delay", NS_DELAY) != NULL;
    xmpp_stanza_t *x;

    /* invitations: direct (XEP-0249) or through the room (XEP-0045) */
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "x", NS_CONFERENCE))) {
        char room[256];
        node_of(attr(x, "jid"), room, sizeof room);
        java_call("addGroup", "(" STR STR ")V", room, *attr(x, "reason") ? attr(x, "reason") : room);
        return 1;
    }
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "x", NS_MUC_USER)) && xmpp_stanza_get_child_by_name(x, "invite")) {
        char *reason = child_text(xmpp_stanza_get_child_by_name(x, "invite"), "reason");
        java_call("addGroup", "(" STR STR ")V", node, *reason ? reason : node);
        free(reason);
        return 1;
    }
    if ((group && !*sender) || (!group && !strcmp(host, muc)))
        return 1; /* the room's own messages and private messages through a room */

    /*
     * A receipt or marker can overtake the ping sent after the message: the ping's "sent"
     * (updateMsgId) must then not overwrite the newer status.
     */
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "received", NS_RECEIPTS))) {
        name_set(&unsent, attr(x, "id"), 0);
        java_call("receiveMessageStatus", "(" STR "I)V", attr(x, "id"), MSG_DELIVERED);
    }
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "displayed", NS_MARKERS))) {
        name_set(&unsent, attr(x, "id"), 0);
        java_call("receiveMessageStatus", "(" STR "I)V", attr(x, "id"), MSG_DISPLAYED);
    }
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "retract", NS_RETRACT))) {
        java_call("receiveMessageStatus", "(" STR "I)V", attr(x, "id"), MSG_DELETE);
        return 1;
    }
    if ((x = xmpp_stanza_get_child_by_name_and_ns(s, "call", NS_META)) && !delayed) {
        receive_call(node, x);
        return 1;
    }
    if ((x = xmpp_stanza_get_child_by_ns(s, NS_CHATSTATES)) && !delayed) {
        for (int i = 0; i < 5; i++) {
            if (!strcmp(xmpp_stanza_get_name(x), chat_states[i])) {
                if (group)
                    java_call("receiveGroupChatStatus", "(" STR STR "I)V", node, sender, 1 << i);
                else
                    java_call("receiveChatStatus", "(" STR "I)V", node, 1 << i);
            }
        }
    }

    xmpp_stanza_t *meta = xmpp_stanza_get_child_by_name_and_ns(s, "meta", NS_META);
    char *body = xmpp_message_get_body(s);
    if (body || meta) {
        const char *kind = attr(meta, "kind");
        if (!strcmp(kind, "file")) {
            char *url = child_text(xmpp_stanza_get_child_by_name_and_ns(s, "x", NS_OOB), "url");
            char *thumb = child_text(meta, "thumb");
            java_call("onMsgReceive", "(" STR STR STR STR STR STR STR STR STR STR "Z)V", id ? id : "", sender, to,
                      body ? body : "", url, thumb, attr(meta, "file"), attr(meta, "length"), attr(meta, "reply"),
                      attr(meta, "name"), group);
            free(url);
            free(thumb);
        } else {
            java_call("onMsgReceive", "(" STR STR STR STR STR STR STR "Z)V", id ? id : "", sender, to,
                      body ? body : "", attr(meta, "reply"), attr(meta, "name"), attr(meta, "path"), group);
        }
        /* delivery receipt (XEP-0184) */
        if (!group && id && xmpp_stanza_get_child_by_name_and_ns(s, "request", NS_RECEIPTS)) {
            xmpp_stanza_t *r = signal_message(node, 0, "received", NS_RECEIPTS);
            xmpp_stanza_set_attribute(xmpp_stanza_get_child_by_name(r, "received"), "id", id);
            send_stanza(r);
        }
    }
    if (body)
        xmpp_free(ctx, body);
    return 1;
}

static int on_presence(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c, (void) data;
    const char *type = xmpp_stanza_get_type(s), *from = xmpp_stanza_get_from(s);
    if (!from)
        return 1;
    char node[256], host[256];
    node_of(from, node, sizeof node);
    domain_of(from, host, sizeof host);

    if (!strcmp(host, muc)) {
        /* our own presence in a room (status 110): a room from createGroup is ready */
        xmpp_stanza_t *x = xmpp_stanza_get_child_by_name_and_ns(s, "x", NS_MUC_USER);
        int self = 0;
        for (xmpp_stanza_t *st = x ? xmpp_stanza_get_children(x) : NULL; st; st = xmpp_stanza_get_next(st))
            if (xmpp_stanza_get_name(st) && !strcmp(xmpp_stanza_get_name(st), "status") && !strcmp(attr(st, "code"), "110"))
                self = 1;
        if (self && !type) {
            for (struct group_req **p = &creating; *p; p = &(*p)->next) {
                if (!strcmp((*p)->room, node)) {
                    struct group_req *r = *p;
                    *p = r->next;
                    group_created(r);
                    free_group_req(r);
                    break;
                }
            }
        }
        return 1;
    }
    if (!strcmp(node, me) && !strcmp(host, domain))
        return 1; /* our other sessions */

    if (type && !strcmp(type, "subscribe")) {
        xmpp_stanza_t *p = xmpp_presence_new(ctx);
        xmpp_stanza_set_type(p, "subscribed");
        xmpp_stanza_set_to(p, from);
        send_stanza(p);
        java_call("updateNewUser", "(" STR ")V", node);
    } else if (!type) {
        name_set(&present, node, 1);
        java_call("updatePresence", "(" STR "J)V", node, -1LL);
    } else if (!strcmp(type, "unavailable")) {
        name_set(&present, node, 0);
        java_call("updatePresence", "(" STR "J)V", node, now_ms());
    }
    return 1;
}

/* Blocked users changed: block = 1 for a block, 0 for an unblock; no items on unblock means all. */
static void blocked_changed(xmpp_stanza_t *list, int block)
{
    xmpp_stanza_t *item = xmpp_stanza_get_children(list);
    if (!block && !item)
        privacy_list(NULL, 0);
    for (; item; item = xmpp_stanza_get_next(item)) {
        char node[256];
        if (!xmpp_stanza_get_name(item) || strcmp(xmpp_stanza_get_name(item), "item"))
            continue;
        node_of(attr(item, "jid"), node, sizeof node);
        privacy_list(node, block);
        java_call("updateBlockUser", "(" STR ")V", node);
    }
}

static int on_iq(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c, (void) data;
    const char *type = xmpp_stanza_get_type(s);
    xmpp_stanza_t *q = xmpp_stanza_get_children(s);
    if (!type || (strcmp(type, "get") && strcmp(type, "set")))
        return 1; /* answers go to their id handlers */
    const char *name = q ? xmpp_stanza_get_name(q) : "", *ns = q ? xmpp_stanza_get_ns(q) : "";
    name = name ? name : "";
    ns = ns ? ns : "";
    int known = (!strcmp(type, "get") && !strcmp(ns, NS_PING)) ||
                (!strcmp(type, "set") && (!strcmp(ns, "jabber:iq:roster") || !strcmp(ns, NS_BLOCKING)));
    if (known && !strcmp(ns, NS_BLOCKING))
        blocked_changed(q, !strcmp(name, "block"));
    /* built here: xmpp_stanza_reply fails on stanzas without "from", as roster pushes are */
    xmpp_stanza_t *r = xmpp_iq_new(ctx, known ? "result" : "error", xmpp_stanza_get_id(s));
    if (xmpp_stanza_get_from(s))
        xmpp_stanza_set_to(r, xmpp_stanza_get_from(s));
    if (!known) {
        xmpp_stanza_t *error = element(r, "error", NULL);
        xmpp_stanza_set_type(error, "cancel");
        element(error, "service-unavailable", "urn:ietf:params:xml:ns:xmpp-stanzas");
    }
    send_stanza(r);
    return 1;
}

static int on_disco_info(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c;
    char *jid = data;
    xmpp_stanza_t *q = is_result(s) ? xmpp_stanza_get_child_by_name(s, "query") : NULL;
    for (xmpp_stanza_t *e = q ? xmpp_stanza_get_children(q) : NULL; e; e = xmpp_stanza_get_next(e)) {
        const char *name = xmpp_stanza_get_name(e);
        if (!name)
            continue;
        if (!strcmp(name, "identity") && !strcmp(attr(e, "category"), "conference"))
            copy(muc, sizeof muc, jid);
        if (!strcmp(name, "feature") && !strcmp(attr(e, "var"), NS_UPLOAD))
            copy(upload, sizeof upload, jid);
        if (!strcmp(name, "x") && !strcmp(jid, upload)) {
            for (xmpp_stanza_t *f = xmpp_stanza_get_children(e); f; f = xmpp_stanza_get_next(f)) {
                if (!strcmp(attr(f, "var"), "max-file-size")) {
                    char *size = child_text(f, "value");
                    java_call("setMaxFileSize", "(" STR ")V", size);
                    free(size);
                }
            }
        }
    }
    free(jid);
    return 0;
}

static int on_disco_items(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c, (void) data;
    xmpp_stanza_t *q = is_result(s) ? xmpp_stanza_get_child_by_name(s, "query") : NULL;
    for (xmpp_stanza_t *item = q ? xmpp_stanza_get_children(q) : NULL; item; item = xmpp_stanza_get_next(item))
        if (*attr(item, "jid"))
            request(new_iq("get", attr(item, "jid"), "query", NS_DISCO_INFO), on_disco_info, strdup(attr(item, "jid")));
    return 0;
}

static int on_last(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c;
    char *peer = data;
    xmpp_stanza_t *q = is_result(s) ? xmpp_stanza_get_child_by_name(s, "query") : NULL;
    long long seconds = q ? atoll(attr(q, "seconds")) : 0;
    if (name_in(present, peer))
        java_call("updatePresence", "(" STR "J)V", peer, -1LL);
    else if (seconds > 0)
        java_call("updatePresence", "(" STR "J)V", peer, now_ms() - seconds * 1000);
    free(peer);
    return 0;
}

static int on_blocklist(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c, (void) data;
    xmpp_stanza_t *q = xmpp_stanza_get_child_by_name_and_ns(s, "blocklist", NS_BLOCKING);
    if (is_result(s) && q) {
        privacy_list(NULL, 0);
        blocked_changed(q, 1);
    }
    java_call("onPrivacyResult", "(Z)V", is_result(s));
    return 0;
}

static int on_block(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c;
    char *user = data; /* first byte: '1' block, '0' unblock; the server's push calls updateBlockUser */
    if (is_result(s))
        privacy_list(user + 1, user[0] == '1');
    java_call("onPrivacyResult", "(Z)V", is_result(s));
    free(user);
    return 0;
}

/* ---- file upload (XEP-0363) ---- */

struct upload {
    char *put, *get, *path, *msg_id;
    int audio;
    struct curl_slist *headers;
};

static void *put_file(void *arg)
{
    struct upload *u = arg;
    JNIEnv *e;
    int ok = 0;
    FILE *f = fopen(u->path, "rb");
    struct stat st;
    if (f && fstat(fileno(f), &st) == 0) {
        CURL *curl = curl_easy_init();
        long status = 0;
        curl_easy_setopt(curl, CURLOPT_URL, u->put);
        curl_easy_setopt(curl, CURLOPT_UPLOAD, 1L);
        curl_easy_setopt(curl, CURLOPT_READDATA, f);
        curl_easy_setopt(curl, CURLOPT_INFILESIZE_LARGE, (curl_off_t) st.st_size);
        curl_easy_setopt(curl, CURLOPT_HTTPHEADER, u->headers);
        if (curl_easy_perform(curl) == CURLE_OK) {
            curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &status);
            ok = status >= 200 && status < 300;
        }
        curl_easy_cleanup(curl);
    }
    if (f)
        fclose(f);
#ifdef __ANDROID__
    if (ok && (*jvm)->AttachCurrentThread(jvm, &e, NULL) == JNI_OK) {
#else
    if (ok && (*jvm)->AttachCurrentThread(jvm, (void **) &e, NULL) == JNI_OK) {
#endif
        java_call("uploadFile", "(" STR STR STR ")V", u->msg_id, u->get, u->audio ? "" : u->get);
        (*jvm)->DetachCurrentThread(jvm);
    }
    curl_slist_free_all(u->headers);
    free(u->put);
    free(u->get);
    free(u->path);
    free(u->msg_id);
    free(u);
    return NULL;
}

/* The upload slot came: send the file from another thread, so the event loop goes on. */
static int on_slot(xmpp_conn_t *c, xmpp_stanza_t *s, void *data)
{
    (void) c;
    struct upload *u = data;
    xmpp_stanza_t *slot = xmpp_stanza_get_child_by_name_and_ns(s, "slot", NS_UPLOAD);
    xmpp_stanza_t *put = slot ? xmpp_stanza_get_child_by_name(slot, "put") : NULL;
    xmpp_stanza_t *get = slot ? xmpp_stanza_get_child_by_name(slot, "get") : NULL;
    pthread_t t;
    if (is_result(s) && put && get) {
        u->put = strdup(attr(put, "url"));
        u->get = strdup(attr(get, "url"));
        for (xmpp_stanza_t *h = xmpp_stanza_get_children(put); h; h = xmpp_stanza_get_next(h)) {
            char *value = xmpp_stanza_get_text(h), line[1024];
            snprintf(line, sizeof line, "%s: %s", attr(h, "name"), value ? value : "");
            if (value)
                xmpp_free(ctx, value);
            if (*attr(h, "name"))
                u->headers = curl_slist_append(u->headers, line);
        }
        if (pthread_create(&t, NULL, put_file, u) == 0) {
            pthread_detach(t);
            return 0;
        }
    }
    curl_slist_free_all(u->headers);
    free(u->put);
    free(u->get);
    free(u->path);
    free(u->msg_id);
    free(u);
    return 0;
}

/* ---- connection and event loop ---- */

static void on_connection(xmpp_conn_t *c, xmpp_conn_event_t status, int error, xmpp_stream_error_t *stream_error, void *data)
{
    struct session *s = data;
    (void) error, (void) stream_error;
    if (s != session) {
        s->running = 0; /* a session that setConnectXMPP has replaced */
        return;
    }
    if (status == XMPP_CONN_CONNECT && s->stopping) {
        xmpp_disconnect(c); /* logged out while logging in */
        return;
    }
    if (status == XMPP_CONN_CONNECT) {
        s->online = 1;
        xmpp_handler_add(c, on_message, NULL, "message", NULL, NULL);
        xmpp_handler_add(c, on_presence, NULL, "presence", NULL, NULL);
        xmpp_handler_add(c, on_iq, NULL, "iq", NULL, NULL);
        request(new_iq("get", NULL, "query", "jabber:iq:roster"), NULL, NULL);
        send_stanza(xmpp_presence_new(ctx));
        request(new_iq("get", domain, "query", NS_DISCO_ITEMS), on_disco_items, NULL);
        java_call("onConnect", "()V");
        return;
    }
    /* the connection ended, failed, or the server refused the login */
    int auth_failed = s->auth_failed && !s->online;
    s->online = 0;
    s->running = 0;
    while (present)
        name_set(&present, present->name, 0);
    while (unsent)
        name_set(&unsent, unsent->name, 0);
    java_call(auth_failed ? "onAuthFail" : "onDisconnect", "()V");
}

/* libstrophe tells of a refused login only in its log (area "auth"). */
static void on_log(void *data, xmpp_log_level_t level, const char *area, const char *msg)
{
    struct session *s = data;
    if (level == XMPP_LEVEL_ERROR && !strcmp(area, "auth"))
        s->auth_failed = 1;
    if (getenv("NATIVE_LIB_DEBUG"))
        fprintf(stderr, "native-lib %s %s\n", area, msg);
}

static void *event_loop(void *arg)
{
    struct session *s = arg;
    JNIEnv *e;
#ifdef __ANDROID__
    (*jvm)->AttachCurrentThread(jvm, &e, NULL);
#else
    (*jvm)->AttachCurrentThread(jvm, (void **) &e, NULL);
#endif
    pthread_mutex_lock(&lock);
    while (s->running) {
        xmpp_run_once(s->ctx, 20);
        pthread_mutex_unlock(&lock);
        usleep(1000);
        pthread_mutex_lock(&lock);
    }
    xmpp_conn_release(s->conn);
    xmpp_ctx_free(s->ctx);
    if (session == s) {
        session = NULL;
        conn = NULL;
        ctx = NULL;
        while (creating) {
            struct group_req *r = creating;
            creating = r->next;
            free_group_req(r);
        }
    }
    pthread_cond_broadcast(&ended);
    pthread_mutex_unlock(&lock);
    (*jvm)->DetachCurrentThread(jvm);
    free(s);
    return NULL;
}

/* Logs the current session out, if any, and waits for its loop to end unless called on that loop. */
static void stop_session(void)
{
    pthread_mutex_lock(&lock);
    struct session *s = session;
    if (s) {
        if (s->online) {
            xmpp_stanza_t *p = xmpp_presence_new(ctx);
            xmpp_stanza_set_type(p, "unavailable");
            send_stanza(p);
        }
        s->stopping = 1;
        xmpp_disconnect(s->conn);
        if (!pthread_equal(s->thread, pthread_self()))
            while (session == s)
                pthread_cond_wait(&ended, &lock);
    }
    pthread_mutex_unlock(&lock);
}

/* Reads ChatInterface.SERVER: "host" or "host:port". */
static void server_setting(JNIEnv *e, jobject obj, char *host, size_t n, unsigned short *port)
{
    copy(host, n, "localhost");
    *port = 0;
    jclass cls = (*e)->GetObjectClass(e, obj);
    jfieldID f = (*e)->GetStaticFieldID(e, cls, "SERVER", STR);
    if (!f) {
        (*e)->ExceptionClear(e);
        return;
    }
    jstring s = (*e)->GetStaticObjectField(e, cls, f);
    if (!s)
        return;
    char *v = c_str(e, s), *colon = strrchr(v, ':');
    if (colon && !strchr(colon, ']') && strchr(v, ':') == colon) {
        *colon = 0;
        *port = (unsigned short) atoi(colon + 1);
    }
    if (*v)
        copy(host, n, v);
    free(v);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    pthread_mutexattr_t a;
    (void) reserved;
    jvm = vm;
    pthread_mutexattr_init(&a);
    pthread_mutexattr_settype(&a, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&lock, &a);
    xmpp_initialize();
    curl_global_init(CURL_GLOBAL_DEFAULT);
    return JNI_VERSION_1_6;
}

/* ---- native methods of ChatInterface ---- */

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_example_glooxchatapp_ChatInterface_##name

/* Takes the lock when a session is logged in; end() gives it back. */
static int begin(void)
{
    pthread_mutex_lock(&lock);
    if (session && session->online)
        return 1;
    pthread_mutex_unlock(&lock);
    return 0;
}

static void end(void)
{
    pthread_mutex_unlock(&lock);
}

static void strings(JNIEnv *e, char **out, int n, ...)
{
    va_list ap;
    va_start(ap, n);
    for (int i = 0; i < n; i++)
        out[i] = c_str(e, va_arg(ap, jstring));
    va_end(ap);
}

static void free_strings(char **s, int n)
{
    for (int i = 0; i < n; i++)
        free(s[i]);
}

NATIVE(setConnectXMPP)(JNIEnv *e, jobject self, jstring name, jstring password, jobject callback)
{
    char *a[2], host[256], jid[600];
    unsigned short port;
    (void) self;
    strings(e, a, 2, name, password);
    stop_session();

    pthread_mutex_lock(&lock);
    if (target)
        (*e)->DeleteGlobalRef(e, target);
    target = callback ? (*e)->NewGlobalRef(e, callback) : NULL;
    server_setting(e, callback ? callback : self, host, sizeof host, &port);
    node_of(a[0], me, sizeof me);
    if (strchr(a[0], '@'))
        domain_of(a[0], domain, sizeof domain);
    else
        copy(domain, sizeof domain, host);
    snprintf(muc, sizeof muc, "conference.%s", domain);
    upload[0] = 0;
    snprintf(jid, sizeof jid, "%s@%s/app", me, domain);

    struct session *s = calloc(1, sizeof *s);
    s->log.handler = on_log;
    s->log.userdata = s;
    s->ctx = ctx = xmpp_ctx_new(NULL, &s->log);
    s->conn = conn = xmpp_conn_new(ctx);
    session = s;
    xmpp_conn_set_jid(conn, jid);
    xmpp_conn_set_pass(conn, a[1]);
    int rc = xmpp_connect_client(conn, host, port, on_connection, s);
    if (rc == XMPP_EOK) {
        s->running = 1;
        if (pthread_create(&s->thread, NULL, event_loop, s) == 0)
            pthread_detach(s->thread);
        else
            rc = XMPP_EMEM;
    }
    if (rc != XMPP_EOK) {
        xmpp_conn_release(conn);
        xmpp_ctx_free(ctx);
        free(s);
        session = NULL;
        conn = NULL;
        ctx = NULL;
    }
    pthread_mutex_unlock(&lock);
    if (rc != XMPP_EOK)
        java_call("onDisconnect", "()V");
    free_strings(a, 2);
}

NATIVE(disconnectXMPP)(JNIEnv *e, jobject self)
{
    (void) e, (void) self;
    stop_session();
}

NATIVE(sendMessage)(JNIEnv *e, jobject self, jstring to, jstring message, jstring msgId, jstring replyId, jstring myName)
{
    char *a[5];
    (void) self;
    strings(e, a, 5, to, message, msgId, replyId, myName);
    if (begin()) {
        send_chat(a[0], 0, a[2], a[1], a[4], a[3], NULL, NULL, NULL);
        end();
    }
    free_strings(a, 5);
}

NATIVE(sendGroupMessage)(JNIEnv *e, jobject self, jstring group, jstring message, jstring msgId, jstring replyId, jstring myName)
{
    char *a[5];
    (void) self;
    strings(e, a, 5, group, message, msgId, replyId, myName);
    if (begin()) {
        send_chat(a[0], 1, a[2], a[1], a[4], a[3], NULL, NULL, NULL);
        end();
    }
    free_strings(a, 5);
}

/* Java passes (caption, msgId, url, thumb, display name, length, to, replyId, isGroup, myName). */
NATIVE(sendFile)(JNIEnv *e, jobject self, jstring caption, jstring msgId, jstring url, jstring thumb, jstring fileName,
                 jint length, jstring to, jstring replyId, jboolean isGroup, jstring myName)
{
    char *a[8];
    (void) self;
    strings(e, a, 8, caption, msgId, url, thumb, fileName, to, replyId, myName);
    if (begin()) {
        struct file_data f = { a[2], a[3], a[4], length };
        send_chat(a[5], isGroup, a[1], a[0], a[7], a[6], "file", "", &f);
        end();
    }
    free_strings(a, 8);
}

/* Java passes (to, text, msgId, replyId, myName, map URL, isGroup). */
NATIVE(sendMap)(JNIEnv *e, jobject self, jstring to, jstring message, jstring msgId, jstring replyId, jstring myName,
                jstring mapUrl, jboolean isGroup)
{
    char *a[6];
    (void) self;
    strings(e, a, 6, to, message, msgId, replyId, myName, mapUrl);
    if (begin()) {
        send_chat(a[0], isGroup, a[2], a[1], a[4], a[3], "map", a[5], NULL);
        end();
    }
    free_strings(a, 6);
}

/* Java passes (to, text, msgId, replyId, myName, "contact://name=number", isGroup). */
NATIVE(sendContact)(JNIEnv *e, jobject self, jstring to, jstring message, jstring msgId, jstring replyId, jstring myName,
                    jstring contact, jboolean isGroup)
{
    char *a[6];
    (void) self;
    strings(e, a, 6, to, message, msgId, replyId, myName, contact);
    if (begin()) {
        send_chat(a[0], isGroup, a[2], a[1], a[4], a[3], "contact", a[5], NULL);
        end();
    }
    free_strings(a, 6);
}

NATIVE(requestFileUpload)(JNIEnv *e, jobject self, jstring to, jstring fileName, jstring path, jstring msgId, jboolean isAudio)
{
    char *a[4], size[32];
    struct stat st;
    (void) self;
    strings(e, a, 4, to, fileName, path, msgId);
    if (stat(a[2], &st) == 0 && begin()) {
        if (*upload) {
            struct upload *u = calloc(1, sizeof *u);
            u->path = strdup(a[2]);
            u->msg_id = strdup(a[3]);
            u->audio = isAudio;
            xmpp_stanza_t *iq = new_iq("get", upload, "request", NS_UPLOAD);
            xmpp_stanza_t *r = xmpp_stanza_get_children(iq);
            snprintf(size, sizeof size, "%lld", (long long) st.st_size);
            xmpp_stanza_set_attribute(r, "filename", *a[1] ? a[1] : a[3]);
            xmpp_stanza_set_attribute(r, "size", size);
            request(iq, on_slot, u);
        }
        end();
    }
    free_strings(a, 4);
}

NATIVE(setChatStatus)(JNIEnv *e, jobject self, jstring to, jint code, jboolean isGroup)
{
    char *a[1];
    (void) self;
    strings(e, a, 1, to);
    if (begin()) {
        send_chat_state(a[0], isGroup, code);
        end();
    }
    free_strings(a, 1);
}

/* Displayed and deleted go to the peer (or the room); delivered receipts are sent on arrival. */
NATIVE(setMsgStatus)(JNIEnv *e, jobject self, jstring to, jstring id, jint status, jboolean isGroup)
{
    char *a[2];
    (void) self;
    strings(e, a, 2, to, id);
    if (begin()) {
        const char *child = status == MSG_DELIVERED ? "received" : status == MSG_DISPLAYED ? "displayed" : status == MSG_DELETE ? "retract" : NULL;
        const char *ns = status == MSG_DELIVERED ? NS_RECEIPTS : status == MSG_DISPLAYED ? NS_MARKERS : NS_RETRACT;
        if (child) {
            xmpp_stanza_t *m = signal_message(a[0], isGroup, child, ns);
            xmpp_stanza_set_attribute(xmpp_stanza_get_child_by_name(m, child), "id", a[1]);
            send_stanza(m);
        }
        end();
    }
    free_strings(a, 2);
}

NATIVE(startChatSession)(JNIEnv *e, jobject self, jstring peer, jboolean isGroup)
{
    char *a[1], jid[600];
    (void) self;
    strings(e, a, 1, peer);
    if (begin()) {
        copy(session_peer, sizeof session_peer, isGroup ? "" : a[0]);
        if (!isGroup) {
            send_chat_state(a[0], 0, 1);
            user_jid(jid, sizeof jid, a[0]);
            request(new_iq("get", jid, "query", NS_LAST), on_last, strdup(a[0]));
        }
        end();
    }
    free_strings(a, 1);
}

NATIVE(endChatSession)(JNIEnv *e, jobject self)
{
    (void) e, (void) self;
    if (begin()) {
        if (*session_peer)
            send_chat_state(session_peer, 0, 0x10);
        session_peer[0] = 0;
        end();
    }
}

NATIVE(getPrivacyList)(JNIEnv *e, jobject self)
{
    (void) e, (void) self;
    if (begin()) {
        request(new_iq("get", NULL, "blocklist", NS_BLOCKING), on_blocklist, NULL);
        end();
    }
}

NATIVE(blockUnblcok)(JNIEnv *e, jobject self, jstring user, jboolean block)
{
    char *a[1], jid[600];
    (void) self;
    strings(e, a, 1, user);
    if (begin()) {
        xmpp_stanza_t *iq = new_iq("set", NULL, block ? "block" : "unblock", NS_BLOCKING);
        user_jid(jid, sizeof jid, a[0]);
        xmpp_stanza_set_attribute(element(xmpp_stanza_get_children(iq), "item", NULL), "jid", jid);
        char *data = malloc(strlen(a[0]) + 2);
        data[0] = block ? '1' : '0';
        strcpy(data + 1, a[0]);
        request(iq, on_block, data);
        end();
    }
    free_strings(a, 1);
}

/* code 1 adds the user to the roster and asks for their presence; 0 removes them. */
NATIVE(updateUser)(JNIEnv *e, jobject self, jstring user, jint code)
{
    char *a[1], jid[600];
    (void) self;
    strings(e, a, 1, user);
    if ((code == 0 || code == 1) && begin()) {
        user_jid(jid, sizeof jid, a[0]);
        xmpp_stanza_t *iq = new_iq("set", NULL, "query", "jabber:iq:roster");
        xmpp_stanza_t *item = element(xmpp_stanza_get_children(iq), "item", NULL);
        xmpp_stanza_set_attribute(item, "jid", jid);
        if (code == 0)
            xmpp_stanza_set_attribute(item, "subscription", "remove");
        request(iq, NULL, NULL);
        if (code == 1) {
            xmpp_stanza_t *p = xmpp_presence_new(ctx);
            xmpp_stanza_set_type(p, "subscribe");
            xmpp_stanza_set_to(p, jid);
            send_stanza(p);
        }
        end();
    }
    free_strings(a, 1);
}

/* Makes the room `groupName` (its id) and joins it; the rest happens once the room is joined. */
NATIVE(createGroup)(JNIEnv *e, jobject self, jstring mode, jstring groupName, jobjectArray members)
{
    char *a[2];
    (void) self;
    strings(e, a, 2, mode, groupName);
    if (begin()) {
        struct group_req *r = calloc(1, sizeof *r);
        copy(r->room, sizeof r->room, a[1]);
        copy(r->name, sizeof r->name, a[1]);
        copy(r->mode, sizeof r->mode, a[0]);
        r->count = members ? (*e)->GetArrayLength(e, members) : 0;
        r->members = calloc(r->count + 1, sizeof *r->members);
        for (int i = 0; i < r->count; i++) {
            jstring m = (*e)->GetObjectArrayElement(e, members, i);
            r->members[i] = c_str(e, m);
            (*e)->DeleteLocalRef(e, m);
        }
        r->next = creating;
        creating = r;
        join_room(a[1], 0);
        end();
    }
    free_strings(a, 2);
}

/* Joins the room; the room sends the messages of the last offlineSeconds as history. */
NATIVE(joinGroup)(JNIEnv *e, jobject self, jstring group, jlong offlineSeconds)
{
    char *a[1];
    (void) self;
    strings(e, a, 1, group);
    if (begin()) {
        join_room(a[0], offlineSeconds);
        end();
    }
    free_strings(a, 1);
}

/* The local address and UDP port sent with call signalling. */
NATIVE(updateIp)(JNIEnv *e, jobject self, jstring ip, jstring port)
{
    char *a[2];
    (void) self;
    strings(e, a, 2, ip, port);
    pthread_mutex_lock(&lock);
    copy(local_ip, sizeof local_ip, a[0]);
    copy(local_port, sizeof local_port, a[1]);
    pthread_mutex_unlock(&lock);
    free_strings(a, 2);
}

NATIVE(requestAudioCall)(JNIEnv *e, jobject self, jstring user)
{
    char *a[1];
    (void) self;
    strings(e, a, 1, user);
    if (begin()) {
        copy(call_peer, sizeof call_peer, a[0]);
        send_call(a[0], "i");
        end();
    }
    free_strings(a, 1);
}

/* Accepts ("a") or ends ("t") the call with `peer` (the caller passes the contact id here). */
NATIVE(callAction)(JNIEnv *e, jobject self, jboolean accept, jstring peer)
{
    char *a[1], who[256], ip[64], port[16];
    (void) self;
    strings(e, a, 1, peer);
    if (begin()) {
        copy(who, sizeof who, *a[0] ? a[0] : call_peer);
        copy(ip, sizeof ip, call_ip);
        copy(port, sizeof port, call_port);
        send_call(who, accept ? "a" : "t");
        end();
        if (accept)
            java_call("callConnect", "(" STR STR STR "I)V", who, ip, port, atoi(port));
    }
    free_strings(a, 1);
}
