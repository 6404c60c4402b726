/*
 * Screen that collects feedback text, a phone number, one tag and optional pictures, then submits
 * them. On start it requests the tag list from the feedback API, lays the tags out in a single row
 * and preselects the first one. Picked picture paths come back through onActivityResult and build
 * up in allpathList. On submit, each picture is Base64-encoded and uploaded with baseUpLoad, and
 * the returned image URLs are collected in imgUrl. When imgUrl holds as many entries as
 * allpathList, or at once when no pictures were picked, addfeedback sends everything with the URLs
 * joined by ';'.
 */
package com.garsarel.meijuapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarel.meijuapp.R;
import com.garsarel.meijuapp.base.BaseActivity;
import com.garsarel.meijuapp.network.NetWorks;
import com.garsarel.meijuapp.response.BaseFav;
import com.garsarel.meijuapp.response.FeedBackTags;
import com.garsarel.meijuapp.response.UploadPicResponse;
import com.garsarel.meijuapp.ui.adapter.me.PickAdapter;
import com.garsarel.meijuapp.ui.adapter.popadapter.FeedBackTagsAdapter;
import com.garsarel.meijuapp.utils.CONTANCES;
import com.garsarel.meijuapp.utils.Rx_ImagePick_Luban;
import com.garsarel.meijuapp.utils.ToastUtil;
import com.garsarel.meijuapp.widget.PublicHead;
import com.garsarel.meijuapp.ycode.view.MyCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackActivity extends BaseActivity{
    @BindView(R.id.head)
    PublicHead head;
    @BindView(R.id.yijian)
    EditText yijian;
    @BindView(R.id.dianhua)
    EditText dianhua;
    @BindView(R.id.tijiaofankui)
    Button tijiaofankui;
    @BindView(R.id.gviewpic)
    GridView gviewpic;

    public PickAdapter pickAdapter;
    private boolean isShowDelete = false;
    /**
     * Holds only the paths from the latest picker result and is replaced on each one. allpathList
     * accumulates every pick and drives the upload.
     */
    private ArrayList<String> pathList = new ArrayList<String>();
    private List<String> allpathList = new ArrayList<String>();
    private Rx_ImagePick_Luban img_luban;//图片选择类
    private UploadPicResponse data;
    private List<File> formList;
    /**
     * Image URLs returned by uploads. Cleared at the start of each submit so its size can be
     * compared against allpathList.
     */
    private List<String> imgUrl=new ArrayList<>();
    /**
     * Tag sent with the feedback. It defaults to the first tag once tags load and changes when a
     * tag cell is tapped.
     */
    private int tagid;
    private String tagname;

    @BindView(R.id.feedbackTags)
    GridView feedbackTags;
    private FeedBackTags feedBackTags;
    private FeedBackTagsAdapter poptagsAdapter;

    @Override
    public int getLayout() {
        return R.layout.feedback_activity;
    }

    @Override
    public void initView() {
        head.setShow(true,false,false);
        head.setTitle("意见反馈");
        head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        img_luban = new Rx_ImagePick_Luban();
        // The tag request is asynchronous, so feedBackTags stays null until obsertags receives the
        // response.
        initRequestTags();
        bindAdapter();
    }
    @Override
    public void initData() {


    }

    @Override
    public void initListener() {
        feedbackTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid only gets cells once setGridView has run, so feedBackTags is loaded
                // whenever this fires. position indexes the adapter and the tag data in the same
                // order.
                poptagsAdapter.selectnum(position);
                tagid=feedBackTags.getData().get(position).getId();
                tagname=feedBackTags.getData().get(position).getName();

            }
        });
    }

    @OnClick(R.id.tijiaofankui)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.tijiaofankui:
                // Both the feedback text and the phone field must be non-empty. The tag and the
                // pictures are not checked.
                if(yijian.getText().toString().length()>0&&dianhua.getText().toString().length()>0){
                    editDiary();
                }else{
                    ToastUtil.showToast("请完善信息");
                }
                break;
        }
    }
    /**
     * onError is empty, so a failed tag request leaves the tag grid without an adapter and tagid
     * at its default 0.
     */
    Observer<FeedBackTags> obsertags=new Observer<FeedBackTags>() {
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable e) {
        }
        @Override
        public void onNext(FeedBackTags feedBackTags) {
            FeedbackActivity.this.feedBackTags=feedBackTags;
            setGridView();
        }
    };
    private void initRequestTags() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // setGridView can touch views.
        NetWorks.aboutFeedBack().getFeedbackTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obsertags);
    }


    /**
     * 图片gridview绑定adapter
     */
    public void bindAdapter() {
        pickAdapter = new PickAdapter(this, pathList);
        gviewpic.setAdapter(pickAdapter);
        isShowDelete = true;
        pickAdapter.setIsShowDelete(isShowDelete);

        gviewpic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index equal to allpathList.size() is the cell past the last picture and
                // opens the picker. With two pictures, tapping index 2 opens the picker, while
                // tapping 0 or 1 removes that picture from both the adapter and allpathList.
                if (allpathList.size() == i) {
                    img_luban.selectPic(FeedbackActivity.this);
                } else {
                    pickAdapter.deletepostion(i);
                    allpathList.remove(i);
                }


            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result, whatever its requestCode, is read as a picker selection. The new
        // paths are appended to allpathList, while the adapter receives just this batch through
        // setNewData.
        if (resultCode == Activity.RESULT_OK) {
            pathList = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            allpathList.addAll(pathList);
            pickAdapter.setNewData(pathList);
            data.getBooleanExtra("EXTRA_RESULT_ORIGINAL", false);
        }

    }

    private void editDiary() {
        // The dialog stays up until obserFeedback responds or a picture read fails.
        showProgressDialog();
        imgUrl.clear();

        // Each picture starts its own upload. The callback that brings imgUrl up to allpathList's
        // size is the one that triggers addfeedback.
        if (allpathList.size() > 0) {
            for (int i = 0; i < allpathList.size(); i++) {
                uplodbase(i);
            }
        } else {
            addfeedback();
        }


    }

    private void uplodbase(int pos) {

        formList=new ArrayList<>();
        String base64 = null;
        try {
            // If reading fails, nothing is uploaded for this picture.
            base64 = encodeBase64File(allpathList.get(pos));
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            ToastUtil.showToast("图片读取失败");
            return;
        }

        /*返回参数为URL图片链接*/
        baseUpLoad(base64, new MyCallBack<UploadPicResponse>() {
            @Override
            public void callback(UploadPicResponse obj) {

                // Each successful upload adds one URL. For three pictures, the third URL to arrive
                // sends the feedback.
                imgUrl.add(obj.getData().getImage());
                if (imgUrl.size() == allpathList.size()) {
                    addfeedback();
                }
            }
        });
    }
    private void addfeedback() {
        // With no pictures imgUrl is empty, and images becomes an empty string.
        String images=listToString(imgUrl,";");
        String content=this.yijian.getText().toString();
        String phone=this.dianhua.getText().toString();
        NetWorks.aboutFeedBack().addFeedbackTags(CONTANCES.ticket,phone,content,images,tagid,tagname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obserFeedback);
    }
    /**
     * 将图片文件转化为Base64编码字符串
     *
     * @param path 图片地址
     */
    public String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        // The buffer is sized from file.length(), and the stream is closed in finally even when
        // read throws.
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        // Base64.DEFAULT wraps output lines, so for larger files the returned string contains
        // newlines.
        String mString =Base64.encodeToString(buffer, Base64.DEFAULT);
        return mString;
    }
    /**
     * List转换String
     *
     * @param list 需要转化的list
     * @param split 转化成string的分隔符
     */
    public  String listToString(List list, String split) {
        // Every element is followed by split, and then the last character is cut off. For example,
        // [a, b] with ';' becomes "a;b;" and then "a;b". An empty list makes substring(0, -1)
        // throw, which is caught and yields "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(split);
        }
        String string="";
        try {
            string=sb.toString().substring(0, sb.toString().length() - 1);
        }catch (Exception e){}
        return string;
    }

    /**
     * Every reply dismisses the dialog. Only status 200 closes the screen. Otherwise the server
     * message is shown and the user can submit again.
     */
    Observer<BaseFav> obserFeedback=new Observer<BaseFav>() {
        @Override
        public void onCompleted() {

        }
        @Override
        public void onError(Throwable e) {
            dismissProgressDialog();
        }
        @Override
        public void onNext(BaseFav baseFav) {
            if(baseFav.getStatus()==200){
                ToastUtil.showToast(baseFav.getMsg());
                finish();
            }else{
                ToastUtil.showToast(baseFav.getMsg());
            }
            dismissProgressDialog();
        }
    };
    private void setGridView() {
        int size = feedBackTags.getData().size();
        List<String> listdata = new ArrayList<>();
        for(int i=0;i<feedBackTags.getData().size();i++){
            listdata.add(feedBackTags.getData().get(i).getName());
        }
        // Each tag cell is 100dp wide, plus 4dp of allowance per cell. For 3 tags at density 2.0,
        // the grid is 3*104*2 = 624 px wide and each column is 200 px.
        int length = 100;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        // Making the grid wide enough for every column, with one column per tag, keeps all tags in
        // one row instead of wrapping.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        feedbackTags.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        feedbackTags.setColumnWidth(itemWidth); // 设置列表项宽
        feedbackTags.setHorizontalSpacing(5); // 设置列表项水平间距
        feedbackTags.setStretchMode(GridView.NO_STRETCH);
        feedbackTags.setNumColumns(size); // 设置列数量=列表集合数

        poptagsAdapter=new FeedBackTagsAdapter(this,listdata);
        feedbackTags.setAdapter(poptagsAdapter);
        // Element 0 is read here, so at least one tag is expected.
        tagid=feedBackTags.getData().get(0).getId();
        tagname=feedBackTags.getData().get(0).getName();
    }

}
