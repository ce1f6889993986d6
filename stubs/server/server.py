#!/usr/bin/env python3
"""Stand-in for the app's feedback and update servers (and its web page), for runs on this machine.

  POST /feedback  multipart form (name, email, comment, expense_count): stored as one JSON line in feedback.jsonl
  POST /update    form (version_code): answers update.json, the latest version this server announces
  GET  /page      page.html, the app's page shown by the web screen

Usage: python3 stubs/server/server.py [port]   (default 8087, the port of res/values/strings_network.xml)
"""
import json
import os
import sys
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
STORE = os.path.join(HERE, "feedback.jsonl")


def form_fields(content_type, body):
    """Returns the fields of a multipart or url-encoded form body."""
    if content_type.startswith("multipart/form-data"):
        message = BytesParser(policy=HTTP).parsebytes(
            b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + body)
        return {part.get_param("name", header="content-disposition"): part.get_content().strip()
                for part in message.iter_parts()}
    return {key: values[0] for key, values in parse_qs(body.decode()).items()}


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, content_type, data):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        fields = form_fields(self.headers.get("Content-Type", ""), body)
        if self.path == "/feedback":
            if not all(fields.get(key) for key in ("name", "email", "comment")):
                return self.reply(400, "application/json", b'{"error":"name, email and comment are required"}')
            with open(STORE, "a", encoding="utf-8") as store:
                store.write(json.dumps(fields) + "\n")
            return self.reply(200, "application/json", b'{"status":"received"}')
        if self.path == "/update":
            with open(os.path.join(HERE, "update.json"), "rb") as data:
                return self.reply(200, "application/json", data.read())
        self.reply(404, "text/plain", b"not found")

    def do_GET(self):
        if self.path == "/page":
            with open(os.path.join(HERE, "page.html"), "rb") as page:
                return self.reply(200, "text/html; charset=utf-8", page.read())
        self.reply(404, "text/plain", b"not found")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8087
    print("stand-in server on port", port, "storing feedback in", STORE, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
