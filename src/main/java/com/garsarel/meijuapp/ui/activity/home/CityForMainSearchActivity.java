/*
 * Lets the user pick a city and then a market in it, and passes that choice back to the caller or
 * on to MainActivity. initView reads flag extras and starts two requests: the city list and a
 * banner image. The city observer prepends an all-cities entry and then requests the markets for
 * the preselected city. Tapping a city requests markets again. Tapping a market saves it to the
 * "market" preferences, CONTANCES.market_id and SP_AppStatus, then returns it as a result or
 * starts MainActivity. Both list adapters are rebuilt inside the observers, so list clicks depend
 * on marketCity and market having arrived.
 */
package com.garsarel.meijuapp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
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
import com.garsarel.meijuapp.ui.activity.home.jiameng.PlanJiamengActivity;
import com.garsarel.meijuapp.ui.main.adapter.FirstAdapter;
import com.garsarel.meijuapp.ui.main.adapter.MoreAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.SP_AppStatus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityForMainSearchActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sele_city)
    LinearLayout seleCity;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.classify_mainlist)
    ListView classifyMainlist;
    @BindView(R.id.classify_morelist)
    ListView classifyMorelist;
    @BindView(R.id.zhaomupic1)
    ImageView zhaomupic1;
    @BindView(R.id.zhaomupic2)
    ImageView zhaomupic2;
    @BindView(R.id.mytitle)
    TextView mytitle;


    /**
     * Index into marketCity.getData(), which includes the inserted entry at 0. It is set when the
     * city list loads and on each city tap, and it later picks the cityid saved with a market.
     */
    private int citypos = 0;
    private Intent intent;
    private MarketCity marketCity;
    private Market market;
    /**
     * Market row last tapped; it is set from position in the same click, so both index the same
     * market.
     */
    private int pos;


    private FirstAdapter mainAdapter;
    private MoreAdapter moreAdapter;

    private SharedPreferences sharedPreferences;

    private CityBannerResponse bannerResponse;
    /**
     * Set only by the presence of the "fuck" extra; when true, both list handlers return their
     * choice with setResult instead of starting MainActivity.
     */
    private boolean shit = false;
    /**
     * Becomes 8 after the first city row is tapped and 1 after any market is tapped; the back
     * button checks for 8 to save the all-markets choice.
     */
    private int quanbu = 0;
    private boolean zxgs = false;
    /**
     * Non-empty when the extras contain "back"; a market tap then returns a result instead of
     * starting MainActivity.
     */
    private String backString = "";
    /**
     * City to preselect once the list loads, matched by exact name against each entry.
     */
    private String cityName = "";



    @Override
    public int getLayout() {
        return R.layout.pop_down;
    }

    @Override
    public void initView() {
        // For every key except cityName only its presence matters; cityName's value is read.
        Bundle extras = getIntent().getExtras();
        if(extras != null&&extras.containsKey("fuck")){
            shit = true;
        }
        if (extras != null&&extras.containsKey("zxgs")){
            zxgs = true;
        }
        if (extras != null&& extras.containsKey("back")){
            backString="back";
        }
        if (extras != null && extras.containsKey("cityName")){
            cityName = extras.getString("cityName");
        }
        // Both requests run on the io scheduler and report on the main thread, so their observers
        // may run in either order.
        initCity();

        initBanner();

    }

    @Override
    public void initData() {

    }

    private void initBanner() {
        NetWorks.getCityMraketlist().getCityBanner(18).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserBanner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        classifyMainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes marketCity.getData(), so row 0 is the inserted all-cities entry
                // and row 1 is the first city from the server.
                mainAdapter.setSelectItem(position);
                citypos = position;
                // In result mode the chosen city goes back to the caller. finish() does not end
                // this method, so the market request below is still sent.
                if (shit) {
                    intent = new Intent();
                    Bundle bundle = new Bundle();

                    // Row 0 sends an empty name and id 0, and clears the stored market id.
                    if (position == 0) {
                        bundle.putString("cityName","");
                        bundle.putInt("cityid",0);
                        CONTANCES.market_id = 0;
                        SP_AppStatus.setMarket_id("0");
                    }else {
                        bundle.putString("cityName", marketCity.getData().get(position).getName());
                        bundle.putInt("cityid", marketCity.getData().get(position).getId());
                    }
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Reloads the right-hand list for the tapped city, passing "0" for the all entry;
                // observerMaket then replaces moreAdapter.
                if (position == 0) {
                    quanbu = 8;
                    CONTANCES.market_id = 0;
                    SP_AppStatus.setMarket_id("0");
                    NetWorks.getCityMraketlist().getMarketlist(1, 1000, "" + 0,
                            CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerMaket);
                } else {
                    NetWorks.getCityMraketlist().getMarketlist(1, 1000, "" + marketCity.getData().get(position).getId(),
                            CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerMaket);
                }
            }
        });
        classifyMorelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Needs both market and marketCity loaded. The city id comes from citypos; the
                // name, city and market id come from the tapped market row.
                pos = position;
                quanbu = 1;
                moreAdapter.setSelectItem(position);
                moreAdapter.notifyDataSetChanged();

                Intent intent = new Intent(CityForMainSearchActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                bundle.putString("cityName", market.getData().getList().get(position).getCity());
                bundle.putString("MarketName", market.getData().getList().get(pos).getName());
                bundle.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                bundle.putBoolean("usercheck", true);
                // The same choice is also written to the static CONTANCES.market_id and to
                // SP_AppStatus. commit() writes synchronously, so the preferences are saved before
                // the activity finishes.
                sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("MarketName", market.getData().getList().get(pos).getName());
                editor.putString("cityName", market.getData().getList().get(position).getCity());
                editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                editor.putInt("market_id", market.getData().getList().get(position).getMarket_id());
                CONTANCES.market_id = market.getData().getList().get(position).getMarket_id();
                SP_AppStatus.setMarket_id(market.getData().getList().get(position).getMarket_id() + "");
                editor.putBoolean("FirstLaunch", true);
                editor.commit();
                intent.putExtras(bundle);
                // In result mode (either flag) the intent goes back to the caller; otherwise
                // MainActivity is started with it. Both paths finish this screen.
                if (shit){
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (!TextUtils.isEmpty(backString)){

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
     * Left empty, so the default finish on back press does not happen; onKeyDown below closes the
     * screen instead.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Only back and zhaomupic1 are wired by this annotation.
     */
    @OnClick({R.id.back, R.id.zhaomupic1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhaomupic1:
                // This needs the banner response; until obserBanner delivers it the tap does nothing.
                if (bannerResponse != null) {
                    bannerJump(bannerResponse.getData().getJump_id(), bannerResponse.getData().getJump_type(), this,bannerResponse.getData().getImage());
                }
                break;
            case R.id.back:
                // quanbu is 8 only when the last list tap was the all-cities row; the all-markets
                // choice is then saved and delivered like a market tap. Example: tapping row 0 and
                // then back stores market_id 0 and cityid 0, since row 0's id is 0.
                if (quanbu == 8) {
                    Intent intent = new Intent(this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityid", marketCity.getData().get(citypos).getId());
                    bundle.putString("cityName", "");
                    bundle.putString("MarketName", "全部");
                    bundle.putInt("market_id", 0);
                    bundle.putBoolean("usercheck", true);
                    sharedPreferences = getSharedPreferences("market", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("MarketName", "全部");
                    editor.putString("cityName", "");
                    editor.putInt("cityid", marketCity.getData().get(citypos).getId());
                    editor.putInt("market_id", 0);
                    editor.commit();
                    CONTANCES.market_id = 0;
                    SP_AppStatus.setMarket_id("0");
                    intent.putExtras(bundle);
                    if (shit){
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    startActivity(intent);
                    finish();
                } else {
                    // Otherwise nothing is saved, and an empty MainActivity intent is returned as
                    // the result.
                    Intent intent = new Intent(this, MainActivity.class);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.imageView2:
                this.intent = new Intent(this, PlanJiamengActivity.class);
                Bundle bundle2 = new Bundle();

                bundle2.putInt("article_id", CONTANCES.indexResponse.getData().getPlan().getList().get(1).getJump_id());
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
        }

    }

    private void initCity() {
        // observerCity continues the chain by requesting markets once the cities arrive.
        NetWorks.getCityMraketlist().getCityMarket().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerCity);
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
            // The server list is changed in place: an entry with id 0 and name "全部" is inserted at
            // index 0, shifting every city down by one. The loop keeps the last name match and
            // defaults to 0. Example: [A id 5, B id 7] becomes [全部, A, B]; cityName "B" gives
            // select 2 and a market request for "7".
            marketCity = mmarketCity;
            MarketCity.DataBean quanbu = new MarketCity.DataBean();
            quanbu.setId(0);
            quanbu.setName("全部");
            marketCity.getData().add(0, quanbu);
            int select = 0;
            for (int i =0;i<marketCity.getData().size();i++){
                if (cityName.equals(marketCity.getData().get(i).getName())){
                    select = i;
                }
            }


            citypos = select;
            // The list shared through the static CONTANCES.city includes the inserted entry.
            CONTANCES.city = marketCity;
            mainAdapter = new FirstAdapter(CityForMainSearchActivity.this,marketCity);
            mainAdapter.setSelectItem(select);
            classifyMainlist.setAdapter(mainAdapter);
            NetWorks.getCityMraketlist().getMarketlist(1, 1000, "" + marketCity.getData().get(select).getId(),
                    CONTANCES.location.getLongitude(), CONTANCES.location.getLatitude(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observerMaket);

        }
    };


    Observer<Market> observerMaket = new Observer<Market>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Market mmarket) {
            // Each response replaces the adapter, so whichever market response arrives last is the
            // one shown and the one market taps read from.
            market = mmarket;
            moreAdapter = new MoreAdapter(CityForMainSearchActivity.this, mmarket);
            classifyMorelist.setAdapter(moreAdapter);
            moreAdapter.notifyDataSetChanged();



            classifyMainlist.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);



        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns RESULT_OK with only a "back" extra of "1" and no city or market; super.onKeyDown
        // still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("点击返回键");
            Intent intent = new Intent(CityForMainSearchActivity.this, MainActivity.class);
            intent.putExtra("back","1");
            setResult(RESULT_OK,intent);

            finish();

        }
        return super.onKeyDown(keyCode, event);
    }
    Observer<CityBannerResponse> obserBanner = new Observer<CityBannerResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(CityBannerResponse cityBannerResponse) {
            // Kept for the zhaomupic1 click handler; Glide loads the response's image URL into
            // zhaomupic1.
            bannerResponse = cityBannerResponse;
            Glide.with(CityForMainSearchActivity.this).load(cityBannerResponse.getData().getImage()).into(zhaomupic1);

        }
    };

}
