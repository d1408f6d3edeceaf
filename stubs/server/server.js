// Replacement for the two servers LiveTalk talks to, on one port of this machine:
// - the SDK record server (https://sdk.example/..., reached through the JVM's proxy settings: the
//   JVM asks for a tunnel with CONNECT and the tunnel is served here over TLS with the key and
//   self-signed certificate that tools/livetalk.sh makes in target/stub-tls; plain http requests
//   arrive with the absolute URL): GET /ad_sdk/SDK-2/Web-services/Displayrecord.php and
//   POST /sdk/SDK-2/Web-services/Displayrecord.php answer the record stored for the query's
//   PackageName in the records file; an unknown package gets an error;
// - the chat server (socket.io): {en, data} messages on the "message" event, rooms with their
//   members and message history.
// Usage: node server.js [records.json] [port]
'use strict';
const fs = require('fs');
const http = require('http');
const https = require('https');
const path = require('path');
const { Server } = require('socket.io');

const recordsFile = path.resolve(process.argv[2] || path.join(__dirname, 'records.json'));
const port = Number(process.argv[3] || process.env.PORT || 8719);
const RECORD_PATHS = {
  '/ad_sdk/SDK-2/Web-services/Displayrecord.php': 'GET',
  '/sdk/SDK-2/Web-services/Displayrecord.php': 'POST',
};

function sendJson(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(body));
}

function answerRecord(req, res, url) {
  const records = JSON.parse(fs.readFileSync(recordsFile, 'utf8'));
  const pkg = url.searchParams.get('PackageName');
  const record = Object.prototype.hasOwnProperty.call(records, pkg) ? records[pkg] : null;
  const scheme = req.socket.encrypted ? 'https' : 'http';
  console.log(`${scheme} ${req.method} ${url.pathname} PackageName=${pkg}: ${record ? 'record' : 'none'}`);
  if (!record) {
    sendJson(res, 404, { error: `no record for package ${pkg}` });
  } else {
    sendJson(res, 200, record);
  }
}

function answer(req, res) {
  const url = new URL(req.url, 'http://localhost');
  const method = RECORD_PATHS[url.pathname];
  req.resume();
  req.on('end', () => {
    if (method && method === req.method) {
      answerRecord(req, res, url);
    } else {
      sendJson(res, 404, { error: `not found: ${req.method} ${url.pathname}` });
    }
  });
}

const server = http.createServer(answer);
const tlsDir = path.join(__dirname, '..', '..', 'target', 'stub-tls');
const tlsServer = https.createServer({
  pfx: fs.readFileSync(path.join(tlsDir, 'sdk.example.p12')),
  passphrase: 'stub-tls',
}, answer);
server.on('connect', (req, socket) => {
  socket.write('HTTP/1.1 200 Connection Established\r\n\r\n');
  tlsServer.emit('connection', socket);
});

// "dd-MM-yyyy HH:mm:ss a" in UTC, as the app reads the server's times.
function utcNow(now = new Date()) {
  const two = (n) => String(n).padStart(2, '0');
  const hours = now.getUTCHours();
  return `${two(now.getUTCDate())}-${two(now.getUTCMonth() + 1)}-${now.getUTCFullYear()} `
    + `${two(hours)}:${two(now.getUTCMinutes())}:${two(now.getUTCSeconds())} ${hours < 12 ? 'AM' : 'PM'}`;
}

const histories = new Map(); // room name -> [{user, msg, date, pp, UserId}]
const io = new Server(server);

io.on('connection', (socket) => {
  socket.on('message', (message) => {
    const data = (message && message.data) || {};
    switch (message && message.en) {
      case 'grp_room_join': {
        const room = data.newroom;
        socket.join(room);
        socket.emit('message', { en: 'grp_room_join', data: { action: 'success', msg_list: histories.get(room) || [] } });
        socket.to(room).emit('message', { en: 'grp_room_join', data: { action: 'join', message: `${data.nickname} joined` } });
        break;
      }
      case 'grp_room_leave': {
        const room = data.roomname;
        socket.emit('message', { en: 'grp_room_leave', data: { action: 'success' } });
        socket.to(room).emit('message', { en: 'grp_room_leave', data: { action: 'Left', message: `${data.nickname} left` } });
        socket.leave(room);
        break;
      }
      case 'grp_chat_msg': {
        const room = data.roomname;
        const entry = { user: data.nickname, msg: data.msg, date: utcNow(), pp: '', UserId: data.UserId };
        if (!histories.has(room)) histories.set(room, []);
        histories.get(room).push(entry);
        io.to(room).emit('message', { en: 'grp_chat_msg', data: entry });
        break;
      }
      default:
        break; // unknown events are ignored
    }
  });
});

server.listen(port, '127.0.0.1', () => {
  console.log(`stub server on 127.0.0.1:${port}, records from ${recordsFile}`);
});
