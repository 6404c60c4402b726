/*
 * Shows the user's point total and point history, and lets the user spend a number of points typed
 * into a field. initView first requests page 1 with up to 100 history entries; obserPoint turns
 * the reply into a new Jifen_Adapter and fills the total label. The button runs koujianjifen,
 * which parses the field, sends a deduction with CONTANCES.ticket and reports to obserkoujian. On
 * a 200 status obserkoujian calls initJifenRequ again, so the same obserPoint instance draws the
 * refreshed list and total.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.JifenResponse;
import com.garsarel.meijuapp.ui.adapter.me.Jifen_Adapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.utils.CashierInputFilter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoneyActivity extends BaseActivity {
    @BindView(R.id.pic_money)
    ImageView picMoney;
    @BindView(R.id.btn_duihuan)
    Button btnDuihuan;
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.point)
    EditText point;
    @BindView(R.id.face)
    TextView face;
    @BindView(R.id.jifenlist)
    ListView jifenlist;
    @BindView(R.id.totle_money)
    TextView totle;

    /**
     * Only initJifenRequ reads page and page_size, and this class never changes them, so every
     * load asks for page 1 with 100 entries.
     */
    private int page = 1;
    private int page_size = 100;
    private Jifen_Adapter jifen_adapter;
    @Override
    public int getLayout() {
        return R.layout.goal_activity;
    }

    @Override
    public void initView() {
        initJifenRequ();
        head.setTitle("金币");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        head.setShow(true, false, false);
        // The field gets a single CashierInputFilter built with the context and 1000; setFilters
        // replaces any filters the layout put on point.
        InputFilter[] filters = {new CashierInputFilter(mContext,1000)};
        point.setFilters(filters);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
    }

    @OnClick({R.id.btn_duihuan})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_duihuan:
                koujianjifen();
                break;
        }
    }

    //抵扣金币
    Observer<BaseFav> obserkoujian = new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }

        // Errors show a short message; a failed deduction leaves the list and total
        // unchanged.
        @Override
        public void onError(Throwable e) {
            Toast.makeText(MoneyActivity.this, "抵扣失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(BaseFav baseFav) {
            // Only a 200 status reloads the list and total; any other status shows the server's
            // reason and leaves the list and total as they were.
            if (baseFav.getStatus()==200) {
                initJifenRequ();
            } else {
                Toast.makeText(MoneyActivity.this, baseFav.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void koujianjifen() {
        // An empty or non-integer field shows a short message and no request is sent.
        int amount;
        try {
            // parseInt accepts only an optional sign and digits: "12" gives 12, while "12.5", "
            // 12" or a value above Integer.MAX_VALUE throws and reaches the catch.
            amount = Integer.parseInt(point.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(MoneyActivity.this, "请输入整数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and the result arrives on the main thread, which
        // obserkoujian needs because it shows toasts and reloads views.
        NetWorks.userApi().reducePoint(CONTANCES.ticket,
                amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserkoujian);
    }

    /**
     * Every load uses this one observer, including the reload after a successful deduction;
     * onError is empty, so a failed load leaves the screen as it was.
     */
    Observer<JifenResponse> obserPoint = new Observer<JifenResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(JifenResponse jifen) {
            // Each reply builds a new adapter from the whole response and replaces the old one, so
            // the list shows only the latest reply and does not add to it.
            jifen_adapter = new Jifen_Adapter(MoneyActivity.this,jifen);
            jifenlist.setAdapter(jifen_adapter);
            // Concatenating "" makes the total a String, so the setText(CharSequence) overload
            // shows it as text.
            totle.setText(jifen.getData().getTotal_point()+"");
        }
    };
    /**
     * Called from initView and again after each successful deduction; an earlier load still in
     * flight is not cancelled, so if two replies arrive the later one sets the list.
     */
    private void initJifenRequ() {
        NetWorks.userApi().getPoint(
                CONTANCES.ticket,
                page,page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserPoint);
    }


}
