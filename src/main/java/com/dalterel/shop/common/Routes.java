package com.dalterel.shop.common;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.dalterel.live.activity.AnchorInfoActivity;
import com.dalterel.live.activity.CreateRoomActivity;
import com.dalterel.live.activity.LiveAnchorActivity;
import com.dalterel.live.activity.LiveAudienceActivity;
import com.dalterel.live.activity.LivePrepareActivity;
import com.dalterel.live.activity.LivePrepareDetailActivity;
import com.dalterel.myshop.activity.StoreGoodsActivity;
import com.dalterel.shop.module.cart.SubmitActivity;
import com.dalterel.shop.module.cart.SubmitSelectActivity;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.self.activity.LogisticsTrackingActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.utils.wx.WxacodeService;
import com.dalterel.shop.utils.wx.WxacodeServiceImpl;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.video.view.activity.ChooseAddressActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The route table of the screens marked {@code @Route}, one group a path's first part, as ARouter's
 * annotation processor would make it (this build runs no processor), and ARouter's own group, whose
 * autowiring service {@code inject(this)} goes through; and the index of the one provider found by its interface,
 * WxacodeService. MyApplication adds them to ARouter after its init.
 */
final class Routes {

    private static final RouteMeta WXACODE = RouteMeta.build(RouteType.PROVIDER, WxacodeServiceImpl.class, "/wx/wxacode", "wx", null, -1, Integer.MIN_VALUE);

    private static final IRouteGroup[] GROUPS = {
            new ARouter$$Group$$arouter(),
            atlas -> {
                put(atlas, "/app/browser", DalteRelBrowserActivity.class);
                put(atlas, "/app/good_detail", GoodsDetailActivity.class);
                put(atlas, "/app/login", LoginActivity.class);
                put(atlas, "/app/logistics_track", LogisticsTrackingActivity.class);
                put(atlas, "/app/order_detail", MyOrderDetailActivity.class);
                put(atlas, "/app/submit_order", SubmitActivity.class);
                put(atlas, "/app/submit_self_pick_order", SubmitSelectActivity.class);
            },
            atlas -> {
                put(atlas, "/live/anchor", LiveAnchorActivity.class);
                put(atlas, "/live/anchor_info", AnchorInfoActivity.class);
                put(atlas, "/live/audience", LiveAudienceActivity.class);
                put(atlas, "/live/create_room", CreateRoomActivity.class);
                put(atlas, "/live/notice", LivePrepareActivity.class);
                put(atlas, "/live/notice_detail", LivePrepareDetailActivity.class);
            },
            atlas -> put(atlas, "/store/store_goods", StoreGoodsActivity.class),
            atlas -> put(atlas, "/video/get_location", ChooseAddressActivity.class),
            atlas -> atlas.put(WXACODE.getPath(), WXACODE),
    };

    /**
     * Adds the groups; ARouter takes its interceptor service from its own group once, at the end of init, so that
     * step runs again once the group stands.
     */
    @SuppressWarnings("unchecked")
    static void addTo(ARouter router) {
        for (IRouteGroup group : GROUPS) {
            router.addRouteGroup(group);
        }
        try {
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
            providers.setAccessible(true);
            ((Map<String, RouteMeta>) providers.get(null)).put(WxacodeService.class.getName(), WXACODE);
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> screen) {
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    private Routes() {
    }
}
