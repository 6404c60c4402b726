/*
 * A reduced form of the same city and market picker, without the banner and the "back" extra. It
 * requests the cities, inserts a "全部" entry with id 0 at the front, and loads that entry's
 * markets. A city tap reloads the market list through observerMaket; with the shit flag set, it
 * first returns only the city name under the key "cityname". A market tap stores the choice in the
 * "market" preferences and returns it or opens MainActivity. Unlike CityActivity, it does not
 * update CONTANCES.market_id or SP_AppStatus, and it writes no FirstLaunch entry.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.city.Market;
import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.ui.main.adapter.FirstAdapter;
import com.garsarel.meijuapp.ui.main.adapter.MoreAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityActivity2 extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    ListView classifyMorelist;
    @BindView(R.id.mytitle)
    TextView mytitle;
    private SharedPreferences sharedPreferences;
    private FirstAdapter mainAdapter;
    private MoreAdapter moreAdapter;
    private MarketCity marketCity;
    private Market market;
    private int pos;
    /**
     * Index into marketCity's data, matching row 0, which observerCity highlights first.
     */
    private int citypos = 0;
    /**
     * True when the launching extras contain "fuck". Selections are then returned with setResult
     * instead of opening MainActivity.
     */
    private boolean shit = false;
    /**
     * 8 after tapping city row 0, and 1 after tapping a market. Only 8 makes the back button
     * report the "全部" choice.
     */
    private int quanbu = 0;
    private boolean zxgs = false;
    private Intent intent;

    @Override
    public int getLayout() {
        return R.layout.pop_down;
    }

    @Override
    public void initView() {
        // Extras can be null, so each key check tests for null first.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("fuck")) {
            shit = true;
        }
        if (extras != null && extras.containsKey("zxgs")) {
            zxgs= true;
        }

        initCity();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mainAdapter.setSelectItem(position);
                citypos = position;
                // Returns only the city name, under the lowercase key "cityname", with no id. Code
                // that reads the result must use this key, not "cityName".
                if (shit) {
                    intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("cityname", marketCity.getData().get(position).getName());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Row 0 asks for city id "0". Other rows send the id as text, for example 7
                // becomes "7". Page 1 with size 1000 fetches the whole list in one call.
                if (position == 0) {
                    quanbu = 8;
                    NetWorks.getCityMraketlist().getMarketlist(1, 1000, "0", CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(),"")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observerMaket);
                } else {
                    NetWorks.getCityMraketlist().getMarketlist(1, 1000, marketCity.getData().get(position).getId() + "", CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(),"")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observerMaket);
                }

            }
        });
        classifyMorelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pos and position hold the same index; quanbu set to 1 turns off the back
                // button's "全部" branch.
                pos = position;
                quanbu = 1;
                moreAdapter.setSelectItem(position);
                moreAdapter.notifyDataSetChanged();
                Intent intent = new Intent(CityActivity2.this, MainActivity.class);
                Bundle bundle = new Bundle();
                //获取到城市id，城市名字，市场名字，市场id并传给Fragmenr里
                bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                bundle.putString("cityName", market.getData().getList().get(position).getCity());
                bundle.putString("MarketName", market.getData().getList().get(pos).getName());
                bundle.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                bundle.putBoolean("usercheck", true);
                // Writes the same four values as the bundle to the "market" preferences. commit()
                // finishes writing before the screen closes.
                sharedPreferences = CityActivity2.this.getSharedPreferences("market", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("MarketName", market.getData().getList().get(pos).getName());
                editor.putString("cityName", market.getData().getList().get(position).getCity());
                editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                editor.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                editor.commit();
                intent.putExtras(bundle);
                // With the shit flag the intent goes back to the caller and the method returns.
                // Otherwise MainActivity is started, and this screen closes either way.
                if (shit) {
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * The empty override ignores the system back key, so only the back view or a selection closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Reports "全部" with market_id 0 and the city id at citypos. It returns the intent
                // or opens MainActivity, the same way the market tap does.
                if (quanbu == 8) {
                    Intent intent = new Intent(CityActivity2.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                    bundle.putString("cityName", "");
                    bundle.putString("MarketName", "全部");
                    bundle.putInt("market_id", 0);
                    bundle.putBoolean("usercheck", true);
                    sharedPreferences = CityActivity2.this.getSharedPreferences("market", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("MarketName", "全部");
                    editor.putString("cityName", "");
                    editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                    editor.putInt("market_id", 0);
                    editor.commit();
                    intent.putExtras(bundle);
                    if (shit) {
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    startActivity(intent);
                    finish();
                } else {
                    // No "全部" choice is pending, so the screen closes without saving anything.
                    finish();
                }

                break;


        }
    }

    private void initCity() {
        NetWorks.getCityMraketlist().getCityMarket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerCity);

    }

    Observer<MarketCity> observerCity = new Observer<MarketCity>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(MarketCity mmarketCity) {
            marketCity = mmarketCity;
            MarketCity.DataBean cbean = new MarketCity.DataBean();
            cbean.setId(0);
            cbean.setName("全部");
            // Inserted at index 0, so each server city moves down one row and adapter positions
            // match list indexes. The list is also shared through CONTANCES.city.
            marketCity.getData().add(0, cbean);
            CONTANCES.city = marketCity;
            mainAdapter = new FirstAdapter(CityActivity2.this, marketCity);
            mainAdapter.setSelectItem(0);
            classifyMainlist.setAdapter(mainAdapter);
            // Loads the markets for the inserted entry right away, without setting quanbu.
            NetWorks.getCityMraketlist().getMarketlist(1, 1000, marketCity.getData().get(0).getId() + "", CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(),"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerMaket);

        }
    };
    /**
     * Serves both the first load and every city tap. Each response replaces market and the
     * adapter, so any market highlight is reset.
     */
    Observer<Market> observerMaket = new Observer<Market>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Market mmarket) {
            market = mmarket;
            moreAdapter = new MoreAdapter(CityActivity2.this, mmarket);
            classifyMorelist.setAdapter(moreAdapter);
            moreAdapter.notifyDataSetChanged();
            // Sets single-choice mode on the city list once the first market response arrives.
            classifyMainlist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        }
    };
}
