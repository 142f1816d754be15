/*
 * Stand-in for AMap's place search (com.amap.api.services.poisearch.PoiSearch of the search SDK; AMap's place
 * server can't be had here): a search asks the backend stand-in at @string/server_url for the places it holds,
 * GET /place/search?keywords=&page=&page_size=[&lat=&lng=&radius=&sort_by_distance=1] answering
 * {"error":0,"data":{"data":[{"place_id","name","address","province","city","district","lat","lng"}],…}}:
 * those whose name or address holds the keyword, within the bound's radius of its centre (nearest first) where a
 * bound is set. The listener gets the page on the main thread with code 1000, or no result with code 1806 (the
 * connection failed) when no answer came.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dalterel.shop.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    private static final int SUCCESS = 1000;
    private static final int CONNECTION_FAILED = 1806;

    private final String server;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.server = context.getString(R.string.server_url);
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            try {
                result = new PoiResult(search());
            } catch (Exception e) {
                // no answer: the listener hears of it below
            }
            final PoiResult page = result;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(page, page != null ? SUCCESS : CONNECTION_FAILED);
                }
            });
        }, "PoiSearch").start();
    }

    /** The page of places the backend finds (pages are counted from 0, as the screens ask for the first). */
    private ArrayList<PoiItem> search() throws Exception {
        StringBuilder url = new StringBuilder(server).append("/place/search?keywords=")
                .append(URLEncoder.encode(query.keyword == null ? "" : query.keyword, "UTF-8"))
                .append("&page=").append(query.pageNum + 1).append("&page_size=").append(query.pageSize);
        if (bound != null) {
            url.append("&lat=").append(bound.center.getLatitude()).append("&lng=").append(bound.center.getLongitude())
                    .append("&radius=").append(bound.radius);
            if (bound.distanceSort) {
                url.append("&sort_by_distance=1");
            }
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        } finally {
            c.disconnect();
        }
        JSONArray rows = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8))
                .getJSONObject("data").getJSONArray("data");
        ArrayList<PoiItem> items = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject p = rows.getJSONObject(i);
            PoiItem item = new PoiItem(p.getString("place_id"), new LatLonPoint(p.getDouble("lat"), p.getDouble("lng")),
                    p.getString("name"), p.getString("address"));
            item.setProvinceName(p.getString("province"));
            item.setCityName(p.getString("city"));
            item.setAdName(p.getString("district"));
            items.add(item);
        }
        return items;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A search's keyword and its page; the type and city narrow nothing here. */
    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point (radius in metres), its places nearest first where distanceSort is set. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
