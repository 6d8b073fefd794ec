// Stand-in for the web map pages the location picker opens (a Baidu coordinate page, Google Maps),
// which can't be had here: a loopback HTTP server with one page, a plain world map (one solid
// shape, no tiles) on which a tap picks the point under it and shows its coordinates where the
// picker's script reads them: "longitude,latitude" in the coordinate text of the Baidu page and
// "latitude, longitude" in the Google page's coordinate button. It sets app.map.url, the setting
// MapProvider takes the page from.
package standins;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

public final class MapPageServer extends LoopbackServer {
    static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Map</title>"
            + "<style>html,body{margin:0;height:100%;font-family:sans-serif}"
            + "#map{position:absolute;top:48px;bottom:0;left:0;right:0;background:#2e7d32}"
            + "#bar{height:48px;display:flex;align-items:center;gap:12px;padding:0 12px;background:#fff;color:#111}</style>"
            + "</head><body><div id=\"bar\"><span class=\"src-pages-maptool-getpoint-styles-index__CoordintesText\"></span>"
            + "<button class=\"ZqLNQd t9f27\"></button></div><div id=\"map\"></div><script>"
            + "document.getElementById('map').addEventListener('click',function(e){"
            + "var r=this.getBoundingClientRect();"
            + "var lng=(-180+360*(e.clientX-r.left)/r.width).toFixed(6);"
            + "var lat=(90-180*(e.clientY-r.top)/r.height).toFixed(6);"
            + "document.querySelector('.src-pages-maptool-getpoint-styles-index__CoordintesText').textContent=lng+','+lat;"
            + "document.querySelector('button.ZqLNQd.t9f27').textContent=lat+', '+lng;});"
            + "</script></body></html>";

    public MapPageServer() throws IOException {
        System.setProperty("app.map.url", pageUrl());
    }

    /** The map page's address. */
    public String pageUrl() {
        return baseUrl() + "getpoint/index.html";
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && "/getpoint/index.html".equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 200, "text/html; charset=utf-8", PAGE);
        } else {
            reply(exchange, 404, "text/plain", "");
        }
    }
}
