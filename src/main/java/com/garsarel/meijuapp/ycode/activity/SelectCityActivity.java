/*
 * Fetches the full city list when the screen loads and shows the names in a plain list, while the
 * search button asks the server for a single city by the typed name. Both paths end in choose,
 * which stores the city in two places and then either returns it to the caller or opens the home
 * screen before closing. cityList and names are kept in step, so a row index maps straight to its
 * City.
 */
package com.garsarel.meijuapp.ycode.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.app.MyApp;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.user.BaseBeanYCode;
import com.garsarel.meijuapp.utils.SP_AppStatus;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.ycode.net.RetrofitSingleton;
import com.garsarel.meijuapp.ycode.utils.GsonUtils;
import com.garsarel.meijuapp.ycode.utils.StringUtils;
import com.garsarel.meijuapp.ycode.view.cityview.model.City;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 选择城市: lists every city (/v3_index/getAllRegion) or looks one up by name (/v3_index/getCityId).
 * The chosen city is saved (name in SP_AppStatus, the City in MyApp); a caller waiting for a result
 * gets it back as "city", otherwise the home screen opens.
 */
public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.list_city)
    ListView listCity;

    /**
     * Parallel to names: row i shows names.get(i), and a tap on row i picks cityList.get(i).
     */
    private List<City> cityList = new ArrayList<>();
    /**
     * Backing list of the ArrayAdapter, which reads this same List object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayout() {
        return R.layout.select_city_yc_activity;
    }

    @Override
    public void initView() {
        mytitle.setText("选择城市");
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names);
        listCity.setAdapter(adapter);
    }

    @Override
    public void initData() {
        RetrofitSingleton.getInstance();
        Http(RetrofitSingleton.getApiService().getCityList()
                        .map(json -> new Gson().<BaseBeanYCode<List<City>>>fromJson(json, new TypeToken<BaseBeanYCode<List<City>>>() {
                        }.getType())),
                new Subscriber<BaseBeanYCode<List<City>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBeanYCode<List<City>> bean) {
                        // Only a 200 status with a data list updates anything; otherwise the list
                        // keeps its previous rows.
                        if (bean.getStatus() == 200 && bean.getData() != null) {
                            cityList = bean.getData();
                            // names is rebuilt from the new cityList in the same order before the
                            // adapter is told, which keeps the index mapping the tap listener
                            // relies on.
                            names.clear();
                            for (City city : cityList) {
                                names.add(city.getName());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(cityList.get(position));
            }
        });
    }

    @OnClick({R.id.back, R.id.sousuo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sousuo:
                // Surrounding spaces are dropped, so an input of only spaces counts as empty and
                // sends no request.
                String name = etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入城市名称");
                    return;
                }
                RetrofitSingleton.getInstance();
                Http(RetrofitSingleton.getApiService().getCityId(name).map(json -> GsonUtils.fromJson(json, City.class)),
                        new Subscriber<BaseBeanYCode<City>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseBeanYCode<City> bean) {
                                // On a 200 status with a city, the search result is chosen at
                                // once, skipping the list.
                                if (bean.getStatus() == 200 && bean.getData() != null) {
                                    choose(bean.getData());
                                }
                            }
                        });
                break;
        }
    }

    private void choose(City city) {
        SP_AppStatus.setCityName(city.getName());
        MyApp.getInstance().saveCityBean(city);
        // getCallingActivity is non-null only when this screen was started for a result; then the
        // City goes back under the "city" extra, which needs City to be Parcelable or
        // Serializable.
        if (getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
        } else {
            startActivity(new Intent(mContext, HomeActivity.class));
        }
        // Runs on both branches, so this screen never stays open after a choice.
        finish();
    }
}
