/*
 * Shows a list of DissentBean entries that the caller passes in the launching Intent, and uses no
 * presenter. runActivity stores the list as a serializable extra under EXTRA_DISSENTLIST. initData
 * reads it back into mItems and builds the RecyclerView only when the list is not empty. close
 * finishes with a fade-out that matches the fade-in used on launch, and the back key goes through
 * close so both exits animate the same way.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.bill.bean.DissentBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.DissentItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 异议
 */
public class DissentListActivity extends BaseActivity{
    /**
     * Key used both to write the extra in runActivity and to read it in initData, so the two
     * always agree.
     */
    public static final String EXTRA_DISSENTLIST = "dissentlis";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    public MultiTypeAdapter mAdapter;
    public ArrayList<DissentBean> mItems = new ArrayList<>();

    /**
     * Takes an ArrayList because putExtra accepts it as a Serializable, so the DissentBean entries
     * must be serializable too.
     */
    public static void runActivity(Activity activity, ArrayList<DissentBean> items){
        Intent intent = new Intent(activity, DissentListActivity.class);
        intent.putExtra(EXTRA_DISSENTLIST, items);
        activity.startActivity(intent);
        // An exit animation of 0 keeps the calling screen still while this one fades in.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dissentlist;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter, because this screen only displays data it was given.
        return null;
    }

    @Override
    public void initData() {
        // Replaces the empty default list; the unchecked cast relies on runActivity having stored
        // an ArrayList<DissentBean>.
        mItems = (ArrayList<DissentBean>) getIntent().getSerializableExtra(EXTRA_DISSENTLIST);

        // When Utils.isEmpty reports no items, no adapter is created, so the list area stays
        // blank.
        if(Utils.isEmpty(mItems)){
            return;
        }

        initRecyclerView();
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.iv_close)
    void close() {
        finish();
        // Called after finish so this transition replaces the default one: no enter animation for
        // the revealed screen and fade_out for this one.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not also run; other
        // keys fall through.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Each DissentBean in the list is drawn by DissentItemViewBinder.
        mAdapter.register(DissentBean.class, new DissentItemViewBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);

        // The list is handed to the adapter after the adapter is attached, before any layout pass.
        mAdapter.setItems(mItems);
    }
}
