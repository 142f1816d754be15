/*
 * Callbacks for a search screen: paged results tagged with isLoadMore, recommended goods, search
 * history load and delete, keywords and hot searches.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.entity.SearchInfo;
import com.dalterel.shop.module.home.entity.ShopGoodsHistory;

import java.util.List;

public interface SearchView {

    void initPageSuccess(HomeDirectOptimizationInfo list, boolean isLoadMore);

    void recommendInfo(List<RecommendLikeInfo.RecommendGoodsBean> list);  //点赞列表

    /**
     * Failure carries only the load-more flag and no message.
     */
    void fail(boolean isLoadMore);

    void deleteSuccess();   //删除搜索历史记录成功

    void shopSearchHistory(ShopGoodsHistory history);  //搜索历史记录

    void setKeyWords(KeyWordsInfo keyWords);  //获取搜索信息

    void setHotSearch(SearchInfo hotsearch);  //获取热点信息
}
