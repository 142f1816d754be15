package com.talvefen.mvphelper.common.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sku table the goods dialog checks choices against: every sku under its full key ("12|30|41"), and
 * every part of a key ("12", "12|41", ...) with the summed stock of the skus that contain it, so a chip
 * or a partial choice with no stock left can be greyed.
 */
public class Sku {

    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> skus) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : skus.entrySet()) {
            String[] ids = entry.getKey().split("\\|");
            for (List<String> part : parts(ids)) {
                if (part.size() == ids.length) {
                    continue;
                }
                String key = String.join("|", part);
                BaseSkuModel sum = result.get(key);
                if (sum == null) {
                    sum = new BaseSkuModel();
                    result.put(key, sum);
                }
                sum.setStock(sum.getStock() + entry.getValue().getStock());
            }
        }
        result.putAll(skus);
        return result;
    }

    /** The non-empty parts of the ids, each keeping their order. */
    private static List<List<String>> parts(String[] ids) {
        List<List<String>> parts = new ArrayList<>();
        for (int mask = 1; mask < (1 << ids.length); mask++) {
            List<String> part = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                if ((mask & (1 << i)) != 0) {
                    part.add(ids[i]);
                }
            }
            parts.add(part);
        }
        return parts;
    }
}
