#!/usr/bin/env python3
"""Stand-in server for the app's own API and the SuperVideo API, for runs and tests on this
machine; it is not either real service. It answers from a data file (stubs/data.json by default):

  POST /api-topic.php  {"action": "get_topics"}
       -> {"data": {"topics": [{topic_id, topic_name, video_count}, ...]}}
  POST /api-topic.php  {"action": "get_topic_info", "topic_id": N, "page": P}
       -> {"data": {"topic", "videos": page P of the topic's videos, "pagination"}}
  GET  /api/file/direct_link?key=&file_code=C
       -> {"status": 200, "result": {quality: {url, size}}}, or status 404 for an unknown file
  GET  /thumbs/NAME.png  -> an image of stubs/thumbs

A video's "thumbnail" in the data file is a path on this server and is answered as a full URL.
Each request is logged on stderr as one line: the method, the path and the action with its topic
and page, or the file code.

Usage: python3 stubs/stub_server.py [PORT [DATA_FILE]]   (PORT 0 takes a free port)
It prints "listening on http://127.0.0.1:PORT/" once it is ready.
"""
import json
import math
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    data = {}

    def base_url(self):
        return "http://%s:%d/" % self.server.server_address[:2]

    def send(self, status, body, content_type="application/json"):
        if content_type == "application/json":
            body = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        pass

    def log(self, *words):
        print(self.command, *words, file=sys.stderr, flush=True)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            request = json.loads(self.rfile.read(length) or b"{}")
        except ValueError:
            request = {}
        action = request.get("action")
        path = urlparse(self.path).path
        self.log(path, action, request.get("topic_id"), request.get("page"))
        if path != "/api-topic.php":
            self.send(404, {"message": "not found"})
        elif action == "get_topics":
            self.send(200, {"data": {"topics": [self.topic(t) for t in self.data["topics"]]}})
        elif action == "get_topic_info":
            self.topic_info(request)
        else:
            self.send(400, {"message": "unknown action"})

    def topic(self, t):
        return {"topic_id": t["topic_id"], "topic_name": t["topic_name"], "video_count": len(t["videos"])}

    def topic_info(self, request):
        found = [t for t in self.data["topics"] if t["topic_id"] == request.get("topic_id")]
        if not found:
            self.send(404, {"message": "topic not found"})
            return
        topic, per_page = found[0], self.data["per_page"]
        page = max(1, int(request.get("page") or 1))
        total = len(topic["videos"])
        pages = math.ceil(total / per_page)
        videos = [dict(v, thumbnail_url=self.base_url() + v["thumbnail"])
                  for v in topic["videos"][(page - 1) * per_page:page * per_page]]
        self.send(200, {"data": {"topic": self.topic(topic), "videos": videos, "pagination": {
            "current_page": page, "per_page": per_page, "total_pages": pages, "total_videos": total,
            "has_next": page < pages, "has_prev": page > 1}}})

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/api/file/direct_link":
            code = parse_qs(url.query).get("file_code", [""])[0]
            self.log(url.path, code)
            result = self.data["files"].get(code)
            if result:
                self.send(200, {"status": 200, "msg": "OK", "result": result})
            else:
                self.send(200, {"status": 404, "msg": "no file"})
            return
        self.log(url.path)
        name = os.path.basename(url.path)
        image = os.path.join(HERE, "thumbs", name)
        if url.path == "/thumbs/" + name and os.path.isfile(image):
            with open(image, "rb") as f:
                self.send(200, f.read(), "image/png")
        else:
            self.send(404, {"message": "not found"})


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "data.json"), encoding="utf-8") as f:
        Handler.data = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
