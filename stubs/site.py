"""Stand-in for Config's WordPress site, as HTTP proxy: answers WordpressFragment's REST calls
from a JSON file of posts. Usage: python3 stubs/site.py [posts file]; port 8089"""
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit


class Site(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = dict(parse_qsl(url.query))
        route = query.get("rest_route", url.path)
        posts = json.load(open(sys.argv[1] if len(sys.argv) > 1 else "stubs/posts.json", encoding="utf-8"))
        # A category's id is its place in the sorted slugs.
        slugs = sorted({slug for post in posts for slug in post["categories"]})
        if route.endswith("/wp/v2/categories"):
            body = [{"id": slugs.index(slug) + 1, "slug": slug} for slug in slugs if query.get("slug", slug) == slug]
        elif route.endswith("/wp/v2/posts"):
            page = int(query.get("page", 1))
            body = [{"id": post["id"], "date": post["date"], "title": {"rendered": post["title"]}, "content": {"rendered": post["content"]}}
                    for post in sorted(posts, key=lambda post: post["date"], reverse=True)
                    if query.get("categories") in [None] + [str(slugs.index(slug) + 1) for slug in post["categories"]]][page * 10 - 10:page * 10]
        else:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(("127.0.0.1", 8089), Site).serve_forever()
