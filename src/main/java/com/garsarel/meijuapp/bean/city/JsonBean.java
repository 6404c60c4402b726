/*
 * getPickerViewText returns the province name, so that name is what a picker built on
 * IPickerViewData shows for each entry. Cities and areas are reached through getCityList and
 * getArea.
 */
package com.garsarel.meijuapp.bean.city;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of the picker data read from assets: name, cities, and each city's areas.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * CityBean does not implement IPickerViewData, and neither class is Serializable. A city's
     * areas are plain strings.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
