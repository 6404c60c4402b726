package com.garsarel.meijuapp.view;

import com.garsarel.meijuapp.ycode.bean.MarketInfoBean;

/**
 * A tapped hot spot of a floor map: the id of its point and the floor it belongs to.
 */
public class HotArea {

    private final String areaId;
    private final MarketInfoBean.MapInfoBean is;

    public HotArea(String areaId, MarketInfoBean.MapInfoBean is) {
        this.areaId = areaId;
        this.is = is;
    }

    public String getAreaId() {
        return areaId;
    }

    public MarketInfoBean.MapInfoBean getIs() {
        return is;
    }
}
