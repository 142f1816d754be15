package com.talvefen.mvphelper.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The goods dialog greys a choice whose skus have no stock: every part of a sku key carries their stock. */
public class SkuTest {

    private static BaseSkuModel sku(long stock) {
        BaseSkuModel model = new BaseSkuModel();
        model.setStock(stock);
        return model;
    }

    @Test
    public void partsOfAKeyCarryTheStockOfTheirSkus() {
        Map<String, BaseSkuModel> skus = new HashMap<>();
        BaseSkuModel redSmall = sku(3);
        skus.put("1|10", redSmall);
        skus.put("1|11", sku(2));
        skus.put("2|11", sku(0));

        Map<String, BaseSkuModel> table = Sku.skuCollection(skus);

        assertSame(redSmall, table.get("1|10"));
        assertEquals(5, table.get("1").getStock());
        assertEquals(0, table.get("2").getStock());
        assertEquals(2, table.get("11").getStock());
        assertNull(table.get("2|10"));
    }
}
