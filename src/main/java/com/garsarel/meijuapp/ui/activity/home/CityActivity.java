/*
 * Lets the user pick a city and then a market from two side-by-side lists, and delivers the choice
 * either as an activity result or by opening MainActivity. On start it requests the city list and
 * a banner at the same time. When the cities arrive it inserts a "全部" entry with id 0 at the front
 * and loads that entry's markets at once. Every market response goes through observerMaket, which
 * replaces the right-hand list. The market-tap and back handlers read citypos, market and
 * marketCity, so they depend on the earlier callbacks and taps having set those fields.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsarel.meijuapp.MainActivity;
import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.bean.city.Market;
import com.garsarel.meijuapp.bean.city.MarketCity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.CityBannerResponse;
import com.garsarel.meijuapp.response.IndexResponse;
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.main.adapter.FirstAdapter;
import com.garsarel.meijuapp.ui.main.adapter.MoreAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityActivity extends BaseActivity {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    ListView classifyMorelist;
    @BindView(R.id.mytitle)
    TextView mytitle;
    @BindView(R.id.sele_city)
    LinearLayout seleCity;
    @BindView(R.id.zhaomupic1)
    ImageView zhaomupic1;
    @BindView(R.id.zhaomupic2)
    ImageView zhaomupic2;
    private SharedPreferences sharedPreferences;
    private FirstAdapter mainAdapter;
    private MoreAdapter moreAdapter;
    private MarketCity marketCity;
    private Market market;
    /**
     * Index of the market row tapped last; in the market handler it always equals position.
     */
    private int pos;
    /**
     * Index into marketCity's data, not a server id. It starts at 0 to match row 0, which
     * observerCity selects first.
     */
    private int citypos = 0;
    /**
     * Set when the launching extras contain the key "fuck". When true, each exit path returns its
     * intent with setResult instead of starting MainActivity.
     */
    private boolean shit = false;
    /**
     * The city handler sets this to 8 when row 0 is tapped, and the market handler sets it to 1.
     * The back button runs its "全部" branch only when it is 8, that is, when row 0 was tapped and
     * no market was picked after it.
     */
    private int quanbu = 0;
    private boolean zxgs = false;
    private Intent intent;
    private CityBannerResponse bannerResponse;
    /**
     * Non-empty only when the extras contain "back". A market tap then returns a result instead of
     * launching MainActivity.
     */
    private String backString = "";

    @Override
    public int getLayout() {
        return R.layout.pop_down;
    }

    @Override
    public void initView() {
        // getExtras() returns null when the activity was started without extras, hence the null
        // checks before each containsKey.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("fuck")) {
            shit = true;
        }
        if (extras != null && extras.containsKey("zxgs")) {
            zxgs = true;
        }

        if (extras != null && extras.containsKey("back")) {
            backString = "back";
        }
        // The two requests are independent and their responses may arrive in either order.
        initCity();
        initBanner();


    }

    @Override
    public void initData() {

    }

    private void initBanner() {
        // The observer runs on the main thread, so obserBanner can assign fields and call Glide
        // directly.
        NetWorks.getCityMraketlist().getCityBanner(18)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserBanner);
    }

    @Override
    public void initListener() {
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight to the new row before any reload, so the left list changes
                // at once.
                mainAdapter.setSelectItem(position);
                citypos = position;
                // finish() only schedules closing and does not return, so the market request below
                // is still sent after the result is set.
                if (shit) {
                    intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Row 0 is the inserted "全部" entry. The result carries an empty name and id 0,
                    // and the global market id is reset to 0 both in memory and in SP_AppStatus.
                    if (position == 0) {
                        bundle.putString("cityName", "");
                        bundle.putInt("cityid", 0);
                        CONTANCES.market_id = 0;
                        SP_AppStatus.setMarket_id("0");
                    } else {
                        bundle.putString("cityName", marketCity.getData().get(position).getName());
                        bundle.putInt("cityid", marketCity.getData().get(position).getId());
                    }
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                // Page 1 with size 1000 fetches the whole market list in one page. Row 0 asks with
                // city id "0". Other rows send the city's id as text, so a city with id 12 becomes
                // "12".
                if (position == 0) {
                    quanbu = 8;
                    CONTANCES.market_id = 0;
                    SP_AppStatus.setMarket_id("0");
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
                // Setting quanbu to 1 here cancels the "全部" branch of the back button once a real
                // market has been picked.
                pos = position;
                quanbu = 1;
                moreAdapter.setSelectItem(position);
                moreAdapter.notifyDataSetChanged();
                Intent intent = new Intent(CityActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                //获取到城市id，城市名字，市场名字，市场id并传缓存和Fragmenr里
                bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                // The city id comes from the selected city row, while the city name and market id
                // come from the tapped market row. With citypos 0 the cityid is 0, from the
                // inserted entry.
                bundle.putString("cityName", market.getData().getList().get(position).getCity());
                bundle.putString("MarketName", market.getData().getList().get(pos).getName());
                bundle.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                bundle.putBoolean("usercheck", true);
                // The same keys as the bundle are written to the "market" preferences, plus
                // FirstLaunch set to true. commit() writes synchronously, so the values are stored
                // before the activity finishes.
                sharedPreferences = CityActivity.this.getSharedPreferences("market", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("MarketName", market.getData().getList().get(pos).getName());
                editor.putString("cityName", market.getData().getList().get(position).getCity());
                editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                editor.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                // The market id is kept in memory and in SP_AppStatus as text; for example
                // market_id 35 is stored as "35".
                CONTANCES.market_id = market.getData().getList().get(position).getMarket_id();
                SP_AppStatus.setMarket_id(market.getData().getList().get(position).getMarket_id() + "");
                editor.putBoolean("FirstLaunch", true);
                editor.commit();
                intent.putExtras(bundle);
                // Both the shit flag and a non-empty backString return the intent to the caller.
                // Otherwise MainActivity is started. Every path finishes this screen.
                if (shit) {
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(backString)) {
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    /**
     * With this empty override the system back key does nothing, so the screen closes only through
     * the back view or a selection.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @OnClick({R.id.back, R.id.zhaomupic1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Records the "全部" choice: market name "全部", empty city name, market_id 0 and the
                // city id at citypos (id 0 when row 0 is selected). It stores them in the bundle,
                // the "market" preferences and the global market id.
                if (quanbu == 8) {
                    Intent intent = new Intent(CityActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    //获取到城市id，城市名字，市场名字，市场id并传给Fragmenr里
                    bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                    bundle.putString("cityName", "");
                    bundle.putString("MarketName", "全部");
                    bundle.putInt("market_id", 0);
                    bundle.putBoolean("usercheck", true);
                    sharedPreferences = CityActivity.this.getSharedPreferences("market", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("MarketName", "全部");
                    editor.putString("cityName", "");
                    editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                    editor.putInt("market_id", 0);
                    editor.commit();
                    CONTANCES.market_id = 0;
                    SP_AppStatus.setMarket_id("0");
                    intent.putExtras(bundle);
                    if (shit) {
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    startActivity(intent);
                    finish();
                } else {
                    // No "全部" choice is pending, so the screen closes without writing anything.
                    finish();
                }
                break;
            case R.id.zhaomupic1:
                // Reads the response stored by obserBanner; before it arrives the tap does nothing.
                if (bannerResponse != null) {
                    bannerJump(bannerResponse.getData().getJump_id(), bannerResponse.getData().getJump_type(), CityActivity.this, bannerResponse.getData().getImage());
                }
                break;
            case R.id.imageView2:
                intent = new Intent(CityActivity.this, PlanJiamengActivity.class);
                Bundle bundle = new Bundle();
                // Reads the second entry of the plan list in CONTANCES.indexResponse, so that
                // response must already be loaded and hold at least two entries.
                bundle.putInt("article_id", CONTANCES.indexResponse.getData().getPlan().getList().get(1).getJump_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Errors are ignored. The banner then stays empty, bannerResponse stays null, and taps on
     * zhaomupic1 do nothing.
     */
    Observer<CityBannerResponse> obserBanner = new Observer<CityBannerResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(CityBannerResponse cityBannerResponse) {
            bannerResponse = cityBannerResponse;
            // Glide loads the image asynchronously into zhaomupic1, tied to this activity's
            // lifecycle.
            Glide.with(CityActivity.this).load(cityBannerResponse.getData().getImage()).into(zhaomupic1);
        }
    };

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
            // The received list is changed in place: the new entry at index 0 moves each server
            // city down one row, so list positions match adapter rows. CONTANCES.city shares this
            // list, inserted entry included.
            MarketCity.DataBean cbean = new MarketCity.DataBean();
            cbean.setId(0);
            cbean.setName("全部");
            marketCity.getData().add(0, cbean);
            CONTANCES.city = marketCity;
            mainAdapter = new FirstAdapter(CityActivity.this, marketCity);
            // Highlights row 0 to match the initial citypos of 0.
            mainAdapter.setSelectItem(0);
            classifyMainlist.setAdapter(mainAdapter);
            // Loads the markets for the inserted entry (id 0, sent as "0"), as a row 0 tap does,
            // but without setting quanbu to 8.
            NetWorks.getCityMraketlist().getMarketlist(1, 1000, marketCity.getData().get(0).getId() + "", CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(),"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerMaket);

        }
    };
    /**
     * Shared by the first load and every city tap. Each response replaces market and builds a new
     * adapter, so any earlier market highlight is lost; if responses overlap, the last one to
     * arrive wins.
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
            moreAdapter = new MoreAdapter(CityActivity.this, mmarket);
            classifyMorelist.setAdapter(moreAdapter);
            moreAdapter.notifyDataSetChanged();
            classifyMainlist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler; the listeners and
        // observers need these views.
        ButterKnife.bind(this);
    }
}
